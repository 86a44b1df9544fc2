// Stand-in for the unserved ksoap2-android library: a SOAP Fault reply, an IOException.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
    public SoapFault(String message) {
        super(message);
    }
}
