// Stand-in for the hospital web services: the SOAP 1.1 / 1.2 layer of the *.asmx endpoints. It reads the method element
// of the request Body and its child parameters, checks the authKey, and answers <MethodResponse><MethodResult> in the
// request's SOAP version; an unknown method is a SOAP Fault (500).
package stubs.hospital;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class SoapLayer {
    private static final String V11 = "http://schemas.xmlsoap.org/soap/envelope/", V12 = "http://www.w3.org/2003/05/soap-envelope";

    static void handle(HttpExchange ex, String body) throws IOException {
        String env = V11, method = "?", ns = "http://tempuri.org/", result;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newDefaultInstance();
            f.setNamespaceAware(true);
            Element root = f.newDocumentBuilder().parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            if (V12.equals(root.getNamespaceURI())) env = V12;
            Element call = first(root.getElementsByTagNameNS(env, "Body").item(0));
            // Picks the method from the first element inside the Body and never reads the
            // SOAPAction header, unlike an ASP.NET .asmx service, which by default routes SOAP 1.1
            // calls on that header. So a request here succeeds with any SOAPAction, or none, as
            // long as its Body element names a registered method.
            method = call.getLocalName();
            if (call.getNamespaceURI() != null) ns = call.getNamespaceURI();
            Map<String, String> params = new LinkedHashMap<>();
            for (Element p = first(call); p != null; p = next(p)) params.put(p.getLocalName(), p.getTextContent());
            HospitalServer.Soap h = HospitalServer.SOAP.get(method);
            if (h == null) {
                fault(ex, env, false, "Server did not recognize the value of HTTP Header SOAPAction: " + ns + method + ".");
                return;
            }
            String key = params.containsKey("authKey") ? params.get("authKey") : params.get("authkey");
            result = HospitalServer.authOk(key) ? h.call(params) : HospitalServer.fail("authKey 驗證失敗");
        } catch (Exception e) {
            fault(ex, env, true, String.valueOf(e));
            return;
        }
        HospitalServer.send(ex, 200, type(env), envelope(env, "<" + method + "Response xmlns=\"" + esc(ns) + "\"><" + method + "Result>"
                + esc(result) + "</" + method + "Result></" + method + "Response>"));
    }

    private static void fault(HttpExchange ex, String env, boolean server, String msg) throws IOException {
        String f = env.equals(V11)
                ? "<faultcode>soap:" + (server ? "Server" : "Client") + "</faultcode><faultstring>" + esc(msg) + "</faultstring>"
                : "<soap:Code><soap:Value>soap:" + (server ? "Receiver" : "Sender") + "</soap:Value></soap:Code><soap:Reason>"
                + "<soap:Text xml:lang=\"en\">" + esc(msg) + "</soap:Text></soap:Reason>";
        HospitalServer.send(ex, 500, type(env), envelope(env, "<soap:Fault>" + f + "</soap:Fault>"));
    }

    private static String envelope(String env, String body) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + env + "\" xmlns:xsi=\"http://www.w3.org/2001/"
                + "XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>" + body + "</soap:Body></soap:Envelope>";
    }

    private static String type(String env) {
        return (env.equals(V11) ? "text/xml" : "application/soap+xml") + "; charset=utf-8";
    }

    private static Element first(Node n) {
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) return (Element) c;
        return null;
    }

    private static Element next(Node n) {
        for (Node c = n.getNextSibling(); c != null; c = c.getNextSibling()) if (c instanceof Element) return (Element) c;
        return null;
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
