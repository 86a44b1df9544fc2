/*
 * Fetches a member's stored profile from the WSH13N service by identity number and chart number,
 * and returns it as a CMemberRegister. getWSH13 resets the status fields, sends the request over
 * HTTPS, and parses the JSON string held in the first body property. It then copies the first
 * resultList row onto a new object. Failure shows as a null or partly filled return, together with
 * strErrorID and strErrMsg.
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

public class CWSH13_MemberData 
{
	public String strErrorID;   
	public String strErrMsg;
	public String strNotices;
	
	private final String METHOD_NAME ="WSH13N";

	/**
	 * The constructor and getWSH13 both blank the status fields, so they read "" before any call
	 * and after a successful one.
	 */
	public CWSH13_MemberData()
	{

		this.strErrorID = "";   
		this.strErrMsg = "";
		this.strNotices = "";

	}
	
	public CMemberRegister getWSH13(String strHospitalID,String language, String IdentifyNumber, String ChartNumber)
	{
		String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
		String NAMESPACE = "http://tempuri.org/";
		int TIMEOUT = 120 * 1000;  	
		
		this.strErrorID = "";   
		this.strErrMsg = "";
		this.strNotices = "";
		CMemberRegister objMemberRegister = null;		
		
		SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(120); 
		envelope.dotNet = true;
		
		request.addProperty("hospitalID", strHospitalID);
		request.addProperty("language", language);
		request.addProperty("authkey", CMD5.getAuthKey());
		request.addProperty("IdentifyNumber", IdentifyNumber);
		request.addProperty("ChartNumber",ChartNumber);
		CCommonAPI.logRequest(request);
		envelope.setOutputSoapObject(request);
		   
		// 120000 / 6 gives a 20000 ms socket timeout.
		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), TIMEOUT / 6);
		try {
			Log.v("WSH13", "TRY");
			CWebServiceBase.doBindCert(androidHttpTransport);
			androidHttpTransport.call(SOAP_ACTION, envelope);

			// toString on a null bodyIn throws NullPointerException, which the generic catch turns
			// into "Err01".
			Log.d("WSH13",envelope.bodyIn.toString());
			SoapObject resultsRequestSOAP = (SoapObject)envelope.bodyIn;
			Log.d("WSH13",resultsRequestSOAP.toString());
			JSONObject jsonData = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
			String isSuccess = jsonData.getString("isSuccess");
			if(isSuccess.equals("Y")){
				String strDataList = jsonData.getString("resultList");
				JSONArray jsonResultList = new JSONArray(strDataList);
				// An empty list returns null with "Err01" and no message text.
				if (jsonResultList.length() == 0) {
					this.strErrorID = "Err01";
					return null;
				}
				JSONObject item = jsonResultList.getJSONObject(0);
				objMemberRegister = new CMemberRegister();
				// This reply's key is "ISEXIST", but it is stored in ISEXIT, the same field WSH10N
				// fills from its "ISEXIT" key.
				objMemberRegister.ISEXIT = item.getString("ISEXIST");
				// IDENTIFYKEY and Address are not read from this reply and are set to "".
				objMemberRegister.IDENTIFYKEY =  "";
				objMemberRegister.IdentifyNumber = item.getString("IDENTIFYNUMBER");
				objMemberRegister.ChineseName = item.getString("CHINESENAME");
				objMemberRegister.EnglishName = item.getString("ENGLISHNAME");
				objMemberRegister.SEX = item.getString("SEX");
				objMemberRegister.Birthday = item.getString("BIRTHDAY");
				objMemberRegister.Telphone = item.getString("TELPHONE");
				objMemberRegister.MobilePhone = item.getString("MOBILEPHONE");
				objMemberRegister.Address = "";
				// getString throws on a missing key. The call then ends as "Err01" and returns the
				// already created object, only partly filled.
				objMemberRegister.Email = item.getString("EMAIL");
			}
			else {
				this.strErrorID = "ErrUser";
				this.strErrMsg  = jsonData.getString("message") ;
				return null;
			}

		} catch (SocketTimeoutException e) {
			Log.d("WSH13N","[Err01]" + e.toString());
			this.strErrorID = "Err03";
			this.strErrMsg  = "System Error 1" + "\n" + e.toString();
		} catch (Exception e) {
			this.strErrorID = "Err01";
			Log.d("WSH13N","[Err02]" + e.toString());
			this.strErrMsg  = "System Error 2" + "\n" + e.toString();

		}
		return objMemberRegister;
	}
}
