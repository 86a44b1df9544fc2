/*
 * Fetches hospital directory data over SOAP and turns each JSON reply into model objects:
 * department lists, department groups and subgroups, doctors by department or by name, and one
 * doctor's full profile. Every public method follows the same path. It builds a SoapObject with
 * the operation's parameters plus an auth key from CMD5, sends it through the inherited initSoap,
 * and reads property 0 of the reply as JSON text. It then checks that text's isSuccess flag and
 * maps each resultList entry field by field. The WSG* calls use the app.hospital.example
 * namespace, the official service URL, CConst.mLanguage2 and a comid, while the WS* calls use the
 * tempuri.org namespace, getWebServicesURL("") and CConst.mLanguage. Failures surface as a null
 * result with the inherited strErrorID and strErrMsg set, and no method here clears those fields
 * on success, so callers should read them only right after a null return.
 */
package tw.org.galranix.M17;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

import tw.org.galranix.M17.model.CCertification;
import tw.org.galranix.M17.model.CEducation;
import tw.org.galranix.M17.model.CExperience;
import tw.org.galranix.M17.model.CJobTitle;
import tw.org.galranix.M17.model.CResearch;
import tw.org.galranix.M17.model.CWS48;
import tw.org.galranix.M17.model.CWS76;
import tw.org.galranix.M17.model.CWS77;
import tw.org.galranix.M17.model.CWS78;
import tw.org.galranix.M17.model.CWS79;
import tw.org.galranix.M17.model.CWSG01;
import tw.org.galranix.M17.model.CWSG02;
import tw.org.galranix.M17.model.CWSG03;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CConst;
import tw.org.galranix.common.CMD5;
import tw.org.galranix.dataclass.Common.CDeptInfo;
import tw.org.galranix.util.ConfigUtils;
import tw.org.galranix.util.LogUtils;

/**
 * Relies on inherited members from CWebServiceBase: isOnline, initSoap, getObjectFromJson, the two
 * URL getters, and the strErrorID and strErrMsg fields that carry each call's failure state back
 * to the caller.
 */
public class WebService_M17 extends CWebServiceBase {
    private Context mContext;

