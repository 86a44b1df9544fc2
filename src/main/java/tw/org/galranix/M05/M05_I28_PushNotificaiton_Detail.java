/*
 * Shows one push notification passed in by the list screen and reports it to the service as read.
 * onCreate reads the extras, shows the formatted push time with the read label and the content,
 * and hides the title. It shows a web link only when PUSHURL is not empty. getData then calls
 * setNotificationRead with "1" on a worker thread while a progress dialog is shown. The back
 * button returns RESULT_OK with hospitalID and hospitalName, which the list uses to restart
 * itself.
 */
package tw.org.galranix.M05;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import tw.org.galranix.M05.BaseClass.CNotificationRead;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;

public class M05_I28_PushNotificaiton_Detail extends Activity {

  private String hospitalID, hospitalName, notificationID, pushTime, isRead,
          content, title, spDeviceID, PUSHURL;
  private CNotificationRead[] pushData;
  private TextView txtReadTime, txtTitle, txtContent;
  private ProgressDialog myDialog;
  private Button btnBack;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.m05_i28_push_notification_detail);
    // 設置返回
    btnBack = (Button) findViewById(R.id.btn_m05i28_back);
    btnBack.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        Bundle myBundle = new Bundle();
        myBundle.putString("hospitalID", hospitalID);
        myBundle.putString("hospitalName", hospitalName);
        Intent mIntent = new Intent(M05_I28_PushNotificaiton_Detail.this, M05_I28_PushNotificaiton_Detail.class);
        mIntent.putExtras(myBundle);
        // The list screen acts on this result only when it is RESULT_OK, and it reads these two
        // extras from it.
        M05_I28_PushNotificaiton_Detail.this.setResult(RESULT_OK, mIntent);
        M05_I28_PushNotificaiton_Detail.this.finish();
      }
    });
    // 從 Activity 1 取得變數
    Bundle myBundle = this.getIntent().getExtras();
    hospitalID = myBundle.getString("hospitalID");
    hospitalName = myBundle.getString("hospitalName");
    notificationID = myBundle.getString("notificationID");
    pushTime = myBundle.getString("pushTime");
    isRead = myBundle.getString("isRead");
    content = myBundle.getString("content");
    title = myBundle.getString("title");
    spDeviceID = myBundle.getString("deviceID");
    PUSHURL = myBundle.getString("PUSHURL");
    // PUSHURL must not be null here, because both the log call and equals would throw.
    Log.d("PUSHURL", PUSHURL);
    if (!PUSHURL.equals("")) {
      TextView txtPushUrl = (TextView) findViewById(R.id.txt_m05i28_web);
      txtPushUrl.setVisibility(View.VISIBLE);
     

      txtPushUrl.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
          try {
        	  // First tries the explicit browser component named in the string;
        	  // ActivityNotFoundException falls back to a plain ACTION_VIEW intent, which lets the
        	  // system pick any handler for the URL.
        	  Intent chrome = new Intent(Intent.ACTION_MAIN);
        	  chrome.setComponent(ComponentName.unflattenFromString("com.android.chrome/com.android.chrome.Main"));
        	  chrome.addCategory(Intent.CATEGORY_LAUNCHER);
        	  chrome.setData(Uri.parse(PUSHURL));
        	  startActivity(chrome);
          } catch (ActivityNotFoundException e) {
            // Chrome is probably not installed
            // Try with the default browser
        	  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PUSHURL));
        	  startActivity(intent);
          }
        }
      });
    }
    txtReadTime = (TextView) findViewById(R.id.txt_m05_i28_push_list_title);
    txtTitle = (TextView) findViewById(R.id.txt_m05i28_title);
    txtTitle.setText(title);
    txtTitle.setVisibility(View.GONE);
    txtContent = (TextView) findViewById(R.id.txt_m05_i28_push_list_content);
    String strDateTime = getString(R.string.push_time)+ CCommon.dateTimeFormat(M05_I28_PushNotificaiton_Detail.this, pushTime,  "yyyy/MM/dd HH:mm:ss", 5, 0);
    // The read label is always appended, since opening this screen sends the read update.
    txtReadTime.setText(strDateTime + "  " + getString(R.string.push_read));
    txtContent.setText(content);
    // 若資料為未讀，則進入打開內文內容，就自動改成已讀
    isRead = "N";
    // The condition compares two constant strings and is true, so getData runs on every creation
    // whatever isRead was passed.
    if (!"N".equalsIgnoreCase("Y")) {
      // 更新推播通知的讀取狀態
      getData();
    }
  }

  /*
   * 取得資料清單
   */
  private void getData() {

    // 執行動作
    myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
    // The dialog is dismissed on both paths; the error id from CNotificationRead is not shown to
    // the user.
    final Handler myHandler = new Handler() {
      public void handleMessage(Message what) {

        if (!CNotificationRead.strErrorID.equals("")) {
          myDialog.dismiss();// 結束 轉圈圈顯示中
        } else {
          myDialog.dismiss();// 結束 轉圈圈顯示中

        }

      }
    };

    new Thread() {
      public void run() {
        pushData = CNotificationRead.setNotificationRead(hospitalID, spDeviceID, notificationID, "1");
        Log.d("Web Service", "WS25 Finished");
        myHandler.sendEmptyMessage(0);
      }
    }.start(); // end new Thread

  }
}
