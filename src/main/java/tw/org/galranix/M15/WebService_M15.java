/*
 * Calls the WSIT01 and WSIT02 SOAP operations over HTTPS and turns their JSON reply into a
 * CWSIT01. That result holds a message, check time, result flag, title, show flag and a list of
 * CWSIT01_Info entries. Both methods send the same six parameters and parse the same reply shape;
 * only the operation name and logging differ. On failure they return null and leave a code in the
 * inherited strErrorID, with text in strErrMsg where there is some, so callers check for null and
 * then read those fields.
 */
package tw.org.galranix.M15;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix.M15.BaseClass.CWSIT01;
import tw.org.galranix.M15.BaseClass.CWSIT01_Info;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CConst;
import tw.org.galranix.common.CMD5;
import tw.org.galranix.util.ConfigUtils;

public class WebService_M15 extends CWebServiceBase {
	public CWSIT01 doWSIT01(String idNumber, String idType, String birthday, String hiddenCode) {

		String METHOD_NAME = "WSIT01";

		// The error fields are cleared on each call, so a previous call's error does not carry
		// over to a successful one.
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";

		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;

		// 給值
		request.addProperty("language", CConst.mLanguage);
		request.addProperty("idNumber", idNumber);
		request.addProperty("idType", idType);
		request.addProperty("birthday", birthday);
		request.addProperty("hiddenCode", hiddenCode);
		request.addProperty("authKey", CMD5.getAuthKey());

		envelope.setOutputSoapObject(request);
		// Port 443 with a 20000 ms timeout; doBindCert prepares the transport before the call, and
		// a timeout surfaces as SocketTimeoutException.
		HttpsTransportSE transport = new HttpsTransportSE(getWebServicesDomain(""), 443 ,getWebServicesFile(""), 20000);

		try {
			Log.d("WSIT01", "TRY");
			doBindCert(transport);
			transport.call("http://tempuri.org/" + METHOD_NAME, envelope);

			Log.d(METHOD_NAME, "" + envelope.bodyIn);
			SoapObject result = (SoapObject) envelope.bodyIn;
			Log.d(METHOD_NAME, "" + result.toString());
			// The reply's first body property is a JSON string whose top level carries isSuccess,
			// Message and resultList.
			JSONObject json = new JSONObject(result.getProperty(0).toString());

			// 測試模式下改用固定的門診範例資料
			if(ConfigUtils.getIsDebug()) {
				String queryString = "";
				queryString += "{";

				queryString += "\"isSuccess\":\"Y\",";
				queryString += "\"Message\":\"連線成功\",";
				queryString += "\"resultList\":[";
				queryString += "{";
				queryString += "\"result\":\"Y\",";
				queryString += "\"Msg\":\"2號病人林Ｏ華，您已過號，請於診室外候診，謝謝。\",";
				queryString += "\"Checktime\":\"20180330161847\",";
				queryString += "\"InfoTitle\":\"您今日有預約之門診資料如下：\",";
				queryString += "\"ShowInfo\":\"Y\",";
				queryString += "\"Info\":[";
				queryString += "{";
				queryString += "\"SHF\":\"AM\",";
				queryString += "\"RGSDPTCNM\":\"皮膚科系\",";
				queryString += "\"DRCNM\":\"張大文\",";
				queryString += "\"OPDVSSQNO\":\"2\",";
				queryString += "\"VSSITE\":\"兒童大樓J棟地下1樓\",";
				queryString += "\"VSNO\":\"9\"";
				queryString += "},";
				queryString += "{";
				queryString += "\"SHF\":\"AM\",";
				queryString += "\"RGSDPTCNM\":\"二科齒內治療科\",";
				queryString += "\"DRCNM\":\"李小萍\",";
				queryString += "\"OPDVSSQNO\":\"4\",";
				queryString += "\"VSSITE\":\"請洽護理人員查詢\",";
				queryString += "\"VSNO\":\"9\"";
				queryString += "}";

				queryString += "]";
				queryString += "}";
				queryString += "]";

				queryString += "}";


				json = new JSONObject(queryString);
			}

			// Only isSuccess equal to "Y" counts as success; any other value returns null with
			// ErrUser and the server's Message.
			if (((String) getObjectFromJson(json, "isSuccess")).equals("Y")) {

				JSONArray resultList = (JSONArray) getObjectFromJson(json, "resultList");

				if (resultList != null && resultList.length() > 0) {
					JSONObject list = null;
					// Only the first element of resultList is used; any further elements are
					// ignored.
					list = resultList.getJSONObject(0);

					JSONArray jList = (JSONArray) getObjectFromJson(list, "Info");

					List<CWSIT01_Info> listInfo = new ArrayList<CWSIT01_Info>();

					if (jList != null && jList.length() > 0) {
						for (int i = 0; i < jList.length(); i++) {
							JSONObject temp_info = jList.getJSONObject(i);

							// Empty Info objects are skipped. Each other one gives a CWSIT01_Info
							// with its six fields in the order SHF, RGSDPTCNM, DRCNM, OPDVSSQNO,
							// VSSITE, VSNO, the same names Adapter_M15 reads. Example: an Info
							// array of two non-empty objects yields a list of two entries.
							if (temp_info != null && temp_info.length() > 0) {
								listInfo.add(new CWSIT01_Info(
										(String) getObjectFromJson(temp_info, "SHF"),
										(String) getObjectFromJson(temp_info, "RGSDPTCNM"),
										(String) getObjectFromJson(temp_info, "DRCNM"),

										(String) getObjectFromJson(temp_info, "OPDVSSQNO"),
										(String) getObjectFromJson(temp_info, "VSSITE"),
										(String) getObjectFromJson(temp_info, "VSNO")));

							}
						}
					}

					// An absent or empty Info array still gives a result, with an empty list.
					return new CWSIT01(
							(String) getObjectFromJson(list, "Msg"),
							(String) getObjectFromJson(list, "Checktime"),
							(String) getObjectFromJson(list, "result"),
							(String) getObjectFromJson(list, "InfoTitle"),
							(String) getObjectFromJson(list, "ShowInfo"),
							listInfo
							);
				} else {

					// An empty or absent resultList returns null with Err01 and no message text.
					strErrorID = "Err01";
					return null;
				}

			} else {
				strErrorID = "ErrUser";
				strErrMsg = json.getString("Message");
				return null;
			}

		} catch (SocketTimeoutException ste) {
			// A timeout maps to Err03, and any other failure, such as a JSON parse error or a
			// failed cast, maps to Err01; both fall through to return null.
			strErrorID = "Err03";
			strErrMsg = "System Error 1" + "\n" + ste.toString();
			Log.d("Err03", ste.toString());
		} catch (Exception ex) {
			strErrorID = "Err01";
			strErrMsg = "System Error 2" + "\n" + ex.toString();
			Log.d("Err01", ex.toString());
		}
		return null;

	}

