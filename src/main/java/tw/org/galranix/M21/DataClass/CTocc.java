/*
 * Holds one set of form answers as public string fields and posts them as JSON to one of two web
 * endpoints. WSNewTocc and WSNewToccV1 read the fields of the CTocc passed in, not of the
 * receiver. Each builds a key-to-value map with an authkey added, serializes it with Gson and
 * sends it through httpConnectionPost. Failures are written to strWSErrTitle and strWSErrMsg on
 * the receiver, so callers test strWSErrMsg after the call: it stays empty only when the server
 * answered IsSuccess "Y". httpConnectionPost is static, is shared by both methods, and returns the
 * response text, or "-" when anything throws.
 */
package tw.org.galranix.M21.DataClass;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tw.org.galranix.common.CMD5;

public class CTocc implements Serializable {
	/**
	 * Filled by the WS methods when a call fails; only strWSErrMsg is cleared at the start of each
	 * call, so it is the field to test.
	 */
	public String strWSErrTitle;
	public String strWSErrMsg;
	public String PID;         // 最後一碼的身分證字號
	public String PNAME;       // 姓名
	public String YID;         // 永居證號碼
	public String YNAME;       // 英文姓名
	public String YTEL;        // 行動電話號碼
	public String YCTY;        // 國籍
	public String YSHIP;       // 船名
	public String YADR;        // 傳染病流行地區接觸者之通訊地址
	public String TARGET;      // 今天要去哪裡
	public String TEMP;        // 體溫
	public String REL;         // 與個案關係
	public String ISSYMPTOM;   // 下列症狀
	public String SYMPTOMITEM; // 下列症狀選項
	public String SYMPTOMXREM; // 下列症狀選項補充
	public String EXPDATE;     // 是否與新型冠狀病毒肺炎確診個案有接觸暴露史
	public String JOBITEM;     // 是否為醫療機構人員
	public String JOBXREM;     // 醫療機構人員說明
	public String ISWARCTY;    // 是否曾到疾管署公告之疫區
	public String CTYITEM;     // 疾管署公告疾管署公告疫區名
	public String CTYXREM;     // 疾管署公告疾管署公告疫區名補充
	public String ISCONTACT;   // 是否為密切接觸者
	public String CONTACTITEM; // 密切接觸者說明
	public String CONTACTXREM; // 密切接觸者說明補充
	public String ISGROUP;     // 是否為積極(加強)追蹤對象群組
	public String GROUPITEM;   // 追蹤對象群組
	public String GROUPXREM;   // 追蹤對象群組補充
	public String QUARANTDATE; // 疾管署核定是否完成自主健康管理或居家/集中檢疫隔離
	public String QUARANTINE;  // 在國內最近一次居家/集中檢疫或隔離時間
	public String HEALTHMANG;  // 疾管署核定自主健康管理日期或居家/集中檢疫隔離日期
	public String ISLOCAL;     // 境內移入
	public String RCTY;        // 境內移入來源城市
	public String RCTYOTHER;   // 境內移入來源城市補充
	public String LOC;         // 院內代碼
	public String YBIRTH;      // 生日
	public String YSEX;        // 性別
	public String LOCALPCR;    //接種當日在本國是否曾做過PCR檢測
	public String OLOCALPCR;        //陰性證明安全管理
	public String INJECTDT; // 是否施打新冠肺炎疫苗
	public String COVID19DT; // 是否曾經罹患COVID-19
	public String HOMETEST;  //於自宅進行快篩試劑/抗原快篩試劑

