/*
 * Fetches bed-class options for a hospital location and insurance ID from a SOAP web service and
 * turns the JSON reply into a list of ID/description items. Each call clears the three static
 * message fields and sets an error ID and message on failure, so callers read them after the call
 * returns. The returned list is never null: on success it holds a prompt entry followed by one
 * entry per result.
 */
package tw.org.galranix.M24_Inpatientappointment.DataClass;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS35_3157E61_BedInfo {
    private static final String METHOD_NAME	 		    = "WS35_3157E61";

    /**
     * Static, so every call overwrites the outcome of the previous one.
     */
    public static String strErrMsg = "";
    public static String strErrorID = "";
    public static String strNotices = "";

    public static ArrayList<CInPatBedInfo> getWS35_3157E61_BedInfo(String strHospitalID , String strBfloc, String strBfinsuid) {

        // The anonymous classes only serve to log this method's name.
        Log.d("--Start--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
        ArrayList<CInPatBedInfo> items = new ArrayList<>();
        Log.d("WS35_3157E61", "http://tempuri.org/" + METHOD_NAME);
        final String strMethod = METHOD_NAME;
        strErrorID = "";
        strErrMsg = "";
        strNotices = "";

        //[1] 設定
        SoapObject request = new SoapObject("http://tempuri.org/", strMethod);

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        // Makes ksoap2 serialize the request in the .NET style the tempuri.org service expects.
        envelope.dotNet = true;

        request.addProperty("hospitalID", strHospitalID);
        request.addProperty("language", "");
        request.addProperty("bfloc", strBfloc);
        request.addProperty ("bfinsuid", strBfinsuid);
        request.addProperty ("authKey", CMD5.getAuthKey());
        CCommonAPI.logRequest(request);
        envelope.setOutputSoapObject(request);

        // HTTPS on port 443 with a 20000 ms timeout; exceeding it lands in the
        // SocketTimeoutException branch below.
        HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(strHospitalID), 443, CWebServiceBase.getWebServicesFile(strHospitalID), 20000);
        //[2] 呼叫 Web-Service 並取得回傳值
        try {
            CWebServiceBase.doBindCert(androidHttpTransport);
            androidHttpTransport.call("http://tempuri.org/" + (strMethod), envelope);
            Log.d(strMethod, envelope.bodyIn.toString());

            //[3] 收到 回傳 [resultList] 還要解Json
            SoapObject resultString = (SoapObject) envelope.bodyIn;
            // The reply's first property is a JSON string carrying isSuccess, message and
            // resultList.
            JSONObject jsonMessage = new JSONObject(resultString.getProperty(0).toString());
            //檢查是否呼叫成功
            String isBindSuccess = jsonMessage.getString("isSuccess").toString();
            // Any value other than "Y" counts as a rejection: the list is returned empty and the
            // server's message is kept for display.
            if(!isBindSuccess.equals("Y")) {
                strErrorID = "ErrUser";
                strErrMsg = jsonMessage.getString("message");
                return items;
            }
            String strResultList = jsonMessage.getString("resultList").toString();
            JSONArray resultTempArray = new JSONArray(strResultList);

            //Array(陣列) --> ArrayList(列表)
            //先新增
            CInPatBedInfo aItem = new CInPatBedInfo();
            // Prompt entry at index 0, so three results give a list of four.
            aItem.ID = "-";
            aItem.DESC = "請選擇床等";
            items.add(aItem);

            for(int i=0; i<resultTempArray.length(); i++) {
                JSONObject jsonTemp = resultTempArray.getJSONObject(i);

                aItem = new CInPatBedInfo();
                // Keys missing from a result leave that field as CInPatBedInfo sets it.
                if (jsonTemp.has("ID")) aItem.ID = jsonTemp.getString("ID");
                if (jsonTemp.has("DESC")) aItem.DESC = jsonTemp.getString("DESC");

                items.add(aItem);
            }

        } catch (SocketTimeoutException e) {
            Log.d("SocketTimeoutException[1]", e.toString());
            // Timeouts get their own error ID, separate from other failures.
            strErrorID = "Err03";
            strErrMsg = "System Error" + "\n\n" + e.toString();

        } catch (Exception e) {
            Log.d("Exception[2]", e.toString());
            strErrorID = "Err01";
            // The raw response body is appended, or "null" if none arrived.
            strErrMsg = "System Error" + "\n\n" + e.toString()+"\n\n[s]\n"+String.valueOf(envelope.bodyIn);

        }
        // After a mid-loop failure this holds the entries added before it.
        return items;
    }

}
