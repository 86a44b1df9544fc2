/*
 * Serializable record of one outpatient registration, filled field by field from the registration
 * query's JSON rows. Fields that the parser leaves unset stay null.
 */
package tw.org.galranix.M04_RegQuery.BaseClass;

import java.io.Serializable;

public class CRegisterion implements Serializable
{
	public String regCode, status, weekDay;
	public String OPDDate, OPDTimeID, roomID, divName, OPDSECTION, regNumber, doctorCName, doctorEName, subDoctorCName, subDoctorEName, doctorId;
    public String name, ESTIDATETIME, idNumber, roomCName, roomEName, calledNumber, roomLocation;
	public String spdept, spdeptPhone, teldpt, hospitalId, hospitalName;
	public String videodpt, videouse, videourl, videoestiTime;
	/**
	 * Starts empty rather than null because the query logs ques with toString even when a row has
	 * no such key.
	 */
	public String ques = "";
	public String toccques = "";
	public String own, WebdeptID, Webdeptnm, pointID, shis, ehis, kd;
}
