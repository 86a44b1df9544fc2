/*
 * Shows a list whose row taps go to the presenter's goVideo, and a right-side drawer that switches
 * the hospital the list works with. onCreate sets up the header bar and presenter, then calls
 * bindData, bindView and initNavigationDrawer in that order, so both adapters exist before they
 * are attached. A list tap passes the row position and the inherited hospitalID and hospitalName
 * fields to the presenter. A drawer pick rewrites those two fields and the header title, so later
 * list taps use the new hospital. A result coming back with request code 0 is shown as an error
 * dialog.
 */
package tw.org.galranix.M17;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;

import tw.org.galranix.M17.presenter.M17_I01_Contract;
import tw.org.galranix.M17.presenter.M17_I01_Presenter;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.LogUtils;
import tw.org.galranix.util.view.AppCompatActivityParent;
import tw.org.galranix.util.view.DialogHelper;

public class M17_I01_Video extends AppCompatActivityParent implements M17_I01_Contract.IView {

	private InitTask task;
	private Snackbar mSnackbar;
	private ListView listView;
	private M17_I01_Adapter mAdapter;
	private DrawerLayout mDrawerlayout;
	private ListView mDrawerList_Right;		//右方醫院清單
	private M17_I01_RightList_Adapter rightList_adapter;

	private M17_I01_Presenter presenter;


	/**
	 * Set as the header bar's left-button handler; it only closes this screen.
	 */
	protected View.OnClickListener leftListener = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			finish();
		}
	};


	/**
	 * mDrawerlayout is null when the layout has no drawer_layout view, and then the right header
	 * button does nothing.
	 */
	protected View.OnClickListener rightListener = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			if (mDrawerlayout != null) {
				// 點擊右上按鈕時開啟右方醫院選單
				mDrawerlayout.openDrawer(mDrawerList_Right);
			}
		}
	};

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m17_i01);
		setHeaderBar(R.string.DiversifyRegVideo_Title, leftListener, 0, rightListener, R.string.DiversifyReg_RightButton);

		// The activity is passed both as the context and as the view that receives presenter
		// callbacks.
		presenter = new M17_I01_Presenter (this, this);

		// The order matters: bindView creates mAdapter and initNavigationDrawer creates
		// rightList_adapter and the drawer views that the code below attaches.
		bindData();
		bindView();
		initNavigationDrawer();

		if (listView != null) {
			listView.setAdapter(mAdapter);

			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

					// hospitalID and hospitalName are read at tap time, so a hospital chosen
					// earlier in the drawer applies here.
					presenter.goVideo(position,hospitalID,hospitalName);
					LogUtils.debug("CGMHAPP","hospitalID "+ hospitalID);
					LogUtils.debug("CGMHAPP","hospitalName "+ hospitalName);
				}
			});

		}
		// This uses the same condition as the drawer click listener, so the drawer gets an adapter
		// only when it also gets a listener.
		if (mDrawerList_Right != null && mDrawerlayout != null) {
			mDrawerList_Right.setAdapter(rightList_adapter);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	protected void bindView() {
		listView = (ListView) findViewById(R.id.list);
		if (listView != null) {
			// mAdapter stays null when the layout has no list view.
			mAdapter = new M17_I01_Adapter(context);
		}
		View rootLayout = findViewById(android.R.id.content);
		if (rootLayout != null) {
			// A single Snackbar with empty text is made here and reused by showSnackbar for every
			// message. It stays null if the content root is not found.
			mSnackbar = Snackbar.make(rootLayout, "", Snackbar.LENGTH_SHORT);
		}
	}



	protected void initNavigationDrawer() {
		mDrawerlayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		mDrawerList_Right = (ListView) findViewById(R.id.drawer_list_right);
		rightList_adapter = new M17_I01_RightList_Adapter(context);
		//右方醫院清單，點選後切換醫院
		if (mDrawerList_Right != null && mDrawerlayout != null) {
			mDrawerList_Right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// The drawer rows come from theHospitalsAll; the three arrays are indexed by
					// that hospital's place in h_id_list_ary, so they must keep one order and length.
					String[] h_id_List = getResources().getStringArray(R.array.h_id_list_ary);
					String[] h_name_list_display = getResources().getStringArray(R.array.h_name_list_ary_display);
					String[] hospital_name = getResources().getStringArray(R.array.hospital_name);
					try {
						// A hospital missing from the arrays (one served by its own app) gives -1,
						// and the catch then leaves the chosen hospital as it was.
						int index = Arrays.asList(h_id_List).indexOf(CM999I01_MainMenu.theHospitalsAll.get(position).hospital_id);
						// Example: if theHospitalsAll.get(2).hospital_id sits at index 5 of
						// h_id_list_ary, then hospitalID, the header title and hospitalName all
						// come from index 5 of their own arrays.
						hospitalID = h_id_List[index];
						if (getHeaderTitle() != null) {
							getHeaderTitle().setText(h_name_list_display[index]);
						}
						hospitalName = hospital_name[index];
					} catch (Exception e) {
						e.printStackTrace();
					}
					// The drawer closes even when the switch failed and the previous hospital was
					// kept.
					mDrawerlayout.closeDrawers();
				}
			});
		}

	}

	@Override
	public void showSnackbar(String msg){
		// The message goes through CCommon.trySnackbar with the Snackbar made in bindView, which
		// may be null.
		CCommon.trySnackbar(mSnackbar, msg);
	}

	/**
	 * Repeats the onCreate setup from doInBackground and attaches the adapters in onPostExecute.
	 * Here row taps call presenter.go rather than goVideo.
	 */
	class InitTask extends AsyncTask<Void, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Void... params) {
			// When the task is cancelled before it runs, this returns FALSE, and onPostExecute
			// then attaches nothing.
			if (isCancelled()) return Boolean.FALSE;

			bindData();
			bindView();
			initNavigationDrawer();


			return true;
		}

		@Override
		protected void onPostExecute(Boolean feedback) {
			super.onPostExecute(feedback);
			if (feedback) {
				if (listView != null) {
					listView.setAdapter(mAdapter);

					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							presenter.go(position,hospitalID,hospitalName);
							LogUtils.debug("CGMHAPP","hospitalID "+ hospitalID);
							LogUtils.debug("CGMHAPP","hospitalName "+ hospitalName);
						}
					});
				}
				if (mDrawerList_Right != null && mDrawerlayout != null) {
					mDrawerList_Right.setAdapter(rightList_adapter);
				}

			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
									Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == Activity.RESULT_OK) {
			// Only request code 0 is handled, and only when the result is RESULT_OK.
			switch (requestCode) {
				case 0:
					Bundle bundle = data.getExtras();
					String errMsg = "";
					// If the result has no extras, errMsg stays empty and the generic error branch
					// below runs.
					if (bundle != null) {
						errMsg = bundle.getString("ErrMsg");
					}
					if (!"".equals(errMsg)) {
						// 顯示 錯誤訊息對話框。
						DialogHelper helper = new DialogHelper(this);
						helper.creat(errMsg);
					} else {//若未回傳錯誤訊息，則顯示伺服器錯誤
						DialogHelper helper = new DialogHelper(this);
						helper.creat(CCommon.showErrorMessage2(this, "Err01", ""));
					}
					break;
			}
		}
	}

}
