/*
 * Plain data holder of public string fields for doctor, department, date, hospital and patient
 * identity values; it has no methods, so every field starts null.
 */
package tw.org.galranix.M05.BaseClass;

public class CRegRec {
    public String DOCTOR;
    public String DOCTORID;
    public String DEPTCODE;
    public String DEPTCODE_QRY;
    public String DEPTNAME;
    public String DATE;
    public String OPDTIMEID;
    public String HospitalID;
    public String USERNAME;
    public String BIRTHDAY;
    public String IDNAMBER;
    public String PASSWORD;
    public String IDTYPE;
    public String ehis;
    public String shis;
    public String patNumber;
    public String isFirst;
}
