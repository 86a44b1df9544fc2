/*
 * Looks up one patient's exam-room entries through the WSITC10 SOAP method, using the patient's
 * identifier, its type and a birthday, and maps each JSON row into a CExamRoomOpd. idType decides
 * which request field carries the identifier; the other field is sent empty. The reply is parsed
 * the same way as the department call, and regNumber is filled in as well. Failures are reported
 * only through the inherited strErrMsg, and the list is returned in every caught case, possibly
 * empty or partly filled.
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

public class CWSITC10_PatientExamOpd extends CWebServiceBase {

    private static String METHOD_NAME = "WSITC10";

    /**
     * Code added to the error messages of this service.
     */
    public final static String strWSCode = "WS030003";
    /**
     * strIDType must not be null. Its equals check runs before the try block, so a null throws to
     * the caller instead of setting strErrMsg.
     */
    public static ArrayList<CExamRoomOpd> getWSExamRoomOpd(String strHospitalID, String strPatID, String strIDType, String strBirthdayMsRoc )
    {

        // The log names the enclosing class and method through anonymous subclasses.
        Log.d("--Start--", new Object(){}.getClass().getName() + "."+ new Object(){}.getClass().getEnclosingMethod().getName());

        String strAuthMD5 = CMD5.getAuthKey();
        String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME ;
        String NAMESPACE = "http://tempuri.org/";    //namespace 設定，須要分清楚自己 Call 的 Webservice來源於哪邊。
        // Clears the shared static error fields, so that after the call strErrMsg describes only
        // this request.
        strErrorID = "";
        strErrMsg = "";
        String URL = getWebServicesURL( "");   //Webservice轉址路徑

        SoapObject soapObject = new SoapObject( NAMESPACE , METHOD_NAME);
        soapObject.addProperty("hospitalID", strHospitalID);
        soapObject.addProperty("language", "zh-TW");
        soapObject.addProperty("idType", strIDType);
        // With idType 1 the identifier goes into patNumber and idNumber is sent empty. With any
        // other value, such as 2, the identifier goes into idNumber and patNumber is sent empty.
        if( strIDType.equals("1") ) {
            soapObject.addProperty("patNumber ", strPatID);
            soapObject.addProperty("idNumber ", "");
        }else {
            soapObject.addProperty("patNumber ", "");
            soapObject.addProperty("idNumber ", strPatID);
        }
        // The birthday is passed on as given, with no formatting or check here.
        soapObject.addProperty("birthday", strBirthdayMsRoc);
        soapObject.addProperty("opdTimeID ", "");
        soapObject.addProperty("authKey", strAuthMD5);

        ArrayList<CExamRoomOpd> ExamRoomOpds = new ArrayList<CExamRoomOpd>();
        SoapObject pj;

        try {
            // Exceptions from the SOAP call, from reading property 0 or from parsing the JSON are
            // handled by the outer catch.
            pj = doWebServces(URL, SOAP_ACTION, soapObject);
            Log.d(METHOD_NAME,pj.getProperty(0).toString());

            String strJson = pj.getProperty(0).toString();
            Log.d("Json",strJson);
            JSONObject jsonRtnObject = new JSONObject(strJson);
            try {
                // Only an exact Y leads to parsing resultList.
                if (jsonRtnObject.getString("isSuccess").equals("Y") ) {
                    String strJsonData = jsonRtnObject.getString("resultList");
                    JSONArray jsonArray = new JSONArray(strJsonData);
                    // Each array element becomes one entry. A non-object element throws into the
                    // inner catch, and the entries built before it stay in the list.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        CExamRoomOpd ExamRoomOpd= new CExamRoomOpd();
                        // Absent keys keep the empty defaults.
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
                        // regNumber is mapped only by this service, so entries from WSITC09 leave
                        // it empty.
                        if (jsonObject.has("regNumber")){
                            ExamRoomOpd.regNumber = jsonObject.getString("regNumber");
                        }

                        ExamRoomOpds.add(ExamRoomOpd);
                    }
                }
                else{
                    // Takes the server's message when isSuccess is not Y. A missing message key
                    // throws into the inner catch.
                    strErrMsg = genWSErrMsg(jsonRtnObject.getString("message"), strWSCode);
                    Log.d("-- End(02) --", new Object(){}.getClass().getName() + "."+ new Object(){}.getClass().getEnclosingMethod().getName() + "[" + strErrMsg + "]");
                    return ExamRoomOpds;
                }
            } catch (Exception ex) {
                // A partial list may be returned together with this message.
                strErrMsg = genWSSysErrMsg(ex.toString(), strWSCode);
                Log.d("-- End(04) --", new Object(){}.getClass().getName() + "."+ new Object(){}.getClass().getEnclosingMethod().getName());
                return ExamRoomOpds;
            }
        } catch (Exception e) {
            // The list is empty here, because parsing never started.
            strErrMsg = genWSSysErrMsg(e.toString(), strWSCode);
            Log.d("-- End(04) --", new Object(){}.getClass().getName() + "."+ new Object(){}.getClass().getEnclosingMethod().getName());
            return ExamRoomOpds;
        }

        // Success path: all rows have been parsed and strErrMsg is still empty.
        return ExamRoomOpds;
    }


}
