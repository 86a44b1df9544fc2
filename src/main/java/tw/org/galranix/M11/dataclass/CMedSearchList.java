/*
 * Holds seven public string fields; getWS59G fills all seven, while getWS59L fills only five and
 * leaves DgNo and Sourid null.
 */
package tw.org.galranix.M11.dataclass;

public class CMedSearchList {
	public String IpDate;
	public String DgNo;
	public String DrugNm;
	public String Dose;
	public String Days;
	public String Sourid;
	public String DtSourLoc;
}