    // --------------------------------------------------
//    WSG02	取得科別醫師清單
// --------------------------------------------------
    @SuppressWarnings("unchecked")
    public List<CWSG02> WSG02(String strDeptGroupId )
    {
        // Builds the WSG02 request; the caller's strDeptGroupId goes out under the key deptId. No
        // isOnline test runs before sending, so this method never produces the Err02 code its
        // siblings use.
        SoapObject objRequest = new SoapObject("http://app.hospital.example/", "WSG02");
        objRequest.addProperty("language", CConst.mLanguage2);
        objRequest.addProperty("deptId", strDeptGroupId);
        objRequest.addProperty("comid", "YOUR_COM_ID");
        // The auth key is fetched when the request is built and sent with it; comid is a fixed
        // literal shared by all three WSG calls.
        objRequest.addProperty("authKey", CMD5.getAuthKey());

        // initSoap takes the operation name, the request, the namespace and the endpoint. On a
        // null reply this method returns null without setting strErrorID itself.
        SoapObject objResponse = initSoap("WSG02", objRequest, "http://app.hospital.example/", getOfficialWebServicesURL());

        // Stays null unless a non-empty resultList is found, so every failure path that returns
        // Result before the loop starts returns null.
        List<CWSG02> Result = null;

        if (objResponse != null) {
            {

                LogUtils.debug("MEDAPP", objResponse.toString());

                try {
                    JSONObject  jAll;
                    JSONArray    jListArr;
                    JSONObject jElement;


                    // Property 0 of the SOAP reply holds JSON text rather than SOAP fields. A
                    // malformed text makes the JSONObject constructor throw, and the catch below
                    // turns that into Err01.
                    jAll = new JSONObject(objResponse.getProperty(0).toString());
                    // Only the exact string Y counts as success; any other string takes the
                    // ErrUser branch. A non-string value makes the cast throw and ends in Err01.
                    if (((String) getObjectFromJson(jAll, "isSuccess")).equals("Y"))
                    {
                        jListArr = (JSONArray) getObjectFromJson(jAll, "resultList");// 有可能為 null
                        // A missing or zero-length resultList is reported as Err07 with a null
                        // result, not as an empty list.
                        if ((jListArr != null) &&  jListArr.length() > 0) {
                            Result = new ArrayList();
//                建立 Array
                            int icnt = jListArr.length();
                            int idx = 0;
                            // idx advances in step with i, so it always equals i. Entries are read
                            // in array order, and the returned list keeps the server's order.
                            for (int i = 0; i < icnt; i++) {
                                jElement = jListArr.getJSONObject(idx);
                                // The four strings are passed positionally as doctorId,
                                // doctorName, specialty and jobTitles. Here jobTitles is read as a
                                // single string, whereas WSG03 reads jobTitle as an array of
                                // objects.
                                Result.add(new CWSG02(
                                        (String) getObjectFromJson(jElement, "doctorId"),
                                        (String) getObjectFromJson(jElement, "doctorName"),
                                        (String) getObjectFromJson(jElement, "specialty"),
                                        (String) getObjectFromJson(jElement, "jobTitles")
                                ));

                                idx++;
                            }                                                  //   >>>  for (int i=0; i<icnt; i++)
                        }
                        else
                        {
                            // Err07 marks a reply that reported success but carried no rows.
                            strErrorID="Err07";
                            return null;
                        }
                    }
                    else
                    {
                        // The service's own message text is copied into strErrMsg so the caller
                        // can show why the request was refused.
                        strErrorID = "ErrUser";
                        strErrMsg= (String) getObjectFromJson(jAll, "message");
                        return null;
                    }
                } catch (Exception unusedException) {
                    // Any parse or cast failure lands here. Because Result is created before the
                    // loop, a failure part-way through returns the rows added so far together with
                    // Err01. If the first entry fails, that is an empty list.
                    unusedException.printStackTrace();
                    strErrorID = "Err01";
                    strErrMsg = "System Error 2" + "\n"+unusedException.toString();
                }
            }
        }
        return Result;
    }
    // --------------------------------------------------
//    WSG01	取得全醫療團隊名稱
// --------------------------------------------------
    public List<CWSG01> WSG01(String strHospitalID)
    {
        // When offline, the method returns null with Err02 before any request object is built.
        if (!isOnline()) {
            strErrorID = "Err02";
            return null;
        }

        List<CWSG01>   Result = null;
        SoapObject objRequest = new SoapObject("http://app.hospital.example/", "WSG01");
        // The hospital id is sent exactly as passed; nothing here checks it for null or emptiness.
        objRequest.addProperty("hospitalID", strHospitalID);
        objRequest.addProperty("language", CConst.mLanguage2);
        objRequest.addProperty("comid", "YOUR_COM_ID");
        objRequest.addProperty("authKey", CMD5.getAuthKey());


        // The request is logged before sending, so it is recorded even when initSoap gives back no
        // reply.
        CWebServiceBase.logRequest(objRequest);
        SoapObject objResponse = initSoap("WSG01", objRequest, "http://app.hospital.example/", getOfficialWebServicesURL());

        if (objResponse != null) {


            LogUtils.debug("MEDAPP", objResponse.toString());

            try {
                JSONObject  jAll;
                JSONArray    jListArr;
                JSONObject jElement;


                // Same JSON unwrapping as WSG02: property 0 is parsed as text, and a parse failure
                // ends in Err01.
                jAll = new JSONObject(objResponse.getProperty(0).toString());
                if (((String) getObjectFromJson(jAll, "isSuccess")).equals("Y"))
                {
                    jListArr = (JSONArray) getObjectFromJson(jAll, "resultList");// 有可能為 null
                    // An empty or absent resultList gives Err07 and null, matching every list call
                    // in this class.
                    if ((jListArr != null) &&  jListArr.length() > 0) {
                        Result = new ArrayList();
//                建立 Array
                        int icnt = jListArr.length();
                        int idx = 0;
                        for (int i = 0; i < icnt; i++) {
                            CWSG01 aData = null;
                            jElement = jListArr.getJSONObject(idx);
                            aData = new CWSG01();
                            // The reply key is deptID with a capital D, while the model field is
                            // deptId. WS02 reads the same deptID key, so keep the spelling if the
                            // service contract is unchanged.
                            aData.deptId = (String) getObjectFromJson(jElement, "deptID");
                            aData.deptName = (String) getObjectFromJson(jElement, "deptName");
                            Result.add(aData);
                            idx++;
                        }                                                  //   >>>  for (int i=0; i<icnt; i++)
                    }
                    else
                    {
                        strErrorID="Err07";
                        return null;
                    }
                }
                else
                {
                    strErrorID = "ErrUser";
                    strErrMsg= (String) getObjectFromJson(jAll, "message");
                    return null;
                }
            } catch (Exception unusedException) {
                // As in WSG02, an exception mid-loop returns the partially filled list along with
                // Err01.
                unusedException.printStackTrace();
                strErrorID = "Err01";
                strErrMsg = "System Error 2" + "\n"+unusedException.toString();
            }
        }
        return Result;
    }
// --------------------------------------------------
//    WSG03	查詢醫師資料
// --------------------------------------------------

