/*
 * Backs the body-measurement screens with alert dialogs for a missing network, empty data, upload
 * confirmation and editing one value. It also turns stored rows into CPhyMeasure objects and runs
 * background work against the SQLCipher database. measureDataCheck asks on a worker thread whether
 * the measurement table has rows and reports back on the UI thread. WebServices sends measurements
 * through CWS51N_AddPhyMeasure on a plain thread. A Handler bound to the caller's thread then
 * closes the progress dialog and shows the outcome. generateData feeds doModifyData by applying
 * one field change to every row before sending.
 */
package tw.org.galranix.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.M11.dataclass.CWS51N_AddPhyMeasure;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.common.CConst;
import tw.org.galranix.dataclass.CPhyMeasure;
import tw.org.galranix.util.model.PhyMeasureDBHelper;

public class Helper_Measure {
    /**
     * These are the column keys generateData reads from each ContentValues row. Some names differ
     * from their columns: Drink reads "IWtr", Pee reads "OUri" and Waistline reads "Waist".
     */
    private static String patNumber = "PatNumber";
    private static String dat = "Dat";
    private static String tm = "Tm";
    private static String NBPd = "NBPd";
    private static String NBPs = "NBPs";
    private static String BT = "BT";
    private static String Pulse = "Pulse";
    private static String SpO2 = "SpO2";
    private static String Weight = "Weight";
    private static String BH = "BH";
    private static String BMI = "BMI";
    private static String Drink = "IWtr";
    private static String Pee = "OUri";
    private static String Sugar = "Sugar";
    private static String Waistline = "Waist";
    private static String DtSourLoc = "DtSourLoc";


    /**
     * Returns true when CCommon reports a connection. Otherwise it shows a yes/no dialog and
     * returns false at once, without waiting for the answer; listener runs only on yes, and no
     * just closes the dialog.
     */
    public static boolean checkInternet(Context context, DialogInterface.OnClickListener listener){
        if(!CCommon.haveInternet(context)){
            final AlertDialog.Builder alterDialog = new AlertDialog.Builder(context);
            String strMsg = context.getResources().getString(R.string.Phy_Msg_InternetDown);
            alterDialog.setMessage(strMsg);

            alterDialog.setPositiveButton(context.getResources().getString(R.string.yes), listener);

            alterDialog.setNegativeButton(R.string.no, null);
            alterDialog.create();
            alterDialog.show();

            return false;
        }

        return true;
    }

    /**
     * msg is a string resource id shown as the title; the single button only dismisses the dialog.
     */
    public static void errorMsg(Context context, int msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(msg);
        alertDialog.setPositiveButton(R.string.sure, null);
        alertDialog.create();
        alertDialog.show();
    }

    public static void dataEmpty(Context context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(context.getString(R.string.Phy_MsgTitle_DataEmpty));
        alertDialog.setPositiveButton(R.string.sure, null);
        alertDialog.create();
        alertDialog.show();
    }

    /**
     * Either listener may be null, in which case that button only closes the dialog.
     */
    public static void dataUploadConfirm(Context context, DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(context.getString(R.string.Phy_MsgTitle_UpdateData));
        String strMsg = context.getResources().getString(R.string.Phy_Msg_UpdateData);
        alertDialog.setMessage(strMsg);

        alertDialog.setPositiveButton(R.string.Phy_btn_yes, yesListener);
        alertDialog.setNegativeButton(R.string.Phy_btn_cancel, noListener);
        alertDialog.create();
        alertDialog.show();
    }

