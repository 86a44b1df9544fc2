/*
 * Queries a hospital web service for a patient's inpatient records and turns the reply into a list
 * of record objects. The identity data and a fresh auth key go out in a SOAP 1.2 request over
 * HTTPS to an endpoint chosen by hospital ID. The reply's first body property is JSON text; a
 * success flag decides whether its result array is copied field by field into records or an error
 * message is stored. Callers read the static error fields after the call, since the returned list
 * alone does not show failure.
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

import tw.org.galranix.M26_HospitalizedServices.DataClass.CWSReturn_WS35_3157E31;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS35_3157E31_Hospitalized_Qry extends CWebServiceBase {
	/**
	 * The three static strings are cleared at the start of every call and describe that call's
	 * outcome afterwards; being static, each call overwrites the result of the one before.
	 */
	public static String strErrMsg = "";
	public static String strErrorID = "";
	public static String strNotices = "";
	
	/**
	 * Used in the bracketed prefix of system-error messages and passed to genWSErrMsg when the
	 * service itself reports failure.
	 */
	public  static final String strWSCode = "WS026031";
	private static String METHOD_NAME = "WS35_3157E31";

	public String isSuccess = "N";
	public String message = "";

	// -----------------------------------------------------------------------------------------------------
	// ----- WS35_3157E31 - 住院資料查詢 .
	// -----------------------------------------------------------------------------------------------------
	public static ArrayList<CWSReturn_WS35_3157E31> doWS34_3157E31(String strHospitalID, String strIDNUMBER, String strIDTYPE, String strBRNDAT) {
		Log.d("--Start--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());
		// The same list is returned on every path: empty when the service reports failure, and
		// holding any records already added if an exception interrupts the loop.
		ArrayList<CWSReturn_WS35_3157E31> aryWR = new ArrayList<CWSReturn_WS35_3157E31>();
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
		request.addProperty("pid", strIDNUMBER);
		request.addProperty("idType", strIDTYPE);
		request.addProperty("brndat", strBRNDAT);
		request.addProperty("authKey", CMD5.getAuthKey());

		// Log
		logRequest(request);
		envelope.setOutputSoapObject(request);
		// Host and path are chosen per hospital ID, on port 443 with a 20000 ms timeout; a timeout
		// surfaces as the SocketTimeoutException handled below.
		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(strHospitalID), 443, CWebServiceBase.getWebServicesFile(strHospitalID), 20000);
		try {
			// Call Web service
			CWebServiceBase.doBindCert(androidHttpTransport);
			androidHttpTransport.call(strSOAP_ACTION, envelope);
			Log.d(METHOD_NAME, envelope.bodyIn.toString());

			// Get Result
			SoapObject SoapRootStatis = (SoapObject)envelope.bodyIn;
			
			// The first property of the response body is JSON text carrying isSuccess, message and
			// resultList.
			JSONObject jObj = new JSONObject(SoapRootStatis.getProperty(0).toString());
			String isSuccess = jObj.getString("isSuccess");
			// Only the exact string "Y" counts as success; anything else, for example "y" or "",
			// takes the error branch.
			if (isSuccess.equals("Y") == false) {
				strErrorID = "ErrUser";
				strErrMsg = CWebServiceBase.genWSErrMsg(jObj.getString("message"), "WS026031");
			} else {
				// resultList is read as a string and parsed again as an array; a missing key
				// throws and ends in the generic catch as ErrUser.
				String resultList = jObj.getString("resultList");
				JSONArray jarry = new JSONArray(resultList);
				
				for (int i = 0; i < jarry.length(); i++) {
					JSONObject jobj = jarry.getJSONObject(i);

					CWSReturn_WS35_3157E31 wsRecord = new CWSReturn_WS35_3157E31();
					// 住院處分單號碼(住院流水號)
					if (jobj.has("VHNO")) {
						wsRecord.VHNO = jobj.getString("VHNO");
					}
					// 病房號碼
					if (jobj.has("LOC")) {
						wsRecord.LOC = jobj.getString("LOC");
					}
					// 病房名稱
					if (jobj.has("LOCNM")) {
						wsRecord.LOCNM = jobj.getString("LOCNM");
					}
					// 病歷號碼
					if (jobj.has("CHTNO")) {
						wsRecord.CHTNO = jobj.getString("CHTNO");
					}
					// 西元出生年月日
					if (jobj.has("BRNDAT")) {
						wsRecord.BRNDAT = jobj.getString("BRNDAT");
					}
					// 西元出生年月日
					if (jobj.has("BIRTHDAY")) {
						// BIRTHDAY is read as a separate key from BRNDAT, and both are kept when
						// the reply sends both.
						wsRecord.BIRTHDAY = jobj.getString("BIRTHDAY");
					}
					// 姓名
					if (jobj.has("NAME")) {
						wsRecord.NAME = jobj.getString("NAME");
					}
					// 保險代碼
					if (jobj.has("INSUID")) {
						wsRecord.INSUID = jobj.getString("INSUID");
					}
					// 保險名稱
					if (jobj.has("INSUNM")) {
						wsRecord.INSUNM = jobj.getString("INSUNM");
					}
					// 科別代號
					if (jobj.has("DPT")) {
						wsRecord.DPT = jobj.getString("DPT");
					}
					// 科別名稱
					if (jobj.has("DPTNM")) {
						wsRecord.DPTNM = jobj.getString("DPTNM");
					}
					// 醫師代號
					if (jobj.has("DRID")) {
						wsRecord.DRID = jobj.getString("DRID");
					}
					// 醫師姓名
					if (jobj.has("DRCNM")) {
						wsRecord.DRCNM = jobj.getString("DRCNM");
					}
					// 住院診斷代碼
					if (jobj.has("ADMDXID")) {
						wsRecord.ADMDXID = jobj.getString("ADMDXID");
					}
					// 西元入院日(住院起始日期)
					if (jobj.has("PEADDAT")) {
						wsRecord.PEADDAT = jobj.getString("PEADDAT");
					}
					// 住院開場序號
					if (jobj.has("PEADDATSEQFST")) {
						wsRecord.PEADDATSEQFST = jobj.getString("PEADDATSEQFST");
					}
					// 床號
					if (jobj.has("BEDNO")) {
						wsRecord.BEDNO = jobj.getString("BEDNO");
					}
					// 床位費
					if (jobj.has("BEDFEE")) {
						wsRecord.BEDFEE = jobj.getString("BEDFEE");
					}
					// Records are added in the order of the reply's array, one per element.
					aryWR.add(wsRecord);
				}
			}
			
		} catch (SocketTimeoutException e) {
			Log.d("SocketTimeoutException[1]", e.toString());
			strErrorID = "Err03";
			strErrMsg = "[" + CWS35_3157E31_Hospitalized_Qry.strWSCode + "]System Error\n" + e.toString();
		} catch (Exception e) {
			Log.d("Exception[2]", e.toString());
			strErrorID = "ErrUser";
			strErrMsg = "[" + CWS35_3157E31_Hospitalized_Qry.strWSCode + "]System Error\n" + e.toString();
		}
		return aryWR;

	}
}
