/*
 * Calls the WS244 SOAP method over HTTPS for a hospital and turns its JSON reply into CWS244
 * result objects. getCWS244 first clears the three error fields on the instance it runs on, then
 * sends its parameters plus an auth key and parses a JSON string found in the reply's first
 * property. On success it returns one object per resultList element carrying isSuccess and
 * message. On a service-reported failure or any exception it returns an empty array and leaves the
 * error code and text in strErrorID and strErrMsg.
 */
package tw.org.galranix.dataclass;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS244 {
	
	/////////////////
	public String isSuccess;
	public String message;
	/////////////////
	public String strErrorID;
	public String strErrMsg;
	public String strNotices;
	
	private String METHOD_NAME = "WS244";
	
	public CWS244[] getCWS244(String hospitalID//要取訊息的醫院
										,String patNumber	//病歷號
										,String idNumber	//身分證號
										,String idType	//IdType 1：身分證、2：出生日期
										,String opdDate	//門診日期
										,String drno	//醫師代號
										,String shf		//診別
										,String rgsdpt	//掛號科別
										,String ip	//IP
										){
		// Stays empty unless the reply says isSuccess Y, so callers must check strErrorID to tell
		// a failure from a successful but empty result.
		CWS244[] myClass = new CWS244[0];
		String SOAP_ACTION;
		String NAMESPACE = "http://tempuri.org/";
		
		CWebServiceBase.getWebServicesURL(hospitalID);
		SOAP_ACTION = NAMESPACE + METHOD_NAME;

		strErrorID = "";
		strErrMsg = "";
		strNotices = "";

		SoapObject request = new SoapObject(NAMESPACE,METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true; //连接.net 的 WebService 要加上这一行
		
		// 配置參數
		request.addProperty("hospitalID", hospitalID); //WebService 參數
		request.addProperty("patNumber", patNumber); //WebService 參數
		request.addProperty("idNumber", idNumber); //WebService 參數
		request.addProperty("idType", idType); //WebService 參數
		request.addProperty("opdvsdat", opdDate); //WebService 參數
		request.addProperty("drno", drno); //WebService 參數
		request.addProperty("shf", shf); //WebService 參數
		request.addProperty("rgsdpt", rgsdpt); //WebService 參數
		request.addProperty("authKey", CMD5.getAuthKey());
		request.addProperty("ip", ip); //WebService 參數
		
		// 記錄請求參數 (值不寫入 log)
		CWebServiceBase.logRequest(request);
		
		envelope.setOutputSoapObject(request);
		
		// Port 443 with a 20000 ms timeout; a timeout arrives as SocketTimeoutException and
		// becomes Err03.
		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(hospitalID), 443, CWebServiceBase.getWebServicesFile(hospitalID), 20000);

		// CA檔驗證
		try {
			// Certificate binding runs inside the try, so its exceptions reach the generic catch
			// as Err01.
			CWebServiceBase.doBindCert(androidHttpTransport);
			androidHttpTransport.call(SOAP_ACTION, envelope); //調用 connection

			Log.d("WS244 Return", envelope.bodyIn.toString());
			
			SoapObject response = (SoapObject)envelope.bodyIn; //解析WebService回傳過來的 SOAP 協定 取得所有回傳值        
			// The first property of the SOAP body must be JSON text holding isSuccess, message and
			// resultList; anything else throws and becomes Err01.
			JSONObject jsonObj = new JSONObject(response.getProperty(0).toString());	// 解析JSON String
			
			if(jsonObj.getString("isSuccess").equals("Y"))
			{
				JSONArray jsonArray = new JSONArray(jsonObj.getString("resultList"));
				myClass = new CWS244[jsonArray.length()];

				for (int i = 0; i<jsonArray.length(); i++) {
					JSONObject obj = jsonArray.getJSONObject(i);
					CWS244 rdata = new CWS244();
					rdata.isSuccess = obj.getString("isSuccess");
					rdata.message = obj.getString("message");
					myClass[i] = rdata;
				}
			}
			else
			{
				// ErrUser marks a failure reported by the service itself, with the service's
				// message passed through unchanged.
				strErrorID = "ErrUser";	//其他異常
				strErrMsg = jsonObj.getString("message");
			}

		} catch (SocketTimeoutException e) {
			Log.d("CWS244 Ex 1", e.toString());
			strErrorID = "Err03";	//SocketTimeout
			String errStr = "System Error" + "\n\n" + e.toString();
			strErrMsg = errStr;
		} catch (Exception ex) {
			Log.d("CWS244 Ex 2", ex.toString());
			ex.printStackTrace();
			strErrorID = "Err01";	//其他異常
			String errStr = "System Error" + "\n" + ex.toString();
			strErrMsg = errStr;
		}
		return myClass;
	}
}
