/*
 * Saves a member's full profile through the WSH16N SOAP service and returns whether the service
 * accepted it. WSH16 builds the request from its twelve arguments plus an auth key and logs it
 * through CWebServiceBase.logRequest. It then posts the request over HTTPS and reads the isSuccess
 * flag from the JSON reply. A false result comes with strErrorID set to "ErrUser", "Err03" or
 * "Err01" and a message in strErrMsg.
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

public class CWSH16_SaveMemberData {
	public String strErrorID = "";
	public String strErrMsg = "";
	public String IdentifyKey = "";

	private final String METHOD_NAME = "WSH16N";

	public CWSH16_SaveMemberData() {
		this.strErrorID = "";
		this.strErrMsg = "";
		this.IdentifyKey = "";
	}

	/**
	 * Returns a boxed Boolean that is never null on any path here. It is true only when isSuccess
	 * is "Y".
	 */
	public Boolean WSH16(String strHospitalID,String language, String IdentifyNumber, String ChineseName, String EnglishName, String Password, String Email, String Telphone, String Mobilephone, String Brithday, String Sex, String isCgmhpt){
		Log.v("WSH16","---Start---");

		String SOAP_ACTION = "http://tempuri.org/" + this.METHOD_NAME;
		final String NAMESPACE = "http://tempuri.org/";
		final int TIMEOUT = 120 * 1000;

		this.strErrorID = "";
		this.strErrMsg = "";
		this.IdentifyKey = "";
		Boolean Success = false;

		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		// 加入 SoapBody 的內容
		// 這邊 SoapEnvelope 請填寫 SoapEnvelope.VER11 、 SoapEnvelope.VER12
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		request.addProperty("hospitalID",strHospitalID);
		request.addProperty("language", language);
		request.addProperty("authkey", CMD5.getAuthKey());
		request.addProperty("IdentifyNumber", IdentifyNumber);
		request.addProperty("ChineseName", ChineseName);
		request.addProperty("EnglishName",EnglishName);
		request.addProperty("Password", Password);
		request.addProperty("Email", Email);
		request.addProperty("Telphone", Telphone);
		request.addProperty("Mobilephone", Mobilephone);
		// The property key is sent exactly as spelled; changing it changes the request the service
		// receives.
		request.addProperty("Brithday", Brithday);
		request.addProperty("Sex", Sex);
		// isCgmhpt goes out under the upper-case key "ISCGMHPT".
		request.addProperty("ISCGMHPT",isCgmhpt);
		CWebServiceBase.logRequest(request);

		envelope.setOutputSoapObject(request);
		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), TIMEOUT / 6);

		try {
			CWebServiceBase.doBindCert(androidHttpTransport);
			androidHttpTransport.call(SOAP_ACTION, envelope);
			SoapObject resultsRequestSOAP = (SoapObject)envelope.bodyIn;
			// The JSON is parsed before the log line below, so a reply that is not JSON throws
			// before anything is logged.
			JSONObject jsonData = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
			Log.v("resultsRequestSOAP",resultsRequestSOAP.toString());
			String isSuccess = jsonData.getString("isSuccess");
			if(isSuccess.equals("Y"))
			{
				Success = true;
			}
			else{
				// There is no early return here; the refusal falls through to the final return
				// with Success false.
				this.strErrorID = "ErrUser";
				this.strErrMsg  = jsonData.getString("message") ;
				Success = false;
			}
		} catch (SocketTimeoutException e) {
			this.strErrorID = "Err03";
			// The text and the exception are separated by a blank line ("\n\n").
			this.strErrMsg  = "System Error" + "\n\n" + e.toString();
		} catch (Exception e) {
			this.strErrorID = "Err01";
			this.strErrMsg  = "System Error 01" + "\n\n" + e.toString();
		}
		return Success;
	}


}
