/*
 * Holds the result fields of a job-creation reply, with code kept as text.
 */
package tw.org.galranix.M25_Consent.DataClass;

public class CReturnCreateJobFormOld {
    public boolean result;
    public String message = "";
    public String desc = "";
    public String code = "0";
    public String jobid = "";
    public String docid = "";
}
