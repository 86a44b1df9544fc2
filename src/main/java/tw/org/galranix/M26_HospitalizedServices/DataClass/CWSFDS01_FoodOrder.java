/*
 * Sends a food order through SOAP method WSFDS01, passing the caller's inputList string unchanged
 * with the patient identity and an auth key. It returns a CWSFDS01_FoodOrder on every path. Its
 * instance fields carry the server's isSuccess, message and hintmsg only when the reply's
 * isSuccess is "Y". On a rejection or failure, the returned object keeps its defaults. The cause
 * then goes to the static strErrorID and strErrMsg: "ErrUser" for a rejection, "Err03" for a
 * socket timeout and "Err01" for any other exception.
 */
package tw.org.galranix.M26_HospitalizedServices.DataClass;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWSFDS01_FoodOrder {
    public static String METHOD_NAME = "WSFDS01";

    /**
     * Defaults to "N", so an object returned after any failure reads as unsuccessful without a
     * null check.
     */
    public String isSuccess = "N";
    public String hintmsg = "";
    public String message = "";

    /**
     * Static per-class error state, reset at the start of each call and overwritten by the next
     * one.
     */
    public static String strErrMsg = "";
    public static String strErrorID = "";
    public static String strNotices = "";

    public static CWSFDS01_FoodOrder getWSFDS01(
            String p_WebServices,
            String regID,
            String certNo,
            String certType,
            String birthday,
            String inputList
    ) {
        Log.d("--Start--", new Object(){}.getClass().getName()+ "." +new Object(){}.getClass().getEnclosingMethod().getName());

        // Created before the try so every return path, including both catches, hands back the same
        // non-null object.
        CWSFDS01_FoodOrder rv = new CWSFDS01_FoodOrder();

        String strWS_SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
        Log.d(METHOD_NAME, strWS_SOAP_ACTION);

        strErrorID = "";
        strErrMsg = "";
        strNotices = "";

        SoapObject REQUEST = new SoapObject("http://tempuri.org/", METHOD_NAME);

        SoapSerializationEnvelope SOAP = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        // dotNet mode makes ksoap2 encode the request in the form .NET SOAP services expect.
        SOAP.dotNet = true;

        // Set up output SOAP object
        REQUEST.addProperty("hospitalID", p_WebServices);
        REQUEST.addProperty("language", "");

        REQUEST.addProperty("KD", "B");

        REQUEST.addProperty("patNumber", regID);
        REQUEST.addProperty("idNumber", certNo);
        REQUEST.addProperty("idType", certType);
        REQUEST.addProperty("birthday", birthday);

        REQUEST.addProperty("authkey", CMD5.getAuthKey());

        // inputList is forwarded as an opaque string; its format is set by the caller.
        REQUEST.addProperty("inputList", inputList);

        // 紀錄 LOG
        CCommonAPI.logRequest(REQUEST);

        // Set output SOAP object

        SOAP.setOutputSoapObject(REQUEST);

        // Host and path are derived from the hospital ID; the port is fixed at 443 and the
        // connection timeout at 20000 ms.
        final String WS_domain = CWebServiceBase.getWebServicesDomain(p_WebServices);
        final int WS_port = 443;
        final String WS_fname = CWebServiceBase.getWebServicesFile(p_WebServices);
        final int WS_connectionTimeout = 20000;

        HttpsTransportSE androidHttpTransport = new HttpsTransportSE(WS_domain,WS_port,WS_fname, WS_connectionTimeout);

        try {
            // The certificate binding must be set on the transport before call is made.
            CWebServiceBase.doBindCert(androidHttpTransport);
            androidHttpTransport.call(strWS_SOAP_ACTION, SOAP);

            Log.d(METHOD_NAME, SOAP.bodyIn.toString());

            SoapObject resultsRequestSOAP = (SoapObject) SOAP.bodyIn;
            // The first property of the response body is expected to be JSON text; otherwise the
            // general catch sets Err01.
            JSONObject WSBack = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
            String isSuccess = WSBack.getString("isSuccess");

            // Only on an exact "Y" are the reply fields copied into rv; message and hintmsg stay
            // "" when the reply lacks them.
            if (isSuccess.equals("Y")) {

                if (WSBack.has("isSuccess")) {
                    rv.isSuccess = WSBack.getString("isSuccess");
                }

                if (WSBack.has("message")) {
                    rv.message = WSBack.getString("message");
                }

                if (WSBack.has("hintmsg")) {
                    rv.hintmsg = WSBack.getString("hintmsg");
                }

            } else {
                // On rejection the server message goes to the static strErrMsg rather than
                // rv.message, and rv.isSuccess stays "N".
                strErrorID = "ErrUser";
                strErrMsg = WSBack.getString("message");
            }

            return rv;

        } catch (SocketTimeoutException e) {

            Log.d("SocketTimeoutException[1]", e.toString());
            strErrorID = "Err03";
            // A timeout is reported as Err03, with the exception text after a "System Error"
            // prefix.
            strErrMsg = "System Error\n\n"+ e.toString();

            return rv;

        } catch (Exception e) {

            Log.d("Exception[2]", e.toString());
            strErrorID = "Err01";
            // bodyIn is appended for diagnosis; String.valueOf prints "null" when no response
            // arrived.
            strErrMsg = "System Error\n\n"+ e.toString() +"\n\n[s]\n"+String.valueOf(SOAP.bodyIn);

            return rv;
        }

    }
}
