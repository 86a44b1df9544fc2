/*
 * Base activity for the to-do screens. initUI wires the shared header bar included as
 * inc_bar_header: its back button finishes the activity and its title comes from m27_main_title. A
 * subclass must have set a layout containing that include before initUI runs, or the lookups
 * return null.
 */
package tw.org.galranix.M27_ToDoList.Common;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import tw.org.galranix.R;
import tw.org.galranix._common_ys.CBaseActivity;

/**
 * Activity 共用資料
 */
public class CM27Base extends CBaseActivity {

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initUI() {

        View incBarTop = findViewById(R.id.inc_bar_header);
        Button btnBack = incBarTop.findViewById(R.id.btn_header_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView txvTitle = incBarTop.findViewById(R.id.txt_header_title);
        txvTitle.setText(getString(R.string.m27_main_title));
    }
}
