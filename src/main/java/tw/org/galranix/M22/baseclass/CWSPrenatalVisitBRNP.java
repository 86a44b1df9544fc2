/*
 * Holds a fixed vaccination timetable and queries the WSPrenatalVisitBRNP SOAP service for newborn
 * records. getWSPrenatalVisitBRNP sends a SOAP 1.2 request over HTTPS and reads the first body
 * property as JSON text. On success it turns each entry of the first result's info array into a
 * new instance that carries only NBRNCHTNO and NBBIRTH. The calling instance keeps the error
 * fields of its latest call, so callers read strErrorID and strErrMsg after it returns.
 */
package tw.org.galranix.M22.baseclass;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

/**
 * class 名稱：接種疫苗 <br/>
 * 提供疫苗接種時程表，並查詢 WSPrenatalVisitBRNP 取得新生兒資料。
 */
public class CWSPrenatalVisitBRNP {
	
	/** 此 WebService 的識別代碼 */
	static final public String strWSCode = "WS022009";

	/**
	 * SOAP operation name, also appended to the namespace to form the SOAPAction and used as the
	 * log tag.
	 */
	final private String METHOD_NAME = "WSPrenatalVisitBRNP";
	/**
	 * Set only on instances built from the response; the instance that makes the call leaves them
	 * empty.
	 */
	public String NBRNCHTNO = "", NBBIRTH = "";
	
	/**
	 * Each row holds the age in months as text, the vaccine names separated by blank lines, and
	 * the timing to show. Two rows share 12, and 60 matches the five-years text because 60 months
	 * is 5 years.
	 */
	public static final String[][] artVaccine = {
		{ "0", "B型肝炎免疫球蛋白一劑1\n\nB型肝炎遺傳工程疫苗第一劑", "出生 24 小時內儘速接種" },
		{ "1", "B型肝炎遺傳工程疫苗第二劑",
				"出生滿 1 個月" },
		{ "2",
				"五合一疫苗(白喉破傷風非細胞性百日咳、b型嗜血桿菌及不活化小兒麻痺混合疫苗)第一劑\n\n13價結合型肺炎鏈球菌疫苗第一劑", "出生滿 2 個月" },
		{ "4",
				"五合一疫苗(白喉破傷風非細胞性百日咳、b型嗜血桿菌及不活化小兒麻痺混合疫苗)第二劑\n\n13價結合型肺炎鏈球菌疫苗第二劑", "出生滿 4 個月"  },
		{ "5", "卡介苗一劑", "出生滿 5 個月" },
		{ "6",
				"B型肝炎遺傳工程疫苗第三劑\n\n五合一疫苗(白喉破傷風非細胞性百日咳、b型嗜血桿菌及不活化小兒麻痺混合疫苗)第三劑", "出生滿 6 個月" },
		{ "12",
				"13價結合型肺炎鏈球菌疫苗第三劑\n\nA型肝炎疫苗第一劑", "出生滿 12~15 個月"  },
		{ "12", "麻疹腮腺炎德國麻疹混合疫苗第一劑\n\n水痘疫苗一劑",
				"出生滿 12 個月" },
		{ "15", "日本腦炎疫苗第一劑", "出生滿 15 個月" },
		{ "18",
				"五合一疫苗(白喉破傷風非細胞性百日咳、b型嗜血桿菌及不活化小兒麻痺混合疫苗)第四劑\n\nA型肝炎疫苗第二劑",
				"出生滿 18~21 個月" },
		{ "27", "日本腦炎疫苗第二劑", "出生滿 27 個月" },
		{ "60",
				"麻疹腮腺炎德國麻疹混合疫苗第二劑\n\n白喉破傷風非細胞性百日咳及不活化小兒麻痺混合疫苗一劑",
				"滿 5 歲至入小學前" } };
	
	// === WebService Error Codes ===
	public String strErrorID;
	public String strErrMsg;
	public String strNotices;

