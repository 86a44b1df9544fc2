/*
 * Shows a list screen whose taps go to M17_I01_Presenter together with the current hospital, plus
 * a right-hand drawer for switching hospital. onCreate may first show a notice loaded from a raw
 * HTML resource named by the current hospital. It then builds the adapters through bindData,
 * bindView and initNavigationDrawer and attaches them. Choosing a drawer entry either opens that
 * hospital's own app or its store page, or makes that hospital current by updating the shared
 * CM999I01_MainMenu.theHospitalNow and the hospitalID and hospitalName fields that later list taps
 * send. A successful result for request code 0 shows an error dialog.
 */
package tw.org.galranix.M17;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.Snackbar;

import tw.org.galranix.CgmhActivity;
import tw.org.galranix.M17.presenter.M17_I01_Contract;
import tw.org.galranix.M17.presenter.M17_I01_Presenter;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.common.CDialogHospital;
import tw.org.galranix.util.LogUtils;
import tw.org.galranix.util.view.AppCompatActivityParent;
import tw.org.galranix.util.view.DialogHelper;

public class M17_I01 extends AppCompatActivityParent implements M17_I01_Contract.IView {
    private ListView listView;
    private M17_I01_Adapter mAdapter;
    private Snackbar mSnackbar;
    private InitTask task;
    private DrawerLayout mDrawerlayout;
    private ListView mDrawerList_Right;

