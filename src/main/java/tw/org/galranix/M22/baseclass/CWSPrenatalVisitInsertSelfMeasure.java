/*
 * Sends one self-measurement reading to the WSPrenatalVisitInsertSelfMeasure SOAP service and
 * reports whether the server accepted it. getWSPrenatalVisitInsertSelfMeasure fills in the current
 * time when no measurement time is given. It then posts the request over HTTPS and parses the
 * first body property as JSON. On any failure it returns false and leaves the reason in strErrorID
 * and strErrMsg.
 */
package tw.org.galranix.M22.baseclass;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;

import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

/**
 * class 名稱：自測資料回傳 <br/>
 */
public class CWSPrenatalVisitInsertSelfMeasure {
	
	/** 此 WebService 的識別代碼 */
	static final public String strWSCode = "WS022010";

	final private String METHOD_NAME = "WSPrenatalVisitInsertSelfMeasure";
	
	// === WebService Error Codes ===
	public String strErrorID;
	public String strErrMsg;
	public String strNotices;

	/**
	 * 自測資料回傳。
	 * @param	strChtno 帳號
	 * @param	strBirth 該帳號出生日期
	 * @param	strHospID 醫院代碼
	 * @param	strITID 量測類別代碼
	 * @param	strVal 量測結果
	 * @param	strDTtime (非必填)量測時間 yyyyMMddHHmmss，空字串時使用當下時間
	 * @return false:失敗, true:成功
	 */
	public boolean getWSPrenatalVisitInsertSelfMeasure(String strChtno, String strBirth, String strHospID, String strITID, String strVal, String strDTtime) {

		strErrorID = "";
		strErrMsg = "";
		strNotices = "";

		// 未填入量測時間，則加入當下時間
		if (strDTtime.equals("")) {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
			strDTtime = formatter.format(new java.util.Date(System.currentTimeMillis()));
		}
		
		SoapObject rpc = new SoapObject("http://tempuri.org/", METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		rpc.addProperty("language", "Zh-TW");
		rpc.addProperty("chtno", strChtno);
		rpc.addProperty("birthday", strBirth);
		rpc.addProperty("hospitalID", strHospID);
		rpc.addProperty("itid", strITID);
		rpc.addProperty("val", strVal);
		rpc.addProperty("dt", strDTtime);
		rpc.addProperty("authKey", CMD5.getAuthKey());
		// The tag is METHOD_NAME from index 23 on; dt is sent but not logged.
		Log.d(METHOD_NAME.substring(23), "[" + strChtno + "][" + strBirth + "][" + strHospID + "][" + strITID + "][" + strVal + "]");
		envelope.setOutputSoapObject(rpc);
		HttpsTransportSE androidHttpTransport = new HttpsTransportSE
		(CWebServiceBase.getWebServicesDomain(""), 443,
				CWebServiceBase.getWebServicesFile(""),20000);
		
		try {
			Log.d(METHOD_NAME.substring(23), "1");
			CWebServiceBase.doBindCert(androidHttpTransport);
			// SOAPAction is the namespace plus the operation name, matching the request element
			// built above.
			androidHttpTransport.call("http://tempuri.org/" + METHOD_NAME, envelope);
			
			// 使用JSON方式接收資料
			SoapObject soapObject = (SoapObject) envelope.bodyIn;
			Log.d(METHOD_NAME.substring(23), "body : " + envelope.bodyIn.toString());
			Log.d(METHOD_NAME.substring(23), soapObject.getProperty(0).toString());
			JSONObject jobject = new JSONObject(soapObject.getProperty(0).toString());
			Log.d(METHOD_NAME.substring(23), "isSuccess : \n" + jobject.getString("isSuccess").toString());
			
			// 是否執行成功
			if (jobject.getString("isSuccess").equals("Y")) {
			return true;
			} else { // 執行不成功的錯誤代碼處理
				strErrorID = "ErrUser";
				// ErrUser with the server's message marks a rejection by the service rather than a
				// transport or parsing error.
				strErrMsg = "[H]" + jobject.getString("message");
			} 
		} catch (SocketTimeoutException te) {
			Log.d(METHOD_NAME.substring(23), te.toString());
			// Timeouts get Err03 and every other exception gets Err01; the message text embeds the
			// exception's string form.
			strErrorID = "Err03";
			strErrMsg = "[022-009]System Error\n\n" + te.toString();
		} catch (Exception e) {
			Log.d(METHOD_NAME.substring(23), e.toString());
			e.printStackTrace();
			strErrorID = "Err01";
			strErrMsg = "[022-009]System Error\n" + e.toString();
		}
		// Reached after a service rejection or any caught exception; true comes only from the
		// success branch.
		return false;
	}
}
