package tw.org.galranix.util;

import android.util.Log;

public class LogUtils {

    /**
     * @param TAG log tag
     * @param Msg debug 訊息
     */
    public static void debug(String TAG,String Msg){
        // getIsDebug always returns false, so nothing is ever logged.
        if (ConfigUtils.getIsDebug()){
            Log.d(TAG, Msg);
        }
    }
}
