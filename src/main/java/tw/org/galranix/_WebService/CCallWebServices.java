/*
 * Helper for server calls in two styles. getResponseDAta runs a ksoap2 call and parses the first
 * response property as JSON. On failure it returns null and records a code and message in the
 * instance fields strErrorID and strErrMsg. The two JSON methods build a POST connection through
 * getRegHttpsJsonURLConnection, write a JSON body, and return the response text, or an empty or
 * partial string on failure. The static methods forward to CWebServiceBase.
 */
package tw.org.galranix._WebService;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.util.LogUtils;

public class CCallWebServices {

    /**
     * Timeout in milliseconds that CWA01 and CWA02 pass to their HttpsTransportSE.
     */
    public static final int TimeOut = 20000;// timeout時間，撈挺久
    protected static int Flag_Print_Post = 1;
    protected static int Flag_Print_Response = 2;

    /**
     * Only getResponseDAta sets these fields, and a later successful call does not clear them, so
     * callers should judge success by the null return.
     */
    public String strErrorID = "";
    public String strErrMsg = "";
    // ReturnNotices
    public String strNotices = "";

    public static boolean isOnline() {
        return CWebServiceBase.isOnline() ;

    }

    public static String getWebServicesURL(String hospitalID) {return CWebServiceBase.getWebServicesURL(hospitalID);}
    public static String getWebServicesDomain(String hospitalID) {return CWebServiceBase.getWebServicesDomain(hospitalID);}
    public static String getWebServicesFile(String hospitalID) {return CWebServiceBase.getWebServicesFile(hospitalID);}

    /**
     * Returns the JSON object parsed from the first property of the SOAP body, or null with
     * strErrorID set to Err03 for a socket timeout and to Err01 for any other failure.
     */
    protected JSONObject getResponseDAta(HttpsTransportSE morrowCovid19_ht, String soapAction, SoapSerializationEnvelope envelope ) {
        JSONObject jObject = null;
        try {
            // The cert binding is applied to this same transport object before the call is made.
            CWebServiceBase.doBindCert(morrowCovid19_ht);
            Log.d (soapAction, "[try][1]");

            morrowCovid19_ht.call(soapAction, envelope);                               ////  執行Web Services
            SoapObject soap_response = (SoapObject)envelope.bodyIn;               // 取得回應結果
            Log.d ("getResponseDAta", soapAction + "\n" + envelope.bodyIn.toString());
            // The first body property must be JSON text; anything else throws a JSONException,
            // which ends up as Err01.
            jObject = new JSONObject(soap_response.getProperty(0).toString()); // 將回應資料以JSONObject顯示
        } catch (SocketTimeoutException ste) {
            LogUtils.debug("SocketTimeoutException", ste.toString());
            strErrorID = "Err03" ;
            strErrMsg = "System Error \n" + ste.toString() ;
        } catch (Exception ex) {
            LogUtils.debug("Exception", ex.toString());
            strErrorID = "Err01" ;
            strErrMsg = "System Error \n" + ex.toString() ;
        }
        return jObject;
    }
    public static Object getObjectFromJson(JSONObject jsonObject, String Key) {
        return CWebServiceBase.getObjectFromJson(jsonObject, Key) ;
    }


    /**
     * Returns a configured connection that is not yet connected, or null when URL creation or the
     * cast fails. It uses a 15-second connect timeout and a 15-second read timeout.
     */
    public HttpsURLConnection getRegHttpsJsonURLConnection(Context mCtx, String SourceURL, String strAction) {
        HttpsURLConnection httpUrlConnection = null;
        try {
            URL url = new URL(SourceURL);
            // A URL that is not https makes this cast throw, and the exception is caught, so the
            // method returns null.
            httpUrlConnection = (HttpsURLConnection)url.openConnection();
            httpUrlConnection.setRequestMethod(strAction);
            httpUrlConnection.setDoOutput(true);
            httpUrlConnection.setDoInput(true);
            httpUrlConnection.setUseCaches(false);
            httpUrlConnection.setDefaultUseCaches(false);
            httpUrlConnection.setRequestProperty("Cache-Control", "no-cache");
            httpUrlConnection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            httpUrlConnection.setConnectTimeout(15000);
            httpUrlConnection.setReadTimeout(15000);

        } catch(Exception e) {
            e.printStackTrace();
        }
        return httpUrlConnection;
    }


    /**
     * Posts LOC, YID, EXPDATE and authKey as a JSON body and returns the response body. The return
     * is an empty string if the connection is null or the request fails before any data is read.
     */
    public String getPatientRegistrationQuery(Context mCtx, String strLoc, String strYid, String strExpDate, String strAuthKey) {
        String strResults = "";

        JSONObject ParamsObj = new JSONObject();
        try {
            ParamsObj.put("LOC", strLoc);
            ParamsObj.put("YID", strYid);
            ParamsObj.put("EXPDATE", strExpDate);
            ParamsObj.put("authKey", strAuthKey);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String  Actions = "https://webapp.hospital.example/toccacc/App/GetPatientRegistrationQuery";
        HttpsURLConnection httpUrlConnection = getRegHttpsJsonURLConnection(mCtx, Actions, "POST");
        StringBuilder response = new StringBuilder();
        try {
            DataOutputStream wr = new DataOutputStream(httpUrlConnection.getOutputStream());
            wr.writeBytes(ParamsObj.toString());
            wr.flush();
            wr.close();


            InputStream input = httpUrlConnection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(input));
            String inline = "";
            // readLine strips line endings, so a multi-line response comes back joined into a
            // single line.
            while ((inline = reader.readLine()) != null) {
                response.append(inline);
            }
            reader.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Disconnects on both the success path and the failure path.
            if(httpUrlConnection != null) {
                httpUrlConnection.disconnect();
            }
        }

        // After a mid-read failure this returns only the lines that were read before the error.
        strResults = response.toString();
        return strResults;

    }

    /**
     * Same flow as getPatientRegistrationQuery, but the body carries only LOC, YID and authKey.
     */
    public String healthInsuranceBureauCheckTocc(Context mCtx, String strLoc, String strYid, String strAuthKey) {
        String strResults = "";

        JSONObject ParamsObj = new JSONObject();
        try {
            ParamsObj.put("LOC", strLoc); // 收案醫院
            ParamsObj.put("YID", strYid);// 收案醫院順序
            ParamsObj.put("authKey", strAuthKey);// 授權認證碼

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String  Actions = "https://webapp.hospital.example/toccacc/App/HealthInsuranceBureauCheckTocc";

        HttpsURLConnection httpUrlConnection = getRegHttpsJsonURLConnection(mCtx, Actions, "POST");
        StringBuilder response = new StringBuilder();
        try {
            DataOutputStream wr = new DataOutputStream(httpUrlConnection.getOutputStream());
            wr.writeBytes(ParamsObj.toString());
            wr.flush();
            wr.close();


            InputStream input = httpUrlConnection.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(input));
            String inline = "";
            while ((inline = reader.readLine()) != null) {
                response.append(inline);
            }
            reader.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(httpUrlConnection != null) {
                httpUrlConnection.disconnect();
            }
        }

        strResults = response.toString();
        return strResults;

    }


}
