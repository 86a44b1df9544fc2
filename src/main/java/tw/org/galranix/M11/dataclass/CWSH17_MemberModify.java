/*
 * Updates a member's password and contact details through the WSH17 SOAP service and reports
 * acceptance as a Boolean. doWSH17 clears its status fields, then sends the identity number with
 * the new values over HTTPS. It reads isSuccess from the JSON in the first body property. On
 * success strErrMsg still carries the service message, while strErrorID stays "".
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

public class CWSH17_MemberModify 
{
	public String strErrorID = "";   
	public String strErrMsg  = "";
	/**
	 * Cleared by the constructor and on each call, but never filled from the reply.
	 */
	public String IdentifyKey = "";
	
	private final String METHOD_NAME = "WSH17";

	public CWSH17_MemberModify()
	{
		this.strErrorID  = "";   
		this.strErrMsg   = "";
		this.IdentifyKey = "";
	}

	/**
	 * Every parameter is a String, so misordered arguments compile silently. Each is sent under
	 * its own property key.
	 */
	public Boolean doWSH17(String strHospitalID, String language,
						   String  IdentifyNumber,String  NewPassword, String Email,String Telphone,
						   String  Mobilephone) {
		Log.v("WH17","---Start---");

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
		request.addProperty("hospitalID", strHospitalID);
		request.addProperty("authkey", CMD5.getAuthKey());
		request.addProperty("language",      language);
		request.addProperty("IdentifyNumber", IdentifyNumber);
		request.addProperty("NewPassword",   NewPassword);
		request.addProperty("Email",          Email);
		request.addProperty("Telphone",        Telphone);
		request.addProperty("Mobilephone", Mobilephone);

		envelope.setOutputSoapObject(request);
		// 120000 / 6 gives a 20000 ms socket timeout.
		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), TIMEOUT / 6);
		try {
			CWebServiceBase.doBindCert(androidHttpTransport);
			androidHttpTransport.call(SOAP_ACTION, envelope);

			SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;
			JSONObject jsonData = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
			Log.v("resultsRequestSOAP",resultsRequestSOAP.toString());
			String isSuccess = jsonData.getString("isSuccess");

			if(isSuccess.equals("Y"))
			{
				Success = true;
				// The server's message is kept even on success, so callers can show its
				// confirmation text. An empty strErrorID tells it apart from an error.
				this.strErrMsg  = jsonData.getString("message") ;
			}
			else{
				this.strErrorID = "ErrUser";
				this.strErrMsg  = jsonData.getString("message") ;
				Success = false;
			}
		} catch (SocketTimeoutException e) {
			// Both catches leave Success false. "Err03" marks a socket timeout; "Err01" covers
			// everything else, including a missing JSON key.
			this.strErrorID = "Err03";
			this.strErrMsg  = "System Error" + "\n\n" + e.toString();
		} catch (Exception e) {
			this.strErrorID = "Err01";
			this.strErrMsg  = "System Error 01" + "\n\n" + e.toString();
		}
		return Success;
	}


}
