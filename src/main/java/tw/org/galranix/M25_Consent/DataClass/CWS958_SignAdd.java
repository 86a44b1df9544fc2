/*
 * Queries the signing result for a CHTNO and DOCID over a SOAP call made directly with ksoap2 over
 * HTTPS on port 443. The reply's first property is a JSON string. When isSuccess is Y, the Result
 * field of the first resultList entry is returned as text. Every other outcome, including
 * timeouts, exceptions, empty lists and a missing Result, yields N. The static error fields are
 * only cleared here and never set.
 */
package tw.org.galranix.M25_Consent.DataClass;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS958_SignAdd {
    public static final String strWSCode = "WS025001";


    public static  String  METHOD_NAME ="WS958";

    /**
     * These fields are static and shared by all callers, and each query resets them.
     */
    public static String strErrorID = "";                       ///< Error kind
    public static String strErrMsg = "";                            ///< Error message
    public static String strNotices = "";                           ///< Notices message

    // 查詢表單簽名結果，失敗時回傳 N
    public static String qryCWS958(String strCHTNO, String strDOCID) {
        Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
        String strResult = "N";

        final String strTarget = "3";
        CWebServiceBase.getWebServicesURL(strTarget);
        final String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;

        Log.d(METHOD_NAME, SOAP_ACTION);

        strErrorID = "";
        strErrMsg = "";
        strNotices = "";

        final SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
        // Version 120 is ksoap2's SOAP 1.2 envelope.
        final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(120);

        // for .NET
        envelope.dotNet = true;

        // properties
        request.addProperty("CHTNO", strCHTNO);
        request.addProperty("DOCID", strDOCID);
        request.addProperty("authKey", CMD5.getAuthKey());
        // TimeOut
        final int connectionTimeOut = 20000;

        // objects and vars
        final HttpsTransportSE httpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(strTarget), 443, CWebServiceBase.getWebServicesFile(strTarget), connectionTimeOut);


        // The transport uses target 3's domain and file on port 443 with a 20000 ms timeout.
        CCommonAPI.logRequest(request);

        envelope.setOutputSoapObject(request);
        try {
            // doBindCert is applied to the transport before call, so whatever it configures is in
            // place for the request.
            CWebServiceBase.doBindCert(httpTransport);
            httpTransport.call(SOAP_ACTION, envelope);
            Log.d(METHOD_NAME, envelope.bodyIn.toString());

            //解析資料
            String strJSOn = "";
            // A body that is not a SoapObject, or a first property that is not JSON, throws into
            // the catch below and the method returns N.
            final SoapObject response = (SoapObject) envelope.bodyIn;
            final JSONObject jsonObject = new JSONObject(response.getProperty(0).toString());
            if (jsonObject.getString("isSuccess").equals("Y")) {
                strJSOn = jsonObject.getString("resultList");
                final JSONArray arrayJson = new JSONArray(strJSOn);
                // Only the first resultList entry counts. An entry without Result returns N, and
                // an empty list falls through to the final N.
                if (arrayJson.length() > 0 ) {
                    final JSONObject anObject = arrayJson.getJSONObject(0);
                    if (anObject.has("Result")) {
                        return anObject.getString("Result");
                    }

                    return "N";
                }
            }


        } catch (final SocketTimeoutException se) {
            // Timeouts and other failures are only logged, and the method then returns N.
            Log.d("SocketTimeoutException[1]", se.toString());
        } catch (final Exception ex) {
            Log.d("Exception[2]", ex.toString());
        }

        return strResult;
    }
}
