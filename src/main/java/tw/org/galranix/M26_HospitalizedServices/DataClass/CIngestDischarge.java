/*
 * Holds one intake and output entry as strings, every field starting empty so an unfilled instance
 * never yields null.
 */
package tw.org.galranix.M26_HospitalizedServices.DataClass;

public class CIngestDischarge {
    public String dat = "";
    public String tm = "";
    public String in_milk = "";
    public String in_food = "";
    public String in_water = "";
    public String out_urine = "";
    public String out_stool = "";
    public String out_uristool = "";
    public String out_vomit = "";
    public String out_other = "";

    public CIngestDischarge() {
    }
}
