// Stand-in for the unserved ksoap2-android library: posts a SOAP envelope over HTTP(S) with HttpURLConnection
// and parses the reply into envelope.bodyIn. Timeouts surface as java.net.SocketTimeoutException.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Posts one envelope per call over HttpURLConnection and parses either the reply or the body of a
 * status 500 fault; unlike ksoap2-android, it sends no User-Agent or gzip Accept-Encoding header
 * and never unzips the reply.
 */
public class HttpTransportSE {
    protected final String url;
    protected final int timeout;

    public HttpTransportSE(String url) {
        this(url, 20000);
    }

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException, XmlPullParserException {
        call(soapAction, envelope, null);
    }

    /** Returns the response headers. */
    public List<HeaderProperty> call(String soapAction, SoapSerializationEnvelope envelope, List<HeaderProperty> headers)
            throws IOException, XmlPullParserException {
        byte[] body = envelope.createRequest().getBytes(StandardCharsets.UTF_8);
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(timeout);
            c.setReadTimeout(timeout);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            if (envelope.version == SoapEnvelope.VER12) {
                c.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8; action=\"" + soapAction + "\"");
            } else {
                c.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
                c.setRequestProperty("SOAPAction", "\"" + soapAction + "\"");
            }
            if (headers != null) {
                for (HeaderProperty h : headers) c.setRequestProperty(h.getKey(), h.getValue());
            }
            c.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body);
            }
            int status = c.getResponseCode();
            if (status / 100 != 2) {
                // A SOAP Fault comes with status 500: reading it throws an IOException carrying the fault text.
                if (status == 500 && c.getErrorStream() != null) envelope.parseResponse(c.getErrorStream());
                // This is a plain IOException here; ksoap2-android throws HttpResponseException,
                // which keeps the status code.
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            try (InputStream in = c.getInputStream()) {
                envelope.parseResponse(in);
            }
            List<HeaderProperty> result = new ArrayList<>();
            for (Map.Entry<String, List<String>> e : c.getHeaderFields().entrySet()) {
                if (e.getKey() != null) for (String v : e.getValue()) result.add(new HeaderProperty(e.getKey(), v));
            }
            return result;
        } finally {
            c.disconnect();
        }
    }
}
