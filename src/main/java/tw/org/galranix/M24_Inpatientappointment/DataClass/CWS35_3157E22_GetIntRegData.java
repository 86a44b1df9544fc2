/*
 * Sends the WS35_3157E22 SOAP request for one patient and maps every row of the returned JSON
 * resultList into a CInPatInfo, including the six later fields that the WS35_3157E21 reader leaves
 * empty. A failure returns an empty or partly filled list and leaves its reason in the static
 * strErrorID and strErrMsg, which each call first clears. The request takes the same parameters as
 * WS35_3157E21, and the transport is passed to CWebServiceBase.doBindCert before sending.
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

// 住院掛號顯示資料
public class CWS35_3157E22_GetIntRegData
{
    // WS35_3157E22
    private static final String METHOD_NAME = "WS35_3157E22";

    /**
     * Shared static state: read it right after a call, since the next call of this method clears
     * it.
     */
    public static String strErrorID = "";
    public static String strErrMsg = "";
    public static String strNotices = "";

    public static ArrayList<CInPatInfo> getWS35_3157E22_IntRegData(String strHospitalID, String strCHTNO, String strPID, String strBrndat)
    {
        Log.d("--Start--", new Object(){}.getClass().getName()+"."+new Object(){}.getClass().getEnclosingMethod().getName());

        // Returned on every path, so check strErrorID rather than the list size to detect failure.
        ArrayList<CInPatInfo> alInPatInfo = new ArrayList<CInPatInfo>();

        String SOAP_ACTION  = "http://tempuri.org/WS35_3157E22";

        Log.d(METHOD_NAME, SOAP_ACTION);

        strErrorID = "";
        strErrMsg = "";
        strNotices = "";

        SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        envelope.dotNet = true;

        request.addProperty("hospitalID", strHospitalID);
        request.addProperty("language", ""); // 固定給空值
        // pid carries strCHTNO and idType carries strPID, the same positional mapping as
        // WS35_3157E21.
        request.addProperty("pid", strCHTNO);
        request.addProperty("idType", strPID);
        request.addProperty("brndat", strBrndat);

        request.addProperty("authKey", CMD5.getAuthKey());

        CCommonAPI.logRequest(request);

        envelope.setOutputSoapObject(request);

        // Uses a 20000 ms timeout over port 443 to the hospital's host and path.
        HttpsTransportSE httpsTransportSE = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(strHospitalID), 443, CWebServiceBase.getWebServicesFile(strHospitalID), 20000);

        try
        {
            // init TLS
            CWebServiceBase.doBindCert(httpsTransportSE);

            // The call runs after the transport is prepared; a timeout here is reported as Err03,
            // and any other exception as Err01.
            httpsTransportSE.call( SOAP_ACTION, envelope);

            // Get the response
            Log.d(METHOD_NAME, envelope.bodyIn.toString());

            // Get the SoapResult from the envelope body.
            SoapObject soapObject = (SoapObject) envelope.bodyIn;

            // If the first body property is not a JSON object, parsing fails and the Err01 branch
            // runs.
            JSONObject jsonObject = new JSONObject(soapObject.getProperty(0).toString());

            // Only an exact "Y" counts; any other flag records the server's message as ErrUser.
            if ( jsonObject.getString("isSuccess").equals("Y")==true )
            {
                String strResultList = jsonObject.getString("resultList");
                // Rows are mapped in array order, one CInPatInfo each, so a list index matches the
                // server's row index.
                JSONArray jsonArray = new JSONArray(strResultList);

                for(int i=0; i<jsonArray.length(); i++)
                {
                    JSONObject c = jsonArray.getJSONObject(i);

                    CInPatInfo CInPatInfo = new CInPatInfo();

                    // The first seventeen fields are copied exactly as read, so a JSON null would
                    // reach them as the text "null".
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
                    // These six fields have every "null" substring removed: "null" becomes "", and
                    // "Anull" would become "A".
                    if(c.has("DTKSECMK")) CInPatInfo.DTKSECMK = c.getString("DTKSECMK").replace("null", "");
                    if(c.has("UNSEX")) CInPatInfo.UNSEX = c.getString("UNSEX").replace("null", "");
                    if(c.has("LTDPT")) CInPatInfo.LTDPT = c.getString("LTDPT").replace("null", "");
                    if(c.has("LTDRID")) CInPatInfo.LTDRID = c.getString("LTDRID").replace("null", "");
                    if(c.has("EXTINS")) CInPatInfo.EXTINS = c.getString("EXTINS").replace("null", "");
                    if(c.has("BEDNOCLSSEQ")) CInPatInfo.BEDNOCLSSEQ = c.getString("BEDNOCLSSEQ").replace("null", "");

                    alInPatInfo.add(CInPatInfo);
                }
            }
            else
            {
                // Y:執行成功,N:執行失敗
                strErrorID = "ErrUser";
                // If the message key is missing, this throws and the catch replaces ErrUser with
                // Err01.
                strErrMsg = jsonObject.getString("message");
            }
        } catch(SocketTimeoutException e) {
            Log.d("SocketTimeoutException[1]", e.toString() );
            strErrorID = "Err03";
            strErrMsg = "System Error\n\n" + e.toString();
        } catch (Exception e) {
            Log.d("Exception[2]", e.toString());
            strErrorID = "Err01";
            // String.valueOf writes "null" when no body was received, so building this message
            // cannot itself throw.
            strErrMsg = "System Error\n\n" + e.toString() + "\n\n[s]\n" + String.valueOf(envelope.bodyIn);
        }

        return alInPatInfo;
    }
}
