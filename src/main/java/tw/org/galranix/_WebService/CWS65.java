/*
 * Asks the WS65 SOAP operation for the HaveDt value that belongs to an ID number, device ID and
 * Kd, and returns it as a string. Error state lives on the instance and is cleared at the start of
 * each call. On refusal it is "ErrUser" plus the server message, on a timeout "Err03", and
 * otherwise "Err01".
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

public class CWS65 {

    private final String METHOD_NAME = "WS65";
    public String strErrorID;
    public String strErrMsg;

    public CWS65()
    {
        strErrorID = "";
        strErrMsg = "";
    }

    /**
     * The empty string is returned on every failure path, so callers must test strErrorID, not the
     * result, to tell a failure from an empty HaveDt.
     */
    public String getWS65(String IDNO, String DeviceID, String KD){
        Log.v("WS65", "---Start---");
        strErrorID = "";
        strErrMsg = "";
        String strReturn = "";
        String strNAMESPACE = "http://tempuri.org/";
        String strSOAP_ACTION = "http://tempuri.org/WS65";
        SoapObject myrequest = new SoapObject(strNAMESPACE, METHOD_NAME);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope((110));
        envelope.dotNet = true;

        myrequest.addProperty("authKey", CMD5.getAuthKey());
        myrequest.addProperty("IdNo", IDNO);
        myrequest.addProperty("DeviceId", DeviceID);
        myrequest.addProperty("Kd", KD);

        // authKey is left out of the log
        Log.v("WS 65 myrequest", "IdNo=" + IDNO + "; DeviceId=" + DeviceID + "; Kd=" + KD);
        envelope.setOutputSoapObject(myrequest);
        HttpsTransportSE androidHttpTransport = new HttpsTransportSE(
                CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20000);
        try {
            CWebServiceBase.doBindCert(androidHttpTransport);
            androidHttpTransport.call(strSOAP_ACTION, envelope);

            SoapObject resultsRequestSOAP = (SoapObject)envelope.bodyIn;
            // The first property of the SOAP response must hold the JSON text; anything else fails
            // to parse and ends as Err01.
            JSONObject myResult = new JSONObject(resultsRequestSOAP
                    .getProperty(0).toString());
            Log.v("resultsRequestSOAP", resultsRequestSOAP.toString());

            // Here the success flag is read as "IsSuccess" with a capital I. Because org.json keys
            // are case-sensitive, a reply that carries only "isSuccess" throws and is reported as
            // Err01.
            if (myResult.getString("IsSuccess").equals("Y")) {
                strReturn = myResult.getString("HaveDt");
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
        return strReturn;
    }

}
