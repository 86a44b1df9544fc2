/*
 * Holds the base address that each consent web call appends its endpoint path to.
 */
package tw.org.galranix.M25_Consent.Common;

public class CConsentConst {

    public static final String strConsentWebURL = "https://consent-api.example/api/public/";

}
