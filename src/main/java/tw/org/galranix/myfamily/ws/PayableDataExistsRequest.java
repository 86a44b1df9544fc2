/*
 * Holds the three values the payable-data query sends; they are set once in the constructor and
 * only read through getters.
 */
package tw.org.galranix.myfamily.ws;

public class PayableDataExistsRequest {

    private String hospitalID;

    private String idNumber;

    private String birthday;

    public PayableDataExistsRequest(String hospitalID, String idNumber, String birthday) {
        this.hospitalID = hospitalID;
        this.idNumber = idNumber;
        this.birthday = birthday;
    }

    public String getHospitalID() {
        return hospitalID;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getBirthday() {
        return birthday;
    }
}
