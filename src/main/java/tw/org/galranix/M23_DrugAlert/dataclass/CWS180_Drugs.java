/*
 * Calls the WS180 SOAP operation over HTTPS for one visit number and turns the JSON it returns
 * into a list of prescribed drugs. The instance used for the call receives the status in
 * strErrorID and strErrMsg, while each drug in the returned list is a fresh object. strErrorID
 * stays "" on success and becomes "ErrUser" when the server answers isSuccess other than "Y". It
 * becomes "Err03" on a socket timeout and "Err01" on any other exception. Callers must check it,
 * because a failure still returns a list that may be empty or only partly filled.
 */
package tw.org.galranix.M23_DrugAlert.dataclass;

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

/*
 * 處方藥品 Web Service
 *
 */
public class CWS180_Drugs {

    /*
     * 回傳值
     */

    //回傳資料 (錯誤代碼、錯誤訊息、回應訊息)
    public String strErrorID = ""; 			// 代碼
    /**
     * Holds the server's message on "ErrUser", or the exception text on the system errors.
     */
    public String strErrMsg = ""; 			    // 訊息
    public String strNotices = ""; 			// 回應訊息
    //處方訊息
    public String frq = "";
    public String pemlafmlid = "";
    public String frqDay = "";
    public String frqDsgunName = "";
    public String time = "";
    public String dgno = "";
    public String dgnm = "";
    public String dsg = "";
    public String dsgun  = "";
    public String rxnorut = "";
    public String dys = "";
    public String tqty = "";
    public String Startdat = "";
    public String endate = "";
    public String url = "";

    //額外訊息 (就診序號)
    public String opdno = "";

    /**
     * The five request properties plus authKey go out in one envelope. The first response property
     * is parsed as JSON whose resultList is itself a JSON array held in a string.
     */
    public ArrayList<CWS180_Drugs> getWS180(String strHospitalID, String strIDNumber, String strIDType, String strOPDNO) {
        Log.d("--Start--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
        String SOAP_ACTION			= "http://tempuri.org/WS180";
        String OPERATION_NAME		= "WS180";
        String WSDL_TARGERT_NAMESPACE	= "http://tempuri.org/";

        String strURL = CWebServiceBase.getWebServicesURL(strHospitalID);

        Log.d(OPERATION_NAME, SOAP_ACTION);

        //初始化回傳資訊
        strErrorID = "";
        // Clearing the status first keeps an earlier call's error on this instance from looking
        // like the result of this one.
        strErrMsg = "";
        strNotices = "";

        //=====Calling web service=====
        SoapObject request = new SoapObject(WSDL_TARGERT_NAMESPACE, OPERATION_NAME);

        //Use this to add parameters
        SoapSerializationEnvelope Envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        // ksoap2 setting that shapes the envelope the way .NET web services expect.
        Envelope.dotNet = true;

        request.addProperty("hospitalID", strHospitalID);
        request.addProperty("language", "");
        request.addProperty("idNumber", strIDNumber);
        request.addProperty("idType", strIDType);
        request.addProperty("opdno", strOPDNO);

        // A new key is fetched for every call and sent as the authKey property.
        String strAuthKey = CMD5.getAuthKey();
        request.addProperty("authKey", strAuthKey);

        logRequest(request);

        String strResultList = "";

        Envelope.setOutputSoapObject(request);
        ArrayList<CWS180_Drugs> myDrugs = new ArrayList<>();
        // Connects on port 443 with a 20000 ms timeout. Running past it ends in the
        // SocketTimeoutException branch.
        HttpsTransportSE transport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(strHospitalID), 443, CWebServiceBase.getWebServicesFile(strHospitalID), 20000);

        try {
            Log.d(OPERATION_NAME, "1");
            // Runs on the transport before call, so its setup applies to this request.
            CWebServiceBase.doBindCert(transport);
            transport.call(SOAP_ACTION, Envelope);
            Log.d(OPERATION_NAME, "2");
            Log.d(OPERATION_NAME, Envelope.bodyIn.toString());

            SoapObject response = (SoapObject)Envelope.bodyIn;
            // A response without isSuccess, or whose first property is not JSON, throws here and
            // ends as "Err01".
            JSONObject object = new JSONObject(response.getProperty(0).toString());

            if (object.getString("isSuccess").equals("Y")){
                strResultList = object.getString("resultList");

                JSONArray Items = new JSONArray(strResultList);
                for (int i = 0; i < Items.length(); i++) {
                    JSONObject item = Items.getJSONObject(i);
                    CWS180_Drugs myDrug = new CWS180_Drugs();
                    // Each key is optional, and a missing one leaves the "" default. The keys
                    // startdate and enddate fill Startdat and endate.
                    if (item.has("frq")) {
                        myDrug.frq = item.getString("frq");
                    }

                    if (item.has("pemlafmlid")) {
                        myDrug.pemlafmlid = item.getString("pemlafmlid");
                    }

                    if (item.has("frqDay")) {
                        myDrug.frqDay = item.getString("frqDay");
                    }

                    if (item.has("frqDsgunName")) {
                        myDrug.frqDsgunName = item.getString("frqDsgunName");
                    }

                    if (item.has("time")) {
                        myDrug.time = item.getString("time");
                    }

                    if (item.has("dgno")) {
                        myDrug.dgno = item.getString("dgno");
                    }

                    if (item.has("dgnm")) {
                        myDrug.dgnm = item.getString("dgnm");
                    }

                    if (item.has("dsg")) {
                        myDrug.dsg = item.getString("dsg");
                    }

                    if (item.has("dsgun")) {
                        myDrug.dsgun = item.getString("dsgun");
                    }

                    if (item.has("rxnorut")) {
                        myDrug.rxnorut = item.getString("rxnorut");
                    }

                    if (item.has("dys")) {
                        myDrug.dys = item.getString("dys");
                    }

                    if (item.has("tqty")) {
                        myDrug.tqty = item.getString("tqty");
                    }

                    if (item.has("startdate")) {
                        myDrug.Startdat = item.getString("startdate");
                    }

                    if (item.has("enddate")) {
                        myDrug.endate = item.getString("enddate");
                    }

                    if (item.has("url")) {
                        myDrug.url = item.getString("url");
                    }

                    // The visit number comes from the request argument, not the response, so every
                    // item of one call carries the same opdno.
                    myDrug.opdno = strOPDNO;

                    myDrugs.add(myDrug);
                }
            }else{
                strErrorID = "ErrUser";
                strErrMsg = object.getString("message");
            }

        } catch (SocketTimeoutException e) {
            Log.d("SocketTimeoutException[1]", e.toString());
            strErrorID = "Err03";
            strErrMsg = "System Error" + "\n\n" +
                    e.toString();
        } catch (Exception e) {
            Log.d("Exception[2]", e.toString());
            strErrorID = "Err01";
            // String.valueOf prints "null" when no response body arrived. Items parsed before the
            // failure stay in the returned list.
            strErrMsg = "System Error" +
                    "\n\n" + e.toString() +
                    "\n\n[s]" + "\n" +
                    String.valueOf(Envelope.bodyIn);
        }
        //=====Calling web service (END)=====

        return myDrugs;
    }

    private void logRequest(SoapObject Request) {
        CWebServiceBase.logRequest(Request);
    }
}
