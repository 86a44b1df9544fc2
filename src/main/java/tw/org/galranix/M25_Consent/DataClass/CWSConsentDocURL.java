/*
 * Requests a link to a job's signing document through an authorized GET and parses the JSON reply
 * into a CConsentDocUrl. The inherited static strsErrorID and strsErrMsg are cleared at the start
 * and set on failure. The returned object keeps its defaults, result false and an empty url,
 * unless the reply's result is true.
 */
package tw.org.galranix.M25_Consent.DataClass;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import tw.org.galranix.M25_Consent.Common.CConsentConst;
import tw.org.galranix.M25_Consent.Common.CConsentWebGetBase;

public class CWSConsentDocURL  extends  CConsentWebGetBase {


    public static final String strWSCode = "WS025003";
    private static final String strWebFile = "Job/get_signdoc_url";

    // 取得簽署文件網址
    public static CConsentDocUrl getSingleDocUrl(String accessToken, String jobId,String isNeedSign){
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());

        strsErrorID = "";
        strsErrMsg = "";
        // The query asks for a link valid for 36000 seconds (ten hours). It adds a signing block
        // only when isNeedSign is Y, and passes an app URI for the page to return to.
        String strURL =CConsentConst.strConsentWebURL +strWebFile+"?jobid="+jobId;
        strURL += "&expire=36000"; // 過期秒數
        if (isNeedSign.equals("Y")) { strURL += "&addsignblock=Y"; }
        strURL += "&customurl=" + "cgmhreg://regapp:75235/consentList";
        //第三方 APP 的 uri(當該第三方 APP 已安裝時，點選進入網頁或簽完名後，
       //會進入指定之 app)
        Log.d("URL", strURL);
        Map<String, String> head = new HashMap<>();
        // The token is sent as a Bearer Authorization header.
        head.put("Authorization", CToken.tokenAppendPrefit(accessToken));
        CConsentDocUrl result = new CConsentDocUrl();
        String strReturn =  httpConnectionGet(strURL, head);
        Log.d("getAccessToken", strReturn);

        try {
            JSONObject objDoc = new JSONObject(strReturn);
            // A reply without result, or text that is not JSON such as an empty string, throws
            // into the catch and yields the default object with Err01 set.
            if (objDoc.getBoolean("result")){ // true 業務邏輯正確，後續解析取回的資訊
                    // Inside this branch result is already known to be true; the other fields are
                    // copied only when present.
                    if (objDoc.has("result")) { result.result = objDoc.getBoolean("result"); }
                    if (objDoc.has("message")) { result.message = objDoc.getString("message"); }
                    if (objDoc.has("desc")) { result.desc = objDoc.getString("desc"); }
                    if (objDoc.has("code")) {   result.code = objDoc.getInt("code"); }
                    if (objDoc.has("url")) { result.url = objDoc.getString("url");}

            }else{// 業務邏輯錯誤(一般此應該不會有狀況)
                // Without a message the generic text stays; with one, the message is stored with
                // [H] and the service code in front.
                strsErrorID = "ErrUser";
                strsErrMsg = "[" + strWSCode + "]" + "後台錯誤，但無傳回訊息";
                if (objDoc.has("message")) {
                    strsErrMsg = "[H]" + "[" + strWSCode + "]" +objDoc.getString("message");
                }
            }
        } catch (Exception ex) {
            Log.d("Exception", ex.toString());
            strsErrorID = "Err01";
            strsErrMsg = "[" + strWSCode + "]System Error\n" + ex.toString();
            Log.e("Job/get_signdoc_url", strsErrorID+":"+ex.toString());
            return  result;
        }
        Log.d("--End--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        return result;
    }

}
