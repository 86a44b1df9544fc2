/*
 * Holds an education string and a second string named orderByEdu, with getters and setters, and
 * travels through an Android Parcel as those two strings.
 */
package tw.org.galranix.M17.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CEducation implements Parcelable {
    private String education;
    private String orderByEdu;

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getOrderByEdu() {
        return orderByEdu;
    }

    public void setOrderByEdu(String orderByEdu) {
        this.orderByEdu = orderByEdu;
    }

    public CEducation(String education, String orderByEdu) {
        this.education = education;
        this.orderByEdu = orderByEdu;
    }

    /**
     * Field order here must match writeToParcel: education first, then orderByEdu.
     */
    protected CEducation(Parcel in) {
        education = in.readString();
        orderByEdu = in.readString();
    }

    /**
     * Parcel finds this static CREATOR to rebuild single objects and typed arrays.
     */
    public static final Creator<CEducation> CREATOR = new Creator<CEducation>() {
        @Override
        public CEducation createFromParcel(Parcel in) {
            return new CEducation(in);
        }

        @Override
        public CEducation[] newArray(int size) {
            return new CEducation[size];
        }
    };

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(education);
        dest.writeString(orderByEdu);
    }
}
