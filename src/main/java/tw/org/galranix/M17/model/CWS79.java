/*
 * Holds three public strings set by the constructor and can be written to and rebuilt from an
 * Android Parcel in that same field order.
 */
package tw.org.galranix.M17.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CWS79 implements Parcelable {
    public String DSDNO;
    public String DSDDESC;
    public String DPTS;

    public CWS79(String dsdNo,String dsdDesc,String dpts){
        this.DSDNO = dsdNo;
        this.DSDDESC = dsdDesc;
        this.DPTS = dpts;
    }

    /**
     * Reads DSDNO, DSDDESC and DPTS in the order writeToParcel writes them; because the fields are
     * public, they can also be changed after construction.
     */
    protected CWS79(Parcel in) {
        DSDNO = in.readString();
        DSDDESC = in.readString();
        DPTS = in.readString();
    }

    public static final Creator<CWS79> CREATOR = new Creator<CWS79>() {
        @Override
        public CWS79 createFromParcel(Parcel in) {
            return new CWS79(in);
        }

        @Override
        public CWS79[] newArray(int size) {
            return new CWS79[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(DSDNO);
        dest.writeString(DSDDESC);
        dest.writeString(DPTS);
    }
}
