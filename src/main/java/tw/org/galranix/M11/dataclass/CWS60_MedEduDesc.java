/*
 * Calls the WS60 SOAP operation with a DgNo code and returns the Website string of the first
 * resultList entry, or an empty string when anything goes wrong. The reply's first body property
 * is parsed as JSON. Its isSuccess flag decides between reading the entry and copying the server
 * message into strErrMsg. Because every failure path returns "", callers tell success from failure
 * by strErrorID, which getWS60 clears on entry.
 */
package tw.org.galranix.M11.dataclass;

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

public class CWS60_MedEduDesc {
    private final String METHOD_NAME = "WS60";
    public String strErrorID = "";
    public String strErrMsg = "";

    public String getWS60(String strDgNo){
        Log.v("WS60","---Start---");
        strErrorID = "";
        strErrMsg = "";

        SoapObject request = new SoapObject("http://tempuri.org/",METHOD_NAME);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;

        request.addProperty("DgNo", strDgNo);
        request.addProperty("authKey", CMD5.getAuthKey());

        Log.v("WS 60 DgNo", strDgNo);

        envelope.setOutputSoapObject(request);

        HttpsTransportSE transport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20000);
        try{
            CWebServiceBase.doBindCert(transport);
            transport.call("http://tempuri.org/" + METHOD_NAME, envelope);

            SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;
            JSONObject jsonAll = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
            Log.v("resultsRequestSOAP", resultsRequestSOAP.toString());
            if(jsonAll.getString("isSuccess").equals("Y")){
                String strJson = jsonAll.getString("resultList");
                JSONArray jsonArray = new JSONArray(strJson);
                if(jsonArray.length()==0){
                    strErrorID = "Err01";
                    return "";
                }
                // Only index 0 is read; any further entries in resultList are ignored.
                JSONObject jsonObj = jsonArray.getJSONObject(0);
                return jsonObj.getString("Website");
            }else{
                strErrorID = "ErrUser";
                // Unlike WS59 and WS59N, the server message is stored as sent, without a "[H]"
                // prefix.
                strErrMsg = jsonAll.getString("message");
                return "";
            }
        }catch (SocketTimeoutException eTimeOut){
            strErrorID = "Err03";
            strErrMsg = "System Error" + "\n\n" + eTimeOut.toString();
        }catch (Exception e3){
            strErrorID = "Err01";
            strErrMsg = "System Error 01" + "\n\n" + e3.toString();
        }

        // Reached only after one of the catches has set strErrorID to "Err03" or "Err01"; the
        // other paths return inside the try.
        return "";
    }
}
