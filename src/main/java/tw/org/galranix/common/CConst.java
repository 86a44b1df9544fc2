/*
 * Holds app-wide constants: log tags, web service method names, namespaces, endpoint URLs, JSON
 * response keys and menu identifiers. The WS names and namespaces are joined into SOAP actions by
 * CWebServiceBase, and the Key_ values are the response keys that its getResult looks up without
 * regard to case.
 */
package tw.org.galranix.common;

public class CConst {
    public static final String memberHospitalID = "JPHR";
    public static final String TAG_APP = "CGMHAPP";
    public static final String TAG_Process = "TAG_Process";
    public static final String strVersionChkAppID = "YOUR_VERSION_CHECK_APP_ID";


    public static final String WS02 = "WS02";
    public static final String WS66 = "WS66";
    public static final String WS76 = "WS76";
    public static final String WS77 = "WS77";
    public static final String WS78 = "WS78";

    public static final String WS92 = "WS92";

    /**
     * The constant's name and its value differ; callers get WS48_2.
     */
    public static final String WS48 = "WS48_2";
    public static final String WS80 = "WS80";

    public static final String WS81 = "WS81";

    public static final String WS79 = "WS79";

    /**
     * Here too the name and value differ: the value is WS73A.
     */
    public static final String WS73 = "WS73A";


    public static final String WSG01 = "WSG01";
    public static final String WSG02 = "WSG02";
    public static final String WSG03 = "WSG03";

    public static final String NAMESPACE_01 = "http://tempuri.org/";
    public static final String NAMESPACE_02 = "http://app.hospital.example/";


    /**
     * Not final, so any code can change this language value for the whole app.
     */
    public static String mLanguage = "Zh-TW";
    public static String mLanguage2 = "zh-TW";
    public static final String USER_SETTING = "USERDATA";

    // 上傳檔案DB
    public static String table_name_upload = "UploadFile";
    public static final String theWSURL = "https://app.hospital.example/APP_service/Main.asmx";
    /**
     * Same string that getOfficialWebServicesURL returns, so passing it to initSoap selects the
     * official .asmx file.
     */
    public static final String theWSURLOfficial = "https://app.hospital.example/OfficialWebSite_API/OfficialWebSite.asmx";

    public static final String Key_Success = "isSuccess";
    public static final String Key_Message = "message";
    public static final String Key_ResultList = "resultList";

    /**
     * toString returns the lower-case identifier, e.g. MOBILE_PAY prints mobile_pay.
     */
    public enum Menu {
        MY_FAMIL("my_family"),
        MOBILE_PAY("mobile_pay");

        private String text;

        Menu(String text) {
            this.text = text;
        }

        @Override
        public String toString() {
            return this.text;
        }
    }
    public enum WS51N_Action {
        ADD,
        MODIFY
    }
    public static final String urlM22Edu = "https://health.clinic.example/form/index.asp?m=3&m1=3&m2=17";

    //分院網址
    public static final String hospital_b_url = "https://www1.hospital.example/branch/site";

    public final static String CIDT_COM_ID="YOUR_CIDT_COMPANY_ID";

}
