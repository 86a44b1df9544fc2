/*
 * Plain holder of two public strings, with no behaviour of its own.
 */
package tw.org.galranix.M17.model;

public class CWS76 {
    public String BIGDPTNO;
    public String BIGDPT;
}
