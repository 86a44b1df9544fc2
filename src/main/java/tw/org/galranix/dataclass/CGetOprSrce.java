/*
 * Plain holder of three strings; Loc carries a Y or N flag.
 */
package tw.org.galranix.dataclass;

public class CGetOprSrce {
	
	public String Operdat;
	public String Xdesc;
	public String Loc;	// Y:在院  ,N:非在院 
}
