/*
 * Queries signing jobs between two dates with an authorized JSON POST and turns the reply into a
 * CConsentJobWS that holds the jobs, each with its job info and sign history. The filter is fixed:
 * sign statuses 3 and 4 and job statuses ONGOING and COMPLETE, each sent as a comma-separated
 * list. Parsing runs only when the reply has a result key. A false result sets the inherited
 * static strsErrorID and strsErrMsg and returns the empty holder. A parse failure sets Err01 and
 * returns the holder with whatever top-level fields were already copied and without the jobs list
 * attached.
 */
package tw.org.galranix.M25_Consent.DataClass;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import tw.org.galranix.M25_Consent.Common.CConsentConst;
import tw.org.galranix.M25_Consent.Common.CConsentWebPostBase;
import tw.org.galranix.M25_Consent.DataClass.ConcentJob.CConsentJob;
import tw.org.galranix.M25_Consent.DataClass.ConcentJob.CConsentJobInfo;
import tw.org.galranix.M25_Consent.DataClass.ConcentJob.CConsentJobWS;
import tw.org.galranix.M25_Consent.DataClass.ConcentJob.CConsentJobhists;
import tw.org.galranix._common_ys.CCommonAPI;

public class CWSConsentJob extends CConsentWebPostBase {

    public static final String strWSCode = "WS025004";
    private static final String strWebFile = "Job/query_job";

