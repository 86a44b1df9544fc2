/*
 * Holds four strings for one record and orders records by comparing their toString forms, so
 * sorting goes by the date text first, then type, hospital name and diagnosis.
 */
package tw.org.galranix.M11.dataclass;

public class CPersonalRegRecord implements Comparable<CPersonalRegRecord>{
	public String strDate;
	public String strType;
	public String strHospitalName;
	public String strDiagnosis;
	
	public CPersonalRegRecord(){
		
	}
	public CPersonalRegRecord(String strDate, String strType, String strHospitalName, String strDiagnosis){
		this.strType = strType;
		this.strHospitalName = strHospitalName;
		
		this.strDate = strDate;
		
		this.strDiagnosis = strDiagnosis;
	}
	
	@Override
	public String toString() {
		return "(" + strDate + ", " + strType + ", " + strHospitalName + ", " + strDiagnosis + ")";
	}
	@Override
	public int compareTo(CPersonalRegRecord another) {
		// The comparison is character by character on the parenthesised text, so dates sort in
		// time order only if their text does; a null field is compared as the text null.
		return this.toString().compareTo(another.toString());
	}
}
