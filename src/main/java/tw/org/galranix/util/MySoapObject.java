/*
 * A ksoap2 SoapObject that adds an empty string wherever addProperty receives a null value.
 */
package tw.org.galranix.util;

import org.ksoap2.serialization.SoapObject;

public class MySoapObject extends SoapObject {
    public MySoapObject(String namespace, String name) {
        super(namespace, name);
    }


    @Override //將所有null的輸入改成空白String
    public SoapObject addProperty(String name, Object value) {

        return super.addProperty(name, value==null?"":value);
    }
}
