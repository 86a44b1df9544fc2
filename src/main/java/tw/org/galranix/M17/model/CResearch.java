/*
 * Holds four strings, research, comefrom, author and orderByRes, with getters and setters, and can
 * be sent through an Android Parcel.
 */
package tw.org.galranix.M17.model;

import android.os.Parcel;
import android.os.Parcelable;

public class CResearch implements Parcelable {
    private String research;
    private String comefrom;
    private String author;
    private String orderByRes;



    /**
     * The parameter order matches the parcel order used below.
     */
    public CResearch(String research, String comefrom, String author, String orderByRes) {
        this.research = research;
        this.comefrom = comefrom;
        this.author = author;
        this.orderByRes = orderByRes;
    }

    public String getResearch() {
        return research;
    }

    public void setResearch(String research) {
        this.research = research;
    }

    public String getComefrom() {
        return comefrom;
    }

    public void setComefrom(String comefrom) {
        this.comefrom = comefrom;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getOrderByRes() {
        return orderByRes;
    }

    public void setOrderByRes(String orderByRes) {
        this.orderByRes = orderByRes;
    }


    /**
     * Reads the four strings back in exactly the order writeToParcel writes them; a null field is
     * written and read back as null.
     */
    protected CResearch(Parcel in) {
        research = in.readString();
        comefrom = in.readString();
        author = in.readString();
        orderByRes = in.readString();
    }

    /**
     * Parcel uses this static CREATOR to rebuild one object or an array of them.
     */
    public static final Creator<CResearch> CREATOR = new Creator<CResearch>() {
        @Override
        public CResearch createFromParcel(Parcel in) {
            return new CResearch(in);
        }

        @Override
        public CResearch[] newArray(int size) {
            return new CResearch[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added at the same position here and in the Parcel constructor, or
        // every later field shifts.
        dest.writeString(research);
        dest.writeString(comefrom);
        dest.writeString(author);
        dest.writeString(orderByRes);
    }
}
