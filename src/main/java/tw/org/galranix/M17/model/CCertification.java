/*
 * Holds a certification string and a second string named orderByCer, both readable and settable,
 * and can be written to and rebuilt from an Android Parcel.
 */
package tw.org.galranix.M17.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CCertification implements Parcelable {

    private String certification;
    private String orderByCer;

    public String getCertification() {
        return certification;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public String getOrderByCer() {
        return orderByCer;
    }

    public void setOrderByCer(String orderByCer) {
        this.orderByCer = orderByCer;
    }

    public CCertification(String certification, String orderByCer) {
        this.certification = certification;
        this.orderByCer = orderByCer;
    }

    /**
     * Reads the two strings in the order writeToParcel writes them; changing one order without the
     * other swaps the fields.
     */
    protected CCertification(Parcel in) {
        certification = in.readString();
        orderByCer = in.readString();
    }

    /**
     * Parcel looks up this static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<CCertification> CREATOR = new Creator<CCertification>() {
        @Override
        public CCertification createFromParcel(Parcel in) {
            return new CCertification(in);
        }

        @Override
        public CCertification[] newArray(int size) {
            return new CCertification[size];
        }
    };

    /**
     * Only strings are written, with no file descriptors, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(certification);
        dest.writeString(orderByCer);
    }
}
