/*
 * Sends a patient's video-consultation phone and site for one clinic session to the web service.
 * It returns the isSuccess/message pair of each row in the reply. The class serves both as the
 * static entry point and as the row type, with a new instance per row. The error fields are
 * static, shared by all callers and reset at the start of every call.
 */
package tw.org.galranix.M04_RegQuery.BaseClass;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS246_1_UpdateVedioData extends CWebServiceBase {

	/**
	 * Defaults "N" and empty string remain when a row lacks the matching key.
	 */
	public String	isSuccess = "N",	
					message = "";		
	/**
	 * Static, so each call overwrites what the previous call left.
	 */
	public static String strErrorID = "";
	public static String strErrMsg = "";
	public static String strNotices = "";

	private static final String METHOD_NAME = "WS246_1";

	/**
	 * Parameters are sent unchanged, without the null check or upper-casing the registration query
	 * applies to patId.
	 */
	public static ArrayList<CWS246_1_UpdateVedioData> updateVedioData(
			String strHospitalID, 
			String patNumber, 
			String idNumber, 
			String idType, 
			String opdvsdat, 
			String doctorNo, 
			String shf, 
			String rgsdpt, 
			String phone, 
			String sitekd, 
			String site, 
			String IP) {
		
		// Returned on every path and empty on errors or when resultList has no rows, so strErrorID
		// is what tells those cases apart.
		ArrayList<CWS246_1_UpdateVedioData> myObjList = new ArrayList<CWS246_1_UpdateVedioData>();

		String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
		Log.d(METHOD_NAME, SOAP_ACTION);

		strErrorID = "";
		strErrMsg = "";
		strNotices = "";

		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;

		request.addProperty("hospitalID", strHospitalID);
		request.addProperty("patNumber", patNumber);
		request.addProperty("idNumber", idNumber);
		request.addProperty("idType", idType);
		request.addProperty("opdvsdat", opdvsdat);
		request.addProperty("drno", doctorNo);
		request.addProperty("shf", shf);
		request.addProperty("rgsdpt", rgsdpt);
		request.addProperty("phone", phone);
		request.addProperty("sitekd", sitekd);
		request.addProperty("site", site);
		request.addProperty("IP", IP);
		request.addProperty("authKey", CMD5.getAuthKey());

		CCommonAPI.logRequest(request);

		envelope.setOutputSoapObject(request);
		HttpsTransportSE mHttpSTS = new HttpsTransportSE(
				CWebServiceBase.getWebServicesDomain(strHospitalID), 443,
				CWebServiceBase.getWebServicesFile(strHospitalID), 20000);
		try {
			CWebServiceBase.doBindCert(mHttpSTS);
			mHttpSTS.call(SOAP_ACTION, envelope);

			// Logged before the cast; a null body throws here and is reported as Err01.
			Log.d(METHOD_NAME, envelope.bodyIn.toString());
			SoapObject rs_SOAP = (SoapObject) envelope.bodyIn;

			// The payload is a JSON string in the first body property, parsed a second time.
			JSONObject jsonObj = new JSONObject(rs_SOAP.getProperty(0).toString());

			// The top-level "Y" only selects row parsing; each row then carries its own isSuccess.
			if (jsonObj.getString("isSuccess").equals("Y")) {
				String rs = jsonObj.getString("resultList");
				JSONArray jsonlst = new JSONArray(rs);				
				for (int i = 0; i < jsonlst.length(); i++) {
					JSONObject childData = jsonlst.getJSONObject(i);
					CWS246_1_UpdateVedioData myObj = new CWS246_1_UpdateVedioData();
					if (childData.has("isSuccess"))
						myObj.isSuccess = childData.getString("isSuccess");
					if (childData.has("message")) 
						myObj.message = childData.getString("message");
					
					myObjList.add(myObj);
				}
								
			} else {
				strErrorID = "ErrUser";
				// Prefixed with "[H]" to match the other calls that copy the server message.
				strErrMsg = "[H]" + jsonObj.getString("message");
			}

		} catch (SocketTimeoutException es) {
			Log.d("SocketTimeoutException[1]", es.toString());
			// The timeout message includes the exception text after a blank line.
			strErrorID = "Err03";
			strErrMsg = "System Error\n\n" + es.toString();
		} catch (Exception ex) {
			Log.d("Exception[2]", ex.toString());
			strErrorID = "Err01";
			strErrMsg = "System Error\n\n" + ex.toString();
		}

		return myObjList;
		
	}

}
