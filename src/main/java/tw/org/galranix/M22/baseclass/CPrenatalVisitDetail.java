/*
 * Calls the prenatal-visit-detail SOAP service and turns its reply into an array of visit records,
 * one per returned visit, with each measurement held as a string. getWSPrenatalVisitDetail is
 * called on a holder instance: it clears that instance's error fields, sends the request over
 * HTTPS and parses the nested JSON reply into new instances, leaving any error code and message on
 * the holder. artItems describes how each measurement is laid out for display, and its field-name
 * column can be passed to getObjectValue to read the matching field from a record by reflection.
 */
package tw.org.galranix.M22.baseclass;

import android.util.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.net.SocketTimeoutException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

//產前回診明細
public class CPrenatalVisitDetail implements Serializable {

    /**
     * SOAP operation name, used both as the request body name and, after the namespace, as the
     * SOAP action.
     */
    private final String METHOD_NAME = "WSPrenatalVisitDetail";
    public static final String strWSCode = "WS022003";

    /**
     * Visit date; it has no row in artItems, so the reflection-driven rows never show it.
     */
    public String DODAT;
    public String Week;
    public String Weight;
    public String SBloodPressure;
    public String DBloodPressure;
    public String UrineProtein;
    public String UrineSugar;
    public String AC;
    public String FSD;
    public String Position;
    public String Edema;

    /**
     * Set only on the instance getWSPrenatalVisitDetail was called on: empty after success,
     * "ErrUser" when the service reports failure, "Err03" on a socket timeout and "Err01" on any
     * other exception.
     */
    public String strErrorID;
    public String strErrMsg;
    public String strNotices;

    /**
     * 0 layout
     * 1 txt_label
     * 2 txt_data
     * 3 [名稱]
     * 4 [欄位名]
     * 5 Y/N
     * 6 [單位]
     * 7 Y/N
     */
    public static final String[][] artItems = {
            {"ll_m22i02_pernatal_visit_1" , "txt_m22i02_pernatal_label_1" , "txt_m22i02_pernatal_data_1"
                , "週期", "Week" , "N", "週", "N"},
            {"ll_m22i02_pernatal_visit_2" , "txt_m22i02_pernatal_label_2" , "txt_m22i02_pernatal_data_2"
                , "體重", "Weight" , "Y", "kg", "Y"},
            {"ll_m22i02_pernatal_visit_3" , "txt_m22i02_pernatal_label_3" , "txt_m22i02_pernatal_data_3"
                , "血壓(收縮壓)", "SBloodPressure" , "Y", "mmHg", "Y"},
            {"ll_m22i02_pernatal_visit_4" , "txt_m22i02_pernatal_label_4" , "txt_m22i02_pernatal_data_4"
                , "血壓(舒張壓)", "DBloodPressure" , "Y", "mmHg", "Y"},
            {"ll_m22i02_pernatal_visit_5" , "txt_m22i02_pernatal_label_5" , "txt_m22i02_pernatal_data_5"
                , "尿蛋白", "UrineProtein" , "Y", "", "Y"},
            {"ll_m22i02_pernatal_visit_6" , "txt_m22i02_pernatal_label_6" , "txt_m22i02_pernatal_data_6"
                , "尿糖", "UrineSugar" , "N", "", "Y"},
            {"ll_m22i02_pernatal_visit_7" , "txt_m22i02_pernatal_label_7" , "txt_m22i02_pernatal_data_7"
                , "腹圍", "AC" , "Y", "cm", "Y"},
            {"ll_m22i02_pernatal_visit_8" , "txt_m22i02_pernatal_label_8" , "txt_m22i02_pernatal_data_8"
                , "宮底高度", "FSD" , "N", "", "Y"},
            {"ll_m22i02_pernatal_visit_9" , "txt_m22i02_pernatal_label_9" , "txt_m22i02_pernatal_data_9"
                , "胎位", "Position" , "N", "", "Y"},
            {"ll_m22i02_pernatal_visit_10" , "txt_m22i02_pernatal_label_10" , "txt_m22i02_pernatal_data_10"
                , "下肢水腫", "Edema" , "N", "", "Y"}
    };

    /**
     * Returns an empty array on any failure, or when resultList is empty, so callers must check
     * strErrorID rather than the array length to tell an error from "no visits". The reply is
     * unwrapped in three layers: property 0 of the SOAP body is a JSON object, its "resultList" is
     * a JSON array string, and the "info" of only that array's first element is the array of
     * visits. For example, resultList [{"info":"[{...},{...}]"}] yields two records. A missing key
     * makes getString throw, which is reported as Err01.
     */
    public CPrenatalVisitDetail[] getWSPrenatalVisitDetail(String strPID, String strMyLastDate, String strPName) {

        CPrenatalVisitDetail[] arInfo = new CPrenatalVisitDetail[0];

        // Reset first so a result left from an earlier call on the same holder cannot be mistaken
        // for this call's outcome.
        strErrorID = "";
        strErrMsg = "";
        strNotices = "";

        // 建立SOAP請求
        SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
        // 建立傳送的SOAP封裝訊息物件
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        // .NET WebService 與 標準做法不一樣
        envelope.dotNet = true;

        // 呼叫Web Service 所需要的參數
        request.addProperty("language", "Zh-TW");
        request.addProperty("chtno", strPID);
        request.addProperty("brndat", strMyLastDate);
        request.addProperty("loc", strPName);
        request.addProperty("authKey", CMD5.getAuthKey());

        // Logs the patient identifiers and date sent with the request.
        Log.d(METHOD_NAME, "[" + strPID + "][" + strMyLastDate + "][" + strPName + "]");

        // 把調用webservice的方法作為envelope的body
        envelope.setOutputSoapObject(request);

        // 實體化HttpTransportSE並傳入wsdl的位址
        HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20000);

