/*
 * Requests a list of CWS48 records for the current hospital through M17_Presenter.Test_WS48 and
 * shows them in a list that can be searched. The presenter hands its result to Task_onPostExecute,
 * which builds the adapter and sets up row taps. A tap opens M03_I13_Reg_Doctor_List with the
 * hospital, the row's DRNO and fromType "From_M17". Typing in the SearchView filters rows by
 * doctor name through the adapter's Filter. onDestroy cancels the presenter's running task.
 */
package tw.org.galranix.M17;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.List;

import tw.org.galranix.M03_Reg.M03_I13_Reg_Doctor_List;
import tw.org.galranix.M17.model.CWS48;
import tw.org.galranix.M17.presenter.M17_Contract;
import tw.org.galranix.M17.presenter.M17_Presenter;
import tw.org.galranix.R;
import tw.org.galranix.util.view.AppCompatActivityParent;
import tw.org.galranix.util.view.DialogHelper;

public class M17_I02 extends AppCompatActivityParent implements M17_Contract.IView {
	private DialogHelper dialogHelper;
	private M17_Presenter m17_presenter;

	private M17_I02_Adapter adapter;
	private ListView listView;
	private SearchView searchView;
	/**
	 * Request code used when opening the doctor list screen.
	 */
	private static final int Result_Go_Reg_Doctor_List = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m17_i02);
		setHeaderBar(R.string.DiversifyReg_02_Title, null, 0, null, 0);

		m17_presenter = new M17_Presenter(context, this);

		bindData();
		bindView();

		// reTry is passed so that the presenter can offer a retry, which repeats this same
		// request.
		m17_presenter.Test_WS48(hospitalID,"",reTry);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(m17_presenter!=null){
			m17_presenter.cancelTask();
		}
	}




	private void bindView() {
		dialogHelper = new DialogHelper(this);
		listView = (ListView) findViewById(R.id.list);
		searchView = (SearchView) findViewById(R.id.searchView);

		if (searchView != null) {
			searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
				@Override
				public boolean onQueryTextSubmit(String query) {
					// Returning false leaves submit to the SearchView's default handling, because
					// filtering already happens on every text change.
					return false;
				}

				@Override
				public boolean onQueryTextChange(String newText) {
					if(adapter!=null){
						// adapter is null until the first result arrives, so typing before then
						// filters nothing.
						adapter.getFilter().filter(newText);
					}

					return true;
				}
			});
		}

	}


	DialogInterface.OnClickListener reTry = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// It passes itself as the retry listener, so each failed attempt can be retried again.
			m17_presenter.Test_WS48(hospitalID, "", this);
		}
	};


	@Override
	public void Task_onPostExecute(Object object) {
		// Only a non-empty list whose first element is a CWS48 is shown. An empty list or any
		// other result leaves the screen as it was.
		if (object != null && object instanceof List) {
			List<CWS48> cws48List = (List<CWS48>) object;
			if (!cws48List.isEmpty() && cws48List.get(0)  instanceof CWS48) {

				adapter = new M17_I02_Adapter(context, cws48List);
				if (listView != null) {
					listView.setAdapter(adapter);

					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							Log.e("M17I02","待處理");
							Intent intent = new Intent(context, M03_I13_Reg_Doctor_List.class);
							Bundle bundle = new Bundle();
							bundle.putString("hospital", hospitalID);
							bundle.putString("hospitalName", hospitalName);
							bundle.putString("divID", "");
							bundle.putString("divCName", "");
							bundle.putString("qrCodeUrl", "");
							bundle.putString("isVideo", isVideo);

							// getItem reads the adapter's current data, so after filtering the
							// position refers to the filtered row, not to the full list.
							Object object1 =  adapter.getItem(position);

							if(object1 instanceof CWS48){

								bundle.putString("DRNO", ((CWS48) object1).DRNO);

								bundle.putString("fromType","From_M17");

								intent.putExtras(bundle);
								startActivityForResult(intent, Result_Go_Reg_Doctor_List);

							}else{

								dialogHelper.creat(R.string.Dialog_Error_01);
							}

						}
					});
				}
			}
		}
	}






}
