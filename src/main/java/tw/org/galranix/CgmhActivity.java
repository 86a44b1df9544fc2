/*
 * Runs the launch screen. It sets up window colors, shared statics and notification state, then
 * hands control to the presenter, which reports back through APP_Init_OnPostExecute. That callback
 * hides the splash and, on first use, may offer to copy registration records into the Family
 * table. It then starts a version check on a worker thread, whose result comes back to a
 * main-thread handler. The handler either shows an update dialog or calls toNext, which finishes
 * this activity after opening the first-run hospital chooser when no hospital ID is saved, or the
 * configured start activity otherwise. The URI host of the launching intent travels along in
 * schemeFunction.
 */
package tw.org.galranix;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.core.view.WindowCompat;

import com.google.firebase.FirebaseApp;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.M00.M00_I01_FirstTimeRun;
import tw.org.galranix._WebService.Common.CWSVC01;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.util.ConfigUtils;
import tw.org.galranix.util.model.FamilyTableColumn;
import tw.org.galranix.util.model.SharedPreferencesHelper;
import tw.org.galranix.util.model.TableHelper;
import tw.org.galranix.util.view.DialogHelper;

public class CgmhActivity extends Activity implements Contract_CGMH.IView
{
	/**
	 * Host of the launching intent's data URI, or empty. It is reset in each onCreate because a
	 * static outlives the activity, and it is forwarded to the start activity as the
	 * "schemeFunction" extra.
	 */
	public static String schemeFunction = "";
	private ProgressDialog myDialog;
	private CWSVC01 updateInfo;
	/**
	 * Set at the start of onCreate and never cleared, so getInstance/getContext return the most
	 * recently created activity even after it finishes; before any, getContext returns mContext.
	 */
	private static CgmhActivity instance;

	public static Context mContext;
	
	public static boolean isVedioQry = false;

	/**
	 * Built in onCreate from the application package name plus ".action.BC_ACTION"; null until the
	 * first onCreate runs.
	 */
	public static String BC_ACTION;
	/**
	 * Read from the DB_PASSWORD string resource in onCreate, so it is null before the first
	 * activity is created.
	 */
	public static String DB_PASS;
    public static final String DB_USER_NAME = "Hospital_User.db";
    public static final String DB_NAME = "Hospital.db";
    public static String DB_PATH = "/data/data/tw.org.galranix/database/";

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	/**
	 * True only when the REG_RECORD table of the user database holds at least one row; a null
	 * cursor counts as no records. It reads the context field, so it must run after onCreate has
	 * assigned it.
	 */
	private boolean haveRegistRecord() {
		SQLiteDatabase db;
		Cursor cursor;

		db = MyDB.getInstance(MyKey.getInstance(context).key, context).userDB;
		cursor = db.rawQuery("SELECT * FROM REG_RECORD", null);

		if(cursor != null) {
			int count = cursor.getCount();
			cursor.close();
			if(count != 0)
				return true;
		}

		return false;

	}

	/**
	 * Copies each registration whose patient number equals its ID number into the Family table,
	 * one insert per row. DISTINCT covers all five selected columns, so two identical
	 * registrations yield a single Family row, while the same person with differing birthday text
	 * yields two. IDNAMBER is selected only for the filter and is not written.
	 */
	private void filterFamily() {
		Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
		final SQLiteDatabase db;
		Cursor cursor;
		db = MyDB.getInstance(MyKey.getInstance(context).key, context).userDB;
		cursor = db.rawQuery("SELECT DISTINCT USERNAME, IDNAMBER, BIRTHDAY, IDTYPE, PATNUMBER FROM REG_RECORD WHERE PATNUMBER=IDNAMBER", null);

		TableHelper tableHelper = new TableHelper(cursor);

		if(cursor != null && cursor.moveToFirst()) {

			do
			{
				String name = tableHelper.getColumnValue("USERNAME");
				String birthday = tableHelper.getColumnValue("BIRTHDAY");
				String idType = tableHelper.getColumnValue("IDTYPE");
				String patientNumber = tableHelper.getColumnValue("PATNUMBER");

				ContentValues values = new ContentValues();
				values.put(FamilyTableColumn.NAME.getName(), name);
				values.put(FamilyTableColumn.BIRTHDAY.getName(), birthday);
				values.put(FamilyTableColumn.PATIENT_NUMBER.getName(), patientNumber);
				values.put(FamilyTableColumn.IDTYPE.getName(), idType);
				db.insert("Family", null, values);
			} while(cursor.moveToNext());

			cursor.close();
		}
	}

	/**
	 * Set to 1 in onCreate and passed to presenter.init; the splash handler only copies it into a
	 * local.
	 */
	private int staus = 0;
	private LinearLayout splash;
	private LinearLayout mainLayout;
	private Animation animatinoGone;
	private static final int STOPSPLASH = 0;
	private static final long SPLASHTIME = 300;
	private String hospitalID;

	private Presenter_CGMH presenter;
	private Context context;

