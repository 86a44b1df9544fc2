/*
 * Holds one job's descriptive values as public strings; the constructor sets each to an empty
 * string, so readers see empty text rather than null until a value is assigned.
 */
package tw.org.galranix.M25_Consent.DataClass.ConcentJob;

import java.io.Serializable;

public class CConsentJobInfo implements Serializable {

    public  String JOB_ID;
    public  String TEMP_ID;
    public  String TEMP_NAME;
    public  String JOB_DOC_ID;
    public  String JOB_DESC;
    public  String JOB_STATUS;
    public  String CREATE_TIME;
    public  String JOB_ATTR7;
    public CConsentJobInfo(){
        JOB_ID="";
        TEMP_ID="";
        TEMP_NAME="";
        JOB_DOC_ID="";
        JOB_DESC="";
        JOB_STATUS="";
        CREATE_TIME="";
        JOB_ATTR7="";
    }
}
