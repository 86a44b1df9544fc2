/*
 * Calls SOAP method WS35_3164101 with the hospital, patient identity, birthday, bednoclsseq and an
 * auth key, and returns true or false. The reply's first property is parsed as JSON, and its
 * isSuccess field decides the result. On false, the reason is in the static strErrorID and
 * strErrMsg inherited from CWebServiceBase, which callers should read right after the call.
 */
package tw.org.galranix.M26_HospitalizedServices.DataClass;

import android.util.Log;

import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS35_3164101_BedUpgrade extends CWebServiceBase {

    @SuppressWarnings( "unused" )
    private static String METHOD_NAME = "WS35_3164101";

    @SuppressWarnings("ConstantConditions")
    public static boolean getWS35(
            String p_Hospid,
            String p_idNumber,
            String p_idType,
            String p_birthday,
            String p_bednoclsseq
    ) {
        Log.d("--Start--", new Object(){}.getClass().getName()+ "." +new Object(){}.getClass().getEnclosingMethod().getName());

        String strAuthMD5 = CMD5.getAuthKey();

        // The static error fields are cleared at the start so an earlier call's error does not
        // show through; being static, they hold only the latest call's outcome.
        strErrorID = "";
        strErrMsg = "";

        String strWS_URL = CWebServiceBase.getWebServicesURL("");
        String strWS_SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;

        SoapObject REQUEST = new SoapObject("http://tempuri.org/", METHOD_NAME);

        REQUEST.addProperty("hospitalID", p_Hospid);
        REQUEST.addProperty("idNumber", p_idNumber);
        REQUEST.addProperty("idType", p_idType);
        REQUEST.addProperty("birthday", p_birthday);
        REQUEST.addProperty("bednoclsseq", p_bednoclsseq);
        REQUEST.addProperty("authKey", strAuthMD5);

        // 紀錄 LOG
        logRequest(REQUEST);

        try {
            // Network and SOAP faults from doWebServces land in the outer catch.
            SoapObject resultsRequestSOAP = doWebServces(strWS_URL, strWS_SOAP_ACTION, REQUEST);

            Log.d("resultsRequestSOAP", resultsRequestSOAP.toString());

            // The first property of the SOAP body is expected to be JSON text; a non-JSON value
            // throws and falls to the outer catch.
            JSONObject WSBack = new JSONObject(resultsRequestSOAP.getProperty(0).toString());

            try {
                String isSuccess = WSBack.getString("isSuccess");

                // Only the exact string "Y" counts as success; "N" or "y" takes the rejection
                // branch, which reports the server's message field.
                if (isSuccess.equals("Y")) {
                    return true;
                } else {
                    strErrorID = "ErrUser";
                    strErrMsg = WSBack.getString("message");

                    Log.d("-- End(02) --", new Object(){}.getClass().getName()+
                            "." +new Object(){}.getClass().getEnclosingMethod().getName() + "[" + strErrMsg + "]");

                    return false;
                }

            } catch (Exception ex0) {
                // Reached when isSuccess or message is missing from the reply JSON; it gets the
                // same Err01 code as transport failures.
                strErrorID = "Err01";
                strErrMsg = ex0.toString();

                // 紀錄 LOG
                Log.d("-- End(04) --", new Object(){}.getClass().getName()+ "." +new Object(){}.getClass().getEnclosingMethod().getName());

                return false;
            }

        } catch (Exception ex1) {

            // Covers transport failures and a reply that cannot be parsed into a JSONObject.
            strErrorID = "Err01";
            strErrMsg = ex1.toString();

            // 紀錄 LOG
            Log.d("-- End(04) --", new Object(){}.getClass().getName()+ "." +new Object(){}.getClass().getEnclosingMethod().getName());

            return false;
        }
    }
}
