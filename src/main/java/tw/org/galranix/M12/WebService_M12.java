/*
 * Calls four SOAP operations on a hospital-specific HTTPS endpoint and turns each JSON reply into
 * model objects: CGetOprPtdynamic lists (WS45, WS45R), a CGetOprSrce list (WS46) and a
 * CGetOpRoomList array (WS47). Each method checks connectivity, clears the inherited error fields,
 * builds a request carrying an authKey from CMD5 and binds a certificate to the transport. It then
 * reads the reply's first body property as JSON with isSuccess, resultList and message keys.
 * Failures leave a code in strErrorID: Err02 offline, Err03 timeout, ErrUser for a refusal (server
 * message in strErrMsg) and Err01 for empty data or other errors. These fields are shared by every
 * method on the instance, so each call overwrites the last one's codes.
 */
package tw.org.galranix.M12;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix.M12.BaseClass.CGetOpRoomList;
import tw.org.galranix.M12.BaseClass.CGetOprPtdynamic;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;
import tw.org.galranix.dataclass.CGetOprSrce;

public class WebService_M12 extends CWebServiceBase {
    /**
     * Language sent by WS45R, WS46 and WS47 when the caller passes null or an empty string.
     */
    private static String mLanguage = "Zh-TW";
    private static int Flag_Print_Post = 1, Flag_Print_Response = 2;

    /**
     * Sends hospitalID, idNumber, idType, birthday and authKey. Each resultList entry's Cnm and
     * Ptflow strings become one CGetOprPtdynamic, kept in server order.
     */
    public List<CGetOprPtdynamic> WS45(String hospitalID,String language, String idNumber, String idType, String birthday )  {

        final String SOAP_ACTION = "http://tempuri.org/WS45";
        final String OPERATION_NAME = "WS45";

        Log.d("WS45","Start");

        // Returns before the error fields are cleared, so when offline only strErrorID changes.
        if (!isOnline()) { strErrorID = "Err02"; return  null; }

        getWebServicesURL(hospitalID);

        // Cleared only after the connectivity check passes, so any code set later belongs to this
        // call.
        strErrorID = ""; strErrMsg = ""; strNotices = "";

        SoapObject Request = new SoapObject("http://tempuri.org/", OPERATION_NAME);

        // SOAP 1.2 envelope with dotNet set, so ksoap2 writes the request in its .NET-compatible
        // form.
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        soapEnvelope.dotNet = true;

        Request.addProperty("hospitalID", hospitalID);
        Request.addProperty("idNumber", idNumber);
        Request.addProperty("idType", idType);
        Request.addProperty("birthday",birthday); //出生年月日格式yyyyMMdd
        Request.addProperty("authKey", CMD5.getAuthKey());

        logRequest(Request);

        soapEnvelope.setOutputSoapObject(Request);

        Log.d(OPERATION_NAME,"Log1");
        // Port 443 and a 20000 ms timeout; both the host and the service path are looked up from
        // hospitalID.
        HttpsTransportSE httpTransport = new HttpsTransportSE(getWebServicesDomain(hospitalID), 443, getWebServicesFile(hospitalID), 20000);
        Log.d(OPERATION_NAME,"Log2");
        //--認證 ----------------------------
        List<CGetOprPtdynamic> resultList = null;
        try {
            // The certificate is bound before call, the step that opens the connection and sends
            // the request.
            doBindCert(httpTransport);
            Log.d(OPERATION_NAME,"Log3");
            httpTransport.call(SOAP_ACTION, soapEnvelope);
            SoapObject bodyIn = (SoapObject)soapEnvelope.bodyIn;
            // The reply's first property must hold a JSON object string. A body that isn't a
            // SoapObject, or text that isn't valid JSON, throws and ends in the generic catch as
            // Err01.
            JSONObject jsonObj = new JSONObject(bodyIn.getProperty(0).toString());
            Log.d(OPERATION_NAME, bodyIn.getProperty(0).toString());
            Log.d(OPERATION_NAME,"Log4");
            if (jsonObj.equals("")){
                strErrorID = "Err01";
                return  null; //資料為空
            }

            // getString throws if isSuccess is missing, which also ends as Err01. Any value other
            // than Y is handled as a refusal.
            if (jsonObj.getString("isSuccess").equals("Y")){
                String listResult = jsonObj.getString("resultList");
                // resultList is read as a string and parsed a second time into an array. An empty
                // array counts as no data: it returns null with Err01.
                JSONArray jsonArray = new JSONArray(listResult);
                if (jsonArray.length() == 0){
                    strErrorID = "Err01";
                    return  null; //資料為空
                }

                resultList = new ArrayList <> ();

                // Every entry must carry Cnm and Ptflow; a missing key throws JSONException and
                // stops the loop.
                for (int i=0 ; i < jsonArray.length() ; i++ ) {
                    JSONObject jsonSubObject = jsonArray.getJSONObject(i);
                    CGetOprPtdynamic person = new CGetOprPtdynamic();
                    person.Cnm = jsonSubObject.getString("Cnm");
                    person.Ptflow = jsonSubObject.getString("Ptflow");
                    resultList.add(person);
                }
            }else{
                // A non-Y reply returns null with the server's message text in strErrMsg.
                strErrorID = "ErrUser";
                strErrMsg = jsonObj.getString("message");
                return  null;
            }

        }catch (SocketTimeoutException e) {
            // A timeout gets its own code, Err03, so callers can tell it apart from other
            // failures; both catch branches append the exception text to strErrMsg.
            strErrorID = "Err03";
            strErrMsg =  "System Error 1\n" + e.toString() ;
        }catch (Exception e) {
            strErrorID = "Err01";
            strErrMsg =  "System Error 2\n" + e.toString() ;
        }
        return resultList;
    }

