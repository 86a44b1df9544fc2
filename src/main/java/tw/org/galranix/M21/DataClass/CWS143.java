/*
 * Calls the WS143 SOAP service with a hospital ID and a number, and returns one CWS143 per result
 * row, each carrying only NM. getWS clears strErrorID, strErrMsg and strNotices on the instance it
 * is called on, and the returned objects hold only data. Unlike WS57, there is no online check,
 * the envelope uses SOAP 1.2, and the hospital ID picks the service host and path.
 */
package tw.org.galranix.M21.DataClass;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS143 {
	/**
	 * Joined to the namespace to form the SOAP action, names the request element, and serves as
	 * the log tag in the catches.
	 */
	private String METHOD_NAME = "WS143";

	public String NM;
	// Error ID.
	public String strErrorID;
	// Error Message.
	public String strErrMsg;
	// Notices.
	public String strNotices;

	/**
	 * NM starts as empty text; the error fields stay null until getWS runs.
	 */
	public CWS143() {
		this.NM = "";
	}
	/**
	 * (M21.WS143).
	 */
	public CWS143[] getWS(String strHospitalID, String strNum) {
		CWS143 cWS143;

		CWS143[] arrResult = new CWS143[0];
		String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
		// Clean value.
		this.strErrorID = "";
		this.strErrMsg = "";
		this.strNotices = "";

		SoapObject soapObject = new SoapObject("http://tempuri.org/", METHOD_NAME);
		// 120 is ksoap2's SOAP 1.2 version value.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(120);	// 設定：SOAP Version.
		envelope.dotNet = true;
		// Soap 參數
		soapObject.addProperty("hospitalID", strHospitalID);
		soapObject.addProperty("num", strNum);
		// Authkey
		String authkey = CMD5.getAuthKey();
		soapObject.addProperty("authKey",authkey);
		envelope.setOutputSoapObject(soapObject);
        HttpsTransportSE androidHttpTransport = new HttpsTransportSE(
				CWebServiceBase.getWebServicesDomain(strHospitalID),
				443, CWebServiceBase.getWebServicesFile(strHospitalID), 20000);
		try {
			// Client 認證
			CWebServiceBase.doBindCert(androidHttpTransport);

			androidHttpTransport.call(SOAP_ACTION, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;

			Log.d("WS143", envelope.bodyIn.toString());
			Log.d("WS143", response.getProperty(0).toString());
			// 檢查ReturnStatus
			JSONObject jsonObject = new JSONObject(response.getProperty(0).toString());
			Log.d("WS143 isSuccess", jsonObject.getString("isSuccess").toString());
			// Only an exact "Y" leads to rows; any other value sets ErrUser.
			if (jsonObject.getString("isSuccess").equals("Y")) {
				String strResultList = jsonObject.getString("resultList");
				Log.d("WS143 resultList", strResultList);
				JSONArray jsonArray = new JSONArray(strResultList);
				// An empty resultList "[]" gives a zero-length array while strErrorID stays empty,
				// so zero rows counts as success, not an error.
				arrResult = new CWS143[jsonArray.length()];
				// For Log
				Log.d("WS143 result count", String.valueOf(jsonArray.length()));
				for (int i = 0; i < jsonArray.length(); i++) {
					// 從 JSONArray 中取出每一筆 JSONObject.
					JSONObject obj = jsonArray.getJSONObject(i);
					cWS143 = new CWS143();
					cWS143.NM = obj.getString("NM");
					arrResult[i] = cWS143;
				}
				return arrResult;
			}
			else{
				this.strErrorID = "ErrUser";
				// Unlike WS57, the whole SOAP response text, not a JSON message, follows "[H]".
				strErrMsg = "[H]" + response.toString();
			}
		}
		catch (java.net.SocketTimeoutException e) {
			Log.d(METHOD_NAME, e.toString());
			// A timeout of the 20000 ms transport gives Err03; any other failure, including a
			// reply that is not JSON, gives Err01 below.
			this.strErrorID = "Err03";
			strErrMsg = "System Error\n\n" + e.toString();
		}
		catch (Exception e) {
			Log.d(METHOD_NAME, e.toString());
			e.printStackTrace();
			this.strErrorID = "Err01";
			strErrMsg = "System Error\n" + e.toString();
		}
		return arrResult;
	}
}
