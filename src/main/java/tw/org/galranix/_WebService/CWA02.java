/*
 * Makes one SOAP call, WA02, with eleven string arguments. Each argument is added to the request
 * as a property whose name matches the parameter exactly. The request goes in a SOAP 1.2 envelope
 * with dotNet set, over HTTPS on port 443, to the domain and file path that CWebServiceBase gives
 * for the hospitalID, with the shared 20000 ms timeout. Call failures are printed, not thrown. The
 * method returns the WA02Result string, or an empty string when the body is not a SoapObject.
 */
package tw.org.galranix._WebService;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;

public class CWA02 {

// 常數物件
    private String METHOD_NAME = "WA02";

    public CWA02(){
    }

    /**
     * Arguments are passed straight through as strings; nothing here validates or formats them,
     * including the date-time value.
     */
    public String WA02(
            String orgnid
            , String hospitalID
            , String language
            , String ASTNO
            , String KD
            , String idType
            , String MRPHOST
            , String BTELA
            , String YYYYMMDDHH24MISS
            , String SITE
            , String authKey
    ){
        //-----------------
        //設定呼叫資訊
        //-----------------
        SoapObject request =
                new SoapObject("http://tempuri.org/", METHOD_NAME);
        SoapSerializationEnvelope envelope =
                new SoapSerializationEnvelope(SoapEnvelope.VER12);
        envelope.dotNet = true;
        request.addProperty("orgnid", orgnid);
        request.addProperty("hospitalID", hospitalID);
        request.addProperty("language", language);
        request.addProperty("ASTNO", ASTNO);
        request.addProperty("KD", KD);
        request.addProperty("idType", idType);
        request.addProperty("MRPHOST", MRPHOST);
        request.addProperty("BTELA", BTELA);
        request.addProperty("YYYYMMDDHH24MISS", YYYYMMDDHH24MISS);
        request.addProperty("SITE", SITE);
        request.addProperty("authKey",authKey);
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
            // The action string here is a literal, not built from METHOD_NAME, so renaming
            // METHOD_NAME needs this literal changed as well.
            morrowCovid19_ht.call("http://tempuri.org/WA02", envelope);
        } catch (Exception exception){
            exception.printStackTrace();
        }

        //-----------------
        //取得回傳值
        //-----------------
        SoapObject response = envelope.bodyIn instanceof SoapObject ? (SoapObject)envelope.bodyIn : null;


        // Gives an empty string when bodyIn is null or a fault object instead of a SoapObject.
        return response == null ? "" : response.getPrimitivePropertyAsString("WA02Result");


    }

}
