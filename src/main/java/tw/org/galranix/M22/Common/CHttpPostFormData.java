/*
 * Sends a form-encoded POST request and returns the response body as one string. The body is built
 * from the parameter map, sent with its content headers, and the reply is read line by line. Any
 * exception is logged rather than thrown, so callers get whatever was read before the failure,
 * often an empty string. The connection is disconnected in finally on both paths.
 */
package tw.org.galranix.M22.Common;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class CHttpPostFormData{

    public static String httpConnectionPost(String urlStr, Map<String, ?> requestParameters) {
        HttpURLConnection connection = null;
        StringBuilder response = new StringBuilder();
        try {
            URL url = new URL(urlStr);
            StringBuilder postData = new StringBuilder();
            // Pairs are joined with '&' in the map's iteration order, so {a=1, b=x y} becomes
            // "a=1&b=x+y"; a null value is sent as "null".
            for (Map.Entry<String, ?> param : requestParameters.entrySet()) {
                if (postData.length() != 0) {
                    postData.append('&');
                }
                postData.append(URLEncoder.encode(param.getKey(), "UTF-8"));
                postData.append('=');
                postData.append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
            byte[] postDataBytes = postData.toString().getBytes("UTF-8");
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The length counts UTF-8 bytes, not characters, so non-ASCII values still match the
            // bytes written.
            connection.setRequestProperty("Content-Length", String.valueOf(postDataBytes.length));
            connection.setDoOutput(true);
            connection.getOutputStream().write(postDataBytes);

            // HttpURLConnection throws here for error statuses such as 4xx or 5xx, which ends up
            // in the catch and returns an empty string.
            InputStream is = connection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));

            String line = null;
            while ((line = br.readLine()) != null) {
                response.append(line);
                // Original line breaks are replaced by a single '\r' after every line, so a
                // non-empty result ends with '\r'.
                response.append('\r');
            }
            br.close();
        } catch (Exception e) {
            Log.e("Error", e.toString());
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        Log.d("response",response.toString());
        return response.toString();
    }

}
