/*
 * Holds four strings, doctorId, doctorName, specialty and jobTitles, with getters and setters, and
 * can be written to and rebuilt from an Android Parcel. It also logs at error level under the tag
 * "finalize" when the garbage collector finalizes an instance.
 */
package tw.org.galranix.M17.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

public class CWSG02 implements Parcelable {

    private String doctorId;
    private String doctorName;
    private String specialty;
    private String jobTitles;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }


    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getJobTitles() {
        return jobTitles;
    }

    public void setJobTitles(String jobTitles) {
        this.jobTitles = jobTitles;
    }

    /**
     * Runs on a collector thread at an unspecified time, if at all; it logs and then hands on to
     * Object.finalize.
     */
    @Override
    protected void finalize() throws Throwable {
        Log.e("finalize","CWSG02");
        super.finalize();
    }

    public CWSG02(String doctorId, String doctorName, String specialty, String jobTitles) {
        this.doctorId = doctorId;
        this.doctorName = doctorName;
        this.specialty = specialty;
        this.jobTitles = jobTitles;
    }

    /**
     * Reads the four strings in the order writeToParcel writes them, which is also the
     * constructor's parameter order.
     */
    protected CWSG02(Parcel in) {
        doctorId = in.readString();
        doctorName = in.readString();
        specialty = in.readString();
        jobTitles = in.readString();
    }

    /**
     * Parcel uses this static CREATOR to rebuild one object or an array of them.
     */
    public static final Creator<CWSG02> CREATOR = new Creator<CWSG02>() {
        @Override
        public CWSG02 createFromParcel(Parcel in) {
            return new CWSG02(in);
        }

        @Override
        public CWSG02[] newArray(int size) {
            return new CWSG02[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(doctorId);
        dest.writeString(doctorName);
        dest.writeString(specialty);
        dest.writeString(jobTitles);
    }
}
