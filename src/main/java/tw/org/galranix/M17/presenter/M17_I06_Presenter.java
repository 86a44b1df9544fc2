/*
 * Reads medical entries from string-array resources and opens a chosen one. Each item holds
 * display text and an address separated by a double bar, so Title||addr becomes a CMedical with
 * display Title and id addr. setAdapter parses a whole array on a background task for the view.
 * goWebView parses one item and opens it in CImageViewer as a URL.
 */
package tw.org.galranix.M17.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import tw.org.galranix.CImageViewer;
import tw.org.galranix.M17.model.CMedical;
import tw.org.galranix.R;

public class M17_I06_Presenter implements M17_I06_Contract.IAction{

    private M17_I06_Contract.IView mIView;
    /**
     * Holds only the latest loading task, for cancelTask; each setAdapter call replaces it.
     */
    private SetAdapterTask setAdapterTask;

    public M17_I06_Presenter(M17_I06_Contract.IView aIView) {
        this.mIView = aIView;
    }

    @Override
    public void setAdapter(Context aContext, int aTag, String aResCode) {

        setAdapterTask = new SetAdapterTask(aContext, mIView, aTag, aResCode);
        setAdapterTask.execute();
    }

    @Override
    public void cancelTask() {

        // Only a running task is cancelled; a pending or finished one is left alone.
        if  (setAdapterTask != null && setAdapterTask.getStatus() == AsyncTask.Status.RUNNING) {
            // Request the task to stop.
            setAdapterTask.cancel(true);
        }
    }

    @Override
    public void getFragment(Context aContext, int aTag) {

        // Only tag 1 does anything, by setting the header title; tag 0 and any other value leave
        // the view unchanged.
        switch (aTag){
            case 0:
                break;

            case 1:

                mIView.setHeader(aContext.getString(R.string.DiversifyReg_06_Title));

                break;
        }
    }

    @Override
    public void goWebView(Context aContext, int aPos, String aResCode) {

        Exception e = null;
        List<CMedical> myMedicalList = new ArrayList<>();
        try {

            int MCResourceID;
            String[] MedicalArray;
            // The array name is built from the code, so code A gives medical_hospital_A; an
            // unknown name yields identifier 0, reading it throws, and the catch below handles it.
            MCResourceID = aContext.getResources().getIdentifier("medical_hospital_" + aResCode, "array", aContext.getPackageName());
            MedicalArray = (aContext.getResources().getStringArray(MCResourceID));

            CMedical myData;
            String[] ary;

            // The bars are escaped because split takes a regular expression; an out-of-range aPos
            // or an item with no second field throws and is caught.
            ary = MedicalArray[aPos].split("\\|\\|");
            myData = new CMedical();
            myData.display = ary[0];
            myData.id = ary[1];

            myMedicalList.add(myData);

        } catch (Exception ex) {
            e = ex;
            ex.printStackTrace();
        }

        // An empty list means the lookup failed; the message is the exception text, or the generic
        // error string when there is no exception or its text is empty.
        if (myMedicalList.size() == 0) {

            String msg;

            if (e != null) {
                msg = e.toString();
            } else {
                msg = aContext.getString(R.string.Dialog_Error_01);
            }

            if (msg == null || msg.equals("")) {
                msg = aContext.getString(R.string.Dialog_Error_01);
            }

            mIView.showSnack(msg);

        } else {

            Intent myIntent = new Intent(aContext, CImageViewer.class);
            Bundle tmpData = new Bundle();
            tmpData.putString("isURL", "Y");
            // The entry's id becomes the URL and its display text the title.
            tmpData.putString("URL", myMedicalList.get(0).id);
            tmpData.putString("title", myMedicalList.get(0).display);
            myIntent.putExtras(tmpData);

            aContext.startActivity(myIntent);
        }
    }

    /**
     * Background loader for setAdapter; it gets the context, view, flag and resource code at
     * construction.
     */
    static class SetAdapterTask extends AsyncTask<Void, Void, List<CMedical>> {

        private Context mContext;
        private M17_I06_Contract.IView mIView;
        private int mFlag;
        private String mResID;
        /**
         * Starts empty, so a null result without a recorded exception falls back to the generic
         * error string.
         */
        private String errMsg = "";

        public SetAdapterTask(Context mContext, M17_I06_Contract.IView mIView, int mFlag, String mResID) {
            this.mContext = mContext;
            this.mIView = mIView;
            this.mFlag = mFlag;
            this.mResID = mResID;
        }

        @Override
        protected List<CMedical> doInBackground(Void... params) {
            // A task cancelled before it starts returns null; AsyncTask does not call
            // onPostExecute for a cancelled task.
            if (isCancelled()) return null;

            String[] MedicalArray = null;
            // Flag 0 reads the fixed medical_hospital_list array and flag 1 reads the array named
            // from the resource code; any other flag leaves the array null, so the view gets an
            // error message.
            switch (mFlag) {
                case 0:

                    MedicalArray = mContext.getResources().getStringArray(R.array.medical_hospital_list);

                    break;

                case 1:

                    try {
                        int MCResourceID;
                        MCResourceID = mContext.getResources().getIdentifier("medical_hospital_" + mResID, "array", mContext.getPackageName());
                        MedicalArray = mContext.getResources().getStringArray(MCResourceID);
                    } catch (Exception e) {
                        e.printStackTrace();
                        errMsg = e.toString();
                    }

                    break;
            }

            List<CMedical> mList = new ArrayList<>();
            if (MedicalArray != null) {
                String[] ary;
                CMedical data;
                // Each item must contain the double bar followed by a second field, since both
                // parts are read.
                for (String item: MedicalArray) {
                    ary = item.split("\\|\\|");
                    data = new CMedical();
                    data.display = ary[0];
                    data.id = ary[1];
                    mList.add(data);
                }
                return mList;
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(List<CMedical> s) {
            super.onPostExecute(s);

            if (s != null) {
                mIView.getAdapter(s);
            } else {
                String errMsg = this.errMsg;
                if (this.errMsg == null || this.errMsg.equals("")) {
                    errMsg = mContext.getString(R.string.Dialog_Error_01);
                }
                mIView.showSnack(errMsg);
            }
        }
    }
}
