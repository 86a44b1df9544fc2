/*
 * Fetches the department list used for outpatient progress queries through the WS43 SOAP method
 * (SOAP 1.1 envelope) and maps each JSON row into a CDeptInfo with code, name, group name and
 * group ID. The request sends the hospital ID, an empty language and department group, and an auth
 * key. Each response is passed to a trace hook before parsing. Errors are reported through
 * strErrorID and strErrMsg; the method returns an empty array on offline, failure or an
 * unsuccessful reply.
 */
package tw.org.galranix.M06.BaseClass;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.common.CMD5;
import tw.org.galranix.dataclass.Common.CDeptInfo;

public class CWS43_DeptInfo4OPDSeq {
	public String strErrorID = "";
	public String strErrMsg  = "";
	private String METHOD_NAME = "WS43";
	
	public CDeptInfo [] getDeptInfoListforOPD(String hospitalID){
		//01.取伺服器回來的資料
		strErrorID = "";
		strErrMsg = "";
		
		if( !CWebServiceBase.isOnline() ){
			strErrorID = "Err02";
			// When offline, the method sets Err02 and returns without any network call.
			return new CDeptInfo[0];
		}
		
		final String NAMESPACE = "http://tempuri.org/";
		final String SOAP_ACTION = NAMESPACE + METHOD_NAME;
		
		SoapObject request  = new SoapObject(NAMESPACE, METHOD_NAME);	//set WebMethod
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11); 	//Set SoapEnvelope
    	envelope.dotNet = true; 	//dotNet call join true  
    	
    	request.addProperty("hospitalID", hospitalID);
    	request.addProperty("language", "");
    	request.addProperty("deptGrouptID", "");
    	request.addProperty("authKey", CMD5.getAuthKey());
    	
    	envelope.setOutputSoapObject(request);
    	
    	final String strURL = CWebServiceBase.getWebServicesDomain(hospitalID);
	    int time = 20000;               // Timeout connection
	    String strFileDir = CWebServiceBase.getWebServicesFile(hospitalID);
	    HttpsTransportSE ht = new HttpsTransportSE(strURL,443,strFileDir, time);
	    // Starts empty so that every error path returns a non-null, zero-length array unless
	    // parsing has begun.
	    CDeptInfo[] oneDeptInfoList = new CDeptInfo[0];
    	int ii = 0;
	    try { 
	    	//設定憑證
	        CWebServiceBase.doBindCert(ht);
	        ht.call(SOAP_ACTION, envelope); //取得服務回應
	    	
	        SoapObject rsSoapObj = (SoapObject) envelope.bodyIn;
	    	JSONObject jsonMainObj = new JSONObject(rsSoapObj.getProperty(0).toString());
	    	
	    	// The trace call has its own try, so a tracing failure is only printed and parsing
	    	// still continues.
	    	try{
				CCommon.MyTraceBug.WS(hospitalID, this.getClass().getSimpleName(), "getDeptInfoListforOPD", jsonMainObj);
			}catch(Exception e){
				e.printStackTrace();
			}
	        
			if( jsonMainObj.getString("isSuccess").equals("Y") ){
				String JSonStrg = jsonMainObj.getString("resultList");
				
				//轉換成Array
				JSONArray jsonArray = new JSONArray(JSonStrg);
				// All four keys are required. A missing one throws into the Err01 catch, and the
				// returned array then holds nulls for the unfilled rows.
				oneDeptInfoList = new CDeptInfo[jsonArray.length()];
				for(ii=0; ii<jsonArray.length(); ii++){
					JSONObject jsonObject = jsonArray.getJSONObject(ii);
					CDeptInfo oneDeptInfo= new CDeptInfo();
					oneDeptInfo.DeptCode = jsonObject.getString("deptID");
					oneDeptInfo.DeptNameCHT = jsonObject.getString("deptName");
					oneDeptInfo.GroupName = jsonObject.getString("deptGroupName");
					oneDeptInfo.GroupID = jsonObject.getString("deptGroupID");
					
					oneDeptInfoList[ii] = oneDeptInfo;
				}
			}else{
				strErrorID = "ErrUser";
				// The service's own message is shown with a "[H]" prefix; no WS code is added.
				strErrMsg =	"[H]" + jsonMainObj.getString("message");
			}
		}catch(SocketTimeoutException e){      // Timeout connection
			strErrorID = "Err03";
			strErrMsg = "System Error\n\n" + e.toString();
		}catch(Exception e){
			strErrorID = "Err01";
			strErrMsg = "System Error 01\n\n" + e.toString();
		}
		
		return oneDeptInfoList;
	}
}
