/*
 * Plain holder of six public strings, with no behaviour of its own.
 */
package tw.org.galranix.M17.model;

public class CWS48 {
    public String DRNO;
    public String DRCNM;
    public String DPID;
    public String DPCNM;
    public String LOC;
    public String LOCNM;
}
