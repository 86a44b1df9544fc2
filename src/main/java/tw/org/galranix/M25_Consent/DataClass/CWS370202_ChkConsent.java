/*
 * Calls a SOAP method through the inherited doWebServces to look up a chtno by hospital code, ID
 * number, ID type and birthday, and returns it as text. The reply's first property is a JSON
 * string. Its isSuccess flag decides whether resultList is read or the server message is reported.
 * Errors go into the static strErrorID and strErrMsg, which are cleared at the start of each call,
 * so callers must read them right after the call. An empty result with ErrUser set means no match
 * or a failure.
 */
package tw.org.galranix.M25_Consent.DataClass;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS370202_ChkConsent extends  CWebServiceBase{
    public static final String strWSCode = "WS025002";

    public static  String  METHOD_NAME ="WS370202";



    public static String chkWS370202(String hospitalCode, String personId, String title, String birth) {
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        String strResult = "";
        // The auth key is logged only as loaded or null, never its value.
        final String strAuthMD5 = CMD5.getAuthKey();
        Log.d("strAuthMD5", strAuthMD5 == null ? "null" : "loaded");

        // 參數初始化
        strErrorID = "";
        strErrMsg = "";

        // 依系統決定URL位置
        String strURL = getWebServicesURL("");
        final String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;

        final SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
        request.addProperty("hospitalID", hospitalCode);
        request.addProperty("idNumber", personId);
        request.addProperty("idType", title);
        request.addProperty("birthday", birth);
        request.addProperty("authKey", strAuthMD5);
        SoapObject object = null;
        JSONObject jsonObject = null;
        try {
            // If the call fails, or the first property is not JSON, the method returns an empty
            // string at once with the exception text in strErrMsg.
            object = doWebServces(strURL, SOAP_ACTION, request);
            Log.d(METHOD_NAME, object.getProperty(0).toString());
            jsonObject = new JSONObject(object.getProperty(0).toString());

        } catch (Exception ex) {
            strErrorID = "ErrUser";
            strErrMsg = "[" + strWSCode + "]\n" + ex.toString();
            Log.d("-- End(04) --", new Object() {
            }.getClass().getName() + "." + new Object() {
            }.getClass().getEnclosingMethod().getName());
            return  strResult;
        }
        // 查詢完成，回傳結果
        try {
            if (jsonObject.getString("isSuccess").equals("Y")) {
            String strJson = jsonObject.getString("resultList");
            JSONArray arrayJson = new JSONArray(strJson);
            JSONObject anObject = null;
            // Only the first resultList element is read. An empty list, or an element without
            // chtno, leaves the result empty.
            if (arrayJson.length() > 0 ) {
                anObject = arrayJson.getJSONObject(0);
                if((anObject.has("chtno"))) {
                    strResult = anObject.getString("chtno");
                }else{strResult="";}
            }else { strResult = ""; }

                // An empty chtno is reported as no data, so the caller sees ErrUser even though
                // the call itself succeeded.
                if (strResult.equals("")) { // 該筆無資料
                    strErrorID = "ErrUser";
                    strErrMsg = "[" + strWSCode + "]\n" + "查無資料";
                }
                     } else {   // 查詢未完成，回傳錯誤訊息或逾時
                // When isSuccess is anything but Y, the server's message is stored with [H] and
                // the service code in front.
                strErrorID = "ErrUser";
                strErrMsg = "[H]" + "[" + strWSCode + "]\n" + jsonObject.getString("message");
                Log.d("-- End(02) --", new Object() {
                }.getClass().getName() + "." + new Object() {
                }.getClass().getEnclosingMethod().getName() + "[" + strErrMsg + "]");
            }
        } catch (Exception e) {
            // Lands here when the isSuccess or message key is missing or resultList is not a JSON
            // array; the result stays empty.
            strErrorID = "ErrUser";
            strErrMsg = "[" +strWSCode + "]" + e.toString(); // 此段抓不到會出現系統錯誤
            Log.d("-- End(04) --", new Object() {
            }.getClass().getName() + "." + new Object() {
            }.getClass().getEnclosingMethod().getName());
        }

        return strResult;
    }
}
