/*
 * Fetches lab test results for one person from the WS81 SOAP service over HTTPS and turns them
 * into a list of CWS81 objects. getWS81 builds the request and posts it. It reads a JSON string
 * from the first property of the response body and copies each element of that string's resultList
 * into a new CWS81. Failures are not thrown: they set strErrorID and strErrMsg on the instance
 * that called getWS81, and the returned list may then be empty or hold only the items parsed
 * before the error.
 */
package tw.org.galranix.M22.baseclass;

import android.util.Log;

import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS81 implements Serializable {

	public String labit;
	public String labitnm;
	public String labshit1it;
	public String labnmabv;
	public String labitcdesc;//說明
	public String rcvdat;//收案日期
	public String labvalun;//單位
	public String labrefcval;//參考值
	public String bactnm;//病原體名稱
	public String growsts;//生長情況
	public String labvalabmk;//判讀值
	public String labresuval;//檢驗結果值
	public String labit4qry;
	
	private final String METHOD_NAME = "WS81";
	public static final String strWSCode = "WS022007";
	/**
	 * Reset at the start of every getWS81 call. strErrorID stays empty on success and becomes
	 * "ErrUser" when the service reports failure, "Err03" on a socket timeout and "Err01" on any
	 * other exception.
	 */
	public String strErrMsg,strErrorID,strNotices;	
	
	
	
	public List<CWS81> getWS81(String strHospitalID,String strID,String strDptKind,String strLabit)
	{		
		List<CWS81> listWS81 = new ArrayList<CWS81>();	
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";		
		
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		// Puts ksoap2 in its .NET compatibility mode, matching the tempuri.org namespace used for
		// the request and the SOAP action.
		envelope.dotNet = true;
		
		request.addProperty("hospitalID", strHospitalID);
		request.addProperty("language", "Zh-TW");
		request.addProperty("idNumbe", strID);
		request.addProperty("dptKd", strDptKind);
		request.addProperty("labit", strLabit);
		request.addProperty("authKey", CMD5.getAuthKey());

        CWebServiceBase.logRequest(request);
        
        envelope.setOutputSoapObject(request);

        
		// Host and path are chosen from the hospital ID. The port is 443 and the timeout is 20000
		// ms; when the timeout runs out, the first catch receives a SocketTimeoutException.
		HttpsTransportSE httpsTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(strHospitalID)
				, 443,CWebServiceBase.getWebServicesFile(strHospitalID), 20000);
       
		
		try {
			
			CWebServiceBase.doBindCert(httpsTransport);
			
			httpsTransport.call("http://tempuri.org/" + METHOD_NAME, envelope);
			
			
			SoapObject response = (SoapObject) envelope.bodyIn;
			String ss = response.getProperty(0).toString();
			// Escape raw newlines so the payload parses as JSON
			ss = ss.replace("\n", "\\n");
			
			Log.d("JSON", ss);
	        JSONObject result = new JSONObject(ss);
	        // Any value other than "Y" counts as failure, and the service's own message is shown
	        // after the "[H][022-007]" prefix.
	        if(result.getString("isSuccess").equals("Y"))
	        {
	        	String strResultList = result.getString("resultList");      
	            
	        	JSONArray aryJSON = new JSONArray(strResultList);
	        	
	        	for(int i=0 ; i<aryJSON.length();i++)
	        	{
	        		JSONObject item = aryJSON.getJSONObject(i);
	        		
	             	CWS81 resultItem = new CWS81();
	             	
	             	resultItem.labit = item.getString("labit");
	             	// labitnm is set to empty here and labit4qry is left null; neither is read
	             	// from the response. A missing key in any item throws JSONException, which
	             	// ends the loop and keeps the items already added.
	             	resultItem.labitnm = "";
	             	resultItem.labshit1it = item.getString("labshit1it");
	             	resultItem.labnmabv = item.getString("labnmabv");
	             	resultItem.labitcdesc = item.getString("labitcdesc");
	             	resultItem.rcvdat = item.getString("rcvdat");
	             	resultItem.labvalun = item.getString("labvalun");
	             	resultItem.labrefcval = "" + item.getString("labrefcval");
	             	resultItem.bactnm = item.getString("bactnm");
	             	resultItem.growsts = item.getString("growsts");
	             	resultItem.labvalabmk = item.getString("labvalabmk");
	             	resultItem.labresuval = item.getString("labresuval");
					
	             	listWS81.add(resultItem);
	        	}
	        	
	    	}else{
				strErrorID = "ErrUser";
				strErrMsg = "[H][022-007]" + result.getString("message");
	    	}
		}catch (SocketTimeoutException le) {			
			 Log.d("WS81",le.toString()); 
			 strErrorID = "Err03";
			 strErrMsg  = "[022-007]System Error\n\n" + le.toString(); 
			 
		 }catch (Exception e) {
			 Log.d("WS81",e.toString());
		    e.printStackTrace();
		    strErrorID = "Err01";
			strErrMsg  = "[022-007]System Error\n" + e.toString();
			 
		}
		Log.d("WS81", String.valueOf(listWS81.size())) ;
        return listWS81;        
        
	}


}
