// Stand-in for the unserved ksoap2-android library: writes the request SoapObject as a SOAP 1.1/1.2
// envelope and reads a response envelope into bodyIn (element -> SoapObject, text-only child -> SoapPrimitive).
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Writes a SoapObject request as envelope text and reads the response body into nested SoapObjects
 * with SoapPrimitive leaves, using element structure alone; unlike ksoap2, no xsi:type mapping
 * picks the class of a value.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    /** With dotNet the request's children are written in the method's namespace (as .NET services expect). */
    public boolean dotNet;
    private SoapObject bodyOut;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(SoapObject soapObject) {
        bodyOut = soapObject;
    }

    /** The request envelope as XML text. */
    public String createRequest() {
        String env = version == VER12 ? "http://www.w3.org/2003/05/soap-envelope" : "http://schemas.xmlsoap.org/soap/envelope/";
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><v:Envelope xmlns:i=\"")
                .append(XSI).append("\" xmlns:v=\"").append(env).append("\"><v:Header /><v:Body>");
        if (bodyOut != null) {
            String ns = bodyOut.getNamespace();
            boolean hasNs = ns != null && !ns.isEmpty();
            String tag = hasNs && !dotNet ? "n0:" + bodyOut.getName() : bodyOut.getName();
            sb.append('<').append(tag);
            if (hasNs) sb.append(dotNet ? " xmlns=\"" : " xmlns:n0=\"").append(escape(ns)).append('"');
            sb.append('>');
            writeProperties(sb, bodyOut);
            sb.append("</").append(tag).append('>');
        }
        return sb.append("</v:Body></v:Envelope>").toString();
    }

    private static void writeProperties(StringBuilder sb, SoapObject o) {
        PropertyInfo p = new PropertyInfo();
        for (int i = 0; i < o.getPropertyCount(); i++) {
            o.getPropertyInfo(i, p);
            if (p.value == null) {
                sb.append('<').append(p.name).append(" i:nil=\"true\" />");
                continue;
            }
            // No xsi:type attribute is written here, unlike ksoap2, which types each value unless
            // implicitTypes is set.
            sb.append('<').append(p.name).append('>');
            if (p.value instanceof SoapObject) writeProperties(sb, (SoapObject) p.value);
            else sb.append(escape(p.value.toString()));
            sb.append("</").append(p.name).append('>');
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("\r", "&#13;");
    }

    /** Reads a response envelope into bodyIn; a SOAP Fault is thrown as a SoapFault. */
    public void parseResponse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XmlPullParser p = factory.newPullParser();
        p.setInput(in, null);
        int ev;
        while ((ev = p.next()) != XmlPullParser.END_DOCUMENT) {
            if (ev == XmlPullParser.START_TAG && "Body".equals(p.getName())) break;
        }
        if (ev != XmlPullParser.START_TAG || p.nextTag() != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("no element in SOAP Body");
        }
        SoapObject body = read(p, new StringBuilder());
        // A Fault is thrown at once here; ksoap2 instead stores it in bodyIn as a SoapFault, which
        // getResponse throws later.
        if ("Fault".equals(body.getName())) throw new org.ksoap2.SoapFault("SOAP Fault: " + body);
        bodyIn = body;
    }

    /** Reads the element at the parser's START_TAG; its text goes into text, child elements become properties. */
    private static SoapObject read(XmlPullParser p, StringBuilder text) throws IOException, XmlPullParserException {
        SoapObject o = new SoapObject(p.getNamespace(), p.getName());
        int ev;
        while ((ev = p.next()) != XmlPullParser.END_TAG) {
            if (ev == XmlPullParser.END_DOCUMENT) throw new XmlPullParserException("unexpected end of response");
            if (ev != XmlPullParser.START_TAG) {
                text.append(p.getText());
                continue;
            }
            String ns = p.getNamespace(), name = p.getName();
            boolean nil = "true".equals(p.getAttributeValue(XSI, "nil"));
            StringBuilder t = new StringBuilder();
            SoapObject child = read(p, t);
            o.addProperty(name, child.getPropertyCount() > 0 ? child : nil ? null : new SoapPrimitive(ns, name, t.toString()));
        }
        return o;
    }
}
