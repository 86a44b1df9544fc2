/*
 * Shows the CWS79 list that M17_I0405 passes under "WS79_Data", titled with the "HeaderTitle"
 * extra and drawn through M17_I04_01_Adapter. bindData reads the extras before bindView puts them
 * on screen.
 */
package tw.org.galranix.M17;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import java.util.List;

import tw.org.galranix.M17.model.CWS79;
import tw.org.galranix.R;
import tw.org.galranix.util.view.AppCompatActivityParent;

public class M17_I04_01 extends AppCompatActivityParent {

	private ListView listView;

	private List<CWS79> mData;
	private String txtTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m17_i04_01);
		setHeaderBar(0,null,0,null,0);

		bindData();
		bindView();
	}

	@Override
	protected void bindData() {
		super.bindData();

		Intent intent = getIntent();
		if(intent == null) return;
		try{
			// A failure reading the extras is only logged. mData then stays null, so no adapter is
			// set.
			mData = intent.getParcelableArrayListExtra("WS79_Data");
			txtTitle =  intent.getStringExtra("HeaderTitle");
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void bindView() {
		final String formatTitle = txtTitle;
		if (getHeaderTitle() != null)
			getHeaderTitle().setText(formatTitle);

		listView = findViewById(R.id.list);
		// With no data the list is left without an adapter and shows nothing.
		if (listView != null && mData != null)
			listView.setAdapter(new M17_I04_01_Adapter(context, mData));
	}
}
