/*
 * Derives MD5 keys as 32-character hex strings. Two variants mix in the current hour, so their
 * result changes once an hour, and both sides must agree on the clock hour. The third mixes in an
 * account and has no time part.
 */
package tw.org.galranix.common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CMD5 {
    public static String getAuthKey()
    {
        //取得MD5金鑰
        Calendar calendar = Calendar.getInstance();
        Date date  = new Date();
        date.setYear(calendar.get(Calendar.YEAR) - 1900);
        date.setMonth(calendar.get(Calendar.MONTH));
        date.setDate(calendar.get(Calendar.DATE));
        date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        date.setMinutes(calendar.get(Calendar.MINUTE));
        // yyyyMMddHH gives ten digits and ignores the minute copied above, so every call within
        // one clock hour yields the same key.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
        String authKey = "YOUR_AUTH_SALT" + sdf.format(date);
        // The hex is upper-cased here, whereas getAuthKey2 lower-cases its result.
        String demo_md5 = CMD5.toMd5(new String(authKey).getBytes()).toUpperCase();
        return demo_md5;
    }

    /**
     * Works like getAuthKey, but the caller supplies the prefix placed before the hour string.
     */
    public static String getAuthKeywithPrefit(String preStr)
    {
        //取得MD5金鑰
        Calendar calendar = Calendar.getInstance();
        Date date  = new Date();
        date.setYear(calendar.get(Calendar.YEAR) - 1900);
        date.setMonth(calendar.get(Calendar.MONTH));
        date.setDate(calendar.get(Calendar.DATE));
        date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        date.setMinutes(calendar.get(Calendar.MINUTE));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH");
        String authKey = preStr + sdf.format(date);
        String demo_md5 = CMD5.toMd5(new String(authKey).getBytes()).toUpperCase();
        return demo_md5;
    }

    /**
     * A null or empty account leaves only the fixed suffix to hash, so every such account gets the
     * same key.
     */
    public static String getAuthKey2(String strAccount) {
        StringBuilder authKey = new StringBuilder();
        if (strAccount != null && !strAccount.equals("")) {
            authKey.append(strAccount);
        }
        authKey.append("YOUR_AUTH_SALT");
        return CMD5.toMd5(authKey.toString().getBytes()).toLowerCase();
    }


    /**
     * MD5 yields 16 bytes, which become 32 hex digits with no separator. A missing MD5 provider is
     * rethrown as a RuntimeException.
     */
    public static String toMd5(byte[] bytes) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(bytes);
            byte[] messageDigest = digest.digest();
            return toHexString(messageDigest, "");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    private static String toHexString(byte[] b, String s) {
        StringBuilder sb = new StringBuilder();
        for (byte aB : b) {
            int value = (int) aB & 0xFF;
            // Pads values below 16, e.g. byte 0x0A becomes 0a rather than a. The separator s
            // follows every byte, including the last.
            if (Integer.toHexString(value).length() == 1) {
                sb.append("0").append(
                        Integer.toHexString(value)).append(s);
            } else {
                sb.append(Integer.toHexString(value)).append(s);
            }
        }
        return sb.toString();
    }


}
