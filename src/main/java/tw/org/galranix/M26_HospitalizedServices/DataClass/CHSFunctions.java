/*
 * Builds the list of hospitalized-service functions from the bundled raw JSON resource. Each array
 * element becomes one CHSFunctions, and only elements whose status is exactly "ACT" are returned.
 */
package tw.org.galranix.M26_HospitalizedServices.DataClass;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;

public class CHSFunctions {
    public String service_id = "";
    public String service_name = "";
    public String status = "";
    public String NeedLogon = "";
    public String ServiceClass = "";

    /**
     * Starts at "N", but getFunctions always overwrites it from the JSON, since getString throws
     * when the key is absent.
     */
    public String LogonFirst = "N";

    public static ArrayList<CHSFunctions> getFunctions(Context p_context) {
        ArrayList<CHSFunctions> rv = new ArrayList<>();

        String jsonStr = CCommonAPI.getJsonStr(p_context, R.raw.hospitalized_services);

        JSONArray array = null;
        try {
            array = new JSONArray(jsonStr);
            Log.d("array_count", String.valueOf(array.length()));
        } catch (JSONException e) {
        }

        // If the resource is not a valid JSON array, array stays null after the swallowed
        // exception and this loop throws NullPointerException.
        for (int i = 0; i < array.length(); i++) {
            JSONObject obj = null;
            try {
                // A missing key or non-object element throws JSONException, which is caught below
                // so only that entry is skipped and the rest still load.
                obj = array.getJSONObject(i);

                CHSFunctions anyItem = new CHSFunctions();
                anyItem.service_id = obj.getString("service_id");
                anyItem.service_name = obj.getString("service_name");
                anyItem.status = obj.getString("status");
                anyItem.NeedLogon = obj.getString("NeedLogon");
                anyItem.ServiceClass = obj.getString("ServiceClass");

                anyItem.LogonFirst = obj.getString("LogonFirst");

                // The comparison is case-sensitive, so an entry with status "act" or "INA" is
                // parsed but left out of the result.
                if (anyItem.status.equals("ACT"))
                    rv.add(anyItem);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return rv;
    }

}
