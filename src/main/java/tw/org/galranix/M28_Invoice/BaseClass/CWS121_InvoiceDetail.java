/*
 * Queries the WS121 SOAP operation for detail data keyed by hospital, opdno and rcpno, and returns
 * the first response property parsed as JSON, as text. It follows the same steps as the WS120
 * caller: reset the status fields, return null with Err02 when offline, otherwise post a SOAP 1.2
 * request with an authKey and map a socket timeout to Err03 and any other exception to Err01.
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
 * @Description: 明細資料查詢
 */
public class CWS121_InvoiceDetail {

	private final String METHOD_NAME = "WS121";
	
	public String strErrorID = "";
	public String strErrMsg = "";
	public String strNotices = "";
	
	public CWS121_InvoiceDetail() {}
		
    public String WS121(String hospitalID, String strOPDNo, String RcpNO) {
    	strErrorID = "";
		strErrMsg = "";
		strNotices = "";
		JSONObject jsonData = null;
		
        if ( !CWebServiceBase.isOnline() ) {
        	strErrorID = "Err02";
        	return null;
        }

        SoapObject objRequest = new SoapObject("http://tempuri.org/", METHOD_NAME );
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        envelope.dotNet = true;
        
        objRequest.addProperty("hospitalID", hospitalID);
        objRequest.addProperty("opdno", strOPDNo);
        objRequest.addProperty("rcpno", RcpNO);
        objRequest.addProperty("authKey", CMD5.getAuthKey());
        // Writes only the three inputs, so the authKey added above never reaches the log.
        Log.d("WS121Param", hospitalID + "|" + strOPDNo + "|" + RcpNO);
        envelope.setOutputSoapObject(objRequest);
               
        // 20*1000 gives a 20000 ms timeout; the endpoint comes from CWebServiceBase.
        HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20*1000);

        try {
        	CWebServiceBase.doBindCert(androidHttpTransport);
            androidHttpTransport.call("http://tempuri.org/" + METHOD_NAME, envelope);

            // If bodyIn is null or not a SoapObject, this log or the cast throws and the call ends
            // as Err01.
            Log.d("WS121 bodyIn", envelope.bodyIn.toString());
            SoapObject bodyIn = (SoapObject) envelope.bodyIn;
            
            jsonData = new JSONObject(bodyIn.getProperty(0).toString());
            Log.d("demoJsonText" ,String.valueOf(jsonData));
            
        } catch(SocketTimeoutException e) {   
        	Log.e("WS121", e.getMessage());
        	strErrorID = "Err03";
        	strErrMsg = "System Error 1\n" + e.toString();   
        } catch(Exception e) {
        	// String.valueOf keeps a null exception message from reaching Log.e as null; it is
        	// logged as the text "null".
        	Log.e("WS121", String.valueOf(e.getMessage()));
        	strErrorID = "Err01";
        	strErrMsg = "System Error 2\n" + e.toString();
		}

        // Failure paths return the text "null" here, while the offline path returns a real null.
        return String.valueOf(jsonData);
        
    }
}
