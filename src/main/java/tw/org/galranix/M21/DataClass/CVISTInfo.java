/*
 * Fetches rows from the WS57 SOAP service and turns each JSON row into a CVISTInfo holding LOC,
 * ITNM, EFDAT, CLODAT and LIMIT. getWS57 is called on one instance that keeps the error fields,
 * while the returned instances carry only data. Callers tell outcomes apart by strErrorID: "Err02"
 * offline with null returned, "ErrUser" when the server refuses, "Err03" on timeout, "Err01" on
 * any other exception, and empty on success.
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

public class CVISTInfo {
	public String LOC;
	public String ITNM;
	public String EFDAT;
	public String CLODAT;
	public String LIMIT;
	// Error ID.
	public String strErrorID;
	// Error Message.
	public String strErrMsg;
	// Notices.
	public String strNotices;

	/**
	 * (M21.WS57).
	 */
	public CVISTInfo[] getWS57(String strHospitalID) {
		// Check Net work.
		if (!CWebServiceBase.isOnline()) {
			// Set before the fields are cleared, and null is returned, so callers must check for
			// null here rather than an empty array.
			this.strErrorID = "Err02";
			return null;
		}
		// Clean value.
		this.strErrorID = "";
		this.strErrMsg = "";

		// WebService Name Space.
		SoapObject soapObject = new SoapObject("http://tempuri.org/", "WS57");

		// SOAP 1.1
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		// Switches ksoap2 to the .NET style of encoding parameters.
		envelope.dotNet = true;
		// Soap 參數
		soapObject.addProperty("hospitalID", strHospitalID);
		soapObject.addProperty("language", "");
		// Authkey
		String authkey = CMD5.getAuthKey();
		soapObject.addProperty("authKey",authkey);
		CWebServiceBase.logRequest(soapObject);

		envelope.setOutputSoapObject(soapObject);

		HttpsTransportSE androidHttpTransport;
		// Passes "" instead of the hospital ID when choosing the service host and path; 443 is the
		// port and 20000 the timeout in milliseconds.
		androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""),
				443, CWebServiceBase.getWebServicesFile(""), 20000);

		CVISTInfo[] arrResult = new CVISTInfo[0];

		try {
			// Client 認證
			CWebServiceBase.doBindCert(androidHttpTransport);

			androidHttpTransport.call("http://tempuri.org/WS57", envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;
			// The first property of the SOAP body is JSON text with isSuccess, and resultList is
			// itself text that is parsed again as a JSON array.
			JSONObject jsonObject = new JSONObject(response.getProperty(0).toString());
			Log.d("WS57", response.getProperty(0).toString());
			if (jsonObject.getString("isSuccess").equals("Y")) {
				String strResultList = jsonObject.getString("resultList");
				JSONArray jsonArray = new JSONArray(strResultList);
				// Sized from the row count, so three rows give a length-3 array with one new
				// CVISTInfo each; a row missing any of the five keys throws and sets Err01.
				arrResult = new CVISTInfo[jsonArray.length()];
				for (int i = 0; i < jsonArray.length(); i++) {
					// 從 JSONArray 中取出每一筆 JSONObject.
					JSONObject obj = jsonArray.getJSONObject(i);
					CVISTInfo cVISTInfo = new CVISTInfo();
					// Get JSONObject.
					cVISTInfo.LOC = obj.getString("LOC");
					cVISTInfo.ITNM = obj.getString("ITNM");
					cVISTInfo.EFDAT = obj.getString("EFDAT");
					cVISTInfo.CLODAT = obj.getString("CLODAT");
					cVISTInfo.LIMIT = obj.getString("LIMIT");
					arrResult[i] = cVISTInfo;
				}
				return arrResult;
			}
			else {
				this.strErrorID = "ErrUser";
				strErrMsg = "[H]" + jsonObject.getString("message");
			}
		}
		catch (java.net.SocketTimeoutException e) {
			// This catch must stay before the general Exception catch, since Java rejects a
			// subclass catch placed after its superclass.
			strErrorID = "Err03";
			strErrMsg = "System Error\n\n" + e.toString();
		}
		catch (Exception e) {
			strErrorID = "Err01";
			strErrMsg = "System Error 01\n\n" + e.toString();
		}
		return arrResult;
	}
}
