/*
 * Starts numbered web service calls on background tasks and sends each outcome either to the view
 * or to an error dialog. Each public call packs its arguments into a String array and creates a
 * new M17_Task with a flag. doWS maps that flag to a WebService_M17 method. onPostExecute checks
 * the service object's error fields before passing the result to IView.Task_onPostExecute. Tasks
 * run on the thread pool executor, so several calls can run at once.
 */
package tw.org.galranix.M17.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import tw.org.galranix.M17.WebService_M17;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.BaseWSAsyncTask;

public class M17_Presenter implements M17_Contract.IM17{

    private Context mContext;
    private M17_Contract.IView mIView;
    /**
     * Each call overwrites this, so cancelTask reaches only the most recent task.
     */
    private M17_Task task;

    public M17_Presenter(Context aContext, M17_Contract.IView aIView){
        mContext = aContext;
        mIView = aIView;
    }

    @Override
    public void Test_WSG01(String memID) {
        // The array goes both to the task and to executeOnExecutor; doWS indexes the strings
        // newDoInBackground receives, so element order must match the service method's parameters.
        String[] inputObject = {memID};

        task = new M17_Task(mContext, 1, inputObject, mIView);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputObject);
    }

    @Override
    public void Test_WS02(String memID) {
        String[] inputObject = {memID};

        task = new M17_Task(mContext, 2, inputObject, mIView);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputObject);
    }

    @Override
    public void Test_WSG02(String memID) {
        String[] inputObject = {memID};

        task = new M17_Task(mContext, 3, inputObject, mIView);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputObject);
    }

    @Override
    public void Test_WSG03(String memID) {
        String[] inputObject = {memID};

        task = new M17_Task(mContext, 4, inputObject, mIView);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputObject);
    }

    @Override
    public void Test_WS48(String memID, String memPWD, DialogInterface.OnClickListener mClick) {
        String[] inputObject = {memID, memPWD};

        // Flag 48 makes doWS call WS48 with memID and then memPWD; passing the listener gives the
        // dialog a retry button.
        task = new M17_Task(mContext, 48, inputObject, mIView, mClick);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputObject);
    }

    @Override
    public void Test_WS76(String strHosp_id, String idno) {
        String[] inputObject = {strHosp_id, idno};

        task = new M17_Task(mContext, 76, inputObject, mIView);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputObject);
    }

    @Override
    public void Test_WS77(String strHosp_id, String idno, DialogInterface.OnClickListener mClick) {
        String[] inputObject = {strHosp_id, idno};

        task = new M17_Task(mContext, 77, inputObject, mIView, mClick);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputObject);

    }

    @Override
    public void Test_WS78(String strHosp_id, String idno, DialogInterface.OnClickListener mClick) {
        String[] inputObject = {strHosp_id, idno};

        task = new M17_Task(mContext, 78, inputObject, mIView, mClick);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputObject);
    }

    @Override
    public void Test_WS79(String strHosp_id, String diaryobj) {
        String[] inputObject = {strHosp_id, diaryobj};

        task = new M17_Task(mContext, 79, inputObject, mIView);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputObject);
    }

    @Override
    public void cancelTask() {

        // Only a running task is cancelled, and it may be interrupted.
        if  (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
            // Request the task to stop.
            task.cancel(true);
        }
    }

    /**
     * Flag to call mapping: 1 WSG01, 2 WS02, 3 WSG02, 4 WSG03; 48, 76, 77, 78 and 79 call the
     * service method with the same number.
     */
    private static class M17_Task extends BaseWSAsyncTask {

        /**
         * Created in doWS on the background thread and read in onPostExecute for its error fields;
         * it stays null if doWS never ran.
         */
        private WebService_M17 m17;
        private int mFlag;
        private M17_Contract.IView mIView;
        private DialogInterface.OnClickListener mClick;
        /**
         * Input array kept from construction; the call itself uses the strings passed to
         * newDoInBackground.
         */
        private String[] mObject;

        public M17_Task(Context context, int aFlag, String[] aInputObject, M17_Contract.IView aIView) {
            super(context);

            this.mFlag = aFlag;
            this.mObject = aInputObject;
            this.mIView = aIView;
        }

        public M17_Task(Context context, int aFlag, String[] aInputObject, M17_Contract.IView aIView, DialogInterface.OnClickListener mClick) {
            super(context);

            this.mFlag = aFlag;
            this.mObject = aInputObject;
            this.mIView = aIView;
            this.mClick = mClick;
        }

        @Override
        protected Object newDoInBackground(String... strings) throws Exception {
            return this.doWS(this.mFlag, strings);
        }

        @Override
        protected void onPostExecute(Object mData) {
            super.onPostExecute(mData);

            // The label depends only on whether a listener was given: Test_WS77 passes one and
            // gets the retry label, while Test_WS76 passes none and gets confirm.
            int buttonText = R.string.Dialog_Confirm;
            if (this.mClick != null){
                buttonText = R.string.Dialog_Btn_ReTry;
            }

            // Checks run in order: missing service object, then a non-empty error ID, then a null
            // result; only a non-null result with no error ID reaches the view.
            if (this.m17 != null) {
                if(this.m17.strErrorID == null || this.m17.strErrorID.equals("")) {
                    if (mData == null) {
                        this.mDialogHelper.creat(this.mContext.getString(R.string.Dialog_Error_01), buttonText, this.mClick);
                    } else {

                        this.mIView.Task_onPostExecute(mData);
                    }

                } else {
                    // CCommon.showErrorMessage2 combines the error ID with the service's message,
                    // or with the generic error when that message is empty.
                    this.mDialogHelper.creat(
                            CCommon.showErrorMessage2(this.mContext, this.m17.strErrorID, this.m17.strErrMsg != null && !this.m17.strErrMsg.equals("") ? this.m17.strErrMsg : this.mContext.getString(R.string.Dialog_Error_01))
                            , buttonText, this.mClick);
                }

            } else {
                this.mDialogHelper.creat(this.mContext.getString(R.string.Dialog_Error_01), buttonText, this.mClick);
            }
        }

        private Object doWS(int aFlag, String[] aInputObject){

            // A new service object is made on every call, so error fields never carry over from an
            // earlier request.
            this.m17 = new WebService_M17();

            switch (aFlag) {
                case 1:
                    return this.m17.WSG01(aInputObject[0]);

                case 2:
                    return this.m17.WS02(aInputObject[0]);

                case 3:
                    return this.m17.WSG02(aInputObject[0]);

                case 4:
                    return this.m17.WSG03(aInputObject[0]);

                case 48:
                    return this.m17.WS48(aInputObject[0], aInputObject[1]);

                case 76:
                    return this.m17.WS76(aInputObject[0], aInputObject[1]);

                case 77:
                    return this.m17.WS77(aInputObject[0], aInputObject[1]);

                case 78:
                    return this.m17.WS78(aInputObject[0], aInputObject[1]);

                case 79:
                    return this.m17.WS79(aInputObject[0], aInputObject[1]);

                // An unknown flag returns null without calling any service.
                default:
                    return null;
            }
        }
    }
}
