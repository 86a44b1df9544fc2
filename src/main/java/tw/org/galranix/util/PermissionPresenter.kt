/*
 * Checks camera or storage-read permission for a screen action named by a flag, and reports a
 * grant through GeneralContract.PermissionView. If the permission is already held,
 * permissionGranted is called at once. Otherwise the system request starts, with the flag as its
 * request code.
 */
package tw.org.galranix.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

class PermissionPresenter(private val wContext: WeakReference<Context>, private val view: GeneralContract.PermissionView) : GeneralContract.Permission {

    companion object {
        /**
         * Each flag doubles as a permission request code, so its value must differ from any other
         * request code the same Activity handles.
         */
        const val PERMISSIONS_REQUEST_SCAN = 0
        const val PERMISSIONS_REQUEST_TAKE_PIC_CUSTOM = 777
        const val PERMISSIONS_REQUEST_TAKE_PIC = 888
        const val PERMISSIONS_REQUEST_GET_PIC = 999
    }

    override fun showPermissionDialog(flag: Int) {

    }

    override fun doAction(flag: Int) {
        // Passes the flag straight to the view without checking any permission.
        this.view.permissionGranted(flag)
    }

    override fun requestCameraPermission(flag: Int) {
        // Flags other than these four constants do nothing.
        when (flag) {
            PERMISSIONS_REQUEST_SCAN, PERMISSIONS_REQUEST_TAKE_PIC_CUSTOM, PERMISSIONS_REQUEST_TAKE_PIC -> {
                this.wContext.get()?.also {
                    // If the permission is missing and the Context is not an Activity, no request
                    // is made and the view is never notified.
                    if (ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        (it as? Activity)?.also { activity ->
                            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), flag)
                        }
                    } else {
                        this.view.permissionGranted(flag)
                    }
                }
            }
            PERMISSIONS_REQUEST_GET_PIC -> {
                this.wContext.get()?.also {
                    if (ContextCompat.checkSelfPermission(it, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        (it as? Activity)?.also { activity ->
                            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), flag)
                        }
                    } else {
                        this.view.permissionGranted(flag)
                    }
                }
            }
        }
    }

}
