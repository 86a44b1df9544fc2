/*
 * Holds an experience string and a second string named orderByExp, with getters and setters, and
 * can be written to and rebuilt from an Android Parcel.
 */
package tw.org.galranix.M17.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CExperience implements Parcelable {
    private String experience;
    private String orderByExp;

    public String getExperience() {
        return experience;
    }

    public void setExperience(String experience) {
        this.experience = experience;
    }

    public String getOrderByExp() {
        return orderByExp;
    }

    public void setOrderByExp(String orderByExp) {
        this.orderByExp = orderByExp;
    }

    public CExperience(String experience, String orderByExp) {
        this.experience = experience;
        this.orderByExp = orderByExp;
    }

    /**
     * Reads experience, then orderByExp, the same order writeToParcel uses; a null field is
     * written and read back as null.
     */
    protected CExperience(Parcel in) {
        experience = in.readString();
        orderByExp = in.readString();
    }

    /**
     * Parcel looks up this static CREATOR to rebuild one object or an array of them.
     */
    public static final Creator<CExperience> CREATOR = new Creator<CExperience>() {
        @Override
        public CExperience createFromParcel(Parcel in) {
            return new CExperience(in);
        }

        @Override
        public CExperience[] newArray(int size) {
            return new CExperience[size];
        }
    };

    /**
     * Returns 0 since the parcel carries only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(experience);
        dest.writeString(orderByExp);
    }
}
