/*
 * Asks the WS242 web service whether a clinic session, given by hospital, visit date, department,
 * shift and doctor, is a video one, and returns that flag as a string. The single static method
 * builds a SOAP request and sends it through the inherited doWebServces. It then parses the JSON
 * text in the reply's first property and reads isvideodpt from the first resultList row. Any
 * failure yields "N" and leaves text in the inherited static strErrMsg, which every call resets,
 * so callers must read it right after the call.
 */
package tw.org.galranix.M03_Reg.BaseClass;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS242_isDeptVedio extends CWebServiceBase {
    private static String METHOD_NAME = "WS242";

    /**
     * @param strHospitalID --醫院編碼(C)
     * @param strOpdDate ---看診日(C)
     * @param strRegister --掛號科別(C)
     * @param strShift ---班別(C)
     * @param strDoctroNo -- 醫師(C)
     */
    public static String isDeptVedio(String strHospitalID,String strOpdDate,String strRegister,String strShift,String strDoctroNo)
    {
        // The anonymous Object subclasses exist only so getEnclosingMethod can supply this
        // method's name for the log tag.
        Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());

        String strAuthMD5=CMD5.getAuthKey();
        strErrorID="";
        strErrMsg="";

        // This default is returned unchanged on a transport or parse error, on an isSuccess other
        // than Y, on an empty resultList, or when the first row lacks isvideodpt.
        String strReturn="N";
        final String strURL=CWebServiceBase.getWebServicesURL("");
        final String NAMESPACE = "http://tempuri.org/";
        final String SOAP_ACTION = NAMESPACE + METHOD_NAME;

        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        //帶入參數
        request.addProperty("hospitalID", strHospitalID);
        request.addProperty("opdvsdat", strOpdDate);
        request.addProperty("rgsdpt", strRegister);
        request.addProperty("shf", strShift);
        request.addProperty("drno", strDoctroNo);
        request.addProperty("authKey", strAuthMD5);

        //解析Json
        JSONObject jsonObj = null;
        try {
            SoapObject so = doWebServces(strURL, SOAP_ACTION, request);
            Log.d(METHOD_NAME, so.getProperty(0).toString());
            // A null reply or unparsable text throws here and lands in the catch below, which
            // returns "N".
            jsonObj = new JSONObject(so.getProperty(0).toString());
        }catch (Exception e){
            strErrMsg = e.toString();
            Log.d("-- End(04) --", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
            return strReturn;
        }
        //剖析JSON字串取ResultList
        try {
            if (jsonObj.getString("isSuccess").equals("Y")) {
                final String resultList = jsonObj.getString("resultList");
                JSONArray JA_SP = new JSONArray(resultList);
                // Only the first row is read: resultList [{"isvideodpt":"Y"},{"isvideodpt":"N"}]
                // returns "Y", and later rows are ignored.
                if(JA_SP.length() > 0){
                    JSONObject temp = JA_SP.getJSONObject(0);
                    if (temp.has("isvideodpt")) {
                        strReturn = temp.getString("isvideodpt");
                    }
                }
                return strReturn;
            }else {
                // The server's message is stored with [H] and the method name in front. strErrorID
                // stays empty, so only strErrMsg tells this case apart.
                strErrMsg = "[H]["+METHOD_NAME+"]"+jsonObj.getString("message");
                Log.d("-- End(02) --", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName()+"["+strErrMsg +"]");
                return strReturn;
            }
        }catch (Exception e){
            strErrMsg = e.toString();
            Log.d("-- End(04) --", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
        }
        return strReturn;
    }
}
