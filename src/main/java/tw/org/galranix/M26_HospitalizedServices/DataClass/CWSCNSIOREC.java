/*
 * Uploads the current intake and output entry held in CM26I04_IngestDischarge.theIngestDischarge,
 * as Gson JSON, through SOAP method WSCNSIOREC. It builds its own SOAP 1.2 envelope and HTTPS
 * transport for the hospital given in p_WebServices. It returns true only when the reply's
 * isSuccess is "Y". Otherwise the reason is in this class's own static fields: strErrorID is
 * "ErrUser" for a server rejection, "Err03" for a socket timeout and "Err01" for any other
 * exception.
 */
package tw.org.galranix.M26_HospitalizedServices.DataClass;

import android.util.Log;

import com.google.gson.Gson;

import java.net.SocketTimeoutException;

import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix.M26_HospitalizedServices.CM26I04_IngestDischarge;
import tw.org.galranix._WebService.CCallWebServices;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWSCNSIOREC {

    /**
     * Used both as the SOAP method name and as the suffix of the SOAP action, so both change
     * together.
     */
    public static String METHOD_NAME = "WSCNSIOREC";
    public static String strErrMsg = "";
    public static String strErrorID = "";
    public static String strNotices = "";

    public static boolean doWSCNSIOREC(
            String p_WebServices,
            String regID,
            String certNo,
            String certType,
            String birthday
    ) {

        Log.d("--Start--", new Object(){}.getClass().getName()+ "." +new Object(){}.getClass().getEnclosingMethod().getName());

        String strWS_SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
        Log.d(METHOD_NAME, strWS_SOAP_ACTION);

        // Reset on every call; as statics they hold only the most recent call's outcome.
        strErrorID = "";
        strErrMsg = "";
        strNotices = "";

        SoapObject REQUEST = new SoapObject("http://tempuri.org/", METHOD_NAME);

        SoapSerializationEnvelope SOAP = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        // dotNet mode makes ksoap2 encode the request the way .NET SOAP services expect.
        SOAP.dotNet = true;

        // Set up output SOAP object
        REQUEST.addProperty("hospitalID", p_WebServices);
        REQUEST.addProperty("language", "");
        REQUEST.addProperty("patNumber", regID);
        REQUEST.addProperty("idNumber", certNo);
        REQUEST.addProperty("idType", certType);
        REQUEST.addProperty("birthday", birthday);
        REQUEST.addProperty("authKey", CMD5.getAuthKey());

        // The entry is serialised at call time from the static field, so it must be filled in
        // before this method runs.
        REQUEST.addProperty("iorec", new Gson().toJson(CM26I04_IngestDischarge.theIngestDischarge));

        // 紀錄 LOG
        CCommonAPI.logRequest(REQUEST);

        // Set output SOAP object

        SOAP.setOutputSoapObject(REQUEST);

        // Host and path come from the hospital ID; the port is fixed at 443 and the timeout at
        // 20000 ms, i.e. 20 seconds.
        final String WS_domain = CCallWebServices.getWebServicesDomain(p_WebServices);
        final int WS_port = 443;
        final String WS_fname = CCallWebServices.getWebServicesFile(p_WebServices);
        final int WS_connectionTimeout = 20000;

        HttpsTransportSE androidHttpTransport = new HttpsTransportSE(WS_domain,WS_port,WS_fname, WS_connectionTimeout);

        try {
            // The certificate binding has to be applied to the transport before call, or the HTTPS
            // request goes out without it.
            CWebServiceBase.doBindCert(androidHttpTransport);
            androidHttpTransport.call(strWS_SOAP_ACTION, SOAP);

            // bodyIn holds the parsed response only after call returns; its first property carries
            // the JSON reply.
            Log.d(METHOD_NAME, SOAP.bodyIn.toString());

            SoapObject resultsRequestSOAP = (SoapObject) SOAP.bodyIn;
            JSONObject WSBack = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
            String isSuccess = WSBack.getString("isSuccess");

            if (isSuccess.equals("Y")) { return true; }

            strErrorID = "ErrUser";
            strErrMsg = WSBack.getString("message");

            return false;

        } catch (SocketTimeoutException e) {

            // Timeouts are caught before the general Exception handler so they get their own code,
            // Err03.
            Log.d("SocketTimeoutException[1]", e.toString());
            strErrorID = "Err03";
            strErrMsg = "System Error\n\n"+ e.toString();

            return false;

        } catch (Exception e) {

            Log.d("Exception[2]", e.toString());
            strErrorID = "Err01";
            // bodyIn is appended for diagnosis; if the failure came before any response,
            // String.valueOf renders it as "null" instead of throwing.
            strErrMsg = "System Error\n\n"+ e.toString() +"\n\n[s]\n"+String.valueOf(SOAP.bodyIn);

            return false;
        }
    }
}
