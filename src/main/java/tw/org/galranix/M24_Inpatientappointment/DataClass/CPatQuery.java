/*
 * Bundles four patient query strings, each empty by default, in a serializable holder.
 */
package tw.org.galranix.M24_Inpatientappointment.DataClass;

import java.io.Serializable;

public class CPatQuery  implements Serializable

{
    public String strIDType = "";
    public String strIDNumber = "";
    public String strBirthday = "";
    public String strUserName = "";
}
