/*
 * Holds an access token with its expiry text and formats tokens for the Authorization header.
 */
package tw.org.galranix.M25_Consent.DataClass;

import java.io.Serializable;

public class CToken implements Serializable {
    private  static  final String TokenPrefit="Bearer ";
    public String Access="";
    public String AccessExpires="";

    /**
     * Prepends the Bearer scheme, so abc becomes "Bearer abc".
     */
    public static  String tokenAppendPrefit(String accessToken){
       return  TokenPrefit+accessToken;
    };

}
