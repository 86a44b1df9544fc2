/*
 * Looks up a hospital patient through a SOAP 1.2 web service over HTTPS, keyed by hospital, either
 * a patient number or an ID number, and birthday. The first overload calls the WS11 action and
 * reports its outcome as an int code, leaving the patient's name and number in static fields. The
 * second calls the action named by METHOD_NAME and returns a filled CPat instance. Both parse the
 * first property of the response body as JSON with isSuccess, message and resultList, and both
 * report failures through the static strsErrorID and strsErrMsg. Because that state is static and
 * shared, callers must read it right after the call and before making another one.
 */
package tw.org.galranix.dataclass.Common;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CPat {
	public String patNumber="";
	public String idNumber="";
	public String idType = "";
	public String name = "";
	public String isFirst = "";
	public String memo ="";
	public String isLocFirst = "";
	public String isDptFirst = "";

	/**
	 * Error category set on failure: "ErrUser" when the server rejects the lookup, "Err03" on
	 * socket timeout, and "Err01" on any other exception.
	 */
	public static String strsErrorID;
	public static String strsErrMsg;
	/**
	 * These two are filled only by the int-returning overload, and only when it returns 0.
	 */
	public static String strsUserName = "";
	public static String patNumber_old = "";
	
	/**
	 * Used as the SOAP action suffix, the request name and the log tag.
	 */
	private static String METHOD_NAME = "WS11_2";
	
	/**
	 * Returns -1 when offline, 1 when resultList's first entry has isFirst "Y", 0 for a known
	 * patient, 98 when isSuccess is not "Y", 97 on timeout and 99 on any other failure. This
	 * overload does not clear strsErrorID or strsErrMsg, so read them only after a 97, 98 or 99
	 * result.
	 */
	public static int WS11_GETPATIENT(String strHospitalID, String strPatIDNumber, String strPatIDType, String strBirthday, String strExtra){
		if (CWebServiceBase.isOnline()==false)
			return -1;

		CWebServiceBase.getWebServicesURL(strHospitalID);
		String SOAP_ACTION = "http://tempuri.org/WS11";

		// Cleared before the call, so a first-visit or failed result never leaves the previous
		// patient's name or number in place.
		strsUserName="";
		patNumber_old ="";
    	
        SoapObject request = new SoapObject("http://tempuri.org/", "WS11");
    	SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
    	envelope.dotNet = true;

		String strsPatIDNumber = CWebServiceBase.checkNull(strPatIDNumber);

		request.addProperty("hospitalID", strHospitalID);
		request.addProperty("language", "");
		// With idType "1" the upper-cased value goes out as patNumber and idNumber is sent empty;
		// with any other type it is the reverse.
		if(strPatIDType.equals("1")==true){
			request.addProperty("patNumber", strsPatIDNumber.toUpperCase());
			request.addProperty("idNumber", "");
		}
		else{
			request.addProperty("patNumber", "");
			request.addProperty("idNumber", strsPatIDNumber.toUpperCase());
		}
		request.addProperty("idType", strPatIDType);
		request.addProperty("birthday", strBirthday);
		request.addProperty("authKey", CMD5.getAuthKey());
		
		envelope.setOutputSoapObject(request);
		
		// Port 443 with a 20000 ms timeout; a timed-out call throws SocketTimeoutException and
		// returns 97.
		HttpsTransportSE httpsTransportSE = new HttpsTransportSE(
				CWebServiceBase.getWebServicesDomain(strHospitalID),
				443,
				CWebServiceBase.getWebServicesFile(strHospitalID),
				20000 );
		
		try {
			CWebServiceBase.doBindCert(httpsTransportSE);
			
			httpsTransportSE.call(SOAP_ACTION, envelope);
						
			SoapObject responseSO;
			responseSO = (SoapObject)envelope.bodyIn;
			if (responseSO !=  null)
			{
				Log.d("tag", responseSO.toString());
			}

			// The body's first property carries the JSON as text, so it is parsed a second time
			// here.
			JSONObject jsonObj=new JSONObject(responseSO.getProperty(0).toString());

    		String strIsSuccess = jsonObj.getString("isSuccess");
    		if (strIsSuccess.equals("Y")==false){
    			strsErrorID = "ErrUser";
    			strsErrMsg = jsonObj.getString("message");
    			return 98;
    		}
    		
    		String strResultList = jsonObj.getString("resultList");
    		JSONArray arrayResultList = new JSONArray(strResultList);
    		// Only the first result is read; an empty resultList throws a JSONException, which the
    		// generic catch turns into 99.
    		JSONObject j = arrayResultList.getJSONObject(0);
    		String strIsFirst = j.getString("isFirst");
    		if (strIsFirst.equals("Y")==true){
    			return 1;
    		}
    		else{
    			strsUserName = j.getString("name");
    			patNumber_old = j.getString("patNumber");
    			return 0;
    		}
		} catch (SocketTimeoutException e) {
			strsErrorID = "Err03";
			strsErrMsg = "System Error\n" + e.toString();
			return 97;
		} catch (Exception e) {
			strsErrorID = "Err01";
			strsErrMsg = e.toString();
			return 99;
		}

	}

	/**
	 * Always returns an instance, and its fields stay "" on any failure. Callers tell success from
	 * failure by strsErrorID, which is reset to "" on entry and stays "" only on success. For
	 * example, a timeout gives a blank CPat with strsErrorID "Err03".
	 */
	public static CPat WS11_GETPATIENT(String hospitalID, String patientRowID, String idType, String birthday){
		Log.d("--Start--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
		
		CPat oResultPat = new CPat();

		strsErrorID = "";
		strsErrMsg = "";

		String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
    	
		String strPatNumber = "",strIdNumber = "";
		
		if (idType.equals("1"))
			strPatNumber = patientRowID.toUpperCase();
		else
			strIdNumber = patientRowID.toUpperCase();

		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
	
		request.addProperty("hospitalID", hospitalID);
		request.addProperty("language", "");
		if(idType.equals("1")==true){
			request.addProperty("patNumber", strPatNumber.toUpperCase());
			request.addProperty("idNumber", "");
		}
		else{
			request.addProperty("patNumber", "");
			request.addProperty("idNumber", strIdNumber.toUpperCase());
		}
		request.addProperty("idType", idType);
		request.addProperty("birthday", birthday);
		request.addProperty("authKey", CMD5.getAuthKey());

		envelope.setOutputSoapObject(request);
		CCommonAPI.logRequest(request); 
		
		HttpsTransportSE httpsTransportSE = new HttpsTransportSE(
				CWebServiceBase.getWebServicesDomain(hospitalID),
				443,
				CWebServiceBase.getWebServicesFile(hospitalID),
				20000 );
		
		try {
			CWebServiceBase.doBindCert(httpsTransportSE);
			
			httpsTransportSE.call(SOAP_ACTION, envelope);
						
			SoapObject responseSO = (SoapObject)envelope.bodyIn;
			if (responseSO !=  null)
			{
				Log.d("tag", responseSO.toString());
			}

			JSONObject jsonObj=new JSONObject(responseSO.getProperty(0).toString());
			String strIsSuccess = jsonObj.getString("isSuccess");

			if (strIsSuccess.equals("Y")==true){
				String strResultList = jsonObj.getString("resultList");
    		
				JSONArray arrayResultList = new JSONArray(strResultList);
				JSONObject j = arrayResultList.getJSONObject(0);
    		
				// Each field is copied only when its key exists, so an absent key keeps the ""
				// default instead of throwing.
				if(j.has("patNumber"))
					oResultPat.patNumber = j.getString("patNumber");
				if(j.has("idNumber"))
					oResultPat.idNumber = j.getString("idNumber");
				if(j.has("idType"))
					oResultPat.idType = j.getString("idType");
				if(j.has("name"))
					oResultPat.name = j.getString("name");
				if(j.has("isFirst"))
					oResultPat.isFirst = j.getString("isFirst");
				if(j.has("memo"))
					oResultPat.memo = j.getString("memo");
				if(j.has("isLocFirst"))
					oResultPat.isLocFirst = j.getString("isLocFirst");
				if(j.has("isDptFirst"))
					oResultPat.isDptFirst = j.getString("isDptFirst");
			}
    		else{
				// The "[H]" prefix marks the server's own message, while exception messages start
				// with "System Error".
				strsErrMsg  ="[H]" + jsonObj.getString("message");
				strsErrorID = "ErrUser";
    			Log.e(METHOD_NAME, strsErrorID + ":" + strsErrMsg);
    			return oResultPat;
    		}
		} catch (SocketTimeoutException e) {
			strsErrorID = "Err03";
			strsErrMsg = "System Error\n" + e.toString();
			Log.e(METHOD_NAME, strsErrorID + ":" + e.toString());
			return oResultPat;
		} catch (Exception e) {
			strsErrorID = "Err01";
			strsErrMsg = "System Error\n" + e.toString();
			Log.e(METHOD_NAME, strsErrorID + ":" + e.toString());
			return oResultPat;
		}
		// This is reached only on the success path; every failure path returns earlier.
		Log.d("--End--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());

		return oResultPat;
	}
}
