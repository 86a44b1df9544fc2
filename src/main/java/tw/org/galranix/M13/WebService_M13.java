/*
 * Wraps three SOAP 1.2 calls to a hospital web service: the patient's pending tickets, bookable
 * registrations, and the ticket number for one registration. Each call adds the patient identity
 * fields plus a fresh auth key, posts over HTTPS on port 443 with a 20000 ms timeout, and receives
 * a JSON object with isSuccess, message and resultList. Results come back as lists or a single
 * object, and null means failure. The cause of a failure is left in the inherited strErrorID, read
 * by callers after a null return: "Err02" for no network, "Err01" for a missing or unparsable
 * response, "Err07" for an empty list in WS70/WS71, and "ErrUser" when the server sets isSuccess
 * to something other than "Y", with its text in strErrMsg.
 */
package tw.org.galranix.M13;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix.M13.BaseClass.CCanReservOpd;
import tw.org.galranix.M13.BaseClass.CHasReserv;
import tw.org.galranix.M13.BaseClass.CReservOpd;
import tw.org.galranix._WebService.CCallWebServices;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;
import tw.org.galranix.util.ConfigUtils;

public class WebService_M13 extends CCallWebServices {

    private static int Flag_Print_Post = 1;         //Request    flag
    private static int Flag_Print_Response = 2;     //Response   flag

    /**
     * Sent as the language whenever a caller passes null or an empty string.
     */
    private static String mLanguage ="Zh-TW";   //語系

    //region Local Function
    //內部呼叫
    //region WebService Call
    //region 快速預約
    //region WS70 查詢待取票資訊
    /**
     * WS70 查詢待取票資訊
     * request:
     *      hospitalID: ***
     *      language:null, Zh-TW, Zh-CN, En-US
     *      idNumber: A123456789
     *      idType: PID, ARC
     *      birthday:     YYY/MM/DD
     *      authKey:      ***
     * response:
     *      isSuccess:    Y or N
     *      message:      ***
     *      resultList:   [os,os,os....]
     *                             os:{dptCnm:***,
     *                                 getDgno:***,
     *                                 patOpdno:***,
     *                                 }
     *
     * @return      待取票資料
     *
     */
    public List<CHasReserv> WS70 (
            String hospitalID     // ***
            , String language     // null,Zh-TW,Zh-CN,En-US
            , String idNumber     // A123456789
            , String idType       // PID,ARC
            , String birthday     // YYY/MM/DD
    ){
        Log.d("WS70", "[Start]");

        // This check returns before the error fields below are reset, so on this path strErrMsg
        // and strNotices keep whatever the previous call left.
        if (!isOnline())  {//檢查網路連線狀況
            strErrorID = "Err02";
            return null;
        }

        getWebServicesURL(hospitalID);

        strErrorID    = "";
        strErrMsg  = "";
        strNotices = "";

        final String SOAP_NAMESPACE = "http://tempuri.org/";
        final String SOAP_METHOD = "WS70";

        List<CHasReserv> hasReservList = null;
        JSONObject jsObj = null;
        try {
            //H01 1.SOAPObject
            SoapObject soap = new SoapObject(SOAP_NAMESPACE, SOAP_METHOD);

            //H02 設定envelope .SoupEnvelop
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
            // The ksoap2 dotNet flag makes the envelope serialize the way .NET ASMX services
            // expect.
            envelope.dotNet = true;



            //H04 輸入參數
            soap.addProperty("hospitalID"     ,hospitalID);
            // Example: language null or "" sends "Zh-TW", and "En-US" is sent as is.
            soap.addProperty("language"       ,(language==null||language.equals("")?mLanguage:language));
            soap.addProperty("idNumber"       ,idNumber);
            soap.addProperty("idType"         ,idType);
            soap.addProperty("birthday"       ,birthday);
            soap.addProperty("authKey"        ,CMD5.getAuthKey());

            //print Request
            CWebServiceBase.logRequest(soap);

            //H05 設定你所呼叫的 Web Service 的 SOAP_ACTION
            envelope.setOutputSoapObject(soap);

            //H06 建立HttpsTransportSE物件
            HttpsTransportSE aht=new HttpsTransportSE(getWebServicesDomain(hospitalID), 443, getWebServicesFile(hospitalID), 20000);
            // The SOAP action is the namespace followed directly by the method name.
            String SOAP_ACTION = SOAP_NAMESPACE + SOAP_METHOD;
            jsObj = getResponseDAta(aht, SOAP_ACTION, envelope);

            //print Response
            Log.d(SOAP_METHOD, String.valueOf(jsObj));
            boolean isDebug = ConfigUtils.getIsDebug();

            if(jsObj==null){
                strErrorID    = "Err01";
                return null;
            }

            // getString throws JSONException when a key is absent, which lands in the catch below
            // as "Err01".
            if (jsObj.getString("isSuccess").equals("Y")){
                // resultList is read as text and re-parsed. This works whether the server sends a
                // real JSON array or a string that contains one.
                String rList = jsObj.getString("resultList");
                // The server message is stored even on success, so strErrMsg can be non-empty on a
                // successful call.
                strErrMsg  = jsObj.getString("message");

                JSONArray arr = new JSONArray(rList);

                // An empty list also returns null; only strErrorID "Err07" tells it apart from a
                // failed call.
                if (arr.length()==0) {
                    strErrorID    = "Err07";
                    return null;
                }else {
                    hasReservList = new ArrayList<CHasReserv>();

                    // A single element missing dptCnm, getDgno or patOpdno aborts the whole list,
                    // and the call returns null with "Err01".
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject json_data = arr.getJSONObject(i);

                        CHasReserv hasReservObj = new CHasReserv();

                        hasReservObj.Dptcnm     = json_data.getString("dptCnm");
                        hasReservObj.Getdgno    = json_data.getString("getDgno");
                        hasReservObj.Patopdno   = json_data.getString("patOpdno");

                        hasReservList.add(hasReservObj);
                    }
                }
            }else {
                strErrorID = "ErrUser";
                strErrMsg = jsObj.getString("message");
                return null;
            }
        }  catch (JSONException e) {
            e.printStackTrace();
            strErrorID = "Err01";
            return null;
        }

