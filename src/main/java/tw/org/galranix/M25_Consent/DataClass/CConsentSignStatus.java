/*
 * Maps sign-status codes to display text using a JSON array bundled as a raw resource. Each lookup
 * reads and parses that resource again through one of the two loaders, one returning an array and
 * one an ArrayList. It then scans the entries in order for the first one whose status_eng equals
 * the given code. Reading the resource needs the app context from CgmhActivity. A fresh instance
 * has the unsigned defaults, so a code with no match falls back to the unsigned text with
 * is_finished set to N.
 */
package tw.org.galranix.M25_Consent.DataClass;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.org.galranix.CgmhActivity;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;

public class CConsentSignStatus {

    /**
     * These defaults describe an unsigned, unfinished item, and they are what lookups return when
     * no entry matches.
     */
    public String status_eng = "";
    public String status_tw = "未簽名";
    public String is_finished = "N";
    public String status_note = "";

    /**
     * Returns one element per JSON entry. On a parse error at the start it returns the empty
     * array; if the error comes midway, the later slots of the sized array stay null.
     */
    public static CConsentSignStatus[] getSignStatusArrayFromJsonFile() {
        String jsonStr = CCommonAPI.steam2string(CgmhActivity.getContext().getResources().openRawResource(R.raw.consent_sign_status));
        CConsentSignStatus[] csignStatusArray = new CConsentSignStatus[0];
        try {
            JSONArray arrayAdvise = new JSONArray(jsonStr);
            csignStatusArray = new CConsentSignStatus[arrayAdvise.length()];
            for (int i = 0; i < arrayAdvise.length(); i++) {
                CConsentSignStatus aSingStatus = new CConsentSignStatus();
                JSONObject everyAdviseItem = arrayAdvise.getJSONObject(i);
                // getString throws if a key is missing, so every entry needs all four keys or
                // parsing stops at that entry.
                aSingStatus.status_eng =  everyAdviseItem.getString("status_eng");
                aSingStatus.status_tw =  everyAdviseItem.getString("status_tw");
                aSingStatus.is_finished =  everyAdviseItem.getString("is_finished");
                aSingStatus.status_note =  everyAdviseItem.getString("status_note");
                csignStatusArray[i] = aSingStatus;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return csignStatusArray;
    }

    /**
     * Parses the same way as the array version, but a failure midway keeps only the entries parsed
     * before it, with no null slots.
     */
    public static ArrayList<CConsentSignStatus> getSignStatusArrayListFromJsonFile() {
        String jsonStr = CCommonAPI.steam2string(CgmhActivity.getContext().getResources().openRawResource(R.raw.consent_sign_status));
        ArrayList<CConsentSignStatus> csignStatusArray = new ArrayList<>();
        try {
            JSONArray arrayAdvise = new JSONArray(jsonStr);
            for (int i = 0; i < arrayAdvise.length(); i++) {
                CConsentSignStatus aSingStatus = new CConsentSignStatus();
                JSONObject everyAdviseItem = arrayAdvise.getJSONObject(i);
                aSingStatus.status_eng =  everyAdviseItem.getString("status_eng");
                aSingStatus.status_tw =  everyAdviseItem.getString("status_tw");
                aSingStatus.is_finished =  everyAdviseItem.getString("is_finished");
                aSingStatus.status_note =  everyAdviseItem.getString("status_note");
                csignStatusArray.add(aSingStatus);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return csignStatusArray;
    }

    /**
     * Returns the first matching entry. With no match, for example an unknown code or null, it
     * returns a new default instance rather than null.
     */
    public static CConsentSignStatus getSingStatusFromEng(String strEng){
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        CConsentSignStatus result = new CConsentSignStatus();
        // The resource is read and parsed again on every call.
        ArrayList<CConsentSignStatus> al= CConsentSignStatus.getSignStatusArrayListFromJsonFile();
        for(int i=0;i<al.size();i++){
            CConsentSignStatus aSingStatus = al.get(i);
            if(aSingStatus.status_eng.equals(strEng)){
                result = aSingStatus;
                break;
            }
        }
        return result;
    }

    /**
     * Works like getSingStatusFromEng but returns only the status_tw text, falling back to the
     * unsigned default.
     */
    public static String getConsentSignStatusTWFromENG(String strENG){
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        String result = "未簽名";
        ArrayList<CConsentSignStatus> al= CConsentSignStatus.getSignStatusArrayListFromJsonFile();
        for(int i=0;i<al.size();i++){
            CConsentSignStatus aSingStatus = al.get(i);
            if(aSingStatus.status_eng.equals(strENG)){
                result = aSingStatus.status_tw;
                break;
            }
        }
        return result;
    }
}
