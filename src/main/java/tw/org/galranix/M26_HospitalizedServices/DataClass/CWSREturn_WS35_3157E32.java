/*
 * Declares an empty class with no fields or methods.
 */
package tw.org.galranix.M26_HospitalizedServices.DataClass;

public class CWSREturn_WS35_3157E32 {
}
