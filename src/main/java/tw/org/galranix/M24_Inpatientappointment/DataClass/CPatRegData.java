/*
 * Groups one CInPatInfo, its bed options and the contact fields for a registration; both object
 * fields stay null until assigned.
 */
package tw.org.galranix.M24_Inpatientappointment.DataClass;

import java.io.Serializable;
import java.util.ArrayList;

public class CPatRegData implements Serializable
{
	public CInPatInfo theInPatInfo;
	public ArrayList<CInPatBedInfo> InPatBedInfo;

	public String tel_new = "";
	public String dtksecmk = "";
	public String unsex = "";
	public String ltdpt = "";
	public String ltdrid = "";
	public String extins = "";
}
