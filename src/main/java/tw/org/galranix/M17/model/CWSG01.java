/*
 * Plain holder of two public strings, deptId and deptName, with no behaviour.
 */
package tw.org.galranix.M17.model;

public class CWSG01 {
    public String deptId;
    public String deptName;
}
