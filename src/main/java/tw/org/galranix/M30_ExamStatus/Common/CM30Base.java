/*
 * Base activity for this module's screens: initUI sets up a shared toolbar so that its back button
 * closes the activity and its title shows the module's main title string.
 */
package tw.org.galranix.M30_ExamStatus.Common;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import tw.org.galranix.R;
import tw.org.galranix._common_ys.CBaseActivity;

public class CM30Base extends CBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initUI() {
        // The current layout must include inc_bar_header with btn_header_back and txt_header_title
        // inside it; if a view is missing, findViewById returns null and the next call on it
        // throws.
        Toolbar header = (Toolbar) findViewById(R.id.inc_bar_header);
        Button btnBack = (Button) header.findViewById(R.id.btn_header_back);
        btnBack.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
            }
        });
        TextView txtTitle = (TextView) header.findViewById(R.id.txt_header_title);
        txtTitle.setText( getString( R.string.m30_main_title ) );

    }
}
