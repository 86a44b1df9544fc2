// Stand-in for the unserved ksoap2-android library: HttpTransportSE for https://host:port/file.
package org.ksoap2.transport;

/**
 * Joins host, port and file into an https URL.
 */
public class HttpsTransportSE extends HttpTransportSE {
    public HttpsTransportSE(String host, int port, String file, int timeout) {
        super("https://" + host + ":" + port + (file.startsWith("/") ? "" : "/") + file, timeout);
    }
}
