/*
 * Fetches a device's notification list for a hospital from the WS24_2 SOAP service and turns the
 * JSON it returns into an array of these records. The static getNotificationList builds the
 * request, sends it over HTTPS, and parses the first property of the response body as JSON with
 * isSuccess and resultList keys. Errors come back through the static strErrorID and strErrMsg pair
 * rather than as exceptions, so callers check strErrorID after each call; an empty strErrorID
 * means success.
 */
package tw.org.galranix.M05.BaseClass;

import android.content.Context;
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

public class CNotificationList {
    public String notificationID;
    public String title;
    public String autor;
    public String pushDateTime;
    public String contentType;
    public String content;
    public String isRead;
    public String PUSHURL;


    /**
     * Error code and message of the most recent call, shared by all callers and overwritten on
     * each call: Err02 when offline, ErrUser when the server refuses, Err03 on timeout, Err01 on
     * any other exception.
     */
    public static String strErrorID = "";
    public static String strErrMsg = "";
    public static String METHOD_NAME = "WS24_2";


    public static CNotificationList[] getNotificationList(Context sender,
                                                          String hospitalID,
                                                          String deviceID,
                                                          String notificationID) {
        // Cleared first so that a success leaves both empty even after an earlier failure.
        strErrorID = "";
        strErrMsg = "";

        // The offline check runs before any request is built and returns a zero-length array with
        // Err02.
        if (!CWebServiceBase.isOnline()) {
            strErrorID = "Err02";
            strErrMsg = "連線錯誤";
            return new CNotificationList[0];
        }
        CWebServiceBase.getWebServicesURL(hospitalID);
        String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
        SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        // Makes ksoap2 write the parameters in the form ASP.NET SOAP services expect.
        envelope.dotNet = true;

        request.addProperty("language", "");
        request.addProperty("hospitalID", hospitalID);
        request.addProperty("deviceID", deviceID);
        request.addProperty("notificationID", notificationID);
        request.addProperty("authKey", CMD5.getAuthKey());

        CWebServiceBase.logRequest(request);
        envelope.setOutputSoapObject(request);
        // Port 443 with a 20000 ms (20 s) timeout; exceeding it surfaces as SocketTimeoutException
        // and becomes Err03.
        HttpsTransportSE androidHttpTransport =
                new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(hospitalID), 443,
                                     CWebServiceBase.getWebServicesFile(hospitalID), 20000);

        // A zero-length default, so a refusal or an exception before rows are read returns an
        // empty array rather than null.
        CNotificationList[] reList = new CNotificationList[0];
        try {
            CWebServiceBase.doBindCert(androidHttpTransport);

            androidHttpTransport.call(SOAP_ACTION, envelope);
            Log.d(METHOD_NAME, envelope.bodyIn.toString());
            SoapObject sResult = (SoapObject) envelope.bodyIn;
            // The service returns its result as a JSON string in the first property of the body.
            JSONObject jResult = new JSONObject(sResult.getProperty(0).toString());

            if (jResult.getString("isSuccess").equals("Y")) {
                String JsonTable = jResult.getString("resultList");
                JSONArray jsonArr = new JSONArray(JsonTable);

                // The array is sized before the loop, so if a row lacks one of the keys, getString
                // throws, the error becomes Err01, and the array is returned with that row and any
                // later rows null.
                reList = new CNotificationList[jsonArr.length()];
                for (int i = 0; i < jsonArr.length(); i++) {
                    JSONObject row = jsonArr.getJSONObject(i);
                    CNotificationList mCNotificationList = new CNotificationList();
                    mCNotificationList.notificationID = row.getString("notificationID");
                    mCNotificationList.title = row.getString("title");
                    mCNotificationList.autor = row.getString("autor");
                    mCNotificationList.pushDateTime = row.getString("pushDateTime");
                    mCNotificationList.contentType = row.getString("contentType");
                    mCNotificationList.content = row.getString("content");
                    mCNotificationList.isRead = row.getString("isRead");
                    mCNotificationList.PUSHURL = row.getString("PUSHURL");

                    reList[i] = mCNotificationList;
                }

            } else {
                // For a server-side refusal, the service's own message is passed through
                // unchanged.
                strErrorID = "ErrUser";
                strErrMsg = jResult.getString("message");
            }
        } catch (SocketTimeoutException e) {
            strErrorID = "Err03";
            strErrMsg = "System Error\n\n" + e.toString();
        } catch (Exception e) {
            strErrorID = "Err01";
            strErrMsg = "System Error 01\n\n" + e.toString();
        }
        return reList;
    }
}
