/*
 * Fetches a list of SEQ and NM pairs from the WS98 SOAP method for a locID and dptID. getWS98
 * clears the instance's error fields, sends the request with an auth key, and returns an ArrayList
 * with one entry per resultList element. On failure the list is empty or only partly filled, and
 * strErrorID and strErrMsg say why.
 */
package tw.org.galranix.dataclass;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS98_DeptMsg {
	
	public String SEQ;
	public String NM;
	
	public String strErrorID;
	public String strErrMsg;
	public String strNotices;

	
	public ArrayList<CWS98_DeptMsg> getWS98(String locID, String dptID){
		String SOAP_ACTION;
		String NAMESPACE = "http://tempuri.org/";
		
		final String METHOD_NAME = "WS98";
		
		CWebServiceBase.getWebServicesURL(locID);
		SOAP_ACTION = NAMESPACE + METHOD_NAME;
		
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";
		
		SoapObject request = new SoapObject(NAMESPACE,METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true; //连接.net 的 WebService 要加上这一行
		
		// 配置參數
		request.addProperty("locID", locID); //WebService 參數
		request.addProperty("dptID", dptID); //WebService 參數
		request.addProperty("authKey", CMD5.getAuthKey());

		
		// 記錄請求參數 (值不寫入 log)
		CWebServiceBase.logRequest(request);
		
		envelope.setOutputSoapObject(request);
		
		// 建立 Connection (URL)
		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(locID), 443, CWebServiceBase.getWebServicesFile(locID), 20000);

		// Created before the call so every path returns a list and never null; entries added
		// before an exception stay in it.
		ArrayList<CWS98_DeptMsg> myClass = new ArrayList<CWS98_DeptMsg>();
			try {
				// A timeout after 20000 ms becomes Err03; any other failure, including malformed
				// JSON, becomes Err01.
				androidHttpTransport.call(SOAP_ACTION, envelope);					//調用 connection

				Log.d(METHOD_NAME + " Return", envelope.bodyIn.toString());
				
				SoapObject response = (SoapObject)envelope.bodyIn; //解析WebService回傳過來的 SOAP 協定

				JSONObject jsonObj = new JSONObject(response.getProperty(0).toString());	// Json String
				if(!jsonObj.getString("isSuccess").equals("Y"))
				{
					strErrorID = "ErrUser";	//其他異常
					
					// Service-reported failures get the [H] prefix before the service's message,
					// which the local exception texts below do not have.
					strErrMsg = "[H]" + jsonObj.getString("message");
				}
				else
				{
					JSONArray jsonArray = new JSONArray(jsonObj.getString("resultList"));				
					for (int i = 0; i<jsonArray.length(); i++) {
						JSONObject obj = jsonArray.getJSONObject(i);
						CWS98_DeptMsg rdata = new CWS98_DeptMsg();

						// getString throws when SEQ or NM is missing, which ends the loop in the
						// generic catch with Err01.
						rdata.SEQ = obj.getString("SEQ");
		        		rdata.NM = obj.getString("NM");
		        		
		        		myClass.add(rdata);
					}
				}
							
			} catch (SocketTimeoutException e) {
				Log.d("WS98 Ex 1", e.toString());
				strErrorID = "Err03";	//SocketTimeout
				
				String errStr = "System Error" + "\n\n" + e.toString();
				strErrMsg = errStr;
			} catch (Exception ex) {
				Log.d("WS98 Ex 2", ex.toString());
				ex.printStackTrace();
				strErrorID = "Err01";	//其他異常
				
				String errStr = "System Error" + "\n" + ex.toString();
				strErrMsg = errStr;
			}
			
			return myClass;
						
	}
}
