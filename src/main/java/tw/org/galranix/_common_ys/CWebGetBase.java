/*
 * Performs a blocking HTTP GET and returns the response body as text, with its lines joined by
 * carriage returns. The one-argument form sends no extra headers, and the two-argument form copies
 * each map entry into a request header before sending. On failure it logs the exception and writes
 * a code and a message into the shared static error fields. It never clears those fields itself.
 */
package tw.org.galranix._common_ys;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the JSON web API GET calls. Subclasses reset and set the shared static error fields;
 * the GET itself sets them when the request fails and returns an empty string.
 */
public class CWebGetBase {
    /**
     * "Err01" marks any failure and "Err03" a timeout; a successful call leaves the value from an
     * earlier call unchanged.
     */
    public static String strsErrorID = "";
    public static String strsErrMsg = "";

    public static String httpConnectionGet(final String strURL) {
        return httpConnectionGet(strURL, new HashMap<String, String>());
    }

    public static String httpConnectionGet(final String strURL, final Map<String, String> mapHead) {
        HttpURLConnection connection = null;
        StringBuilder responseContent = new StringBuilder();
        try {
            connection = (HttpURLConnection) new URL(strURL).openConnection();
            // Headers have to be set before getResponseCode, because that call sends the request.
            for (Map.Entry<String, String> entry : mapHead.entrySet()) {
                connection.setRequestProperty(entry.getKey(), entry.getValue());
            }
            connection.setRequestMethod("GET");
            // Ten seconds each to connect and to wait for data; going past either raises
            // SocketTimeoutException.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setUseCaches(false);

            int code = connection.getResponseCode();
            Log.d("code", "" + code);
            // Like the POST, any code other than 200/201 returns the server's error body.
            InputStream inputStream = (code == 200 || code == 201) ? connection.getInputStream() : connection.getErrorStream();
            // The body is decoded as UTF-8 whatever charset the server declares.
            BufferedReader streamReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String inputString;
            // readLine drops line endings, so each line gets a '\r' back: a body "a\nb" comes out
            // as "a\rb\r".
            while ((inputString = streamReader.readLine()) != null) {
                responseContent.append(inputString);
                responseContent.append('\r');
            }
            streamReader.close();
        } catch (SocketTimeoutException e) {
            // This catch has to come before the general one, since SocketTimeoutException is
            // itself an Exception. A timeout while reading returns the lines already appended.
            strsErrorID = "Err03";
            strsErrMsg = "System Error\n" + e.toString();
            Log.e("Error", e.toString());
        } catch (Exception e) {
            strsErrorID = "Err01";
            strsErrMsg = "System Error\n" + e.toString();
            Log.e("Error", e.toString());
        } finally {
            // connection stays null when new URL or openConnection throws, so disconnect is
            // skipped then.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return responseContent.toString();
    }
}
