/*
 * Describes one main-menu function and loads the full list from the raw resource function_list,
 * which is a JSON array of objects. For each entry the loader copies the string fields. It
 * replaces default_seq with the integer stored under function_id in the "USERDATA" preferences
 * when one exists, and those values are written by the reorder screen's Save. The list is then
 * sorted by default_seq in ascending order.
 */
package tw.org.galranix.M999_MainMenu.DataClass;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;

public class CFunctions {
    public String function_id = "";
    public String function_name = "";
    public String button_backgound = "";
    public String button_backgound_clicked = "";
    /**
     * The value 999 is only the initial field value; the loader always overwrites it with the
     * stored or JSON sequence.
     */
    public int default_seq = 999;
    public String icon = "";
    public String isURL = "N";
    public String URL   = "";
    public String theClass= "";

    public static ArrayList<CFunctions> getFunctionsAry(Context mCtx) {
        // Logs the class and method name, taken from the enclosing method of an anonymous class.
        Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());

        //--------------------
        // 取得 function_list
        //--------------------
        String strJsonStaticDataCtrl = CCommonAPI.steam2string(mCtx.getResources().openRawResource(R.raw.function_list));
        ArrayList<CFunctions> alFunctions = new ArrayList<CFunctions>();
        // A JSONException stops the loop, but entries parsed before it stay in the list and are
        // still sorted and returned.
        try {

            JSONArray jAryFunctions = new JSONArray(strJsonStaticDataCtrl);
            SharedPreferences prefUserData = mCtx.getSharedPreferences("USERDATA", Context.MODE_PRIVATE);
            for (int i=0; i<jAryFunctions.length(); i++) {
                JSONObject jObject = jAryFunctions.getJSONObject(i);
                CFunctions theFunction = new CFunctions();
                // getString throws when a key is missing, so every entry needs all these keys.
                theFunction.function_id = jObject.getString("function_id");
                theFunction.function_name = jObject.getString("function_name");
                theFunction.button_backgound = jObject.getString("button_backgound");
                theFunction.button_backgound_clicked = jObject.getString("button_backgound_clicked");
                theFunction.icon = jObject.getString("icon");
                theFunction.isURL = jObject.getString("isURL");
                theFunction.URL   = jObject.getString("URL");
                theFunction.theClass = jObject.getString("theClass");


                // A stored position wins over the JSON value. For example, JSON default_seq 3 with
                // a stored 0 gives 0, and with nothing stored it stays 3.
                theFunction.default_seq = prefUserData.getInt(jObject.getString("function_id"), jObject.getInt("default_seq"));
                alFunctions.add(theFunction);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        //--------------------
        // Sort By Custom
        //--------------------
        alFunctions.sort(Comparator.comparing(o -> o.default_seq));
        for (int  i = 0; i<alFunctions.size() ; i++) {
            Log.d("alFunctions", alFunctions.get(i).function_name);
        }

        return alFunctions;
    }
}
