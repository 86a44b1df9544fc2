/*
 * Queries WS59G for medication entries of one ID number over a period sent as DtKd, and maps each
 * JSON entry to a CMedSearchList with all seven fields filled. The SOAP 1.1 request, which
 * includes an auth key, goes over HTTPS with a 20-second timeout after certificate binding. The
 * first body property is then parsed as JSON. A zero-length array, not null, comes back when
 * nothing is listed or when the request fails before entries are read.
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

public class CWS59G_MedSearch {
	/**
	 * These fields start empty only at construction; getWS59G writes them on failure but does not
	 * clear them on entry.
	 */
	public String strErrorID = "";
	public String strErrMsg = "";
	private final String METHOD_NAME = "WS59G";

	public CMedSearchList[] getWS59G(String strIdNo, String strPeriodMon) {
		Log.d("WS59G","---Start---");
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true;
		request.addProperty("authKey",CMD5.getAuthKey());
		request.addProperty("IdNo",strIdNo);
		request.addProperty("DtKd", strPeriodMon); 

		Log.v("WS59G IdNo", strIdNo);
		Log.v("WS59G DtKd", strPeriodMon);
		
		
		envelope.setOutputSoapObject(request);

		HttpsTransportSE ht = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20000);
		CMedSearchList[] iRetCode = new CMedSearchList[0];
		try {
			CWebServiceBase.doBindCert(ht);
			ht.call("http://tempuri.org/WS59G", envelope);
			Log.d("59G","5");
			SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;
			JSONObject jResult = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
			Log.d("resultsRequestSOAP", resultsRequestSOAP.toString());
			if (jResult.getString("isSuccess").equals("Y")) {
				String resultList = jResult.getString("resultList");
				JSONArray jrResultList = new JSONArray(resultList);
				// An empty list sets Err01 and returns the zero-length array, leaving strErrMsg as
				// it was.
				if (jrResultList.length() == 0) {
					strErrorID = "Err01";
					return iRetCode;
				}
				iRetCode = new CMedSearchList[jrResultList.length()];
				for (int iPos = 0; iPos < jrResultList.length(); iPos++) {
					JSONObject result = jrResultList.getJSONObject(iPos);
					
					CMedSearchList cResult = new CMedSearchList();

					// A missing key makes getString throw; the handler then returns the array as
					// built so far, with null in slots not yet filled.
					cResult.IpDate = result.getString("IpDate");
					cResult.DgNo = result.getString("DgNo");
					cResult.DrugNm = result.getString("DrugNm");
					cResult.Dose = result.getString("Dose");
					cResult.Days = result.getString("Days");
					cResult.Sourid = result.getString("Sourid");
					cResult.DtSourLoc = result.getString("DtSourLoc");
					
					iRetCode[iPos] = cResult;
				}
			} else {
				strErrorID = "ErrUser";
				strErrMsg = jResult.getString("message");
			}
		} catch (SocketTimeoutException stex) {
			// A timeout gives Err03 and any other exception Err01; in both cases the method
			// returns iRetCode as it stood when the exception was raised.
			strErrorID = "Err03";
			strErrMsg = "System Error\n\n" + stex.toString();
		} catch (Exception ex) {
			strErrorID = "Err01";
			strErrMsg = "System Error 01\n\n" + ex.toString();
			Log.d("59G", "Exception " + ex.toString());
		}
		return iRetCode;
	}
}
