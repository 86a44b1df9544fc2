/*
 * Calls the WSITC02 SOAP method for a hospital and a department group, then turns the JSON reply
 * into a list of CDept4WSITC02. The request always carries the zh-TW language and an auth key from
 * CMD5. Property 0 of the reply holds JSON text with isSuccess, resultList and message. Exceptions
 * from the call and from parsing are caught, and the list is returned anyway, so callers have to
 * check the inherited strErrMsg to tell a failure apart from an empty result.
 */
package tw.org.galranix.M30_ExamStatus.WebServices;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

import tw.org.galranix.M30_ExamStatus.DataClass.CDept4WSITC02;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWSITC02_Dept extends CWebServiceBase {

    private static String METHOD_NAME = "WSITC02";

    /**
     * Code passed to the error formatters, so a message can be traced back to this service.
     */
    public final static String strWSCode = "WS030001";
    public static ArrayList<CDept4WSITC02> getDepts(String strHospitalID, String strDeptGroupID )
    {

        // Each anonymous Object subclass supplies the class and method name for the log tag, for
        // example CWSITC02_Dept$1.getDepts.
        Log.d("--Start--", new Object(){}.getClass().getName() + "."+ new Object(){}.getClass().getEnclosingMethod().getName());

        String strAuthMD5 = CMD5.getAuthKey();
        String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME ;
        String NAMESPACE = "http://tempuri.org/";    //namespace 設定，須要分清楚自己 Call 的 Webservice來源於哪邊。
        // These error fields are shared static state on the base class. Clearing them first keeps
        // a message left by an earlier call from looking like a failure of this call.
        strErrorID = "";
        strErrMsg = "";
        String URL = getWebServicesURL( "");   //Webservice轉址路徑

        SoapObject soapObject = new SoapObject( NAMESPACE , METHOD_NAME);
        soapObject.addProperty("hospitalID", strHospitalID);
        soapObject.addProperty("language", "zh-TW");
        soapObject.addProperty("deptGrouptID", strDeptGroupID);
        soapObject.addProperty("authKey", strAuthMD5);

        ArrayList<CDept4WSITC02> Depts = new ArrayList<CDept4WSITC02>();
        SoapObject pj;

        try {
            pj = doWebServces(URL, SOAP_ACTION, soapObject);
            Log.d(METHOD_NAME,pj.getProperty(0).toString());

            String strJson = pj.getProperty(0).toString();
            Log.d("Json",strJson);
            // If the SOAP call fails, property 0 cannot be read, or the JSON text is malformed,
            // control goes to the outer catch.
            JSONObject jsonRtnObject = new JSONObject(strJson);
            try {
                // Only the exact text Y counts as success. A missing isSuccess key throws into the
                // inner catch.
                if (jsonRtnObject.getString("isSuccess").equals("Y") ) {
                    String strJsonData = jsonRtnObject.getString("resultList");
                    JSONArray jsonArray = new JSONArray(strJsonData);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CDept4WSITC02 Dept= new CDept4WSITC02();
                        // Each key is optional; if it is missing, the field keeps its empty
                        // default and the row is still added.
                        if (jsonObject.has("deptGroupID")){
                            Dept.deptGroupID = jsonObject.getString("deptGroupID");
                        }
                        if (jsonObject.has("deptGroupName")){
                            Dept.deptGroupName = jsonObject.getString("deptGroupName");
                        }
                        if (jsonObject.has("deptID")){
                            Dept.deptID = jsonObject.getString("deptID");
                        }
                        if (jsonObject.has("deptName")){
                            Dept.deptName = jsonObject.getString("deptName");
                        }
                        Depts.add(Dept);
                    }
                }
                else{
                    strErrMsg = genWSErrMsg(jsonRtnObject.getString("message"), strWSCode);
                    Log.d("-- End(02) --", new Object(){}.getClass().getName() + "."+ new Object(){}.getClass().getEnclosingMethod().getName() + "[" + strErrMsg + "]");
                    return Depts;
                }
            } catch (Exception ex) {
                // Rows added before the failure stay in the returned list, so a partial list can
                // come back with strErrMsg set.
                strErrMsg = genWSSysErrMsg(ex.toString(), strWSCode);
                Log.d("-- End(04) --", new Object(){}.getClass().getName() + "."+ new Object(){}.getClass().getEnclosingMethod().getName());
                return Depts;
            }
        } catch (Exception e) {
            strErrMsg = genWSSysErrMsg(e.toString(), strWSCode);
            Log.d("-- End(04) --", new Object(){}.getClass().getName() + "."+ new Object(){}.getClass().getEnclosingMethod().getName());
            return Depts;
        }

        // Reached only on success. An empty resultList gives an empty list, and strErrMsg stays
        // empty.
        return Depts;
    }


}
