/*
 * Reads the bundled id_types JSON array into a list of ID types, each an id_type code and its
 * display name. The resource is read through the application context from CgmhActivity, so no
 * Activity is needed.
 */
package tw.org.galranix._common_ys;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.org.galranix.CgmhActivity;

/**
 * One ID type (id_type code and its shown name) from the bundled id_types resource.
 */
public class CIdTypes {

    public String id_type = "";
    public String id_type_name = "";

    /** 從手機裡 取得證件類別*/
    public static ArrayList<CIdTypes> getIdTypeAryLstFromJsonFile() {
        ArrayList<CIdTypes> listIdTypes = new ArrayList<CIdTypes>();
        String strJson = CCommonAPI.getJsonStr(CgmhActivity.getContext(), tw.org.galranix.R.raw.id_types);
        try {
            JSONArray array = new JSONArray(strJson);
            Log.d("id_array_count", String.valueOf(array.length()));
            for (int i = 0; i < array.length(); i++) {
                CIdTypes mIdType = new CIdTypes();
                JSONObject object = array.getJSONObject(i);
                // optString gives "" for a missing key; on malformed JSON the entries parsed
                // before the error are kept, or the list is empty.
                mIdType.id_type = object.optString("id_type");
                mIdType.id_type_name = object.optString("id_type_name");
                listIdTypes.add(mIdType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return listIdTypes;
    }
}
