/*
 * Base activity for the home-care video screens that wires the shared header bar: the back button
 * closes the activity and the title shows the module title string.
 */
package tw.org.galranix.M29_HomeCareVideo.Common;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import tw.org.galranix.R;
import tw.org.galranix._common_ys.CBaseActivity;

public class CM29Base extends CBaseActivity {

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initUI(){
        // Needs the layout already set, since it looks up the included header by id;
        // CM29I01_HomeCareVedio calls it after setContentView.
        View viewHeader = findViewById(R.id.inc_bar_header);

        Button btnBack = (Button) viewHeader.findViewById(R.id.btn_header_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView txtHeaderTitle = (TextView) viewHeader.findViewById(R.id.txt_header_title);
        txtHeaderTitle.setText(getString(R.string.m29_main_title));
    }

}
