/*
 * Shows and updates an inpatient's contact details: mobile phone, address with city, and a
 * relative's name, relationship and phone. onCreate reads the bundle, starts a background fetch of
 * the current record and then builds the city and relationship spinners from JSON assets. When the
 * fetch returns, the main-thread handler fills the fields and selects the matching spinner
 * entries. On OK, four text fields are checked for blanks and the update is sent on a worker
 * thread. A completion dialog then opens the main screen. Both service calls report failure
 * through the static strErrorID and strErrMsg of CInPatContract, which the handlers read after the
 * worker finishes.
 */
package tw.org.galranix.M24_Inpatientappointment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import tw.org.galranix.R;
import tw.org.galranix.M24_Inpatientappointment.Common.CM24Base;
import tw.org.galranix.M24_Inpatientappointment.Common.CM24Common_Logon;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CInPatContract;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CPatRegData;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.CTaiwanCity;

public class CM24I05_ContractInfo extends CM24Base
{
	/**
	 * Registration data passed in by the caller; its theInPatInfo supplies the LOC and CHTNO sent
	 * with both the fetch and the update.
	 */
	private CPatRegData theRegData;
	/**
	 * Written by the fetch thread and read only by the fetch handler, after the worker has posted
	 * its message.
	 */
	private ArrayList<CInPatContract> alInPatContract;
	/**
	 * Received from the caller and passed on unchanged when returning to the logon screen.
	 */
	private String theNext = "";
	/**
	 * Backing lists for the two spinners; spinner positions index straight into them because each
	 * adapter is built from the same list.
	 */
	private List<CTaiwanCity> myCitys;
	private List<CRelation> myRelation;
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m24i05_activity_contract);
        getBundlgData();
        // The fetch starts before initUI fills the spinners, yet this is safe: its handler runs on
        // the main thread, which cannot process the message until onCreate returns.
        getWS35_3157E63_Contact();
        initUI();
    }

	/**
	 * Gson fills this from relation.json; toString supplies the text the ArrayAdapter shows for
	 * each spinner row.
	 */
	public class CRelation
	{
		public String RelationCode;
		public String RelationName;
		
		@Override
		public String toString()
		{
			return RelationName;
		}
	}

	/**
	 * Parses relation.json into myRelation and binds it to the relationship spinner in file order.
	 */
	private void paserRelarion()
	{
		String json = CCommon.getJsonFromAssets(getApplicationContext(), "relation.json");
		Log.i("relation.json", json);
	
		Gson gson = new Gson();  
		Type	relationListType = new TypeToken<List<CRelation>>(){}.getType();  
		myRelation = gson.fromJson(json, relationListType);  
		ArrayAdapter<CRelation> adapter = new ArrayAdapter<CRelation>(this.getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, myRelation);
		Spinner spinner = (Spinner) this.findViewById(R.id.sp_m24i05_ptrlt); 
		spinner.setAdapter(adapter); 
	}

	/**
	 * Same steps as for relationships, loading taiwan.json into myCitys for the city spinner.
	 */
	private void paserTaiwanCitys()
	{
		String json = CCommon.getJsonFromAssets(getApplicationContext(), "taiwan.json");
		Log.i("taiwan.json", json);
	
		Gson gson = new Gson();  
		Type cityListType = new TypeToken<List<CTaiwanCity>>(){}.getType();  
		myCitys = gson.fromJson(json, cityListType);  
		ArrayAdapter<CTaiwanCity> adapter = new ArrayAdapter<CTaiwanCity>(this.getApplicationContext(), android.R.layout.simple_spinner_dropdown_item,  myCitys);
		Spinner spinner = (Spinner) this.findViewById(R.id.sp_m24i05_city); 
		spinner.setAdapter(adapter); 
	}

	private void initUI()
    {
    	setTitleBack();

    	paserTaiwanCitys();

		paserRelarion();
    	
    	Button btn = (Button)this.findViewById(R.id.btn_m24i05_ok);
    	btn.setOnClickListener(new View.OnClickListener() 
    	{
			@Override
			public void onClick(View v)
			{
				doWS35_3157E62_setContractInfo();
				
			}
		});
    	
    	btn = (Button)this.findViewById(R.id.btn_m24i05_cancel);
    	btn.setOnClickListener(new View.OnClickListener() 
    	{
			@Override
			public void onClick(View v)
			{
				back2Logon();
			}
		});	
    }

    /**
     * Blank text fields block the send and are listed together in one error dialog instead of one
     * dialog per field.
     */
    private void doWS35_3157E62_setContractInfo()
    {
		EditText edt = (EditText)findViewById(R.id.edt_m24i05_tel);
		final String strTel = edt.getText().toString();
		
		edt = (EditText)findViewById(R.id.edt_m24i05_addr);
		final String strAddr = edt.getText().toString();
		
		edt = (EditText)findViewById(R.id.edt_m24i05_ptrcnm);
		final String strptrcnm = edt.getText().toString();
		
		edt = (EditText)findViewById(R.id.edt_m24i05_ptrtel);
		final String strptrtel = edt.getText().toString();

		String strMsg= "";
		
		// Each blank field adds its label, with a newline only between labels; a blank phone and a
		// blank address give two lines, and a blank relative phone alone gives one.
		if(strTel.equals(""))
			strMsg += "--- 行動電話 ---";
		
		if(strAddr.equals(""))
		{
			if(!strMsg.equals(""))
				strMsg += "\n";
			
			strMsg +="--- 聯絡人地址 ---";
		}
			
		if(strptrcnm.equals(""))
		{
			if(!strMsg.equals(""))
				strMsg += "\n";
			
			strMsg +="--- 親友姓名 ---";
		}

		if(strptrtel.equals(""))
		{
			if(!strMsg.equals(""))
				strMsg += "\n";
			
			strMsg +="--- 親友電話 ---";
		}
		
		if(!strMsg.equals(""))
		{
			CCommonAPI.showMessageDlg(this , "錯誤", "請輸入以下資料\n" + strMsg);
    		return;
		}
		
		
		// Reuses the dialog while it is still showing; otherwise a new progress indicator is
		// shown.
		if(myDialog == null || !myDialog.isShowing())
        {
       		myDialog =  ProgressDialog.show(this, "", "[WS35_3157E62]\n" + getString(R.string.loading),true);
       	}
		
		// Created on the main thread, so handleMessage runs there and may touch views after the
		// worker finishes.
		final Handler handler = new Handler()
		{
            @Override
            public void handleMessage(Message msg)
            {
            	myDialog.dismiss();
            	
            	// A non-empty error ID keeps the user on this screen with the service message;
            	// only a clean result reaches the completion dialog.
            	if(!CInPatContract.strErrorID.equals(""))
        		{  
            		CCommonAPI.showMessageDlg(CM24I05_ContractInfo.this, "", CInPatContract.strErrMsg);
            		myDialog.dismiss();
            		return;
            	}
            	
            	backHome();
            }
		};
		
		new Thread()
        {
            @Override
            public void run()
            {
            	// Positions are mapped to objects through the same lists the adapters were built
            	// from, so the city name and relation code match what is shown.
            	Spinner sp = (Spinner) findViewById(R.id.sp_m24i05_city);
            	CTaiwanCity city = (CTaiwanCity)myCitys.get(sp.getSelectedItemPosition());

            	sp = (Spinner) findViewById(R.id.sp_m24i05_ptrlt);
            	CRelation item = (CRelation)myRelation.get(sp.getSelectedItemPosition());
            	
            	CInPatContract.doWS35_3157E62_setContractInfo(hospitalID, theRegData.theInPatInfo.LOC, theRegData.theInPatInfo.CHTNO, strTel, city.city, strAddr, strptrcnm, item.RelationCode, strptrtel);
            	handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Returns to the logon screen, carrying the hospital and theNext values it was given.
     */
    private void back2Logon()
    {
    	Log.d("--Start--", new Object(){}.getClass().getName() + "." +  new Object(){}.getClass().getEnclosingMethod().getName());

    	Bundle bundle= new Bundle();
    	Intent intent = new Intent(this, CM24Common_Logon.class);
    	
    	bundle.putString("hospitalID",  hospitalID);
        bundle.putString("hospitalName",  hospitalName);
        bundle.putString("theNext",  theNext);
        
        intent.putExtras(bundle);
        startActivity(intent);
    }
    
    private void backHome()
    {
    	// A one-element array lets the anonymous listener clear the dialog reference, since a
    	// captured local must be effectively final.
    	final AlertDialog[] mAlertDialog = new AlertDialog[1];;

    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setTitle("完成"); 
    	builder.setMessage("聯絡資訊更新完成");
    	builder.setNeutralButton(getString(android.R.string.ok), new DialogInterface.OnClickListener()
    	{
    		public void onClick(DialogInterface dialog, int which)
    		{
    			dialog.dismiss();
    			mAlertDialog[0]= null;
    			
    			CM24I05_ContractInfo.this.doBackHome();
    		}
    	});
    	
    	// Not cancelable, so the OK button, which opens the main screen, is the only way out.
    	builder.setCancelable(false);
    	mAlertDialog[0] = builder.create();
		mAlertDialog[0].show();
    }
    
	private void doBackHome()
	{
		Log.d("--Start--", new Object(){}.getClass().getName() + "." +  new Object(){}.getClass().getEnclosingMethod().getName());

		Bundle bundle= new Bundle();
    	Intent intent = new Intent(this, CM24I01_Main.class);
    	
    	bundle.putString("hospital",  hospitalID);
        bundle.putString("hospitalName",  hospitalName);
        
        intent.putExtras(bundle);
        startActivity(intent);
	}

    private void getWS35_3157E63_Contact()
    {
		// Shows a progress dialog only if none exists yet.
		if(myDialog == null)
        {
       		myDialog =  ProgressDialog.show(this, "", "[WS35_3157E21]" + getString(R.string.loading),true);
       	}
		
		final Handler handler = new Handler()
		{
            @Override
            public void handleMessage(Message msg)
            {
            	myDialog.dismiss();
            	
            	if(!CInPatContract.strErrorID.equals(""))
        		{  
            		CCommonAPI.showMessageDlg(CM24I05_ContractInfo.this, "", CInPatContract.strErrMsg);
            		myDialog.dismiss();
            		return;
            	}
            	
            	// Only the first returned record is used; an empty list leaves every field blank
            	// and both spinners on their first entry.
            	if(alInPatContract.size() > 0)
            	{
	            	CInPatContract theInPatContract = alInPatContract.get(0);
	            	
	            	 //聯絡人電話
	        		EditText edt = (EditText)findViewById(R.id.edt_m24i05_tel);
	        		edt.setText(theInPatContract.TEL);
	        		
	        		//聯絡人地址
	        		edt = (EditText)findViewById(R.id.edt_m24i05_addr);
	        		edt.setText(theInPatContract.ADR);
	        		
	        		//親友姓名
	        		edt = (EditText)findViewById(R.id.edt_m24i05_ptrcnm);
	        		edt.setText(theInPatContract.PTRCNM);
	        		
	        		//親友電話
	        		edt = (EditText)findViewById(R.id.edt_m24i05_ptrtel);
	        		edt.setText(theInPatContract.PTRTEL);
	        		
	        		// The loop does not stop at a match, so if a city appears twice the last match
	        		// is selected; no match keeps the first entry.
	        		for(int	iIdx=0; iIdx<myCitys.size(); iIdx++)
	        		{
	        			CTaiwanCity value = myCitys.get(iIdx);
	        			if(theInPatContract.CITY.equals(value.city))
	        			{
	        				Spinner sp = (Spinner) findViewById(R.id.sp_m24i05_city);
	        				sp.setSelection(iIdx);
	        			}
	        		}
	        		
	        		for(int	iIdx=0; iIdx<myRelation.size(); iIdx++)
	        		{
	        			CRelation value = myRelation.get(iIdx);
	        			// Relation matching compares the stored code, not the displayed name.
	        			if(theInPatContract.PTRLT.equals(value.RelationCode))
	        			{
	        				Spinner sp = (Spinner) findViewById(R.id.sp_m24i05_ptrlt);
	        				sp.setSelection(iIdx);
	        			}
	        		}
            	}
            }
		};
		
		new Thread()
        {
            @Override
            public void run()
            {
            	alInPatContract = CInPatContract.getWS35_3157E63_Contact(hospitalID, theRegData.theInPatInfo.LOC, theRegData.theInPatInfo.CHTNO);
            	handler.sendEmptyMessage(0);
            }
        }.start();
    }
    
	/**
	 * Expects extras with hospitalID, hospitalName, theNext and a serialized theRegData; the
	 * bundle is read without a null check.
	 */
	private void getBundlgData()
    {
    	Bundle bundle = this.getIntent().getExtras();
    	
    	hospitalID = bundle.getString("hospitalID");
    	hospitalName = bundle.getString("hospitalName");
    	theNext = bundle.getString("theNext");
    	theRegData = (CPatRegData)bundle.getSerializable("theRegData");
    }
}
