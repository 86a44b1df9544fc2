/*
 * Plain holder of a family member's identity fields, no behavior.
 */
package tw.org.galranix.dataclass;

public class CFamilyInfo {

	public String name;
	public String idNumber;
	public String birthday;
	public String idType = "2"; // 1=身份證, 2=生日
}
