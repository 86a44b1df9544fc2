/*
 * Sends one WS35_3157E23 SOAP request carrying a patient's registration details and returns true
 * only when the server answers with isSuccess "Y". Every other outcome returns false and leaves
 * the reason in the static strErrorID and strErrMsg, which the call clears first.
 */
package tw.org.galranix.M24_Inpatientappointment.DataClass;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

// 執行住院掛號作業
public class CWS35_3157E23_InPatReg
{
    // WS35_3157E23
    private static final String METHOD_NAME = "WS35_3157E23";

    /**
     * Static and overwritten by each call; read them right after a false return.
     */
    public static String strErrorID = "";
    public static String strErrMsg = "";
    public static String strNotices = "";

    public static boolean doWS35_3157E23_InPatReg(String strHospitalID, String strLOC, String strCHTNO, String strDPT, String strDRID, String strPEADDAT, String strTEL, String strBEDNOCLSSEQ, String strDTKSECMK, String strUNSEX, String strLTDPT, String strLTDRID, String strEXTINS)
    {
        Log.d("--Start--", new Object(){}.getClass().getName()+"."+new Object(){}.getClass().getEnclosingMethod().getName());

        String SOAP_ACTION  = "http://tempuri.org/WS35_3157E23";

        Log.d(METHOD_NAME, SOAP_ACTION);

        strErrorID = "";
        strErrMsg = "";
        strNotices = "";

        SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        envelope.dotNet = true;

        request.addProperty("hospitalID", strHospitalID);
        request.addProperty("language", ""); // 固定給空值
        request.addProperty("loc", strLOC);
        request.addProperty("dpt", strDPT);
        request.addProperty("chtno", strCHTNO);
        request.addProperty("drid", strDRID);
        // Every "/" is removed before sending, so "1/2/3" becomes "123". This runs before the try,
        // so a null strPEADDAT throws NullPointerException to the caller instead of setting
        // strErrorID.
        request.addProperty("peaddat", strPEADDAT.replace("/", ""));
        request.addProperty("tel", strTEL);
        request.addProperty("bednoclsseq", strBEDNOCLSSEQ);

        // These values are sent as given, with no "null" stripping here.
        request.addProperty("dtksecmk", strDTKSECMK);
        request.addProperty("unsex", strUNSEX);
        request.addProperty("ltdpt", strLTDPT);
        request.addProperty("ltdrid", strLTDRID);
        request.addProperty("extins", strEXTINS);

        // Each request gets its key from CMD5.getAuthKey when the request is built.
        request.addProperty("authKey", CMD5.getAuthKey());

        CCommonAPI.logRequest(request);

        envelope.setOutputSoapObject(request);

        // Host and path depend on the hospital ID; the port is 443 and the timeout 20000 ms.
        HttpsTransportSE httpsTransportSE = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(strHospitalID), 443, CWebServiceBase.getWebServicesFile(strHospitalID), 20000);

        try
        {
            // init TLS
            CWebServiceBase.doBindCert(httpsTransportSE);

            // The transport goes through CWebServiceBase.doBindCert first; both steps sit in the
            // try, so a timeout in either becomes Err03 and any other failure Err01.
            httpsTransportSE.call( SOAP_ACTION, envelope);

            // Get the response
            Log.d(METHOD_NAME, envelope.bodyIn.toString());

            // Get the SoapResult from the envelope body.
            SoapObject soapObject = (SoapObject) envelope.bodyIn;

            // The first body property must be JSON text; otherwise the Err01 branch runs.
            JSONObject jsonObject = new JSONObject(soapObject.getProperty(0).toString());

            // Only an exact "Y" returns true; no other data from the response is kept.
            if ( jsonObject.getString("isSuccess").equals("Y")==true )
            {
                return true;
            }
            else
            {
                // Y:執行成功,N:執行失敗
                strErrorID = "ErrUser";
                // If message is absent, this throws and the catch replaces ErrUser with Err01.
                strErrMsg = jsonObject.getString("message");
            }
        } catch(SocketTimeoutException e) {
            Log.d("SocketTimeoutException[1]", e.toString() );
            strErrorID = "Err03";
            strErrMsg = "System Error\n\n" + e.toString();
        } catch (Exception e) {
            Log.d("Exception[2]", e.toString());
            strErrorID = "Err01";
            strErrMsg = "System Error\n\n" + e.toString() + "\n\n[s]\n" + String.valueOf(envelope.bodyIn);
        }

        // Reached after any failure branch.
        return false;
    }
}
