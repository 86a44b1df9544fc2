/*
 * Looks up one patient's outpatient queue entries through the WS10 SOAP method and maps the JSON
 * result list into COPDSeq rows, including the patient's own registration number. The caller's
 * number is sent as either patNumber or idNumber, depending on the ID type. It goes with the
 * birthday and an auth key, and the request is logged before the HTTPS call. Results and errors
 * follow the same pattern as the department query. Unlike that query, though, offline returns null
 * and every failure is reported as ErrUser.
 */
package tw.org.galranix.M06.BaseClass;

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

public class CWS10_PatientOpdSeq {		/* Webservice 10 	取得指定病患用號查詢資料 */
	public static final String strWSCode = "WS006002";
	public String strErrorID = "";
	public String strErrMsg  = "";
	public String strNotices = "";
	private String METHOD_NAME = "WS10";
	
	public COPDSeq[] getCOPDSeqListByPatient(String hospitalID, String strPatNumber, String strBirth, String strIDType){
	//01.取伺服器回來的資料
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";
		// Callers must check for null here, since this path returns null rather than an empty
		// array.
		if( !CWebServiceBase.isOnline() ){
			strErrorID = "Err02";
			return null;
		}
		
		String strErrorMessage = "";
		COPDSeq [] COPDSeqList = new COPDSeq[0];
		final String NAMESPACE = "http://tempuri.org/";
		final String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		
		SoapObject request  = new SoapObject(NAMESPACE,METHOD_NAME);	/* set WebMethod */
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12); /* Set SoapEnvelope */
    	envelope.dotNet = true; 				//dotNet call join true  
    	
    	// strIDType must be non-null because the equals check runs outside the try. For type "1"
    	// the uppercased number goes in patNumber; for any other type it goes in idNumber. The
    	// unused key is sent as "".
    	String aIDNo = CWebServiceBase.checkNull(strPatNumber);
    	request.addProperty("hospitalID", hospitalID);
    	request.addProperty("language", "");
    	if( strIDType.equals("1") ){
    		request.addProperty("patNumber", aIDNo.toUpperCase());
    		request.addProperty("idNumber", "");
    	}else{
    		request.addProperty("patNumber", "");
        	request.addProperty("idNumber", aIDNo.toUpperCase());
    	}
    	
    	request.addProperty("idType", strIDType);
    	request.addProperty("birthday", strBirth);
    	request.addProperty("authKey", CMD5.getAuthKey());
		
    	// Logged after every property is added, so the log shows the full request.
    	CWebServiceBase.logRequest(request);
    	
    	envelope.setOutputSoapObject(request);
    	
    	final String strURL = CWebServiceBase.getWebServicesDomain(hospitalID);
    	int ii = 0;
	    int time = 20000;           					// Timeout connection
	    String strFileDir = CWebServiceBase.getWebServicesFile(hospitalID);
	    HttpsTransportSE ht = new HttpsTransportSE(strURL,443,strFileDir, time);
	    try{ 
	        CWebServiceBase.doBindCert(ht);
	    	ht.call(SOAP_ACTION, envelope); //取得服務回應
	    	Log.d(METHOD_NAME, envelope.bodyIn.toString());
	    	// Property 0 of the response body holds the JSON text; isSuccess "Y" is the only value
	    	// that leads to parsing.
	    	SoapObject rsSoapObj = (SoapObject) envelope.bodyIn;
			JSONObject jsonMainObj = new JSONObject(rsSoapObj.getProperty(0).toString());
	        
			if( jsonMainObj.getString("isSuccess").equals("Y") ){
				String JSonStrg = jsonMainObj.getString("resultList");
				
				//轉換成Array
				JSONArray jsonArray = new JSONArray(JSonStrg);
				
				// The array is allocated first. A missing key throws partway, which leaves null
				// slots in the returned array.
				COPDSeqList = new COPDSeq[jsonArray.length()];
				for(ii=0; ii<jsonArray.length(); ii++){
					JSONObject jsonObject = jsonArray.getJSONObject(ii);
					COPDSeq oneOPDSeq = new COPDSeq();
					oneOPDSeq.NoonType = jsonObject.getString("opdTimeID");
					oneOPDSeq.location = jsonObject.getString("roomLocation");
					oneOPDSeq.DeptNameCHT = jsonObject.getString("deptName");
					oneOPDSeq.Doctor = jsonObject.getString("doctorName");
					oneOPDSeq.DoctorID = jsonObject.getString("doctorID");
					oneOPDSeq.CurrentSeq = jsonObject.getString("calledNumber");
					oneOPDSeq.WairCnt = jsonObject.getString("waitCount");
					// regNumber and memo are read without a has() check, so a row lacking either
					// one sends the whole call into the catch. callNextNumber alone defaults to
					// "".
					oneOPDSeq.PatDigNo = jsonObject.getString("regNumber");
					oneOPDSeq.memo = jsonObject.getString("memo");
					oneOPDSeq.callNextNumber = jsonObject.has("callNextNumber") ?  jsonObject.getString("callNextNumber") : "";
					COPDSeqList[ii] = oneOPDSeq;
				}
			}else{
				strErrorID = "ErrUser";
				strErrorMessage = CWebServiceBase.genWSErrMsg(jsonMainObj.getString("message"), strWSCode);
				strErrMsg = strErrorMessage; 
			}
		}catch(SocketTimeoutException e){		// Timeout connection
			strErrorID = "ErrUser";
			strErrorMessage = CWebServiceBase.genWSSysErrMsg(e.toString(), strWSCode);
			strErrMsg = strErrorMessage; 
			Log.e(METHOD_NAME, "System Error[1]\n" + e.toString());
		}catch(Exception e){
			strErrorID = "ErrUser";
			strErrorMessage = CWebServiceBase.genWSSysErrMsg(e.toString(), strWSCode);
			strErrMsg = strErrorMessage;
			Log.e(METHOD_NAME, "System Error[2]\n" + e.toString());
		}
		
		return COPDSeqList;		
	}
}