	/**
	 * (Tocc Project)WS - AppToccInsertV3.
	 * @param cTocc
	 */
	public void WSNewTocc(CTocc cTocc) {
		String strReturnJson;
		String strJSON;
		// Error Return.
		strWSErrMsg = "";
		String authkey = CMD5.getAuthKey();
		// Each key equals the field name it reads; with Gson's default settings an entry whose
		// value is null is left out of the JSON rather than sent as null.
		Map<String, String> postData = new HashMap<String, String>();
		postData.put("LOC",cTocc.LOC);
		postData.put("PID",cTocc.PID);
		postData.put("PNAME",cTocc.PNAME);
		postData.put("YID",cTocc.YID);
		postData.put("YNAME",cTocc.YNAME);
		postData.put("YTEL",cTocc.YTEL);
		postData.put("YCTY",cTocc.YCTY);
		postData.put("YSHIP",cTocc.YSHIP);
		postData.put("YADR",cTocc.YADR);
		postData.put("TARGET",cTocc.TARGET);
		postData.put("TEMP",cTocc.TEMP);
		postData.put("REL",cTocc.REL);
		postData.put("ISSYMPTOM",cTocc.ISSYMPTOM);
		postData.put("EXPDATE",cTocc.EXPDATE);
		postData.put("JOBITEM",cTocc.JOBITEM);
		postData.put("JOBXREM",cTocc.JOBXREM);
		postData.put("ISWARCTY",cTocc.ISWARCTY);
		postData.put("CTYITEM",cTocc.CTYITEM);
		postData.put("CTYXREM",cTocc.CTYXREM);
		postData.put("ISCONTACT",cTocc.ISCONTACT);
		postData.put("CONTACTITEM",cTocc.CONTACTITEM);
		postData.put("CONTACTXREM",cTocc.CONTACTXREM);
		postData.put("ISGROUP",cTocc.ISGROUP);
		postData.put("GROUPITEM",cTocc.GROUPITEM);
		postData.put("GROUPXREM",cTocc.GROUPXREM);
		postData.put("QUARANTDATE",cTocc.QUARANTDATE);
		postData.put("QUARANTINE",cTocc.QUARANTINE);
		postData.put("HEALTHMANG",cTocc.HEALTHMANG);
		postData.put("ISLOCAL",cTocc.ISLOCAL);
		postData.put("RCTY",cTocc.RCTY);
		postData.put("RCTYOTHER",cTocc.RCTYOTHER);
		postData.put("authkey",authkey);
		postData.put("SYMPTOMITEM",cTocc.SYMPTOMITEM);
		postData.put("SYMPTOMXREM",cTocc.SYMPTOMXREM);
		postData.put("LOCALPCR",cTocc.LOCALPCR);
		postData.put("OLOCALPCR",cTocc.OLOCALPCR);
		postData.put("INJECTDT", cTocc.INJECTDT);
		postData.put("COVID19DT",cTocc.COVID19DT);
		postData.put("HOMETEST",cTocc.HOMETEST);
		postData.put("REL",cTocc.REL);
		postData.put("YBIRTH", cTocc.YBIRTH);
		postData.put("YSEX", cTocc.YSEX);

		// noinspection unchecked
		strJSON = new Gson().toJson(postData, new TypeToken<HashMap>() {}.getType());

		// Blocks until the reply arrives or a 10-second connect or read timeout ends it, so on
		// Android this has to run off the main thread.
		strReturnJson = httpConnectionPost(
				"https://webapp.hospital.example/toccacc/Tocc/AppToccInsertV3/", strJSON);
		Log.d("strReturnJson", strReturnJson);

		// "-" is httpConnectionPost's marker for any exception during the request, so no JSON
		// parsing is tried.
		if (strReturnJson.equals("-")) {
			strWSErrTitle = "錯誤";
			strWSErrMsg = "-- 系統錯誤 --";
			return;
		}
		try {
			// A body that is not a JSON object, or lacks IsSuccess, throws here and lands in the
			// catch below.
			JSONObject jsonObject = new JSONObject(strReturnJson);
			Log.v("IsSuccess", jsonObject.getString("IsSuccess"));
			// Any value but exactly "Y", such as "N" or "y", is a failure, and the server's
			// Message follows the error header.
			if (!jsonObject.getString("IsSuccess").equals("Y")) {
				strWSErrTitle = "錯誤";
				strWSErrMsg = "-- 錯誤訊息 --\n " + jsonObject.getString("Message");
				// The anonymous Object classes exist only so reflection can log the outer class
				// name with a $ suffix, followed by the enclosing method's name.
				Log.d("-- End(02) --",
						new Object(){}.getClass().getName() +
								"." + new Object(){}.getClass().getEnclosingMethod().getName() +
								"[" + this.strWSErrMsg + "]");
			}
		}
		catch (JSONException e) {
			// Also reached when a failed reply has no Message, which replaces the message set
			// above with the generic system error.
			Log.d("Err", "err");
			e.printStackTrace();
			strWSErrTitle = "錯誤";
			strWSErrMsg = "-- 系統錯誤 --";
		}
	}

