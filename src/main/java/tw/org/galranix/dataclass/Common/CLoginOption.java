/*
 * Reads login options from the bundled raw JSON resource login_oprions and selects one by
 * LoginFunctionID. Each array element becomes a CLoginOption whose fields stay empty strings for
 * any missing key. Lookups reparse the resource on every call.
 */
package tw.org.galranix.dataclass.Common;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.org.galranix._common_ys.CCommonAPI;

public class CLoginOption {

	/**
	 * The show flags are kept as the raw strings from the resource; nothing in this class
	 * interprets them.
	 */
	public String LoginFunctionID = "";	// 登入功能ID
	public String LoginTitle = "";	// 登入標題
	public String ShowFamily = "";	// 顯示 家人
	public String ShowNewFamily = "";	// 顯示申請家人
	public String ShowConsentHelp = "";	// 顯示同意書

    public String ShowAuthCode = "";	// 顯示帳密

    /** 從手機裡 取得登入選項*/
    public static java.util.ArrayList<CLoginOption> getLoginOptionsArrayListFromJsonFile(Context mContext){

        // Created before parsing, so a JSONException returns the options already added, and a
        // failure on the top-level array returns an empty list.
        java.util.ArrayList<CLoginOption> listLoginOptions = new java.util.ArrayList<CLoginOption>();


        InputStream is;
        is = mContext.getResources().openRawResource(tw.org.galranix.R.raw.login_oprions);
        String strJson = CCommonAPI.steam2string(is);

        Log.d("ID Json", strJson);
        try {
            JSONArray array = new JSONArray(strJson);
            Log.d("id_array_count", String.valueOf(array.length()));
            for(int i=0; i<array.length(); i++) {
                CLoginOption mLoginOption = new CLoginOption();

                JSONObject object = array.getJSONObject(i);
                if (object.has("LoginFunctionID")) {
                    mLoginOption.LoginFunctionID = object.getString("LoginFunctionID");

                }

                if (object.has("LoginTitle")) {
                    mLoginOption.LoginTitle = object.getString("LoginTitle");
                }

                if (object.has("ShowFamily")) {
                    mLoginOption.ShowFamily = object.getString("ShowFamily");
                }

                if (object.has("ShowNewFamily")) {
                    mLoginOption.ShowNewFamily = object.getString("ShowNewFamily");
                }

                if (object.has("ShowConsentHelp")) {
                    mLoginOption.ShowConsentHelp = object.getString("ShowConsentHelp");
                }

                if (object.has("ShowAuthCode")) {
                    mLoginOption.ShowAuthCode = object.getString("ShowAuthCode");
                }


                listLoginOptions.add(mLoginOption);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return listLoginOptions;

    }

    public static CLoginOption getLoginOptionFromID(Context mContext, String theID) {
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        Log.d("LoginFunctionID", theID);

        java.util.ArrayList<CLoginOption> listLoginOption = getLoginOptionsArrayListFromJsonFile(mContext);

        // Falls back to the first option when no ID matches, so a non-empty resource always yields
        // an option. An empty list makes get(0) throw IndexOutOfBoundsException.
        CLoginOption Result = listLoginOption.get(0);
        for(int i=0; i<listLoginOption.size(); i++) {
            CLoginOption mH = listLoginOption.get(i);

            Log.d("LoginFunctionID", mH.LoginFunctionID);
            // The first match in file order is returned; later entries with the same ID are never
            // reached.
            if (mH.LoginFunctionID.equals(theID)) {
                return mH;
            }
        }

        return Result;

    }
}
