/*
 * Shared base for the hospitalized-services screens. initUI makes the header back button close the
 * activity and puts the module title in the header. getBundleData copies hospitalID and
 * hospitalName from the launching intent's extras into fields inherited from CBaseActivity.
 * initFunctionTitle later replaces the header title with the name of the function picked in
 * CM26I01_FunctionList. It needs that static selection to be set before it is called.
 */
package tw.org.galranix.M26_HospitalizedServices.Common;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import tw.org.galranix.M26_HospitalizedServices.CM26I01_FunctionList;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CBaseActivity;

public class CM26Base extends CBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initUI() {
        // The header is an included layout, so the back button and title are looked up inside it
        // rather than on the whole activity.
        View l_HDR = findViewById(R.id.inc_bar_header);
        Button l_btnBack = l_HDR.findViewById(R.id.btn_header_back);
        l_btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });

        TextView txt_t = l_HDR.findViewById(R.id.txt_header_title);
        txt_t.setText(getString(R.string.m26_main_title));

    }

    @Override
    protected void getBundleData() {
        // The anonymous Object subclasses let the log name this class and method at runtime
        // without hard-coded strings.
        Log.d("--Start--", new Object(){}.getClass().getName()+ "." +new Object(){}.getClass().getEnclosingMethod().getName());

        Bundle localbundle = getIntent().getExtras();

        // The launching intent must carry extras, because getExtras returns null when there are
        // none and this line would then throw NullPointerException.
        hospitalID = localbundle.getString("hospitalID");
        hospitalName = localbundle.getString("hospitalName");

        Log.d("hospitalID", ""+hospitalID);
        Log.d("hospitalName", ""+hospitalName);

        Log.d("--End--", new Object(){}.getClass().getName()+ "." +new Object(){}.getClass().getEnclosingMethod().getName());
    }

    protected void initFunctionTitle() {
        View l_HDR = findViewById(R.id.inc_bar_header);
        TextView txt_t = l_HDR.findViewById(R.id.txt_header_title);
        // Reads the static selection made in CM26I01_FunctionList; it must be non-null when this
        // runs.
        txt_t.setText(CM26I01_FunctionList.theFunctionSelected.service_name);

    }
}
