/*
 * Queries WS59L for the entries matching one ID number and one DgNo, and maps each JSON entry to a
 * CMedSearchList. Only IpDate, DrugNm, Dose, Days and DtSourLoc are filled, so DgNo and Sourid
 * stay null. Each call clears the error fields and sends a SOAP 1.1 request with an auth key over
 * HTTPS, with a 20-second timeout after certificate binding. The first body property is then
 * parsed as JSON.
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

public class CWS59L_MedRecord {
	public String strErrorID;
	public String strErrMsg;
	private final String METHOD_NAME = "WS59L";

	public
	CWS59L_MedRecord() {
		strErrorID = "";
		strErrMsg = "";
	}

	public CMedSearchList[] getWS59L(String strIdNo, String strDgNo) {
		Log.v("WS59L", "---Start---");

		// Cleared on every call, unlike in getWS59G, so a successful call leaves both fields
		// empty.
		strErrorID = "";
		strErrMsg = "";
		
		// Returned unchanged when the list is empty or the request fails before entries are read,
		// so callers get a zero-length array rather than null.
		CMedSearchList[] iRetCode = new CMedSearchList[0];
		SoapObject request = new SoapObject("http://tempuri.org/", "WS59L");
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		// dotNet 等於 true
		envelope.dotNet = true;	
		
		request.addProperty("IdNo", strIdNo);
		request.addProperty("DgNo", strDgNo);
		request.addProperty("authKey",CMD5.getAuthKey());

		Log.v("WS59L IdNo", strIdNo);
		Log.v("WS59L DgNo", strDgNo);
		
		envelope.setOutputSoapObject(request);
		// 處理與 web service 連接
		HttpsTransportSE ht = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20000);

		if (true) {
			try {
				CWebServiceBase.doBindCert(ht);
				ht.call("http://tempuri.org/WS59L", envelope);
				SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;
				JSONObject jResult = new JSONObject(resultsRequestSOAP
						.getProperty(0).toString());
				Log.v("resultsRequestSOAP", resultsRequestSOAP.toString());
				if (jResult.getString("isSuccess").equals("Y")) {
					String resultList = jResult.getString("resultList");
					JSONArray jrResultList = new JSONArray(resultList);
					// An empty list sets Err01 but leaves strErrMsg empty, which separates it from
					// exception failures, whose message always starts with System Error.
					if (jrResultList.length() == 0) {
						strErrorID = "Err01";
						return iRetCode;
					}
					iRetCode = new CMedSearchList[jrResultList.length()];
					for (int iPos = 0; iPos < jrResultList.length(); iPos++) {
						JSONObject result = jrResultList.getJSONObject(iPos);

						CMedSearchList tmpResult = new CMedSearchList();
						{
							// DgNo is not copied from the entry, so callers that need it must keep
							// the value they passed in.
							tmpResult.IpDate = result.getString("IpDate");							
							tmpResult.DrugNm = result.getString("DrugNm");
							tmpResult.Dose = result.getString("Dose");
							tmpResult.Days = result.getString("Days");
							tmpResult.DtSourLoc = result.getString("DtSourLoc");
						}
						iRetCode[iPos] = tmpResult;
					}
				} else {
					strErrorID = "ErrUser";
					strErrMsg = jResult.getString("message");
				}
			}
			catch (SocketTimeoutException stex) {
				// A timeout gives Err03 and any other exception Err01; an exception inside the
				// loop returns the partly filled array, with null in slots not yet filled.
				strErrorID = "Err03";
				strErrMsg = "System Error\n\n" + stex.toString();
			}
			catch (Exception ex) {
				strErrorID = "Err01";
				strErrMsg = "System Error 01\n\n" + ex.toString();
			}
		}
		return iRetCode;		
	}
	
}
