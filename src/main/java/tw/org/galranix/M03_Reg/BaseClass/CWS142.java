/*
 * Fetches a list of names from the WS142 SOAP method for a hospital and department, with the same
 * flow as CWS141. The query runs on one instance, whose strErrorID and strErrMsg report the
 * result, and each returned CWS142 holds only the NM of one entry. Both failures and an empty
 * result list return a zero-length array, so callers must check strErrorID.
 */
package tw.org.galranix.M03_Reg.BaseClass;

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

public class CWS142 {
    public String strErrorID;
    public String strErrMsg;
    public String strNotices;
    private String METHOD_NAME = "WS142";
    /**
     * Filled only on objects built from a result entry; the instance that runs the query keeps it
     * empty.
     */
    public String NM = "";

    /**
     * The SOAP action and the request name both come from METHOD_NAME, so this calls WS142.
     */
    public CWS142[] getWS141(String hospital, String departNO, String divisionName) {
        CWS142[] reserve = new CWS142[0];
        CWebServiceBase.getWebServicesURL(hospital);

        String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;

        strErrorID = "";
        strErrMsg = "";
        strNotices = "";

        SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        soapEnvelope.dotNet = true;

        request.addProperty("hospitalID", hospital);
        request.addProperty("dpt", departNO);
        // departNO and divisionName are both added under the same property name dpt, in that
        // order.
        request.addProperty("dpt", divisionName);
        request.addProperty("authKey", CMD5.getAuthKey());
        soapEnvelope.setOutputSoapObject(request);

        HttpsTransportSE httpsTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(hospital), 443,
                CWebServiceBase.getWebServicesFile(hospital), 20 * 1000);

        try {
            CWebServiceBase.doBindCert(httpsTransport);
            httpsTransport.call(SOAP_ACTION, soapEnvelope);
            SoapObject result = (SoapObject) soapEnvelope.bodyIn;

            Log.d(METHOD_NAME, soapEnvelope.bodyIn.toString());
            Log.d(METHOD_NAME, result.getProperty(0).toString());
            JSONObject jsonObject = new JSONObject(result.getProperty(0).toString());
            Log.d(METHOD_NAME + " isSuccess", jsonObject.getString("isSuccess").toString());

            if (jsonObject.getString("isSuccess").equals("Y")) {
                String resultList = jsonObject.getString("resultList");
                Log.d(METHOD_NAME + " resultList", resultList);
                JSONArray detailObject = new JSONArray(resultList);

                // Sized before the loop, so a missing NM key partway through leaves later slots
                // null in the array returned after the Err01 catch.
                reserve = new CWS142[detailObject.length()];
                Log.d(METHOD_NAME + " result count", String.valueOf(detailObject.length()));

                for (int i = 0; i < detailObject.length(); i++) {
                    JSONObject resultObject = detailObject.getJSONObject(i);
                    CWS142 _rc = new CWS142();

                    _rc.NM = resultObject.getString("NM");

                    reserve[i] = _rc;
                }
            } else {
                // The error text is the string form of the whole SOAP body rather than the JSON
                // message.
                strErrorID="ErrUser";
                strErrMsg = result.toString();
            }

            return reserve;
        } catch (SocketTimeoutException exTimeout) {
            Log.d("WS143",exTimeout.toString());
            strErrorID = "Err03";
            strErrMsg = "System Error\n\n" + exTimeout.toString();
        } catch (Exception ex) {
            Log.d("WS143",ex.toString());
            ex.printStackTrace();
            strErrorID = "Err01";
            strErrMsg = "System Error\n" + ex.toString() ;
        }
        return reserve;
    }
}