    @SuppressWarnings("unchecked")
    public CWSG03 WSG03( String strDoctorID)
    {

        // Returns a single profile object rather than a list. When offline, it returns null with
        // Err02.
        if (!isOnline())  // no network
        {

            strErrorID="Err02";

            return null;
        }

        SoapObject objRequest = new SoapObject("http://app.hospital.example/", "WSG03");                       // 勿動
        objRequest.addProperty("language", CConst.mLanguage2);
        objRequest.addProperty("doctorId", strDoctorID);
        objRequest.addProperty("comid", "YOUR_COM_ID");
        objRequest.addProperty("authKey", CMD5.getAuthKey());

        SoapObject objResponse = null;
        // Collects the JSON text from whichever branch runs below. Starting empty lets a missing
        // reply in the non-debug branch fall into the emptiness check further down.
        String strResult="";

        // In debug builds a built-in sample reply is loaded first and the live call still runs.
        // The sample is kept only when initSoap returns null, so a live reply always replaces it.
        if(ConfigUtils.getIsDebug()) {
            // 除錯模式下若無回應則使用範例資料
            strResult="{\"isSuccess\":\"Y\",\"Message\":\"Sucess\",\"resultList\":{\"deptGroupId\":\"31000\",\"deptGroupName\":\"內科部\",\"deptId\":\"31100\",\"deptName\":\"一般內科\",\"doctorId\":\"2875\",\"doctorName\":\"王小明\",\"language\":\"\",\"techingTitle\":\"講師\",\"specialty\":\"內科醫學、老年暨老年重症醫學\",\"seoKeyword\":\"內科醫學、老年暨老年重症醫學\",\"jobTitle\":[{\"jobTitle\":\"範例大學醫學系兼任講師\",\"orderByJob\":\"1\"},{\"jobTitle\":\"範例醫院內科部一般內科暨高齡醫學科主任\",\"orderByJob\":\"2\"},{\"jobTitle\":\"範例醫院內科部一般內科暨高齡醫學科助理教授級主治醫師\",\"orderByJob\":\"3\"}],\"education\":[{\"education\":\"範例大學醫學院醫學士\",\"orderByEdu\":\"1\"}],\"experience\":[{\"experience\":\"範例醫院內科部一般內科暨高齡醫學主治醫師\",\"orderByExp\":\"1\"}],\"certification\":[{\"certification\":\"老人急重症專科醫師\",\"orderByCer\":\"5\"},{\"certification\":\"老年醫學專科醫師\",\"orderByCer\":\"6\"},{\"certification\":\"內科專科醫師\",\"orderByCer\":\"7\"}],\"research\":[{\"research\":\" Recurrent Cytomegalovirus Colitis With Megacolon in an Immunocompetent Elderly Man. \",\"comefrom\":\"Journal of Medical Virology 2010;82:638–641\",\"author\":\"Adams AA, Baker BB, Clark CC, Davis DD, Evans EE, Foster FF.\",\"orderByRes\":\"1\"},{\"research\":\"Association Between the Metabolic Syndrome and Its Components with Falls in Community-Dwelling older adults.  \",\"comefrom\":\"Journal of Metabolic Syndrome and Related Disorders.2012 December;10(6):447-451.\",\"author\":\"Green GG, Hill HH, Irwin II, Jones JJ, Clark CC, King KK.\",\"orderByRes\":\"2\"},{\"research\":\"Perceived reasons for, opinions about, and suggestions for elders considering suicide: elderly outpatients' perspectives.\",\"comefrom\":\"Aging Ment Health. 2014 Jul;18(5):593-9\",\"author\":\"Clark CC, Lewis LL, Moore MM, Nash NN, Owen OO\",\"orderByRes\":\"3\"},{\"research\":\"Protective factors against suicide among young-old Chinese outpatients.\",\"comefrom\":\"BMC Public Health. 2014 Apr 16;14:372. \",\"author\":\"Clark CC, Lewis LL, Nash NN, Owen OO.\",\"orderByRes\":\"4\"}],\"webmaster\":\"林小華\",\"updated\":\"2018-02-01\"}}";
            // The debug branch sends without calling logRequest, so only the non-debug branch logs
            // the outgoing request.
            objResponse = initSoap("WSG03", objRequest, "http://app.hospital.example/", getOfficialWebServicesURL());
            if (objResponse != null) {

                strResult = objResponse.getProperty(0).toString();
            }
        }
        else
        {
            // In normal builds the request is logged, and the reply text is taken only when
            // initSoap returns a non-null object.
            CWebServiceBase.logRequest(objRequest);
            objResponse = initSoap("WSG03", objRequest, "http://app.hospital.example/", getOfficialWebServicesURL());
            if (objResponse != null) {

                strResult = objResponse.getProperty(0).toString();
            }
        }

        // An empty or null reply text returns null and leaves strErrorID as it was, unlike the
        // Err07 and ErrUser paths below.
        if (strResult == null || strResult.equals("")) {
            return null;
        }

        CWSG03 rowRec = null;

        try {
            JSONObject  jAll;
            JSONObject    jListObj;
            JSONObject jElement;


            // Parses the text from either source the same way, so the debug sample must follow the
            // exact shape the live service returns.
            jAll = new JSONObject(strResult);
            if (((String) getObjectFromJson(jAll, "isSuccess")).equals("Y"))
            {
                // Here resultList is one JSON object, not an array as in the list calls. Its
                // length() counts keys, so an object with no keys is treated as Err07.
                jListObj = (JSONObject) getObjectFromJson(jAll, "resultList");// 有可能為 null
                if ((jListObj != null) &&  jListObj.length() > 0) {

//                取出各資料陣列

                    JSONArray aJSonJobTitleArr = (JSONArray) getObjectFromJson(jListObj, "jobTitle");



                    // Each of the five sub-lists starts empty and stays empty when its lookup
                    // gives null, so the profile gets empty lists rather than nulls for absent
                    // sections.
                    List<CJobTitle> aJobTitleArr = new ArrayList();
                    if( aJSonJobTitleArr != null ) {
                        // getJSONObject(i) is called once per field of each entry. An entry that
                        // is not an object throws, and because rowRec is only built later, the
                        // whole profile is lost to Err01 rather than partly returned.
                        for (int i = 0; i < aJSonJobTitleArr.length(); i++) {

                            aJobTitleArr.add(new CJobTitle(
                                    (String) getObjectFromJson(aJSonJobTitleArr.getJSONObject(i), "jobTitle"),
                                    (String) getObjectFromJson(aJSonJobTitleArr.getJSONObject(i), "orderByJob")
                            ));
                        }
                    }

                    // education

                    JSONArray aJSonEducationArr = (JSONArray) getObjectFromJson(jListObj, "education");
                    // Education entries keep orderByEdu as a string and are stored in reply order.
                    // Nothing here sorts by that value, so any ordering is left to the caller.
                    List<CEducation> aEducationArr = new ArrayList();
                    if( aJSonEducationArr != null ) {

                        for (int i = 0; i < aJSonEducationArr.length(); i++) {

                            aEducationArr.add(new CEducation(
                                    (String) getObjectFromJson(aJSonEducationArr.getJSONObject(i), "education"),
                                    (String) getObjectFromJson(aJSonEducationArr.getJSONObject(i), "orderByEdu")
                            ));
                        }
                    }
                    // experience

                    JSONArray aJSonExperienceArr = (JSONArray) getObjectFromJson(jListObj, "experience");
                    // Experience entries follow the same two-field pattern, with orderByExp kept
                    // as an unparsed string.
                    List<CExperience> aExperienceArr = new ArrayList();

                    if( aJSonExperienceArr != null ) {
                        for (int i = 0; i < aJSonExperienceArr.length(); i++) {

                            aExperienceArr.add(new CExperience(
                                    (String) getObjectFromJson(aJSonExperienceArr.getJSONObject(i), "experience"),
                                    (String) getObjectFromJson(aJSonExperienceArr.getJSONObject(i), "orderByExp")
                            ));
                        }
                    }
                    // certification

                    JSONArray aJSonCertificationArr = (JSONArray) getObjectFromJson(jListObj, "certification");
                    // Certification entries pair the text with orderByCer. For example, three
                    // array entries produce three CCertification objects in the same order,
                    // whatever their order values are.
                    List<CCertification> aCertificationArr = new ArrayList<CCertification>();

                    if( aJSonCertificationArr != null ) {
                        for (int i = 0; i < aJSonCertificationArr.length(); i++) {

                            aCertificationArr.add(new CCertification(
                                    (String) getObjectFromJson(aJSonCertificationArr.getJSONObject(i), "certification"),
                                    (String) getObjectFromJson(aJSonCertificationArr.getJSONObject(i), "orderByCer")
                            ));
                        }
                    }

//                research 有時會為空

                    JSONArray aJSonResearchArr = (JSONArray) getObjectFromJson(jListObj, "research");
                    // Research entries map four strings positionally: the research text, comefrom,
                    // author and orderByRes. The constructor order must match this sequence.
                    List<CResearch> aResearchArr = new ArrayList<CResearch>();

                    if( aJSonResearchArr != null ) {
                        for (int i = 0; i < aJSonResearchArr.length(); i++) {

                            aResearchArr.add(new CResearch(
                                    (String) getObjectFromJson(aJSonResearchArr.getJSONObject(i), "research"),
                                    (String) getObjectFromJson(aJSonResearchArr.getJSONObject(i), "comefrom"),
                                    (String) getObjectFromJson(aJSonResearchArr.getJSONObject(i), "author"),
                                    (String) getObjectFromJson(aJSonResearchArr.getJSONObject(i), "orderByRes")
                            ));
                        }
                    }
                    // Built only after all five sub-lists parse, so any earlier exception leaves
                    // rowRec null and the method returns null with Err01. The constructor takes
                    // ten strings, then the five lists, then two more strings, all by position;
                    // reordering any argument silently shifts values into other fields.
                    rowRec = new CWSG03(
                            (String) getObjectFromJson(jListObj, "deptGroupId"),        // 醫院內單位代碼
                            (String) getObjectFromJson(jListObj, "deptGroupName"),
                            (String) getObjectFromJson(jListObj, "deptId"),             // 科別
                            (String) getObjectFromJson(jListObj, "deptName"),           // 科別
                            (String) getObjectFromJson(jListObj, "doctorId"),        // 醫生代碼
                            (String) getObjectFromJson(jListObj, "doctorName"),
                            (String) getObjectFromJson(jListObj, "language"),
                            (String) getObjectFromJson(jListObj, "techingTitle"),
                            (String) getObjectFromJson(jListObj, "specialty"),
                            (String) getObjectFromJson(jListObj, "seoKeyword"),
                            aJobTitleArr, aEducationArr,
                            aExperienceArr, aCertificationArr,
                            aResearchArr,
                            (String) getObjectFromJson(jListObj, "webmaster"),
                            (String) getObjectFromJson(jListObj, "updated")

                    );


                }
                else
                {
                    // A success reply whose resultList is absent or has no keys is reported as
                    // Err07.
                    strErrorID="Err07";
                    return null;
                }
            }
            else
            {
                // When isSuccess is not Y, the service's message is copied into strErrMsg and no
                // profile is built.
                strErrorID = "ErrUser";
                strErrMsg= (String) getObjectFromJson(jAll, "message");
                return null;
            }
        } catch (Exception unusedException) {
            unusedException.printStackTrace();
            strErrorID = "Err01";
            strErrMsg = "System Error 2" + "\n"+unusedException.toString();
        }

        // Reaching here with null means the catch ran; otherwise this is the fully built profile.
        return rowRec;

    }


// --------------------------------------------------
//	WS02	取得科別清單
// --------------------------------------------------
    @SuppressWarnings("unchecked")
    public List<CDeptInfo> WS02(String strHospitalID)
    {
        // When offline, returns null with Err02 before building the request.
        if (!isOnline()) {

            strErrorID = "Err02";
            return null;
        }

        // WS calls use the tempuri.org namespace and the endpoint from getWebServicesURL with an
        // empty argument, and they send CConst.mLanguage instead of mLanguage2.
        SoapObject objRequest = new SoapObject("http://tempuri.org/", "WS02");
        objRequest.addProperty("hospitalID", strHospitalID);
        objRequest.addProperty("language", CConst.mLanguage);
        // deptGrouptID is sent as an empty string on every call. The key must stay exactly as
        // written because the service matches parameter names literally.
        objRequest.addProperty("deptGrouptID", "");
        objRequest.addProperty("authKey", CMD5.getAuthKey());

        // The operation name passed to initSoap must equal the name given to the SoapObject above.
        SoapObject objResponse = initSoap("WS02", objRequest, "http://tempuri.org/", getWebServicesURL(""));

        List<CDeptInfo> Result = null;

        if (objResponse != null) {
            {

                LogUtils.debug("MEDAPP", objResponse.toString());

                try {
                    JSONObject  jAll;
                    JSONArray    jListArr;
                    JSONObject jElement;


                    jAll = new JSONObject(objResponse.getProperty(0).toString());
                    if (((String) getObjectFromJson(jAll, "isSuccess")).equals("Y"))
                    {
                        jListArr = (JSONArray) getObjectFromJson(jAll, "resultList");// 有可能為 null
                        // Missing or empty rows produce Err07 and null; a non-empty array produces
                        // one CDeptInfo per entry.
                        if ((jListArr != null) &&  jListArr.length() > 0) {
                            Result = new ArrayList();
//                建立 Array
                            int icnt = jListArr.length();
                            int idx = 0;
                            for (int i = 0; i < icnt; i++) {
                                CDeptInfo aData = null;
                                jElement = jListArr.getJSONObject(idx);
                                aData = new CDeptInfo();
                                // Reply keys map onto differently named CDeptInfo fields: deptID
                                // to DeptCode, deptName to DeptNameCHT, deptGroupName to
                                // GroupName, and deptGroupID to GroupID.
                                aData.DeptCode = (String) getObjectFromJson(jElement, "deptID");
                                aData.DeptNameCHT = (String) getObjectFromJson(jElement, "deptName");
                                aData.GroupName = (String) getObjectFromJson(jElement, "deptGroupName");
                                aData.GroupID = (String) getObjectFromJson(jElement, "deptGroupID");

                                Result.add(aData);
                                idx++;
                            }                                                  //   >>>  for (int i=0; i<icnt; i++)
                        }
                        else
                        {
                            strErrorID="Err07";
                            return null;
                        }
                    }
                    else
                    {
                        strErrorID = "ErrUser";
                        strErrMsg= (String) getObjectFromJson(jAll, "message");
                        return null;
                    }
                } catch (Exception unusedException) {
                    // An exception after the list is created returns whatever rows were added
                    // before it, along with Err01.
                    unusedException.printStackTrace();
                    strErrorID = "Err01";
                    strErrMsg = "System Error 2" + "\n"+unusedException.toString();
                }
            }
        }
        return Result;
    }
    // --------------------------------------------------
//    WS48	依醫師姓名查詢
// --------------------------------------------------
    @SuppressWarnings("unchecked")
    public List<CWS48> WS48(String strHospitalID, String strDeptname)
    {
        // When offline, returns null with Err02 and sends nothing.
        if (!isOnline())  // no network
        {

            strErrorID="Err02";

            return null;
        }

        // The SOAP operation is WS48_2 even though the Java method is WS48, and initSoap below
        // must be given the same WS48_2 name.
        SoapObject objRequest = new SoapObject("http://tempuri.org/", "WS48_2");                       // 勿動
        objRequest.addProperty("hospitalID", strHospitalID);
        objRequest.addProperty("language", CConst.mLanguage);
        // The strDeptname argument is sent under the key drCnm.
        objRequest.addProperty("drCnm", strDeptname);
        objRequest.addProperty("authKey", CMD5.getAuthKey());

        // This request is logged through CCommonAPI rather than the CWebServiceBase logger used by
        // WSG01 and WSG03.
        CCommonAPI.logRequest(objRequest);


        // A null reply returns null, with no error code set here.
        SoapObject objResponse = initSoap("WS48_2", objRequest, "http://tempuri.org/", getWebServicesURL(""));

        List<CWS48> Result = null;

        if (objResponse != null) {

            {

                LogUtils.debug("MEDAPP", objResponse.toString());

                try {
                    JSONObject  jAll;
                    JSONArray    jListArr;
                    JSONObject jElement;


                    jAll = new JSONObject(objResponse.getProperty(0).toString());
                    if (((String) getObjectFromJson(jAll, "isSuccess")).equals("Y"))
                    {
                        jListArr = (JSONArray) getObjectFromJson(jAll, "resultList");// 有可能為 null
                        if ((jListArr != null) &&  jListArr.length() > 0) {
                            Result = new ArrayList();
//                建立 Array
                            int icnt = jListArr.length();
                            int idx = 0;
                            for (int i = 0; i < icnt; i++) {
                                CWS48 aData = null;
                                jElement = jListArr.getJSONObject(idx);
                                aData = new CWS48();
                                aData.DPID = (String) getObjectFromJson(jElement, "DPID"); // 科別
                                aData.DRNO = (String) getObjectFromJson(jElement, "DRNO"); // 醫生代碼
                                aData.DRCNM = (String) getObjectFromJson(jElement, "DRCNM"); // 醫生名字
                                // DPCNM, LOC and LOCNM are copied as plain strings with no checks,
                                // so each field holds whatever getObjectFromJson gives for that
                                // key.
                                aData.DPCNM = (String) getObjectFromJson(jElement, "DPCNM");
                                aData.LOC = (String) getObjectFromJson(jElement, "LOC");
                                aData.LOCNM = (String) getObjectFromJson(jElement, "LOCNM");
                                Result.add(aData);
                                idx++;
                            }                                                  //   >>>  for (int i=0; i<icnt; i++)
                        }
                        else
                        {
                            strErrorID="Err07";
                            return null;
                        }
                    }
                    else
                    {
                        strErrorID = "ErrUser";
                        strErrMsg= (String) getObjectFromJson(jAll, "message");
                        return null;
                    }
                } catch (Exception unusedException) {
                    // A failure mid-loop keeps the rows already added, and Result is returned with
                    // Err01.
                    unusedException.printStackTrace();
                    strErrorID = "Err01";
                    strErrMsg = "System Error 2" + "\n"+unusedException.toString();
                }
            }
        }
        return Result;
    }

