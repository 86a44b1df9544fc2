/*
 * Fetches a hospital's department list from a SOAP web service and turns its JSON reply into
 * CDeptInfo objects. getDeptInfoListforReg first checks connectivity, then uses the inherited
 * CWebServiceBase helpers to find the endpoint, picks the method name, sends the request over
 * HTTPS and parses the reply. Errors are reported through the static strErrorID and strErrMsg
 * fields rather than exceptions, so callers read them after each call. Those fields and
 * METHOD_NAME are static, so they hold only the most recent call's state.
 */
package tw.org.galranix.M03_Reg.BaseClass;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;
import tw.org.galranix.dataclass.Common.CDeptInfo;

public class CWS02_GetDrptInfo4Reg extends CWebServiceBase {

	/**
	 * Overwritten on each call with the chosen service method, and also used as the log tag.
	 */
	private static String METHOD_NAME = "WS02";

	// Error Control
	public static String strErrorID = "";
	public static String strErrMsg = "";

	/**
	 * Returns null when offline. Otherwise it returns an array with one slot per department, in
	 * reply order, or an empty array if the service refuses or the call throws before the array is
	 * built. isVideo must be non-null because equals is called on it.
	 */
	static public CDeptInfo[] getDeptInfoListforReg(String theHospitalID, String isVideo) {
		Log.d("--Start--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());
		// Cleared first so an error left by an earlier call is not read as this call's result.
		strErrorID = "";
		strErrMsg = "";
		
		// Err02 marks no connectivity; strErrMsg stays empty in this case.
		if (!isOnline()) {
			strErrorID = "Err02";
			return null;
		}
		
		getWebServicesURL(theHospitalID);
		
		// Only exactly "Y" selects the video method; every other value selects WS02.
		if (isVideo.equals("Y"))
		{
			METHOD_NAME = "WS02_2_videoshow";
		}
		else
		{
			METHOD_NAME = "WS02";
		}
		
		String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		// In ksoap2, 110 is the SOAP 1.1 version constant; dotNet makes ksoap2 write the request
		// in the form .NET services expect.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
		envelope.dotNet = true;
		// Set input variables.
		request.addProperty("hospitalID", theHospitalID);
		request.addProperty("language", "");
		request.addProperty("deptGrouptID", "");
		request.addProperty("authKey", CMD5.getAuthKey());
		// A new random UUID per request, so no two request bodies are identical.
		request.addProperty("dummy", UUID.randomUUID().toString());
		envelope.setOutputSoapObject(request);
		logRequest(request);
		
		// HTTPS on port 443 with a 20000 ms timeout; exceeding it lands in the
		// SocketTimeoutException branch.
		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(getWebServicesDomain(theHospitalID), 443, getWebServicesFile(theHospitalID), 20000);
		CDeptInfo[] results = new CDeptInfo[0];
		try {
			doBindCert(androidHttpTransport);
			androidHttpTransport.call(SOAP_ACTION, envelope);

			SoapObject response_obj = (SoapObject) envelope.bodyIn;
			// The first property of the SOAP body is itself a JSON string holding isSuccess,
			// resultList and, on refusal, message.
			JSONObject json = new JSONObject(response_obj.getProperty(0).toString());
			if(json.getString("isSuccess").equals("Y")) {
				 // resultList is also a JSON string, so it is parsed a second time, into an array.
				 JSONArray resObj = new JSONArray(json.getString("resultList"));
				 Log.d(METHOD_NAME, json.getString("resultList"));
                 results = new CDeptInfo[resObj.length()];
                 for (int i = 0; i < resObj.length(); i++) {
                	 	JSONObject item = resObj.getJSONObject(i);
                     	CDeptInfo result = new CDeptInfo();
                     	// Only these four keys are read. A missing key makes getString throw,
                     	// which ends as Err01 with the slots after it left null.
                     	result.DeptCode = item.getString("deptID");
                     	result.DeptNameCHT = item.getString("deptName");
                     	result.GroupName = item.getString("deptGroupName");
                     	result.GroupID = item.getString("deptGroupID");
                     	results[i] = result;
                 }
            } else {
            		// ErrUser means the service itself refused; its message gets an [H] prefix and
            		// results stays empty.
            		strErrorID = "ErrUser";
            		strErrMsg = "[H]" + json.getString("message");
            }
		} catch (SocketTimeoutException e) {
			strErrorID = "Err03";
			strErrMsg = "System Error\n\n" + e.toString();
			Log.d(METHOD_NAME, e.toString());
		} catch (Exception e) {
			strErrorID = "Err01";
			strErrMsg = "System Error 01\n\n" + e.toString();
			Log.d(METHOD_NAME, e.toString());
		}
		Log.d("--End--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());
		return results;
	}
}
