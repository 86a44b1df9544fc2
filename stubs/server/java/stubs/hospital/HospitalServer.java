// Stand-in for the hospital web services the app calls: one HTTPS server for every host of stubs/server/hosts,
// routing by Host + path to REST handlers, else *.asmx POSTs to SOAP methods; it answers from the seed data of data/*.json kept in memory.
package stubs.hospital;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class HospitalServer {
    /** A SOAP method: request parameters (element name -> text) to the text of its &lt;MethodResult&gt;. */
    public interface Soap { String call(Map<String, String> params) throws Exception; }
    /** A REST endpoint: request and its body to the JSON text answered with 200. */
    public interface Rest { String call(HttpExchange ex, String body) throws Exception; }

    static final Map<String, Soap> SOAP = new HashMap<>();
    private static final Map<String, Rest> REST = new LinkedHashMap<>();
    private static final File BASE = new File(System.getProperty("basedir", "."));
    private static final String PASS = "changeit";
    private static HttpsServer server;
    private static JsonObject data;

    static {
        Common.register();
        DrugInpatient.register();
        HealthManager.register();
        Companion.register();
        BookingQuery.register();
        Services.register();
        Prenatal.register();
        CheckIn.register();
        Registration.register();
    }

    static void soap(String method, Soap h) { SOAP.put(method, h); }

    /** Routes requests whose host + path starts with hostPath (e.g. "webapp.hospital.example/toccacc/App/X"). */
    static void rest(String hostPath, Rest h) { REST.put(hostPath, h); }

    public static synchronized void start() {
        if (server != null) return;
        try {
            List<String> hosts = new ArrayList<>();
            for (String l : Files.readAllLines(new File(BASE, "stubs/server/hosts").toPath()))
                if (!l.startsWith("#") && l.trim().contains(" ")) hosts.add(l.trim().split("\\s+")[1]);
            File ksFile = new File(BASE, "target/hospital-stub-" + Integer.toHexString(hosts.hashCode()) + ".p12");
            if (!ksFile.exists()) {
                ksFile.getParentFile().mkdirs();
                Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "stub",
                        "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=app.hospital.example",
                        "-ext", "SAN=dns:" + String.join(",dns:", hosts),
                        "-storetype", "PKCS12", "-keystore", ksFile.getPath(), "-storepass", PASS, "-keypass", PASS).inheritIO().start();
                if (p.waitFor() != 0) throw new IOException("keytool failed");
            }
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(ksFile)) { ks.load(in, PASS.toCharArray()); }
            // SunJSSE reads its EC groups once, through the first provider; Conscrypt (first under Robolectric) fails there.
            Provider conscrypt = Security.getProvider("Conscrypt");
            if (conscrypt != null) Security.removeProvider("Conscrypt");
            SSLContext srv = SSLContext.getInstance("TLS", "SunJSSE");
            try {
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
                kmf.init(ks, PASS.toCharArray());
                srv.init(kmf.getKeyManagers(), null, null);
                // Clients trust exactly this certificate.
                KeyStore trust = KeyStore.getInstance("PKCS12");
                trust.load(null, null);
                trust.setCertificateEntry("stub", ks.getCertificate("stub"));
                TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
                tmf.init(trust);
                SSLContext cli = SSLContext.getInstance("TLS", "SunJSSE");
                cli.init(null, tmf.getTrustManagers(), null);
                SSLContext.setDefault(cli);
                HttpsURLConnection.setDefaultSSLSocketFactory(cli.getSocketFactory());
                srv.createSSLEngine(); // (that reading happens here)
            } finally {
                if (conscrypt != null) Security.insertProviderAt(conscrypt, 1);
            }
            reset();
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("hospital.port", 443)), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(srv));
            server.createContext("/", HospitalServer::handle);
            server.start();
        } catch (Exception e) {
            throw new IllegalStateException("hospital stub server did not start", e);
        }
    }

    /** Drops what the server kept: the data is read anew from the seed files (data/*.json, one key set each). */
    public static synchronized void reset() {
        try {
            data = new JsonObject();
            File[] seeds = new File(BASE, "stubs/server/data").listFiles((d, n) -> n.endsWith(".json"));
            java.util.Arrays.sort(seeds);
            for (File seed : seeds)
                JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(e -> data.add(e.getKey(), e.getValue()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        server = null;
    }

    /** The live data: what the server answers from and what it kept. */
    public static synchronized JsonObject data() { return data; }

    public static void main(String[] args) throws InterruptedException {
        start();
        System.out.println("hospital stub server on 127.0.0.1:" + Integer.getInteger("hospital.port", 443));
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "").toLowerCase();
        String path = ex.getRequestURI().getPath(), body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            synchronized (HospitalServer.class) {
                for (Map.Entry<String, Rest> r : REST.entrySet())
                    if ((host + path).startsWith(r.getKey())) {
                        send(ex, 200, "application/json; charset=utf-8", r.getValue().call(ex, body));
                        return;
                    }
                if (path.endsWith(".asmx") && "POST".equals(ex.getRequestMethod())) SoapLayer.handle(ex, body);
                else send(ex, 404, "text/plain; charset=utf-8", "no such service: " + host + path);
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        }
    }

    static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    /** True if key is the app's authKey (CMD5.getAuthKey) of this hour or of the previous one. */
    static boolean authOk(String key) throws Exception { return authOk("YOUR_AUTH_SALT", key); }

    /** True if key is MD5(prefix + yyyyMMddHH) of this hour or the previous one, as CMD5.getAuthKeywithPrefit makes it. */
    static boolean authOk(String prefix, String key) throws Exception {
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < 2; i++, c.add(Calendar.HOUR_OF_DAY, -1)) {
            byte[] d = MessageDigest.getInstance("MD5").digest((prefix + new SimpleDateFormat("yyyyMMddHH")
                    .format(c.getTime())).getBytes(StandardCharsets.UTF_8));
            StringBuilder h = new StringBuilder();
            for (byte x : d) h.append(String.format("%02X", x));
            if (h.toString().equals(key)) return true;
        }
        return false;
    }

    static String ok(JsonArray rows) { return reply("Y", "", rows); }

    static String fail(String message) { return reply("N", message, new JsonArray()); }

    private static String reply(String success, String message, JsonArray rows) {
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", success);
        o.addProperty("message", message);
        o.add("resultList", rows);
        return o.toString();
    }

    /** The data's array named name, created empty if missing. */
    static JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The seed patient by idType ("1" chart number, else ID number, any case) and, if given, birthday; else null. */
    static JsonObject patient(String idType, String id, String birthday) {
        for (JsonElement e : list("patients")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "1".equals(idType) ? "patNumber" : "idNumber").equalsIgnoreCase(String.valueOf(id).trim())
                    && (birthday == null || str(o, "birthday").equals(birthday))) return o;
        }
        return null;
    }

    /** String value of o's field, "" if missing or null. */
    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
