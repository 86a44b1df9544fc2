/*
 * Fetches the exam rooms of one department from the WSITC09 SOAP method and maps each JSON row
 * into a CExamRoomOpd. The request sends the hospital, the department, the zh-TW language, an
 * empty opdTimeID and a CMD5 auth key. The reply's property 0 is parsed as JSON, and resultList is
 * read only when isSuccess is Y. Every failure path fills the inherited strErrMsg and still
 * returns the list built so far, so strErrMsg is the only failure signal a caller gets.
 */
package tw.org.galranix.M30_ExamStatus.WebServices;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

import tw.org.galranix.M30_ExamStatus.DataClass.CExamRoomOpd;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWSITC09_DeptExamRoomOpd extends CWebServiceBase {

    private static String METHOD_NAME = "WSITC09";

    /**
     * Code tagged onto error messages from this service by genWSErrMsg and genWSSysErrMsg.
     */
    public final static String strWSCode = "WS030002";
    public static ArrayList<CExamRoomOpd> getWSExamRoomOpd(String strHospitalID, String strDeptID )
    {

        // The anonymous classes exist only so the log can name the enclosing class and the method
        // getWSExamRoomOpd.
        Log.d("--Start--", new Object(){}.getClass().getName() + "."+ new Object(){}.getClass().getEnclosingMethod().getName());

        String strAuthMD5 = CMD5.getAuthKey();
        String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME ;
        String NAMESPACE = "http://tempuri.org/";    //namespace 設定，須要分清楚自己 Call 的 Webservice來源於哪邊。
        // Reset on each call because these static fields keep the last call's outcome for callers
        // to read.
        strErrorID = "";
        strErrMsg = "";
        String URL = getWebServicesURL( "");   //Webservice轉址路徑

        SoapObject soapObject = new SoapObject( NAMESPACE , METHOD_NAME);
        soapObject.addProperty("hospitalID", strHospitalID);
        soapObject.addProperty("language", "zh-TW");
        soapObject.addProperty("deptID", strDeptID);
        // The opdTimeID sent is always empty, and the rows that come back carry their own
        // opdTimeID values.
        soapObject.addProperty("opdTimeID ", "");
        soapObject.addProperty("authKey", strAuthMD5);

        ArrayList<CExamRoomOpd> ExamRoomOpds = new ArrayList<CExamRoomOpd>();
        SoapObject pj;

        try {
            pj = doWebServces(URL, SOAP_ACTION, soapObject);
            Log.d(METHOD_NAME,pj.getProperty(0).toString());

            String strJson = pj.getProperty(0).toString();
            Log.d("Json",strJson);
            // A bad SOAP reply or JSON text that cannot be parsed is caught by the outer handler.
            JSONObject jsonRtnObject = new JSONObject(strJson);
            try {
                // A reply with isSuccess set to N, or to anything other than Y, goes to the else
                // branch and uses the server's message.
                if (jsonRtnObject.getString("isSuccess").equals("Y") ) {
                    // resultList is read as text and parsed again as an array. A missing key or
                    // malformed array text throws into the inner catch.
                    String strJsonData = jsonRtnObject.getString("resultList");
                    JSONArray jsonArray = new JSONArray(strJsonData);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CExamRoomOpd ExamRoomOpd= new CExamRoomOpd();
                        // Only the keys that are present overwrite the defaults. A row without
                        // doctorName, for example, keeps the empty string.
                        if (jsonObject.has("deptID")){
                            ExamRoomOpd.deptID = jsonObject.getString("deptID");
                        }
                        if (jsonObject.has("deptName")){
                            ExamRoomOpd.deptName = jsonObject.getString("deptName");
                        }
                        if (jsonObject.has("opdTimeID")){
                            ExamRoomOpd.opdTimeID = jsonObject.getString("opdTimeID");
                        }
                        if (jsonObject.has("roomID")){
                            ExamRoomOpd.roomID = jsonObject.getString("roomID");
                        }
                        if (jsonObject.has("roomName")){
                            ExamRoomOpd.roomName = jsonObject.getString("roomName");
                        }
                        if (jsonObject.has("roomLocation")){
                            ExamRoomOpd.roomLocation = jsonObject.getString("roomLocation");
                        }
                        if (jsonObject.has("doctorID")){
                            ExamRoomOpd.doctorID = jsonObject.getString("doctorID");
                        }
                        if (jsonObject.has("doctorName")){
                            ExamRoomOpd.doctorName = jsonObject.getString("doctorName");
                        }
                        if (jsonObject.has("subDoctorName")){
                            ExamRoomOpd.subDoctorName = jsonObject.getString("subDoctorName");
                        }
                        if (jsonObject.has("calledNumber")){
                            ExamRoomOpd.calledNumber = jsonObject.getString("calledNumber");
                        }
                        if (jsonObject.has("waitCount")){
                            ExamRoomOpd.waitCount = jsonObject.getString("waitCount");
                        }
                        if (jsonObject.has("regCount")){
                            ExamRoomOpd.regCount = jsonObject.getString("regCount");
                        }
                        if (jsonObject.has("memo")){
                            ExamRoomOpd.memo = jsonObject.getString("memo");
                        }

                        // Rows keep the order they have in resultList.
                        ExamRoomOpds.add(ExamRoomOpd);
                    }
                }
                else{
                    // The server's message is formatted together with strWSCode, and an empty list
                    // is returned.
                    strErrMsg = genWSErrMsg(jsonRtnObject.getString("message"), strWSCode);
                    Log.d("-- End(02) --", new Object(){}.getClass().getName() + "."+ new Object(){}.getClass().getEnclosingMethod().getName() + "[" + strErrMsg + "]");
                    return ExamRoomOpds;
                }
            } catch (Exception ex) {
                // Rows parsed before the exception are kept in the returned list.
                strErrMsg = genWSSysErrMsg(ex.toString(), strWSCode);
                Log.d("-- End(04) --", new Object(){}.getClass().getName() + "."+ new Object(){}.getClass().getEnclosingMethod().getName());
                return ExamRoomOpds;
            }
        } catch (Exception e) {
            // In this case no rows were parsed, so the list is empty.
            strErrMsg = genWSSysErrMsg(e.toString(), strWSCode);
            Log.d("-- End(04) --", new Object(){}.getClass().getName() + "."+ new Object(){}.getClass().getEnclosingMethod().getName());
            return ExamRoomOpds;
        }

        // Reached only when isSuccess is Y and every row parsed; strErrMsg stays empty.
        return ExamRoomOpds;
    }


}
