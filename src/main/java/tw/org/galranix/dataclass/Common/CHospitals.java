/*
 * Loads hospital records from the bundled raw JSON resource hospital_list and answers lookups by
 * hospital ID. Every read opens and reparses the resource. Each known key is copied into a fresh
 * CHospitals, and a field keeps its default when its key is absent. The three lookup methods all
 * go through getHospitalsArrayListFromJsonFile, which keeps only entries with an empty AppPackage,
 * so entries with any other AppPackage are never matched. Nothing is cached, so each lookup costs
 * one full parse of the file.
 */
package tw.org.galranix.dataclass.Common;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.org.galranix.CgmhActivity;
import tw.org.galranix._common_ys.CCommonAPI;

public class CHospitals {
	/**
	 * Fields default to empty strings, so a record missing a key still compares with equals() and
	 * displays without null checks.
	 */
	public String hospital_id = "";	// 醫院ID
	public String hospital_name = "";	// 醫院名稱
	public String hospital_abb = "";		// 縮寫

	public String hospital_consent_id = "";		// 同意書版本ID

	public String hospital_image = "";		// 圖片
	
	public String M22Open = "";		// 開啟 M22
	public String M17I01HtmlFile = "";		// File 下載
	public String hospital_image_1st = "";		// 第一個開啟的圖

	/**
	 * Stays null until a parser fills it; every record a parser returns has it set, possibly to an
	 * empty array.
	 */
	public CURL[] theExamUrls;				// 自費檢查網頁
	
	/**
	 * This is the only field with a non-empty default: entries without a ShowApo key read as "Y".
	 */
	public String ShowApo = "Y";				// 顯示 Apo_Notification 
	public String PatientLogonMessage = "";		// PatientLogonMessage
	public String AppPackage = "";		// AppPackage

