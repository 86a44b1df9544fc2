/*
 * Holds the six strings of one entry in CWSIT01's Info list and carries them through a Parcel.
 * Fields are read back in exactly the order writeToParcel writes them, so the two methods must
 * change together.
 */
package tw.org.galranix.M15.BaseClass;

import android.os.Parcel;
import android.os.Parcelable;

public class CWSIT01_Info implements Parcelable {
	public String SHF;
	public String RGSDPTCNM;
	public String DRCNM;
	public String OPDVSSQNO;
	public String VSSITE;
	public String VSNO;

	public CWSIT01_Info(String SHF, String RGSDPTCNM, String DRCNM, String OPDVSSQNO, String VSSITE, String VSNO)
	{
		this.SHF = SHF;
		this.RGSDPTCNM = RGSDPTCNM;
		this.DRCNM = DRCNM;
		this.OPDVSSQNO = OPDVSSQNO;
		this.VSSITE = VSSITE;
		this.VSNO = VSNO;
	}

	/**
	 * Each readString call takes the next string in the parcel, and a null that was written comes
	 * back as null.
	 */
	protected CWSIT01_Info(Parcel in) {
		SHF = in.readString();
		RGSDPTCNM = in.readString();
		DRCNM = in.readString();
		OPDVSSQNO = in.readString();
		VSSITE = in.readString();
		VSNO = in.readString();
	}

	/**
	 * CWSIT01 passes this CREATOR to createTypedArrayList to rebuild each entry of its list.
	 */
	public static final Creator<CWSIT01_Info> CREATOR = new Creator<CWSIT01_Info>() {
		@Override
		public CWSIT01_Info createFromParcel(Parcel in) {
			return new CWSIT01_Info(in);
		}

		@Override
		public CWSIT01_Info[] newArray(int size) {
			return new CWSIT01_Info[size];
		}
	};

	public String getSHF() {
		return SHF;
	}

	public void setSHF(String SHF) {
		this.SHF = SHF;
	}

	public String getRGSDPTCNM() {
		return RGSDPTCNM;
	}

	public void setRGSDPTCNM(String RGSDPTCNM) {
		this.RGSDPTCNM = RGSDPTCNM;
	}

	public String getDRCNM() {
		return DRCNM;
	}

	public void setDRCNM(String DRCNM) {
		this.DRCNM = DRCNM;
	}

	public String getOPDVSSQNO() {
		return OPDVSSQNO;
	}

	public void setOPDVSSQNO(String OPDVSSQNO) {
		this.OPDVSSQNO = OPDVSSQNO;
	}

	public String getVSSITE() {
		return VSSITE;
	}

	public void setVSSITE(String VSSITE) {
		this.VSSITE = VSSITE;
	}

	public String getVSNO() {
		return VSNO;
	}

	public void setVSNO(String VSNO) {
		this.VSNO = VSNO;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(SHF);
		dest.writeString(RGSDPTCNM);
		dest.writeString(DRCNM);
		dest.writeString(OPDVSSQNO);
		dest.writeString(VSSITE);
		dest.writeString(VSNO);
	}
}
