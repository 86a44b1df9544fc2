/*
 * Plain record of one inpatient registration row in which every field defaults to an empty string;
 * the web-service readers copy JSON keys of the same names into it.
 */
package tw.org.galranix.M24_Inpatientappointment.DataClass;

import java.io.Serializable;

public class CInPatInfo implements Serializable
{
	public String LOC = "";
	public String LOCNM = "";
	public String CHTNO = "";
	public String NAME = "";
	public String INSUID = "";
	public String INSUNM = "";
	public String DPT = "";
	public String DPTNM = "";
	public String DRID = "";
	public String DRCNM = "";
	public String PEADDATSEQFST = "";
	public String PEADDATSEQSED = "";
	public String OPERDAT = "";
	public String OPERMSG = "";
	public String ADR = "";
	public String TEL = "";
	public String STS = "";

	/**
	 * These six fields are filled only by the WS35_3157E22 reader, which strips "null" from them.
	 */
	public String DTKSECMK = "";
	public String UNSEX = "";
	public String LTDPT = "";
	public String LTDRID = "";
	public String EXTINS = "";

	public String BEDNOCLSSEQ = "";
}
