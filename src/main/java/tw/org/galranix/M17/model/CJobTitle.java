/*
 * Holds a jobTitle string and a second string named orderByJob, with getters and setters, and can
 * be written to and rebuilt from an Android Parcel.
 */
package tw.org.galranix.M17.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CJobTitle implements Parcelable {
    private String jobTitle;
    private String orderByJob;


    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }



    public String getOrderByJob() {
        return orderByJob;
    }

    public void setOrderByJob(String orderByJob) {
        this.orderByJob = orderByJob;
    }




    public CJobTitle(String jobTitle, String orderByJob) {
        this.jobTitle = jobTitle;
        this.orderByJob = orderByJob;
    }

    /**
     * Reads jobTitle, then orderByJob, matching the order in writeToParcel; swapping either side
     * mixes up the two fields.
     */
    protected CJobTitle(Parcel in) {
        jobTitle = in.readString();
        orderByJob = in.readString();
    }

    /**
     * Parcel uses this static CREATOR to rebuild one object or an array of them.
     */
    public static final Creator<CJobTitle> CREATOR = new Creator<CJobTitle>() {
        @Override
        public CJobTitle createFromParcel(Parcel in) {
            return new CJobTitle(in);
        }

        @Override
        public CJobTitle[] newArray(int size) {
            return new CJobTitle[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jobTitle);
        dest.writeString(orderByJob);
    }
}
