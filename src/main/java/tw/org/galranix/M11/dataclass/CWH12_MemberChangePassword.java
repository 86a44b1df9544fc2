/*
 * Sends a password-change request to the WSH12 SOAP service and reports the outcome through a
 * boolean and three public fields. Each call clears the fields and builds a SOAP 1.2 request with
 * an auth key from CMD5. It posts the request over HTTPS with a 20-second timeout after
 * CWebServiceBase binds its certificate. It then parses the first property of the response body as
 * JSON. Callers read strErrorID and strErrMsg after the call; strNotices and IdentifyKey are only
 * reset here.
 */
package tw.org.galranix.M11.dataclass;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWH12_MemberChangePassword {
	public String strErrorID = "";
	public String strErrMsg = "";
	public String strNotices = "" ;
	public String IdentifyKey = "";
	private String METHOD_NAME = "WSH12";

	public boolean WSH12( 
			String hospitalID, String language, 
			String VerifyNumber, String IdentifyNumber, String NewPassword, 
			String Email, String Telphone, String Mobilephone
			
			) {
		String NAMESPACE = "http://tempuri.org/";
		String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		// Reset before each call so a reused instance does not report the previous call's outcome.
		strErrorID = "";
		strErrMsg = "";
		strNotices = "" ;
		IdentifyKey = "";
		boolean changeSucceeded = false;
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME); // 使用 SoapObject
		// 指定 envelope WebService 版本
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER12);
		// dotNet 等於 true
		envelope.dotNet = true;

		// 設定傳給 web service 的值
		request.addProperty("hospitalID", hospitalID);
		request.addProperty("language", language);
		request.addProperty("authkey", CMD5.getAuthKey());
		request.addProperty("VerifyNumber", VerifyNumber);
		request.addProperty("IdentifyNumber", IdentifyNumber);
		request.addProperty("NewPassword", NewPassword);
		request.addProperty("Email", Email);
		request.addProperty("Telphone", Telphone);
		request.addProperty("Mobilephone", Mobilephone);
		envelope.setOutputSoapObject(request);
		// 處理與 web service 連接
		HttpsTransportSE ht = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20000);
		JSONObject jResult;
		
		try {
			
			CWebServiceBase.doBindCert(ht);
			ht.call(SOAP_ACTION, envelope);
			SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;
			Log.v("WSH12", resultsRequestSOAP.toString());
			jResult = new JSONObject(resultsRequestSOAP.getProperty(0).toString());

			// Only the literal Y counts as success; both branches set strErrorID to ErrUser and
			// copy the server message, so callers must use the returned boolean, not strErrorID,
			// to tell success from failure.
			if(jResult.getString("isSuccess").equals("Y")){
				// the change succeeded even if the message can't be read
				changeSucceeded = true;
				strErrorID = "ErrUser";
				strErrMsg = jResult.getString("message");
			}
			else{
				strErrorID = "ErrUser";
				strErrMsg = jResult.getString("message");
				changeSucceeded = false;
			}
		} catch (SocketTimeoutException stex) {
			// A timeout gives Err03; any other failure, such as a missing isSuccess key or a body
			// that is not JSON, gives Err01, and the method returns whatever changeSucceeded held
			// when the failure happened.
			strErrorID = "Err03";
			strErrMsg = "System Error 1\n" + stex.toString();
		} catch (Exception ex) {
			strErrorID = "Err01";
			strErrMsg = "System Error 2\n" + ex.toString();
		}
		
		return changeSucceeded;		
	}
}
