/*
 * Carries one family member's record between screens as an Android Parcelable: name, ID, patient
 * number, ID type, birthday, account, row ID, bank name and push setting. Instances are created
 * from a database row or rebuilt from a Parcel through CREATOR, and only getters are exposed
 * afterwards.
 */
package tw.org.galranix.myfamily.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
	/**
	 * Intent extra key for an instance; ActivityFamilyList passes the same literal "USER_INFO".
	 */
	public static final String USER_INFO = "USER_INFO";

	/**
	 * Reads nine strings in the constructor's parameter order. Java evaluates arguments left to
	 * right, so each read lands in the field that writeToParcel wrote at that position.
	 */
	public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {

		@Override
		public UserInfo[] newArray(int size) {
			return new UserInfo[size];
		}
		
		@Override
		public UserInfo createFromParcel(Parcel source) {
			return new UserInfo(source.readString(), source.readString(), source.readString(),
					source.readString(), source.readString(), source.readString(), 
					source.readString(), source.readString(), source.readString());
		}
	};
	
	private String name;
	private String id;
	private String patient_number;
	private String idType;
	private String birthday;
	private String account;
	private String rowId;
	private String bankName;
	private String push_note;
	
	public UserInfo(String name, String id, String patient_number, String idType, String birthday,
			String account, String rowId, String bankName, String push_note) {
		this.name = name;
		this.id = id;
		this.patient_number = patient_number;
		this.idType = idType;
		this.birthday = birthday;
		this.account = account;
		this.rowId = rowId;
		this.bankName = bankName;
		this.push_note  = push_note;
	}

	public String getName() {
		return name;
	}

	public String getId() {
		return id;
	}

	public String getPatient_number() {
		return patient_number;
	}

	public String getIdType() {
		return idType;
	}

	public String getBirthday() {
		return birthday;
	}

	public String getAccount() {
		return account;
	}
	
	public String getRowId() {
		return rowId;
	}
	
	public String getBankName() {
		return bankName;
	}

	public String getPush_note() {
		return push_note;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match createFromParcel exactly; moving one line would shift every
	 * following field into the wrong slot when the object is rebuilt.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(id);
		dest.writeString(patient_number);
		dest.writeString(idType);
		dest.writeString(birthday);
		dest.writeString(account);
		dest.writeString(rowId);
		dest.writeString(bankName);
		dest.writeString(push_note);
	}

}
