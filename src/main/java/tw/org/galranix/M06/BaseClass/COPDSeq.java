/*
 * Holds one outpatient progress row read from web service JSON. It adds the session, room, doctor,
 * called number, waiting count and patient number to the inherited department info.
 */
package tw.org.galranix.M06.BaseClass;

import tw.org.galranix.dataclass.Common.CDeptInfo;

public class COPDSeq extends CDeptInfo{
	public String NoonType;				/* 上午/下午 */
	public String location;				/* 診間 */
	public String DoctorID;
	public String Doctor;				/* 醫師 */
	public String CurrentSeq;			/* 目前號碼 */
	public String WairCnt;				/* 等待人數 */
	public String PatDigNo;				/* 您目前號碼 */
	public String memo;
	public String TakePlaceDoctor;		//代看診醫生姓名
	public String TakePlaceDoctorID; 	//代看診醫生身份証號
	public String RealDeptNameCHT;
	public String RealDeptNameEN;
	public String callNextNumber;       //是否可呼叫下一號
	
	/**
	 * Only callNextNumber starts as ""; every other field stays null until a service call sets it.
	 */
	public COPDSeq(){
		callNextNumber = "";
	}
}
