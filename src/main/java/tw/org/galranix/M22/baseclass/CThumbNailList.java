/*
 * Fetches the list of thumbnail links for an accession number by posting a form to the
 * "ThumbNailList" endpoint and wraps each link in its own instance. Error status is set on the
 * instance called, and the returned entries start with no thumbnail loaded, so the image for each
 * link has to be fetched separately, for example with CThumbNail.
 */
package tw.org.galranix.M22.baseclass;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import tw.org.galranix.CgmhActivity;
import tw.org.galranix.M22.Common.CHttpPostFormData;
import tw.org.galranix.R;
import tw.org.galranix.common.CMD5;

public class CThumbNailList {
	public static final String strWSCode = "WS022006";

	public String link;

	/**
	 * Always null after getWSThumbNailList; nothing in this class fills it.
	 */
	public CThumbNail myThumbNail;

	public String strErrorID;
	public String strErrMsg;
	public String strNotices;

	public CThumbNailList[] getWSThumbNailList(String strAccessionNo) {
		Log.d("--Start--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());

		strErrorID = "";
		strErrMsg = "";
		strNotices = "";

		// An empty array is returned on failure, so check strErrorID to tell an error from an
		// accession with no images.
		CThumbNailList[] arInfo = new CThumbNailList[0];

		Map<String, String> parmsMap = new LinkedHashMap<String, String>();
		parmsMap.put("AccessionNo", strAccessionNo);
		parmsMap.put("authkey", CMD5.getAuthKeywithPrefit("YOUR_AUTH_KEY_PREFIX"));

		String result = CHttpPostFormData.httpConnectionPost(CgmhActivity.getContext().getString(R.string.url_m22_ultrasonic) + "ThumbNailList",
				parmsMap);

		try {
			JSONObject rsInfo = new JSONObject(result);
			Log.d("isSuccess", rsInfo.getString("isSuccess"));
			if (rsInfo.getString("isSuccess").equals("true")) {
				String strInfo = rsInfo.getString("resultList");
				// Here resultList is a JSON array of plain strings, one link each, not of objects.
				// For example, ["a","b"] gives two entries.
				JSONArray rsJson = new JSONArray(strInfo);
				// Sized before the loop, so an exception while reading an element returns the
				// array with the later slots null.
				arInfo = new CThumbNailList[rsJson.length()];
				for (int i = 0; i < rsJson.length(); i++) {
					CThumbNailList info = new CThumbNailList();
					info.link = rsJson.getString(i);
					Log.d("link", rsJson.getString(i));
					info.myThumbNail = null;
					arInfo[i] = info;
				}
			} else {
				strErrorID = "ErrUser";
				// The error text comes from "Message", prefixed with the "[H]" tag and the
				// function code.
				strErrMsg = "[H]" + "[022-006]" + rsInfo.getString("Message");
				return arInfo;
			}
		} catch (Exception e) {
			Log.d("CThumbNailList[2]", e.toString());
			e.printStackTrace();
			strErrorID = "Err01";
			strErrMsg = "[022-006]System Error" + "\n" + e.toString();

		}
		return arInfo;
	}
}
