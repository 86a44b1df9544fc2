/*
 * Carries date strings for one clinic day; only strsiteurl is initialised, to an empty string.
 */
package tw.org.galranix.M03_Reg.BaseClass;

public class CODPDate {
	
	public CODPDate(){
		super();
		strsiteurl = "";
	}
	
	public String OPDDate;
	public String OPDDateDisplay;
	public String Regable;
	public String SchAp;
	public String dayOfWeek;
	public String strsiteurl;
	
}
