/*
 * Plain holder of five public string fields, with no logic or validation of its own.
 */
package tw.org.galranix.M11.dataclass;

public class CCancerScreening {
	public String BrnDat;
	public String ExamDat;
	public String ExamNm;
	public String ExamOrg;
	public String NxtExamDat;
}
