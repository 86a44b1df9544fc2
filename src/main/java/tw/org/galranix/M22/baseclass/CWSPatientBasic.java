/*
 * Looks up a patient's chart number and birth date from the WSPatientBasic SOAP service.
 * getWSPatientBasic sends the person ID, a location and the auth key. It reads a JSON reply whose
 * first resultList element carries an "info" string that is itself JSON, and copies CHTNO and
 * BRNDAT from it into a new CWSPatientBasic. Errors go into strErrorID and strErrMsg of the
 * calling instance, and the returned object then has CHTNO and BRNDAT left null.
 */
package tw.org.galranix.M22.baseclass;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.common.CMD5;

public class CWSPatientBasic {

	
	private final String METHOD_NAME = "WSPatientBasic";
	public static final String strWSCode = "WS022008";
	public String strErrMsg,strErrorID,strNotices;
	
	
	public String CHTNO,BRNDAT;
	
	public CWSPatientBasic()
	{
		
	}
	
	public CWSPatientBasic getWSPatientBasic(String pidno,String loc)
	{	
		// A fresh object is returned instead of this one, so the result and the error state live
		// on different instances; callers check this instance's strErrorID.
		CWSPatientBasic basic = new CWSPatientBasic();
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";		
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        envelope.dotNet = true;
        
		request.addProperty("language", "Zh-TW");
		request.addProperty("pidno", pidno);
		request.addProperty("loc", loc);
		request.addProperty("authKey", CMD5.getAuthKey());
		Log.d(METHOD_NAME,"[Start]");				
		
		CCommon.logWSProperty(request);
        
        envelope.setOutputSoapObject(request);
        
        // An empty hospital ID selects the service domain and path here, with no per-hospital
        // choice.
        HttpsTransportSE httpsTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain("")
				, 443,CWebServiceBase.getWebServicesFile(""), 20000);
		
		try {
			Log.d(METHOD_NAME,"1");	
			
			CWebServiceBase.doBindCert(httpsTransport); 
			
			{
				// Connection: close and Cache-Control: no-cache ask the server not to keep the
				// socket open and not to serve a cached reply.
				List<HeaderProperty> headerList = new ArrayList<HeaderProperty>();
			    headerList.add(new HeaderProperty("Connection", "close"));
			    headerList.add(new HeaderProperty("Cache-Control", "no-cache"));
			    
				httpsTransport.call("http://tempuri.org/" + METHOD_NAME, envelope,headerList);
				SoapObject response = (SoapObject) envelope.bodyIn;
				
				Log.d(METHOD_NAME,"body : " + envelope.bodyIn.toString());
				Log.d(METHOD_NAME, response.getProperty(0).toString());
				 JSONObject result = new JSONObject(response.getProperty(0).toString());		        				
					
				 Log.d(METHOD_NAME,"isSuccess : \n" + result.getString("isSuccess").toString());
				 
				 if(result.getString("isSuccess").equals("Y")) {					
					
					String strResultList = result.getString("resultList");      
					Log.d(METHOD_NAME,"resultList : \n" + strResultList);
					JSONArray  WS143resultList = new JSONArray(strResultList);
					Log.d("WS143 result count", String.valueOf(WS143resultList.length()));      
					
					// Only the first result is read. An empty list makes getJSONObject(0) throw,
					// which lands in the Err01 branch.
					JSONObject jsoninfo = WS143resultList.getJSONObject(0);
					
					// The "info" field holds a nested JSON document
					String strinfo = jsoninfo.getString("info");
					
					Log.d("info", strinfo);
					JSONObject jinfo = new JSONObject(strinfo);
					
					basic.CHTNO = jinfo.getString("CHTNO");
					basic.BRNDAT = jinfo.getString("BRNDAT");
					
					// Success returns here; the ErrUser and exception paths fall through to the
					// final return with the fields still null.
					return basic;
				}
				else{
					strErrorID = "ErrUser";
		    		strErrMsg = "[H][022-008]" + result.getString("message");
		    	}
				
			}
			
		}catch (SocketTimeoutException le) {
			
			 Log.d(METHOD_NAME,le.toString()); 
			 strErrorID = "Err03";
			 strErrMsg  = "[022-008]System Error\n\n" + le.toString(); 
			 
		 }catch (Exception e) {
			 
			Log.d(METHOD_NAME,e.toString());
			e.printStackTrace();
			 strErrorID = "Err01";
			 strErrMsg  = "[022-008]System Error\n" + e.toString();
			
		}
		return basic;
	}

}
