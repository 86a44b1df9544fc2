/*
 * Asks the hospital's web service, over SOAP and HTTPS, for the NM value that matches a visit
 * date, department, shift and drno, and returns it as a string. getInfo resolves the service
 * address for the hospital, clears the shared static error fields, sends the request and parses
 * the JSON reply. Callers tell an empty answer from a failure by reading strErrorID and strErrMsg
 * after the call.
 */
package tw.org.galranix.M03_Reg.WebServices;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.joda.time.LocalDateTime;
import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS144_RegDrInfo extends CWebServiceBase {
	public final static String strWSCode = "WS003016";

	private final static String METHOD_NAME = "WS144";

	public static String getInfo(String strHospital, String strOPDVsDat, String drdpt, String shf, String drno) {

		// Resolve the hospital's service address before the request is built; the same hospital
		// value later picks the transport's domain and file.
		getWebServicesURL(strHospital);

		String strNM = "";

		// These error fields are static and shared by every call, so they are cleared here. An
		// empty strErrorID after return means no error was recorded.
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";

		// 定義SoapObject物件，指明WebService的命名空間和呼叫的方法名稱
		SoapObject request = new SoapObject("http://tempuri.org/",
				METHOD_NAME);
		// 建立SoapSerializationEnvelope物件; 設定呼叫方法
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(
				SoapEnvelope.VER12);
		envelope.dotNet = true;

		// 向Webservice方法傳遞參數;
		request.addProperty("hospitalID", strHospital);
		request.addProperty("opdvsdat", strOPDVsDat);
		request.addProperty("rgsdpt", drdpt);
		request.addProperty("shf", shf);
		request.addProperty("drno", drno);
		request.addProperty("item01", "");
		request.addProperty("item02", "");
		request.addProperty("item03", "");
		request.addProperty("item04", "");
		// 驗證碼;
		request.addProperty("authKey", CMD5.getAuthKey());
		// 驗證碼;
		request.addProperty("authKey", CMD5.getAuthKey());
		// A timestamp to the second makes each request body different.
		request.addProperty("dummy", CCommonAPI.dateFormat(LocalDateTime.now().toDate(),
				"yyyyMMddHHmmss"));

		CWebServiceBase.logRequest(request);

		// 由於是在發送到伺服端用，所以值部份要用SOAP序列化物件
		envelope.setOutputSoapObject(request);

		// 使用HttpsTransportSE類來呼叫WebService方法;
		HttpsTransportSE ht = new HttpsTransportSE(getWebServicesDomain(strHospital),
				443, getWebServicesFile(strHospital), 20000);

		// 以下為呼叫的方法;
		try {
			// The transport above connects on port 443 with a 20000 ms timeout. A timeout surfaces
			// as SocketTimeoutException and is reported as Err03.
			doBindCert(ht);
			// 利用Envelope物件取得由WS中傳出來的資料: 使用call方法呼叫WebService方法
			ht.call("http://tempuri.org/" + METHOD_NAME, envelope);
			Log.d("WS144 Return", envelope.bodyIn.toString());

			SoapObject result = (SoapObject) envelope.bodyIn;
			// The first property of the reply holds JSON text with isSuccess and then either
			// resultList or message.
			JSONObject jsonObject =  new JSONObject(result.getProperty(0).toString());
			if(jsonObject.getString("isSuccess").equals("Y")){
				String resultList = jsonObject.getString("resultList");
				JSONArray jsonArray = new JSONArray(resultList);
				// 解析JSON陣列
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jo = jsonArray.getJSONObject(i);
					strNM = jo.getString("NM");

				}
			} else {
				// When the service answers with anything other than "Y", this is marked ErrUser,
				// the server's message is kept, and an empty name is returned.
				strErrorID = "ErrUser";
				strErrMsg = jsonObject.getString("message");
				return "";
			}

		} catch (SocketTimeoutException ste) {
			Log.d(METHOD_NAME, ste.toString());
			strErrorID = "Err03";
			strErrMsg = "System Error" + "\n\n" + ste.toString();
		} catch (Exception e) {
			Log.d("WS241", e.toString());
			e.printStackTrace();
			// Any other failure, JSON parsing included, becomes Err01. The method then falls
			// through and returns whatever strNM holds.
			strErrorID = "Err01";
			strErrMsg = "System Error" + "\n" + e.toString();
		}

		return strNM;
	}


}
