/*
 * Calls the WS161_2 SOAP service with a hospital ID, identity number and type, visit date,
 * birthday, phone and other values, and turns each JSON result row into a CWS161. Every returned
 * row holds its own NM, the message of the whole reply, and isSuccess "Y". The instance getWS is
 * called on keeps strErrorID, strErrMsg and strNotices, all cleared first. Request setup follows
 * WS143: SOAP 1.2, the hospital ID picks host and path, and the request is passed to
 * CWebServiceBase.logRequest before sending.
 */
package tw.org.galranix.M21.DataClass;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS161 {
	/**
	 * Joined to the namespace for both the SOAP action and the request element, so changing it
	 * changes which operation is called.
	 */
	private String METHOD_NAME = "WS161_2";

	public String isSuccess;
	public String NM;
	public String message;
	// Error ID.
	public String strErrorID;
	// Error Message.
	public String strErrMsg;
	// Notices.
	public String strNotices;

	/**
	 * All three result fields start empty, so an object not filled from a reply reads isSuccess as
	 * "" rather than "Y".
	 */
	public CWS161() {
		this.isSuccess = "";
		this.NM = "";
		this.message = "";
	}
	/**
	 * (M21.WS161_2).
	 */
	public CWS161[] getWS(String strHospitalID, String strIDNumber, String strIDType, String strOPDVSDAT, String strBirthday,
						  String strKD, String strIP, String strCNM, String strPhone) {
		CWS161 cWS161;

		CWS161[] arrResult = new CWS161[0];
		String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
		// Clean value.
		this.strErrorID = "";
		this.strErrMsg = "";
		this.strNotices = "";

		SoapObject soapObject = new SoapObject("http://tempuri.org/", METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(120);	// 設定：SOAP Version.
		envelope.dotNet = true;
		// Soap 參數
		soapObject.addProperty("hospitalID", strHospitalID);
		soapObject.addProperty("idNumber", strIDNumber);
		soapObject.addProperty("idType", strIDType);
		soapObject.addProperty("opdvsdat", strOPDVSDAT);
		soapObject.addProperty("birthday", strBirthday);
		soapObject.addProperty("kd", strKD);
		soapObject.addProperty("IP", strIP);
		soapObject.addProperty("cnm", strCNM);
		soapObject.addProperty("phone", strPhone);
		// Authkey
		String authkey = CMD5.getAuthKey();
		soapObject.addProperty("authKey",authkey);
		envelope.setOutputSoapObject(soapObject);
		CWebServiceBase.logRequest(soapObject);

		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(
				CWebServiceBase.getWebServicesDomain(strHospitalID),
				443, CWebServiceBase.getWebServicesFile(strHospitalID), 20000);
		try {
			// Client 認證
			CWebServiceBase.doBindCert(androidHttpTransport);

			androidHttpTransport.call(SOAP_ACTION, envelope);
			SoapObject response = (SoapObject) envelope.bodyIn;

			Log.d(METHOD_NAME, envelope.bodyIn.toString());
			// 檢查ReturnStatus
			JSONObject jsonObject = new JSONObject(response.getProperty(0).toString());
			// Only an exact "Y" reads rows; anything else sets ErrUser and returns the empty
			// starting array.
			if (jsonObject.getString("isSuccess").equals("Y")) {
				String strResultList = jsonObject.getString("resultList");
				JSONArray jsonArray = new JSONArray(strResultList);
				arrResult = new CWS161[jsonArray.length()];
				for (int i = 0; i < jsonArray.length(); i++) {
					// 從 JSONArray 中取出每一筆 JSONObject.
					JSONObject obj = jsonArray.getJSONObject(i);
					cWS161 = new CWS161();
					cWS161.NM = obj.getString("NM");
					// Read from the outer reply, not the row, so every row of one call carries the
					// same text; rows with NM "A" and "B" both get that one message.
					cWS161.message = jsonObject.getString("message");	//轉譯訊息
					// Set only here, so isSuccess "Y" marks a row built from a successful reply.
					cWS161.isSuccess = "Y";
					arrResult[i] = cWS161;
				}
				return arrResult;
			}
			else{
				this.strErrorID = "ErrUser";
				// As in WS143, the whole SOAP response text follows "[H]".
				strErrMsg = "[H]" + response.toString();
			}
		}
		catch (java.net.SocketTimeoutException e) {
			Log.d("WS143", e.toString());
			// A timeout is raised by the call, before the array is resized, so the zero-length
			// array made at the start is returned.
			this.strErrorID = "Err03";
			strErrMsg = "System Error\n\n" + e.toString();
		}
		catch (Exception e) {
			// Resetting here drops any rows filled before a parse error, so Err01 comes with an
			// empty array.
			arrResult = new CWS161[0];
			Log.d("WS143", e.toString());
			e.printStackTrace();
			this.strErrorID = "Err01";
			strErrMsg = "System Error\n" + e.toString();
		}
		return arrResult;
	}

}
