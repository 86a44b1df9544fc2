/*
 * Calls the WS162 SOAP operation over HTTPS for one hospital and turns its JSON reply into an
 * array of CWS162 rows holding result, Msg and hiddenCode. getWS162 builds the request, sends it,
 * reads the first body property as JSON, and then either fills rows or records an error code and
 * message in the calling instance's own strErrorID and strErrMsg. Each path returns an array,
 * empty when the call fails, so callers check strErrorID rather than null.
 */
package tw.org.galranix.M21.DataClass;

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

public class CWS162 {

    private String METHOD_NAME = "WS162";
    /**
     * These three fields are set only on the row objects that getWS162 returns, never on the
     * instance it is called on.
     */
    public String Msg;
    public String hiddenCode;
    public String result;

    /**
     * Empty after a successful call; otherwise getWS162 sets it to ErrUser, Err03 or Err01.
     */
    public String strErrorID; //Server回傳/連線的錯誤代碼
    public String strNotices; //Server回傳的狀態說明
    public String strErrMsg; //Server回傳的詳細狀態說明

    public CWS162[] getWS162(String hospitalID, String idNumber, String idType, String birthday,
                             String IP, String opdvsdat) {

        int i;

        // Starts empty so that any failure returns a zero-length array instead of null.
        CWS162[] lstWS162 = {};

        String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
        // Reset on every call so errors from an earlier call do not linger on a reused instance.
        strErrorID = "";
        strErrMsg = "";
        strNotices = "";

        SoapObject Request = new SoapObject("http://tempuri.org/", METHOD_NAME);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        envelope.dotNet = true;

        Request.addProperty("hospitalID", hospitalID);
        Request.addProperty("idNumber", idNumber);
        Request.addProperty("idType", idType);
        Request.addProperty("birthday", birthday);
        Request.addProperty("opdvsdat", opdvsdat);
        Request.addProperty("IP", IP);
        Request.addProperty("authKey", CMD5.getAuthKey());

        //設定為帶 SoapObject 的資料
        envelope.setOutputSoapObject(Request);
        // Port 443 with a 20000 ms timeout; both the host and the service path are picked by
        // hospitalID.
        HttpsTransportSE httpTSE = new HttpsTransportSE(
                CWebServiceBase.getWebServicesDomain(hospitalID),
                443,
                CWebServiceBase.getWebServicesFile(hospitalID),
                20000);

        try {
            // Runs before call so whatever it sets on the transport applies to this request.
            CWebServiceBase.doBindCert(httpTSE);
            httpTSE.call(SOAP_ACTION, envelope);

            //Envelope Body
            SoapObject result = (SoapObject) envelope.bodyIn;
            String json;

            Log.d("CWS162", envelope.bodyIn.toString());

            //getProperty回傳值為物件阮建有幾個回傳值
            json = result.getProperty(0).toString();
            Log.d("CWS162", result.getProperty(0).toString());


            JSONObject jo = new JSONObject(json);

            Log.d("CWS161 isSuccess", jo.getString("isSuccess").toString());

            // Any isSuccess value other than exactly "Y" takes the failure branch and reads the
            // server's message.
            if (jo.getString("isSuccess").equals("Y")) {
                //成功執行

                json = jo.getString("resultList");
                Log.d("WS143 resultList", json);

                JSONArray ja = new JSONArray(json);
                // Rows are collected locally and published only after the loop, so a JSON error
                // part way (say item 2 of 3 lacking hiddenCode) leaves the returned array empty; a
                // resultList of two objects yields two rows.
                CWS162[] rows = new CWS162[ja.length()];
                Log.d("WS143 result count", String.valueOf(ja.length()));
                for (i = 0; i < ja.length(); i++) {
                    jo = ja.getJSONObject(i);
                    CWS162 ws162 = new CWS162();
                    ws162.result = jo.getString("result");
                    ws162.Msg = jo.getString("Msg");
                    ws162.hiddenCode = jo.getString("hiddenCode");

                    rows[i] = ws162;
                }
                lstWS162 = rows;
            } else
            {
                //執行錯誤，取失敗訊息
                strErrorID = "ErrUser";
                strErrMsg = "[H]" + jo.getString("message");
            }


        } catch (SocketTimeoutException ste) {
            Log.d("WS162", ste.toString());
            // Err03 singles out a timeout after the 20000 ms limit; this catch must stay before
            // the general Exception one or timeouts would land in Err01.
            strErrorID = "Err03";
            strErrMsg = "System Error" + "\n\n" + ste.toString();

        } catch (Exception e) {
            Log.d("WS162", e.toString());
            e.printStackTrace();
            // Covers SOAP faults, a body that is not a SoapObject, and JSON parse or missing-key
            // errors.
            strErrorID = "Err01";
            strErrMsg = "System Error" + "\n" + e.toString();

        }

        return lstWS162;
    }
}
