/*
 * Plain data holder with two public strings, Cnm and Ptflow, set by callers.
 */
package tw.org.galranix.M12.BaseClass;

public class CGetOprPtdynamic {
    public String Cnm;
    public String Ptflow;
}
