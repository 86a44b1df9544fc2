/*
 * Holds one result record as public string fields, each defaulting to "" so unset values never
 * read as null. It has no methods, so any values are assigned to its fields from outside.
 */
package tw.org.galranix.M26_HospitalizedServices.DataClass;

public class CWSReturn_WS35_3157E31 {
    public String VHNO = "";
    public String LOC = "";
    public String LOCNM = "";
    public String CHTNO = "";
    public String BRNDAT = "";
    public String BIRTHDAY = "";
    public String NAME = "";
    public String INSUID = "";
    public String INSUNM = "";
    public String DPT = "";
    public String DPTNM = "";
    public String DRID = "";
    public String DRCNM = "";
    public String ADMDXID = "";
    public String PEADDAT = "";
    public String PEADDATSEQFST = "";
    public String BEDNO = "";
    public String BEDFEE = "";
}
