/*
 * Queries the WS09 SOAP method over HTTPS for one hospital, department and session, and turns the
 * JSON result list into COPDSeq rows. getCOPDSeqList first resets the public error fields and
 * checks connectivity. It then builds the request with an auth key, binds the certificate and
 * calls the service. Finally it parses property 0 of the response body as JSON. Every path returns
 * a non-null array, so callers must read strErrorID and strErrMsg afterwards to tell an empty
 * result from a failure.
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

public class CWS09_DeptOPDSeq {		//Webservice 09 	取得門診進度查詢-科別號碼查詢
	/**
	 * Passed to the error message builders so messages from this query carry its code.
	 */
	public static final String strWSCode = "WS006001";
	public String strErrorID = "";
	public String strErrMsg  = "";
	public String strNotices = "";
	private String METHOD_NAME = "WS09";
	
	public COPDSeq[] getCOPDSeqList(String hospitalID, String NoonType, String DeptCode){
		//01.取伺服器回來的資料
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";
		
		// When offline, no request is built: the method sets Err02 and returns an empty array.
		if( !CWebServiceBase.isOnline() ){
			strErrorID = "Err02";
			return new COPDSeq[0];
		}
		
		String strErrorMessage = "";
		
		COPDSeq[] COPDSeqList = new COPDSeq[0];
		final String NAMESPACE = "http://tempuri.org/";
		final String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		SoapObject request  = new SoapObject(NAMESPACE,METHOD_NAME);	//set WebMethod
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12); 	//Set SoapEnvelope
    	envelope.dotNet = true; 										//dotNet call join true  
    	
    	// DeptCode is sent twice, as strDept and as deptID.
    	request.addProperty("strDept", DeptCode);	//有沒有用到?
    	request.addProperty("hospitalID", hospitalID);
    	request.addProperty("language", "");
    	request.addProperty("deptID", DeptCode);
    	request.addProperty("opdTimeID", NoonType);
    	request.addProperty("authKey", CMD5.getAuthKey());
		
    	envelope.setOutputSoapObject(request);
    	
    	final String strURL = CWebServiceBase.getWebServicesDomain(hospitalID);
    	int ii = 0;
		int time = 20000;           		// Timeout connection
	    String strFileDir = CWebServiceBase.getWebServicesFile(hospitalID);
	    // Fixed port 443 with the 20000 ms timeout; the host and path come from the hospital ID.
	    HttpsTransportSE ht = new HttpsTransportSE(strURL,443,strFileDir, time);
	    try { 
	    	//設定憑證
	        CWebServiceBase.doBindCert(ht);
	    	
	        ht.call(SOAP_ACTION, envelope); //取得服務回應
	    	// 解析JSON
	        SoapObject rsSoapObj = (SoapObject) envelope.bodyIn;
	        Log.d("resultsRequestSOAP", envelope.bodyIn.toString());
	        // Property 0 of the SOAP body is a JSON string. Only isSuccess "Y" leads to parsing;
	        // any other value is a service-side failure whose message goes through genWSErrMsg
	        // under ErrUser.
	        JSONObject jsonMainObj = new JSONObject(rsSoapObj.getProperty(0).toString());
	        
			if( jsonMainObj.getString("isSuccess").equals("Y") ){
				String JSonStrg = jsonMainObj.getString("resultList");
				
				//轉換成Array
				JSONArray jsonArray = new JSONArray(JSonStrg);
				
				// The array is sized before the loop. If a required key is missing, getString
				// throws partway, the generic catch sets Err01, and the returned array keeps null
				// in the slots not yet filled.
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
					// memo and callNextNumber are optional keys and default to ""; the other keys
					// are required.
					oneOPDSeq.memo = jsonObject.has("memo") ?  jsonObject.getString("memo") : "";
					oneOPDSeq.callNextNumber = jsonObject.has("callNextNumber") ?  jsonObject.getString("callNextNumber") : "";
					COPDSeqList[ii] = oneOPDSeq;
				}
			}else{
				strErrorID = "ErrUser";
				strErrorMessage = CWebServiceBase.genWSErrMsg(jsonMainObj.getString("message"), strWSCode);
				strErrMsg = strErrorMessage; 
			}
		}catch(SocketTimeoutException e){      // Timeout connection
			strErrorID = "Err03";
			strErrMsg = CWebServiceBase.genWSSysErrMsg(e.toString(), strWSCode);
		}catch(Exception e){
			strErrorID = "Err01";
			strErrMsg = CWebServiceBase.genWSSysErrMsg(e.toString(), strWSCode);
		}
		
		return COPDSeqList;
	}
}
