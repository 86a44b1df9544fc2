/*
 * Sends the WS35_3157E21 SOAP request for one patient and turns each row of the returned JSON
 * resultList into a CInPatInfo with its first seventeen fields filled. The list comes back empty
 * on failure, and the reason is left in the static strErrorID and strErrMsg, which the call clears
 * at its start. The transport is passed to CWebServiceBase.doBindCert before the request is sent.
 */
package tw.org.galranix.M24_Inpatientappointment.DataClass;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

// 查詢可住院掛號清單
public class CWS35_3157E21_GetInPatRegable
{
    // WS35_3157E21
    private static final String METHOD_NAME = "WS35_3157E21";

    /**
     * Static and shared across calls: cleared at the start of each call and set only when it
     * fails, so read them right after the call returns.
     */
    public static String strErrorID = "";
    public static String strErrMsg = "";
    public static String strNotices = "";

    // ##################################################################################
    // WS35_3157E21 start
    // ##################################################################################
    public static ArrayList<CInPatInfo> getWS35_3157E21_InPatRegable(String strHospitalID, String strCHTNO, String strPID, String strBrndat)
    {
        Log.d("--Start--", new Object(){}.getClass().getName()+"."+new Object(){}.getClass().getEnclosingMethod().getName());

        // Returned even when the call fails, so an empty list alone does not tell an empty result
        // from an error.
        ArrayList<CInPatInfo> alInPatInfo = new ArrayList<CInPatInfo>();

        String SOAP_ACTION  = "http://tempuri.org/WS35_3157E21";

        Log.d(METHOD_NAME, SOAP_ACTION);

        strErrorID = "";
        strErrMsg = "";
        strNotices = "";

        SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        envelope.dotNet = true;

        request.addProperty("hospitalID", strHospitalID);
        request.addProperty("language", ""); // 固定給空值
        // The strCHTNO argument is sent as pid and strPID as idType, so callers must pass their
        // values in that positional order.
        request.addProperty("pid", strCHTNO);
        request.addProperty("idType", strPID);
        request.addProperty("brndat", strBrndat);

        request.addProperty("authKey", CMD5.getAuthKey());

        CCommonAPI.logRequest(request);

        envelope.setOutputSoapObject(request);

        // Per-hospital host and path, port 443, 20000 ms timeout.
        HttpsTransportSE httpsTransportSE = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(strHospitalID), 443, CWebServiceBase.getWebServicesFile(strHospitalID), 20000);

		try
		{
            // init TLS
			CWebServiceBase.doBindCert(httpsTransportSE);

            httpsTransportSE.call( SOAP_ACTION, envelope);

            // Get the response
            Log.d(METHOD_NAME, envelope.bodyIn.toString());

            // Get the SoapResult from the envelope body.
            SoapObject soapObject = (SoapObject) envelope.bodyIn;

            // The first property of the body is a JSON text from which isSuccess, message and
            // resultList are read.
            JSONObject jsonObject = new JSONObject(soapObject.getProperty(0).toString());

            // Only "Y" counts as success; otherwise the server's message is stored under ErrUser
            // and the list stays empty.
            if ( jsonObject.getString("isSuccess").equals("Y")==true )
            {
                String strResultList = jsonObject.getString("resultList");
                JSONArray jsonArray = new JSONArray(strResultList);

                for(int i=0; i<jsonArray.length(); i++)
                {
                    JSONObject c = jsonArray.getJSONObject(i);

                    CInPatInfo CInPatInfo = new CInPatInfo();

                    // Values are copied as read, so a JSON null arrives here as the text "null";
                    // later fields such as DTKSECMK stay empty because this reader never sets
                    // them.
                    if(c.has("LOC")) CInPatInfo.LOC = c.getString("LOC");
                    if(c.has("LOCNM")) CInPatInfo.LOCNM = c.getString("LOCNM");
                    if(c.has("CHTNO")) CInPatInfo.CHTNO = c.getString("CHTNO");
                    if(c.has("NAME")) CInPatInfo.NAME = c.getString("NAME");
                    if(c.has("INSUID")) CInPatInfo.INSUID = c.getString("INSUID");
                    if(c.has("INSUNM")) CInPatInfo.INSUNM = c.getString("INSUNM");
                    if(c.has("DPT")) CInPatInfo.DPT = c.getString("DPT");
                    if(c.has("DPTNM")) CInPatInfo.DPTNM = c.getString("DPTNM");
                    if(c.has("DRID")) CInPatInfo.DRID = c.getString("DRID");
                    if(c.has("DRCNM")) CInPatInfo.DRCNM = c.getString("DRCNM");
                    if(c.has("PEADDATSEQFST")) CInPatInfo.PEADDATSEQFST = c.getString("PEADDATSEQFST");
                    if(c.has("PEADDATSEQSED")) CInPatInfo.PEADDATSEQSED = c.getString("PEADDATSEQSED");
                    if(c.has("OPERDAT")) CInPatInfo.OPERDAT = c.getString("OPERDAT");
                    if(c.has("OPERMSG")) CInPatInfo.OPERMSG = c.getString("OPERMSG");
                    if(c.has("ADR")) CInPatInfo.ADR = c.getString("ADR");
                    if(c.has("TEL")) CInPatInfo.TEL = c.getString("TEL");
                    if(c.has("STS")) CInPatInfo.STS = c.getString("STS");

                    alInPatInfo.add(CInPatInfo);
                }
            }
            else
            {
                // Y:執行成功,N:執行失敗
                strErrorID = "ErrUser";
                strErrMsg = jsonObject.getString("message");
            }
        } catch(SocketTimeoutException e) {
            // Timeouts get their own code, Err03, ahead of the general handler.
            Log.d("SocketTimeoutException[1]", e.toString() );
            strErrorID = "Err03";
            strErrMsg = "System Error\n\n" + e.toString();
        } catch (Exception e) {
            Log.d("Exception[2]", e.toString());
            strErrorID = "Err01";
            // Unlike the sibling readers, this message does not append the raw response body.
            strErrMsg = "System Error\n\n" + e.toString();
        }

        // Rows keep the server's order; if an exception interrupts the loop, rows added before it
        // remain in the list.
        return alInPatInfo;
    }
}
