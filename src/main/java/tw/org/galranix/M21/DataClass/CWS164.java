/*
 * Sends a WS164 SOAP request over HTTPS for one hospital and turns the JSON reply into CWS164 rows
 * carrying result and Msg. getWS164 sets up the request and transport, reads the first body
 * property as JSON, then either builds rows or stores an error code and message on the calling
 * instance. Failure paths return an empty array, so strErrorID is the signal callers should check.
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

public class CWS164 {

    private String METHOD_NAME = "WS164";
    /**
     * Set only on the rows getWS164 returns, not on the calling instance.
     */
    public String Msg;
    public String result;

    public String strErrorID; //Server回傳/連線的錯誤代碼
    public String strNotices; //Server回傳的狀態說明
    public String strErrMsg; //Server回傳的詳細狀態說明

    public CWS164[] getWS164(String hospitalID, String idNumber, String idType, String birthday,
                             String IP, String opdvsdat) {

        int i;

        // Empty by default; the ErrUser and timeout paths return it unchanged.
        CWS164[] lstWS164 = {};

        String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
        // Cleared on each call so a reused instance reports only this call's outcome.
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
        // Port 443 with a 20000 ms timeout; host and service path both depend on hospitalID.
        HttpsTransportSE httpTSE = new HttpsTransportSE(
                CWebServiceBase.getWebServicesDomain(hospitalID),
                443,
                CWebServiceBase.getWebServicesFile(hospitalID),
                20000);

        try {
            CWebServiceBase.doBindCert(httpTSE);
            httpTSE.call(SOAP_ACTION, envelope);

            //Envelope Body
            SoapObject result = (SoapObject) envelope.bodyIn;
            String json;

            //getProperty回傳值為物件阮建有幾個回傳值
            json = result.getProperty(0).toString();

            JSONObject jo = new JSONObject(json);

            // Only an exact "Y" counts as success; anything else reads the server's message.
            if (jo.getString("isSuccess").equals("Y")) {
                //成功執行

                json = jo.getString("resultList");

                JSONArray ja = new JSONArray(json);
                // Assigned before the loop fills it, so an exception part way would leave null
                // slots; the general catch replaces it with an empty array.
                lstWS164 = new CWS164[ja.length()];
                for (i = 0; i < ja.length(); i++) {
                    jo = ja.getJSONObject(i);
                    CWS164 ws164 = new CWS164();
                    ws164.result = jo.getString("result");
                    ws164.Msg = jo.getString("Msg");

                    lstWS164[i] = ws164;
                }
            } else
            {
                //執行錯誤，取失敗訊息
                strErrorID = "ErrUser";
                strErrMsg = "[H]" + jo.getString("message");
            }


        } catch (SocketTimeoutException ste) {
            Log.d("WS164", ste.toString());
            // Err03 marks a timeout; this catch precedes the general one so timeouts keep their
            // own code.
            strErrorID = "Err03";
            strErrMsg = "System Error" + "\n\n" + ste.toString();

        } catch (Exception e) {
            Log.d("WS164", e.toString());
            e.printStackTrace();
            strErrorID = "Err01";
            strErrMsg = "System Error" + "\n" + e.toString();
            // Discards any partly filled array, so on error callers get zero rows, never null
            // entries.
            lstWS164 = new CWS164[0];

        }

        return lstWS164;
    }
}