    // 依日期區間查詢簽署表單
    public static CConsentJobWS getWSConsentJobs(String accessToken, String dateFrom, String dateTo) {
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        // The error fields are static and shared, so they are cleared first, and callers must read
        // them right after this call.
        strsErrorID = "";
        strsErrMsg = "";
        CConsentJobWS cConsentJobWS = new CConsentJobWS();
        String strURL = CConsentConst.strConsentWebURL + strWebFile;
        final Map<String, String> httpPostPara = new HashMap<>();
        httpPostPara.put("datefrom", dateFrom);
        httpPostPara.put("dateto", dateTo);
        // Both list filters rely on the comma named by delimiter, so changing the delimiter means
        // changing these values too.
        httpPostPara.put("signstatus", "3,4");
        httpPostPara.put("jobstatus", "ONGOING,COMPLETE");
        httpPostPara.put("delimiter", ",");
        final Map<String, String> httpHead = new HashMap<>();
        httpHead.put("Authorization",  CToken.tokenAppendPrefit(accessToken));
        // Content-Type is JSON because the body is the JSON string built from httpPostPara.
        httpHead.put("Content-Type",  "application/json");
        // An empty reply, such as after a network failure, is not valid JSON and ends in the catch
        // with Err01.
        String strReturn = getPostResultRowJson(strURL, httpPostPara, httpHead);
        CCommonAPI.longLog("strReturn", strReturn);// 很長
        try {

            JSONObject jsonResut = new JSONObject(strReturn);
            // A reply without result skips parsing entirely and returns the holder untouched, with
            // no error set.
            if (jsonResut.has("result")) {
                if (!jsonResut.getBoolean("result")) {  // 業務邏輯錯誤(一般此應該不會有狀況)
                    strsErrorID = "ErrUser";
                    strsErrMsg = "[" + strWSCode + "]" + "後台錯誤，但無傳回訊息";
                    if (jsonResut.has("message")) {
                        strsErrMsg = "[H]" + "[" + strWSCode + "]" + jsonResut.getString("message");
                    }
                    return cConsentJobWS;
                }
                // result is already known to be true here. Each field is copied only when present,
                // so absent keys keep the holder's defaults.
                if (jsonResut.has("result")) { cConsentJobWS.result = jsonResut.getBoolean("result"); }
                if (jsonResut.has("message")) { cConsentJobWS.message = jsonResut.getString("message"); }
                if (jsonResut.has("desc")) { cConsentJobWS.desc = jsonResut.getString("desc"); }
                if (jsonResut.has("code")) { cConsentJobWS.code = jsonResut.getString("code"); }
                if (jsonResut.has("return_count")) { cConsentJobWS.return_count = jsonResut.getInt("return_count"); }
                if (jsonResut.has("no_limit_count")) { cConsentJobWS.no_limit_count = jsonResut.getInt("no_limit_count"); }

                ArrayList<CConsentJob> jobs = new ArrayList<>();
                if (jsonResut.has("jobs")) {
                    // jobs is read as a string and parsed again. On Android's org.json, getString
                    // on a nested array returns its JSON text, so this handles a nested array as
                    // well as an array sent as a string.
                    String strJobs = jsonResut.getString("jobs");
                    JSONArray arrayJobs = new JSONArray(strJobs);
                    for (int i = 0; i < arrayJobs.length(); i++) {
                        JSONObject onjectJob = arrayJobs.getJSONObject(i);
                        CConsentJob cConsentJob = new CConsentJob();
                        // A job without jobinfo or jobsignhists gets an empty one.
                        cConsentJob.jobinfo = new CConsentJobInfo();
                        // Job info fields are copied only when present, so a missing key leaves
                        // that field at its default instead of failing the job.
                        if (onjectJob.has("jobinfo")) {
                            String strJobinfo = onjectJob.getString("jobinfo");
                            JSONObject objcetJobinfo = new JSONObject(strJobinfo);
                            CConsentJobInfo cConsentJobInfo = new CConsentJobInfo();
                            if (objcetJobinfo.has("JOB_ID")) {cConsentJobInfo.JOB_ID = objcetJobinfo.getString("JOB_ID"); }
                            if (objcetJobinfo.has("TEMP_ID")) {cConsentJobInfo.TEMP_ID = objcetJobinfo.getString("TEMP_ID"); }
                            if (objcetJobinfo.has("TEMP_NAME")) {cConsentJobInfo.TEMP_NAME = objcetJobinfo.getString("TEMP_NAME"); }
                            if (objcetJobinfo.has("JOB_DOC_ID")) {cConsentJobInfo.JOB_DOC_ID = objcetJobinfo.getString("JOB_DOC_ID"); }
                            if (objcetJobinfo.has("JOB_DESC")) {cConsentJobInfo.JOB_DESC = objcetJobinfo.getString("JOB_DESC"); }
                            if (objcetJobinfo.has("JOB_STATUS")) {cConsentJobInfo.JOB_STATUS = objcetJobinfo.getString("JOB_STATUS"); }
                            if (objcetJobinfo.has("CREATE_TIME")) {cConsentJobInfo.CREATE_TIME = objcetJobinfo.getString("CREATE_TIME");}
                            if (objcetJobinfo.has("JOB_ATTR7")) {cConsentJobInfo.JOB_ATTR7 = objcetJobinfo.getString("JOB_ATTR7"); }
                            cConsentJob.jobinfo = cConsentJobInfo;
                        }
                        // History entries are added in the array's order with no sorting, and
                        // SIGN_SEQ stays as text.
                        ArrayList<CConsentJobhists> jobsignhists = new ArrayList<>();
                        if (onjectJob.has("jobsignhists")) {
                            String strJobshits = onjectJob.getString("jobsignhists");
                            JSONArray arrayJobshists = new JSONArray(strJobshits);
                            for (int j = 0; j < arrayJobshists.length(); j++) {
                                JSONObject onjectHists = arrayJobshists.getJSONObject(j);
                                CConsentJobhists cConsentJobhists = new CConsentJobhists();
                                if (onjectHists.has("SIGN_SEQ")) {cConsentJobhists.SIGN_SEQ = onjectHists.getString("SIGN_SEQ"); }
                                if (onjectHists.has("SIGNER_ID")) {cConsentJobhists.SIGNER_ID = onjectHists.getString("SIGNER_ID"); }
                                if (onjectHists.has("SIGNER_NAME")) {cConsentJobhists.SIGNER_NAME = onjectHists.getString("SIGNER_NAME"); }
                                if (onjectHists.has("SIGNBLOCK_ID")) {cConsentJobhists.SIGNBLOCK_ID = onjectHists.getString("SIGNBLOCK_ID"); }
                                if (onjectHists.has("SIGN_OPTION")) {cConsentJobhists.SIGN_OPTION = onjectHists.getString("SIGN_OPTION"); }
                                if (onjectHists.has("SIGN_STATUS")) {cConsentJobhists.SIGN_STATUS = onjectHists.getString("SIGN_STATUS");}
                                if (onjectHists.has("UPDATE_TIME")) {cConsentJobhists.UPDATE_TIME = onjectHists.getString("UPDATE_TIME"); }
                                jobsignhists.add(cConsentJobhists);
                            }
                        }
                        cConsentJob.jobsignhists = jobsignhists;
                        jobs.add(cConsentJob);
                    }
                }
                // jobs is attached only after every job has parsed, so a failure in any one job
                // drops the whole list.
                cConsentJobWS.jobs = jobs;
            }
        } catch (Exception ex) {
            // The holder returned here may already carry result and the counts from the top level,
            // even though jobs was not attached.
            Log.d("Exception", ex.toString());
            strsErrorID = "Err01";
            strsErrMsg = "[" + strWSCode + "]System Error\n" + ex.toString();
            return cConsentJobWS;
        }
        Log.d("Yes", "Finished");
        return cConsentJobWS;
    }
}
