/*
 * Calls the WS120 SOAP operation over HTTPS for a hospital, ID number and date range, and returns
 * the response's first value parsed as JSON, as text. Each call clears the three public status
 * fields first, then sets strErrorID to Err02 when offline, Err03 on a socket timeout or Err01 on
 * any other exception, so callers read them after the call.
 */
package tw.org.galranix.M28_Invoice.BaseClass;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

/**
 * @Description: 呼叫WS120查詢期間內資料，回傳JSON資料
 */
public class CWS120_Invoice {

	/**
	 * Serves as the request element name and, prefixed with the namespace, as the SOAP action.
	 */
	private final String METHOD_NAME = "WS120";
	
	public String strErrorID = "";
	public String strErrMsg = "";
	public String strNotices = "";
	
	public CWS120_Invoice() {}
		
    public String WS120(String hospitalID, String idNumber, String bgnDate, String endDate) {
    	strErrorID = "";
		strErrMsg = "";
		strNotices = "";
		JSONObject jsonData = null;
		
        // Offline returns a real null before any request is built, unlike the failure paths below.
        if ( !CWebServiceBase.isOnline() ) {
        	strErrorID = "Err02";
        	return null;
        }

        SoapObject objRequest = new SoapObject("http://tempuri.org/", METHOD_NAME );
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        envelope.dotNet = true;
        
        objRequest.addProperty("hospitalID", hospitalID);
        objRequest.addProperty("idNumber", idNumber);
        objRequest.addProperty("BgnDat", bgnDate);
        objRequest.addProperty("EndDat", endDate);
        // Logged before authKey is added, so this line shows only the four query fields.
        Log.v("myrequest", objRequest.toString());
        objRequest.addProperty("authKey", CMD5.getAuthKey());
        envelope.setOutputSoapObject(objRequest);
               
        // Timeout is 20*1000 = 20000 ms on port 443; host and path come from CWebServiceBase.
        HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20*1000);

        try {
        	CWebServiceBase.doBindCert(androidHttpTransport);
            androidHttpTransport.call("http://tempuri.org/" + METHOD_NAME, envelope);

            SoapObject bodyIn = (SoapObject) envelope.bodyIn;
            // The body's first property must hold a JSON object as text; a parse error falls to
            // the generic catch as Err01.
            jsonData = new JSONObject(bodyIn.getProperty(0).toString());
            Log.d("demoJsonText" ,String.valueOf(jsonData));
            
        } catch(SocketTimeoutException e) {    
        	strErrorID = "Err03";
        	strErrMsg = "System Error 1\n" + e.toString();   
        } catch(Exception e) {
        	strErrorID = "Err01";
        	strErrMsg = "System Error 2\n" + e.toString();
		}

        // String.valueOf turns a null jsonData into the text "null", so after a timeout or error
        // the result is that text, not null.
        return String.valueOf(jsonData);
        
    }
}
