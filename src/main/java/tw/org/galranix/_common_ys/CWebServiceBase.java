/*
 * Sends SOAP 1.2 calls with ksoap2 to one fixed HTTPS host on port 443, and turns the replies into
 * SoapObject or JSONArray results. Each call path builds a .NET-style envelope, opens a transport
 * with the 20-second TimeOut, runs doBindCert, then posts with a Connection: close header.
 * initSoap and getResult first run initMsg and report failures through error fields instead of
 * throwing; doWebServces lets exceptions reach its caller. The static error fields are shared by
 * every instance and thread, so read them right after the call that set them. The JSON helpers
 * upper-case keys so that lookups ignore key case.
 */
package tw.org.galranix._common_ys;

import android.util.Log;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.joda.time.LocalDateTime;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;
import org.xmlpull.v1.XmlPullParserException;

import tw.org.galranix.common.CCommon;
import tw.org.galranix.common.CConst;
import tw.org.galranix.util.LogUtils;

@SuppressWarnings("ConstantConditions")
public class CWebServiceBase {
    /**
     * Shared by all instances and set by initSoap and getResult, so a later call from anywhere
     * overwrites it.
     */
    public static String strErrMsg;
    public static String strNotices;
    public static String strErrorID;
    /**
     * Per-instance copies of the error ID and message: only getResult fills them, and after
     * initSoap they stay empty.
     */
    public String strErrMsg_NS;  //使用非static的
    public String strErrorID_NS; //使用非static的

    /**
     * Timeout in milliseconds, handed to every HttpsTransportSE built here.
     */
    public static final int TimeOut = 20000;


    /**
     * The hospital ID argument is ignored, so every caller gets the same endpoint.
     */
    public static String getWebServicesURL(String memberHospitalID){
        return "https://app.hospital.example/APP_service/Main.asmx";
    }

    /**
     * Domain and file are the two halves of the URL above; the transports are built from these two
     * values, not from the full URL.
     */
    public static String getWebServicesDomain(String memberHospitalID){
        return "app.hospital.example";
    }

    public static String getWebServicesFile(String memberHospitalID){
        return "APP_service/Main.asmx";
    }

    /**
     * Only logs a start line; every transport in this class passes through it just before its
     * call.
     */
    public static void doBindCert(HttpsTransportSE ht) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {
        String methodName = "doBindCert";
        Log.d(methodName, "Start");
    }

