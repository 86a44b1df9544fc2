/*
 * Lists the drug bags stored locally for the current member and opens the drug detail screen for
 * the bag that is tapped. onCreate reads hospital values from the launching extras, wires the back
 * button, loads bag identifiers into myBags, binds them to a ListView through MyAdapter, then
 * records an API-usage event. Tapping a row forwards the hospital values and that row's identifier
 * as OPDNO to CM23I05_DrugAlertDrugs. The adapter and the click handler share myBags, so it is
 * loaded before the adapter is set.
 */
package tw.org.galranix.M23_DrugAlert;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import tw.org.galranix.R;
import tw.org.galranix.M11.M11_GlobalVar;
import tw.org.galranix.M23_DrugAlert.Common.CM23Base;
import tw.org.galranix.M23_DrugAlert.Common.CPatSetting;
import tw.org.galranix.M23_DrugAlert.dataclass.CM23Drugs;
import tw.org.galranix._WebService.Common.CWSAPIUsage;

public class CM23I04_DrugAlertList extends CM23Base {

	/**
	 * Upper-cased member ID, read when the activity object is constructed, used as the database
	 * key for the bag list.
	 */
	private String idNumber = M11_GlobalVar.getInstance().memberInfo.IdentifyNumber.toUpperCase();
	private ArrayList<String> myBags;
	private String hospitalID = "";
	private String hospitalName = "";
	private CPatSetting myPatSetting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m23i04_activity_drugbag_list);

		// -----MemberInfo-----
		myPatSetting = CPatSetting.getPtSetting(M11_GlobalVar.getInstance().memberInfo.IdentifyNumber.toUpperCase());
		Log.d( "myPatSetting", myPatSetting.IDNUMBER);

		// ------------Bundle-----------------
		getBundleData();

		initUI();

		// getData runs after getBundleData, so taps can already forward hospitalID and
		// hospitalName.
		getData();

		// The usage record includes hospitalID, so it must come after getBundleData.
		CWSAPIUsage.doAPIUsage(this, "健康管家", "藥品使用小總管", "用藥提醒_清單查詢", hospitalID);
	}

	private void getData() {

		// Each element is one bag identifier, and a row's position in the list equals its index
		// here.
		myBags = CM23Drugs.getDB_Bags(this.idNumber);
		Log.d( "Bar#", String.valueOf( myBags.size() ) );

		MyAdapter adapter = new MyAdapter(this);
		ListView lst = (ListView) findViewById( R.id.lst_m23i04_bags);
		lst.setAdapter(adapter);


		//ClickListener_doList
		lst.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				goM23I05DrugAlertDrugs( position );
			}
		});

	}

	private void goM23I05DrugAlertDrugs(int position) {
		Log.d("--Start--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());
		Bundle myBundle = new Bundle();
		Intent mIntent_TowneKnowledge_Detail = new Intent(CM23I04_DrugAlertList.this, CM23I05_DrugAlertDrugs.class);
		// -----Put-----
		myBundle.putString("hospitalID", CM23I04_DrugAlertList.this.hospitalID);
		myBundle.putString("hospitalName", CM23I04_DrugAlertList.this.hospitalName);
		// The tapped position indexes myBags, the same list the adapter draws from, so the shown
		// row and the forwarded identifier match.
		myBundle.putString("OPDNO", myBags.get(position) );
		mIntent_TowneKnowledge_Detail.putExtras(myBundle);
		// -----Bundle-----
		startActivity(mIntent_TowneKnowledge_Detail);
	}

	private void initUI() {
		Button btn_back = (Button) findViewById(R.id.btn_m23i04_back);
		btn_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CM23I04_DrugAlertList.this.finish();
			}
		});

	}

	/**
	 * -----取得這一頁Bundle-----
	 */
	private void getBundleData() {
		Log.d("--Start--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());
		Bundle myBundle = getIntent().getExtras();
		this.hospitalID = myBundle.getString("hospitalID");
		this.hospitalName = myBundle.getString("hospitalName");

	}

	/**
	 * Adapter read straight from myBags. The click path reads myBags itself, so getItem returning
	 * null and getItemId returning 0 do not affect navigation.
	 */
	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public MyAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return myBags.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			// Rows are recycled: a row is inflated once with a ViewHolder stored in its tag, and
			// later reuse only updates the text.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.common_item_users, null);
				holder = new ViewHolder();
				holder.txtBagNum = (TextView) convertView.findViewById(R.id.txt_li_common_item_user_id);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			String bag = myBags.get(position);

			holder.txtBagNum.setText(bag);

			return convertView;
		}
	}

	/**
	 * Caches the row's text view so recycled rows skip findViewById.
	 */
	public final class ViewHolder {
		TextView txtBagNum;
	}
}
