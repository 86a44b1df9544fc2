/*
 * Sends a JSON POST over HttpURLConnection and returns the response body as text, whatever status
 * code came back. getPostResultRowJson turns the parameter map into a JSON string with the
 * inherited element2jsonstr. It then passes that string and the header map to httpConnectionPost,
 * which sets the headers, writes the body and reads either the normal stream or the error stream.
 * Exceptions inside the request block are logged and swallowed, and whatever text was read is
 * returned.
 */
package tw.org.galranix.M25_Consent.Common;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tw.org.galranix._common_ys.CWebPostBase;

public class CConsentWebPostBase extends CWebPostBase {

    /**
     * Returns the raw response text and leaves parsing to the caller; an empty string means
     * nothing was read.
     */
    protected static String getPostResultRowJson(final String strURL, final Map<String, String> mapHttpPostPara, final Map<String, String> mapHead) {
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());

        String strPostData = element2jsonstr(mapHttpPostPara);

        Log.d("strURL", strURL);

        String strReturn = httpConnectionPost(strURL, strPostData, mapHead);
        Log.d("strReturn", strReturn);

        Log.d("--End--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        return strReturn;
    }


    //httpUrlConnection
    protected static String httpConnectionPost(final String strURL, final String strPostData, final Map<String, String> mapHead) {
        Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());

        BufferedReader streamReader = null;
        HttpURLConnection connection = null;
        StringBuilder responseContent = new StringBuilder();

        Log.d("strPostData", strPostData);

        try {
            URL url = new URL(strURL);
            connection = (HttpURLConnection) url.openConnection();

            // Each header entry is copied onto the request, and the Authorization value is logged
            // as *** so the token is not written to logcat here.
            Set entrySet_Head = mapHead.entrySet();
            Iterator iteratorH = entrySet_Head.iterator();
            while (iteratorH.hasNext()) {
                Map.Entry<String, String> mapentry = (Map.Entry<String, String>) iteratorH.next();
                connection.setRequestProperty(mapentry.getKey(), mapentry.getValue());
                // 不記錄 Authorization 的內容
                Log.d(mapentry.getKey(), "Authorization".equalsIgnoreCase(mapentry.getKey()) ? "***" : mapentry.getValue());
            }

            connection.setRequestMethod("POST");

            // Connect and read each give up after 10000 ms and throw into the catch below, so the
            // method returns the text read so far.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);

            connection.setDoInput(true);
            // Output must be enabled before getOutputStream is called, or the body write fails.
            connection.setDoOutput(true);
            connection.setUseCaches(false);

            // Logs the headers as the connection now holds them. Several values for one key are
            // joined with a trailing comma, so values a and b log as "a,b,". Authorization is
            // masked again.
            Map<String, List<String>> map = connection.getRequestProperties();
            for (Map.Entry<String, List<String>> entry : map.entrySet()) {
                String header = "";
                for (String val : entry.getValue()) {
                    header = header + val + ",";
                }
                if ("Authorization".equalsIgnoreCase(entry.getKey())) {
                    header = "***";
                }
                Log.d("Request", entry.getKey() + " - " + header);
            }

            // The body goes out as UTF-8 bytes. Writing to the output stream opens the connection,
            // so the headers and the method must be set before this.
            final byte[] byteRequest = strPostData.getBytes("UTF-8");
            connection.getOutputStream().write(byteRequest);

            // getResponseCode completes the request and waits for the status.
            int code = connection.getResponseCode();
            Log.d("code", "" + code);

            InputStream inputStream = null;
            // Only 200 and 201 read the normal stream. Any other status, such as 400, reads the
            // error stream, so the server's error body still reaches the caller.
            if (code == 200 || code == 201) {
                inputStream = connection.getInputStream();
            } else {
                inputStream = connection.getErrorStream();
            }


            streamReader = new BufferedReader(new InputStreamReader(inputStream));

            String inputString;            //Stream字串
            // readLine drops line breaks, so each line is followed by a carriage return; lines a
            // and b come back as a, CR, b, CR.
            while ((inputString = streamReader.readLine()) != null) {
                responseContent.append(inputString);
                responseContent.append('\r');
            }

            Log.d("response", responseContent.toString());

            streamReader.close();

        } catch (Exception ex) {
            // Failures such as a timeout or a malformed URL are only logged, and the buffer is
            // returned as far as it was filled.
            Log.e("Error", ex.toString());
            ex.printStackTrace();
        } finally {
            if (connection != null) {
                // The connection is released in finally, whether the read succeeded or failed.
                connection.disconnect();
            }
        }

        Log.d("response", responseContent.toString());

        return responseContent.toString();
    }


}
