/*
 * Submits a verification number with a mobile phone and email to the WSH11 service and reports
 * whether it was accepted, as the string "Y" or "N". The call builds the SOAP request, posts it
 * over HTTPS with a 20000 ms socket timeout, and reads the isSuccess flag from the reply's JSON.
 * Any failure is recorded in strErrorID and strErrMsg.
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

public class CWSH11_Verification {
	public String strErrorID = "";   
	public String strErrMsg  = "";
	public String strNotices = "";
	public String isExist    = "";
	public String IdentifyKey = "";
	
	private final String METHOD_NAME = "WSH11";
	
	/**
	 * Returns "Y" only when the service answers isSuccess "Y". A refusal and both exception paths
	 * return "N"; they differ only by strErrorID: "ErrUser", "Err03" or "Err01".
	 */
	public String WSH11(String strHospitalID, String language, String VerifyNumber, String Mobilephone, String Email) 
	{
		String SOAP_ACTION = "http://tempuri.org/" + this.METHOD_NAME;
		final String NAMESPACE = "http://tempuri.org/";
		final int TIMEOUT = 120 * 1000;  
		
		this.strErrorID  = "";
		this.strErrMsg   = "";
		this.strNotices  = "";
		this.isExist    = "";
		this.IdentifyKey = "";
		// Starts as "N" so that an exception thrown anywhere in the try block leaves a negative
		// result.
		String Success = "N";
		
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		// 加入 SoapBody 的內容
		// 這邊 SoapEnvelope 請填寫 SoapEnvelope.VER11 、 SoapEnvelope.VER12
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(120); 
		envelope.dotNet = true;
		
		request.addProperty("hospitalID", strHospitalID);
		request.addProperty("authkey", CMD5.getAuthKey());
		request.addProperty("language", language);
		request.addProperty("VerifyNumber", VerifyNumber);
		request.addProperty("Mobilephone", Mobilephone);
		request.addProperty("Email", Email);
		// Only the operation name is logged, not the property values.
		Log.v("myrequest", request.getName());
		envelope.setOutputSoapObject(request);
		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), TIMEOUT / 6);
		try {
			Log.v("WSH11", "TRY");
			CWebServiceBase.doBindCert(androidHttpTransport);
			androidHttpTransport.call(SOAP_ACTION, envelope);
			SoapObject resultsRequestSOAP = (SoapObject)envelope.bodyIn;
			Log.v("WSH11",resultsRequestSOAP.toString());
			JSONObject jsonData = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
			String isSuccess = jsonData.getString("isSuccess");
			if(isSuccess.equals("Y"))
			{
				Success = "Y";
			}
			else
			{
				this.strErrorID = "ErrUser";
				this.strErrMsg  = jsonData.getString("message") ;
				Success = "N";
				// Early return; the exception paths reach the final return with Success still "N".
				return Success;
			}

		} catch (SocketTimeoutException e) {
			this.strErrorID = "Err03";
			this.strErrMsg  = "System Error 1" + "\n" + e.toString();

		} catch (Exception e) {
			this.strErrorID = "Err01";
			this.strErrMsg  = "System Error 2" + "\n" + e.toString();

		}
		return Success;
	}
}
