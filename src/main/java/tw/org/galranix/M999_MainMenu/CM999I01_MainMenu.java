/*
 * Runs the app's main menu screen. It loads the hospital list and the hospital stored as current,
 * shows that hospital's name and image, and wires fixed buttons, a bottom tab bar and a row of
 * numbered function buttons to other activities, each of which gets the current hospital's id and
 * name in a bundle. theHospitalNow must be loaded by getHospitalInfo before setHospital, initUI or
 * any navigation method runs; onCreate and onResume both keep that order. On creation it also
 * fetches the messaging token, may ask once for push consent and register it with a web service,
 * requests calendar and notification permissions, and follows a "consent" deep-link extra.
 * Choosing a hospital in the dialog either switches and saves the current hospital or hands off to
 * another app, and scan or error results return through onActivityResult.
 */
package tw.org.galranix.M999_MainMenu;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.CStaticData;
import tw.org.galranix.R;
import tw.org.galranix.M05.M05_I27_PushNotificationList;
import tw.org.galranix.M11.M11_I01_Logon;
import tw.org.galranix.M999_MainMenu.DataClass.CFunctions;
import tw.org.galranix._WebService.Common.CWSAPIUsage;
import tw.org.galranix._WebService.Notification.CWS23_Notification;
import tw.org.galranix._common_ys.CBaseActivity;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.common.CCommonPatientLogon;
import tw.org.galranix.common.CDialogHospital;
import tw.org.galranix.dataclass.Common.CDevice;
import tw.org.galranix.dataclass.Common.CHospitals;
import tw.org.galranix.dataclass.Common.CURL;
import tw.org.galranix.util.model.SharedPreferencesHelper;

/**
 * Implements the hospital dialog's listener, so a selection arrives in onSelectHospitalClick as an
 * index into theHospitals.
 */
public class CM999I01_MainMenu extends CBaseActivity implements CDialogHospital.Listener {

    /**
     * Set on each selector click; after the activity is recreated it can be null, so
     * onSelectHospitalClick looks the dialog up again by its tag.
     */
    private CDialogHospital dlgHospital;
    /**
     * Holds the application context rather than the activity, assigned at the start of each
     * onCreate.
     */
    public static Context mContext;

    /**
     * Hospitals offered in the selection dialog; the index passed to onSelectHospitalClick is
     * taken in this list.
     */
    public static ArrayList<CHospitals> theHospitals;
    /**
     * Current hospital; every navigation method reads its hospital_id and hospital_name, so it
     * must be non-null before any button is used.
     */
    public static CHospitals theHospitalNow;
    public static ArrayList<CHospitals> theHospitalsAll;
    /**
     * Rebuilt on every onResume; entry i is drawn on the layout button named
     * btn_m999i01_functions_i.
     */
    public static ArrayList<CFunctions> aryFunctions;

    /**
     * Deep-link function name taken from the launch intent; starts empty and is cleared once
     * handled.
     */
    private String                          schemeFunction = "";

    public static SQLiteDatabase mSQLite;

    private CDevice myDevice;
    /**
     * Request code that onActivityResult treats as an error or back result; any other code is
     * parsed as a barcode scan.
     */
    private final static int result_Error = 123;

