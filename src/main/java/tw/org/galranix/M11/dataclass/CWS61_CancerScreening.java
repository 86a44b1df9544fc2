/*
 * Calls the WS61 SOAP operation with an ID number and maps each resultList element of the JSON
 * reply into a CCancerScreening. Each entry gets the five string fields ExamDat, ExamNm, ExamOrg,
 * NxtExamDat and BrnDat. getWS61 sends the request over HTTPS, then branches on the reply's
 * isSuccess flag. Errors leave null or a partial array and are explained by strErrorID and
 * strErrMsg, which are cleared at each call.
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

public class CWS61_CancerScreening {
    private final String METHOD_NAME = "WS61";
    public String strErrorID = "";
    public String strErrMsg = "";

    public CCancerScreening[] getWS61(String strIdNo){
        Log.v("WS61","---Start---");
        strErrorID = "";
        strErrMsg = "";

        SoapObject request = new SoapObject("http://tempuri.org/",METHOD_NAME);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;

        request.addProperty("IdNo", strIdNo);
        request.addProperty("authKey", CMD5.getAuthKey());

        Log.v("WS 61 IdNo", strIdNo);

        envelope.setOutputSoapObject(request);

        HttpsTransportSE transport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20000);
        CCancerScreening[] list = null;
        try{
            CWebServiceBase.doBindCert(transport);
            transport.call("http://tempuri.org/" + METHOD_NAME, envelope);

            // If bodyIn holds a SoapFault instead of a SoapObject, this cast throws and the call
            // ends in the Err01 catch.
            SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;
            JSONObject jsonAll = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
            Log.v("resultsRequestSOAP", resultsRequestSOAP.toString());
            if(jsonAll.getString("isSuccess").equals("Y")){
                String strJson = jsonAll.getString("resultList");
                // getString yields the text of resultList, which is parsed a second time here into
                // the array.
                JSONArray jsonArray = new JSONArray(strJson);
                if(jsonArray.length() == 0){
                    strErrorID = "Err01";
                    return null;
                }
                list = new CCancerScreening[jsonArray.length()];
                for ( int i = 0; i < jsonArray.length(); i++ ){
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    CCancerScreening cancerList = new CCancerScreening();
                    // Every key must be present: getString throws for a missing one, which stops
                    // the loop and leaves the later slots null.
                    cancerList.ExamDat = jsonObj.getString("ExamDat");
                    cancerList.ExamNm = jsonObj.getString("ExamNm");
                    cancerList.ExamOrg = jsonObj.getString("ExamOrg");
                    cancerList.NxtExamDat = jsonObj.getString("NxtExamDat");
                    cancerList.BrnDat = jsonObj.getString("BrnDat");
                    list[i] = cancerList;
                }
            }else{
                strErrorID = "ErrUser";
                // The message is stored as sent, without the "[H]" prefix that WS59, WS59N and
                // WS63 add.
                strErrMsg = jsonAll.getString("message");
                return null;
            }
        }catch (SocketTimeoutException eTimeOut){
            strErrorID = "Err03";
            strErrMsg = "System Error" + "\n\n" + eTimeOut.toString();
        }catch (Exception e3){
            strErrorID = "Err01";
            strErrMsg = "System Error 01" + "\n\n" + e3.toString();
        }

        return list;
    }
}
