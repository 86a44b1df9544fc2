/*
 * Fetches measurement records for one ID number and date range from the WS50 SOAP service and
 * turns each JSON entry into a CPhyMeasure. The request carries the ID, the begin and end dates,
 * the type, an orgtype read from app resources through CgmhActivity's context, and an auth key. It
 * is logged through CCommonAPI and sent over HTTPS with a 20-second timeout after certificate
 * binding. The first body property is parsed as JSON whose resultList field holds a JSON array
 * encoded as a string. The outcome is reported through the returned array plus strErrorID and
 * strErrMsg.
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

import tw.org.galranix.CgmhActivity;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;
import tw.org.galranix.dataclass.CPhyMeasure;

public class CWS50N {
	public String strErrorID;
	public String strErrMsg;
	private String METHOD_NAME = "WS50";

	public CPhyMeasure[] getWS50N(
			String strIdNo,
			String strBeginDat,
			String strEndDat,
			String strType // 0: All 1: 1/1~, as vital sign
			) {
		Log.v("WS50N", "---Start---");
		
		CWebServiceBase.getWebServicesURL("");
		String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
		strErrorID = "";
		strErrMsg = "";

		CPhyMeasure[] results = null;
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;
		
		// 設定傳給 web service 的值

		request.addProperty("idno", strIdNo);
		request.addProperty("beginDate", strBeginDat);
		request.addProperty("endDate", strEndDat);
		request.addProperty("type", strType);
		request.addProperty("orgtype", CgmhActivity.getContext().getString(R.string.WS50N_orgtype));
		request.addProperty("authKey", CMD5.getAuthKey());

		CCommonAPI.logRequest(request);
		envelope.setOutputSoapObject(request);
		// 處理與 web service 連接
		
		HttpsTransportSE ht = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""),443,CWebServiceBase.getWebServicesFile(""),20000);
		
		try {

			CWebServiceBase.doBindCert(ht);
			ht.call(SOAP_ACTION, envelope);
			SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;
			JSONObject jResult = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
			Log.v("resultsRequestSOAP", resultsRequestSOAP.toString());
			// Any isSuccess value other than Y leads to ErrUser with the server's message and a
			// null return, because results is only assigned inside this branch.
			if (jResult.getString("isSuccess").equals("Y")) {
				String resultList = jResult.getString("resultList");
				JSONArray jrResultList = new JSONArray(resultList);
				// An empty list sets Err01 but leaves strErrMsg empty, so callers can tell it
				// apart from exception failures, which always put a System Error text in
				// strErrMsg.
				if (jrResultList.length() == 0) {
					strErrorID = "Err01";
					return null;
				}
				results = new CPhyMeasure[jrResultList.length()];
				// Every listed key must be present in each entry; getString throws on a missing
				// key, the Err01 handler then resets results to null, and entries already built
				// are discarded.
				for (int iPos = 0; iPos < jrResultList.length(); iPos++) {
					JSONObject result = jrResultList.getJSONObject(iPos);
					CPhyMeasure cpmResult = new CPhyMeasure(); 
				
					{
						cpmResult.patNumber = result.getString("patNumber");
						cpmResult.dat = result.getString("dat");
						cpmResult.tm = result.getString("tm");
						
						cpmResult.NBPd = result.getString("NBPd");
						cpmResult.NBPs = result.getString("NBPs");
						cpmResult.Pulse = result.getString("Pulse");
						cpmResult.Weight = result.getString("Weight");
						cpmResult.BT = result.getString("BT");
						cpmResult.Sugar = result.getString("Sugar");
						cpmResult.SpO2 = result.getString("SpO2");
						cpmResult.BH = result.getString("BH");
						cpmResult.BMI = result.getString("BMI");
						cpmResult.DtSourLoc = result.getString("DtSourLoc");
						cpmResult.Waist = result.getString("Waist");
						cpmResult.OUri = result.getString("OUri"); 
						cpmResult.IWtr = result.getString("IWtr");
						cpmResult.SugarAC = result.getString("SugarAC");
						cpmResult.SugarPC = result.getString("SugarPC");
										
						results[iPos] = cpmResult;
					}
				}
			} else {
				strErrorID = "ErrUser";
				strErrMsg = jResult.getString("message");
			}
		} catch (SocketTimeoutException stex) {
			// A timeout leaves results null as well, since the only calls that can raise it,
			// certificate binding and ht.call, run before the array is built.
			strErrorID = "Err03";
			strErrMsg = "System Error\n\n" + stex.toString();
		} catch (Exception ex) {
			strErrorID = "Err01";
			strErrMsg = "System Error 01\n\n" + ex.toString();
			results = null;
		}
		return results;
	}
}
