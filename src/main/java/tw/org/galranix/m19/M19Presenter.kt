/*
 * Runs web service 81 on the thread pool and delivers its result to the view. ws81 packs its four
 * arguments into a new M19Task. The task calls WebServiceM19 in the background and, when done,
 * shows an error dialog or forwards the result to IView.taskOnPostExecute. The context is held
 * weakly.
 */
package tw.org.galranix.m19

import android.content.Context
import android.content.DialogInterface
import android.os.AsyncTask

import java.lang.ref.WeakReference

import tw.org.galranix.R
import tw.org.galranix.common.CCommon
import tw.org.galranix.util.BaseWSAsyncTask

class M19Presenter(

    val context: WeakReference<Context>,
    private val mIView: M19Contract.IView,
    hospitalID: String?
) : M19Contract.IPresenter {
    private var task: M19Task? = null

    override fun ws81(hospitalID: String?, idNumbe: String?, dptKd: String?, labit: String?) {
        // context.get() yields null once the context has been collected, and that null is handed
        // to the task.
        task = M19Task(context.get(), 81, mIView)
        task!!.executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            *arrayOf(hospitalID, idNumbe, dptKd, labit)
        )
    }

    private class M19Task(
        context: Context?,
        private val mFlag: Int,
        private val mIView: M19Contract.IView
    ) : BaseWSAsyncTask<Any>(context) {
        private lateinit var m19: WebServiceM19
        private var mClick: DialogInterface.OnClickListener? = null

        override fun newDoInBackground(vararg strings: String): Any? {
            return doWS(mFlag, *strings)
        }

        /**
         * Relies on doWS having set m19 in the background step; a service error ID wins over the
         * item.
         */
        override fun onPostExecute(item: Any?) {
            super.onPostExecute(item)
            val nButton = if (mClick != null) R.string.Dialog_Btn_ReTry else R.string.Dialog_Confirm
            // Service reported an error: show its message, or the generic one when it has none
            if (m19.strErrorID_NS != "") {
                var strErrMsg_NS =
                    m19.strErrMsg_NS ?: ""
                if (strErrMsg_NS == "") strErrMsg_NS =
                    mContext.getString(R.string.Dialog_Error_01)
                mDialogHelper.creat(
                    CCommon.showErrorMessage2(mContext, m19.strErrorID_NS, strErrMsg_NS),
                    nButton,
                    mClick
                )
            } else {
                // ws81 always returns a list, so an empty result with no error ID still reaches
                // the view; null comes only from an unknown flag.
                if (item == null) {
                    mDialogHelper.creat(
                        mContext.getString(R.string.Dialog_Error_01),
                        nButton,
                        mClick
                    )
                } else {
                    mIView.taskOnPostExecute(item)
                }
            }


        }

        fun doWS(flag: Int, vararg parm: String): Any? {
            m19 = WebServiceM19(WeakReference(mContext))
            return when (flag) {
                // Reads four arguments in the order ws81 packed them: hospital ID, idNumbe, dptKd,
                // labit.
                81 -> m19.ws81(parm[0], parm[1], parm[2], parm[3])
                else -> null
            }
        }
    }
}