    /**
     * Extra key checked in an error result; when it is true, the menu closes with RESULT_OK.
     */
    private final static String KEY_BACK = "KEY_BACK";
    /**
     * Refreshed on each generic function click and used as the prefix of the target class name.
     */
    private static String PACKAGE_NAME;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m999i01_mainmenu);

        mContext = getApplicationContext();

        // initData must run before initUI, because initUI calls setHospital, which dereferences
        // theHospitalNow.
        initData();
        initUI();

        // The token kept in the "App" preferences is only logged here; checkGroupNotification
        // reads it again to decide on the consent prompt.
        SharedPreferencesHelper instanceApp = SharedPreferencesHelper.getInstance(this,"App");
        String AppDeviceToken = instanceApp.getDeviceToken();

        // Fetches the token asynchronously; success only logs it and failure shows a toast, so
        // nothing is stored by this call.
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(new OnSuccessListener<String>() {
                    @Override
                    public void onSuccess(String fcmToken) {
                        Log.e("fcmToken:=>", fcmToken);
                        Log.d("[2]DeviceToken",""+fcmToken);

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception exception) {
                        Toast.makeText(CM999I01_MainMenu.this, "Failed to get token", Toast.LENGTH_SHORT).show();
                    }
                });
        Log.d("[Shared][1]DeviceToken",""+  AppDeviceToken);

        // Shows the push consent dialog only when a stored device token exists and the PushTip
        // flag is still false.
        checkGroupNotification();


         //request calendar permission
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            // Each missing permission is requested in its own call, all with request code 1.
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_CALENDAR},1);
        }
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_CALENDAR},1);
        }
        //request notification permission

        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.POST_NOTIFICATIONS},1);
        }

        // Deeplink schemeFunction
        getBundleData();
        // Because getBundleData builds the value as "" plus the extra, a missing extra yields the
        // text "null", which passes this check but matches no path; only "consent" leads anywhere.
        if (!schemeFunction.equals("") ) {
            Log.d("schemeFunction", schemeFunction);
            String NEXT_PATH_CONSENT = "consent";
            Log.d("SchemeHostConsent", "consent");
            if (schemeFunction.equals(NEXT_PATH_CONSENT)) {
                // Cleared before navigating so the handled link is not acted on again through this
                // field.
                schemeFunction = "";
                goConsent();
            }
        }
    }

    @Override
    protected void getBundleData() {
        // Builds a "class.method" tag by reflection: the anonymous class's name carries the outer
        // class name, and getEnclosingMethod gives getBundleData.
        Log.d("--Start--", new Object() {}.getClass().getName()+"."+new Object() {}.getClass().getEnclosingMethod().getName());
        super.getBundleData();
        // Example: an extra of "consent" gives "consent", and an absent extra gives "null", never
        // an empty string.
        schemeFunction = "" + getIntent().getExtras().getString("schemeFunction");

        Log.d("schemeFunction",schemeFunction);

        Log.d("--End--", new Object() {}.getClass().getName()+"."+new Object() {}.getClass().getEnclosingMethod().getName());
    }


    /**
     * Loads only the hospital data; the function list is loaded later, in onResume.
     */
    private void initData()
    {
        getHospitalInfo();
    }


    /**
     * Replaces the shared function list each time, so a list that changed since the last resume
     * shows up on the buttons.
     */
    private void initFunctions()
    {

        aryFunctions = CFunctions.getFunctionsAry(this);

    }



    /**
     * Reads the saved hospital id from the "USERDATA" preferences, defaulting to "" when none was
     * saved, and resolves it to theHospitalNow together with both lists. The log line dereferences
     * the result, so the lookup must return a hospital even for the empty default.
     */
    private void getHospitalInfo()
    {
        SharedPreferences pref = getSharedPreferences("USERDATA", 0);
        String hospitalID = pref.getString("hospitalID", "");
        Log.d("hospitalID", hospitalID);

        theHospitals = CHospitals.getHospitalsArrayListFromJsonFile(this);
        theHospitalNow = CHospitals.getHospitalFromID(this, pref.getString("hospitalID", ""));
        theHospitalsAll = CHospitals.getHospitalsArrayListFromJsonFileAll(this);

        Log.d("NAme", theHospitalNow.hospital_name);
    }

    /**
     * Persists id and name with apply, which writes in the background; getHospitalInfo reads the
     * id back on the next resume.
     */
    private void saveHospital()
    {
        SharedPreferences.Editor theEditor = getSharedPreferences("USERDATA", 0).edit();
        theEditor.putString("hospitalID", theHospitalNow.hospital_id);
        theEditor.putString("hospitalName", theHospitalNow.hospital_name);
        theEditor.apply();
    }

    /**
     * Pushes theHospitalNow onto the header views; call it whenever the current hospital changes.
     */
    private void setHospital()
    {
        TextView hospitalName = (TextView) findViewById(R.id.txt_m999i01_hospitalname);
        hospitalName.setText(theHospitalNow.hospital_name);

        ImageButton imgHospital = (ImageButton) findViewById(R.id.img_m999i01_hosptial);
        Log.d("the_hospital_image", theHospitalNow.hospital_image);
        // The image is found by name among the drawables at runtime; getIdentifier returns 0 when
        // no drawable has that name, which leaves the button with no background.
        imgHospital.setBackgroundResource(getResources().getIdentifier(theHospitalNow.hospital_image,"drawable", getPackageName()));

        ImageButton btnBoo = (ImageButton) findViewById(R.id.btn_m999i01_boo);

        // Only an exact "Y" shows the chatbot button; any other value, including "y", hides it.
        if (theHospitalNow.ShowApo.equals("Y"))
        {
            btnBoo.setVisibility(View.VISIBLE);
        }
        else
        {
            btnBoo.setVisibility(View.GONE);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();

        // initFunctions must come first, because initFunctionBtn iterates the list it fills.
        initFunctions();
        initFunctionBtn();
        // The hospital is read again (settings may have changed it), then its name, image and
        // chatbot button are shown.
        getHospitalInfo();
        setHospital();
    }

    /**
     * Listeners are attached once here; the chatbot button's visibility is updated again by
     * setHospital on each resume.
     */
    @Override
    protected void initUI() {
        setHospital();

        //換醫院
        ImageButton btnHospitalSelect = (ImageButton) findViewById(R.id.btn_m999i01_hospital_select);
        btnHospitalSelect.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is created on every click and kept so the selection handler can
                // dismiss it.
                dlgHospital = new CDialogHospital();
                dlgHospital.show(getSupportFragmentManager(), "hospital");
            }
        });

        //報到
        ImageButton btnReg = (ImageButton) findViewById(R.id.btn_m999i01_reg);
        btnReg.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("reg_only","reg_only");
                // The type string both selects the static-data content and picks the title in
                // goStaticData.
                goStaticData("reg_only");
            }
        });

        //住院
        ImageButton btnHospitalized = (ImageButton) findViewById(R.id.btn_m999i01_hospitalized);
        btnHospitalized.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goStaticData("hospitalization");
            }
        });
        //健康管理
        ImageButton btnHealthyManager = (ImageButton) findViewById(R.id.btn_m999i01_health_manager);
        btnHealthyManager.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goHealthLogin();
            }
        });

        //健檢中心
        ImageButton btnExam = (ImageButton) findViewById(R.id.btn_m999i01_exam);
        btnExam.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logicHospitalExam();
            }
        });

        //tabbar
        TabLayout tabBottom = (TabLayout) findViewById(R.id.tab_m999i01_bottom);
        // Selecting and reselecting a tab both call the same dispatcher, so tapping the tab
        // already selected still navigates.
        tabBottom.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabItem) {
                btnTabItemClicked(tabItem);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                btnTabItemClicked(tab);
            }
        });


        //BOO
        ImageButton btnBoo = (ImageButton) findViewById(R.id.btn_m999i01_boo);
        // The button is only hidden here; its listener is still attached, so setHospital can show
        // it again later.
        if (!theHospitalNow.ShowApo.equals("Y"))
        {
            btnBoo.setVisibility(View.GONE);
        }

        btnBoo.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The current hospital id is appended as the last query parameter of the chatbot
                // address.
                String url = "https://chatbot.example/?chatwebId=YOUR_CHATWEB_ID&traceTag=app_public&hospitalId=" + theHospitalNow.hospital_id;

                Intent intent = new Intent(Intent.ACTION_VIEW,  Uri.parse(url));

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The browser package is tried first; if no activity handles it, the package
                // restriction is cleared and the system picks any viewer.
                intent.setPackage("com.android.chrome");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    intent.setPackage(null);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Dispatches on the tab's content description; the strings must match exactly, and any other
     * value does nothing.
     */
    private void btnTabItemClicked(TabLayout.Tab tabItem)
    {
        Log.d("btnTabItemClicked",String.valueOf(tabItem.getContentDescription()));
        String theItem = tabItem.getContentDescription().toString();

        if (theItem.equals("setting")) //設定
        {
            goSetting();
        }
        else if (theItem.equals("info"))  //關於我們
        {
            goIntro();
        }
        else if (theItem.equals("todolist"))  //TodoList
        {
            goToDoList(); //待辦事項
        }
        else if (theItem.equals("consent"))  //同意書
        {
            goConsent(); //同意書
        }
        else if (theItem.equals("noticescenter"))  //notices center
        {
            goNoticesCenter();
        }
    }

    /**
     * Consent opens through the patient logon screen with function id "Consent" instead of opening
     * a consent screen directly.
     */
    private void goConsent()
    {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(this, CCommonPatientLogon.class);


                bundle.putString("hospital", theHospitalNow.hospital_id);
                bundle.putString("hospitalName", theHospitalNow.hospital_name);
                bundle.putString("theFunctionID", "Consent");
                intent.putExtras(bundle);
                startActivity(intent);
    }


    private void goNoticesCenter()
    {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, M05_I27_PushNotificationList.class);

        bundle.putString("hospital", theHospitalNow.hospital_id);
        bundle.putString("hospitalName", theHospitalNow.hospital_name);


        intent.putExtras(bundle);
        // With CLEAR_TOP, an instance of the list already in the back stack is brought forward and
        // the activities above it are removed, instead of a new copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void goToDoList()
    {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, CCommonPatientLogon.class);

        bundle.putString("hospital", theHospitalNow.hospital_id);
        bundle.putString("hospitalID", theHospitalNow.hospital_id);
        bundle.putString("theFunctionID", "ToDo"); // To Do
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Opens the static-data screen in "setting" mode, with the id under both the "hospital" and
     * "hospitalID" keys.
     */
    private void goSetting()
    {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, CStaticData.class);

        bundle.putString("hospital", theHospitalNow.hospital_id);
        bundle.putString("hospitalID", theHospitalNow.hospital_id);
        bundle.putString("hospitalName", theHospitalNow.hospital_name);
        bundle.putString("type", "setting");
        bundle.putString("title", "設定");
        intent.putExtras(bundle);
        startActivity(intent);

    }

    /**
     * Opens the static-data screen with type "intro_2018" at level 1, with a localized title.
     */
    private void goIntro()
    {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, CStaticData.class);

        bundle.putString("hospitalID", theHospitalNow.hospital_id);
        bundle.putString("hospital", theHospitalNow.hospital_id);
        bundle.putString("hospitalName", theHospitalNow.hospital_name);
        bundle.putString("type", "intro_2018");
        bundle.putString("title", getString(R.string.m999_buttom_icon_text_info));
        bundle.putInt("iLevel", 1);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Each function is bound to a layout button found by name, for example index 2 gives
     * btn_m999i01_functions_2, so the layout needs one such button per list entry. Buttons are
     * only ever made visible here; those past the list size keep their layout state.
     */
    private void initFunctionBtn()
    {
        //動態按鈕

        for (int i = 0; i < aryFunctions.size(); i ++)
        {
            String btnName = "btn_m999i01_functions_" + String.valueOf(i);

            final ImageButton btnFunctions = (ImageButton) findViewById( getResources().getIdentifier(btnName, "id", getPackageName()) );
            Log.d("image", aryFunctions.get(i).icon.toLowerCase());
            // The icon name is lowercased and resolved against R.drawable by CCommonAPI.getResId.
            btnFunctions.setImageResource(CCommonAPI.getResId(aryFunctions.get(i).icon.toLowerCase(), R.drawable.class));

            btnFunctions.setVisibility(View.VISIBLE);

            // The anonymous listener runs later and can capture only an effectively final local,
            // so the changing loop index is copied.
            final int finalI = i;
            btnFunctions.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Log.d("Name", aryFunctions.get(finalI).function_name);

                    btnFunctionClicked(aryFunctions.get(finalI));
                }
            });
        }
    }

    /**
     * Records usage first, so the call is logged even for the hospital that is then refused. Next
     * it launches the payment app if installed, or else offers to open its store page.
     */
    private void goMobilePay()
    {
        CWSAPIUsage.doAPIUsage(CM999I01_MainMenu.this, "門診", "醫指付+", "", theHospitalNow.hospital_id);

        String _app = getString(R.string.detect_app_EHealthpay);

        // The hospital whose id is "W" gets a message instead of the payment app.
        if (theHospitalNow.hospital_id.equals("W"))
        {
            CCommonAPI.showMessageDlg(CM999I01_MainMenu.this, "", getString(R.string.common_no_epay));
            return;
        }

        if ( CCommon.detectAppInstalled(this, _app))
        {
            //開啟app
            startActivity(getPackageManager().getLaunchIntentForPackage(_app));

        }
        else
        {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.payment_disable_msg));

            //建立"確定"按鈕監聽事件
            builder.setPositiveButton(getResources().getString(R.string.payment_disable_yes),new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog,int which){
                    try {
                        //如果裝有google play
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.uri_market) + _app)));
                    }
                    catch (Exception e) {
                        //如果使用者有瀏覽器
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse( getString(R.string.URI_URL) + _app));
                        // The web address is opened only if some activity resolves it; otherwise
                        // the toast shows the first exception's message.
                        List<ResolveInfo> list =
                                getPackageManager().queryIntentActivities(intent,0);
                        if(list!=null && list.size()>0) {

                            startActivity(intent);
                        }
                        else {

                            Toast.makeText(CM999I01_MainMenu.this, e.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

            // A null listener makes the cancel button just close the dialog.
            builder.setNegativeButton(R.string.payment_disable_cancel, null);

            builder.create();
            builder.show();
        }


    }

    /**
     * Routes a function button by function_id: "MobilePay" and "QRCode" are handled here, and any
     * other id opens the activity named in theClass.
     */
    private void btnFunctionClicked(CFunctions theFunction)
    {
        Log.d("theFunction", theFunction.function_name);

        if (theFunction.function_id.equals("MobilePay"))
        {
           goMobilePay();

        }
        else if (theFunction.function_id.equals("QRCode"))
        {
            // The scan result comes back through onActivityResult under a request code other than
            // result_Error.
            CCommon.Scan.ScanQR(this);
        }
        else
        {
            PACKAGE_NAME = getApplicationContext().getPackageName();
            Log.d("PACKAGE_NAME", PACKAGE_NAME);

            Bundle bundle = new Bundle();
            Intent intent = new Intent();
            bundle.putString("hospital"    , theHospitalNow.hospital_id);
            bundle.putString("hospitalID"    , theHospitalNow.hospital_id);
            bundle.putString("hospitalName", theHospitalNow.hospital_name);
            bundle.putString("theFunctionID", theFunction.function_id);

            // The two strings are joined with nothing between them, so theClass must supply
            // everything after the package name, for example package a.b with theClass .M.X gives
            // a.b.M.X.
            intent.setClassName(getApplicationContext(), PACKAGE_NAME + theFunction.theClass);
            intent.putExtras(bundle);

            startActivity(intent);
        }
    }

    /**
     * Records usage, then picks by URL count: one URL opens directly in the browser, several open
     * the list screen, and none shows a "not yet available" message. theExamUrls must be non-null.
     */
    private void logicHospitalExam()
    {
        CWSAPIUsage.doAPIUsage(CM999I01_MainMenu.this, "健檢中心", "", "", theHospitalNow.hospital_id);
        if (theHospitalNow.theExamUrls.length == 1)
        {
            CCommonAPI.openURLinChrome(this, theHospitalNow.theExamUrls[0].url);
        }
        else if (theHospitalNow.theExamUrls.length > 1)
        {
            goURlList(theHospitalNow.theExamUrls);
        }
        else if (theHospitalNow.theExamUrls.length == 0)
        {
            CCommonAPI.showMessageDlg(this, "", "尚未提供服務");
        }
    }

    private void goReg(){

    }
    /**
     * The health-management login gets the id under "hospitalID" only, not under "hospital".
     */
    private void goHealthLogin()
    {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, M11_I01_Logon.class);
        bundle.putString("hospitalID", theHospitalNow.hospital_id);
        bundle.putString("hospitalName", theHospitalNow.hospital_name);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Only "reg_only" and "hospitalization" get a title; any other type is sent without a "title"
     * extra.
     */
    private void goStaticData(String theType)
    {
        Log.d("--Start--", new Object() {}.getClass().getName()+"."+new Object() {}.getClass().getEnclosingMethod().getName());

        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, CStaticData.class);

        bundle.putString("hospitalID", theHospitalNow.hospital_id);
        bundle.putString("hospitalName", theHospitalNow.hospital_name);
        bundle.putString("type", theType);

        if (theType.equals("reg_only"))
        {
            bundle.putString("title", getString(R.string.m999_main_text_reg));

        }
        else if (theType.equals("hospitalization"))
        {
            bundle.putString("title", getString(R.string.m999_main_text_hospitalized));
        }

        bundle.putInt("iLevel", 1);

        intent.putExtras(bundle);

        startActivity(intent);
    }


    @Override
    public void onSelectHospitalClick(int index) {
        // The dialog is dismissed first; after the activity is recreated it is found again by
        // its tag.
        if (dlgHospital == null) {
            dlgHospital = (CDialogHospital) getSupportFragmentManager().findFragmentByTag("hospital");
        }
        if (dlgHospital != null) {
            dlgHospital.dismiss();
        }

        // An empty AppPackage means the hospital is served inside this app; any other value names
        // a separate app to open or install.
        if (theHospitals.get(index).AppPackage.equals(""))
        {
            // The dialog lists theHospitals, so its index is taken in that list.
            theHospitalNow = theHospitals.get(index);
            setHospital();
            saveHospital();
        }
        else
        {
            // Launches the other app when it is installed, or else opens its store page with the
            // store app's package set on the intent.
            if ( CCommon.detectAppInstalled(this, theHospitals.get(index).AppPackage)  )
            {
                //開啟app
                startActivity(getPackageManager().getLaunchIntentForPackage(theHospitals.get(index).AppPackage));
            }
            else
            {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + theHospitals.get(index).AppPackage));
                i.setPackage("com.android.vending");
                startActivity(i);
            }
        }
    }

    /**
     * The "PushTip" flag in the "App" preferences records that the prompt was answered. Both
     * buttons set it to true with commit, which writes synchronously, so the prompt is shown once
     * per stored flag. Agreeing also registers the device token with the web service under group
     * "A", and declining stores group notification state 2.
     */
    private void checkGroupNotification(){

        Log.d("checkGroupNotification","Start");

        SharedPreferences pref_push_tip = getSharedPreferences("App", 0);
        SharedPreferences.Editor theEditor = pref_push_tip.edit();

        boolean isPushTip =  pref_push_tip.getBoolean("PushTip", false);
        Log.d("isPushTip", String.valueOf(isPushTip));

        SharedPreferencesHelper instanceApp = SharedPreferencesHelper.getInstance(this,"App");
        String  DeviceToken = instanceApp.getDeviceToken();
        Log.d("[Share]DeviceToken",DeviceToken);

        if(!DeviceToken.equals("")){
            //最新的 Push 狀態 0: pop up,1: 開啟,2: 關閉
            Log.d("checkGroupNotification", String.valueOf(SharedPreferencesHelper.getInstance(this, "App").getPushTip()));
            if (!isPushTip) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle(getString(R.string.push_agree));
                        builder.setMessage(getString(R.string.push_agree_content));

                        builder.setPositiveButton(R.string.push_agree_ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                SharedPreferencesHelper.getInstance(CM999I01_MainMenu.this,"PushTip").setPushTip();
                                SharedPreferencesHelper.getInstance(CM999I01_MainMenu.this,"AgreePush").setAgreePush();
                                // theHospitalNow is read when the button is pressed, so
                                // registration uses the hospital current at that moment.
                                doWS23_setNotification(theHospitalNow.hospital_id,"A",DeviceToken,"","");

                                theEditor.putBoolean("PushTip",true); //註冊後記得true
                                theEditor.commit();

                                dialog.dismiss();
                            }
                        });

                        builder.setNegativeButton(R.string.push_agree_no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                SharedPreferencesHelper.getInstance(CM999I01_MainMenu.this,"PushTip").setPushTip();
                                SharedPreferencesHelper.getInstance(CM999I01_MainMenu.this,"userPushInfo").setGroupNotification(2);


                                theEditor.putBoolean("PushTip",true); //註冊後記得true
                                theEditor.commit();
                                dialog.dismiss();
                            }
                        });

                        builder.show();

            }
        }

    }

    /**
     * Runs the web-service call on a new background thread, because network calls are not allowed
     * on the main thread; no result or error is passed back to the screen.
     */
    private void doWS23_setNotification(String theHospitalID, String strSentGroup, String AppDeviceToken, String strAppBundleID, String strAppVersion)
    {
        CWS23_Notification cCallWebServices = new CWS23_Notification();
        new Thread() {
            @Override
            public void run() {
                cCallWebServices.setNotificationN(theHospitalID, strSentGroup, AppDeviceToken, strAppBundleID, strAppVersion);
            }
        }.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored entirely.
        if (resultCode == RESULT_OK) {

            if (requestCode != result_Error) {
                // Any request code other than result_Error is handed to the scanner's parser; a
                // null intent ends handling before the contents are read.
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (data == null) {
                    super.onActivityResult(requestCode, resultCode, data);
                    return;
                }
                if (scanResult != null) {
                    Log.d("@@@@", "onActivityResult=" + scanResult.getContents());

                    // The scanned text is passed on to the check-in flow.
                    CCommon.Scan.goCheckInActivity(this, scanResult.getContents());
                }
            }
            else
            {
                if (data != null && data.getExtras() != null) {
                    Bundle resultExtras = data.getExtras();

                    // A true back flag passes RESULT_OK to this screen's caller and closes the
                    // menu, skipping the error message.
                    if (resultExtras.getBoolean(KEY_BACK)) {
                        setResult(RESULT_OK);
                        finish();
                        return;
                    }

                    String errMsg = resultExtras.getString("errMsg");
                    final AlertDialog.Builder builder = new AlertDialog.Builder (this);
                    // Any other error result shows its errMsg extra under the "ErrUser" key.
                    CCommon.showErrorMessage(getApplicationContext(), "ErrUser", errMsg, builder);
                }

            }

        }
    }

    //region [Goto URLList]
    private void goURlList(CURL[] theUrls)
    {
        // Gives the URL list screen the exam title and the URL array, stored as a serializable
        // extra.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this, CM999I03_UrlList.class);

        bundle.putString("hospitalID", theHospitalNow.hospital_id);
        bundle.putString("hospitalName", theHospitalNow.hospital_name);
        bundle.putString("theTitle", getString(R.string.m999_main_text_exam));

        bundle.putSerializable("URLs", theUrls);

        intent.putExtras(bundle);
        startActivity(intent);
    }
    //endregion


}
