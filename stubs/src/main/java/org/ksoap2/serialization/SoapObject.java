// Stand-in for the unserved ksoap2-android library: a named XML element (namespace + name) with ordered
// named properties; used both for requests and for parsed responses.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

public class SoapObject {
    protected final String namespace;
    protected final String name;
    private final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() { return namespace; }

    public String getName() { return name; }

    public SoapObject addProperty(String name, Object value) {
        PropertyInfo p = new PropertyInfo();
        p.name = name;
        p.value = value;
        properties.add(p);
        return this;
    }

    public int getPropertyCount() { return properties.size(); }

    public Object getProperty(int index) { return properties.get(index).value; }

    public Object getProperty(String name) {
        for (PropertyInfo p : properties) {
            if (name.equals(p.name)) return p.value;
        }
        throw new RuntimeException("illegal property: " + name);
    }

    /** The text of a primitive property, or "" when it is absent or not primitive. */
    public String getPrimitivePropertyAsString(String name) {
        for (PropertyInfo p : properties) {
            if (name.equals(p.name)) return p.value instanceof SoapPrimitive ? p.value.toString() : "";
        }
        return "";
    }

    public void getPropertyInfo(int index, PropertyInfo info) {
        PropertyInfo p = properties.get(index);
        info.name = p.name;
        info.value = p.value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(name).append('{');
        for (PropertyInfo p : properties) sb.append(p.name).append('=').append(p.value).append("; ");
        return sb.append('}').toString();
    }
}