    private M17_I01_RightList_Adapter rightList_adapter;
    private M17_I01_Presenter presenter;
    private CDialogHospital dlgHospital;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The first anonymous class gives a name such as M17_I01$1, and the second gives its
        // enclosing method, so the log reads like "...M17_I01$1.onCreate".
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m17_i01);
        setHeaderBar(R.string.DiversifyReg_Title, leftListener,
                0, rightListener, R.string.DiversifyReg_RightButton);

        presenter = new M17_I01_Presenter(this, this);

        Log.d("[M17I01]hospital_id", CM999I01_MainMenu.theHospitalNow.hospital_id.toString());
        Log.d("[M17I01]M17I01HtmlFile", CM999I01_MainMenu.theHospitalNow.M17I01HtmlFile.toString());

        // An empty file name skips the notice. Otherwise getIdentifier looks the name up among raw
        // resources at run time.
        if (!CM999I01_MainMenu.theHospitalNow.M17I01HtmlFile.equals("")) {
            int rawID = this.getResources().getIdentifier(CM999I01_MainMenu.theHospitalNow.M17I01HtmlFile, "raw", this.getPackageName());

            String strHtml = CCommonAPI.steam2string(CgmhActivity.getContext().getResources().openRawResource(rawID));

            WebView wv = new WebView(this);

            // A null base URL loads the string as inline HTML decoded as UTF-8.
            wv.loadDataWithBaseURL(null, strHtml, "text/html", "utf-8", null);
            Log.d("strHtml", strHtml);

            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setView(wv);
            b.setPositiveButton(this.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface arg0, int arg1) {
                    arg0.dismiss();
                }
            });
            // The notice cannot be cancelled, so only the OK button closes it.
            b.setCancelable(false);
            b.show();
        }

        // The order matters: bindView creates mAdapter and initNavigationDrawer creates
        // rightList_adapter, and both are attached below only after they exist.
        bindData();

        bindView();

        initNavigationDrawer();

        if (listView != null) {
            listView.setAdapter(mAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> AdapterView, View view, int position, long id) {
                    // hospitalID and hospitalName are read at tap time, so a hospital chosen in
                    // the drawer after onCreate applies to this tap.
                    presenter.go(position, hospitalID, hospitalName);
                }
            });
        }

        if (mDrawerList_Right != null && mDrawerlayout != null) {
            mDrawerList_Right.setAdapter(rightList_adapter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * mAdapter is created only when the layout contains the list. The Snackbar is built once with
     * empty text and reused by showSnackbar.
     */
    protected void bindView() {
        listView = (ListView) findViewById(R.id.list);
        if (listView != null) {
            mAdapter = new M17_I01_Adapter(context);
        }

        View page = findViewById(android.R.id.content);
        if (page != null) {
            mSnackbar = Snackbar.make(page, "", Snackbar.LENGTH_SHORT);
        }
    }

    protected void initNavigationDrawer() {
        mDrawerlayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList_Right = (ListView) findViewById(R.id.drawer_list_right);
        // The drawer adapter is always built, but onCreate attaches it only when both drawer views
        // exist.
        rightList_adapter = new M17_I01_RightList_Adapter(context);

        if (mDrawerList_Right != null && mDrawerlayout != null) {
            mDrawerList_Right.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
                    // 有指定App套件的醫院:開啟該App,未安裝則導向Play商店
                    if (!CM999I01_MainMenu.theHospitalsAll.get(position).AppPackage.equals("")) {
                        Log.d("AppPackage", CM999I01_MainMenu.theHospitalsAll.get(position).AppPackage);
                        mDrawerlayout.closeDrawers();
                        // The drawer position is used directly as an index into theHospitalsAll,
                        // the same list M17_I01_RightList_Adapter shows. An installed app is
                        // started through its launch intent. Otherwise its store page opens, with
                        // the intent limited to the Play Store package.
                        if (CCommon.detectAppInstalled(M17_I01.this, CM999I01_MainMenu.theHospitalsAll.get(position).AppPackage)) {
                            Intent launchIntent = M17_I01.this.getPackageManager().getLaunchIntentForPackage(CM999I01_MainMenu.theHospitalsAll.get(position).AppPackage);
                            startActivity(launchIntent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + CM999I01_MainMenu.theHospitalsAll.get(position).AppPackage));
                            intent.setPackage("com.android.vending");
                            startActivity(intent);
                        }

                    } else {
                        // Switching changes the shared theHospitalNow, which onCreate also reads
                        // for the notice. It also sets the fields that the next list tap sends to
                        // the presenter.
                        CM999I01_MainMenu.theHospitalNow = CM999I01_MainMenu.theHospitalsAll.get(position);
                        try {
                            hospitalID = CM999I01_MainMenu.theHospitalsAll.get(position).hospital_id;
                            hospitalName = CM999I01_MainMenu.theHospitalsAll.get(position).hospital_name;
                            Log.d("Change Hospital", hospitalID);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        mDrawerlayout.closeDrawers();
                    }
                }
            });
        }
    }

    protected View.OnClickListener leftListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            M17_I01.this.finish();
        }
    };

    /**
     * The header's right button opens the hospital drawer, and does nothing when the layout has no
     * drawer.
     */
    protected View.OnClickListener rightListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            Log.d("Button", "Change Btn Clicked");
            if (mDrawerlayout != null) {
                mDrawerlayout.openDrawer(mDrawerList_Right);
            }
        }
    };

    @Override
    public void showSnackbar(String message) {
        CCommon.trySnackbar(mSnackbar, message);
    }

    /**
     * InitTask repeats the setup done in onCreate. doInBackground returns false when the task was
     * cancelled, and onPostExecute attaches the adapters only when it returned true.
     */
    class InitTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {
            if (isCancelled()) {
                return false;
            }
            // 起始資料
            bindData();
            bindView();

            initNavigationDrawer();

            return true;
        }

        @Override
        protected void onPostExecute(Boolean community) {
            super.onPostExecute(community);
            if (community) {
                if (listView != null) {
                    listView.setAdapter(mAdapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        public void onItemClick(AdapterView<?> AdapterView, View view, int position, long id) {
                            presenter.go(position, hospitalID, hospitalName);
                            LogUtils.debug("CGMHAPP", "hospitalID " + hospitalID);
                            LogUtils.debug("CGMHAPP", "hospitalName " + hospitalName);
                        }
                    });
                }

                if (mDrawerList_Right != null && mDrawerlayout != null) {
                    mDrawerList_Right.setAdapter(rightList_adapter);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent arg2) {
        super.onActivityResult(reqCode, resultCode, arg2);

        // Only a RESULT_OK reply to request code 0 is handled. ErrMsg becomes the dialog text, and
        // an empty ErrMsg or a reply with no extras falls back to the Err01 message from CCommon.
        if (Activity.RESULT_OK == resultCode && 0 == reqCode) {
            String msg = "";

            Bundle bData = arg2.getExtras();
            if (bData != null) {
                msg = bData.getString("ErrMsg");
            }

            if (!"".equals(msg)) {
                new DialogHelper(M17_I01.this).creat(msg);
            } else {
                new DialogHelper(M17_I01.this).creat(CCommon.showErrorMessage2(M17_I01.this, "Err01", ""));
            }
        }
    }
}
