/*
 * Plain holder of three public strings, with no behaviour of its own.
 */
package tw.org.galranix.M17.model;

public class CWS77 {
    public String DTLDPNO;
    public String DTLDP;
    public String XDESC;
}
