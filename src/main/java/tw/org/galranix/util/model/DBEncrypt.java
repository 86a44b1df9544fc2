/*
 * Declares an empty class with no fields, constructors or methods.
 */
package tw.org.galranix.util.model;

public class DBEncrypt
{
}
