/*
 * Holds one exam-room row parsed from the WSITC09 and WSITC10 replies; every field is a string
 * that defaults to empty, and only WSITC10 fills regNumber.
 */
package tw.org.galranix.M30_ExamStatus.DataClass;

public class CExamRoomOpd {
    public String deptID="";
    public String deptName="";
    public String opdTimeID="";
    public String roomID="";
    public String roomName="";
    public String roomLocation="";
    public String doctorID="";
    public String doctorName="";
    public String subDoctorName="";
    public String calledNumber="";
    public String waitCount="";
    public String regCount="";
    public String memo="";
    public String regNumber="";

}
