/*
 * Base activity for this module: it holds the hospital ID and name, plus the alert and progress
 * dialog fields that subclasses fill and share. setTitleBack wires the layout's title back button,
 * if the layout has one, to finish the current screen.
 */
package tw.org.galranix.M24_Inpatientappointment.Common;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import tw.org.galranix.R;

public class CM24Base extends AppCompatActivity {

    protected String hospitalID;
    protected String hospitalName;
    protected AlertDialog mAlertDialog;
    /**
     * Subclasses create this only when it is null and dismiss it themselves.
     */
    protected ProgressDialog myDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 設定程式title上的元件(目前只有返回鍵)
     */
    protected void setTitleBack() {

        // Needs a content view already set. A layout without this button is skipped silently.
        if (findViewById(R.id.btn_base_title_back) != null) {
            Log.d("BACK", "HASBTN");
            Button btnBack = (Button) findViewById(R.id.btn_base_title_back);
            btnBack.setOnClickListener(
                    new Button.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Log.d("BACK", "BACK");
                            finish();
                        }
                    }
            );


        }

    }


}