        // Certificate binding has to happen before call, because call opens the HTTPS connection
        // on port 443 with the 20000 ms timeout given above.
        try {
            Log.d(METHOD_NAME, "1");

            CWebServiceBase.doBindCert(androidHttpTransport);

            // webservice
            String soapaction = "http://tempuri.org/" + METHOD_NAME;
            androidHttpTransport.call(soapaction, envelope);

            // 取得回傳的訊息
            SoapObject response = (SoapObject) envelope.bodyIn;

            Log.d(METHOD_NAME, "body : " + envelope.bodyIn.toString());
            Log.d(METHOD_NAME, response.getProperty(0).toString());

            //isSuccess：訊息是否正確（Y：正常／N：異常）
            //message：訊息（正常：成功訊息／異常：顯示錯誤訊息）
            //info：回應的明細訊息
            JSONObject jsonData1 = new JSONObject(response.getProperty(0).toString());
            Log.d(METHOD_NAME, "isSuccess : \n" + jsonData1.getString("isSuccess").toString());

            // Only the exact string "Y" counts as success; any other value, including "y", takes
            // the error branch.
            if (jsonData1.getString("isSuccess").equals("Y")) {
                //回應的明細訊息
                String strInfo = jsonData1.getString("resultList");

                Log.d(METHOD_NAME, "resultList : \n" + strInfo);

                JSONArray rsInfo = new JSONArray(strInfo);
                Log.d("result count", String.valueOf(rsInfo.length()));
                if (rsInfo.length() > 0) {

                    JSONObject rsMyJson = rsInfo.getJSONObject(0);
                    strInfo = rsMyJson.getString("info");
                    rsInfo = new JSONArray(strInfo);
                    Log.d("strInfo", strInfo);
                    Log.d("rsInfo count", String.valueOf(rsInfo.length()));
                    // The array is sized before it is filled, so an exception part way through the
                    // loop still returns an array of the full length, with the slots after the
                    // failing element left null.
                    arInfo = new CPrenatalVisitDetail[rsInfo.length()];

                    for (int i = 0; i < rsInfo.length(); i++) {
                        JSONObject rsJson = rsInfo.getJSONObject(i);

                        // Each record is a new instance, so its own error fields stay null; only
                        // the holder carries status.
                        CPrenatalVisitDetail info = new CPrenatalVisitDetail();

                        //回訪時間
                        info.DODAT = rsJson.getString("DODAT");
                        //週別
                        info.Week = rsJson.getString("Week");
                        //體重
                        info.Weight = rsJson.getString("Weight");
                        //血壓-收縮壓
                        info.SBloodPressure = rsJson.getString("SBloodPressure");
                        //血壓-舒張壓
                        info.DBloodPressure = rsJson.getString("DBloodPressure");
                        //尿蛋白
                        info.UrineProtein = rsJson.getString("UrineProtein");
                        //尿糖
                        info.UrineSugar = rsJson.getString("UrineSugar");
                        //腹圍
                        info.AC = rsJson.getString("AC");
                        //宮底
                        info.FSD = rsJson.getString("FSD");
                        //胎位
                        info.Position = rsJson.getString("Position");
                        //下肢水腫
                        info.Edema = rsJson.getString("Edema");

                        arInfo[i] = info;
                    }
                }
            } else {// 警試訊息
                // The message shown to the user comes from the service's "message" field, prefixed
                // with the "[H]" tag and the function code.
                strErrorID = "ErrUser";
                strErrMsg = "[H]" + "[022-003]" + jsonData1.getString("message");
            }

        } catch (SocketTimeoutException es) {
            Log.d(METHOD_NAME, es.toString());
            strErrorID = "Err03";
            strErrMsg = "[022-003]System Error" + "\n\n" + es.toString();
        } catch (Exception e) {
            Log.d(METHOD_NAME, e.toString());
            e.printStackTrace();
            strErrorID = "Err01";
            //連線錯誤訊息
            strErrMsg = "[022-003]System Error" + "\n" + e.toString();
        }

        return arInfo;
    }

    //get obj value from field name
    public static String getObjectValue(Object o, String fieldName) throws IllegalArgumentException, IllegalAccessException {
        // Only fields declared directly on the object's own class are searched, not inherited
        // ones.
        Class c = o.getClass();
        HashMap hm = new HashMap();
        String strRV = "";
        Field[] fs = c.getDeclaredFields();

        for (int i = 0; i < fs.length; i++) {
            Field f = fs[i];
            String strName = f.getName();
            // With no matching name the result stays an empty string. A field holding null comes
            // back as the text "null", because String.valueOf(Object) turns null into "null".
            if (strName.equals(fieldName)) {
                // Field.get on a field that is not accessible throws IllegalAccessException. The
                // data fields named in artItems are public, so reading them does not.
                strRV = String.valueOf(f.get(o));
                Log.d("get value ", strName + " / " + strRV);
            }
        }

        return strRV;
    }

}
