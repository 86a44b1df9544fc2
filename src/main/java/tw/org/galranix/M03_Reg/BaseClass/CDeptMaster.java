/*
 * Groups department entries under an ID and a name; the constructor leaves theDepts null.
 */
package tw.org.galranix.M03_Reg.BaseClass;

import java.util.ArrayList;

public class CDeptMaster {
	public CDeptMaster(){
		super();
		GroupID = "";
		GroupName = "";
	}
	public String GroupID;
	public String GroupName;
	public ArrayList<CDeptChild> theDepts;
}
