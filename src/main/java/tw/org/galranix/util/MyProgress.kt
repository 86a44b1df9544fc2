/*
 * Keeps a single app-wide progress dialog, created lazily under synchronization, that screens show
 * while loading and dismiss afterwards.
 */
package tw.org.galranix.util

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import java.lang.ref.WeakReference
import tw.org.galranix.R

class MyProgress private constructor() {

    companion object {
        val instance: MyProgress by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MyProgress() }
    }

    private var progress: ProgressDialog? = null

    fun show(mContext: WeakReference<Context>) {
        (mContext.get() as? Activity)?.also {
            // Each call replaces the stored dialog, so dismiss acts on the dialog from the latest
            // show. A Context that is not an Activity, or has been collected, shows nothing.
            this.progress = ProgressDialog.show(it, "", it.getString(R.string.loading), true)
        }
    }

    fun dismiss(mContext: WeakReference<Context>) {
        (mContext.get() as? Activity)?.also {
            this.progress?.also { progress ->
                if (progress.isShowing) {
                    progress.dismiss()
                }
            }
        }
    }
}
