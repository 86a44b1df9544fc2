/*
 * Native bindings return two key strings, and the native library loads on first class
 * initialization.
 */
package jni

import android.content.Context

class JniUtil {
    external fun getDBKey(context: Context?): String?
    external fun getSPKey(context: Context?): String?

    companion object {
        init {
            System.loadLibrary("MyJniLib")
        }
    }
}
