/*
 * A HashMap whose put and get lowercase String keys, so "Id" and "ID" reach one entry; a null key
 * throws.
 */
package tw.org.galranix.util;

import java.util.HashMap;

public class IgnoreCaseMap extends HashMap<String, String> {

    @Override
    public String put(String key, String value)
    {
        return super.put(key.toLowerCase(), value);
    }

    public String get(String key)
    {
        return super.get(key.toLowerCase());
    }
}
