/*
 * Calls the WS59N SOAP operation with an ID number and a second code, DtKd, and maps the JSON in
 * the reply into a CMedSearchList array, one entry per element of resultList. getWS59N builds the
 * request and sends it over HTTPS. It then reads the reply body's first property as a JSON object,
 * and that object's isSuccess flag decides between mapping records and reporting the server
 * message. Any result other than a filled array is reported through strErrorID and strErrMsg,
 * which are reset at the start of each call.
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

public class CWS59N_MedRecordInsurance {
    private final String METHOD_NAME = "WS59N";

    /**
     * Outcome of the latest call: "Err07" when resultList is empty, "ErrUser" when isSuccess is
     * not "Y", "Err03" on a timeout, "Err01" on any other exception, and empty on success.
     */
    public String strErrorID = "";
    public String strErrMsg = "";

    public CMedSearchList[] getWS59N(String strIdNo, String strDtKd){
        Log.v("WS59N","---Start---");
        strErrorID = "";
        strErrMsg = "";

        SoapObject request = new SoapObject("http://tempuri.org/",METHOD_NAME);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;

        request.addProperty("IdNo", strIdNo);
        request.addProperty("DtKd", strDtKd);
        request.addProperty("authKey", CMD5.getAuthKey());

        Log.v("WS59N IdNo", strIdNo);
        Log.v("WS59N DtKd", strDtKd);

        envelope.setOutputSoapObject(request);

        // HTTPS on port 443 with a 20000 ms timeout; a call that runs past it ends in the
        // SocketTimeoutException branch below.
        HttpsTransportSE transport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20000);
        CMedSearchList[] list = null;
        try{
            CWebServiceBase.doBindCert(transport);
            transport.call("http://tempuri.org/" + METHOD_NAME, envelope);

            SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;
            JSONObject jsonAll = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
            Log.v("resultsRequestSOAP", resultsRequestSOAP.toString());
            if(jsonAll.getString("isSuccess").equals("Y")){
                String strJson = jsonAll.getString("resultList");
                JSONArray jsonArray = new JSONArray(strJson);
                if(jsonArray.length() == 0){
                    strErrorID = "Err07";
                    return null;
                }
                // The array is allocated before mapping, so if getString throws for a missing key,
                // the catch returns this array with its later slots still null. Callers should
                // check strErrorID, not only test for null.
                list = new CMedSearchList[jsonArray.length()];
                for ( int i = 0; i < jsonArray.length(); i++ ){
                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                    CMedSearchList medList = new CMedSearchList();
                    medList.IpDate = jsonObj.getString("IpDate");
                    medList.DgNo = jsonObj.getString("DgNo");
                    medList.DrugNm = jsonObj.getString("DrugNm");
                    medList.Dose = jsonObj.getString("Dose");
                    medList.Days = jsonObj.getString("Days");
                    medList.Sourid = jsonObj.getString("Sourid");
                    medList.DtSourLoc = jsonObj.getString("DtSourLoc");
                    list[i] = medList;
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

        return list;
    }
}
