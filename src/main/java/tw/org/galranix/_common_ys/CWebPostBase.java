/*
 * Holds the POST calls' own error code and message, which are separate fields from the GET base's
 * fields of the same names, and turns a parameter map into a JSON object body.
 */
package tw.org.galranix._common_ys;

import java.util.Map;

import org.json.JSONObject;

/**
 * Base of the JSON web API POST calls: the shared static error fields and the body builder.
 */
public class CWebPostBase {
    public static String strsErrorID = "";
    public static String strsErrMsg = "";

    // Map of parameters -> JSON object text, e.g. {"datefrom":"20240101"}
    protected static String element2jsonstr(final Map<String, String> mapPara) {
        return new JSONObject(mapPara).toString();
    }
}
