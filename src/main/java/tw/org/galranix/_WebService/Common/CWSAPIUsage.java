/*
 * Reports an app usage event, made of three action kinds and a location key, to the WSAPIUsage
 * SOAP operation. doAPIUsage runs the blocking doWSAPIUsage on a new thread, and doWSAPIUsage
 * fills in fixed values for the remaining request fields. Error state is kept in static fields, so
 * every caller and thread shares one strErrorID and strErrMsg, and the last call to finish
 * overwrites the rest.
 */
package tw.org.galranix._WebService.Common;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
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

public class CWSAPIUsage {

    private static String METHOD_NAME = "WSAPIUsage";
    public static final String strWSCode = "WS001001";

    public static String strErrorID;
    public static String strErrMsg;
    public static String strNotices;
    /**
     * Always returns the empty string. The outcome shows only through the static error fields,
     * which are cleared at the start of each call.
     */
    public static String doWSAPIUsage(
            String ACTKD1,
            String ACTKD2,
            String ACTKD3,
            String LOC) {

        // Logs the running method through anonymous classes. getEnclosingMethod yields
        // doWSAPIUsage, while the class name printed is that of the anonymous class.
        Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());

        CWebServiceBase.getWebServicesURL(LOC);
        String strURL = "http://tempuri.org/" + METHOD_NAME;
        Log.d(METHOD_NAME, strURL);
        strErrorID = "";
        strErrMsg = "";
        strNotices = "";
        SoapObject mrequest = new SoapObject("http://tempuri.org/", METHOD_NAME);
        SoapSerializationEnvelope mEnvelope = new SoapSerializationEnvelope(120);

        mEnvelope.dotNet = true;

        // KD, OSTYPE and IPLOC are constants, and APPID, EXEDAT, EXETM, CHTNO and IDNO are sent
        // empty. Only the three action kinds and LOC come from the caller.
        mrequest.addProperty("KD", "APP");
        mrequest.addProperty("APPID", "");
        mrequest.addProperty("OSTYPE", "A");
        mrequest.addProperty("ACTKD1", ACTKD1);
        mrequest.addProperty("ACTKD2", ACTKD2);
        mrequest.addProperty("ACTKD3", ACTKD3);
        mrequest.addProperty("EXEDAT", "");
        mrequest.addProperty("EXETM", "");
        mrequest.addProperty("LOC", LOC);
        mrequest.addProperty("CHTNO", "");
        mrequest.addProperty("IDNO", "");
        mrequest.addProperty("IPLOC", "com.google.android.datatransport");
        mrequest.addProperty("authKey", CMD5.getAuthKey());

        CCommonAPI.logRequest(mrequest);

        mEnvelope.setOutputSoapObject(mrequest);
        // LOC both selects the domain and service path and is sent inside the request.
        HttpsTransportSE androidHttpTransport = new HttpsTransportSE(
                CWebServiceBase.getWebServicesDomain(LOC), 443, CWebServiceBase.getWebServicesFile(LOC), 20000);
        try {
            CWebServiceBase.doBindCert(androidHttpTransport);
            androidHttpTransport.call(strURL, mEnvelope);
            Log.d(METHOD_NAME,mEnvelope.bodyIn.toString());
            SoapObject resultsRequestSOAP = (SoapObject) mEnvelope.bodyIn;

            JSONObject myResult = new JSONObject(resultsRequestSOAP.getProperty(0).toString());

            // A resultList that is not a valid JSON array falls to the general catch and is
            // reported as Err01.
            if ((myResult.getString("isSuccess").equals("Y"))) {
                String strResult = myResult.getString("resultList");
                // only checks that the result list parses
                new JSONArray(strResult);
            } else {
                strErrorID = "ErrUser";
                strErrMsg = myResult.getString("message");
            }
        }
        catch (SocketTimeoutException e) {
            Log.d("SocketTimeoutException[1]",e.toString());
            strErrorID = "Err03";
            strErrMsg = "System Error\n\n" + e.toString();
        } catch (Exception e) {
            Log.d("Exception[2]",e.toString());
            strErrorID = "Err01";
            strErrMsg = "System Error\n\n" + e.toString();
        }
        return "";
    }

    //------------- Report API usage to the web service on a background thread -----------------
    public static void doAPIUsage(final Context context,
                                  final String ACTKD1,
                                  final String ACTKD2,
                                  final String ACTKD3,
                                  final String LOC)
    {
        // The no-argument Handler binds to the calling thread's Looper. doAPIUsage must therefore
        // run on a thread that has one, such as the main thread, or the constructor throws.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

            }
        };
        new Thread() {
            @Override
            public void run() {
                doWSAPIUsage(ACTKD1, ACTKD2, ACTKD3, LOC);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

}
