/*
 * Looks up questionnaire entries for a clinic session and a patient through the WS253 web service.
 * It returns them as instances of this class, each with a Preiqy_sid and a Preiqy_URL. The static
 * method resets the inherited static error fields and builds a SOAP 1.2 envelope for an HTTPS
 * transport chosen by hospital ID. It then parses the JSON text in the reply's first property and
 * turns every resultList row into an instance. The returned list is never null, and errors are
 * signalled through strErrorID and strErrMsg.
 */
package tw.org.galranix.M03_Reg.BaseClass;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS253_getQuestioNaire extends CWebServiceBase {
    private static String METHOD_NAME = "WS253";

    public String Preiqy_sid;
    public String Preiqy_URL;

    /**
     * Both fields start empty, so a row lacking either key still yields non-null strings.
     */
    public CWS253_getQuestioNaire(){
        Preiqy_sid ="";
        Preiqy_URL ="";
    }

    public static ArrayList<CWS253_getQuestioNaire> WS253_getQuestioNaire(
            String HospitalID,
            String OpdDate,
            String DeptID,
            String OpdTimeID,
            String DoctorID,
            String WebdeptID,
            String patNumber)
    {
        Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
        strErrorID="";
        strErrMsg="";
        strNotices="";

        ArrayList<CWS253_getQuestioNaire> al = new ArrayList<CWS253_getQuestioNaire>();

        final String strURL=CWebServiceBase.getWebServicesURL(HospitalID);
        final String NAMESPACE = "http://tempuri.org/";
        final String SOAP_ACTION = NAMESPACE + METHOD_NAME;

        SoapObject sp = new SoapObject(NAMESPACE, METHOD_NAME);
        SoapSerializationEnvelope evlp = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        evlp.dotNet = true;

        sp.addProperty("hospitalID", HospitalID);
        sp.addProperty("opdDate", OpdDate);
        sp.addProperty("deptID", DeptID);
        sp.addProperty("opdTimeID", OpdTimeID);
        sp.addProperty("doctorID", DoctorID);
        sp.addProperty("WebdeptID", WebdeptID);
        sp.addProperty("patNumber", patNumber);
        sp.addProperty("authKey", CMD5.getAuthKey());

        // The request goes to logRequest before it is attached to the envelope.
        logRequest(sp);

        evlp.setOutputSoapObject(sp);
        // Port 443 and the 20000 ms timeout are fixed, while host and path depend on HospitalID.
        HttpsTransportSE ht = new HttpsTransportSE(getWebServicesDomain(HospitalID), 443, getWebServicesFile(HospitalID),20000);
        try {
            doBindCert(ht);
            ht.call(SOAP_ACTION, evlp);
            Log.d(METHOD_NAME, evlp.bodyIn.toString());

            SoapObject so = (SoapObject) evlp.bodyIn;
            JSONObject jsonObj = new JSONObject(so.getProperty(0).toString());
            // A reply whose isSuccess is not Y ends the call early with ErrUser and the server's
            // message, returning the empty list.
            if (!jsonObj.getString("isSuccess").equals("Y")) {
                strErrorID="ErrUser";
                strErrMsg=jsonObj.getString("message");
                return al;
            }
            final String resultList = jsonObj.getString("resultList");
            JSONArray JA_SP = new JSONArray(resultList);
            for (int i = 0;i < JA_SP.length(); i++){
                JSONObject temp = JA_SP.getJSONObject(i);
                CWS253_getQuestioNaire TempObj = new CWS253_getQuestioNaire();
                if (temp.has("Preiqy_sid")) {
                    TempObj.Preiqy_sid = temp.getString("Preiqy_sid");
                }
                if (temp.has("Preiqy_URL")) {
                    TempObj.Preiqy_URL = temp.getString("Preiqy_URL");
                }
                al.add(TempObj);
            }
        }catch (SocketTimeoutException e){
            Log.d("SocketTimeoutException[1]", e.toString());
            strErrorID="Err03";
            strErrMsg="System Error\n\n"+e.toString();
        }catch (Exception e){
            Log.d("Exception[2]", e.toString());
            strErrorID="Err01";
            strErrMsg="System Error\n\n"+e.toString();
        }
        return al;
    }
}
