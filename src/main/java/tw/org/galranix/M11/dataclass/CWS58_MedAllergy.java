/*
 * Fetches allergy records for one ID number from the WS58 service and maps each JSON entry to a
 * CMedAllergy. Each call resets the error fields and sends the ID and an auth key in a SOAP 1.1
 * request. The request goes over HTTPS with a 20-second timeout after certificate binding. The
 * first body property is then parsed as JSON. The method returns an array of records or null, with
 * strErrorID and strErrMsg describing the outcome.
 */
package tw.org.galranix.M11.dataclass;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS58_MedAllergy {
	public String strErrorID;
	public String strErrMsg;
	private final String METHOD_NAME = "WS58";

	public CWS58_MedAllergy() {
		strErrorID = "";
		strErrMsg = "";
	}
	
	public CMedAllergy[] getWS58(String strIdNo) {
		Log.v("WS58", "---Start---");

		strErrorID = "";
		strErrMsg = "";
		
		CMedAllergy[] results = null;
		// The operation name is written out here and again in the call below rather than taken
		// from METHOD_NAME, so a rename must change all three.
		SoapObject request = new SoapObject("http://tempuri.org/", "WS58");

		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		// dotNet 等於 true
		envelope.dotNet = true;
		// 設定傳給 web service 的值

		request.addProperty("IdNo", strIdNo);
		request.addProperty("authKey", CMD5.getAuthKey());

		Log.v("WS 58 IdNo", strIdNo);

		envelope.setOutputSoapObject(request);
		// 處理與 web service 連接
		HttpsTransportSE ht = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20000);

		if (true) {
			try {
				CWebServiceBase.doBindCert(ht);
				ht.call("http://tempuri.org/WS58", envelope);
				SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;
				JSONObject jResult = new JSONObject(resultsRequestSOAP
						.getProperty(0).toString());
				Log.v("resultsRequestSOAP", resultsRequestSOAP.toString());
				if (jResult.getString("isSuccess").equals("Y")) {
					String resultList = jResult.getString("resultList");
					JSONArray jrResultList = new JSONArray(resultList);
					// An empty list sets Err01, copies the server message and returns null,
					// whereas getWS59G and getWS59L return a zero-length array in the same case.
					if (jrResultList.length() == 0) {
						strErrorID = "Err01";
						strErrMsg = jResult.getString("message");
						return null;
					}
					results = new CMedAllergy[jrResultList.length()];
					for (int iPos = 0; iPos < jrResultList.length(); iPos++) {
						JSONObject result = jrResultList.getJSONObject(iPos);

						CMedAllergy tmpResult = new CMedAllergy();
						{
							// A missing key makes getString throw; the handler then sets Err01 but
							// returns the array as built so far, with null in slots not yet
							// filled, so callers must check strErrorID as well as the return
							// value.
							tmpResult.IpDate = result.getString("IpDate");
							tmpResult.DrugNm = result.getString("DrugNm");
							tmpResult.Memo = result.getString("Memo");
							tmpResult.Sourid = result.getString("Sourid");
							tmpResult.DtSourLoc = result.getString("DtSourLoc");
						}
						results[iPos] = tmpResult;
					}
				} else {
					strErrorID = "ErrUser";
					strErrMsg = jResult.getString("message");
				}
			}
			catch (SocketTimeoutException stex) {
				// Err03 marks a timeout and Err01 any other failure, while ErrUser is kept for a
				// server reply whose isSuccess is not Y.
				strErrorID = "Err03";
				strErrMsg = "System Error\n\n" + stex.toString();
			}
			catch (Exception ex) {
				strErrorID = "Err01";
				strErrMsg = "System Error 01\n\n" + ex.toString();
			}
		}
		return results;
	}
}
