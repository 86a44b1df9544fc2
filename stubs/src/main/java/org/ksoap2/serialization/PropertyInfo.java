// Stand-in for the unserved ksoap2-android library: name and value of one SoapObject property.
package org.ksoap2.serialization;

public class PropertyInfo {
    public String name;
    public Object value;

    public String getName() { return name; }

    public Object getValue() { return value; }
}