    /** 從手機裡 取得醫院資料*/
    public static CHospitals[] getHospitalsFromJsonFile() {
        // Reads the resource through the context returned by CgmhActivity.getContext() rather than
        // a passed Context, so that context must already be available.
        String strJson;
        InputStream is;
        is = CgmhActivity.getContext().getResources().openRawResource(tw.org.galranix.R.raw.hospital_list);
        strJson = CCommonAPI.steam2string(is);

        Log.d("hospitals Json", strJson);

        // Starts empty, so a failure in the top-level parse returns a zero-length array rather
        // than null.
        CHospitals[] arrHospitals = new CHospitals[0];
        try {
            JSONArray array = new JSONArray(strJson);
            Log.d("array_count", String.valueOf(array.length()));

            // Sized to the JSON array up front and filled in index order, so after a failure the
            // filled slots form an unbroken prefix.
            arrHospitals = new CHospitals[array.length()];

            for(int i=0; i<array.length(); i++) {
                CHospitals mHospitals = new CHospitals();

                JSONObject object = array.getJSONObject(i);
                if (object.has("hospital_id")) {
                    mHospitals.hospital_id = object.getString("hospital_id");
                }

                if (object.has("hospital_name")) {
                    mHospitals.hospital_name = object.getString("hospital_name");
                }
                if (object.has("hospital_abb")) {
                    mHospitals.hospital_abb = object.getString("hospital_abb");
                }

                if (object.has("hospital_consent_id")) {
                    mHospitals.hospital_consent_id = object.getString("hospital_consent_id");
                }

                if (object.has("hospital_image")) {
                    mHospitals.hospital_image = object.getString("hospital_image");
                }

                if (object.has("M22Open")) {
                    mHospitals.M22Open = object.getString("M22Open");
                }

                if (object.has("M17I01HtmlFile")) {
                    mHospitals.M17I01HtmlFile = object.getString("M17I01HtmlFile");
                }

                if (object.has("hospital_image_1st")) {
                    mHospitals.hospital_image_1st = object.getString("hospital_image_1st");
                }

                if (object.has("ShowApo")) {
                    mHospitals.ShowApo = object.getString("ShowApo");
                }

                if (object.has("PatientLogonMessage")) {
                    mHospitals.PatientLogonMessage = object.getString("PatientLogonMessage");
                }

                if (object.has("AppPackage")) {
                    mHospitals.AppPackage = object.getString("AppPackage");
                }

                // theExamUrls is read without a has() check, so a record lacking it throws
                // JSONException and ends the whole loop. Android's getString returns a nested
                // array as its JSON text, which is why the value is parsed again as a JSONArray
                // here.
                String strExamUrls = object.getString("theExamUrls");

                JSONArray array2 = new JSONArray(strExamUrls);
                CURL[] arrURLs = new CURL[array2.length()];
                for(int j=0; j<array2.length(); j++) {
                    JSONObject object2 = array2.getJSONObject(j);
                    CURL mURL = new CURL();

                    if (object2.has("display")) {
                        mURL.display = object2.getString("display");
                    }

                    if (object2.has("url")) {
                        mURL.url = object2.getString("url");
                    }
                    arrURLs[j] = mURL;
                }

                mHospitals.theExamUrls = arrURLs;
                arrHospitals[i] = mHospitals;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Trims the array to the records completed before the failure. With 5 entries and a
            // bad third one, slots 0 and 1 are set, n stops at 2, and a 2-element array is
            // returned.
            int n = 0;
            while (n < arrHospitals.length && arrHospitals[n] != null) n++;
            arrHospitals = java.util.Arrays.copyOf(arrHospitals, n);
        }

        return arrHospitals;
    }

    /**
     * Does the same parse as getHospitalsFromJsonFile, but with the caller's Context and a list
     * result. On a JSONException the list keeps the records added before the failing one.
     */
    public static java.util.ArrayList<CHospitals> getHospitalsArrayListFromJsonFileAll(Context mContext) {


        InputStream is;
        is = mContext.getResources().openRawResource(tw.org.galranix.R.raw.hospital_list);
        String strJson = CCommonAPI.steam2string(is);

        Log.d("ID Json", strJson);
        java.util.ArrayList<CHospitals> listHospitals = new java.util.ArrayList<CHospitals>();
        try {
            JSONArray array = new JSONArray(strJson);
            Log.d("id_array_count", String.valueOf(array.length()));
            for(int i=0; i<array.length(); i++) {
                CHospitals mHospitals = new CHospitals();

                JSONObject object = array.getJSONObject(i);
                if (object.has("hospital_id")) {
                    mHospitals.hospital_id = object.getString("hospital_id");

                }

                if (object.has("hospital_name")) {
                    mHospitals.hospital_name = object.getString("hospital_name");
                }
                if (object.has("hospital_abb")) {
                    mHospitals.hospital_abb = object.getString("hospital_abb");
                }

                if (object.has("hospital_consent_id")) {
                    mHospitals.hospital_consent_id = object.getString("hospital_consent_id");
                }

                if (object.has("hospital_image")) {
                    mHospitals.hospital_image = object.getString("hospital_image");
                }

                if (object.has("M22Open")) {
                    mHospitals.M22Open = object.getString("M22Open");
                }
                if (object.has("M17I01HtmlFile")) {
                    mHospitals.M17I01HtmlFile = object.getString("M17I01HtmlFile");
                }
                if (object.has("hospital_image_1st")) {
                    mHospitals.hospital_image_1st = object.getString("hospital_image_1st");
                }
                if (object.has("ShowApo")) {
                    mHospitals.ShowApo = object.getString("ShowApo");
                }
                if (object.has("PatientLogonMessage")) {
                    mHospitals.PatientLogonMessage = object.getString("PatientLogonMessage");
                }
                if (object.has("AppPackage")) {
                    mHospitals.AppPackage = object.getString("AppPackage");
                }


                // This parser reads the exam list from the key ExamUrls, not theExamUrls, and the
                // key is required: a record without it stops parsing at that record.
                String strExamUrls = object.getString("ExamUrls");


                JSONArray array2 = new JSONArray(strExamUrls);
                CURL[] arrURLs = new CURL[array2.length()];
                for(int j=0; j<array2.length(); j++) {
                    JSONObject object2 = array2.getJSONObject(j);
                    CURL mURL = new CURL();

                    if (object2.has("display")) {
                        mURL.display = object2.getString("display");
                    }

                    if (object2.has("url")) {
                        mURL.url = object2.getString("url");
                    }
                    arrURLs[j] = mURL;
                }
                mHospitals.theExamUrls = arrURLs;

                listHospitals.add(mHospitals);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return listHospitals;

    }

    /**
     * Keeps only records whose AppPackage is empty, including records with no AppPackage key, and
     * preserves their file order.
     */
    public static java.util.ArrayList<CHospitals> getHospitalsArrayListFromJsonFile(Context mContext) {

        java.util.ArrayList<CHospitals> listHospitalsS = getHospitalsArrayListFromJsonFileAll(mContext);
        java.util.ArrayList<CHospitals> listHospitals = new java.util.ArrayList<CHospitals>();
        for(int i=0; i<listHospitalsS.size(); i++) {
            CHospitals mS = listHospitalsS.get(i);
            if (mS.AppPackage.equals(""))
                listHospitals.add(mS);
        }
        return listHospitals;

    }

    /**
     * Does a linear search of the filtered list; the first record with a matching hospital_id
     * wins. When none matches, the given ID itself is returned in place of a consent ID.
     */
    public static String getHospitalConsentIDFromID(Context mContext, String theID) {
        // The two anonymous classes exist only to log the enclosing class name and this method's
        // name on entry.
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        Log.d("hospital_id", theID);

        java.util.ArrayList<CHospitals> listHospitals = getHospitalsArrayListFromJsonFile(mContext);

        for(int i=0; i<listHospitals.size(); i++) {
            CHospitals mH = listHospitals.get(i);

            Log.d("hospital_id", mH.hospital_id);
            if (mH.hospital_id.equals(theID)) {
                return mH.hospital_consent_id;
            }
        }

        return theID;

    }

    /**
     * Runs the same search as getHospitalConsentIDFromID but returns hospital_name; an unknown ID
     * comes back unchanged.
     */
    public static String getHospitalNameFromID(Context mContext, String theID) {
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        Log.d("hospital_id", theID);

        java.util.ArrayList<CHospitals> listHospitals = getHospitalsArrayListFromJsonFile(mContext);

        for(int i=0; i<listHospitals.size(); i++) {
            CHospitals mH = listHospitals.get(i);

            Log.d("hospital_id", mH.hospital_id);
            if (mH.hospital_id.equals(theID)) {
                return mH.hospital_name;
            }
        }

        return theID;

    }

    public static CHospitals getHospitalFromID(Context mContext, String theID) {
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        Log.d("hospital_id", theID);

        java.util.ArrayList<CHospitals> listHospitals = getHospitalsArrayListFromJsonFile(mContext);

        // Defaults to the first filtered record, so an unknown ID yields that record rather than
        // null. An empty filtered list makes get(0) throw IndexOutOfBoundsException before the
        // search starts.
        CHospitals Result = listHospitals.get(0);
        for(int i=0; i<listHospitals.size(); i++) {
            CHospitals mH = listHospitals.get(i);

            Log.d("hospital_id", mH.hospital_id);
            if (mH.hospital_id.equals(theID)) {
                return mH;
            }
        }

        return Result;

    }

}
