/*
 * Activity that shows a notification text and closes on its OK button. A shared NotifyCount in the
 * "Notify" preferences tracks how many popups are pending. When the count is zero or less,
 * onCreate redirects to CgmhActivity; otherwise it fills the text from the intent extras.
 * onDestroy lowers the count.
 */
package tw.org.galranix.dataclass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import tw.org.galranix.CgmhActivity;
import tw.org.galranix.R;
import tw.org.galranix.util.model.SharedPreferencesHelper;

public class ShowPopUp extends Activity implements View.OnClickListener
{
    Button ok;
    boolean click = true;
    TextView txtContent;
    private Intent mIntent;
    private boolean isDestroy= false;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.setTitle(getString(R.string.NotiItem));
        setContentView(R.layout.popup_view);
        ok=(Button)this.findViewById(R.id.popOkB);
        ok.setOnClickListener(this);
        txtContent = (TextView) findViewById(R.id.popup_content);

        mIntent = getIntent();
        Bundle bundle = mIntent.getExtras();
        String Content = bundle.getString("content");
        int intentFlags = mIntent.getFlags();

        int parsedFlags = Integer.parseInt("34100000", 16);

        // With no pending count the popup is not filled: CgmhActivity is started with CLEAR_TOP
        // and NO_HISTORY, and onCreate returns with the text unset.
        if (SharedPreferencesHelper.getInstance(this, "Notify").getNotifyCount("NotifyCount") <= 0) {
            Intent i  = new Intent(this, CgmhActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(i);
            return;
        }
        // The text comes from msg when pid is set, otherwise from push_message with the push
        // title, otherwise from the content extra read above.
        if (bundle.getString("pid") != null && bundle.getString("pid") != "") {

            Content = bundle.getString("msg");
        } else
        if (bundle.get("push_message") != null && bundle.get("push_message") != "") {
            this.setTitle(getString(R.string.PushNotification));
            Content = bundle.getString("push_message");
        }

        txtContent.setText(Content);
    }
    @Override
    protected void onNewIntent (Intent intent) {
        super.onNewIntent(intent);

    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Each closed popup lowers the count by one; at zero or below it is reset instead of going
        // negative. A rotation closes no popup, as the popup is made again.
        if (isChangingConfigurations()) {
            return;
        }
        if (SharedPreferencesHelper.getInstance(this, "Notify").getNotifyCount("NotifyCount") <= 0) {
            SharedPreferencesHelper.getInstance(this, "Notify").setNotifyCountInit("NotifyCount");
        } else {
            SharedPreferencesHelper.getInstance(this, "Notify").setNotifyCount("NotifyCount", -1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View arg0)
    {
        // Finishing triggers onDestroy, which is where the count is lowered.
        finish();
    }
}
