/*
 * Calls the WS83 SOAP method for one hospital and returns a single message string taken from its
 * JSON reply. The request carries the hospital id, a fixed language, the current timestamp and an
 * auth key. The reply's first property is parsed as JSON, and on success the first element of
 * resultList supplies the text. Failures set the inherited static strErrMsg and return either ""
 * or "-", depending on where they happen.
 */
package tw.org.galranix.M12.WebServices;

import android.util.Log;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS83_MedQueryInfo extends CWebServiceBase {

    /**
     * Code passed to both error builders so that a message names this service.
     */
    public  static final String strWSCode = "WS120001";

    private static String METHOD_NAME= "WS83";

    public static String getMedQueryInfo( String hospitalID ) {
        Log.d("--Start--", new Object() {} .getClass().getName() + "." +
                new Object() {} .getClass().getEnclosingMethod().getName());

        String strAuthMD5 = CMD5.getAuthKey();

        // These fields are static and inherited, so they are shared by every call in the process.
        // Clearing them here lets a caller read only this call's error afterwards.
        strErrorID = "";
        strErrMsg = "";

        String URL      = getWebServicesURL("");
        String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;

        SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
        request.addProperty("hospitalID",hospitalID);
        request.addProperty("language","zh-TW");
        // dummy holds the current time formatted as yyyyMMddHHmmsszzz, so each request body
        // differs.
        request.addProperty("dummy", CCommonAPI.dateFormat( new Date(), "yyyyMMddHHmmsszzz" ));
        request.addProperty("authKey", strAuthMD5);

        logRequest(request);

        JSONObject               json = null;
        String  strMsg = "";

        try {
            SoapObject SoapRet = doWebServces( URL, SOAP_ACTION, request );
            Log.d(METHOD_NAME, SoapRet.getProperty(0).toString());
            strMsg = SoapRet.getProperty(0).toString();
            Log.d("Json", strMsg);

            // Any exception up to this point, from transport or JSON parsing, returns "" with
            // strErrMsg set. json is non-null past this block.
            json = new JSONObject(strMsg);
        }
        catch (Exception e) {
            strErrMsg = genWSSysErrMsg( e.toString(), strWSCode );
            Log.d( "-- End(04) --", new Object() {} .getClass().getName() + "." +
                    new Object() {} .getClass().getEnclosingMethod().getName() );
            return "";
        }
        // Outcomes of this block: when isSuccess is not "Y", it returns "" with the service's
        // message. When it is "Y" but no text is found, it returns "-".
        try {
            // isSuccess => 結果是否成功
            if (json.getString("isSuccess").equals("Y")) {
                // resultlist => 回傳json array
                String resultlist   = json.getString("resultList");
                JSONArray jsonArray = null;

                jsonArray = new JSONArray(resultlist);

                if (jsonArray.length() > 0) {
                    JSONObject  jsonobj  = jsonArray.getJSONObject(0);
                    // Only element 0 is read. "msg" wins over "=msg", and an element with neither
                    // key falls through to "-".
                    if ( jsonobj.has( "msg" ) )
                        return jsonobj.getString("msg");
                    else if ( jsonobj.has( "=msg" ) )
                        return jsonobj.getString("=msg");
                }
                return "-";
            }
            else {
                strErrMsg = genWSErrMsg( json.getString("message"), strWSCode );
                Log.d( "-- End(02) --", new Object() {} .getClass().getName() + "." +
                        new Object() {} .getClass().getEnclosingMethod().getName() + "[" + strErrMsg + "]" );
                return "";
            }
        }catch (Exception  e) {
            strErrMsg = genWSSysErrMsg( e.toString(), strWSCode );
            Log.d( "-- End(04) --", new Object() {} .getClass().getName() + "." +
                    new Object() {} .getClass().getEnclosingMethod().getName() );
            // A parsing failure here returns "-" rather than "", although strErrMsg is still set.
            return "-";
        }

    }

}
