/*
 * Reports an action on one notification to the WS25 SOAP service and returns the rows it sends
 * back, each with a process time and a memo. The flow has four steps: an offline check, a request
 * carrying the hospital, device, notification, action and auth key, the HTTPS call, and parsing of
 * the first body property as JSON. Results and errors come back through the returned array and the
 * static strErrorID and strErrMsg pair, which each call resets.
 */
package tw.org.galranix.M05.BaseClass;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CNotificationRead {
    public String processTimeString;
    public String memo;

    public static String METHOD_NAME = "WS25";
    /**
     * Outcome of the last call, shared across callers: empty on success, Err02 when offline,
     * ErrUser on refusal, Err03 on timeout, Err01 for other exceptions.
     */
    public static String strErrorID = "";
    public static String strErrMsg = "";

    public static CNotificationRead[] setNotificationRead(String hospitalID,
                                                          String deviceID,
                                                          String notificationID,
                                                          String action) {
        strErrorID = "";
        strErrMsg = "";

        boolean isOnline = CWebServiceBase.isOnline();
        if (!isOnline) {
            strErrorID = "Err02";
            strErrMsg = "連線錯誤";
            return new CNotificationRead[0];
        }
        CWebServiceBase.getWebServicesURL(hospitalID);
        String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;

        SoapObject request = new SoapObject("http://tempuri.org/",
                                            METHOD_NAME);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.dotNet = true;

        request.addProperty("hospitalID", hospitalID);
        request.addProperty("language", "");
        request.addProperty("deviceID", deviceID);
        request.addProperty("notificationID", notificationID);
        // The action value is sent exactly as given; nothing here checks what it contains.
        request.addProperty("action", action);
        request.addProperty("authKey", CMD5.getAuthKey());
        envelope.setOutputSoapObject(request);
        HttpsTransportSE androidHttpTransport =
                new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(hospitalID), 443
                        , CWebServiceBase.getWebServicesFile(hospitalID), 20 * 1000);
        // A zero-length default, returned on refusal or on an exception before rows are parsed.
        CNotificationRead[] rtnfind = new CNotificationRead[0];
        try {
            CWebServiceBase.doBindCert(androidHttpTransport);
            androidHttpTransport.call(SOAP_ACTION, envelope);

            SoapObject sResult = (SoapObject) envelope.bodyIn;
            JSONObject jResult = new JSONObject(sResult.getProperty(0).toString());
            if (jResult.getString("isSuccess").equals("Y")) {
                String JsonTable = jResult.getString("resultList");
                JSONArray jsonArr = new JSONArray(JsonTable);

                rtnfind = new CNotificationRead[jsonArr.length()];
                for (int i = 0; i < jsonArr.length(); i++) {
                    JSONObject row = jsonArr.getJSONObject(i);
                    CNotificationRead myFind = new CNotificationRead();
                    // The JSON key processTime is stored in processTimeString; both keys must be
                    // present, or getString throws and the call ends with Err01.
                    myFind.processTimeString = row.getString("processTime");
                    myFind.memo = row.getString("memo");
                    rtnfind[i] = myFind;
                }

            } else {
                strErrorID = "ErrUser";
                // The [H] prefix goes in front of the server's message, so callers that display
                // strErrMsg show it too.
                strErrMsg = "[H]" + jResult.getString("message");
            }
        } catch (SocketTimeoutException e) {
            strErrorID = "Err03";
            strErrMsg = "System Error\n\n" + e.toString();
        } catch (Exception e) {
            strErrorID = "Err01";
            strErrMsg = "System Error 01\n\n" + e.toString();
        }
        return rtnfind;
    }
}