    /**
     * Tests reachability by opening a plain TCP connection to the service host on port 443 with a
     * 1500 ms connect timeout; any IOException, a timeout included, gives false. It blocks, so it
     * cannot run on Android's main thread.
     */
    public static boolean isOnline() {
        try {
            Socket socket = new Socket();
            SocketAddress socketAddress = new InetSocketAddress("app.hospital.example", 443);
            socket.connect(socketAddress, 1500);
            socket.close();
        } catch (IOException e) {
            return false;
        }
        return true;
    }
    /**
     * Unlike initSoap, the url argument is used as the SOAP action, the host and file always come
     * from the getters, and exceptions are logged and rethrown instead of stored.
     */
    protected static SoapObject doWebServces(String functionName, String url, SoapObject request) throws XmlPullParserException, IOException, CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        envelope.dotNet = true;
        // Adds a 14-digit yyyyMMddHHmmss timestamp property to the caller's own request object, so
        // that object is changed by the call.
        request.addProperty("mydummy", CCommonAPI.dateFormat(LocalDateTime.now().toDate(),"yyyyMMddHHmmss"));
        logRequest(request);
        envelope.setOutputSoapObject(request);
        HttpsTransportSE transportSE = new HttpsTransportSE(
                getWebServicesDomain(""),443,getWebServicesFile(
                ""), TimeOut);
        try {
            doBindCert(transportSE);
            List<HeaderProperty> headerPropertyList = new ArrayList<HeaderProperty>();
            headerPropertyList.add(new HeaderProperty("Connection","close"));
            transportSE.call(url, envelope, headerPropertyList);
        } catch (Exception e) {
            Log.d("[Base]Exception",e.toString());
            throw e;
        }
        return (SoapObject) envelope.bodyIn;
    }


    /**
     * Logs the method name and each property name with a masked value; the property strSignBase64
     * is skipped entirely.
     */
    public static void logRequest(SoapObject request) {
        Log.d("Soap", request.getName());
        for (int i = 0; i < request.getPropertyCount(); i++) {
            PropertyInfo pi = new PropertyInfo();
            request.getPropertyInfo(i, pi);
            // Values are masked so patient data and the auth key never reach the log.
            if(!pi.name.equals("strSignBase64"))
                Log.d("Soap", pi.name + " : ***");
        }
    }
    /**
     * Clears both the shared static error fields and the per-instance ones, so each call starts
     * with empty messages.
     */
    private void initMsg(){
        strErrorID = "";
        strErrMsg = "";
        strNotices = "";
        strErrMsg_NS = "";
        strErrorID_NS = "";
    }

    // 網路初始化
    @SuppressWarnings({ "deprecation", "rawtypes" })
    protected SoapObject initSoap(String methodName, SoapObject request, String NameSpace, String theWSURL) {
        // Returns the raw response body, or null. On any exception it sets strErrorID to Err01 and
        // strErrMsg to the exception text, and leaves the _NS fields empty.
        Log.d("method",methodName);
        Log.d("URL",theWSURL);
        initMsg();
        String SOAP_ACTION = NameSpace + methodName;
        Log.d("SOAP_ACTION",SOAP_ACTION);
        SoapObject soapObject = null;
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        envelope.dotNet = true;
        LogUtils.debug(CConst.TAG_APP, methodName + ">"
                + (request != null ? request.toString() : "null"));
        envelope.setOutputSoapObject(request);
        String strFileName=getWebServicesFile("");
        // Only the path changes for the official URL, because the host always comes from
        // getWebServicesDomain; any other theWSURL value still goes to Main.asmx.
        if (theWSURL.equals(getOfficialWebServicesURL()))
            strFileName = "OfficialWebSite_API/OfficialWebSite.asmx";
        HttpsTransportSE transportSE = new HttpsTransportSE(
                getWebServicesDomain(""), 443, strFileName, TimeOut);
        List<HeaderProperty> headerPropertyList = new ArrayList<HeaderProperty>();
        headerPropertyList.add(new HeaderProperty("Connection","close"));
        LogUtils.debug(CConst.TAG_APP, methodName);
        try {
            doBindCert(transportSE);
            transportSE.call(SOAP_ACTION, envelope, headerPropertyList);
            // If bodyIn is null, toString throws here and the call is reported as Err01.
            Log.d(methodName, envelope.bodyIn.toString());
            soapObject = (SoapObject) envelope.bodyIn;
        } catch (Exception e) {
            e.printStackTrace();
            strErrorID = "Err01";
            strErrMsg = "System Error 2\n" + e.toString();
        }
        return soapObject;
    }

    //官網WebService路徑
    protected static String getOfficialWebServicesURL(){
        // initSoap compares theWSURL to this string exactly, so a caller must pass this same value
        // to reach the official file.
        return "https://app.hospital.example/OfficialWebSite_API/OfficialWebSite.asmx";
    }

    /**
     * 由 json 裡取得某個 key
     */
    public static Object getObjectFromJson(JSONObject oJSonObject,
                                           String key) {
        // Both sides are upper-cased before the lookup, so key isSuccess finds ISSUCCESS,
        // isSuccess or IsSuccess. A missing key, a JSON null value or any exception during the
        // copy gives null.
        try {
            oJSonObject = transToUpperObject(oJSonObject);
            if (oJSonObject == null || !oJSonObject.has(key.toUpperCase()) ||
                    oJSonObject.isNull(key.toUpperCase())) {
                return null;
            }
            try {
                return oJSonObject.get(key.toUpperCase());
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 將Json Object的key轉大寫
     */
    public static JSONObject transToUpperObject(JSONObject oJSonObject)
            throws Exception {
        // Builds a new object and leaves the input unchanged. String values are copied, and nested
        // objects and arrays are converted recursively; values of other types, such as numbers or
        // booleans, match no branch and are left out.
        JSONObject jNearObject = new JSONObject();
        Iterator it = oJSonObject.keys();
        Object oValue;
        String key;
        JSONObject oObject;
        JSONArray oArray;
        while (it.hasNext()) {
            key = (String) it.next();
            oValue = oJSonObject.get(key);
            // The value's type is judged by the suffix of its class name, which sends String,
            // JSONObject and JSONArray to separate branches.
            if (oValue.getClass().toString().endsWith("String")) {
                // accumulate is used, so two keys that differ only in case, e.g. id and ID, end up
                // as one JSONArray under ID.
                jNearObject.accumulate(key.toUpperCase(), oValue);
            } else if (oValue.getClass().toString().endsWith("JSONObject")) {
                oObject = transToUpperObject((JSONObject) oValue);
                jNearObject.accumulate(key.toUpperCase(), oObject);
            } else if (oValue.getClass().toString().endsWith("JSONArray")) {
                oArray = transToArray(oJSonObject.getJSONArray(key));
                jNearObject.accumulate(key.toUpperCase(), oArray);
            } else if (oValue == null || oValue.equals(null)) {
                jNearObject.accumulate(key.toUpperCase(), oValue);

            }
        }
        return jNearObject;
    }

    /**
     * 將Json的array，裡面的值也轉為大寫
     */
    public static JSONArray transToArray(JSONArray JsonArr) throws Exception {
        // Each element is read with getJSONObject, so every element must be an object; any other
        // element makes that call throw, and the exception reaches the caller.
        JSONArray jArray = new JSONArray();
        JSONObject jObj;
        int leng = JsonArr.length();
        for (int i = 0; i < leng; i++) {
            jObj = JsonArr.getJSONObject(i);

            if (jObj.getClass().toString().endsWith("JSONObject")) {
                jArray.put(transToUpperObject(jObj));
            } else if (jObj.getClass().toString().endsWith("JSONArray")) {
                JSONArray oArray = transToArray((JSONArray) (Object) jObj);
                jArray.put(oArray);
            }
        }
        return jArray;
    }

    /**
     * Expects the reply's first property to be a JSON string holding isSuccess, message and
     * resultList, matched without regard to case. Returns resultList only when isSuccess is Y and
     * the list is non-empty. Otherwise it returns null with the error fields set: ErrUser plus the
     * server message, Err01 for an empty or missing list, or Err01 plus the exception text. A null
     * body returns null and leaves the fields empty.
     */
    protected JSONArray getResult(String methodName, SoapObject request, String NameSpace, String theWSURL) {
        initMsg();
        String SOAP_ACTION = NameSpace + methodName;
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        envelope.dotNet = true;
        LogUtils.debug(CConst.TAG_APP, methodName + ">"
                + (request != null ? request.toString() : "null"));
        envelope.setOutputSoapObject(request);
        CCommon.writeToFile(methodName);
        // request must not be null here, because its properties are read. Every value except
        // strSignBase64 is written through CCommon.writeToFile.
        for(int i = 0; i < request.getPropertyCount(); i++){
            PropertyInfo pi = new PropertyInfo();
            request.getPropertyInfo(i, pi);
            if(!pi.name.equals("strSignBase64"))
                CCommon.writeToFile(pi.name + " : " + request.getProperty(i));
        }
        HttpsTransportSE transportSE = new HttpsTransportSE(
                getWebServicesDomain(""),443,getWebServicesFile(
                        ""), TimeOut);
        List<HeaderProperty> headerPropertyList = new ArrayList<HeaderProperty>();
        headerPropertyList.add(new HeaderProperty("Connection","close"));
        LogUtils.debug(CConst.TAG_APP, methodName);
        try {
            doBindCert(transportSE);
            transportSE.call(SOAP_ACTION, envelope, headerPropertyList);
            SoapObject oSoap = (SoapObject) envelope.bodyIn;
            if (oSoap != null) {
                LogUtils.debug(CConst.TAG_APP, oSoap.toString());
                JSONObject oJSData = new JSONObject(oSoap.getProperty(0).toString());
                Log.d(methodName,"response\n" + oSoap.getProperty(0).toString());
                CCommon.writeToFile(oSoap.getProperty(0).toString());
                // If isSuccess is missing, the cast value is null and equals throws; the catch
                // then reports the call as Err01.
                boolean bn = ((String) CWebServiceBase.getObjectFromJson(oJSData,
                        CConst.Key_Success)).equals("Y");
                if (!bn) {
                    strErrorID = "ErrUser";
                    strErrorID_NS = "ErrUser";
                    strErrMsg_NS = strErrMsg = (String) CWebServiceBase.getObjectFromJson(
                            oJSData, CConst.Key_Message);
                } else {
                    JSONArray jsonArray = (JSONArray) CWebServiceBase.getObjectFromJson(
                            oJSData, CConst.Key_ResultList);
                    if (jsonArray == null || jsonArray.length() <= 0) {
                        // No message is set on this path, so strErrMsg stays as initMsg left it.
                        strErrorID_NS = strErrorID = "Err01";
                    } else {
                        return jsonArray;
                    }
                }
            }

        } catch (Exception e) {
            strErrorID = "Err01";
            strErrMsg = "System Error 2\n" + e.toString();
            CCommon.writeToFile("System Error 2\n" + e.toString());
            strErrorID_NS = strErrorID;
            strErrMsg_NS = strErrMsg;
        }
        return null;
    }

    public static String checkNull(String str) {
        return str == null ? "" : str;
    }

    /**
     * e.g. (timeout, E5) gives [H][E5], a newline, then timeout; an empty code gives [H], a
     * newline, then timeout. strErrCode must not be null.
     */
    public static String genWSErrMsg(String strMsg, String strErrCode) {
        String strRet = "[H]", strP1 = "";
        if (!strErrCode.equals(""))
            strP1 = "[" + strErrCode + "]";

        strRet += strP1 + "\n" + strMsg;

        return strRet;
    }

    /**
     * e.g. (timeout, E5) gives [E5][系統錯誤], a newline, then timeout; with an empty code the
     * bracketed code is dropped.
     */
    public static String genWSSysErrMsg(String strMsg, String strErrCode) {
        String strTmp = "";
        if (!strErrCode.equals(""))
            strTmp += "[" + strErrCode + "]";
        strTmp += "[系統錯誤]\n";
        return strTmp + strMsg;
    }

}
