/*
 * Scans barcodes with the ZXing embedded CaptureManager, which reads its options from the
 * launching intent and returns the decoded text to the caller. Each lifecycle and permission
 * callback is forwarded to that manager so that it follows the activity. The flashlight button
 * instead pauses scanning and opens a dialog for typing an asset number. OK returns that text as
 * SCAN_RESULT with Manual set to Y, and cancelling resumes the camera.
 */
package tw.org.galranix.M23_DrugAlert.Common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.Random;

import tw.org.galranix.R;

public class CaptureActivityPortrait extends Activity implements DecoratedBarcodeView.TorchListener {
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;
    private Button switchFlashlightButton;
    private ViewfinderView viewfinderView;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_qr);
        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        barcodeScannerView.setTorchListener(this);

        switchFlashlightButton = findViewById(R.id.switch_flashlight);

        // the button opens manual entry instead of toggling the flashlight
        switchFlashlightButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        manual_keyin_AssrySN();
                    }
                });

        Toolbar tb_scan = findViewById(R.id.tb_scan);
        tb_scan.setTitle("  條碼掃描");

        capture = new CaptureManager(this, barcodeScannerView);
        // The saved state is passed in so that the manager can restore itself after the activity
        // is recreated.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        // Starts decoding, and the library finishes the activity with the result once a code is
        // read.
        capture.decode();

        changeMaskColor(null);
        changeLaserVisibility(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding onResume, onPause and onDestroy lets the capture manager open the camera
        // while the activity is visible and release it afterwards.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first, and only keys it does not consume fall through to
        // the default handling, such as back.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Check if the device's camera has a Flashlight.
     * @return true if there is Flashlight, otherwise false.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Opens the same manual-entry dialog as the button's click listener.
     */
    public void switchFlashlight(View view) {
        manual_keyin_AssrySN();
    }

    /**
     * Computes a random mask color; the color is not applied.
     */
    public void changeMaskColor(View view) {
        Random rnd = new Random();
        Color.argb(100, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }

    public void changeLaserVisibility(boolean visible) {
    }

    @Override public void onTorchOn() {
    }

    @Override public void onTorchOff() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the camera permission result to the capture manager so that it can decide whether
        // to start scanning.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void manual_keyin_AssrySN(){
        // Pausing stops decoding while the dialog is open; only the cancel path resumes it,
        // because OK finishes the activity.
        capture.onPause();

        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setTitle("請輸入資產編號");

        final EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        alert.setView(input);

        alert.setPositiveButton("確定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                // toggleSoftInput flips the keyboard state, so it runs only when the check reports
                // the keyboard as visible, which hides it.
                if(isSoftKeyboardShown(imm,input)){ imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0); }

                // Trimmed and upper-cased, so " ab12 " becomes "AB12"; an empty entry still
                // returns RESULT_OK with an empty string.
                String strResult = input.getText().toString().trim().toUpperCase();
                Intent intent = new Intent();
                intent.putExtra("SCAN_RESULT", strResult);
                // Lets the caller tell a typed entry from a scanned one.
                intent.putExtra("Manual","Y");

                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        alert.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int whichButton) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if(isSoftKeyboardShown(imm,input)){ imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0); }
                // cancel() fires the cancel listener below, which also runs when the dialog is
                // dismissed with back.
                dialog.cancel();
            }
        });
        alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override public void onCancel(DialogInterface dialog) {
                capture.onResume();
            }
        });
        alert.show();
    }

    /**
     * Asks the input method to show the keyboard and reads its result code, so a keyboard that was
     * hidden gets shown by this call. It returns true only for RESULT_UNCHANGED_SHOWN or
     * RESULT_UNCHANGED_HIDDEN; RESULT_SHOWN, RESULT_HIDDEN or a timeout of -1 give false.
     */
    protected boolean isSoftKeyboardShown(InputMethodManager imm, View v) {
        IMMResult result = new IMMResult();
        int res;
        boolean bIsKeyboardShown;
        imm.showSoftInput(v,0,result);

        res = result.getResult();
        bIsKeyboardShown = (res == InputMethodManager.RESULT_UNCHANGED_SHOWN ||
                res == InputMethodManager.RESULT_UNCHANGED_HIDDEN);
        return bIsKeyboardShown;
    }

    /**
     * Created with a null handler, so the result is not posted to a Looper; getResult can
     * therefore wait for it on the calling thread.
     */
    public class IMMResult extends ResultReceiver {
        /**
         * -1 stands for no result yet, because the input method's result codes run from 0 to 3.
         */
        public int result = -1;

        public IMMResult() {
            super(null);
        }

        @Override
        public void onReceiveResult(int r, Bundle data) {
            result = r;
        }

        // waits up to 500 ms for the input method to report its result
        public int getResult(){
            // Polls every 100 ms for at most five sleeps. If nothing arrives or the wait is
            // interrupted, it returns whatever value result then holds, which may still be -1.
            int sleep = 0;
            try {
                while (result==-1 && sleep<500){
                    Thread.sleep(100);
                    sleep+=100;
                }
            } catch (InterruptedException e) {
                Log.e("IMMResult", e.getMessage());
            }
            return result;
        }
    }
}
