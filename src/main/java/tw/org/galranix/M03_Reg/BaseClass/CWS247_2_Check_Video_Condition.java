/*
 * Calls the WS247_2_2 web service to check the conditions for a video visit. The patient is given
 * by patient number, ID number and ID type, and the session by date, doctor, shift and department.
 * The static method sends the request through the inherited doWebServces and parses the JSON text
 * in the reply's first property. It maps every resultList row to a
 * CWS247_2_Check_Video_Condition_return holding that row's KD01 to KD06 strings. It always returns
 * a list, never null, and reports failures only through the inherited static strErrMsg, which each
 * call resets.
 */
package tw.org.galranix.M03_Reg.BaseClass;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS247_2_Check_Video_Condition extends CWebServiceBase {
    /**
     * This name serves both as the SOAP operation name and, after the namespace, as the SOAP
     * action, so it must match the server's method exactly.
     */
    private static String METHOD_NAME = "WS247_2_2";

    public static ArrayList<CWS247_2_Check_Video_Condition_return> getVideoCondition(
            String hospitalID,
            String patnumber,
            String idnumber,
            String idtype,
            String opdvsdat,
            String drno,
            String shf,
            String rgsdpt
    )
    {
        Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());

        String strAuthMD5=CMD5.getAuthKey();
        strErrorID="";
        strErrMsg="";

        final String strURL=CWebServiceBase.getWebServicesURL("");
        final String NAMESPACE = "http://tempuri.org/";
        final String SOAP_ACTION = NAMESPACE + METHOD_NAME;

        SoapObject request = new SoapObject(NAMESPACE, METHOD_NAME);
        //帶入參數
        request.addProperty("hospitalID", hospitalID);
        request.addProperty("patNumber", patnumber);
        request.addProperty("idNumber", idnumber);
        request.addProperty("idType", idtype);
        // Organizationcode and password always go out as empty strings, but their keys are still
        // included in the request.
        request.addProperty("Organizationcode", "");
        request.addProperty("password", "");
        request.addProperty("opdvsdat", opdvsdat);
        request.addProperty("drno", drno);
        request.addProperty("shf", shf);
        request.addProperty("rgsdpt", rgsdpt);
        // Adds the device address from CCommonAPI.getIP next to the auth key.
        request.addProperty("ip", CCommonAPI.getIP());
        request.addProperty("authKey", strAuthMD5);

        JSONObject jsonObj = null;
        ArrayList<CWS247_2_Check_Video_Condition_return> al = new ArrayList<CWS247_2_Check_Video_Condition_return>();
        try {
            SoapObject so = doWebServces(strURL, SOAP_ACTION, request);
            Log.d(METHOD_NAME, so.getProperty(0).toString());
            jsonObj = new JSONObject(so.getProperty(0).toString());
        }catch (Exception e){
            strErrMsg = e.toString();
            Log.d("-- End(04) --", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
            // A failed call or an unparsable reply returns the still-empty list. An empty list
            // alone therefore does not distinguish a failure from no rows, so check strErrMsg.
            return al;
        }
        //剖析JSON字串取ResultList
        try {
            if (jsonObj.getString("isSuccess").equals("Y")) {
                final String resultList = jsonObj.getString("resultList");
                JSONArray JA_SP = new JSONArray(resultList);
                for (int i = 0;i < JA_SP.length(); i++){
                    JSONObject temp = JA_SP.getJSONObject(i);
                    CWS247_2_Check_Video_Condition_return TempObj = new CWS247_2_Check_Video_Condition_return();
                    // Each KD field is copied only if the row has that key, and missing keys keep
                    // the constructor's empty string. For example, row {"KD01":"Y"} yields KD01
                    // "Y" and KD02 to KD06 empty.
                    if (temp.has("KD01")) {
                        TempObj.KD01 = temp.getString("KD01");
                    }
                    if (temp.has("KD02")) {
                        TempObj.KD02 = temp.getString("KD02");
                    }
                    if (temp.has("KD03")) {
                        TempObj.KD03 = temp.getString("KD03");
                    }
                    if (temp.has("KD04")) {
                        TempObj.KD04 = temp.getString("KD04");
                    }
                    if (temp.has("KD05")) {
                        TempObj.KD05 = temp.getString("KD05");
                    }
                    if (temp.has("KD06")) {
                        TempObj.KD06 = temp.getString("KD06");
                    }
                    al.add(TempObj);
                }

                return al;
            }else {
                strErrMsg = "[H]["+METHOD_NAME+"]"+jsonObj.getString("message");
                Log.d("-- End(02) --", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName()+"["+strErrMsg +"]");
                return al;
            }
        }catch (Exception e){
            strErrMsg = e.toString();
            Log.d("-- End(04) --", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
        }
        return al;
    }
}
