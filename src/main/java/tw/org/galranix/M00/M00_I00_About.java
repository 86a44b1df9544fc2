/*
 * Builds a read-only information screen in onCreate. It shows the installed app version, several
 * fixed description texts (two of them drawn bold), a device identifier and a stored device token.
 * It also wires click handlers that show a license text in a dialog, open one of two external web
 * pages in a browser, or close the screen. Nothing on the screen is saved.
 */
package tw.org.galranix.M00;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import tw.org.galranix.R;
import tw.org.galranix._common_ys.CBaseActivity;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.model.SharedPreferencesHelper;

/**
 * 關於本系統
 *
 */
public class M00_I00_About extends CBaseActivity {

	private String hospitalID;
	private String hospitalName;
	private Button btnBack; //返回鍵

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m00_i00_about);

		//----------讀取傳入參數----------
		Bundle extras = getIntent().getExtras();
		// The launching Intent is expected to carry the "hospital" and "hospitalName" string
		// extras, because getExtras() is used directly.
		hospitalID = extras.getString("hospital");
		hospitalName = extras.getString("hospitalName");

		findViewById(R.id.sqlcipher_license)
              .setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
					
					AlertDialog.Builder msgAlert = new AlertDialog.Builder(M00_I00_About.this);
					// The license text goes through the shared error-message helper under the
					// "ErrUser" tag. The builder is created with this activity so the dialog can
					// attach to this screen's window.
					CCommon.showErrorMessage(getApplicationContext(),"ErrUser", getString(R.string.SQLCipher_License),msgAlert);
                  
              }
            });

		TextView txtVersion = (TextView)findViewById(R.id.txtVersion);
		//----------公司網站連結----------
		ImageView img_m00i00_cidt = (ImageView)findViewById(R.id.img_m00i00_cidt);
		img_m00i00_cidt.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// startActivity throws when no installed app handles the VIEW action for the link.
				// The catch turns that into a short toast with the exception message instead of a
				// crash.
				try {
					Intent toBrowser = new Intent("android.intent.action.VIEW", Uri.parse("http://www.partner-one.example/"));

					startActivity(toBrowser);
				} catch (Exception e) {

					Toast toast = Toast.makeText(M00_I00_About.this, e.getMessage(), Toast.LENGTH_SHORT);
					toast.show();
				}

			}
		});

		//----------公司網站連結----------
		ImageView img_m00i00_seedoctor = (ImageView)findViewById(R.id.img_m00i00_seedoctor);
		img_m00i00_seedoctor.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Same handling as the first link: a failure to open the browser becomes a toast.
				try {
					Intent toBrowser = new Intent("android.intent.action.VIEW", Uri.parse("http://www.partner-two.example/"));

					startActivity(toBrowser);
				} catch (Exception e) {

					Toast toast = Toast.makeText(M00_I00_About.this, e.getMessage(), Toast.LENGTH_SHORT);
					toast.show();
				}

			}
		});

		try
		{
			// versionName is read from this app's own package info, and flag 0 asks for no extra
			// data. A lookup failure falls to the catch, which shows the literal "unknow" as
			// written.
			PackageInfo info=getPackageManager().getPackageInfo(getPackageName(), 0);
			String version = info.versionName;
			txtVersion.setText(version);
		}
		catch(Exception e)
		{
			txtVersion.setText("unknow");
		}
			
		TextView txtDesc = (TextView)findViewById(R.id.txt_m00i00_about_desc);
		txtDesc.setText(getResources().getString(R.string.about_desc));

		TextView txtDesc_02 = (TextView)findViewById(R.id.txt_m00i00_about_desc_02);
		txtDesc_02.setText(getResources().getString(R.string.about_desc_02));
		//----------粗體處理----------
		txtDesc_02.getPaint().setFakeBoldText(true);

		TextView txtDesc_03 = (TextView)findViewById(R.id.txt_m00i00_about_desc_03);
		txtDesc_03.setText(getResources().getString(R.string.about_desc_03));
	
		TextView txtDesc_04 = (TextView)findViewById(R.id.txt_m00i00_about_desc_04);
		txtDesc_04.setText(getResources().getString(R.string.about_desc_04));
		//----------粗體處理----------
		txtDesc_04.getPaint().setFakeBoldText(true);

		TextView txtDesc_05 = (TextView)findViewById(R.id.txt_m00i00_about_desc_05);
		txtDesc_05.setText(getResources().getString(R.string.about_desc_05));

		//----------返回上一個畫面----------
		btnBack = (Button)findViewById(R.id.btn_activity_back);
		btnBack.setOnClickListener(new OnClickListener() 
		{
			public void onClick(View v) 
			{
				// finish() closes this screen and returns to the one that launched it.
				M00_I00_About.this.finish();
				
			}
		});

		//----------共用裝置編號----------
		String CGMH_DeviceID = CCommon.getCGMHDeviceID(this);
		TextView txt_m00i00_device_id = (TextView)findViewById(R.id.txt_m00i00_device_id);
		txt_m00i00_device_id.setText(CGMH_DeviceID);

		//---------- Device Token----------
		String DeviceToken = SharedPreferencesHelper.getInstance(this, "App").getDeviceToken();
		TextView txt_device_token = (TextView)findViewById(R.id.txt_m00i00_device_token);
		txt_device_token.setText(DeviceToken);

    }
}
