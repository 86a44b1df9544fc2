/*
 * Holds the consent scheme host as a shared constant.
 */
package tw.org.galranix.common;

public class CAppSchema {
    public static final String SchemeHostConsent = "consent";
}
