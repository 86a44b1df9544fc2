/*
 * Holds one result made of five strings and a list of CWSIT01_Info entries, and lets it pass
 * between Android components as a Parcel. The Parcel constructor reads the fields in the same
 * order that writeToParcel writes them, with the typed list last. A field added to one of these
 * methods must be added at the same position in the other, or every later field will read the
 * wrong value.
 */
package tw.org.galranix.M15.BaseClass;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CWSIT01 implements Parcelable {
	public String Msg;
	public String Checktime;
	public String result;
	public String InfoTitle;
	public String ShowInfo;
	public List<CWSIT01_Info> Info;

	public CWSIT01(String Msg, String Checktime, String result, String InfoTitle, String ShowInfo, List<CWSIT01_Info> Info)
	{
		this.Msg = Msg;
		this.Checktime = Checktime;
		this.result = result;
		this.InfoTitle = InfoTitle;
		this.ShowInfo = ShowInfo;
		this.Info = Info;
	}

	protected CWSIT01(Parcel in) {
		Msg = in.readString();
		Checktime = in.readString();
		result = in.readString();
		InfoTitle = in.readString();
		ShowInfo = in.readString();
		// The list is rebuilt one element at a time through CWSIT01_Info.CREATOR. A null list
		// written by writeTypedList reads back as null, not as an empty list.
		Info = in.createTypedArrayList(CWSIT01_Info.CREATOR);
	}

	public static final Creator<CWSIT01> CREATOR = new Creator<CWSIT01>() {
		@Override
		public CWSIT01 createFromParcel(Parcel in) {
			return new CWSIT01(in);
		}

		@Override
		public CWSIT01[] newArray(int size) {
			return new CWSIT01[size];
		}
	};

	public String getMsg() {
		return Msg;
	}

	public void setMsg(String Msg) {
		this.Msg = Msg;
	}

	public String getChecktime() {
		return Checktime;
	}

	public void setChecktime(String Checktime) {
		this.Checktime = Checktime;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getInfoTitle() {
		return InfoTitle;
	}

	public void setInfoTitle(String InfoTitle) {
		this.InfoTitle = InfoTitle;
	}

	public String getShowInfo() {
		return ShowInfo;
	}

	public void setShowInfo(String ShowInfo) {
		this.ShowInfo = ShowInfo;
	}

	public List<CWSIT01_Info> getInfo() {
		return Info;
	}

	public void setInfo(List<CWSIT01_Info> Info) {
		this.Info = Info;
	}

	@Override
	public int describeContents() {
		// Zero declares that the parcel holds no special objects such as file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(Msg);
		dest.writeString(Checktime);
		dest.writeString(result);
		dest.writeString(InfoTitle);
		dest.writeString(ShowInfo);
		dest.writeTypedList(Info);
	}
}