    /**
     * Sends strgroupname as bigDpt and maps each row to a CWS76. It uses the same error codes as
     * its siblings: Err02 offline, Err07 no rows, ErrUser for a refusal by the service, and Err01
     * for an exception.
     */
    @SuppressWarnings("unchecked")
    public List<CWS76> WS76(String strHospitalID, String strgroupname )
    {
        if (!isOnline())  // no network
        {

            strErrorID="Err02";

            return null;
        }

        SoapObject objRequest = new SoapObject("http://tempuri.org/", "WS76");                       // 勿動
        objRequest.addProperty("hospitalID", strHospitalID);
        objRequest.addProperty("language", CConst.mLanguage);
        objRequest.addProperty("bigDpt", strgroupname);
        objRequest.addProperty("authKey", CMD5.getAuthKey());

        // Uses the same tempuri.org namespace and endpoint as the other WS calls.
        SoapObject objResponse = initSoap("WS76", objRequest, "http://tempuri.org/", getWebServicesURL(""));

        List<CWS76> Result = null;

        if (objResponse != null) {
            {

                LogUtils.debug("MEDAPP", objResponse.toString());

                try {
                    JSONObject  jAll;
                    JSONArray    jListArr;
                    JSONObject jElement;


                    jAll = new JSONObject(objResponse.getProperty(0).toString());
                    if (((String) getObjectFromJson(jAll, "isSuccess")).equals("Y"))
                    {
                        jListArr = (JSONArray) getObjectFromJson(jAll, "resultList");// 有可能為 null
                        if ((jListArr != null) &&  jListArr.length() > 0) {
                            Result = new ArrayList();
//                建立 Array
                            int icnt = jListArr.length();
                            int idx = 0;
                            for (int i = 0; i < icnt; i++) {
                                CWS76 aData = null;
                                jElement = jListArr.getJSONObject(idx);
                                aData = new CWS76();
                                // Each row yields one BIGDPTNO and BIGDPT pair. Duplicate rows in
                                // the reply are kept as separate entries.
                                aData.BIGDPTNO = (String) getObjectFromJson(jElement, "BIGDPTNO");
                                aData.BIGDPT = (String) getObjectFromJson(jElement, "BIGDPT");
                                Result.add(aData);
                                idx++;
                            }                                                  //   >>>  for (int i=0; i<icnt; i++)
                        }
                        else
                        {
                            strErrorID="Err07";
                            return null;
                        }
                    }
                    else
                    {
                        strErrorID = "ErrUser";
                        strErrMsg= (String) getObjectFromJson(jAll, "message");
                        return null;
                    }
                } catch (Exception unusedException) {
                    // An exception inside the loop returns the rows added before it, along with
                    // Err01.
                    unusedException.printStackTrace();
                    strErrorID = "Err01";
                    strErrMsg = "System Error 2" + "\n"+unusedException.toString();
                }
            }
        }
        return Result;
    }