    public static void testDialog(Context context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        final EditText edittext = new EditText(context);
        alertDialog.setMessage("Enter Your Message");
        alertDialog.setTitle("Enter Your Title");

        alertDialog.setView(edittext);

        alertDialog.setPositiveButton("Yes Option", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Editable YouEditTextValue = edittext.getText();
            }
        });

        alertDialog.setNegativeButton("No Option", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        alertDialog.show();
    }

    /**
     * context must be an Activity, because it is cast to one to reach its LayoutInflater; any
     * other Context throws ClassCastException. hint is the starting text, tag appears in brackets
     * under the title line, and title becomes the message text.
     */
    public static void dataModifyDialog(final Context context, String tag, String hint, String title, DialogInterface.OnClickListener yesListener, DialogInterface.OnClickListener noListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        Activity activity = (Activity) context;
        LayoutInflater inflaterLayout = activity.getLayoutInflater();
        View layout_pwd = inflaterLayout.inflate(R.layout.custom_edittext, null);
        final EditText edittext = layout_pwd.findViewById(R.id.Phy_CustomEdittext);
        edittext.setText(hint);

        LayoutInflater inflater = activity.getLayoutInflater();
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.custom_template, null);
        TextView headerTitle = layout.findViewById(R.id.title);
        TextView headerText = layout.findViewById(R.id.msg);
        headerTitle.setText(context.getString(R.string.Phy_MsgTitle_ModifyData) + "\n【" + tag + "】");
        headerText.setText(title);

        alertDialog.setCustomTitle(layout);
        alertDialog.setView(edittext);

        alertDialog.setPositiveButton(R.string.Phy_btn_DataModify, yesListener);
        alertDialog.setNegativeButton(R.string.Phy_btn_DataCancel, noListener);
        // Selecting all the text makes the first key press replace the old value instead of adding
        // to it.
        edittext.selectAll();

        // show the soft keyboard once the dialog is up
        edittext.postDelayed(() -> {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(edittext, 0);
        }, 200);

        alertDialog.show();
    }

    /**
     * Builds one CPhyMeasure per row, copying each listed column as a string; a missing key yields
     * null. tag and value must be non-null, because equals is called on them outside the try.
     */
    public static ArrayList<CPhyMeasure> generateData(ArrayList<ContentValues> myData, String tag, String value) {
        ArrayList<CPhyMeasure> dataList = new ArrayList<>();

        for (int i = 0; i < myData.size(); i++) {
            CPhyMeasure cMeasure = new CPhyMeasure();

            cMeasure.patNumber = myData.get(i).getAsString(patNumber);
            cMeasure.dat = myData.get(i).getAsString(dat);
            cMeasure.tm = myData.get(i).getAsString(tm);

            cMeasure.NBPd = myData.get(i).getAsString(NBPd);
            cMeasure.NBPs = myData.get(i).getAsString(NBPs);
            cMeasure.Pulse = myData.get(i).getAsString(Pulse);
            cMeasure.BT = myData.get(i).getAsString(BT);
            cMeasure.Sugar = myData.get(i).getAsString(Sugar);
            cMeasure.SpO2 = myData.get(i).getAsString(SpO2);
            cMeasure.Weight = myData.get(i).getAsString(Weight);
            cMeasure.BH = myData.get(i).getAsString(BH);
            cMeasure.BMI = myData.get(i).getAsString(BMI);
            cMeasure.Waist = myData.get(i).getAsString(Waistline);
            cMeasure.IWtr = myData.get(i).getAsString(Drink);
            cMeasure.OUri = myData.get(i).getAsString(Pee);
            cMeasure.SugarAC = myData.get(i).getAsString("SugarAC");
            cMeasure.SugarPC = myData.get(i).getAsString("SugarPC");

            // When tag and value are both non-empty, the public field named tag is overwritten on
            // every row. For example, tag "BT" with value "36.8" sets BT to "36.8" in each object.
            // If no public field has that name, or the field is not a String, the exception is
            // printed and the row keeps its copied values.
            if (!tag.equals("") && !value.equals("")) {
                try {
                    //get class field
                    Field field = cMeasure.getClass().getField(tag);
                    //set values
                    field.set(cMeasure, value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            dataList.add(cMeasure);
        }
        return dataList;
    }

    //checks in background whether measurement data exists in the DB
    public static class measureDataCheck extends AsyncTask<Void, Void, Boolean> {
        /**
         * mDb may be null; doInBackground then returns false without touching it.
         */
        SQLiteDatabase mDb;
        /**
         * Receives the result on the UI thread; it must be non-null, because onPostExecute calls
         * it without a check.
         */
        public AsyncResponse delegate = null;

        public interface AsyncResponse {
            void processFinish(Boolean result);
        }

        /**
         * cancel(true) may interrupt the worker. Once a task is cancelled, AsyncTask calls
         * onCancelled instead of onPostExecute, so the delegate is not notified.
         */
        public final void cancelTask() {
            if (this.getStatus() != Status.FINISHED) {
                this.cancel(true);
            }
        }

        public measureDataCheck(SQLiteDatabase db, AsyncResponse delegate) {
            this.delegate = delegate; //指定回撥介面
            this.mDb = db;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            Boolean test = false;

            // A task cancelled before this point skips the query and returns false.
            if ((mDb != null) && !this.isCancelled()) {
                test = PhyMeasureDBHelper.checkDataIsExist(mDb, PhyMeasureDBHelper.table_name_PhyMeasure);
            } else {
                test = false;
            }

            return test;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            delegate.processFinish(result);
        }
    }

    /**
     * Each instance keeps one context, database, service action and callback. The worker thread
     * writes WS51N_Result and the Handler reads it. The value carries over between calls on the
     * same instance.
     */
    public static class WebServices {
        private Context mContext;
        private SQLiteDatabase mDb;
        private CConst.WS51N_Action mAction;
        private boolean WS51N_Result = false;
        private Response mDelegate;

        public interface Response {
            void finish(Boolean test);
        }

        public WebServices(Context context, SQLiteDatabase db, CConst.WS51N_Action mAction, Response delegate) {
            this.mContext = context;
            this.mDb = db;
            this.mAction = mAction;
            this.mDelegate = delegate;
        }

        //上傳指定的資料
        public void doUploadData(ArrayList<CPhyMeasure> myData) {
            // A new service object per call carries strErrorID and strErrMsg from the worker
            // thread to the handler.
            CWS51N_AddPhyMeasure myWebServices = new CWS51N_AddPhyMeasure();

            final ProgressDialog myDialog;
            // Must run on a thread with a Looper, normally the UI thread. The ProgressDialog needs
            // it, and new Handler() binds to the calling thread's Looper and throws when there is
            // none.
            myDialog = ProgressDialog.show(mContext, "", mContext.getString(R.string.loading), true);
            final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    myDialog.dismiss();
                    // Outcomes are checked in order: a non-empty strErrorID wins, then a false
                    // result shows Err01, and only success reaches the ErrUser branch, which shows
                    // the service's message. mDelegate is not called on this path.
                    if (!myWebServices.strErrorID.equals("")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        //錯誤提示視窗顯示
                        CCommon.showErrorMessage(mContext.getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder);
                    } else if (!WS51N_Result) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        //錯誤提示視窗顯示
                        CCommon.showErrorMessage(mContext.getApplicationContext(), "Err01", "", builder);
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        CCommon.showErrorMessage(mContext.getApplicationContext(), "ErrUser", myWebServices.strErrMsg, builder);
                    }
                }
            };
            new Thread() {
                public void run() {
                    // Runs off the UI thread; local rows are removed only after the service
                    // reports success, so a failed upload leaves them in the table.
                    WS51N_Result = myWebServices.doNewWS51N(myData, mAction);
                    if (WS51N_Result) {
                        //clean SQL data
                        PhyMeasureDBHelper.deleteData(mDb, PhyMeasureDBHelper.table_name_PhyMeasure, null);
                    }
                    // The message carries no data, because the handler reads the shared fields; it
                    // is sent only after WS51N_Result has been set.
                    handler.sendEmptyMessage(0);
                }
            }.start();
        }

        //已有上傳資料，需要更動某個欄位內容
        public void doModifyData(String dataKey, String tag, String value) {
            CWS51N_AddPhyMeasure myWebServices = new CWS51N_AddPhyMeasure();

            final ProgressDialog myDialog;
            myDialog = ProgressDialog.show(mContext, "", mContext.getString(R.string.loading), true);
            final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    myDialog.dismiss();
                    Boolean mResult;

                    // The outcomes follow the same order as in doUploadData, but the result also
                    // goes to mDelegate, true only for the ErrUser branch.
                    if (!myWebServices.strErrorID.equals("")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        //錯誤提示視窗顯示
                        CCommon.showErrorMessage(mContext.getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder);
                        mResult = false;
                    } else if (WS51N_Result) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        CCommon.showErrorMessage(mContext.getApplicationContext(), "ErrUser", myWebServices.strErrMsg, builder);
                        mResult = true;
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        //錯誤提示視窗顯示
                        CCommon.showErrorMessage(mContext.getApplicationContext(), "Err01", "", builder);
                        mResult = false;
                    }

                    if (mDelegate != null) {
                        mDelegate.finish(mResult); //inform activity to do something.
                    }
                }
            };
            new Thread() {
                public void run() {
                    //search req data from DB
                    ArrayList<ContentValues> myData = PhyMeasureDBHelper.getDataByKey(mDb, PhyMeasureDBHelper.temp_table_name_PhyMeasure, dataKey);
                    // Rows come from the temp table by dataKey, and the tag/value change is
                    // applied only to the copies sent to the server; this method writes nothing
                    // back to the database.
                    if ((myData != null) && (myData.size() != 0)) {
                        //DB to DataList
                        ArrayList<CPhyMeasure> dataList = generateData(myData, tag, value);
                        //check DataList
                        if ((dataList != null) && (dataList.size() > 0)) {
                            // WS51N_Result is assigned only here. When no rows are found, it keeps
                            // the value left by an earlier call on this instance, which is false
                            // for a new instance.
                            WS51N_Result = myWebServices.doNewWS51N(dataList, mAction);
                        }

                    } else {
                        //can't find data
                        myWebServices.strErrMsg = "";
                        // Clearing both strings makes the handler skip the strErrorID branch and
                        // decide by WS51N_Result alone.
                        myWebServices.strErrorID = "";
                    }
                    handler.sendEmptyMessage(0);
                }
            }.start();
        }

        void finish(Boolean result) {
        }
    }
}
