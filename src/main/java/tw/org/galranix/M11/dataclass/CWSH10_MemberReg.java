/*
 * Sends a registration form to the WSH10N SOAP operation and maps the first row of its JSON reply
 * onto a CMemberRegister. WSH10 clears its public status fields, then packs the eleven arguments
 * plus an auth key into the request. It calls the service over HTTPS and branches on the reply's
 * isSuccess flag. Connectivity is not checked beforehand, so a failed connection ends in one of
 * the catch blocks.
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

public class CWSH10_MemberReg {
	public String strErrorID = "";   
	public String strErrMsg  = "";
	public String strNotices = "";
	/**
	 * isExist and IdentifyKey are cleared on every call; the reply's values go onto the returned
	 * object's ISEXIT and IDENTIFYKEY instead.
	 */
	public String isExist    = "";
	public String IdentifyKey = "";
	
	private final String METHOD_NAME = "WSH10N";
	
	/**
	 * Every parameter is a String, so swapping two arguments at a call site still compiles. Each
	 * one is sent under its own property key below.
	 */
	public CMemberRegister WSH10(String strHospitalID, String language, String loginID, String userPWD, String Email, String IdentifyNumber, String MobilePhone, String IdKd, String BrnDat, String Cnm, String Sex) {
		String SOAP_ACTION = "http://tempuri.org/" + this.METHOD_NAME;
		final String NAMESPACE = "http://tempuri.org/";
		final int TIMEOUT = 120 * 1000;  
		
		this.strErrorID  = "";
		this.strErrMsg   = "";
		this.strNotices  = "";
		this.isExist     = "";
		this.IdentifyKey = "";
		CMemberRegister objMemberRegister = null;
		
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		// 加入 SoapBody 的內容
		// 這邊 SoapEnvelope 請填寫 SoapEnvelope.VER11 、 SoapEnvelope.VER12
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(120); 
		envelope.dotNet = true;
		
		request.addProperty("hospitalID", strHospitalID);
		request.addProperty("authkey", CMD5.getAuthKey());
		request.addProperty("language", language);
		request.addProperty("Account", loginID);
		request.addProperty("Password", userPWD);
		request.addProperty("Email", Email);
		request.addProperty("IdentifyNumber", IdentifyNumber);
		request.addProperty("MobilePhone", MobilePhone);
		request.addProperty("IdKd", IdKd);
		request.addProperty("BrnDat", BrnDat);
		request.addProperty("Cnm", Cnm);
		request.addProperty("Sex", Sex);
		CCommonAPI.logRequest(request);
		envelope.setOutputSoapObject(request);
		// 120000 / 6 gives a 20000 ms socket timeout.
		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), TIMEOUT / 6);
		
		try {
			Log.v("WSH10N", "TRY");
			CWebServiceBase.doBindCert(androidHttpTransport);
			androidHttpTransport.call(SOAP_ACTION, envelope);
			Log.d("bodyIn","response received");
			SoapObject resultsRequestSOAP = (SoapObject)envelope.bodyIn;
			Log.v("WSH10N","response received");
			JSONObject jsonData = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
			Log.d("return","response parsed");
			String isSuccess = jsonData.getString("isSuccess");

			// Only an exact "Y" is treated as success.
			if(isSuccess.equals("Y")){
				String strDataList = jsonData.getString("resultList");
				JSONArray jsonResultList = new JSONArray(strDataList);
				// An empty resultList returns null with "Err01" but leaves strErrMsg empty, unlike
				// the catch blocks, which fill it.
				if (jsonResultList.length() == 0) {
					this.strErrorID = "Err01";
					return null;
				}


				JSONObject item = jsonResultList.getJSONObject(0);
				objMemberRegister = new CMemberRegister();
				// Every key read with getString from here on is required. A missing key throws
				// JSONException, and the call ends as "Err01" with the object already created.
				objMemberRegister.ISEXIT = item.getString("ISEXIT");						
				objMemberRegister.IDENTIFYKEY = item.getString("IDENTIFYKEY");
				objMemberRegister.IdentifyNumber = item.getString("IDENTIFYNUMBER");
				objMemberRegister.ChineseName = item.getString("CNM");
				objMemberRegister.EnglishName = item.getString("ENM");
				objMemberRegister.SEX = item.getString("SEX");
				objMemberRegister.Birthday = item.getString("BIRTHDAY");
				objMemberRegister.Telphone = item.getString("TEL");
				objMemberRegister.MobilePhone = item.getString("MOBILEPHONE");
				objMemberRegister.Address = item.getString("ADDRESS");
				// Email is always blanked on the returned object, even though one was sent in the
				// request.
				objMemberRegister.Email = "";
				// ISCGMHPT is the only optional key in this row.
				if (item.has("ISCGMHPT")) {
					objMemberRegister.isCGMHPT = item.getString("ISCGMHPT");
				}
			} else{
				this.strErrorID = "ErrUser";
				this.strErrMsg  = jsonData.getString("message") ;
				return null;
			}

		} catch (SocketTimeoutException e) {
			this.strErrorID = "Err03";
			this.strErrMsg  = "System Error 1" + "\n" + e.toString();
			Log.d("Err[1]",e.toString());
		} catch (Exception e) {
			// Both catches fall through to the final return, which can hand back null or a partly
			// filled object, depending on where the exception happened.
			this.strErrorID = "Err01";
			this.strErrMsg  = "System Error 2" + "\n" + e.toString();
			Log.d("Err[2]",e.toString());
		}
		return objMemberRegister;
	}
}
