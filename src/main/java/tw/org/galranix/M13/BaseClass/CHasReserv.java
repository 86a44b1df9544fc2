/*
 * Plain data holder with three public String fields, all initially null, and no behavior.
 */
package tw.org.galranix.M13.BaseClass;

public class CHasReserv {
	public String Dptcnm;
	public String Getdgno;
	public String Patopdno;
}
