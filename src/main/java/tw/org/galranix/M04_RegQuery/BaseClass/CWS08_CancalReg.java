/*
 * Sends one cancellation for a registration, identified by date, department, time slot, doctor and
 * room, to the hospital's web service. The outcome is reported two ways: isSuccess on the returned
 * CCancelReg, and the error fields on this object. On success, the memo of the first resultList
 * row becomes strNotices.
 */
package tw.org.galranix.M04_RegQuery.BaseClass;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS08_CancalReg {
	public String strErrorID = "";
	public String strErrMsg = "";
	public String strNotices = "";

	private String METHOD_NAME = "WS08";

	public CCancelReg doCancelReg(String hospitalID, String pointID, String patBirth,
								  String patIdKind, String patId, String SCHEDATE, String strdiv,
								  String strRoomID, String myTime, String weekday,
								  String strdrno) {

		// isSuccess stays null on both exception paths; only the server's reply sets it to "Y" or
		// "N".
		CCancelReg aCancelReg = new CCancelReg();
		CWebServiceBase.getWebServicesURL(hospitalID);
		String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;

		strErrorID = "";
		strErrMsg = "";
		strNotices = "";

		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;

		patId = CWebServiceBase.checkNull(patId);

		request.addProperty("hospitalID", hospitalID);
		request.addProperty("language", "");
		// Same split as the registration query: kind "1" fills patNumber, other kinds fill
		// idNumber.
		if ((patIdKind).equals("1")) {
			request.addProperty("patNumber", patId.toUpperCase());
			request.addProperty("idNumber", "");
		} else {
			request.addProperty("patNumber", "");
			request.addProperty("idNumber", patId.toUpperCase());
		}
		request.addProperty("idType", patIdKind);
		request.addProperty("birthday", patBirth);
		request.addProperty("opdDate", SCHEDATE);
		request.addProperty("deptID", strdiv);
		request.addProperty("opdTimeID", myTime);
		request.addProperty("doctorID", strdrno);
		request.addProperty("roomID", strRoomID);
		request.addProperty("authKey", CMD5.getAuthKey());
		request.addProperty("ip", "");
		envelope.setOutputSoapObject(request);

		HttpsTransportSE mHttpSTS = new HttpsTransportSE(
				CWebServiceBase.getWebServicesDomain(hospitalID), 443,
				CWebServiceBase.getWebServicesFile(hospitalID), 20000);

		try {
			CWebServiceBase.doBindCert(mHttpSTS);
			mHttpSTS.call(SOAP_ACTION, envelope);

			SoapObject body = (SoapObject) envelope.bodyIn;
			

				// The JSON payload sits as a string in the first property of the SOAP body.
				JSONObject jsonObj = new JSONObject(body.getProperty(0).toString());

				if (jsonObj.getString("isSuccess").equals("Y")){
					String rs = jsonObj.getString("resultList");
					JSONArray jsonlst = new JSONArray(rs);

					// Only the first row is read; an empty resultList throws here and ends as
					// Err01 with isSuccess still null.
					JSONObject childData = jsonlst.getJSONObject(0);

					aCancelReg.isSuccess = jsonObj.getString("isSuccess");

					strNotices = childData.getString("memo");


				} else {
					aCancelReg.isSuccess = "N";
					strErrorID = "ErrUser";
					// Server messages get an "[H]" prefix, unlike the registration query, which
					// copies them unchanged.
					strErrMsg = "[H]" + jsonObj.getString("message");
				}

		} catch (SocketTimeoutException es) {
			// Unlike the query, a timeout here also fills strErrMsg.
			strErrorID = "Err03";
			strErrMsg = "System Error\n\n" + es.toString();

		} catch (Exception ex) {
			strErrorID = "Err01";
			strErrMsg = "System Error\n" + ex.toString();
		}

		return aCancelReg;
	}
}
