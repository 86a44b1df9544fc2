/*
 * Result of the to-do service call: the patient name, empty when the reply has none, plus the
 * flattened item list.
 */
package tw.org.galranix.M27_ToDoList.DataClass;

import java.util.ArrayList;

public class CWS254_1Return {

    public String ptcnm = "";
    public ArrayList<CToDoData> resultList;
}
