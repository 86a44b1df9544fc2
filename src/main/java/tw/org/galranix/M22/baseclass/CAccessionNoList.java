/*
 * Holds one accession number and study date, and fetches a patient's list of them from the
 * ultrasonic web service. getWSAccessionNoList posts patientId, range and an auth key as form
 * data, then turns each resultList entry into a new instance. Failures are reported through
 * strErrorID and strErrMsg on the instance that made the call.
 */
package tw.org.galranix.M22.baseclass;

import android.util.Log;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import tw.org.galranix.CgmhActivity;
import tw.org.galranix.M22.Common.CHttpPostFormData;
import tw.org.galranix.R;
import tw.org.galranix.common.CMD5;

public class CAccessionNoList implements Serializable
{
    public static final String strWSCode = "WS022001";

    public String AccessionNo;
    public String StudyDate;

    //WS錯誤訊息
    public String strErrorID;
    public String strErrMsg;
    public String strNotices;

    public CAccessionNoList[] getWSAccessionNoList (String id, String range)
    {
        // The anonymous classes yield the enclosing class and method name, used only for the start
        // log.
        String strFunName = (new Object(){}.getClass().getName() + "." +
                new Object(){}.getClass().getEnclosingMethod().getName());
        Log.d("--Start--", strFunName);

        // Starts as an empty array rather than null, so a failure before parsing returns length 0.
        CAccessionNoList[] clsObject = new CAccessionNoList[( 0 )];

        strErrorID = "";
        strErrMsg = "";
        strNotices = "";
        // LinkedHashMap keeps the form fields in insertion order.
        Map<String, String> mapPostData = new LinkedHashMap<String, String>();
        mapPostData.put("patientId", id);   //ID
        mapPostData.put("range", range);
        mapPostData.put("authkey", CMD5.getAuthKeywithPrefit("AUTH_KEY_PREFIX"));
        String strURL = CgmhActivity.getContext().getString(R.string.url_m22_ultrasonic) + "AccessionNoList";

        String strApiResult = CHttpPostFormData.httpConnectionPost(strURL,mapPostData);
        try
        {
            JSONObject jsonResult = new JSONObject(strApiResult);
            Log.d("isSuccess", jsonResult.getString("isSuccess"));
            // Success is the exact string "true"; anything else gives ErrUser with the service's
            // Message tagged by strWSCode.
            if(jsonResult.getString("isSuccess").equals ("true"))
            {   // 成功
                String strList = jsonResult.getString("resultList");
                JSONArray jsonList = new JSONArray(strList);
                clsObject = new CAccessionNoList[( jsonList.length() )];
                for(int j=0; j<jsonList.length(); j++)
                {
                    JSONObject jsonOjbect = jsonList.getJSONObject(j);
                    CAccessionNoList clsObject2 = new CAccessionNoList();
                    clsObject2.AccessionNo = jsonOjbect.getString("AccessionNo");
                    clsObject2.StudyDate = jsonOjbect.getString("StudyDate");
                    clsObject[j] = clsObject2;
                }
            }
            else
            {   // 無資料或發生錯誤
                //取得錯誤訊息
                strErrorID = "ErrUser";
                strErrMsg = "[H][" + strWSCode + "]" + jsonResult.getString("Message");
            }

        }
        catch(Exception e)
        {
            Log.d("AccessionNoListErr[2]",e.toString());
            e.printStackTrace();
            // Covers network, parsing and missing-key errors alike; if parsing fails partway
            // through resultList, the array already sized to the list is returned with its
            // remaining slots null.
            strErrorID = "Err01";
            strErrMsg = "[022-001]System Error\n" + e.toString();
        }

        return clsObject;
    }

}
