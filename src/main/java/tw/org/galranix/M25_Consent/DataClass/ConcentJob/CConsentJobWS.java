/*
 * Wraps a job list reply: a result flag, message texts, two counts and the jobs. The constructor
 * sets a default for every field except jobs, which stays null.
 */
package tw.org.galranix.M25_Consent.DataClass.ConcentJob;

import java.io.Serializable;
import java.util.ArrayList;

public class CConsentJobWS implements Serializable {

    public  boolean result ;
    public  String message;
    public  String desc;
    public  String code;
    public  int return_count;
    public  int     no_limit_count;
    public  ArrayList<CConsentJob> jobs;
    public CConsentJobWS(){
        result=false;
        message="";
        desc="";
        code="";
        return_count=0;
        no_limit_count=0;
    }

}
