/*
 * Gathers the OS release, the device model and an image's EXIF width and height into local
 * strings, turning missing values into the text "null". An unreadable image path raises
 * IOException, and that exception is printed.
 */
package tw.org.galranix.util;

import android.media.ExifInterface;
import android.os.Build;

import java.io.IOException;

public class MyCrashLog {
    private static final String Key_Crash_Base64= "Key_Crash_Base64";
    private static final String Key_Event_Base64= "Key_Event_Base64";

    public static void setBase64Event(String Msgbase64,String ImagePath) {
        String Ver = checkNull(Build.VERSION.RELEASE);
        String Ln = System.getProperty("line.separator");
        String Phone = checkNull(Build.MODEL);


        try {
            ExifInterface exif = new ExifInterface(ImagePath);
            String ImgWid = exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH);
            String ImgLen = exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH);
            String ImgDet = checkNull(ImgWid)+Ln+checkNull(ImgLen);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns obj unchanged when it is a String and "null" for anything else, including a null
     * reference, since instanceof is false for null.
     */
    private static String checkNull(Object obj){
        if (obj instanceof String){
            if (obj==null)return "null";
            else return (String)obj;
        }else return "null";

    }
}
