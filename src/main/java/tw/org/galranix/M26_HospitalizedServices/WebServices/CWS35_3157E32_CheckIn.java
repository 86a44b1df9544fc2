/*
 * Sends an automatic admission request for one patient to a hospital web service and reports
 * whether the service accepted it. Ward, chart number, department, doctor, admission date and bed
 * go out with a fresh auth key in a SOAP 1.2 request over HTTPS to an endpoint picked by hospital
 * ID. The JSON reply's success flag decides between storing an error message in the static fields
 * and building the returned list. Callers read those static fields after the call to learn the
 * outcome.
 */
package tw.org.galranix.M26_HospitalizedServices.WebServices;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix.M26_HospitalizedServices.DataClass.CWSREturn_WS35_3157E32;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS35_3157E32_CheckIn extends CWebServiceBase {
	/**
	 * Cleared at the start of each call and set only on failure, so an empty strErrorID after the
	 * call means the service reported success.
	 */
	public static String strErrMsg = "";
	public static String strErrorID = "";
	public static String strNotices = "";
	
	/**
	 * Appears in every error message this class builds, both in the bracketed prefix and in the
	 * genWSErrMsg call.
	 */
	public  static final String strWSCode = "WS026032";
	private static String METHOD_NAME = "WS35_3157E32";

	public String isSuccess = "N";
	public String message = "";

	// -----------------------------------------------------------------------------------------------------
	// ----- WS35_3157E32 - 自動入院辦理.
	// -----------------------------------------------------------------------------------------------------
	public static ArrayList<CWSREturn_WS35_3157E32> doWS35_3157E32(String strHospitalID, String strLOC,
			String strCHTNO, String strDPT, String strDRID, String strPEADDAT, String strBEDNO) {
		
		Log.d("--Start--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());
		// Returned on every path; it stays empty on any failure and when the service returns an
		// empty result array.
		ArrayList<CWSREturn_WS35_3157E32> aryYS = new  ArrayList<CWSREturn_WS35_3157E32>();
		String strSOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
		Log.d(METHOD_NAME, strSOAP_ACTION);
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";

		// Envelope
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		// The dotNet flag makes ksoap2 encode the properties the way a .NET SOAP service expects.
		envelope.dotNet = true;
		request.addProperty("hospitalID", strHospitalID);
		request.addProperty("language", "");	
		request.addProperty("loc", strLOC);
		request.addProperty("chtno", strCHTNO);
		request.addProperty("dpt", strDPT);
		request.addProperty("drid", strDRID);
		request.addProperty("peaddat", strPEADDAT);
		request.addProperty("bedno", strBEDNO);
		request.addProperty("authKey", CMD5.getAuthKey());

		// Log
		logRequest(request);
		envelope.setOutputSoapObject(request);
		// The endpoint depends on the hospital ID; calls that take longer than 20000 ms end in the
		// SocketTimeoutException branch.
		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(strHospitalID), 443, CWebServiceBase.getWebServicesFile(strHospitalID), 20000);
		try {
			// Call Web service
			CWebServiceBase.doBindCert(androidHttpTransport);
			androidHttpTransport.call(strSOAP_ACTION, envelope);
			Log.d(METHOD_NAME, envelope.bodyIn.toString());

			// Get Result
			SoapObject SoapRootStatis = (SoapObject)envelope.bodyIn;
			// The reply is JSON text in the first body property, with isSuccess, message and
			// resultList keys.
			JSONObject jObj = new JSONObject(SoapRootStatis.getProperty(0).toString());
			String isSuccess = jObj.getString("isSuccess");
			// Anything other than the exact string "Y" is treated as a refusal, and the service's
			// message is wrapped with this service's code.
			if (isSuccess.equals("Y") == false) {
				strErrorID = "ErrUser";
				strErrMsg = CWebServiceBase.genWSErrMsg(jObj.getString("message"), "WS026032");
			} else {
				String resultList = jObj.getString("resultList");
				JSONArray jarry = new JSONArray(resultList);
				
				// No field is read from the elements, so each record holds only its class
				// defaults; the list size equals the number of array entries.
				for (int i = 0; i < jarry.length(); i++) {
					JSONObject jobj = jarry.getJSONObject(i);
					CWSREturn_WS35_3157E32 record = new CWSREturn_WS35_3157E32();
					aryYS.add(record);
				}
			}
			
		} catch (SocketTimeoutException e) {
			Log.d("SocketTimeoutException[1]", e.toString());
			strErrorID = "Err03";
			strErrMsg = "[" + CWS35_3157E32_CheckIn.strWSCode + "]System Error\n" + e.toString();
		} catch (Exception e) {
			Log.d("Exception[2]", e.toString());
			strErrorID = "ErrUser";
			strErrMsg = "[" + CWS35_3157E32_CheckIn.strWSCode + "]System Error\n" + e.toString();
		}
		return aryYS;

	}
}