        // Non-null only when isSuccess is "Y" and at least one entry parsed.
        return hasReservList;
    }
    //endregion WS70 查詢待取票資訊

    //region WS71 查詢可預約掛號資訊
    /**
     * WS71 查詢可預約掛號資訊
     * request:     hospitalID: ***
     *              language:null, Zh-TW, Zh-CN, En-US
     *              idNumber: A123456789
     *              idType: PID, ARC
     *              birthday:     YYY/MM/DD
     *              authKey:      ***
     * response:    isSuccess:    Y or N
     *              message:    ***
     *              resultList:   [os,os,os....]
     *                             os:{datRange:***,
     *                                 dptCnm:***,
     *                                 patOpdno:***,
     *                                 }
     * @return      可預約掛號資料
     *
     */
    public List<CCanReservOpd> WS71 (
                                       String hospitalID     // ***
                                     , String language     // null,Zh-TW,Zh-CN,En-US
                                     , String idNumber     // A123456789
                                     , String idType       // PID,ARC
                                     , String birthday     // YYY/MM/DD
    ){
        Log.d("WS71", "[Start]");
        if (!isOnline())  {//檢查網路連線狀況
            strErrorID = "Err02";
            return null;
        }

        getWebServicesURL(hospitalID);

        strErrorID    = "";
        strErrMsg  = "";
        strNotices = "";

        final String SOAP_NAMESPACE = "http://tempuri.org/";
        final String SOAP_METHOD = "WS71";

        List<CCanReservOpd> canReservList = null;
        JSONObject jsObj = null;

        //H01 1.SOAPObject
        SoapObject soap = new SoapObject(SOAP_NAMESPACE, SOAP_METHOD);

        //H02 設定envelope .SoupEnvelop
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        envelope.dotNet = true;


        //H04 輸入參數
        soap.addProperty("hospitalID",hospitalID);
        soap.addProperty("language",(language==null||language.equals("")?mLanguage:language));
        soap.addProperty("idNumber",idNumber);
        soap.addProperty("idType",idType);
        soap.addProperty("birthday",birthday);
        soap.addProperty("authKey",CMD5.getAuthKey());

        //print Request
        CWebServiceBase.logRequest(soap);

        //H05 設定你所呼叫的 Web Service 的 SOAP_ACTION
        envelope.setOutputSoapObject(soap);

        //H06 建立HttpsTransportSE物件
        HttpsTransportSE aht=new HttpsTransportSE(getWebServicesDomain(hospitalID), 443, getWebServicesFile(hospitalID), 20000);
        String SOAP_ACTION = SOAP_NAMESPACE + SOAP_METHOD;
        jsObj = getResponseDAta(aht, SOAP_ACTION, envelope);

        Log.d(SOAP_METHOD, String.valueOf(jsObj));
        boolean isDebug = ConfigUtils.getIsDebug();

        //假的資料從這裡放入res
        //region 假json
        if(isDebug)
            jsObj = stringToJSONObject(
                "{\"isSuccess\":\"Y\",\"message\":\"\",\"resultList\":[" +
                    "{\"patOpdno\":\"l170518010134\",\"dptCnm\":\"內分泌暨新陳代謝科1\",\"datRange\":\"20170831\"}," +
                    "{\"patOpdno\":\"l170518010135\",\"dptCnm\":\"內分泌暨新陳代謝科2\",\"datRange\":\"20190831\"}," +
                    "{\"patOpdno\":\"l170518010135\",\"dptCnm\":\"內分泌暨新陳代謝科3\",\"datRange\":\"20170831\"}" +
                "]}");
        //endregion
        // 檢查 jsObj 是否存在
        try {
            if(jsObj==null || jsObj.equals("")){
                strErrorID = "Err01";
                return null;
            }
            //檢查是否成功(Y=有結果)
            if (jsObj.getString("isSuccess").equals("Y")){
                String rList = jsObj.getString("resultList");
                strErrMsg  = jsObj.getString("message");

                JSONArray arr = new JSONArray(rList);

                if (arr.length()==0) {
                    strErrorID    = "Err07";
                    return null;
                }else {
                    canReservList = new ArrayList<CCanReservOpd>();

                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject json_data = arr.getJSONObject(i);

                        CCanReservOpd canReserObj = new CCanReservOpd();
                        // Each bookable entry carries datRange, dptCnm and patOpdno. The adapter
                        // later sends patOpdno back as the opdno argument of WS72.
                        canReserObj.DatRange    = json_data.getString("datRange");
                        canReserObj.Dptcnm      = json_data.getString("dptCnm");
                        canReserObj.Patopdno    = json_data.getString("patOpdno");

                        canReservList.add(canReserObj);
                    }
                }
            }else {
                strErrorID = "ErrUser";
                strErrMsg = jsObj.getString("message");
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            strErrorID = "Err01";
            return null;
        }
        return canReservList;
    }
    //endregion WS71 查詢可預約掛號資訊

    //region WS72 查詢號碼牌資料
    /**
     * <br>Purpose : 以 patopdno(看診號)查詢號碼牌資料
     * <b>WS</b> 查詢號碼牌資料
     * request:
     *      hospitalID: ***
     *          language:null, Zh-TW, Zh-CN, En-US
     *          idNumber: A123456789
     *          idType: PID, ARC
     *          birthday:     YYY/MM/DD
     *          authKey:      ***
     *          opdno:        ***
     * response:
     *      isSuccess:    Y or N
     *          message:      ***
     *          resultList:   [os,os,os....]
     *          os:{getdgno:***,
     *              resv_info:***,
     *          }
     */
    public CReservOpd WS72 (
                                    String hospitalID     // ***
                                    , String language      // null,Zh-TW,Zh-CN,En-US
                                    , String idNumber      // A123456789
                                    , String idType       // PID,ARC
                                    , String birthday       // YYY/MM/DD
                                    , String opdno         // ***
    ){
        Log.d("WS72", "[Start]");

        // This method has no isOnline check before it sends the request.
        getWebServicesURL(hospitalID);

        strErrorID    = "";
        strErrMsg  = "";
        strNotices = "";

        final String SOAP_NAMESPACE = "http://tempuri.org/";
        final String SOAP_METHOD = "WS72";

        CReservOpd reservRes = null;
        JSONObject jsObj = null;

        //H01 1.SOAPObject
        SoapObject soap = new SoapObject(SOAP_NAMESPACE, SOAP_METHOD);

        //H02 設定envelope .SoupEnvelop
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        envelope.dotNet = true;


        //H04 輸入參數
        soap.addProperty("hospitalID"     ,hospitalID);
        soap.addProperty("language"       ,(language==null||language.equals("")?mLanguage:language));
        soap.addProperty("idNumber"       ,idNumber);
        soap.addProperty("idType"         ,idType);
        soap.addProperty("birthday"       ,birthday);
        soap.addProperty("authKey"        ,CMD5.getAuthKey());
        // The only extra field over WS70/WS71, identifying which registration to fetch a ticket
        // for.
        soap.addProperty("opdno"          ,opdno);

        //print Request
        CWebServiceBase.logRequest(soap);

        //H05 設定你所呼叫的 Web Service 的 SOAP_ACTION
        envelope.setOutputSoapObject(soap);

        //H06 建立HttpsTransportSE物件
        HttpsTransportSE aht=new HttpsTransportSE(getWebServicesDomain(hospitalID), 443, getWebServicesFile(hospitalID), 20000);
        String SOAP_ACTION = SOAP_NAMESPACE + SOAP_METHOD;
        jsObj = getResponseDAta(aht, SOAP_ACTION, envelope);

        // 檢查 jsObj 是否存在
        try {
            if (jsObj == null) {
                strErrorID = "Err01";
                return null;
            }else if (jsObj.getString("isSuccess").equals("Y")) {//requset正常
                String rList = jsObj.getString("resultList");
                JSONArray arr = new JSONArray(rList);

                // Here an empty list is reported as "Err01", not the "Err07" used by WS70 and
                // WS71.
                if (arr.length() == 0) {
                    strErrorID = "Err01";
                    return null;
                } else {
                    // Only the first result element is read; any further elements are ignored.
                    JSONObject json_data = arr.getJSONObject(0);

                    //塞入回來的getdgno & resv_info
                    String sGetdgno = json_data.getString("getdgno");

                    // A present but empty ticket number is treated as a failure and returns null.
                    if (sGetdgno == null || sGetdgno.equals(""))
                    {
                        //code error user
                        strErrorID = "Err01";
                        return null;
                    } else {
                        reservRes = new CReservOpd();

                        reservRes.Getdgno = sGetdgno;
                        // resv_info is optional; when absent, the field stays at its default in
                        // CReservOpd.
                        if (json_data.has("resv_info"))
                            reservRes.resv_info = json_data.getString("resv_info");

                    }
                }
            } else {
                //user defined error
                strErrorID = "ErrUser";
                strErrMsg = jsObj.getString("message");
                return null;
            }
        } catch (JSONException e) {
            // As in WS70 and WS71, a JSON error here sets "Err01", and the method returns null
            // because reservRes is only assigned after all parsing succeeds.
            strErrorID = "Err01";
        }
        return reservRes;
    }
    //endregion WS72 查詢號碼牌資料
    //endregion 快速預約
    //endregion WebService Call
    private JSONObject stringToJSONObject(String strJsonObject){
        // Returns null when the text is not valid JSON; in WS71 that null then yields "Err01".
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(strJsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
    //endregion Local Function
}