	/**
	 * (Tocc Project)WS - AppPatientInsertV1.
	 * @param cTocc
	 */
	public void WSNewToccV1(CTocc cTocc) {
		String strReturnJson;
		String strJSON;
		// Error Return.
		strWSErrMsg = "";
		String authkey = CMD5.getAuthKey();
		// Sends a smaller set than WSNewTocc, ending at HEALTHMANG and without YID, YNAME,
		// address, source-city, PCR, vaccine, birth or sex fields, to a different endpoint; the
		// reply handling is the same.
		Map<String, String> postData = new HashMap<String, String>();
		postData.put("LOC",cTocc.LOC);
		postData.put("PID",cTocc.PID);
		postData.put("PNAME",cTocc.PNAME);
		postData.put("YTEL",cTocc.YTEL);
		postData.put("TEMP",cTocc.TEMP);
		postData.put("ISSYMPTOM",cTocc.ISSYMPTOM);
		postData.put("SYMPTOMITEM",cTocc.SYMPTOMITEM);
		postData.put("SYMPTOMXREM",cTocc.SYMPTOMXREM);
		postData.put("EXPDATE",cTocc.EXPDATE);
		postData.put("JOBITEM",cTocc.JOBITEM);
		postData.put("JOBXREM",cTocc.JOBXREM);
		postData.put("ISWARCTY",cTocc.ISWARCTY);
		postData.put("CTYITEM",cTocc.CTYITEM);
		postData.put("CTYXREM",cTocc.CTYXREM);
		postData.put("ISCONTACT",cTocc.ISCONTACT);
		postData.put("CONTACTITEM",cTocc.CONTACTITEM);
		postData.put("CONTACTXREM",cTocc.CONTACTXREM);
		postData.put("ISGROUP",cTocc.ISGROUP);
		postData.put("GROUPITEM",cTocc.GROUPITEM);
		postData.put("GROUPXREM",cTocc.GROUPXREM);
		postData.put("QUARANTDATE",cTocc.QUARANTDATE);
		postData.put("QUARANTINE",cTocc.QUARANTINE);
		postData.put("HEALTHMANG",cTocc.HEALTHMANG);
		postData.put("authkey",authkey);

		// noinspection unchecked
		strJSON = new Gson().toJson(postData, new TypeToken<HashMap>() {}.getType());

		strReturnJson = httpConnectionPost("https://webapp.hospital.example/toccacc/App/AppPatientInsertV1", strJSON);
		Log.d("strReturnJson", strReturnJson);

		if (strReturnJson.equals("-")) {
			strWSErrTitle = "錯誤";
			strWSErrMsg = "-- 系統錯誤 --";
			return;
		}
		try {
			JSONObject jsonObject = new JSONObject(strReturnJson);
			Log.v("IsSuccess", jsonObject.getString("IsSuccess"));
			if (!jsonObject.getString("IsSuccess").equals("Y")) {
				strWSErrTitle = "錯誤";
				strWSErrMsg = "-- 錯誤訊息 --\n " + jsonObject.getString("Message");
				Log.d("-- End(02) --",
						new Object(){}.getClass().getName() +
								"." + new Object(){}.getClass().getEnclosingMethod().getName() +
								"[" + this.strWSErrMsg + "]");
			}
		}
		catch (JSONException e) {
			Log.d("Err", "err");
			e.printStackTrace();
			strWSErrTitle = "錯誤";
			strWSErrMsg = "-- 系統錯誤 --";
		}
	}

	/**
	 * Posts strJSON as the request body and returns the reply text with '\r' after every line
	 * read; the connection is disconnected in finally whenever one was opened.
	 */
	public static String httpConnectionPost(String strUrls, String strJSON) {
		StringBuilder sb = new StringBuilder();
		HttpURLConnection connection = null;

		try {
			URL url = new URL(strUrls);
			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestProperty("Content-Type", "application/json"); // 告訴伺服器，所傳送的 data 格式為 json
			connection.setRequestMethod("POST"); // 設置請求方法為 POST
			// Both values are milliseconds, so a stalled server fails after 10 s of connecting or
			// 10 s without data, and the method returns "-".
			connection.setConnectTimeout(10000); // 連接逾時
			connection.setReadTimeout(10000); // 讀取逾時
			connection.setDoInput(true);
			// Output must be enabled before a body can be written; caching is turned off so each
			// post reaches the server.
			connection.setDoOutput(true);
			connection.setUseCaches(false);

			Log.d("httpConnectionPost", "1");
			OutputStream outputStream = connection.getOutputStream();
			Log.d("httpConnectionPost", "2");
			DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
			Log.d("httpConnectionPost", "3");
			// Encoded as UTF-8 explicitly so non-ASCII text such as names arrives intact; the
			// readers below use the platform default charset.
			dataOutputStream.write(strJSON.getBytes(Charset.forName("utf-8")));
			dataOutputStream.flush();
			dataOutputStream.close();
			outputStream.close();
			Log.d("httpConnectionPost", "4");
			// For status 400 and above the error stream is read first, appended to sb and logged.
			if (connection.getResponseCode() >= 400) {
				Log.d("httpConnectionPost", "get Err Stream");
				InputStream errStream = connection.getErrorStream();
				Log.d("httpConnectionPost", "End get Err Stream");
				BufferedReader srd0 = new BufferedReader(new InputStreamReader(errStream));
				String line0;
				while ((line0 = srd0.readLine()) != null) {
					sb.append(line0);
					sb.append('\r');
				}
				Log.d("Err stream", sb.toString());
			}
			else {
				connection.getInputStream();
			}
			InputStream objInputStream = connection.getInputStream();
			Log.d("Log", "5");
			BufferedReader srd = new BufferedReader(new InputStreamReader(objInputStream));

			String line;
			while ((line = srd.readLine()) != null) {
				sb.append(line);
				// '\r' stands in for each line break, so a one-line reply {"IsSuccess":"Y"} comes
				// back as that text followed by one '\r'.
				sb.append('\r');
			}
			srd.close();

		} catch (Exception e) {
			Log.e("Error", e.toString());
			e.printStackTrace();
			// Any failure, such as an unreachable host, a timeout or an I/O error, returns "-",
			// which both WS methods treat as a system error.
			return "-";
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}

		Log.d("response", sb.toString());
		return sb.toString();
	}

}
