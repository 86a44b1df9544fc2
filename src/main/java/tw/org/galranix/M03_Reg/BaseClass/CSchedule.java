/*
 * Holds one schedule slot as plain public strings filled from a service reply, covering date,
 * department, doctor, substitute doctor, room and status. The constructor sets the lowercase
 * fields to null, which is already their default value.
 */
package tw.org.galranix.M03_Reg.BaseClass;

public class CSchedule {
	public CSchedule() {
		super();
		
		doctorCName = null;
		doctoEName = null;
		doctorID = null;
		subDoctorCName = null;
		subDoctorEName = null;
		subDoctorID = null;
		isFull = null;
		roomCName = null;
		roomEName = null;
		roomID = null;
		roomLocation = null;
		status = null;
		// Empty rather than null because getOPDList calls strsiteurl.equals on every result, even
		// when the reply has no strsiteurl key.
		strsiteurl = "";
	}
	public String OPDDate;
	public String DeptCode;
	public String DeptGroup;
	public String DeptNameCHT;
	public String DeptNameEN;
	public String DeptNote;
	public String Classify;
	public String DoctorID;
	public String DoctorName;
	public String DoctorName_Show;
	public String OPDTimeID;
	public String Regable;
	public String IsTakePlace;
	public String IsAvailable;
	public String StatusType;
	public String StatusComment;
	public String ButtonString;
	public String pointID;
	public String spointID;
	public String memo;
	
	public String doctorCName;
	public String doctoEName;
	public String doctorID;
	public String subDoctorCName;
	public String subDoctorEName;
	public String subDoctorID;
	public String isFull;
	public String roomCName;
	public String roomEName;
	public String roomID;
	public String roomLocation;
	public String status;
	public String strsiteurl;
	
}
