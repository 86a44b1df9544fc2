/*
 * Calls the WS143 SOAP operation for a hospital and a number, and turns the JSON list it returns
 * into an array of CWS143 holders that each carry only NM. The same class is both the caller and
 * the row type. Its strErrorID and strErrMsg report how the last getWS call went, so read them on
 * the instance you called, not on the returned rows.
 */
package tw.org.galranix._WebService;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS143 {
    public String NM;

    private final String METHOD_NAME = "WS143";
    public String strErrorID;
    public String strErrMsg;
    public String strNotices;

    public CWS143()
    {
       NM = "";
    }

    /**
     * Returns an empty array when the server refuses, on a timeout, or on any other exception, so
     * an empty result alone does not mean there are no rows. Check strErrorID, which stays empty
     * only on success.
     */
    public CWS143[] getWS(String hospitalID, String num)
    {
        CWS143[] aryReturn = new CWS143[0];

        CCallWebServices.getWebServicesURL(hospitalID);
        strErrorID = "";
        strErrMsg = "";
        strNotices = "";

        String NAMESPACE = "http://tempuri.org/";
        String METHOD_NAME = "WS143";
        String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
        SoapObject mrequest = new SoapObject(NAMESPACE, METHOD_NAME);
        SoapSerializationEnvelope mEnvelope = new SoapSerializationEnvelope(120);

        mEnvelope.dotNet = true;

        mrequest.addProperty("hospitalID",hospitalID);
        mrequest.addProperty("num",num);
        mrequest.addProperty("authKey", CMD5.getAuthKey());

        mEnvelope.setOutputSoapObject(mrequest);

        // Connects over HTTPS on port 443 to the domain and service path looked up for this
        // hospital, with a 20000 ms timeout.
        HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(hospitalID), 443, CWebServiceBase.getWebServicesFile(hospitalID), 20000);
        try {
            CWebServiceBase.doBindCert(androidHttpTransport);
            androidHttpTransport.call(SOAP_ACTION, mEnvelope);
            SoapObject resultsRequestSOAP = (SoapObject)mEnvelope.bodyIn;

            Log.d("WS143",mEnvelope.bodyIn.toString());
            Log.d("WS143",resultsRequestSOAP.getProperty(0).toString());

            JSONObject myResult = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
            Log.d("WS143 isSuccess", myResult.getString("isSuccess").toString());
            if (myResult.getString("isSuccess").equals("Y")) {
                String strResult = myResult.getString("resultList");
                Log.d("WS143 resultList", strResult);
                JSONArray jsonArray = new JSONArray(strResult);
                // The array is sized before its rows are filled, so an exception on a later row
                // returns it with null entries. For example, with three rows where the second
                // lacks NM, the caller gets length 3 with [1] and [2] null and strErrorID "Err01".
                aryReturn = new CWS143[jsonArray.length()];
                Log.d("WS143 result count", String.valueOf(jsonArray.length()));
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    CWS143 myData = new CWS143();
                    myData.NM = jsonObject.getString("NM");

                    aryReturn[i] = myData;
                }
            } else {
                strErrorID = "ErrUser";
                // Here the error text is the whole SOAP body rather than a message field from the
                // JSON.
                strErrMsg = resultsRequestSOAP.toString();
            }
        }
        catch(SocketTimeoutException Ex)
        {
            Log.d("WS143",Ex.toString());
            strErrorID = "Err03";
            strErrMsg = "System Error\n\n" + Ex.toString();
        }
        catch (Exception Ex) {
            Log.d("WS143",Ex.toString());
            Ex.printStackTrace();
            strErrorID = "Err01";
            strErrMsg = "System Error\n" + Ex.toString();
        }

        return aryReturn;
    }
}
