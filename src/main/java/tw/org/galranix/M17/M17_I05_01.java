/*
 * Shows one CWS77 entry opened from M17_I0405: the "XDESC" extra as body text and the "DTLDP"
 * extra as the header title. bindData reads both extras before bindView puts them on screen.
 */
package tw.org.galranix.M17;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import tw.org.galranix.R;
import tw.org.galranix.util.view.AppCompatActivityParent;

public class M17_I05_01 extends AppCompatActivityParent {

    private String content;
    private String txtTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m17_i05_01);
        setHeaderBar(0,null,0,null,0);

        bindData();
        bindView();
    }

    @Override
    protected void bindData() {
        super.bindData();
        Intent intent = getIntent();
        if(intent != null){
            content = intent.getStringExtra("XDESC");
            txtTitle = intent.getStringExtra("DTLDP");
        }
    }

    private void bindView(){
        TextView tv_content = findViewById(R.id.tv_content);
        if(tv_content != null){
            CharSequence show = "";
            if(null != content){
                // Each "|" becomes a line break, so "a|b" shows on two lines. A missing extra
                // leaves the body empty.
                show = content.toString().replace("|", "\n");

            }
            show = (show == null)?"":show;
            tv_content.setText(show);
        }
        // The title is set only when the header bar provides a title view.
        if(getHeaderTitle() != null)
            getHeaderTitle().setText(txtTitle);
    }
}
