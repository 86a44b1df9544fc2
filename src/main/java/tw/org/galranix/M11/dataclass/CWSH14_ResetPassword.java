/*
 * Asks the WSH14 service to reset a member's password for an identity number and email, returning
 * true only when the reply's isSuccess is "Y". The request goes out over HTTPS with a 20000 ms
 * socket timeout. The JSON in the first body property decides the result, and any failure is
 * described in strErrorID and strErrMsg.
 */
package tw.org.galranix.M11.dataclass;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWSH14_ResetPassword {
	public String strErrorID = "";
	public String strErrMsg = "";
	public String strNotices = "";
	/**
	 * These two fields are cleared on every call but never filled from the reply.
	 */
	public String isExist = "";
	public String IdentifyKey = "";

	private final String METHOD_NAME = "WSH14";

	public boolean WSH14(String strHospitalID, String language, String IdentifyNumber,
						 String Email) {
		String SOAP_ACTION = "http://tempuri.org/" + this.METHOD_NAME;
		final String NAMESPACE = "http://tempuri.org/";
		final int TIMEOUT = 120 * 1000;

		this.strErrorID = "";
		this.strErrMsg = "";
		this.strNotices = "";
		this.isExist = "";
		this.IdentifyKey = "";
		// Starts false, so both catch blocks reach the final return with a negative result.
		boolean blResult = false;

		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		// 加入 SoapBody 的內容
		// 這邊 SoapEnvelope 請填寫 SoapEnvelope.VER11 、 SoapEnvelope.VER12
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				120);
		envelope.dotNet = true;
		request.addProperty("hospitalID", strHospitalID);
		request.addProperty("authkey", CMD5.getAuthKey());
		request.addProperty("language", language);
		request.addProperty("IdentifyNumber", IdentifyNumber);
		request.addProperty("Email", Email);
		Log.v("myrequest", request.getName());

		envelope.setOutputSoapObject(request);
		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), TIMEOUT / 6);

		try {
			Log.v("WSH14", "TRY");
			CWebServiceBase.doBindCert(androidHttpTransport);
			androidHttpTransport.call(SOAP_ACTION, envelope);
			SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;
			Log.v("WSH14", resultsRequestSOAP.toString());
			JSONObject jsonData = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
			String isSuccess = jsonData.getString("isSuccess");

			if (isSuccess.equals("Y")) {
				blResult = true;
			} else {
				this.strErrorID = "ErrUser";
				// Service messages are stored with a "[H]" prefix here, so callers displaying
				// strErrMsg see "[H]" followed by the server text.
				this.strErrMsg  = "[H]"+jsonData.getString("message") ;
				return false;
			}

		} catch (SocketTimeoutException e) {
			this.strErrorID = "Err03";
			this.strErrMsg = "System Error 1" + "\n" + e.toString();
		} catch (Exception e) {
			this.strErrorID = "Err01";
			this.strErrMsg = "System Error 2" + "\n" + e.toString();

		}
		return blResult;
	}
}