    /**
     * Sends strGroupID under the key dtlDp and returns one CWS77 per reply row, or null on any of
     * the four error paths.
     */
    @SuppressWarnings("unchecked")
    public List<CWS77> WS77( String strHospitalID ,  String strGroupID)
    {
        if (!isOnline())  // no network
        {

            strErrorID="Err02";

            return null;
        }

        SoapObject objRequest = new SoapObject("http://tempuri.org/", "WS77");                       // 勿動
        objRequest.addProperty("hospitalID", strHospitalID);
        objRequest.addProperty("language", CConst.mLanguage);
        // The caller's group id is passed through as given; no emptiness check is made before
        // sending.
        objRequest.addProperty("dtlDp", strGroupID);
        objRequest.addProperty("authKey", CMD5.getAuthKey());


        SoapObject objResponse = initSoap("WS77", objRequest, "http://tempuri.org/", getWebServicesURL(""));

        List<CWS77> Result = null;

        if (objResponse != null) {
            {

                LogUtils.debug("MEDAPP", objResponse.toString());

                try {
                    JSONObject  jAll;
                    JSONArray    jListArr;
                    JSONObject jElement;


                    jAll = new JSONObject(objResponse.getProperty(0).toString());
                    if (((String) getObjectFromJson(jAll, "isSuccess")).equals("Y"))
                    {
                        jListArr = (JSONArray) getObjectFromJson(jAll, "resultList");// 有可能為 null
                        if ((jListArr != null) &&  jListArr.length() > 0) {
                            Result = new ArrayList();
//                建立 Array
                            int icnt = jListArr.length();
                            int idx = 0;
                            for (int i = 0; i < icnt; i++) {
                                CWS77 aData = null;
                                jElement = jListArr.getJSONObject(idx);
                                aData = new CWS77();
                                // Three string fields are copied per row: DTLDPNO, DTLDP and
                                // XDESC.
                                aData.DTLDPNO = (String) getObjectFromJson(jElement, "DTLDPNO");
                                aData.DTLDP = (String) getObjectFromJson(jElement, "DTLDP");
                                aData.XDESC = (String) getObjectFromJson(jElement, "XDESC");
                                Result.add(aData);
                                idx++;
                            }                                                  //   >>>  for (int i=0; i<icnt; i++)
                        }
                        else
                        {
                            strErrorID="Err07";
                            return null;
                        }
                    }
                    else
                    {
                        strErrorID = "ErrUser";
                        strErrMsg= (String) getObjectFromJson(jAll, "message");
                        return null;
                    }
                } catch (Exception unusedException) {
                    // As in the other list calls, a mid-loop exception leaves a partial list in
                    // Result alongside Err01.
                    unusedException.printStackTrace();
                    strErrorID = "Err01";
                    strErrMsg = "System Error 2" + "\n"+unusedException.toString();
                }
            }
        }
        return Result;
    }

