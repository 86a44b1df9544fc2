/*
 * Holds one department's code and its CHT and EN names, each starting empty.
 */
package tw.org.galranix.M03_Reg.BaseClass;

public class CDeptChild {
	public CDeptChild(){
		super();
		DeptCode = "";
		DeptNameCHT = "";
		DeptNameEN = "";
	}
	public String DeptCode;
	public String DeptNameCHT;
	public String DeptNameEN;
}
