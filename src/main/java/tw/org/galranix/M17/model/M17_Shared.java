/*
 * Shared constants for the M17 screens: integer option and response codes, plus the string keys
 * used to put values into Bundles and read them back, such as the argument keys M17_I06_F uses.
 */
package tw.org.galranix.M17.model;

public class M17_Shared {
    //ListView option
    public static final int Flag_M17_Action_Dept = 0;
    public static final int Flag_M17_Action_Doctor = 1;
    public static final int Flag_M17_Action_Skill = 2;
    public static final int Flag_M17_Action_Refer_Disease = 3;
    public static final int Flag_M17_Action_Refer_Specialist = 4;
    public static final int Flag_M17_Action_Characteristic_medical = 5;

    //WebService response Code
    public static final int Flag_Test_WSG01 = 1;
    /**
     * The WSG and WS02 codes are not declared in numeric order: WSG01 is 1, WS02 is 2, WSG02 is 3
     * and WSG03 is 4, so each one is still distinct.
     */
    public static final int Flag_Test_WSG02 = 3;
    public static final int Flag_Test_WSG03 = 4;
    public static final int Flag_Test_WS02 = 2;
    public static final int Flag_Test_WS48 = 48;
    public static final int Flag_Test_WS76 = 76;
    public static final int Flag_Test_WS77 = 77;
    public static final int Flag_Test_WS78 = 78;
    public static final int Flag_Test_WS79 = 79;


    public static final String M17_Action = "M17_Action";
    public static final String Value_Medical = "Value_Medical";
    public static final String Key_Medical = "Key_Medical";
    /**
     * Bundle key under which M17_I06_F.newInstance stores its level flag.
     */
    public static final String Flag_Medical= "Flag_Medical";
    public static final String From_M17 = "From_M17";

    /**
     * M17_I06_F stores these values under Flag_Medical and switches on them: 0 opens the next
     * level on a tap, and 1 calls the presenter's goWebView.
     */
    public static final int Flag_Medical_Hospital = 0;
    public static final int Flag_Medical_Type = 1;
    public static final String ErrMsg = "ErrMsg";
    public static final String HeaderTitle = "HeaderTitle";


    //---DataName
    public static final String WSG02_Data = "WSG02_Data";
    public static final String WSG03_Data = "WSG03_Data";
    public static final String WS79_Data = "WS79_Data";
    //-----Attr
    public static final String Arg_Display = "Arg_Display";
    public static final String Arg_ID = "Arg_ID";
    public static final String DTLDP = "DTLDP";
    public static final String DSDDESC = "DSDDESC";
    public static final String DPTS = "DPTS";
    public static final String XDESC = "XDESC";


    //---parm key
    public static final int Result_M17_Error = 0;
    public static final String ParmDoctorID ="ParmDoctorID";
    public static final String ParmDoctorName ="ParmDoctorName";
    public static final String ParmJobTitle ="ParmJobTitle";
    public static final String ParmSkill ="ParmSkill";

    //---ParmData
    public static final int Result_M17_I03_2 = 32;

}
