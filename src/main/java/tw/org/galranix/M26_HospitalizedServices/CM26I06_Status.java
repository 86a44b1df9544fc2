/*
 * Shows progress through three status steps as a row of arrow images and returns to the function
 * list when the user confirms. getBundleData reads the hospital ID, the hospital name and the
 * current status text from the intent. initUI compares that text with the three m26_status strings
 * to decide how far the arrow reaches. The confirm button starts CM26I01_FunctionList with the
 * hospital ID and name.
 */
package tw.org.galranix.M26_HospitalizedServices;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import tw.org.galranix.M26_HospitalizedServices.Common.CM26Base;
import tw.org.galranix.R;

public class CM26I06_Status extends CM26Base {

    /**
     * Holds the "Txt" extra; getBundleData replaces this empty default before initUI reads it.
     */
    private String strTxt = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m26i06_activity_status);
        getBundleData();
        initUI();
    }

    @Override
    protected void getBundleData() {
        Log.d("--Start--", new Object() {}.getClass().getName() +
                "." + new Object() {}.getClass().getEnclosingMethod().getName());

        final Bundle bundle = getIntent().getExtras();

        hospitalID = bundle.getString("hospitalID");
        hospitalName = bundle.getString("hospitalName");
        strTxt = bundle.getString("Txt");

        Log.d("hospitalID", "" + hospitalID);
        Log.d("hospitalName", "" + hospitalName);

        Log.d("--End--", new Object() {}.getClass().getName() +
                "." + new Object() {}.getClass().getEnclosingMethod().getName());
    }

    @Override
    protected void initUI() {
        super.initUI();

        initFunctionTitle();

        TextView txt_status_01 = (TextView) findViewById(R.id.txt_m26i06_status_01);
        TextView txt_status_02 = (TextView) findViewById(R.id.txt_m26i06_status_02);
        TextView txt_status_03 = (TextView) findViewById(R.id.txt_m26i06_status_03);

        ImageView img_arrow_head_01 = (ImageView) findViewById(R.id.img_m26i06_arrow_head_01);
        ImageView img_arrow_head_02 = (ImageView) findViewById(R.id.img_m26i06_arrow_head_02);
        ImageView img_arrow_head_03 = (ImageView) findViewById(R.id.img_m26i06_arrow_head_03);
        ImageView img_arrow_body_01 = (ImageView) findViewById(R.id.img_m26i06_arrow_body_01);
        ImageView img_arrow_body_02 = (ImageView) findViewById(R.id.img_m26i06_arrow_body_02);
        ImageView img_arrow_body_03 = (ImageView) findViewById(R.id.img_m26i06_arrow_body_03);


        // All six images start hidden, so only the ones chosen below appear. Text that matches
        // none of the three status strings leaves the whole arrow hidden.
        img_arrow_head_01.setVisibility(View.GONE);
        img_arrow_head_02.setVisibility(View.GONE);
        img_arrow_head_03.setVisibility(View.GONE);
        img_arrow_body_01.setVisibility(View.GONE);
        img_arrow_body_02.setVisibility(View.GONE);
        img_arrow_body_03.setVisibility(View.GONE);

        Log.d("strTxt", "" + strTxt);

        // Show the arrow up to the current status step
        if (strTxt.equals(getString(R.string.m26_status_01))) {
            img_arrow_body_01.setVisibility(View.VISIBLE);
            img_arrow_head_01.setVisibility(View.VISIBLE);
        } else if (strTxt.equals(getString(R.string.m26_status_02))) {
            // The arrow bodies add up step by step, but only the head of the current step is
            // shown. Step 2 shows bodies 01 and 02 with head 02; step 3 shows all three bodies
            // with head 03.
            img_arrow_body_01.setVisibility(View.VISIBLE);
            img_arrow_body_02.setVisibility(View.VISIBLE);
            img_arrow_head_02.setVisibility(View.VISIBLE);
        } else if (strTxt.equals(getString(R.string.m26_status_03))) {
            img_arrow_body_01.setVisibility(View.VISIBLE);
            img_arrow_body_02.setVisibility(View.VISIBLE);
            img_arrow_body_03.setVisibility(View.VISIBLE);
            img_arrow_head_03.setVisibility(View.VISIBLE);
        }

        Button btnSure = (Button) findViewById(R.id.btn_m26i06_sure);
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goM26I01FunctionList();
            }
        });
    }

    private void goM26I01FunctionList(){
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, CM26I01_FunctionList.class);

        // The ID is sent under the "hospital" key only, and the name under "hospitalName".
        bundle.putString("hospital", hospitalID);
        bundle.putString("hospitalName", hospitalName);

        intent.putExtras(bundle);
        startActivity(intent);
    }

}
