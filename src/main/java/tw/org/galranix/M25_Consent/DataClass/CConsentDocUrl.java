/*
 * Carries the parsed reply of the signing-document link request.
 */
package tw.org.galranix.M25_Consent.DataClass;

public class CConsentDocUrl {
    public boolean result;
    public String message = "";
    public String desc = "";
    public int code = 0;
    public String url = "";
}
