/*
 * Runs a web-service request for a location and department in the background, then sends the
 * outcome either to the view or to an error dialog. ws20 starts an M20Task on the shared thread
 * pool. The task's background step creates a WebServiceM20 and calls ws92. Back on the main
 * thread, onPostExecute reads error fields from that same m20 instance before it decides where the
 * result goes.
 */
package tw.org.galranix.m20

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.AsyncTask
import java.lang.ref.WeakReference
import tw.org.galranix.R
import tw.org.galranix.common.CCommon
import tw.org.galranix.util.BaseWSAsyncTask

class M20Presenter(val context: WeakReference<Context>, val iView: M20Contract.IView) : M20Contract.IPresenter {

    override fun ws20(locID: String?, dptID: String?) {
        // Flag 92 selects the ws92 branch in doWS. context.get() returns null once the Context has
        // been collected, and the task receives that null unchanged.
        M20Task(context.get(), 92, iView).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, locID, dptID)
    }

    @SuppressLint("StaticFieldLeak")
    private class M20Task(context: Context?, val flag: Int, val iView: M20Contract.IView) : BaseWSAsyncTask<Any>(context) {
        private var mClick: DialogInterface.OnClickListener? = null
        private lateinit var m20: WebServiceM20

        override fun onPostExecute(result: Any?) {
            super.onPostExecute(result)

            val message: String
            val iconResId = if (mClick != null) R.string.Dialog_Btn_ReTry else R.string.Dialog_Confirm

            // Checks run in this order: a non-empty server error ID wins even if a result came
            // back, then a null result, and only otherwise does the view get the result. m20 is
            // set in doWS, which runs before this.
            if (m20.strErrorID_NS != "") {
                message = when {
                    m20.strErrMsg_NS == null -> mContext.getString(R.string.Dialog_Error_01)
                    m20.strErrMsg_NS != "" -> m20.strErrMsg_NS
                    else -> mContext.getString(R.string.Dialog_Error_01)
                }

                mDialogHelper.creat(CCommon.showErrorMessage2(mContext, m20.strErrorID_NS, message), iconResId, mClick)
            } else if (result == null) {
                mDialogHelper.creat(mContext.getString(R.string.Dialog_Error_01), iconResId, mClick)
            } else {
                iView.taskOnPostExecute(result)
            }
        }

        override fun newDoInBackground(vararg params: String): Any? {
            return doWS(flag, *params)
        }

        fun doWS(flag: Int, vararg parm: String): Any? {
            m20 = WebServiceM20()
            when (flag) {
                // Needs at least two params, which ws20 always passes. Any other flag returns
                // null.
                92 -> return m20.ws92(parm[0], parm[1])
            }
            return null
        }
    }
}
