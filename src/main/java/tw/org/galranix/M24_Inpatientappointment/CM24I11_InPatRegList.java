/*
 * Lists a patient's inpatient registration records and opens one in detail when tapped. The
 * patient query (ID number, ID type and birthday) comes from the intent. A worker thread fetches
 * the records into myInPatCanReg, and a main-thread handler then attaches the adapter and fills
 * the name and record-count header. The service reports failure through static fields on
 * CWS35_3157E22_GetIntRegData. The handler reads them first, and an error or an empty result shows
 * a dialog instead of the list.
 */
package tw.org.galranix.M24_Inpatientappointment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import tw.org.galranix.R;
import tw.org.galranix.M24_Inpatientappointment.Common.CM24Base;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CInPatInfo;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CPatQuery;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CWS35_3157E22_GetIntRegData;
import tw.org.galranix._common_ys.CCommonAPI;

public class CM24I11_InPatRegList extends CM24Base
{
	/**
	 * Query values sent to the service; the bundle must hold it under "patQuery", since its ID
	 * number is logged at once.
	 */
	private CPatQuery myPat4Query;
	/**
	 * Null until the fetch completes; the adapter and goDetail both index into it directly.
	 */
	private ArrayList<CInPatInfo> myInPatCanReg;
	private String theNext = "";
	
	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m24i11_activity_inpat_reg_list);
        getBundlgData();
        initUI();
        // The click listener is attached before any adapter exists; rows, and so clicks, appear
        // only once the fetch handler sets the adapter.
        getWS35_3157E21_inPatList();
    }

    private void initUI()
    {
    	setTitleBack();

    	ListView listView1 = (ListView) findViewById(R.id.lv_m24i11_reg_datas);
    	listView1.setOnItemClickListener(new AdapterView.OnItemClickListener()
    	{
    		 public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    		 {
    		  goDetail(position);
    		 }
    	});

    }

    private void getBundlgData()
    {
    	Bundle bundle = this.getIntent().getExtras();
    	
    	hospitalID = bundle.getString("hospitalID");
    	hospitalName = bundle.getString("hospitalName");
    	theNext = bundle.getString("theNext");
    	
    	myPat4Query = (CPatQuery)bundle.getSerializable("patQuery");
    	Log.d("myPat4Query", myPat4Query.strIDNumber);
    }
    
  /**
   * The tapped position indexes myInPatCanReg because the adapter shows rows in list order; the
   * detail screen gets the record with type "E".
   */
  private void goDetail(int position)
  {
	  CInPatInfo theInPatInfo = myInPatCanReg.get(position);

	  Bundle bundle= new Bundle();
   	  Intent intent = new Intent(this, CM24I12_RegInfo.class);
   	
   	  bundle.putString("hospitalID",  hospitalID);
   	  bundle.putString("hospitalName",  hospitalName);
   	  bundle.putString("theType",  "E");
   	  bundle.putString("theNext",  theNext);
   	  bundle.putSerializable("InPatInfo", theInPatInfo);
        
   	  intent.putExtras(bundle);
   	  startActivity(intent);
  }

  /**
   * Caches one row's TextViews in the row's tag so recycled rows skip repeated findViewById calls.
   */
  public final class ViewHolder
  {
	 TextView txtlocnm;
	 TextView txtdptnm;
	 TextView txtdrcnm;
	 TextView txtpeaddatseqfst;
	 TextView txtpeaddatseqsed;
  }

  private class MyAdapter extends BaseAdapter
  {
	 private LayoutInflater mInflater;

	 public MyAdapter(Context context)
	 {
		 mInflater = LayoutInflater.from(context);
	 }

	 public int getCount()
	 {
		 return myInPatCanReg.size();
	 }

	 /**
	  * Returns no item and id 0; tap handling works from the position alone through goDetail.
	  */
	 public Object getItem(int position)
	 {
		 return null;
	 }

	 public long getItemId(int position)
	 {
		 return 0;
	 }

	 @Override
	 public View getView(int position, View convertView, ViewGroup parent)
	 {
		 ViewHolder holder = null;

		 // A null convertView means a new row must be inflated; otherwise its stored holder is
		 // reused.
		 if (convertView == null)
		 {

			 convertView = mInflater.inflate(R.layout.m24i02_row_can_reg, null);
			 holder = new ViewHolder();
			 holder.txtlocnm = (TextView) convertView.findViewById(R.id.txt_m24i02_row_locnm);
			 holder.txtdptnm = (TextView) convertView.findViewById(R.id.txt_m24i02_row_dptnm);
			 holder.txtdrcnm = (TextView) convertView.findViewById(R.id.txt_m24i02_row_drcnm);
			 holder.txtpeaddatseqfst = (TextView) convertView.findViewById(R.id.txt_m24i02_row_peaddatseqfst);
			 holder.txtpeaddatseqsed = (TextView) convertView.findViewById(R.id.txt_m24i02_row_peaddatseqsed);
			 
			 convertView.setTag(holder);
		 }
		 else
		 {
			 holder = (ViewHolder) convertView.getTag();
		 }

		 CInPatInfo oneInPatInfo = myInPatCanReg.get(position);
		 holder.txtlocnm.setText(oneInPatInfo.LOCNM);
		 holder.txtdptnm.setText(oneInPatInfo.DPTNM);
		 holder.txtdrcnm.setText(oneInPatInfo.DRCNM);
		 holder.txtpeaddatseqfst.setText("第一順位 " + oneInPatInfo.PEADDATSEQFST);
		 // The second-priority line is cleared when empty, so a recycled row cannot keep text from
		 // an earlier record.
		 if (!oneInPatInfo.PEADDATSEQSED.equals(""))
		 {
			 holder.txtpeaddatseqsed.setText("第二順位 " + oneInPatInfo.PEADDATSEQSED);
		 }

		 else
			 holder.txtpeaddatseqsed.setText("");

		 return convertView;
	 }
  }
    
  private void getWS35_3157E21_inPatList()
  {
	  new CWS35_3157E22_GetIntRegData();
	  if (myDialog == null)
	  {
		  myDialog = ProgressDialog.show(this, "", "[1]" + getString(R.string.loading), true);
	  }

	  final Handler handler = new Handler()
	  {
		  @Override
		  public void handleMessage(Message msg)
		  {
			  myDialog.dismiss();

			  // As on the regable list, an error is shown and closes the screen, so the adapter is
			  // not set and the empty-list check below does not run.
			  if (!CWS35_3157E22_GetIntRegData.strErrorID.equals(""))
			  {
				  CCommonAPI.showMessageDlgAndBack(CM24I11_InPatRegList.this, "", CWS35_3157E22_GetIntRegData.strErrMsg);
				  myDialog.dismiss();
				  return;
			  }

			  MyAdapter adapter = new MyAdapter(CM24I11_InPatRegList.this);
			  ListView listView1 = (ListView) findViewById(R.id.lv_m24i11_reg_datas);
			  listView1.setAdapter(adapter);

			  // The header takes the name from the first record and shows the count; three records
			  // show "3".
			  if (myInPatCanReg.size() > 0)
			  {
				  TextView txt = (TextView) findViewById(R.id.lbl_m24i11_patname);
				  txt.setText(myInPatCanReg.get(0).NAME);

				  txt = (TextView) findViewById(R.id.lbl_m24i11_record_no);
				  txt.setText(String.valueOf(myInPatCanReg.size()));
			  }

			  else
				  CCommonAPI.showMessageDlgAndBack(CM24I11_InPatRegList.this, "", "查無資料");
		  }
	  };

	  new Thread()
	  {
		  @Override
		  public void run()
		  {
			  // Assigned on the worker thread; the handler reads it only after this thread posts
			  // its message.
			  myInPatCanReg = CWS35_3157E22_GetIntRegData.getWS35_3157E22_IntRegData(hospitalID,
					  								myPat4Query.strIDNumber, myPat4Query.strIDType, myPat4Query.strBirthday);
			  handler.sendEmptyMessage(0);
		  }
	  }.start();
  }
}
