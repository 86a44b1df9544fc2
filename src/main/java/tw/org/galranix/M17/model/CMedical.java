/*
 * Plain holder of three public strings; M17_I06_F reads display and id from it.
 */
package tw.org.galranix.M17.model;

public class CMedical {
    public String arg;
    public String id;
    public String display;
}
