package tw.org.galranix.M11.dataclass;

/**
 * Plain holder for one CT record; every field is a raw string, so no format is checked here.
 */
public class CCTInfo {
	public String DtSourLoc; //資料來源單位
	public String ExamDat; //檢查日
	public String ExamNm; //檢查名稱
	public String RdDose; //劑量
}