	/**
	 * 查詢新生兒資料。
	 * 
	 * @param chtno
	 * @param birthday
	 * @param hospitalID
	 * @return bean array
	 */
	public CWSPrenatalVisitBRNP[] getWSPrenatalVisitBRNP(String chtno, String birthday, String hospitalID) {
		// Starts empty, so a failure before the info array is parsed, or an empty result list,
		// returns a zero-length array rather than null.
		CWSPrenatalVisitBRNP[] arrayBRNP = new CWSPrenatalVisitBRNP[0];
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";

		SoapObject rpc = new SoapObject("http://tempuri.org/",
				METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;
		rpc.addProperty("language", "Zh-TW");
		rpc.addProperty("chtno", chtno);
		rpc.addProperty("birthday", birthday);
		rpc.addProperty("hospitalID", hospitalID);
		rpc.addProperty("authKey", CMD5.getAuthKey());
		Log.d("WSPrenatalVisitBRNP", chtno+"|"+birthday+"|"+hospitalID);
		envelope.setOutputSoapObject(rpc);
		// HTTPS on port 443 with a 20000 ms timeout; an expiry raises SocketTimeoutException,
		// which is mapped to Err03 below.
		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(
				CWebServiceBase.getWebServicesDomain(""), 443, 
				CWebServiceBase.getWebServicesFile(""), 20000);

		try {
			Log.d(METHOD_NAME, "1");
			CWebServiceBase.doBindCert(androidHttpTransport);
			androidHttpTransport.call("http://tempuri.org/" + METHOD_NAME, envelope);
			
			// 使用JSON方式接收資料
			SoapObject soapObject = (SoapObject) envelope.bodyIn;
			Log.d(METHOD_NAME, "body : " + envelope.bodyIn.toString());
			Log.d(METHOD_NAME, soapObject.getProperty(0).toString());
			// The single string property is itself JSON text, holding isSuccess, message and
			// resultList.
			JSONObject jobject = new JSONObject(soapObject.getProperty(0).toString());
			Log.d(METHOD_NAME, "isSuccess : \n" + jobject.getString("isSuccess").toString());
			
			// 是否執行成功
			if (jobject.getString("isSuccess").equals("Y")) {
				String strReultList = jobject.getString("resultList");
				Log.d(METHOD_NAME, "resultList : \n" + strReultList);
				
				// 取出 resultList 結果
				JSONArray jresultList = new JSONArray(strReultList);
				Log.d("result count", String.valueOf(jresultList.length()));
				
				// 依照 "info" 資料，設定bean數量
				if (jresultList.length() > 0) {
					// Only the first result is read, and its info value is parsed again as a JSON
					// array of records.
					JSONObject jo = jresultList.getJSONObject(0);
	
					String strInfo= jo.getString("info");
					JSONArray rsInfo = new JSONArray(strInfo);
					Log.d("strInfo", strInfo);
					Log.d("rsInfo count", String.valueOf(rsInfo.length()));
					// Sized before the loop, so an exception while reading an entry returns this
					// array with its later slots null.
					arrayBRNP = new CWSPrenatalVisitBRNP[rsInfo.length()];
					
					// 根據數量，產生 BaseClass 結果
					for (int i = 0; i < rsInfo.length(); i++) {
	
						JSONObject job = rsInfo.getJSONObject(i);
						
						CWSPrenatalVisitBRNP unitBRNP = new CWSPrenatalVisitBRNP();
						
						unitBRNP.NBRNCHTNO = job.getString("NBRNCHTNO");
						unitBRNP.NBBIRTH = job.getString("NBBIRTH");
	
						arrayBRNP[i] = unitBRNP;
					}
				}
			}  else {
				// 執行不成功的錯誤代碼處理
				strErrorID = "ErrUser";
				// ErrUser marks a failure reported by the service, and the message comes from the
				// response.
				strErrMsg = "[H][022-009]" + jobject.getString("message");
			}
		} catch (SocketTimeoutException te) {
			Log.d(METHOD_NAME, te.toString());
			// Err03 separates timeouts from other exceptions, which become Err01 below; either way
			// arrayBRNP is returned as it stands.
			strErrorID = "Err03";
			strErrMsg = "[022-009]System Error\n\n" + te.toString();
		} catch (Exception e) {
			Log.d(METHOD_NAME, e.toString());
			e.printStackTrace();
			strErrorID = "Err01";
			strErrMsg = "[022-009]System Error\n" + e.toString();
		}
		return arrayBRNP;
	}
}
