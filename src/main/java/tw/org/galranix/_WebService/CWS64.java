/*
 * Sends the WS64 SOAP request with an ID number, device ID, Kd and Score, and returns true only
 * when the reply's isSuccess is "Y". Details of the outcome stay on the instance and are reset at
 * the start of every call. strErrorID is "ErrUser" with the server's message on refusal, "Err03"
 * on a socket timeout, and "Err01" on any other exception.
 */
package tw.org.galranix._WebService;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS64 {

    private final String METHOD_NAME = "WS64";
    public String strErrorID;
    public String strErrMsg;

    public CWS64()
    {
        strErrorID = "";
        strErrMsg = "";
    }

    public Boolean getWS64(String IDNO, String DeviceID, String KD, String Score)
    {
        Log.v("WS64", "---Start---");
        strErrorID = "";
        strErrMsg = "";
        Boolean bReturn = false;
        String strNAMESPACE = "http://tempuri.org/";
        String strSOAP_ACTION = "http://tempuri.org/WS64";
        SoapObject request = new SoapObject(strNAMESPACE, METHOD_NAME);
        // 110 selects SOAP 1.1 in ksoap2, while CWS143 and the Common calls use 1.2 (120); dotNet
        // makes parameters serialize as a .NET service expects.
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);

        envelope.dotNet = true;

        request.addProperty("IdNo", IDNO);
        request.addProperty("DeviceId", DeviceID);
        request.addProperty("Kd", KD);
        request.addProperty("Score", Score);
        request.addProperty("authKey", CMD5.getAuthKey());

        envelope.setOutputSoapObject(request);
        // An empty hospital key is passed, so the domain and service path are the ones
        // CWebServiceBase returns for "".
        HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase
                .getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20000);
        try {
            CWebServiceBase.doBindCert(androidHttpTransport);
            androidHttpTransport.call(strSOAP_ACTION, envelope);
            SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;

            JSONObject myResult = new JSONObject(resultsRequestSOAP.getProperty(0)
                    .toString());
            Log.v("resultsRequestSOAP",resultsRequestSOAP.toString());

            if (myResult.getString("isSuccess").equals("Y")) {
                bReturn = true;
            }
            else {
                strErrorID = "ErrUser";
                strErrMsg = myResult.getString("message");
            }
        }
        catch(SocketTimeoutException Ex)
        {
            strErrorID = "Err03";
            strErrMsg = "System Error\n\n" + Ex.toString();
        }
        catch (Exception Ex) {
            strErrorID = "Err01";
            strErrMsg = "System Error 01\n\n" + Ex.toString();
        }
        return bReturn;
    }

}
