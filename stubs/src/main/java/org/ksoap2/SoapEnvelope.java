// Stand-in for the unserved ksoap2-android library: SOAP envelope holding the version and the parsed response body.
package org.ksoap2;

public class SoapEnvelope {
    public static final int VER11 = 110;
    public static final int VER12 = 120;

    public final int version;
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
