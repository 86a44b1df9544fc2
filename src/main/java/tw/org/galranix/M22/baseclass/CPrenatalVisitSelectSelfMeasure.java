/*
 * Calls the prenatal self-measurement SOAP service for one patient and one measurement item, and
 * parses the reply into an array of readings. The request and unwrapping follow the same steps as
 * the visit-detail call: the error fields are cleared on the holder instance, the service is
 * called over HTTPS, and the "info" array inside the first "resultList" element is read, with
 * failures reported through strErrorID and strErrMsg on the holder. aryMeasureType maps the item
 * codes that may be sent as itid to a display label and unit.
 */
package tw.org.galranix.M22.baseclass;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CPrenatalVisitSelectSelfMeasure {
    private final String METHOD_NAME = "WSPrenatalVisitSelectSelfMeasure";
    public static final String strWSCode = "WS022004";

    /**
     * The parser fills only MEASURENO through VAL; the LAST and LAST2 fields below are never set
     * by the code in this class.
     */
    public String MEASURENO;
    public String CHTNO;
    public String DAT;
    public String TM;
    public String ITID;
    public String ITNM;
    public String VAL;

    public String DATLAST;
    public String TMLAST;
    public String VALLAST;


    public String DATLAST2;
    public String TMLAST2;
    public String VALLAST2;

    /**
     * Set only on the instance the fetch was called on: empty after success, "ErrUser" when the
     * service rejects the request, "Err03" on timeout and "Err01" on any other exception.
     */
    public String strErrorID;
    public String strErrMsg;
    public String strNotices;

    public final static int iMaxMin = 120;
    //血压-收縮壓:S06
    //血压-舒张压:S07
    // 血糖-飯前血糖:S17
    // 血糖-飯後血糖:S18
    public static final String[][] aryMeasureType = {
            {"S06","血壓-收縮壓","mmHg"},
            {"S07","血壓-舒張壓","mmHg"},
            {"S17","血糖-飯前血糖",""},
            {"S18","血糖-飯後血糖",""}
    };


    /**
     * Returns an empty array on error or when resultList is empty, so check strErrorID to tell the
     * two apart. Only the first resultList element's "info" array is read; for example, an info of
     * three objects gives three readings, in the service's order.
     */
    public CPrenatalVisitSelectSelfMeasure[] getWSPrenatalVisitSelectSelfMeasure(String strChtNo,
                                String strBirthDay,
                                String strHispitalID,
                                String strItId) {

        CPrenatalVisitSelectSelfMeasure[] arInfo = new CPrenatalVisitSelectSelfMeasure[0];


        // Cleared first so the status left by a previous call on the same holder does not leak
        // into this one.
        strErrorID = "";
        strErrMsg = "";
        strNotices = "";

        // 建立SOAP請求
        SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
        // 建立傳送的SOAP封裝訊息物件
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        // .NET WebService 與 java某方面的作法不一樣
        envelope.dotNet = true;

        // 呼叫Web Service 所需要的參數
        request.addProperty("language", "Zh-TW");
        request.addProperty("chtno", strChtNo);
        request.addProperty("birthday", strBirthDay);
        request.addProperty("hispitalID", strHispitalID);
        request.addProperty("itid", strItId);
        request.addProperty("authKey", CMD5.getAuthKey());

        // The log tag is METHOD_NAME from character index 23 to the end.
        Log.d(METHOD_NAME.substring(23), "[" + strChtNo + "][" + strBirthDay + "][" + strHispitalID + "][" + strItId+ "]");

        // 把調用webservice的方法作為envelope的body
        envelope.setOutputSoapObject(request);

        // 實體化HttpTransportSE並傳入wsdl的位址
        HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""),
                443,
                CWebServiceBase.getWebServicesFile(""), 20000);

        try {
            Log.d(METHOD_NAME.substring(23), "1");

            // Must run before call so the transport already has its certificate setup when the
            // connection opens.
            CWebServiceBase.doBindCert(androidHttpTransport);

            // webservice
            String soapaction = "http://tempuri.org/" + METHOD_NAME;
            androidHttpTransport.call(soapaction, envelope);

            // 取得回傳的訊息
            SoapObject response = (SoapObject) envelope.bodyIn;

            Log.d(METHOD_NAME.substring(23), "body : " + envelope.bodyIn.toString());
            Log.d(METHOD_NAME.substring(23), response.getProperty(0).toString());

            //isSuccess：訊息是否正確（Y：正常／N：異常）
            //message：訊息（正常：成功訊息／異常：顯示錯誤訊息）
            //info：回應的明細訊息
            JSONObject jsonData1 = new JSONObject(response.getProperty(0).toString());
            Log.d(METHOD_NAME.substring(23), "isSuccess : \n" + jsonData1.getString("isSuccess").toString());

            // Success is the literal "Y"; anything else goes to the user-error branch and reads
            // "message".
            if (jsonData1.getString("isSuccess").equals("Y"))
            {
                //回應的明細訊息
                String strInfo = jsonData1.getString("resultList");

                Log.d(METHOD_NAME.substring(23), "resultList : \n" + strInfo);

                JSONArray rsInfo = new JSONArray(strInfo);
                Log.d("result count", String.valueOf(rsInfo.length()));
                if (rsInfo.length() > 0)
                {

                    JSONObject rsMyJson = rsInfo.getJSONObject(0);
                    strInfo = rsMyJson.getString("info");
                    rsInfo = new JSONArray(strInfo);
                    Log.d("strInfo", strInfo);
                    Log.d("rsInfo count", String.valueOf(rsInfo.length()));
                    // Allocated before parsing, so an exception inside the loop returns a
                    // full-length array with the remaining entries null.
                    arInfo = new CPrenatalVisitSelectSelfMeasure[rsInfo.length()];

                    for (int i = 0; i < rsInfo.length(); i++)
                    {
                        JSONObject rsJson = rsInfo.getJSONObject(i);

                        CPrenatalVisitSelectSelfMeasure info = new CPrenatalVisitSelectSelfMeasure();
                        // A missing key makes getString throw, and the whole call then reports
                        // Err01.
                        info.MEASURENO = rsJson.getString("MEASURENO");
                        info.CHTNO = rsJson.getString("CHTNO");
                        info.DAT = rsJson.getString("DAT");
                        info.TM = rsJson.getString("TM");
                        info.ITID = rsJson.getString("ITID");
                        info.ITNM = rsJson.getString("ITNM");
                        info.VAL = rsJson.getString("VAL");

                        arInfo[i] = info;
                    }


                }

            } else {// 警試訊息
                strErrorID = "ErrUser";
                strErrMsg = "[H]"  + "[022-004]" + jsonData1.getString("message");
            }

        } catch (SocketTimeoutException es) {
            Log.d(METHOD_NAME.substring(23), es.toString());
            strErrorID = "Err03";
            strErrMsg = "[022-004]System Error" + "\n\n" + es.toString();
        } catch (Exception e) {
            Log.d(METHOD_NAME.substring(23), e.toString());
            e.printStackTrace();
            strErrorID = "Err01";
            //連線錯誤訊息
            strErrMsg = "[022-004]System Error" + "\n" + e.toString();
        }

        return arInfo;
    }
}
