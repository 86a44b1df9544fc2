/*
 * Calls the web service "WS35" with a hospital ID, ID number, birthday and auth key, then reads
 * the JSON reply into two flags. The constructor fills the inherited request before query() sends
 * it to the URL from CWebServiceBase. parse() then sets payFunction and payableData from the first
 * resultList entry, or stores the server's message when isSuccess is not "Y". It calls response()
 * after a success, after a failure reply and after a JSON error.
 */
package tw.org.galranix.myfamily.ws;

import android.content.Context;
import android.os.Handler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

import tw.org.galranix.R;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;
import tw.org.galranix.util.model.WebService;

public class PayableDataExists extends WebService {

    /**
     * Both flags start false and are only ever set to true, so an instance that is parsed twice
     * keeps any earlier true value.
     */
    public boolean payFunction = false;
    public boolean payableData = false;

    public PayableDataExists(Context context, PayableDataExistsRequest request, Handler handler) {
        super(context, "WS35", handler);
        this.request.addProperty("hospitalID", request.getHospitalID());
        this.request.addProperty("idNumber", request.getIdNumber());
        this.request.addProperty("birthday", request.getBirthday());
        this.request.addProperty("authKey", CMD5.getAuthKey());
    }

    public void query() {
        super.queryWebService(CWebServiceBase.getWebServicesURL(null));
    }

    protected void parse(SoapObject result) {
        try {
            JSONObject json = new JSONObject(result.getProperty(0).toString());
            if (json.getString("isSuccess").equals("Y")) {
                JSONArray array = new JSONArray(json.getString("resultList"));
                // Only the first entry is read; an empty resultList throws JSONException, which
                // the catch below turns into the parse-error message.
                JSONObject data = array.getJSONObject(0);
                if(data.get("payFunction").equals("Y")) {
                    payFunction = true;
                }
                if(data.get("payableData").equals("Y")) {
                    payableData = true;
                }
            } else {
                message = json.getString("message");
            }
        } catch (JSONException e) {
            message = context.getString(R.string.parse_exception);
            e.printStackTrace();
        }
        // Runs after a success, a failure reply or a caught JSONException, so callers are notified
        // in all three outcomes.
        super.response();
    }
}
