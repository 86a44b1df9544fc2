/*
 * Plain holder of public string fields for one notice; each field starts null.
 */
package tw.org.galranix.M05.BaseClass;

public class CMyNotices {
    public String noticesDateTime;
    public String noticesMessage;
    public String ehis;
    public String shis;
    public String hospitalID;
    public String regCode;
    public String alarmID;

}