    /**
     * Same flow as WS45, but queries by opRoomID and sends a language, falling back to mLanguage.
     * Results are CGetOprPtdynamic rows built from Cnm and Ptflow.
     */
    public List<CGetOprPtdynamic> WS45R(String hospitalID,String language, String opRoomID )  {

        final String SOAP_ACTION = "http://tempuri.org/WS45R";
        final String OPERATION_NAME = "WS45R";

        if (!isOnline()) { strErrorID = "Err02"; return  null; }

        getWebServicesURL(hospitalID);

        strErrorID = ""; strErrMsg = ""; strNotices = "";

        SoapObject Request = new SoapObject("http://tempuri.org/", OPERATION_NAME);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        soapEnvelope.dotNet = true;

        Request.addProperty("hospitalID", hospitalID);
        if(language == null || language.equals(""))
            language = mLanguage;
        Request.addProperty("language", language);
        Request.addProperty("opRoomId", opRoomID);
        Request.addProperty("authKey", CMD5.getAuthKey());

        logRequest(Request);

        soapEnvelope.setOutputSoapObject(Request);

        HttpsTransportSE httpTransport = new HttpsTransportSE(getWebServicesDomain(hospitalID), 443, getWebServicesFile(hospitalID), 20000);

        //--認證 ----------------------------
        List<CGetOprPtdynamic> resultList = null;
        try {
            doBindCert(httpTransport);

            httpTransport.call(SOAP_ACTION, soapEnvelope);

            SoapObject bodyIn = (SoapObject)soapEnvelope.bodyIn;
            // Logs the whole body before parsing, so the raw reply is visible even when the JSON
            // step fails.
            Log.d(OPERATION_NAME, soapEnvelope.bodyIn.toString());
            JSONObject jsonObj = new JSONObject(bodyIn.getProperty(0).toString());
            if (jsonObj.equals("")){
                strErrorID = "Err01";
                return  null;
            }

            if (jsonObj.getString("isSuccess").equals("Y")){
                String listResult = jsonObj.getString("resultList");

                JSONArray jsonArray = new JSONArray(listResult);
                if (jsonArray.length() == 0){
                    strErrorID = "Err01";
                    return  null; //資料為空
                }

                resultList = new ArrayList <> ();

                for (int i=0 ; i < jsonArray.length() ; i++ ) {
                    JSONObject jsonSubObject = jsonArray.getJSONObject(i);
                    CGetOprPtdynamic person = new CGetOprPtdynamic();
                    person.Cnm = jsonSubObject.getString("Cnm");
                    person.Ptflow = jsonSubObject.getString("Ptflow");
                    resultList.add(person);
                }

            }else{
                strErrorID = "ErrUser";
                strErrMsg = jsonObj.getString("message");
                return  null;
            }
        }catch (SocketTimeoutException e) {
            strErrorID = "Err03";
            strErrMsg =  "System Error 1\n" + e.toString() ;
        }catch (Exception e) {
            strErrorID = "Err01";
            strErrMsg =  "System Error 2\n" + e.toString() ;
        }
        return resultList;
    }

