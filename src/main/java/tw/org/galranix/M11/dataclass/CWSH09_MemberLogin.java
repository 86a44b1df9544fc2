/*
 * Logs a member in through a SOAP web service and turns the JSON reply into a CMemberRegister.
 * WSH09 clears the public status fields and stops with "Err02" when CWebServiceBase reports no
 * connection. Otherwise it builds the request, posts it over HTTPS on port 443, and parses the
 * first property of the SOAP body as JSON. The caller reads the outcome from the return value
 * together with strErrorID and strErrMsg.
 */
package tw.org.galranix.M11.dataclass;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWSH09_MemberLogin {
	/**
	 * Status of the latest WSH09 call: "" on success, "Err02" when offline, "ErrUser" when the
	 * service refuses, "Err03" on a socket timeout, and "Err01" for an empty result or any other
	 * exception.
	 */
	public String strErrorID = "";   
	public String strErrMsg = "";
	public String strNotices = "";
	
	private String METHOD_NAME = "WSH09N";
	
	public CMemberRegister WSH09(String strHospitalID,String language, String userID, String userPWD) {
		String SOAP_ACTION = "http://tempuri.org/" + this.METHOD_NAME;
		final String NAMESPACE = "http://tempuri.org/";
		// 120 * 1000 = 120000 ms; the transport below receives TIMEOUT / 6 = 20000 ms.
		final int TIMEOUT = 120 * 1000;  
		
		this.strErrorID  = "";
		this.strErrMsg   = "";
		this.strNotices  = "";
		CMemberRegister objMemberRegister = null;		
		
		if (!CWebServiceBase.isOnline()) {
			this.strErrorID = "Err02";
			return null;
		}
		
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		// 加入 SoapBody 的內容
		// 這邊 SoapEnvelope 請填寫 SoapEnvelope.VER11 、 SoapEnvelope.VER12
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(120);
		envelope.dotNet = true;
		request.addProperty("hospitalID", strHospitalID);
		request.addProperty("authkey", CMD5.getAuthKey());
		request.addProperty("language", language);
		request.addProperty("Account", userID);
		request.addProperty("Password", userPWD);
		CCommonAPI.logRequest(request);

		envelope.setOutputSoapObject(request);

		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), TIMEOUT / 6);

		try {
			CWebServiceBase.doBindCert(androidHttpTransport);
			// Blocks the calling thread until the reply arrives or the socket timeout expires.
			androidHttpTransport.call(SOAP_ACTION, envelope);
			Log.d(METHOD_NAME,envelope.bodyIn.toString());
			SoapObject resultsRequestSOAP = (SoapObject)envelope.bodyIn;
			Log.d(METHOD_NAME,resultsRequestSOAP.toString());
			Log.d(METHOD_NAME,resultsRequestSOAP.getProperty(0).toString());
			// The service wraps its answer as a JSON string in the first body property. A missing
			// key makes getString throw, and the generic catch turns that into "Err01".
			JSONObject jsonData = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
			String isSuccess = jsonData.getString("isSuccess");
			// Only the exact string "Y" counts as success; any other value takes the refusal
			// branch.
			if (isSuccess.equals("Y")) {
				String strDataList = jsonData.getString("resultList");
				JSONArray jsonResultList = new JSONArray(strDataList);
				if (jsonResultList.length() == 0) {
					this.strErrorID = "Err01";
					return null;
				}
				JSONObject item = jsonResultList.getJSONObject(0);
				objMemberRegister = new CMemberRegister();
				objMemberRegister.ChineseName = item.getString("CHINESENAME");
				objMemberRegister.IdentifyNumber = item.getString("IDENTIFYNUMBER");
				objMemberRegister.IdentifyNumberReal = item.getString("IDENTIFYNUMBER");
				// These keys are optional; when a key is absent, its field keeps whatever
				// CMemberRegister sets by default.
				if (item.has("ISCGMHPT")) {
					objMemberRegister.isCGMHPT = item.getString("ISCGMHPT");
				}
				if (item.has("ISSIGNQDT")) {
					objMemberRegister.isSignQDt = item.getString("ISSIGNQDT");
				}
			} else {
				this.strErrorID = "ErrUser";
				this.strErrMsg = jsonData.getString("message");
				return null;

			}
		} catch (SocketTimeoutException e) {
			Log.d(METHOD_NAME,"[1]" + e.toString());
			this.strErrorID = "Err03";
			this.strErrMsg  = "System Error 1" + "\n" + e.toString();
		} catch (Exception e) {
			Log.d(METHOD_NAME,"[2]" + e.toString());
			this.strErrorID = "Err01";
			this.strErrMsg  = "System Error 2" + "\n" + e.toString();
		}
		// Both catches fall through to here, so the result is whatever objMemberRegister held when
		// the exception struck. It is null if the exception came before the object was created.
		return objMemberRegister;
	}
}