    /**
     * Sends strDeptCode under the key dsNM and returns one CWS78 per reply row. An offline device
     * gets Err02 and null.
     */
    @SuppressWarnings("unchecked")
    public List<CWS78> WS78( String strHospID , String strDeptCode   )
    {
        if (!isOnline())  // no network
        {

            strErrorID="Err02";

            return null;
        }

        SoapObject objRequest = new SoapObject("http://tempuri.org/", "WS78");                       // 勿動
        objRequest.addProperty("hospitalID", strHospID);
        objRequest.addProperty("language", CConst.mLanguage);
        objRequest.addProperty("dsNM", strDeptCode );
        objRequest.addProperty("authKey", CMD5.getAuthKey());

        // A null reply from initSoap returns null without any error code set in this method.
        SoapObject objResponse = initSoap("WS78", objRequest, "http://tempuri.org/", getWebServicesURL(""));

        List<CWS78> Result = null;

        if (objResponse != null) {
            {

                LogUtils.debug("MEDAPP", objResponse.toString());

                try {
                    JSONObject  jAll;
                    JSONArray    jListArr;
                    JSONObject jElement;


                    jAll = new JSONObject(objResponse.getProperty(0).toString());
                    if (((String) getObjectFromJson(jAll, "isSuccess")).equals("Y"))
                    {
                        jListArr = (JSONArray) getObjectFromJson(jAll, "resultList");// 有可能為 null
                        if ((jListArr != null) &&  jListArr.length() > 0) {
                            Result = new ArrayList();
//                建立 Array
                            int icnt = jListArr.length();
                            int idx = 0;
                            for (int i = 0; i < icnt; i++) {
                                CWS78 aData = null;
                                jElement = jListArr.getJSONObject(idx);
                                aData = new CWS78();
                                // Each row contributes DSNO and DSNM strings; rows with absent
                                // keys still produce an entry.
                                aData.DSNO = (String) getObjectFromJson(jElement, "DSNO");
                                aData.DSNM = (String) getObjectFromJson(jElement, "DSNM");
                                Result.add(aData);
                                idx++;
                            }                                                  //   >>>  for (int i=0; i<icnt; i++)
                        }
                        else
                        {
                            strErrorID="Err07";
                            return null;
                        }
                    }
                    else
                    {
                        strErrorID = "ErrUser";
                        strErrMsg= (String) getObjectFromJson(jAll, "message");
                        return null;
                    }
                } catch (Exception unusedException) {
                    // A partial list may be returned here together with Err01 if parsing stops
                    // mid-array.
                    unusedException.printStackTrace();
                    strErrorID = "Err01";
                    strErrMsg = "System Error 2" + "\n"+unusedException.toString();
                }
            }
        }
        return Result;
    }

