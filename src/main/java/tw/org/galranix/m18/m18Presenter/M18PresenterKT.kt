/*
 * Runs web service calls 73 and 80 off the main thread and hands their results to the view. Each
 * presenter call builds a new M18Task with a flag. The task's background step picks the service
 * call by that flag. Its completion step either shows an error dialog or passes the result to
 * IView.taskOnPostExecute. The family check runs on the calling thread and answers through
 * IView.getFamily.
 */
package tw.org.galranix.m18.m18Presenter

import android.content.Context
import android.content.DialogInterface
import android.os.AsyncTask

import tw.org.galranix.R
import tw.org.galranix.common.CCommon
import tw.org.galranix.m18.WebServiceM18KT
import tw.org.galranix.util.BaseWSAsyncTask
import tw.org.galranix.util.CustomListener

class M18PresenterKT(
    context: Context,
    private val mIView: M18ContractKT.IView,
    private val mHospitalID: String?
) : M18ContractKT.IPresenter,
    CustomListener<Any> {
    private val mContext: Context = context
    /**
     * Holds only the most recently started task; starting another replaces the reference without
     * stopping the earlier one.
     */
    private var task: M18Task? = null

    /**
     * Ignores birthday and t, and always queries with the hospital ID given to the constructor.
     */
    override fun onQueryListener(id: String?, idType: String?, birthday: String?, t: Any?) {
        ws73(mHospitalID, id, idType)
    }

    override fun ws73(hospitalID: String?, idTypeNo: String?, idType: String?) {
        // A new task is built for each call, since an AsyncTask instance can be executed only
        // once.
        task = M18Task(mContext, 73, mIView)
        task!!.executeOnExecutor(
            AsyncTask.THREAD_POOL_EXECUTOR,
            *arrayOf(hospitalID, idTypeNo, idType)
        )
    }

    override fun ws80(hospitalID: String) {
        task = M18Task(mContext, 80, mIView)
        task!!.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, *arrayOf(hospitalID))
    }

    override fun checkFamily() {
        mIView.getFamily(CCommon.isFamilyExist(mContext))
    }

    override fun onCallBackListener(t: Any?): Any? {
        return null
    }

    private class M18Task(
        context: Context?,
        private val mFlag: Int,
        private val mIView: M18ContractKT.IView
    ) : BaseWSAsyncTask<Any>(context) {

        private lateinit var m18: WebServiceM18KT
        private var mClick: DialogInterface.OnClickListener? = null

        override fun newDoInBackground(vararg strings: String): Any? {
            return doWS(mFlag, *strings)
        }

        /**
         * Relies on doWS having assigned m18 in the background step; a service error ID takes
         * precedence over the returned item.
         */
        override fun onPostExecute(item: Any?) {
            super.onPostExecute(item)
            val nButton = if (mClick != null) R.string.Dialog_Btn_ReTry else R.string.Dialog_Confirm
            // Service reported an error: show its message, or the generic one when it has none
            if (m18.strErrorID_NS != "") {
                var strErrMsg_NS =
                    m18.strErrMsg_NS ?: ""
                if (strErrMsg_NS == "") strErrMsg_NS =
                    mContext.getString(R.string.Dialog_Error_01)
                mDialogHelper.creat(
                    CCommon.showErrorMessage2(mContext, m18.strErrorID_NS, strErrMsg_NS),
                    nButton,
                    mClick
                )
            } else {
                // A null item with no service error, such as from an unknown flag, gets the
                // generic error dialog.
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

        /**
         * The flag chooses the call and how many arguments it reads: 73 uses parm[0] to parm[2],
         * 80 uses parm[0], and any other flag returns null.
         */
        fun doWS(flag: Int, vararg parm: String): Any? {
            m18 = WebServiceM18KT(mContext)
            return when (flag) {
                73 -> m18.ws73(parm[0], parm[1], parm[2])
                80 -> m18.ws80(parm[0])
                else -> null
            }
        }
    }
}
