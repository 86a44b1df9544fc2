/*
 * Serializable set of public string fields for one registration, all starting null, including a
 * success flag and error text carried as strings.
 */
package tw.org.galranix.M03_Reg.BaseClass;

import java.io.Serializable;

public class CFirstRegister implements Serializable {
	
	public String UserName;
	public String regNumber;
	public String ESTIDATETIME;
	public String regCode;
	public String isSuccess;
	public String IDNO;
	public String patNumber;
	public String errorMessage;
	public String OPDROOMPLACE;
	public String deptID;
	public String deptName;
	public String pointID;
	public String spointID;
	public String memo;

}