    /**
     * Sends strDeptCode under the key dsNo and builds each CWS79 through its constructor rather
     * than by field assignment.
     */
    @SuppressWarnings("unchecked")
    public List<CWS79> WS79( String strHospID , String strDeptCode   )
    {
        if (!isOnline())  // no network
        {

            strErrorID="Err02";

            return null;
        }

        SoapObject objRequest = new SoapObject("http://tempuri.org/", "WS79");                       // 勿動
        objRequest.addProperty("hospitalID", strHospID);
        objRequest.addProperty("language", CConst.mLanguage);
        // The key is dsNo, not the dsNM that WS78 sends, even though both methods take a parameter
        // named strDeptCode.
        objRequest.addProperty("dsNo", strDeptCode );
        objRequest.addProperty("authKey", CMD5.getAuthKey());

        SoapObject objResponse = initSoap("WS79", objRequest, "http://tempuri.org/", getWebServicesURL(""));

        List<CWS79> Result = null;

        if (objResponse != null) {
            {

                LogUtils.debug("MEDAPP", objResponse.toString());

                try {
                    JSONObject  jAll;
                    JSONArray    jListArr;
                    JSONObject jElement;


                    jAll = new JSONObject(objResponse.getProperty(0).toString());
                    if (((String) getObjectFromJson(jAll, "isSuccess")).equals("Y"))
                    {
                        jListArr = (JSONArray) getObjectFromJson(jAll, "resultList");// 有可能為 null
                        if ((jListArr != null) &&  jListArr.length() > 0) {
                            Result = new ArrayList();
//                建立 Array
                            int icnt = jListArr.length();
                            int idx = 0;
                            for (int i = 0; i < icnt; i++) {
                                CWS79 aData = null;
                                jElement = jListArr.getJSONObject(idx);
                                // Constructor argument order is DSDNO, DSDDESC, DPTS. Changing the
                                // order would put values in the wrong fields without any error.
                                aData = new CWS79( (String) getObjectFromJson(jElement, "DSDNO"),
                                        (String) getObjectFromJson(jElement, "DSDDESC"),
                                        (String) getObjectFromJson(jElement, "DPTS")) ;

                                // Rows are added in reply order; as in the other list calls, idx
                                // always equals i.
                                Result.add(aData);
                                idx++;
                            }                                                  //   >>>  for (int i=0; i<icnt; i++)
                        }
                        else
                        {
                            strErrorID="Err07";
                            return null;
                        }
                    }
                    else
                    {
                        strErrorID = "ErrUser";
                        strErrMsg= (String) getObjectFromJson(jAll, "message");
                        return null;
                    }
                } catch (Exception unusedException) {
                    // Any exception ends here with Err01. Rows added before it stay in Result and
                    // are returned.
                    unusedException.printStackTrace();
                    strErrorID = "Err01";
                    strErrMsg = "System Error 2" + "\n"+unusedException.toString();
                }
            }
        }
        return Result;
    }

}
