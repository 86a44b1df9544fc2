/*
 * Asks the consent server to create a job from an existing one by sending the job ID and a reason
 * as query parameters of an authorized GET request, then maps the JSON reply into a
 * CReturnCreateJobFormOld. Errors are not thrown. They are written to the inherited static
 * strsErrorID and strsErrMsg, which are cleared first, so any value left after the call comes from
 * this request. The reply object is returned in every case, holding whatever fields were filled.
 */
package tw.org.galranix.M25_Consent.DataClass;

import android.net.Uri;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import tw.org.galranix.M25_Consent.Common.CConsentWebPostBase;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebGetBase;

public class CWSCreateJobFormOld extends CConsentWebPostBase {
    private static final String strWebFile = "Job/create_job_from_old";
    public static final String strWSCode = "WS025005";

    public static CReturnCreateJobFormOld doCreateJobFormOld(String strToken, String strJobID, String strReason) {
        // Logs the anonymous class name and the enclosing method name, doCreateJobFormOld, as a
        // start marker.
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());

        strsErrorID = "";
        strsErrMsg = "";

        String strURL = "https://consentap.example/api/public/" + strWebFile;
        // The reason goes URL-encoded (UTF-8), as the platform's HttpURLConnection sends non-ASCII text.
        strURL = strURL + "?jobid=" + strJobID;
        strURL = strURL + "&reason=" + Uri.encode(strReason);

        CReturnCreateJobFormOld jobReturn = new CReturnCreateJobFormOld();
        Map<String, String> params = new HashMap<>();
        params.put("Authorization", CToken.tokenAppendPrefit(strToken));
        params.put("Content-Type", "application/json");

        String strReturn = CWebGetBase.httpConnectionGet(strURL, params);

        CCommonAPI.longLog("strReturn",strReturn);

        try {

            JSONObject jObject = new JSONObject(strReturn);
            // When the reply has no result key, neither branch runs and an empty object comes back
            // with no error set.
            if (jObject.has("result")) {
                boolean bResultType = jObject.getBoolean("result");
                if (!bResultType) {
                    strsErrorID = "ErrUser";
                    // A fixed fallback text is used unless the server sent a message; with message
                    // x the error reads [H][WS025005], a newline, then x.
                    strsErrMsg = "[" + strWSCode + "]" + "\n後台錯誤，但無傳回訊息";
                    if (jObject.has("message"))
                        strsErrMsg = "[H][" + strWSCode + "]" + "\n" + jObject.getString("message");
                    return jobReturn;
                } else {
                    // Only reached when result is true, so the copied result is always true; every
                    // other field is copied only if present and otherwise keeps its default.
                    if (jObject.has("result"))
                        jobReturn.result = jObject.getBoolean("result");
                    if (jObject.has("message"))
                        jobReturn.message = jObject.getString("message");
                    if (jObject.has("desc"))
                        jobReturn.desc = jObject.getString("desc");
                    if (jObject.has("code"))
                        jobReturn.code = jObject.getString("code");
                    if (jObject.has("jobid"))
                        jobReturn.jobid = jObject.getString("jobid");
                    if (jObject.has("docid"))
                        jobReturn.docid = jObject.getString("docid");
                }
            }
        } catch (Exception e) {
            // Any failure in here, including a reply that is not valid JSON, ends as Err01 with
            // the exception text appended to the message.
            Log.d("Exception", e.toString());
            strsErrorID = "Err01";
            strsErrMsg = "[" + strWSCode + "] System Error\n" + e.toString();
            return jobReturn;
        }

        Log.d("Yes", "Finished");
        return jobReturn;
    }
}