    /**
     * Sends idNumber, idType and birthday plus a language with the mLanguage fallback. Each
     * resultList entry's Loc, Operdat and Xdesc strings become one CGetOprSrce, kept in server
     * order.
     */
    public List<CGetOprSrce> WS46(String hospitalID,String language, String idNumber, String idType, String birthday )  {

        final String SOAP_ACTION = "http://tempuri.org/WS46";
        final String OPERATION_NAME = "WS46";

        if (!isOnline()) { strErrorID = "Err02"; return  null; }

        strErrorID = ""; strErrMsg = ""; strNotices = "";

        SoapObject Request = new SoapObject("http://tempuri.org/", OPERATION_NAME);

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        soapEnvelope.dotNet = true;

        Request.addProperty("hospitalID", hospitalID);
        if(language == null || language.equals(""))
            language = mLanguage;
        Request.addProperty("language", language);
        Request.addProperty("idNumber", idNumber);
        Request.addProperty("idType", idType);
        Request.addProperty("birthday",birthday); //出生年月日格式yyyyMMdd
        Request.addProperty("authKey", CMD5.getAuthKey());

        logRequest(Request);

        soapEnvelope.setOutputSoapObject(Request);

        HttpsTransportSE httpTransport = new HttpsTransportSE(getWebServicesDomain(hospitalID), 443, getWebServicesFile(hospitalID), 20000);

        //--認證 ----------------------------
        List<CGetOprSrce> resultList = null;
        try {
            doBindCert(httpTransport);

            httpTransport.call(SOAP_ACTION, soapEnvelope);

            SoapObject bodyIn = (SoapObject)soapEnvelope.bodyIn;
            Log.d(OPERATION_NAME, soapEnvelope.bodyIn.toString());
            JSONObject jsonObj = new JSONObject(bodyIn.getProperty(0).toString());
            if (jsonObj.equals("")){
                strErrorID = "Err01";
                return  null;
            }

            if (jsonObj.getString("isSuccess").equals("Y")){
                String listResult = jsonObj.getString("resultList");
                JSONArray jsonArray = new JSONArray(listResult);
                if (jsonArray.length() == 0){
                    strErrorID = "Err01";
                    return  null; //資料為空
                }

                resultList = new ArrayList <> ();

                for (int i=0 ; i < jsonArray.length() ; i++ ) {
                    JSONObject jsonSubObject = jsonArray.getJSONObject(i);
                    CGetOprSrce person = new CGetOprSrce();
                    person.Loc = jsonSubObject.getString("Loc");
                    person.Operdat = jsonSubObject.getString("Operdat");
                    person.Xdesc = jsonSubObject.getString("Xdesc");
                    resultList.add(person);
                }
            }else{
                strErrorID = "ErrUser";
                strErrMsg = jsonObj.getString("message");
                return  null;
            }
        }catch (SocketTimeoutException e) {
            strErrorID = "Err03";
            strErrMsg =  "System Error 1\n" + e.toString() ;
        }catch (Exception e) {
            strErrorID = "Err01";
            strErrMsg =  "System Error 2\n" + e.toString() ;
        }
        return resultList;

    }

    /**
     * Returns the reply's entries as an array sized to the reply, each holding opRoomId and
     * opRoomNm. It uses the same error codes as the list methods.
     */
    public CGetOpRoomList[] WS47(String hospitalID,String language )  {

        final String SOAP_ACTION = "http://tempuri.org/WS47";
        final String OPERATION_NAME = "WS47";

        if (!isOnline()) { strErrorID = "Err02"; return  null; }
        Log.v(OPERATION_NAME,"---Start---");

        // Stays null until the reply is parsed. A timeout can only occur before that point, so the
        // Err03 path returns null.
        CGetOpRoomList[] Room = null;

        getWebServicesURL("");

        strErrorID = ""; strErrMsg = "";

        SoapObject Request = new SoapObject("http://tempuri.org/", OPERATION_NAME);

        // 110 is ksoap2's SoapEnvelope.VER11 value, so this call sends a SOAP 1.1 envelope while
        // the other methods use VER12.
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(110);
        soapEnvelope.dotNet = true;

        Request.addProperty("hospitalID", hospitalID);
        if(language == null || language.equals(""))
            language = mLanguage;
        Request.addProperty("language", language);
        Request.addProperty("authKey", CMD5.getAuthKey());

        logRequest(Request);

        soapEnvelope.setOutputSoapObject(Request);

        HttpsTransportSE httpTransport = new HttpsTransportSE(getWebServicesDomain(hospitalID), 443, getWebServicesFile(hospitalID), 20000);

        try {
            //--認證 ----------------------------
            doBindCert(httpTransport);

            httpTransport.call(SOAP_ACTION, soapEnvelope);


            SoapObject bodyIn = (SoapObject)soapEnvelope.bodyIn;
            Log.d("METHOD_NAME", soapEnvelope.bodyIn.toString());
            JSONObject jsonObj = new JSONObject(bodyIn.getProperty(0).toString());
            if (jsonObj.equals("")){
                strErrorID = "Err01";
                return  null; //資料為空
            }

            if (jsonObj.getString("isSuccess").equals("Y")) {
                String listResult = jsonObj.getString("resultList");
                JSONArray jsonArray = new JSONArray(listResult);
                if (jsonArray.length() == 0){
                    strErrorID = "Err01";
                    return  null; //資料為空
                }

                // Array length equals the entry count, and reply entry i fills slot i.
                Room = new CGetOpRoomList[jsonArray.length()];

                for (int i=0 ; i < jsonArray.length() ; i++ ) {
                    JSONObject jsonSubObject = jsonArray.getJSONObject(i);
                    CGetOpRoomList  RoomValue = new CGetOpRoomList();
                    RoomValue.opRoomId = jsonSubObject.getString("opRoomId");
                    RoomValue.opRoomNm = jsonSubObject.getString("opRoomNm");
                    Room[i]  =  RoomValue;
                }
            }else{
                strErrorID = "ErrUser";
                strErrMsg = jsonObj.getString("message");
                return  null;
            }
        }catch (SocketTimeoutException e) {
            strErrorID = "Err03";
            strErrMsg =  "System Error\n\n" + e.toString() ;
        }catch (Exception e) {
            strErrorID = "Err01";
            strErrMsg =  "System Error 01\n\n" + e.toString() ;
            // Drops any partly filled array, so the generic error path always returns null.
            Room = null;
        }
        return Room;
    }
}
