/*
 * Holds a department's names, code and group ID and name as plain public strings.
 */
package tw.org.galranix.dataclass.Common;

public class CDeptInfo {
	public String DeptNameCHT;
	public String DeptNameEN;
	public String DeptCode;

	public String GroupName;
	public String GroupID;	
}
