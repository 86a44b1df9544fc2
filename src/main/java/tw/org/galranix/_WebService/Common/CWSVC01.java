/*
 * Checks an app version with the WSVC01 SOAP operation and returns a new CWSVC01 holding VerNo,
 * UpdMk, CtlMk and URL, taken from the first row of the reply. The request sends fixed
 * organisation, kind, app and system values together with the caller's version. Errors are written
 * to the instance that was called, not to the returned object, so callers must read strErrorID
 * from the receiver.
 */
package tw.org.galranix._WebService.Common;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWSVC01 {

    ///the values will be filled in when calling doWSVC01_VersionCheck
    public String VerNo;
    public String UpdMk;
    public String CtlMk;
    public String URL;

    public String isSuccess;
    public String message;

    public String strErrorID;
    public String strErrMsg;
    public String strNotices;

    public CWSVC01 doWSVC01_VersionCheck(String strVersion) {

        Log.d("[Start]", "doWSVC01_VersionCheck");
        // The result object starts with all fields null, and they stay null when the server
        // refuses or an exception occurs.
        CWSVC01 myData = new CWSVC01();
        // An empty hospital number picks the domain and service path that CWebServiceBase returns
        // for "".
        String strHospitalNo = "";
        String strMethodName = "WSVC01";
        CWebServiceBase.getWebServicesURL(strHospitalNo);

        strErrorID = "";
        strErrMsg = "";
        strNotices = "";
        String NAMESPACE = "http://tempuri.org/";
        SoapObject mrequest = new SoapObject(NAMESPACE, strMethodName);
        SoapSerializationEnvelope mEnvelope = new SoapSerializationEnvelope(120);
        mEnvelope.dotNet = true;

        mrequest.addProperty("orgID", "CIDT");
        mrequest.addProperty("Kd", "APP");
        mrequest.addProperty("AppId", "jahphonereg");
        mrequest.addProperty("SysId", "A");
        mrequest.addProperty("version", strVersion);
        mrequest.addProperty("authKey", CMD5.getAuthKey());

        CWebServiceBase.logRequest(mrequest);

        mEnvelope.setOutputSoapObject(mrequest);
        HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(strHospitalNo), 443, CWebServiceBase.getWebServicesFile(strHospitalNo), 20000);
        try {
            CWebServiceBase.doBindCert(androidHttpTransport);
            androidHttpTransport.call(NAMESPACE + strMethodName, mEnvelope);
            Log.d(strMethodName + " Return", mEnvelope.bodyIn.toString());
            SoapObject resultsRequestSOAP = (SoapObject) mEnvelope.bodyIn;
            JSONObject myResult = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
            if (myResult.getString("isSuccess").equals("Y")) {
                String strResult = myResult.getString("resultList");
                // Only the first row is read. An empty resultList makes getJSONObject(0) throw,
                // which becomes Err01 with VerNo and the other fields left null.
                JSONObject jsonObject = new JSONArray(strResult).getJSONObject(0);
                myData.VerNo = jsonObject.getString("VerNo");
                myData.UpdMk = jsonObject.getString("UpdMk");
                myData.CtlMk = jsonObject.getString("CtlMk");
                myData.URL = jsonObject.getString("URL");
            } else {
                strErrorID = "ErrUser";
                // The "[H]" prefix, like the bracketed [1] and [2] in the system errors below,
                // shows which path produced the message.
                strErrMsg = "[H]" + myResult.getString("message");
            }
        } catch (SocketTimeoutException Ex) {
            Log.d(strMethodName + " Ex 1", Ex.toString());
            strErrorID = "Err03";
            strErrMsg = "System Error[1]\n\n" + Ex.toString();
        } catch (Exception Ex) {
            Log.d(strMethodName + " Ex 2", Ex.toString());
            strErrorID = "Err01";
            strErrMsg = "System Error[2]\n" + Ex.toString();
        }
        return myData;
    }

}
