/*
 * Uploads a list of measurements to the WS51N SOAP service as one JSON array string, either as new
 * entries or as modifications. Each CPhyMeasure becomes a JSON object that carries the same action
 * code and a fixed orgtype of G. The array is sent with the first element's patNumber as idno and
 * an auth key, over HTTPS with a 20-second timeout after certificate binding. The boolean result,
 * together with strErrorID and strErrMsg, reports the outcome.
 */
package tw.org.galranix.M11.dataclass;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CConst;
import tw.org.galranix.common.CMD5;
import tw.org.galranix.dataclass.CPhyMeasure;

public class CWS51N_AddPhyMeasure {
	public String strErrorID;
	public String strErrMsg;
	private String METHOD_NAME = "WS51N";

	public boolean doNewWS51N(
			ArrayList<CPhyMeasure> aPhyMeasure,
			CConst.WS51N_Action action) {
		Log.v("WS51N","-- Start --");
		strErrorID = "";
		strErrMsg = "";

		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER11);
		envelope.dotNet = true;

		JSONArray results = new JSONArray();
		// MODIFY sends code 2; every other enum value keeps code 1.
		String ActionCode = "1"; // add
		
		switch( action){
		case MODIFY:
			ActionCode = "2";
			break;
		}
		
		try {
			// The whole list is converted before any network call, so a JSONException returns
			// false with Err01 and nothing is sent.
			for( int iLop = 0; iLop < aPhyMeasure.size(); iLop++){
				JSONObject result = new JSONObject();
				
				result.put("dat", aPhyMeasure.get(iLop).dat);
				result.put("dat", aPhyMeasure.get(iLop).dat);
				result.put("tm", aPhyMeasure.get(iLop).tm);
				result.put("NBPd", aPhyMeasure.get(iLop).NBPd);
				result.put("NBPs", aPhyMeasure.get(iLop).NBPs);
				result.put("Pulse", aPhyMeasure.get(iLop).Pulse);
				result.put("Weight", aPhyMeasure.get(iLop).Weight);
				result.put("BT", aPhyMeasure.get(iLop).BT);
				result.put("Sugar", aPhyMeasure.get(iLop).Sugar);
				result.put("SpO2", aPhyMeasure.get(iLop).SpO2);
				result.put("BH", aPhyMeasure.get(iLop).BH);
				result.put("BMI", aPhyMeasure.get(iLop).BMI);
				result.put("Waist", aPhyMeasure.get(iLop).Waist);
				result.put("OUri", aPhyMeasure.get(iLop).OUri);
				result.put("IWtr", aPhyMeasure.get(iLop).IWtr);
				// Every entry carries the same action code, so one call cannot mix adds and
				// modifications.
				result.put("action", ActionCode);
				result.put("SugarAC", aPhyMeasure.get(iLop).SugarAC);
				result.put("SugarPC", aPhyMeasure.get(iLop).SugarPC);
				result.put("orgtype", "G");								
				results.put(result);
			}
		} catch (JSONException e) {
			strErrorID =  "Err01";
			strErrMsg = "System Error 01\n\n" + e.toString();
			return false;
		}

		String vitalSignData = results.toString();
		// The list must be non-empty, since the ID is taken from its first element; entries whose
		// patNumber differs are still sent under this one ID.
		request.addProperty("idno",aPhyMeasure.get(0).patNumber);
		request.addProperty("vitalsigndata", vitalSignData);
		request.addProperty("authKey", CMD5.getAuthKey());

		CCommonAPI.logRequest(request);
		envelope.setOutputSoapObject(request);
		// 處理與 web service 連接
		
		HttpsTransportSE ht = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""),443,CWebServiceBase.getWebServicesFile(""),20000);
		
		try {
			String SOAP_ACTION = "http://tempuri.org/WS51N";
			
			CWebServiceBase.doBindCert(ht);			
			ht.call(SOAP_ACTION, envelope);
			
			SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;
			Log.v("WS51N", resultsRequestSOAP.toString());
			JSONObject jResult = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
			// On success strErrorID stays empty but strErrMsg holds the server's message, so a
			// non-empty strErrMsg alone does not mean an error.
			if (jResult.getString("isSuccess").equals("Y")) {
				strErrMsg = jResult.getString("message");
				return true;
			} else {
				strErrorID = "ErrUser";
				strErrMsg = jResult.getString("message");
				
				Log.v("Error", strErrMsg);
				
				return false;
			}
		} catch (SocketTimeoutException stex) {
			// A timeout gives Err03 and any other failure Err01; both fall through to the final
			// return false.
			strErrorID = "Err03";
			strErrMsg = "System Error\n\n" + stex.toString();
		} catch (Exception ex) {
			strErrorID = "Err01";
			strErrMsg = "System Error 01\n\n" + ex.toString();
		}

		return false;
	}	
}
