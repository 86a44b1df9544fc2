/*
 * Wraps two SOAP calls to the per-hospital web service: one sends a patient's contact data and
 * returns whether the server accepted it, and the other fetches contact rows and maps each into an
 * instance of this class. Both clear and then fill the shared static error fields, so callers read
 * strErrorID and strErrMsg right after a call to learn why it failed. Each request is built with
 * the language fixed empty and a fresh auth key. The first property of the response is parsed as
 * JSON, and its isSuccess flag decides which path runs.
 */
package tw.org.galranix.M24_Inpatientappointment.DataClass;

import android.util.Log;

import java.io.Serializable;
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

// 聯絡資料 (設定 / 查詢)
public class CInPatContract implements Serializable
{
    /**
     * Static, so shared by both methods: each call clears them first and sets them only on
     * failure, so read them before the next call. An empty strErrorID after a call means no error
     * was recorded.
     */
    public static String strErrorID = "";
    public static String strErrMsg = "";
    public static String strNotices = "";

	/**
	 * Contact fields filled from one resultList row; each stays empty when the row lacks its key.
	 */
	public String TEL = "";
	public String CITY = "";
	public String ADR = "";
	public String PTRCNM = "";
	public String PTRLT = "";
	public String PTRTEL = "";

    // ##################################################################################
    // WS35_3157E62 start
    // ##################################################################################
    public static boolean doWS35_3157E62_setContractInfo(String strHospitalID, String strLOC, String strCHTNO, String strTEL, String strCITY, String strADR, String strPTRCNM, String strPTRLT, String strPTRTEL)
    {
        // Logs the enclosing class and method name, taken from an anonymous class created only for
        // this lookup.
        Log.d("--Start--", new Object(){}.getClass().getName()+"."+new Object(){}.getClass().getEnclosingMethod().getName());

	    String SOAP_ACTION  = "http://tempuri.org/WS35_3157E62";
	    String METHOD_NAME  = "WS35_3157E62";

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
        request.addProperty("chtno", strCHTNO);
        request.addProperty("tel", strTEL);
        request.addProperty("city", strCITY);
        request.addProperty("adr", strADR);
        // The strPTRCNM argument goes out under the key ptrnm.
        request.addProperty("ptrnm", strPTRCNM);
        request.addProperty("ptrlt", strPTRLT);
        request.addProperty("ptrtel", strPTRTEL);
        request.addProperty("authKey", CMD5.getAuthKey());

        CCommonAPI.logRequest(request);

        envelope.setOutputSoapObject(request);

        // Host and service path come from the hospital ID; the port is 443 and the timeout is
        // 20000 ms, that is, 20 seconds.
        HttpsTransportSE httpsTransportSE = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(strHospitalID), 443, CWebServiceBase.getWebServicesFile(strHospitalID), 20000);

        try
        {
            httpsTransportSE.call( SOAP_ACTION, envelope);

            // Get the response
            Log.d(METHOD_NAME, envelope.bodyIn.toString());

            // Get the SoapResult from the envelope body.
            SoapObject soapObject = (SoapObject) envelope.bodyIn;

            // The first property of the SOAP body holds a JSON text; if it is missing or
            // malformed, this throws and the Err01 branch runs.
            JSONObject jsonObject = new JSONObject(soapObject.getProperty(0).toString());

            // Only the exact text "Y" counts as success; any other value stores the server's
            // message in strErrMsg under ErrUser.
            if ( jsonObject.getString("isSuccess").equals("Y")==true )
            {
                return true;
            }
            else
            {
                // Y:執行成功,N:執行失敗
                strErrorID = "ErrUser";
                strErrMsg = jsonObject.getString("message");
            }
        } catch(SocketTimeoutException e) {
            // A timeout is caught before the general handler and reported as Err03 with only the
            // exception text.
            Log.d("SocketTimeoutException[1]", e.toString() );
            strErrorID = "Err03";
            strErrMsg = "System Error\n\n" + e.toString();
        } catch (Exception e) {
            Log.d("Exception[2]", e.toString());
            strErrorID = "Err01";
            // String.valueOf prints "null" when no response body was read, so building this
            // message cannot throw on a failed call.
            strErrMsg = "System Error\n\n" + e.toString() + "\n\n[s]\n" + String.valueOf(envelope.bodyIn);
        }

        // Reached on every path except a "Y" response.
        return false;
    }

    // ##################################################################################
    // WS35_3157E63 start
    // ##################################################################################
    public static ArrayList<CInPatContract> getWS35_3157E63_Contact(String strHospitalID, String strLOC, String strCHTNO)
	{
        Log.d("--Start--", new Object(){}.getClass().getName()+"."+new Object(){}.getClass().getEnclosingMethod().getName());

        // The list is returned even on failure, so an empty list can mean either no rows or an
        // error; check strErrorID to tell them apart.
        ArrayList<CInPatContract> alInPatContract = new ArrayList<CInPatContract>();

	    String SOAP_ACTION = "http://tempuri.org/WS35_3157E63";
	    String METHOD_NAME  = "WS35_3157E63";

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
		request.addProperty("chtno", strCHTNO);
        request.addProperty("authKey", CMD5.getAuthKey());

        CCommonAPI.logRequest(request);

        envelope.setOutputSoapObject(request);

		HttpsTransportSE httpsTransportSE = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(strHospitalID), 443, CWebServiceBase.getWebServicesFile(strHospitalID), 20000);

		try
		{
			httpsTransportSE.call(SOAP_ACTION, envelope);
			
			// Get the response
			Log.d(METHOD_NAME, envelope.bodyIn.toString());

			// Get the SoapResult from the envelope body.
			SoapObject soapObject = (SoapObject) envelope.bodyIn;

			JSONObject jsonObject = new JSONObject(soapObject.getProperty(0).toString());

			if ( jsonObject.getString("isSuccess").equals("Y")==true )
			{
				// resultList is read as text and then parsed as a JSON array; its rows keep the
				// server's order.
				String strResultList = jsonObject.getString("resultList");
				JSONArray jsonArray = new JSONArray(strResultList);

				for(int i=0; i<jsonArray.length(); i++)
				{
					JSONObject c = jsonArray.getJSONObject(i);

					CInPatContract CInPatContract = new CInPatContract();

					// replace removes every "null" substring: a value of "null" becomes "", and a
					// JSON null read with getString also comes out as "null" and so becomes empty.
					if(c.has("TEL")) CInPatContract.TEL = c.getString("TEL").replace("null", "");
					if(c.has("CITY")) CInPatContract.CITY = c.getString("CITY").replace("null", "");
					if(c.has("ADR")) CInPatContract.ADR = c.getString("ADR").replace("null", "");
					if(c.has("PTRCNM")) CInPatContract.PTRCNM = c.getString("PTRCNM").replace("null", "");
					if(c.has("PTRLT")) CInPatContract.PTRLT = c.getString("PTRLT").replace("null", "");
					if(c.has("PTRTEL")) CInPatContract.PTRTEL = c.getString("PTRTEL").replace("null", "");

                    alInPatContract.add(CInPatContract);
				}
			}
			else
			{
				// Y:執行成功,N:執行失敗
				strErrorID = "ErrUser";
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

		return alInPatContract;
	}


}
