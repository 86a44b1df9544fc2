/*
 * Fetches one ultrasound thumbnail image by link through a form POST to the "ThumbNail" endpoint
 * and returns it in a new instance. Status is left in the error fields of the instance called, not
 * in the returned one, whose image stays an empty string on any failure.
 */
package tw.org.galranix.M22.baseclass;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import tw.org.galranix.CgmhActivity;
import tw.org.galranix.M22.Common.CHttpPostFormData;
import tw.org.galranix.R;
import tw.org.galranix.common.CMD5;

public class CThumbNail {
	public static final String strWSCode = "WS022005";

	public String image;

	public String strErrorID;
	public String strErrMsg;
	public String strNotices;

	public CThumbNail getWSThumbNail(String strLink) {
		// The log text is built from anonymous classes so it names the enclosing class and method
		// without hard-coding them.
		Log.d("--Start--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());

		strErrorID = "";
		strErrMsg = "";
		strNotices = "";

		CThumbNail arInfo = new CThumbNail();
		// Starts empty so callers get "" rather than null when the request or parsing fails.
		arInfo.image = "";

		Map<String, String> parmsMap = new LinkedHashMap<String, String>();
		parmsMap.put("link", strLink);
		parmsMap.put("authkey", CMD5.getAuthKeywithPrefit("YOUR_AUTH_KEY_PREFIX"));

		String result = CHttpPostFormData.httpConnectionPost(CgmhActivity.getContext().getString(R.string.url_m22_ultrasonic) + "ThumbNail",
				parmsMap);
		try {
			JSONObject rsInfo = new JSONObject(result);
			Log.d("isSuccess", rsInfo.getString("isSuccess"));
			// This service signals success with the string "true", not "Y", and reports errors in
			// "Message" with a capital M.
			if (rsInfo.getString("isSuccess").equals("true")) {
				arInfo.image = rsInfo.getString("image");
			} else {
				strErrorID = "ErrUser";
				strErrMsg = "[H]" + "[022-005]" + rsInfo.getString("Message");
				return arInfo;
			}
		} catch (Exception e) {
			Log.d("CThumbNailList[2]", e.toString());
			e.printStackTrace();
			strErrorID = "Err01";
			strErrMsg = "[022-005]System Error" + "\n" + e.toString();

		}

		return arInfo;
	}

}