	/**
	 * Reacts to STOPSPLASH only by logging and reading staus; every message is then passed on to
	 * the base Handler.
	 */
	@SuppressLint("HandlerLeak")
	private Handler splashHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
			if (msg.what == STOPSPLASH) {
				Log.d("STOPSPLASH", "STOPSPLASH");
				int status = staus;
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Fades out the splash and leaves this activity in both branches. An empty hospitalID, the
	 * default when USERDATA has no "hospitalID" entry, sends the user to the first-run chooser;
	 * any saved ID goes to goStartActivity.
	 */
	private void toNext() {
		Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
		if(splash != null) {
			splash.startAnimation(animatinoGone);
			splash.setVisibility(LinearLayout.INVISIBLE);
		}
		Log.d("Next", "Next");
		if ("".equals(hospitalID)) {
			Log.d("toNext", "M00_I01_FirstTimeRun");
			Intent intent_choose_hosp = new Intent(CgmhActivity.this, M00_I01_FirstTimeRun.class);
			startActivity(intent_choose_hosp);
			CgmhActivity.this.finish();
		} else {
			Log.d("toNext", "goStartActivity");
			goStartActivity();
		}
	}

	private void goStartActivity() {
		Bundle extra = new Bundle();
		Log.d("Start Class", CCommon.getStartActivity(this).getName());
		Intent intent_ok = new Intent(CgmhActivity.this, CCommon.getStartActivity(this));
		// The extra is true exactly when haveInternet reports no connection at launch time.
		intent_ok.putExtra("SHOW_CONNECTION_ALERT", !CCommon.haveInternet(CgmhActivity.this));

		extra.putString("schemeFunction", schemeFunction);
		Log.d("schemeFunction", schemeFunction);
		intent_ok.putExtras(extra);

		startActivity(intent_ok);
		CgmhActivity.this.finish();
	}

	/**
	 * Positive answer to the first-use family prompt: copy qualifying registrations into Family,
	 * then continue to the version check.
	 */
	private DialogInterface.OnClickListener Yes = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			filterFamily();
			doWSVC01();
		}
	};

	/**
	 * Skips the copy but still runs the version check, so startup continues whichever button is
	 * pressed.
	 */
	private DialogInterface.OnClickListener No = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			doWSVC01();
		}
	};

	/**
	 * Shows a progress dialog, asks the web service on a worker thread whether this version code
	 * needs an update, and handles the answer on the main thread. The handler is created here, and
	 * doWSVC01 is reached from main-thread callbacks, so handleMessage runs on the main thread and
	 * may touch views and dialogs.
	 */
	private void doWSVC01() {
		Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());

        final CWSVC01 myWebServices = new CWSVC01();
        myDialog = ProgressDialog.show(this, "", "版本檢查中", true);

        @SuppressLint("HandlerLeak") final Handler handler = new Handler() {
            public void handleMessage(Message msg) {
                splash.setVisibility(View.VISIBLE);
                // A non-empty error ID means the call failed: the error is shown and startup
                // continues without consulting updateInfo.
                if(!myWebServices.strErrorID.equals("")) {
                    myDialog.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(CgmhActivity.this);
                    CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder);
                    toNext();
                } else {
                    myDialog.dismiss();
                    // UpdMk "Y" offers a new version, and CtlMk "Y" makes it mandatory; any other
                    // UpdMk value goes straight on to toNext.
                    if(updateInfo.UpdMk.equals("Y")) {
                        if(updateInfo.CtlMk.equals("Y")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(CgmhActivity.this);
                            builder.setTitle("版本更新");
                            builder.setMessage("發現新版本\n版號:" + updateInfo.VerNo + "\n\n此版本需強制更新");
                            // The forced dialog has only this button, and it never calls toNext,
                            // so the app stays on this screen after opening the update page.
                            builder.setPositiveButton("立刻更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String url = updateInfo.URL;
                                    Intent intent_web = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    intent_web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // Chrome is tried first; if it is not installed, the package
                                    // restriction is dropped so any browser can handle the URL.
                                    intent_web.setPackage("com.android.chrome");
                                    try {
                                        context.startActivity(intent_web);
                                    } catch (ActivityNotFoundException ex) {
                                        intent_web.setPackage(null);
                                        context.startActivity(intent_web);
                                    }
                                }
                            });

                            builder.create().show();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(CgmhActivity.this);
                            builder.setTitle("版本更新");
                            builder.setMessage("發現新版本\n版號:" + updateInfo.VerNo + "\n\n建議前往更新");
                            builder.setPositiveButton("立刻更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    String url = updateInfo.URL;
                                    Intent intent_web = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    intent_web.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									//指定在 Chrome 開啟
									intent_web.setPackage("com.android.chrome");
									try {
										context.startActivity(intent_web);
									} catch (ActivityNotFoundException ex) {
										// Chrome browser presumably not installed so allow user to choose instead
										intent_web.setPackage(null);
										context.startActivity(intent_web);
									}
                                }
                            });

                            // Only the optional update can be declined, and declining resumes the
                            // normal route through toNext.
                            builder.setNegativeButton("下次更新", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    toNext();
                                }
                            });
                            builder.create().show();
                        }
                    } else {
                        toNext();
                    }
                }
            }
        };

        new Thread() {
			@Override
			public void run()
			{
				PackageManager manager = context.getPackageManager();
				PackageInfo info = null;
                try {
                    info = manager.getPackageInfo(
					    context.getPackageName(), 0
					);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    info = null;
                }

				// A failed package lookup reports version 0; otherwise a versionCode of 57, for
				// example, is sent as the string "57".
				int curVersionCode = info != null ? info.versionCode : 0;
				// updateInfo must be assigned before the message is sent, because the handler
				// reads it as soon as message 0 arrives.
				updateInfo = myWebServices.doWSVC01_VersionCheck(String.valueOf(curVersionCode));
				handler.sendEmptyMessage(0);
			}
		}.start();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Assigned before super.onCreate so that getInstance returns this activity from the very
		// start of creation.
		instance = this;

		super.onCreate(savedInstanceState);

		//initialize Firebase
		FirebaseApp.initializeApp(this);


		setContentView(R.layout.main);

		Window window = getWindow();
		WindowCompat.setDecorFitsSystemWindows(window, true);
		// setNavigationBarContrastEnforced exists only from API 29 (Q), hence the guard.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			window.setNavigationBarContrastEnforced(false);
		}
		window.setNavigationBarColor(Color.BLACK);
		window.setStatusBarColor(Color.BLUE);

		//for scheme
		schemeFunction = "";
		// Only the host of the data URI is kept; a launch without data, or with a URI that has no
		// host, leaves schemeFunction empty.
		if (getIntent().getData() != null) {
			Uri uri = getIntent().getData();
			if (uri  != null) {
				Log.d("onCreate", uri.toString());
				if (uri.getHost() != null) {
					Log.d("getHost", uri.getHost());
					schemeFunction = uri.getHost();
					Log.d("schemeFunction", schemeFunction);
				}
			} else {
				Log.d("onCreate", "[2]null");
			}
		} else {
			Log.d("onCreate", "null");
		}

		DB_PASS = getString(R.string.DB_PASSWORD);

		presenter = new Presenter_CGMH();

		initNotifyData();

		ConfigUtils.setCalendarSetting(SharedPreferencesHelper.getInstance(this, "USERDATA").getCalendarSetting());
		Log.d("CalendarSetting",  ""+ConfigUtils.getCalendarSetting());
		

		// context and mContext are set before presenter.init because the steps its callback leads
		// to (haveRegistRecord, filterFamily and the version-check thread) all read context.
		context = this;
		mContext = this;
		BC_ACTION = getApplicationContext().getPackageName() + ".action.BC_ACTION";
		// Mode 0 is MODE_PRIVATE; a missing entry yields the empty string that toNext treats as a
		// first run.
		hospitalID = getSharedPreferences("USERDATA", 0).getString("hospitalID", "");
		Log.d("hospitalID", hospitalID);
		animatinoGone = AnimationUtils.loadAnimation(this, R.anim.alpha_gone);
		staus = 1;
		splash = (LinearLayout) findViewById(R.id.splashscreen);
		mainLayout = (LinearLayout) findViewById(R.id.mainView);
		presenter.init(this, staus, hospitalID, this);
	}

	/**
	 * Intents delivered to an existing instance are ignored, so schemeFunction keeps the value
	 * read when this activity was created.
	 */
	@Override
	protected void onNewIntent(Intent intent) {

	}

	@SuppressLint({"NewApi", "Override"})
	public void initNotifyData(){
		Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());

		SharedPreferencesHelper sharedPreferencesHelper =
				SharedPreferencesHelper
					.getInstance(this, "Notify");

		sharedPreferencesHelper.setNotifyCountInit("NotifyCount");

		NotificationManager mNotificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		mNotificationManager.cancelAll();

		Log.d("--End--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
	}

	@Override
	public void APP_Init_OnPostExecute() {
		Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());

		if(splash != null) {
			splash.startAnimation(animatinoGone);
			splash.setVisibility(LinearLayout.INVISIBLE);
		}

		if(SharedPreferencesHelper
				.getInstance(context, "App").getIsFirstUse()) {
			if (haveRegistRecord()) {
				new DialogHelper(context).creat(R.string.family_tip, R.string.family_message, Yes, No);
			} else {
				//Go WSVC01...
				doWSVC01();
			}
		} else {
			doWSVC01();
		}

		// The first-use flag is cleared right after the prompt is shown, not after it is answered,
		// so the prompt appears on one launch at most, even if that launch is abandoned.
		SharedPreferencesHelper
				.getInstance(context, "App").setNotFirstUse();



	}

	/**
	 * Falls back to mContext only while instance is null; both are assigned in onCreate, so before
	 * any activity is created this returns null.
	 */
	public static Context getContext() {
		return instance != null ? instance : mContext;
	}

	public static CgmhActivity getInstance() {
		return instance;
	}
}
