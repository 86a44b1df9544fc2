/*
 * Base AsyncTask that shows a non-cancelable loading dialog, runs the subclass's newDoInBackground
 * off the UI thread and dismisses the dialog afterwards. Exceptions are printed and turned into a
 * null result, so onPostExecute gets null both on failure and when the task was already cancelled.
 * A subclass that overrides onPostExecute must call super, or the dialog stays on screen.
 */
package tw.org.galranix.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import tw.org.galranix.R;
import tw.org.galranix.util.view.DialogHelper;

public abstract class BaseWSAsyncTask<T> extends AsyncTask<String, Void, Object> {

    protected Context mContext;
    protected DialogHelper mDialogHelper;
    protected ProgressDialog mProgressDialog;

    public BaseWSAsyncTask(Context context) {
        mContext = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mDialogHelper = new DialogHelper(mContext);
        mProgressDialog = ProgressDialog.show(mContext, "", mContext.getString(R.string.loading), true);
    }

    @Override
    protected Object doInBackground(String... strings) {
        if (isCancelled()) return null;
        try {
            return newDoInBackground(strings);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object object) {
        super.onPostExecute(object);
        // The check lets onPostExecute run even if the dialog was never created or was already
        // dismissed.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    //這邊回傳釋型化的資訊
    protected abstract T newDoInBackground(String... strings) throws Exception;
}
