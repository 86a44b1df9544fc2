/*
 * Registers a device for push notifications with a hospital's SOAP web service and turns the JSON
 * reply into `CDevice` objects. Both methods get the endpoint for the hospital ID from base-class
 * helpers and build a SOAP 1.2 request in .NET style. They call it over HTTPS on port 443 with a
 * 20-second timeout, then read the first body property as a JSON string. The result is reported
 * through the shared `strErrorID`/`strErrMsg` fields: these are cleared before the call, set to
 * Err03 on timeout, Err01 on any other exception, and ErrUser when `isSuccess` is not "Y". Callers
 * should read those fields straight after the call, before another call overwrites them.
 */
package tw.org.galranix._WebService.Notification;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;
import tw.org.galranix.dataclass.Common.CDevice;

public class CWS23_Notification extends CWebServiceBase {
    private static String METHOD_NAME = "WS23";

    /**
     * Returns an empty array, never null, when offline, on a refusal or on any exception. A
     * successful call with an empty resultList also gives an empty array, but with `strErrorID`
     * set to "", so callers should test `strErrorID` rather than the array length to detect
     * failure.
     */
    public static CDevice[] setNotification(String pHostipalID, String pDeviceType, String pDeviceToken, String pDeviceID,String pNotificationStatus, String pPatNumber, String pIDNo, String pIDType, String pBirthday) {
        // Logs the anonymous class name and its enclosing method name, e.g.
        // "...CWS23_Notification$1.setNotification".
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        // The connectivity check runs before the error fields are cleared, so the Err02 it sets is
        // what the caller sees.
        if (!isOnline()) {
            strErrorID = "Err02";
            strErrMsg = "無法連線";
            return new CDevice[0];
        }
        getWebServicesURL(pHostipalID);
        String SOAP_ACTION="http://tempuri.org/"+METHOD_NAME;
        // Clearing here keeps an earlier call's error from being reported for this one.
        strErrorID = "";
        strErrMsg = "";
        SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        // Makes ksoap2 serialize the request in the form .NET SOAP services expect.
        envelope.dotNet = true;
        request.addProperty("hospitalID", pHostipalID);
        request.addProperty("language", "");
        request.addProperty("deviceType", pDeviceType);
        request.addProperty("deviceToken", pDeviceToken);
        request.addProperty("deviceID", pDeviceID);
        request.addProperty("notificationStatus", pNotificationStatus);
        request.addProperty("patNumber", pPatNumber);
        request.addProperty("idNumber", pIDNo);
        request.addProperty("idType", pIDType);
        request.addProperty("birthday", pBirthday);
        request.addProperty("authKey", CMD5.getAuthKey());
        CCommonAPI.logRequest(request);
        envelope.setOutputSoapObject(request);
        HttpsTransportSE ht = new HttpsTransportSE(getWebServicesDomain(pHostipalID), 443, getWebServicesFile(pHostipalID), 20000);
        // Starts empty so that every path that never reaches the assignment below returns a
        // zero-length array.
        CDevice[] devices={};
        try {
            doBindCert(ht);
            ht.call(SOAP_ACTION, envelope);
            SoapObject bodyIn = (SoapObject) envelope.bodyIn;
            Log.d(METHOD_NAME, bodyIn.toString());
            // The reply's first property is itself JSON text carrying isSuccess, resultList and
            // message.
            JSONObject jsonObject = new JSONObject(bodyIn.getProperty(0).toString());
            String isSuccess = jsonObject.getString("isSuccess");
            if (isSuccess.equals("Y")) {
                String resultlist = jsonObject.getString("resultList");
                // resultList arrives as a string holding a JSON array, so it is parsed a second
                // time.
                JSONArray jsonArray = new JSONArray(resultlist);
                CDevice[] parsed =new CDevice[jsonArray.length()];
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject j = jsonArray.getJSONObject(i);
                    CDevice device_info = new CDevice();
                    // Any entry missing deviceID, processTime or memo throws JSONException, which
                    // the general catch turns into Err01.
                    device_info.deviceID = j.getString("deviceID");
                    device_info.processTime = j.getString("processTime");
                    device_info.memo = j.getString("memo");
                    parsed[i]=device_info;
                }
                // Assigned only after the whole loop succeeds, so a parse failure midway returns
                // the empty default rather than a partly filled array.
                devices = parsed;
            } else {
                strErrorID = "ErrUser";
                strErrMsg = "[H]" + jsonObject.getString("message");
            }
        } catch (SocketTimeoutException e) {
            strErrorID = "Err03";
            strErrMsg = "System Error 1\n" + e.toString();
        } catch (Exception e) {
            strErrorID = "Err01";
            strErrMsg = "System Error 2\n" + e.toString();
        }
        return devices;
    }

    //region #WS23N  推播私設置及設定回覆N值
    public CDevice setNotificationN(String pHostipalID, String pDeviceType, String pDeviceToken, String pDeviceID, String pNotificationStatus) {
        Log.d( "WS", "setNotificationN[Start]");
        getWebServicesURL(pHostipalID);
        String SOAP_ACTION="http://tempuri.org/WS23N";
        strErrorID = "";
        strErrMsg = "";
        SoapObject request = new SoapObject("http://tempuri.org/", "WS23N");
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        envelope.dotNet = true;

        request.addProperty("hospitalID", pHostipalID);
        request.addProperty("language", "");
        request.addProperty("deviceType", pDeviceType);
        request.addProperty("deviceToken", pDeviceToken);
        request.addProperty("deviceID", pDeviceID);
        // pNotificationStatus is not sent; every notification type is always enabled
        request.addProperty("notificationStatus", "[{\"notificationType\":\"\",\"isEnable\":\"Y\"}]");
        request.addProperty("authKey", CMD5.getAuthKey());
        CCommonAPI.logRequest(request);

        envelope.setOutputSoapObject(request);
        HttpsTransportSE ht = new HttpsTransportSE(getWebServicesDomain(pHostipalID), 443, getWebServicesFile(pHostipalID), 20000);
        CDevice cdevice=null;
        try {
            Log.d( "WS", "setNotificationN[Start2]");
            doBindCert(ht);
            ht.call(SOAP_ACTION, envelope);
            SoapObject bodyIn = (SoapObject) envelope.bodyIn;
            // Parsed before the logging below, so a failure in the reply body never reaches those
            // log lines.
            JSONObject jsonObject = new JSONObject(bodyIn.getProperty(0).toString());
            Log.d("WS23N bodyIn", envelope.bodyIn.toString());
            Log.d("WS23N", bodyIn != null ? bodyIn.toString() : "null");
            String isSuccess = jsonObject.getString("isSuccess");
            if (isSuccess.equals("Y")) {
                cdevice=new CDevice();
                String resultlist = jsonObject.getString("resultList");
                JSONArray jsonArray = new JSONArray(resultlist);
                // Only the first result entry is read; an empty array throws and yields Err01.
                JSONObject j = jsonArray.getJSONObject(0);
                cdevice.deviceID = j.getString("deviceID");
            } else {
                strErrorID = "ErrUser";
                strErrMsg = "[H]" + jsonObject.getString("message");
            }
        } catch (SocketTimeoutException e) {
            strErrorID = "Err03";
            strErrMsg = "System Error 1\n" + e.toString();
        } catch (Exception e) {
            strErrorID = "Err01";
            strErrMsg = "System Error 2\n" + e.toString();
        }
        return cdevice;
    }
}
