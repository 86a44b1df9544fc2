/*
 * Holds one detailed record of twelve strings and five lists of CJobTitle, CEducation,
 * CExperience, CCertification and CResearch, and can be written to and rebuilt from an Android
 * Parcel. The constructor, the Parcel constructor and writeToParcel all use one order: department
 * fields, doctor fields, language, techingTitle, specialty, seoKeyword, the five lists, then
 * webmaster and updated. Getters hand out the stored lists themselves and setters keep the
 * caller's list, so changes made through either side show up in this object. Finalization logs at
 * error level under the tag "finalize".
 */
package tw.org.galranix.M17.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.util.List;

public class CWSG03 implements Parcelable {
    /**
     * The declaration order here differs from the parcel order; serialization follows the
     * constructor's parameter order, not this list.
     */
    private String deptGroupId;
    private String deptGroupName;
    private String deptId;
    private String deptName;
    private String doctorId;
    private String doctorName;
    private String specialty;
    private String seoKeyword;
    private String language;
    private String techingTitle;
    private String webmaster;
    private String updated;

    public List<CJobTitle> getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(List<CJobTitle> jobTitle) {
        this.jobTitle = jobTitle;
    }

    /**
     * Each of the five lists holds Parcelable model objects, which writeList stores with their
     * class names so that readArrayList can rebuild them.
     */
    private List<CJobTitle> jobTitle;


    private List<CEducation> education;
    private List<CExperience> experience;
    private List<CCertification> certification;
    private List<CResearch> research;

    public String getDeptGroupId() {
        return deptGroupId;
    }

    public void setDeptGroupId(String deptGroupId) {
        this.deptGroupId = deptGroupId;
    }

    public String getDeptGroupName() {
        return deptGroupName;
    }

    public void setDeptGroupName(String deptGroupName) {
        this.deptGroupName = deptGroupName;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTechingTitle() {
        return techingTitle;
    }

    public void setTechingTitle(String techingTitle) {
        this.techingTitle = techingTitle;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }

    public String getSeoKeyword() {
        return seoKeyword;
    }

    public void setSeoKeyword(String seoKeyword) {
        this.seoKeyword = seoKeyword;
    }



    public List<CEducation> getEducation() {
        return education;
    }

    public void setEducation(List<CEducation> education) {
        this.education = education;
    }

    public List<CExperience> getExperience() {
        return experience;
    }

    /**
     * setEperience and setExperience both assign the same experience field, so either name has the
     * same effect.
     */
    public void setEperience(List<CExperience> experience) {
        this.experience = experience;
    }

    public String getWebmaster() {
        return webmaster;
    }

    public void setWebmaster(String webmaster) {
        this.webmaster = webmaster;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public List<CCertification> getCertification() {
        return certification;
    }

    public void setCertification(List<CCertification> certification) {
        this.certification = certification;
    }

    public List<CResearch> getResearch() {
        return research;
    }

    public void setResearch(List<CResearch> research) {
        this.research = research;
    }

    public void setExperience(List<CExperience> experience) {
        this.experience = experience;
    }

    /**
     * Logs at error level when the collector finalizes this object, then hands on to
     * Object.finalize.
     */
    @Override
    protected void finalize() throws Throwable {
        Log.e("finalize","CWSG03");
        super.finalize();
    }

    /**
     * Takes seventeen parameters in parcel order; language and techingTitle come before specialty
     * and seoKeyword here, unlike the field declarations.
     */
    public CWSG03(String deptGroupId, String deptGroupName, String deptId, String deptName, String doctorId, String doctorName, String language, String techingTitle, String specialty, String seoKeyword, List<CJobTitle> jobTitle, List<CEducation> education, List<CExperience> experience, List<CCertification> certification, List<CResearch> research, String webmaster, String updated) {
        this.deptGroupId = deptGroupId;
        this.deptGroupName = deptGroupName;
        this.deptId = deptId;
        this.deptName = deptName;
        this.doctorId = doctorId;
        this.doctorName = doctorName;
        this.language = language;
        this.techingTitle = techingTitle;
        this.specialty = specialty;
        this.seoKeyword = seoKeyword;
        this.jobTitle = jobTitle;
        this.education = education;
        this.experience = experience;
        this.certification = certification;
        this.research = research;
        this.webmaster = webmaster;
        this.updated = updated;
    }

    /**
     * Each read must pair with the write at the same position in writeToParcel; for example, the
     * seventh value read is language, which is also the seventh written.
     */
    protected CWSG03(Parcel in) {
        deptGroupId = in.readString();
        deptGroupName = in.readString();
        deptId = in.readString();
        deptName = in.readString();
        doctorId = in.readString();
        doctorName = in.readString();
        language = in.readString();
        techingTitle = in.readString();
        specialty = in.readString();
        seoKeyword = in.readString();
        // readArrayList is given the element class's loader so the Parcelable items inside can be
        // found; a list written as null comes back null, and an empty one comes back as an empty
        // ArrayList.
        jobTitle = in.readArrayList(CJobTitle.class.getClassLoader());
        education = in.readArrayList(CEducation.class.getClassLoader());
        experience = in.readArrayList(CExperience.class.getClassLoader());
        certification = in.readArrayList(CCertification.class.getClassLoader());
        research = in.readArrayList(CResearch.class.getClassLoader());
        webmaster = in.readString();
        updated = in.readString();
    }

    /**
     * Parcel uses this static CREATOR to rebuild one record or an array of them.
     */
    public static final Creator<CWSG03> CREATOR = new Creator<CWSG03>() {
        @Override
        public CWSG03 createFromParcel(Parcel in) {
            return new CWSG03(in);
        }

        @Override
        public CWSG03[] newArray(int size) {
            return new CWSG03[size];
        }
    };

    /**
     * Returns 0 because only strings and lists of parcelable model objects are written, with no
     * file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deptGroupId);
        dest.writeString(deptGroupName);
        dest.writeString(deptId);
        dest.writeString(deptName);
        dest.writeString(doctorId);
        dest.writeString(doctorName);
        dest.writeString(language);
        dest.writeString(techingTitle);
        dest.writeString(specialty);
        dest.writeString(seoKeyword);
        // writeList stores the list length followed by each element with its type, so a null list
        // is marked as such and read back as null.
        dest.writeList(jobTitle);
        dest.writeList(education);
        dest.writeList(experience);
        dest.writeList(certification);
        dest.writeList(research);
        // The last two strings follow the lists, so any reordering above shifts them too.
        dest.writeString(webmaster);
        dest.writeString(updated);
    }
}
