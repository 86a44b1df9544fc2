/*
 * Calls SOAP method WS35_3164102 for a patient and returns one text taken from the reply's
 * resultList. Failures return "" and leave the cause in the inherited static strErrorID and
 * strErrMsg. A successful reply with no TXT entry also returns "". Callers must therefore check
 * strErrorID, which is "" after success, to tell an empty result from an error.
 */
package tw.org.galranix.M26_HospitalizedServices.DataClass;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS35_3164102_Status extends CWebServiceBase {
    @SuppressWarnings( "unused" )
    private static String METHOD_NAME = "WS35_3164102";

    @SuppressWarnings("ConstantConditions")
    public static String qryWS35_3164102_Status(
            String p_Hospid, String p_idNumber, String p_idType, String p_birthday) {
        Log.d("--Start--", new Object(){}.getClass().getName()+ "." +new Object(){}.getClass().getEnclosingMethod().getName());

        String strAuthMD5 = CMD5.getAuthKey();

        strErrorID = "";
        // Static error fields are reset per call; a later call from any caller overwrites them.
        strErrMsg = "";

        String strWS_URL = getWebServicesURL("");
        String strWS_SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;

        SoapObject REQUEST = new SoapObject("http://tempuri.org/", METHOD_NAME);
        REQUEST.addProperty("hospitalID", p_Hospid);
        REQUEST.addProperty("idNumber", p_idNumber);
        REQUEST.addProperty("idType", p_idType);
        REQUEST.addProperty("birthday", p_birthday);
        REQUEST.addProperty("authKey", strAuthMD5);

        // 紀錄 LOG
        logRequest(REQUEST);

        // Stays "" unless some resultList element has a TXT key.
        String TXT_RV = "";

        try {
            SoapObject resultsRequestSOAP = doWebServces(strWS_URL, strWS_SOAP_ACTION, REQUEST);

            Log.d("resultsRequestSOAP", resultsRequestSOAP.toString());

            JSONObject WSBack = new JSONObject(resultsRequestSOAP.getProperty(0).toString());

            try {
                String isSuccess = WSBack.getString("isSuccess");

                if (isSuccess.equals("Y")) {
                    // resultList arrives as a JSON string inside the JSON reply, so it is parsed a
                    // second time below.
                    String strResultList = WSBack.getString("resultList");
                    Log.d("strResultList", strResultList);

                    JSONArray array = new JSONArray(strResultList);
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);

                        // Each element with TXT overwrites the value, so the last one wins:
                        // [{"TXT":"A"},{"X":1},{"TXT":"B"}] returns "B".
                        if (obj.has("TXT"))
                            TXT_RV = obj.getString("TXT");
                    }

                    Log.d("TXT_RV", ""+TXT_RV);
                    return TXT_RV;

                } else {
                    strErrorID = "ErrUser";
                    // A rejection returns "" with the server's message in strErrMsg and "ErrUser"
                    // in strErrorID.
                    strErrMsg = WSBack.getString("message");

                    Log.d("-- End(02) --", new Object(){}.getClass().getName()+
                            "." +new Object(){}.getClass().getEnclosingMethod().getName() + "[" + strErrMsg + "]");

                    return "";
                }

            } catch (Exception ex0) {
                // Catches a missing isSuccess, resultList or message key, or a resultList that is
                // not a valid JSON array of objects.
                strErrorID = "Err01";
                strErrMsg = ex0.toString();

                // 紀錄 LOG
                Log.d("-- End(03) --", new Object(){}.getClass().getName()+ "." +new Object(){}.getClass().getEnclosingMethod().getName());

                return "";
            }

        } catch (Exception ex1) {

            // Catches transport faults and a first SOAP property that is not JSON.
            strErrorID = "Err01";
            strErrMsg = ex1.toString();

            // 紀錄 LOG
            Log.d("-- End(01) --", new Object(){}.getClass().getName()+ "." +new Object(){}.getClass().getEnclosingMethod().getName());

            return "";
        }
    }
}
