/*
 * Calls the WS63 SOAP operation with an ID number and maps every resultList element of the JSON
 * reply into a CCTInfo with the string fields ExamDat, ExamNm, RdDose and DtSourLoc. The request
 * goes out over HTTPS, and the reply body's first property is parsed as JSON. isSuccess then
 * decides between building the array and reporting the server message with a "[H]" prefix.
 * strErrorID and strErrMsg are cleared on entry and describe the latest call's outcome.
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

public class CWS63_CT {
    private final String METHOD_NAME = "WS63";
    public String strErrorID = "";
    public String strErrMsg = "";

    public CCTInfo[] getWS63(String strIdNo){
        Log.v("WS63","---Start---");
        strErrorID = "";
        strErrMsg = "";

        SoapObject request = new SoapObject("http://tempuri.org/",METHOD_NAME);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;

        request.addProperty("IdNo", strIdNo);
        // authKey is fetched from CMD5.getAuthKey on each call rather than kept in a field.
        request.addProperty("authKey", CMD5.getAuthKey());

        Log.v("WS 63 IdNo", strIdNo);

        envelope.setOutputSoapObject(request);

        HttpsTransportSE transport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20000);
        CCTInfo[] list = null;
        try{
            CWebServiceBase.doBindCert(transport);
            transport.call("http://tempuri.org/" + METHOD_NAME, envelope);

            SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;
            JSONObject jsonAll = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
            Log.v("resultsRequestSOAP", resultsRequestSOAP.toString());
            if(jsonAll.getString("isSuccess").equals("Y")){
                String strJson = jsonAll.getString("resultList");
                JSONArray jsonArray = new JSONArray(strJson);
                // An empty array is reported as "Err01" with strErrMsg left empty, and the method
                // returns null rather than a zero-length array.
                if(jsonArray.length() == 0){
                    strErrorID = "Err01";
                    return null;
                }
                // The array is sized from the parsed JSON array. If a key is missing partway
                // through the loop, the catch below returns it with null slots at the end.
                list = new CCTInfo[jsonArray.length()];
                for ( int i = 0; i < jsonArray.length(); i++ ){
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    CCTInfo cTList = new CCTInfo();
                    cTList.ExamDat = jsonObj.getString("ExamDat");
                    cTList.ExamNm = jsonObj.getString("ExamNm");
                    cTList.RdDose = jsonObj.getString("RdDose");
                    cTList.DtSourLoc = jsonObj.getString("DtSourLoc");

                    list[i] = cTList;
                }
            }else{
                strErrorID = "ErrUser";
                strErrMsg = "[H]" + jsonAll.getString("message");
                return null;
            }
        }catch (SocketTimeoutException eTimeOut){
            strErrorID = "Err03";
            strErrMsg = "System Error" + "\n\n" + eTimeOut.toString();
        }catch (Exception e3){
            strErrorID = "Err01";
            strErrMsg = "System Error 01" + "\n\n" + e3.toString();
        }

        // Holds the full array on success. After an exception it is null if the failure came
        // before allocation, or partly filled if it came during mapping.
        return list;
    }
}
