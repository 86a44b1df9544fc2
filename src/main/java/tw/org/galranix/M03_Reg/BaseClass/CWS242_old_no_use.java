/*
 * Fetches the WS242 video-department rows and returns them as an array of this same class, with
 * each element carrying only isvideodpt. Unlike the static helpers beside it, this class builds
 * its own SOAP 1.2 envelope and HTTPS transport. It keeps strErrorID, strErrMsg and strNotices on
 * the instance it was called on, so a caller reads them from that object, not from the returned
 * elements. A server refusal or a transport or parse failure returns the zero-length array with an
 * error code set.
 */
package tw.org.galranix.M03_Reg.BaseClass;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS242_old_no_use {
    private String METHOD_NAME = "WS242";
    public String strErrorID;
    public String strErrMsg;
    public String strNotices;

    public String isvideodpt;

    public CWS242_old_no_use[] getCWS242(String strHospitalID, String strOpdvsdat, String strRgsdpt, String strShf, String strDrno)
    {
        CWS242_old_no_use[] O = new CWS242_old_no_use[0];

        final String strURL=CWebServiceBase.getWebServicesURL(strHospitalID);
        final String NAMESPACE = "http://tempuri.org/";
        final String SOAP_ACTION = NAMESPACE + METHOD_NAME;

        strErrorID="";
        strErrMsg="";
        strNotices="";


        SoapObject sp = new SoapObject(NAMESPACE, METHOD_NAME);
        SoapSerializationEnvelope evlp = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        // The dotNet flag makes ksoap2 serialize the properties in the form ASP.NET services
        // expect.
        evlp.dotNet = true;
        sp.addProperty("hospitalID", strHospitalID);
        sp.addProperty("opdvsdat", strOpdvsdat);
        sp.addProperty("rgsdpt", strRgsdpt);
        sp.addProperty("shf", strShf);
        sp.addProperty("drno", strDrno);
        sp.addProperty("authKey", CMD5.getAuthKey());

        // Logs each request property's name and value, authKey included, before the envelope is
        // sent.
        for (int i = 0; i< sp.getPropertyCount(); i++){
            PropertyInfo pi=new PropertyInfo();
            sp.getPropertyInfo(i,pi);

            Log.d("WS242 Request",pi.getName()+" : "+sp.getProperty(i).toString());
        }
        evlp.setOutputSoapObject(sp);

        // Host and path come from the hospital ID, while port 443 is fixed. The 20000 ms timeout
        // surfaces as the SocketTimeoutException caught below.
        HttpsTransportSE ht = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(strHospitalID), 443, CWebServiceBase.getWebServicesFile(strHospitalID),20000);
        try {
            CWebServiceBase.doBindCert(ht);

            ht.call(SOAP_ACTION, evlp);
            Log.d("WS242 Return",evlp.bodyIn.toString());
            SoapObject so = (SoapObject) evlp.bodyIn;

            JSONObject jsonObj = new JSONObject(so.getProperty(0).toString());
            if (jsonObj.getString("isSuccess").equals("Y")) {
                final String resultList = jsonObj.getString("resultList");
                JSONArray JA_SP = new JSONArray(resultList);
                // The array is sized to resultList, so an empty list gives zero elements. A row
                // without isvideodpt makes getString throw, which ends in the Err01 branch.
                O = new CWS242_old_no_use[JA_SP.length()];
                for (int i = 0;i < JA_SP.length(); i++){
                    JSONObject JO= JA_SP.getJSONObject(i);
                    CWS242_old_no_use TMP = new CWS242_old_no_use();
                    TMP.isvideodpt = JO.getString("isvideodpt");
                    O[i]=TMP;
                }
            }else{
                // ErrUser marks a refusal reported by the service, as distinct from Err03 for a
                // timeout and Err01 for any other exception.
                strErrorID="ErrUser";
                strErrMsg=jsonObj.getString("message");
            }
        }catch (SocketTimeoutException e){
            Log.d("CWS242",e.toString());
            strErrorID="Err03";
            strErrMsg="System Error\n\n"+e.toString();
        }catch (Exception e){
            Log.d("CWS242",e.toString());
            e.printStackTrace();
            strErrorID="Err01";
            strErrMsg="System Error\n"+e.toString();
        }
        return O;
    }



}
