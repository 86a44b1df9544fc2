/*
 * Plain data holder with three public String fields, all initially null, and no behavior.
 */
package tw.org.galranix.M13.BaseClass;

public class CCanReservOpd {
	public String Dptcnm;
	public String DatRange;
	public String Patopdno;
}
