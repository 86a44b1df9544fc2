/*
 * Plain holder of five public string fields; getWS58 fills all five from one JSON entry each.
 */
package tw.org.galranix.M11.dataclass;

public class CMedAllergy {
	public String IpDate;
	public String DrugNm;
	public String Memo;
	public String Sourid;
	public String DtSourLoc;
}
