/*
 * Loads time-slot entries from the bundled raw JSON resource noon and resolves a slot, or its
 * name, from a noon_id. getNoonNameFromID relies on getNoonFromID, which relies on
 * getNoonFromJsonFile, so each name lookup reparses the whole resource.
 */
package tw.org.galranix.dataclass.Common;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.org.galranix._common_ys.CCommonAPI;

public class CNoon {

	public String noon_id = "";	// ID
	public String noon_type = "";
	public String noon_name = "";	// 早
	public String noon_4_reg = "";

    /** 從手機裡 取得時段*/
    public static java.util.ArrayList<CNoon> getNoonFromJsonFile(Context mContext){

        // Parsing stops at the first JSONException, but the entries added before it are still
        // returned; a bad top-level array leaves the list empty.
        java.util.ArrayList<CNoon> listNoon = new java.util.ArrayList<CNoon>();
        InputStream is;
        is = mContext.getResources().openRawResource(tw.org.galranix.R.raw.noon);
        String strJson = CCommonAPI.steam2string(is);

        try {
            JSONArray array = new JSONArray(strJson);
            Log.d("id_array_count", String.valueOf(array.length()));
            for (int i = 0; i < array.length(); i++) {
                CNoon mNoon = new CNoon();

                JSONObject object = array.getJSONObject(i);
                if (object.has("noon_id")) {
                    mNoon.noon_id = object.getString("noon_id");

                }

                if (object.has("noon_type")) {
                    mNoon.noon_type = object.getString("noon_type");
                }

                if (object.has("noon_name")) {
                    mNoon.noon_name = object.getString("noon_name");
                }

                if (object.has("noon_4_reg")) {
                    mNoon.noon_4_reg = object.getString("noon_4_reg");
                }

                listNoon.add(mNoon);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return listNoon;

    }

    /** 從時段裡 取得時段*/
    public static CNoon getNoonFromID(Context mContext, String theID) {
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());

        java.util.ArrayList<CNoon> listNoon = getNoonFromJsonFile(mContext);

        // Starts as the first slot and is replaced by the first matching one. With IDs A and B,
        // theID B gives B, while theID C leaves A. An empty list throws IndexOutOfBoundsException
        // here.
        CNoon Result = listNoon.get(0);
        for(int i=0; i<listNoon.size(); i++) {
            CNoon mH = listNoon.get(i);

            if (mH.noon_id.equals(theID)) {
                Result = mH;
                break;
            }
        }
        Log.d("NoonName", "[" + theID + "]" + "[" + Result.noon_name + "]");
        return Result;

    }

    /**
     * Returns noon_name of the matching slot, or of the first slot when strNoonID matches none, so
     * an unknown ID never produces its own text.
     */
    public static String getNoonNameFromID(Context mContext, String strNoonID) {
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        Log.d("noon_id", strNoonID);

        CNoon mNoon = getNoonFromID(mContext, strNoonID);

        String strNoonName = mNoon.noon_name;

        return strNoonName;

    }
}
