/*
 * Calls the WS59 SOAP operation with only an ID number and maps each element of the reply's
 * resultList into a CMedSearchList. The reply body's first property is parsed as JSON. An
 * isSuccess of "Y" leads to the mapping, and any other value leads to an "ErrUser" result carrying
 * the server message with a "[H]" prefix. Failures return null or a partial array and are
 * described in strErrorID and strErrMsg, both cleared when getWS59 starts.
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

public class CWS59_MedHistory {
    private final String METHOD_NAME = "WS59";
    public String strErrorID = "";
    public String strErrMsg = "";

    public CMedSearchList[] getWS59(String strIdNo){
        Log.v("WS59","---Start---");
        strErrorID = "";
        strErrMsg = "";

        SoapObject request = new SoapObject("http://tempuri.org/",METHOD_NAME);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;

        request.addProperty("IdNo", strIdNo);
        request.addProperty("authKey", CMD5.getAuthKey());

        Log.v("WS 59 IdNo", strIdNo);

        envelope.setOutputSoapObject(request);

        HttpsTransportSE transport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20000);
        CMedSearchList[] list = null;
        try{
            CWebServiceBase.doBindCert(transport);
            // The SOAP action must equal the request namespace followed by METHOD_NAME, so the two
            // have to stay in step.
            transport.call("http://tempuri.org/" + METHOD_NAME, envelope);

            SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;
            JSONObject jsonAll = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
            Log.v("resultsRequestSOAP", resultsRequestSOAP.toString());
            // This is an exact, case-sensitive match: any value other than "Y", such as "y" or
            // "N", takes the error branch. A missing isSuccess key throws into the Err01 catch.
            if(jsonAll.getString("isSuccess").equals("Y")){
                String strJson = jsonAll.getString("resultList");
                JSONArray jsonArray = new JSONArray(strJson);
                if(jsonArray.length() == 0){
                    // Shares "Err01" with the general exception branch, so only strErrMsg tells
                    // them apart: it stays empty here but holds the exception text there.
                    strErrorID = "Err01";
                    return null;
                }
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
