/*
 * Serves as an open base activity that hides the action bar, fills an optional header bar, reads
 * hospital extras from the launching intent and routes permission outcomes to an overridable hook.
 * onCreate sets context and builds the permission presenter around a weak reference to this
 * activity. Subclasses call bindData and setHeaderBar, and the latter only has an effect once a
 * layout with a header is set, because it looks views up by id. Both permissionGranted and
 * onRequestPermissionsResult send accepted request codes to doAction, while a lasting denial opens
 * a dialog that leads to the app's system settings page.
 */
package tw.org.galranix.util.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import java.lang.ref.WeakReference
import tw.org.galranix.R
import tw.org.galranix.util.GeneralContract
import tw.org.galranix.util.LogUtils
import tw.org.galranix.util.PermissionPresenter

open class AppCompatActivityParent : AppCompatActivity(), GeneralContract.PermissionView {
    companion object {
        const val TAG = "MyAppCompatActivity"
    }
    protected var headerTitle: TextView? = null
    protected var headerRight: Button? = null
    protected var hraderLeft: Button? = null

    protected lateinit var context : Context

    /**
     * These lateinit fields are assigned only in bindData when the intent carries extras, so
     * reading them otherwise throws UninitializedPropertyAccessException.
     */
    protected lateinit var isVideo: String
    protected lateinit var hospitalID: String
    protected lateinit var hospitalName: String

    protected lateinit var permissionPresenter: PermissionPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        context = this

        permissionPresenter = PermissionPresenter(WeakReference<Context>(this), this)
    }

    protected open fun bindData() {
        intent?.let {
            it.extras?.let {bundle->
                hospitalID= bundle.getString("hospital", "")
                hospitalName= bundle.getString("hospitalName", "")
                isVideo= bundle.getString("isVideo", "N")
                LogUtils.debug(TAG, "MyAppCompatActivity hospitalID $hospitalID")
                LogUtils.debug(TAG, "MyAppCompatActivity hospitalName $hospitalName")
            }
        }
    }

    protected fun setHeaderBar(title: Int, left: View.OnClickListener?,
                               leftText: Int, right: View.OnClickListener?, rightText: Int) {
        // Every header change is skipped when the layout has no R.id.header view.
        if (findHeaderView()) {
            headerTitle?.let { headerTitle ->
                if (title > 0) {
                    headerTitle.setText(title)
                }else{
                    headerTitle.text=""
                }
            }
            // With a null left listener, the back button keeps the setup from findHeaderView,
            // where a click calls finish.
            if (left != null) {
                if (leftText > 0) {
                    hraderLeft?.setText(leftText)
                }
                hraderLeft?.setOnClickListener(left)
            }
            if (right != null) {
                // The right button is made visible only here, when a listener is supplied.
                headerRight?.visibility= View.VISIBLE
                if (rightText > 0) {
                    headerRight?.setText(rightText)
                }
                headerRight?.setOnClickListener(right)
            }
        }
    }

    private fun findHeaderView(): Boolean {
        return if (findViewById<View>(R.id.header)!=null) {
            // These hard casts throw if the ids are absent or of another type, whereas the back
            // button uses a safe cast and may stay null.
            headerTitle = findViewById<View>(R.id.title) as TextView
            headerRight = findViewById<View>(R.id.right) as Button
            hraderLeft = (findViewById<View>(R.id.btn_activity_back) as? Button)?.apply {
                visibility= View.VISIBLE
                setText(R.string.back)
                setOnClickListener { finish() }
            }
            true
        }else {
            false
        }
    }

    /**
     * 顯示權限管理對話框
     */
    private fun showPermissionDialog(requestCode:Int) {
        val builder = AlertDialog.Builder(this).setNegativeButton(R.string.TXT_CANCEL) { dialog, which ->
            dialog.dismiss()
        }.setPositiveButton(R.string.TXT_OK) { dialog, which ->
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:" + packageName)
            Log.d("@@@@", "intent.data=" + intent.data)
            intent.putExtra("cmp", "com.android.settings/.applications.InstalledAppDetails")
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            startActivity(intent)
            dialog.dismiss()
        }
        // Codes 0 and 888 choose the camera message and 999 the storage one; any other code shows
        // the dialog with buttons only.
        when(requestCode) {
            0, 888 ->builder.setMessage(
                getString(
                    R.string.PERMISSION_MESSAGE,
                    getString(R.string.PERMISSION_CAMERA)
                )
            )
            999 ->builder.setMessage(
                getString(
                    R.string.PERMISSION_MESSAGE,
                    getString(R.string.PERMISSION_STORAGE)
                )
            )
        }
        builder.show()
    }

    override fun permissionGranted(requestCode: Int) {
        when(requestCode) {
            0, 777, 999 ->doAction(requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when(requestCode) {
            0, 777, 888, 999 ->{
                // An interrupted request delivers no results
                if (grantResults.isEmpty()) return
                // Only the first result is read, so for a multi-permission request of camera and
                // storage, a granted camera triggers doAction even if storage was denied.
                when (grantResults[0]) {
                    PackageManager.PERMISSION_GRANTED ->doAction(requestCode)
                    // After a denial, a false rationale usually means the user asked not to be
                    // prompted again, so the settings dialog replaces another request.
                    PackageManager.PERMISSION_DENIED -> if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                        showPermissionDialog(requestCode)
                    }
                }
            }
        }
    }

    /**
     * Does nothing by default; subclasses override it to act on the granted request code.
     */
    open fun doAction(requestCode: Int) {

    }
}
