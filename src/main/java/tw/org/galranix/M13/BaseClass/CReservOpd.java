/*
 * Plain data holder of two public Strings, where resv_info starts empty rather than null.
 */
package tw.org.galranix.M13.BaseClass;

public class CReservOpd {

	public String Getdgno;
	public String resv_info = "";
}
