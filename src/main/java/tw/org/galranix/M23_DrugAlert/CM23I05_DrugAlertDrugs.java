/*
 * Shows the drugs of one stored bag grouped under reminder times, and opens a drug's web page when
 * tapped. getData loads the bag's drugs by member ID and OPDNO and sorts each one into buckets by
 * the letters in TIME and the P or A value of PEMLAFMLID. It then builds two parallel lists:
 * myTimeList of display times and myDrugsObj of the matching drug buckets. ParentLevel draws group
 * titles from myTimeList and children from myDrugsObj at the same index, so the two must stay
 * aligned. Times come from the patient's meal and sleep settings, shifted by addMin2HHmmm.
 */
package tw.org.galranix.M23_DrugAlert;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import tw.org.galranix.R;
import tw.org.galranix.M11.M11_GlobalVar;
import tw.org.galranix.M23_DrugAlert.Common.CM23Base;
import tw.org.galranix.M23_DrugAlert.Common.CPatSetting;
import tw.org.galranix.M23_DrugAlert.dataclass.CM23Drugs;

public class CM23I05_DrugAlertDrugs extends CM23Base {

	/**
	 * Upper-cased member ID, read when the activity object is constructed, used with OPDNO to
	 * query stored drugs.
	 */
	private String idNumber = M11_GlobalVar.getInstance().memberInfo.IdentifyNumber.toUpperCase();
	private String hospitalID = "";
	private String hospitalName = "";
	/**
	 * Bag identifier passed by the list screen; it selects which stored drugs getData loads.
	 */
	private String OPDNO = "";
	CPatSetting myPatSetting;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m23i05_activity_bag_drugs);

		// -----MemberInfo-----
		myPatSetting = CPatSetting.getPtSetting(M11_GlobalVar.getInstance().memberInfo.IdentifyNumber.toUpperCase());
		Log.d("myPatSetting", myPatSetting.IDNUMBER);

		// ------------Bundle-----------------
		getBundleData();

		initUI();

		getData();


	}

	private void initUI() {

		Button btn_back = (Button) findViewById(R.id.btn_m23i05_back);
		btn_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				CM23I05_DrugAlertDrugs.this.finish();
			}
		});

	}

	/**
	 * myTimeList and myDrugsObj are parallel: entry i of each describes group i of the expandable
	 * list.
	 */
	private ArrayList<CM23Drugs> myDrugsSource;
	private ArrayList<String> myTimeList;
	private ArrayList<ArrayList<CM23Drugs>> myDrugsObj;

	/**
	 * Buckets named by meal letter (B, L, D) and PEMLAFMLID value (P, A), plus S for rows whose
	 * TIME contains S regardless of PEMLAFMLID.
	 */
	private ArrayList<CM23Drugs> myDrugs_BP;
	private ArrayList<CM23Drugs> myDrugs_BA;
	private ArrayList<CM23Drugs> myDrugs_LP;
	private ArrayList<CM23Drugs> myDrugs_LA;
	private ArrayList<CM23Drugs> myDrugs_DP;
	private ArrayList<CM23Drugs> myDrugs_DA;
	private ArrayList<CM23Drugs> myDrugs_S;

	private void getData() {

		myDrugsSource = CM23Drugs.getDB_BagsDrugs(idNumber, OPDNO);
		Log.d("Drugs#", String.valueOf(myDrugsSource.size()));

		myDrugs_BP = new ArrayList<>();
		myDrugs_BA = new ArrayList<>();
		myDrugs_LP = new ArrayList<>();
		myDrugs_LA = new ArrayList<>();
		myDrugs_DP = new ArrayList<>();
		myDrugs_DA = new ArrayList<>();
		myDrugs_S = new ArrayList<>();

		for (int i = 0; i < myDrugsSource.size(); i++) {

			CM23Drugs row = myDrugsSource.get(i);

			Log.d("TIME", row.TIME);
			Log.d("PEMLAFMLID", row.PEMLAFMLID);

			// TIME can hold several letters, so one row can land in several buckets. For example,
			// TIME "BD" with PEMLAFMLID "A" goes into both myDrugs_BA and myDrugs_DA. A PEMLAFMLID
			// other than P or A keeps the row out of every meal bucket.
			if (row.TIME.indexOf("B") >= 0) {
				if (row.PEMLAFMLID.equals("P")) {
					myDrugs_BP.add(row);
				} else if (row.PEMLAFMLID.equals("A")) {
					myDrugs_BA.add(row);
				}
			}

			if (row.TIME.indexOf("L") >= 0) {
				if (row.PEMLAFMLID.equals("P")) {
					myDrugs_LP.add(row);
				} else if (row.PEMLAFMLID.equals("A")) {
					myDrugs_LA.add(row);
				}

			}

			if (row.TIME.indexOf("D") >= 0) {
				if (row.PEMLAFMLID.equals("P")) {
					myDrugs_DP.add(row);
				} else if (row.PEMLAFMLID.equals("A")) {
					myDrugs_DA.add(row);
				}
			}
			// The S bucket ignores PEMLAFMLID, so any row with S in TIME is listed here.
			if (row.TIME.indexOf("S") >= 0) {
				myDrugs_S.add(row);
			}
		}

		Log.d("myDrugs_BP", String.valueOf(myDrugs_BP.size()));
		Log.d("myDrugs_BA", String.valueOf(myDrugs_BA.size()));
		Log.d("myDrugs_LP", String.valueOf(myDrugs_LP.size()));
		Log.d("myDrugs_LA", String.valueOf(myDrugs_LA.size()));
		Log.d("myDrugs_DP", String.valueOf(myDrugs_DP.size()));
		Log.d("myDrugs_DA", String.valueOf(myDrugs_DA.size()));
		Log.d("myDrugs_S", String.valueOf(myDrugs_S.size()));

		//---------提醒設定----------------------------------------------------
		myTimeList = new ArrayList<>();
		myDrugsObj = new ArrayList<>();

		// Groups are added in a fixed order and only when their bucket is non-empty, so group
		// indices depend on which buckets have drugs. A buckets use the meal time minus 60 minutes
		// and P buckets plus 60.
		if (myDrugs_BA.size() > 0) {

			String ASERT_TIME = myPatSetting.TIME_BREAKFASE;
			// For example, a breakfast setting of 0800 gives 07:00 here and 09:00 for the P group
			// below.
			ASERT_TIME = addMin2HHmmm(ASERT_TIME, -60);
			myTimeList.add(ASERT_TIME);
			myDrugsObj.add(myDrugs_BA);
		}

		if (myDrugs_BP.size() > 0) {
			String ASERT_TIME = myPatSetting.TIME_BREAKFASE;
			ASERT_TIME = addMin2HHmmm(ASERT_TIME, 60);
			myTimeList.add(ASERT_TIME);
			myDrugsObj.add(myDrugs_BP);
		}

		if (myDrugs_LA.size() > 0) {
			String ASERT_TIME = myPatSetting.TIME_LUNCH;
			ASERT_TIME = addMin2HHmmm(ASERT_TIME, -60);
			myTimeList.add(ASERT_TIME);
			myDrugsObj.add(myDrugs_LA);
		}

		if (myDrugs_LP.size() > 0) {
			String ASERT_TIME = myPatSetting.TIME_LUNCH;
			ASERT_TIME = addMin2HHmmm(ASERT_TIME, 60);
			myTimeList.add(ASERT_TIME);
			myDrugsObj.add(myDrugs_LP);
		}

		if (myDrugs_DA.size() > 0) {
			String ASERT_TIME = myPatSetting.TIME_DINNER;
			ASERT_TIME = addMin2HHmmm(ASERT_TIME, -60);
			myTimeList.add(ASERT_TIME);
			myDrugsObj.add(myDrugs_DA);
		}

		if (myDrugs_DP.size() > 0) {
			String ASERT_TIME = myPatSetting.TIME_DINNER;
			ASERT_TIME = addMin2HHmmm(ASERT_TIME, 60);
			myTimeList.add(ASERT_TIME);
			myDrugsObj.add(myDrugs_DP);
		}

		if (myDrugs_S.size() > 0) {
			String ASERT_TIME = myPatSetting.TIME_SLEEP;
			// The bedtime group is shifted back 30 minutes, so a sleep setting of 2200 shows as
			// 21:30.
			ASERT_TIME = addMin2HHmmm(ASERT_TIME, -30);
			myTimeList.add(ASERT_TIME);
			myDrugsObj.add(myDrugs_S);
		}

		Log.d("myTimeList#", String.valueOf(myTimeList.size()));
		for (int i = 0; i < myTimeList.size(); i++) {
			Log.d("myTimeList", myTimeList.get(i));
		}

		ExpandableListView view = (ExpandableListView) findViewById(R.id.lst_m23i05);
		ParentLevel mAdapter = new ParentLevel(myTimeList);
		view.setAdapter(mAdapter);

		// Every group starts expanded so all drugs are visible without tapping.
		for (int i = 0; i < mAdapter.getGroupCount(); i++) {
			view.expandGroup(i);
		}

		view.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
										int groupPosition, int childPosition,
										long id) {
				// groupPosition indexes myDrugsObj directly, which works because myDrugsObj is
				// aligned with myTimeList, the list that sets the group count.
				CM23Drugs m = myDrugsObj.get(groupPosition).get(childPosition);
				Log.d("URL", m.URL);
				String url = m.URL;

				try {
					// First tries a fixed browser component with the URL. If that component is
					// missing, the catch falls back to an ACTION_VIEW intent for any app that can
					// open the URL.
					Intent i = new Intent(Intent.ACTION_MAIN);
					i.setComponent( ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
					i.addCategory(Intent.CATEGORY_LAUNCHER);
					i.setData(Uri.parse(url));
					startActivity(i);
					return false;
				} catch (ActivityNotFoundException ex) {
					Intent mIntent_VideoView = new Intent(Intent.ACTION_VIEW, Uri.parse( url ));
					// Does nothing if no app can handle the URL.
					try {
						startActivity(mIntent_VideoView);
					} catch (ActivityNotFoundException ex2) {
						Log.d("URL", "no app can open " + url);
					}
				}//catch
				// Returning false reports the click as not consumed by this listener.
				return false;
			}
		});
	}

	/**
	 * Parses an HHmm string, adds the minutes and reformats as HH:mm, wrapping around midnight, so
	 * 0030 with -60 gives 23:30. Returns an empty string if parsing fails, which then shows as a
	 * blank group title.
	 */
	private String addMin2HHmmm(String ASERT_TIME, int MinutesDiff) {
		//------Time 0930  Add 30------------------

		SimpleDateFormat sdf = new SimpleDateFormat("HHmm");
		Date d = null;
		try {
			d = sdf.parse(ASERT_TIME);
		} catch (ParseException e) {
			e.printStackTrace();
			return "";
		}

		SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");

		Calendar cal = Calendar.getInstance();
		cal.setTime(d);
		cal.add(Calendar.MINUTE, MinutesDiff);
		return sdf2.format(cal.getTime());
	}


	/**
	 * Group titles come from the list given to the constructor, while children are read from the
	 * enclosing activity's myDrugsObj. Each row is inflated fresh; convertView is not reused.
	 */
	public class ParentLevel extends BaseExpandableListAdapter {
		ArrayList<String> mArrayList;

		public ParentLevel(ArrayList<String> mArrayList) {
			this.mArrayList = mArrayList;
		}

		public ParentLevel() {
		}

		/**
		 * getChild and getGroup return positions rather than data, because the row views read
		 * myDrugsObj and mArrayList directly.
		 */
		public Object getChild(int groupPosition, int childPosition) {

			return childPosition;
		}

		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View row = inflater.inflate(R.layout.m23i05_row_child, null);

			TextView item = (TextView) row.findViewById(R.id.txt_m23i05_child_dgnm);
			TextView item2 = (TextView) row.findViewById(R.id.txt_m23i05_child_frqdsgunname);

			item.setText(myDrugsObj.get(groupPosition).get(childPosition).DGNM);
			item2.setText(myDrugsObj.get(groupPosition).get(childPosition).FRQDSGUNNAME);

			return row;
		}

		public int getChildrenCount(int groupPosition) {
			return myDrugsObj.get(groupPosition).size();
		}

		public Object getGroup(int groupPosition) {
			return groupPosition;
		}

		public int getGroupCount() {
			return mArrayList.size();
		}

		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View row = inflater.inflate(R.layout.m23i05_row_group, null);

			TextView item = (TextView) row.findViewById(R.id.txt_m23i05_group_name);
			item.setText(mArrayList.get(groupPosition));

			return row;
		}

		/**
		 * IDs are the positions themselves, which stay fixed because the lists are built once in
		 * getData.
		 */
		public boolean hasStableIds() {
			return true;
		}

		public boolean isChildSelectable(int arg0, int arg1) {
			return true;
		}
	}


	/**
	 * Caps measurement at 960 by 600 pixels using AT_MOST, so the list never measures larger than
	 * that whatever the parent allows.
	 */
	public class CustExpListview extends ExpandableListView {

		int intGroupPosition, intChildPosition, intGroupid;

		public CustExpListview(Context context) {
			super(context);
		}

		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

			widthMeasureSpec = MeasureSpec.makeMeasureSpec(960, MeasureSpec.AT_MOST);
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(600, MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}

	}


	/**
	 * -----取得這一頁Bundle-----
	 */
	private void getBundleData() {
		Log.d("--Start--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());
		// OPDNO must be set before getData runs, which onCreate ensures by calling this method
		// first.
		Bundle myBundle = getIntent().getExtras();
		this.hospitalID = myBundle.getString("hospitalID");
		this.hospitalName = myBundle.getString("hospitalName");
		this.OPDNO = myBundle.getString("OPDNO");
		Log.d("--End--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());
	}
}
