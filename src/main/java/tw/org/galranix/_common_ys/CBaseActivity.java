/*
 * Base activity that sets system-bar appearance in `onCreate` and offers helpers for title-bar
 * back buttons, OK-only modal dialogs and one reusable progress dialog. The back-button helpers
 * look up views, so they only work after the subclass has set its content view. The progress
 * dialog is created by the first show, later shows only change its message, and hide dismisses it
 * and clears the field so the next show builds a new one.
 */
package tw.org.galranix._common_ys;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;

import tw.org.galranix.R;

public class CBaseActivity extends AppCompatActivity {
    protected ProgressDialog myDialog;

    protected ProgressDialog progressDialog;
    protected AlertDialog mAlertDialog;
    protected String hospitalID;
    protected String hospitalName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Passing true keeps content laid out inside the status and navigation bars instead of
        // drawing behind them.
        WindowCompat.setDecorFitsSystemWindows(window, true);

        // `setNavigationBarContrastEnforced` only exists from API 29 (Q), so calling it unguarded
        // on older devices would fail at runtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }

        // 設定顏色
        window.setNavigationBarColor(0xFF000000);  // Black
        // Colors are ARGB ints with a fully opaque alpha byte.
        window.setStatusBarColor(0xFF0000FF);      // Blue
    }

    protected void initUI() {
        // Requires the layout to contain `btn_title_back`; otherwise `findViewById` returns null
        // and setting the listener fails.
        Button btn_title_back = (Button) findViewById(R.id.btn_title_back);
        btn_title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    protected void setTitleBack() {
        // Optional lookup: layouts without `btn_base_title_back` are skipped quietly.
        if (findViewById(R.id.btn_base_title_back) != null) {
            Log.d("BACK", "HASBTN");
            Button btn_title_back = (Button) findViewById(R.id.btn_base_title_back);
            btn_title_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d("BACK", "BACK");
                    finish();
                }
            });
        }
    }

    /**
     * The dialog cannot be cancelled, so the only way out is OK, which dismisses it and then
     * finishes the activity.
     */
    public void showMessageandBack(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CBaseActivity.this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setCancelable(false);
        // Each call replaces `mAlertDialog`, so it always refers to the most recently shown alert.
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }
    public void showMessageDlg(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(CBaseActivity.this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setCancelable(false);
        mAlertDialog = builder.create();
        mAlertDialog.show();
    }


    //region #progressDialog
    protected void showProgressDialog(String title, String msg) {
        // A second call while the dialog is showing keeps the first title and only replaces the
        // message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // The title must be non-null; a blank or whitespace-only title leaves the dialog
            // without one.
            if (!title.trim().equals("")) {
                progressDialog.setTitle(title);
            }
            progressDialog.setMessage(msg);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } else {
            progressDialog.setMessage(msg);
        }
    }

    protected void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            // Clearing the field is what lets the next `showProgressDialog` build a new dialog.
            progressDialog = null;
        }
    }

    //endregion
    protected void getBundleData() {
        Log.d("--Start--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
        Log.d("--End--", new Object() {
        }.getClass().getName() + "." + new Object() {
        }.getClass().getEnclosingMethod().getName());
    }
}
