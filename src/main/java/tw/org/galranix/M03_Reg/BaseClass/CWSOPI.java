/*
 * Fetches navigation data for a hospital department with a plain HTTPS GET rather than SOAP. It
 * returns the navigate string of the first resultList row. It returns an empty string when the
 * reply is not successful, the list is empty, or reading or parsing fails.
 */
package tw.org.galranix.M03_Reg.BaseClass;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CWSOPI {

    public static String strErrorID;
    public static String strErrMsg;
    public static String strNotices;

    public static String getPOI(String HospitalID,String DeptID)
    {

        StringBuilder sb = new StringBuilder();

        try{
            // Both IDs are appended to the query as given. The read blocks the calling thread, so
            // on Android this must run off the main thread, where it would throw an exception not
            // caught here.
            URL url = new URL("https://navigation.example/api/routingmaps/Getmap?hospitalId="+HospitalID+"&depId="+DeptID);
            BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream()));
            String line = in.readLine();
            while (line != null) {
                Log.d("HTTP",line);
                // Lines are joined without separators, which JSON parsing tolerates.
                sb.append(line);
                line = in.readLine();
            }
            JSONObject jsonObj = new JSONObject(sb.toString());
            if (jsonObj.getString("isSuccess").equals("Y")) {
                final String resultList = jsonObj.getString("resultList");
                JSONArray JA_SP = new JSONArray(resultList);
                // An empty resultList makes getJSONObject(0) throw a JSONException, which is
                // caught below and gives an empty result.
                JSONObject tmp=JA_SP.getJSONObject(0);
                return tmp.getString("navigate");
            }
        }catch (MalformedURLException e){
            e.printStackTrace();
        }catch (JSONException e){
            e.printStackTrace();
        }catch (IOException e){
            e.printStackTrace();
        }
        return "";
    }
}
