/*
 * Fetches a patient access token from the consent server with a GET request carrying corpno,
 * chartno and birth, then unpacks the nested token JSON into a CToken. Failures are reported
 * through the inherited static strsErrorID and strsErrMsg, which are cleared at the start. On
 * failure the returned CToken keeps its default fields, and no parsing exception leaves the
 * method, so the error ID is the failure signal.
 */
package tw.org.galranix.M25_Consent.DataClass;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import tw.org.galranix.M25_Consent.Common.CConsentWebGetBase;

public class CWSToken extends CConsentWebGetBase {
    /**
     * WEB API接取得Access Token
     */
    private static final String strWebFile = "Z_cgmh/create_patient_ap_token";

    public static final String strWSCode = "WS025006";

    //region Public Methods

    public static CToken getAccessToken(final String strCorpNo, String strChartNo, String strBirth) {
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());

        strsErrorID = "";
        strsErrMsg = "";
        String strURL = "https://consentap.example/api/public/" + strWebFile;
        // Every parameter is appended raw with no URL encoding. Only the endpoint path is logged below.
        strURL = strURL + "?corpno=" + strCorpNo;
        strURL = strURL + "&chartno=" + strChartNo;
        strURL = strURL + "&birth=" + strBirth;
        Log.d("URL","getAccessToken\n" + strWebFile);
        CToken tokenToken = new CToken();

        String strReturn = httpConnectionGet(strURL);

        // The response carries the access token, so only its size is logged
        Log.d("getAccessToken", "received " + (strReturn == null ? 0 : strReturn.length()) + " chars");

        try {
            JSONObject jObject = new JSONObject(strReturn);
            // getBoolean throws when result is missing or cannot be read as a boolean, so such a
            // reply lands in the JSONException branch as ErrJson.
            boolean bResultType = jObject.getBoolean("result");
            if (bResultType) {
                // The token field holds a JSON object encoded as a string, so it is parsed a
                // second time; Access and AccessExpires are copied only when present.
                String tokenData = jObject.getString("token");
                JSONObject TokenObject = new JSONObject(tokenData);
                if (TokenObject.has("Access"))
                    tokenToken.Access = TokenObject.getString("Access");
                if (TokenObject.has("AccessExpires"))
                    tokenToken.AccessExpires = TokenObject.getString("AccessExpires");
            } else {
                // A false result sets ErrUser with a fixed fallback text, which is replaced by the
                // server message prefixed with [H][WS025006] when one is sent.
                strsErrorID = "ErrUser";
                strsErrMsg = "[" + strWSCode + "]後台錯誤，但無傳回訊息";
                if (jObject.has("message"))
                    strsErrMsg = "[H][" + strWSCode + "]" + jObject.getString("message");
            }
        } catch (JSONException je) {
            // Parse problems are kept apart from other failures: a JSONException gives ErrJson and
            // anything else gives Err01, and both return before the end log line.
            Log.d("ExceptionJson", je.toString());
            strsErrorID = "ErrJson";
            strsErrMsg = "[" + strWSCode + "]System Error\n" + je.toString();
            Log.e(strWebFile, strsErrorID + ":" + je.toString());
            return tokenToken;
        } catch (Exception e) {
            Log.d("Exception", e.toString());
            strsErrorID = "Err01";
            strsErrMsg = "[" + strWSCode + "]System Error\n" + e.toString();
            Log.e(strWebFile, strsErrorID + ":" + e.toString());
            return tokenToken;
        }

        Log.d("--End--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());

        return tokenToken;
    }
    //endregion
}
