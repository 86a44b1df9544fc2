/*
 * Holds one bed option as an ID and a description, both empty unless set; toString returns only
 * the description, so any widget that renders items through toString shows DESC and not ID.
 */
package tw.org.galranix.M24_Inpatientappointment.DataClass;

import java.io.Serializable;

public class CInPatBedInfo implements Serializable
{
    public String ID;
    public String DESC;

    public CInPatBedInfo() {
        ID = "";
        DESC = "";
    }

    public CInPatBedInfo(String strID, String strDESC) {
        ID = strID;
        DESC = strDESC;
    }

    public String getInPatBedInfoID() {
        return ID;
    }

    public void setInPatBedInfoID(String strID) {
        ID = strID;
    }

    public String getInPatBedInfoDesc() { return DESC; }

    public void setInPatBedInfoDesc(String strDESC)
    {
        DESC = strDESC;
    }

    @Override
    public String toString() {
        return DESC;
    }
}
