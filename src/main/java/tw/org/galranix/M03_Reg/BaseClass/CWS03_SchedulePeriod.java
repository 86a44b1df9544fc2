/*
 * Asks a hospital's SOAP service for the periods open for scheduling and returns them as
 * CSchedulePeriod pairs of start and end date strings. It follows the same request and JSON
 * parsing path as WS02 and reports failure through the static strErrorID and strErrMsg fields.
 */
package tw.org.galranix.M03_Reg.BaseClass;

import java.net.SocketTimeoutException;

import org.joda.time.LocalDateTime;
import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS03_SchedulePeriod extends CWebServiceBase {
	
	private static String METHOD_NAME = "WS03";
	
	// Error Control
	public static String strErrorID = "";
	public static String strErrMsg = "";

	public static CSchedulePeriod[] getSchedulePeriod(String theHospitalID) {

		// When offline it returns an empty array, not null, with Err02. The error fields are
		// cleared only after this check, so strErrMsg keeps whatever an earlier call left.
		if (!isOnline()) {
			strErrorID = "Err02";
			return new CSchedulePeriod[0];
		}
		getWebServicesURL(theHospitalID);

		String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
		strErrorID = "";
		strErrMsg = "";
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		// 120 is the ksoap2 SOAP 1.2 constant, unlike the 1.1 envelope in WS02.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(120);
		envelope.dotNet = true;

		// Set input variables.
		request.addProperty("hospitalID", theHospitalID);
		request.addProperty("authKey", CMD5.getAuthKey());
		// The dummy value is the current local time formatted yyyyMMddHHmmss, so it changes from
		// one second to the next.
		request.addProperty("dummy", CCommonAPI.dateFormat(LocalDateTime.now().toDate(), "yyyyMMddHHmmss"));
		envelope.setOutputSoapObject(request);

		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(getWebServicesDomain(theHospitalID), 443, getWebServicesFile(theHospitalID), 20000);
		CSchedulePeriod[] results = new CSchedulePeriod[0];
		try {
			doBindCert(androidHttpTransport);
			androidHttpTransport.call(SOAP_ACTION, envelope);

			SoapObject response_obj = (SoapObject) envelope.bodyIn;
			JSONObject json = new JSONObject(response_obj.getProperty(0).toString());
			if(json.getString("isSuccess").equals("Y")) {
				 JSONArray resObj = new JSONArray(json.getString("resultList"));
                 // One period per resultList entry, keyed startDate and endDate; the date strings
                 // are copied as they are, not parsed.
                 results = new CSchedulePeriod[resObj.length()];
                 for (int i = 0; i < resObj.length(); i++) {
                        JSONObject item = resObj.getJSONObject(i);
                        CSchedulePeriod result = new CSchedulePeriod();
                        result.BeginDateString = item.getString("startDate");
                        result.EndDateString = item.getString("endDate");
                        results[i] = result;
                 }
            } else {
            		strErrorID = "ErrUser";
            		strErrMsg = "[H]" + json.getString("message");
            		// A refusal returns the same empty array that the final return would give.
            		return results;
            }
		} catch (SocketTimeoutException e) {
			// Both catches only set the error fields; results is returned as it stands, which may
			// be empty or partly filled.
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e.toString();

		} catch (Exception e) {
			strErrorID = "Err01";
			strErrMsg = "System Error\n" + e.toString();
		}
		return results;
	}
}
