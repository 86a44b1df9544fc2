/*
 * Makes one SOAP call, WA01, and returns its WA01Result as a string. The request carries four
 * named properties in a SOAP 1.2 envelope with dotNet set. It goes over HTTPS on port 443 to the
 * domain and file path that CWebServiceBase gives for the hospitalID. Call failures are printed,
 * not thrown, and the method returns an empty string whenever no SoapObject body came back.
 */
package tw.org.galranix._WebService;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;

public class CWA01 {

    // 常數物件
    private String METHOD_NAME = "WA01";

    public CWA01(){
    }

    public String WA01(String hospitalID, String language, String site, String authKey){

        //-----------------
        //設定呼叫資訊
        //-----------------
        String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
        SoapObject request =
                new SoapObject("http://tempuri.org/", METHOD_NAME);
        SoapSerializationEnvelope envelope =
                new SoapSerializationEnvelope(SoapEnvelope.VER12);
        envelope.dotNet = true;
        request.addProperty("hospitalID", hospitalID);
        request.addProperty("language", language);
        request.addProperty("authKey",authKey);
        request.addProperty("site",site);
        envelope.setOutputSoapObject(request);
        //-----------------
        //建立連線物件
        //-----------------
        HttpsTransportSE morrowCovid19_ht = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(hospitalID),
                443,
                CWebServiceBase.getWebServicesFile(hospitalID),
                CCallWebServices.TimeOut);

        //-----------------
        //執行呼叫
        //-----------------
        try {
            CWebServiceBase.doBindCert(morrowCovid19_ht);
            morrowCovid19_ht.call(SOAP_ACTION, envelope);

        } catch (Exception exception){
            exception.printStackTrace();
        }

        //-----------------
        //取得回傳值
        //-----------------
        SoapObject response = envelope.bodyIn instanceof SoapObject ? (SoapObject)envelope.bodyIn : null;
        return response == null ? "" : response.getPrimitivePropertyAsString("WA01Result");

    }

}
