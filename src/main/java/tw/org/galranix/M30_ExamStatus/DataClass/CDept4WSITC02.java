/*
 * Serializable holder for one department row from the WSITC02 reply; a key the reply leaves out
 * keeps its empty-string default.
 */
package tw.org.galranix.M30_ExamStatus.DataClass;

import java.io.Serializable;

public class CDept4WSITC02 implements Serializable {
    public String deptID="";
    public String deptName="";
    public String deptGroupID="";
    public String deptGroupName="";
}