	/**
	 * Same request, parsing and error codes as doWSIT01, sent to the WSIT02 operation; its timeout
	 * path writes no log line.
	 */
	public CWSIT01 doWSIT02(String idNumber, String idType, String birthday, String hiddenCode) {

		String METHOD_NAME = "WSIT02";

		String wwwServicesURL = getWebServicesURL("");

		strErrorID = "";
		strErrMsg = "";
		strNotices = "";

		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;

		// 給值
		request.addProperty("language", CConst.mLanguage);
		request.addProperty("idNumber", idNumber);
		request.addProperty("idType", idType);
		request.addProperty("birthday", birthday);
		request.addProperty("hiddenCode", hiddenCode);
		request.addProperty("authKey", CMD5.getAuthKey());

		envelope.setOutputSoapObject(request);
		HttpsTransportSE transport = new HttpsTransportSE(getWebServicesDomain(""), 443 ,getWebServicesFile(""), 20000);

		try {
			Log.v(METHOD_NAME, "TRY");
			doBindCert(transport);
			transport.call("http://tempuri.org/" + METHOD_NAME, envelope);

			SoapObject result = (SoapObject) envelope.bodyIn;
			Log.v(METHOD_NAME, result.toString());
			JSONObject json = new JSONObject(result.getProperty(0).toString());

			// 測試模式下改用固定的門診範例資料
			if(ConfigUtils.getIsDebug()) {
				String queryString = "";
				queryString += "{";

				queryString += "\"isSuccess\":\"Y\",";
				queryString += "\"Message\":\"連線成功\",";
				queryString += "\"resultList\":[";
				queryString += "{";
				queryString += "\"result\":\"Y\",";
				queryString += "\"Msg\":\"2號病人林Ｏ華，您已過號，請於診室外候診，謝謝。\",";
				queryString += "\"Checktime\":\"20180330161847\",";
				queryString += "\"InfoTitle\":\"您今日有預約之門診資料如下：\",";
				queryString += "\"ShowInfo\":\"Y\",";
				queryString += "\"Info\":[";
				queryString += "{";
				queryString += "\"SHF\":\"AM\",";
				queryString += "\"RGSDPTCNM\":\"皮膚科系\",";
				queryString += "\"DRCNM\":\"張大文\",";
				queryString += "\"OPDVSSQNO\":\"2\",";
				queryString += "\"VSSITE\":\"兒童大樓J棟地下1樓\",";
				queryString += "\"VSNO\":\"9\"";
				queryString += "},";
				queryString += "{";
				queryString += "\"SHF\":\"AM\",";
				queryString += "\"RGSDPTCNM\":\"二科齒內治療科\",";
				queryString += "\"DRCNM\":\"李小萍\",";
				queryString += "\"OPDVSSQNO\":\"4\",";
				queryString += "\"VSSITE\":\"請洽護理人員查詢\",";
				queryString += "\"VSNO\":\"9\"";
				queryString += "}";

				queryString += "]";
				queryString += "}";
				queryString += "]";

				queryString += "}";

				json = new JSONObject(queryString);

			}

			if (((String) getObjectFromJson(json, "isSuccess")).equals("Y")) {

				JSONArray resultList = (JSONArray) getObjectFromJson(json, "resultList");

				if (resultList != null && resultList.length() > 0) {
					// As in doWSIT01, only the first resultList element and its non-empty Info
					// objects are used.
					JSONObject list = resultList.getJSONObject(0);

					JSONArray jList = (JSONArray) getObjectFromJson(list, "Info");

					List<CWSIT01_Info> listInfo = new ArrayList<CWSIT01_Info>();

					if (jList != null && jList.length() > 0) {
						for (int i = 0; i < jList.length(); i++) {
							JSONObject temp_info = jList.getJSONObject(i);

							if (temp_info != null && temp_info.length() > 0) {
								listInfo.add(new CWSIT01_Info(
										(String) getObjectFromJson(temp_info, "SHF"),
										(String) getObjectFromJson(temp_info, "RGSDPTCNM"),
										(String) getObjectFromJson(temp_info, "DRCNM"),

										(String) getObjectFromJson(temp_info, "OPDVSSQNO"),
										(String) getObjectFromJson(temp_info, "VSSITE"),
										(String) getObjectFromJson(temp_info, "VSNO")));

							}
						}
					}

					return new CWSIT01(
							(String) getObjectFromJson(list, "Msg"),
							(String) getObjectFromJson(list, "Checktime"),
							(String) getObjectFromJson(list, "result"),
							(String) getObjectFromJson(list, "InfoTitle"),
							(String) getObjectFromJson(list, "ShowInfo"),
							listInfo);
				} else {

					strErrorID = "Err01";
					return null;
				}

			} else {
				strErrorID = "ErrUser";
				strErrMsg = json.getString("Message");
				return null;
			}

		} catch (SocketTimeoutException ste) {
			// Error codes match doWSIT01: Err03 for a timeout, Err01 for other failures and for an
			// empty resultList, and ErrUser when isSuccess is not "Y".
			strErrorID = "Err03";
			strErrMsg = "System Error 1" + "\n" + ste.toString();
		} catch (Exception ex) {
			strErrorID = "Err01";
			strErrMsg = "System Error 2" + "\n" + ex.toString();
		}
		return null;

	}

}
