/*
 * Robolectric tests for the consent, hospitalization-service, to-do, home-care video and exam-room
 * screens. Each starts at mainMenu(), which stores hospital 1 in USERDATA and launches the app,
 * then reaches its screen through a bottom tab (tab), a row of the hospitalization menu
 * (staticRow, services, service) or a main-menu function button (function). Screens that need a
 * patient pass through the shared login, which logon() fills and sends. Results are read from the
 * alert text through message() or from the last row HospitalServer.data() kept under a name
 * through kept(); scan() feeds a code to the hospitalization menu as a scanner result.
 */
package tw.org.galranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Arrays;

import stubs.hospital.HospitalServer;
import tw.org.galranix.M26_HospitalizedServices.CM26I01_FunctionList;
import tw.org.galranix.M26_HospitalizedServices.CM26I06_Status;
import tw.org.galranix.M999_MainMenu.DataClass.CFunctions;

import tw.org.galranix.M25_Consent.CM25I02_ConsentJobList;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.common.CCommonPatientLogon;
import tw.org.galranix.util.model.captcha.Captcha;

/** Jobs K1-K2, W1-W10: consent, hospital services, to-do list, invoices, home-care video, exam rooms. */
public class ServicesTest extends AppTest {

    @Test
    public void theConsentTabListsThePatientsJobs() throws Exception {
        Activity logon = tab(mainMenu(), "consent");
        assertTrue(logon instanceof CCommonPatientLogon);
        // The login is filled with an ID number and birthday; logon() also answers the captcha
        // when the login has one.
        logon(logon, "A123456789", 1980, 1, 1);
        CM25I02_ConsentJobList jobs = follow(logon);
        ListView list = jobs.findViewById(R.id.lv_m25i02_jobs);
        // The wait is for exactly two jobs in the adapter, not only for the adapter to be set.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(texts(jobs).toString(), texts(jobs).contains("手術同意書"));
    }

    @Test
    public void theHospitalizationMenuOpensTheServicesList() throws Exception {
        Activity services = services();
        assertTrue(services instanceof CM26I01_FunctionList);
        ListView list = services.findViewById(R.id.lv_m26i01_function_list);
        // listTexts keeps the order of the rows, so this checks both which services are listed and
        // their order.
        assertEquals(Arrays.asList("飲食偏好", "攝取與排出紀錄", "病房等級異動", "住院進度查詢", "住院報到"), listTexts(list));
    }

    @Test
    public void aMealPreferenceIsSentAfterLogon() throws Exception {
        Activity form = service(services(), "飲食偏好");
        form.findViewById(R.id.btn_m26i03_send).performClick();
        // Sending with nothing ticked shows this alert on the form itself, before any login is
        // opened.
        assertEquals("請至少選擇一項資訊", message());
        ((CheckBox) form.findViewById(R.id.chk_m26i03_nonbeef_a)).setChecked(true);
        form.findViewById(R.id.btn_m26i03_send).performClick();
        // follow(form) is the login the form opens once a choice is made; the preference is sent
        // only after that login.
        logon(follow(form), "A123456789", 1980, 1, 1);
        waitFor(() -> "已收到您的飲食偏好，將於下一餐起供應".equals(message()));
        // inputList is kept as JSON text; the nonbeef_A key set to Y matches the ticked
        // chk_m26i03_nonbeef_a box.
        assertTrue(str(kept("foodOrders"), "inputList").contains("\"nonbeef_A\":\"Y\""));
    }

    @Test
    public void anIntakeRecordIsConfirmedThenSent() throws Exception {
        Activity form = service(services(), "攝取與排出紀錄");
        form.findViewById(R.id.btn_m26i04_send).performClick();
        assertEquals("請輸入至少一欄位儲存", message());
        ((EditText) form.findViewById(R.id.edt_m26i04_in_water)).setText("600");
        form.findViewById(R.id.btn_m26i04_send).performClick();
        logon(follow(form), "A123456789", 1980, 1, 1);
        // After the login the form first asks for confirmation quoting the 600 entered; its
        // positive button sends the record, and 送出成功 follows.
        waitFor(() -> message() != null && message().contains("600"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "送出成功".equals(message()));
        assertTrue(str(kept("ioRecords"), "iorec").contains("600"));
    }

    @Test
    public void aBedClassChangeNeedsAChoice() throws Exception {
        Activity form = service(services(), "病房等級異動");
        form.findViewById(R.id.btn_m26i05_send).performClick();
        assertEquals("請至少選擇一床位等級", message());
        ((RadioButton) form.findViewById(R.id.r_m26i05_room_2)).setChecked(true);
        form.findViewById(R.id.btn_m26i05_send).performClick();
        logon(follow(form), "A123456789", 1980, 1, 1);
        waitFor(() -> "儲存成功".equals(message()));
        // Choosing r_m26i05_room_2 is kept as bednoclsseq 2 in the request row.
        assertEquals("2", str(kept("bedClassRequests"), "bednoclsseq"));
    }

    @Test
    public void theAdmissionStatusShowsTheServicesStep() throws Exception {
        Activity logon = service(services(), "住院進度查詢");
        logon(logon, "A123456789", 1980, 1, 1);
        Activity status = follow(logon);
        assertTrue(status instanceof CM26I06_Status);
        // The check reads the Txt extra handed to the status screen rather than its views.
        assertEquals("已安排床位", status.getIntent().getStringExtra("Txt"));
    }

    @Test
    public void anAdmissionIsCheckedIn() throws Exception {
        Activity logon = service(services(), "住院報到");
        logon(logon, "A123456789", 1980, 1, 1);
        Activity checkIn = follow(logon);
        waitFor(() -> texts(checkIn).toString().contains("王小明"));
        checkIn.findViewById(R.id.btn_m26i07_checkin).performClick();
        waitFor(() -> texts(checkIn).contains("住院報到完成。"));
        // The first admission row in the server data has checkedIn set to Y once the check-in is
        // done.
        assertEquals("Y", str(HospitalServer.data().getAsJsonArray("admissions").get(0).getAsJsonObject(), "checkedIn"));
    }

    @Test
    public void theToDoTabListsThePatientsItems() throws Exception {
        Activity logon = tab(mainMenu(), "todolist");
        logon(logon, "A123456789", 1980, 1, 1);
        Activity todo = follow(logon);
        ExpandableListView list = todo.findViewById(R.id.lv_m27i02_todolist);
        // Two groups in the to-do list, and the consent-sign block becoming visible, are both
        // awaited.
        waitFor(() -> list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2);
        waitFor(() -> todo.findViewById(R.id.ll_m27i02_consent_sign).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aHomeCareVisitOpensItsMeeting() throws Exception {
        Activity logon = staticRow(mainMenu(), "居家照護視訊");
        logon(logon, "A123456789", 1980, 1, 1);
        Activity video = follow(logon);
        waitFor(() -> texts(video).contains("您今日有居家視訊訪視，是否進入視訊？"));
        video.findViewById(R.id.btn_m29i01_yes).performClick();
        Intent[] open = new Intent[1];
        // Each poll pops one started intent and keeps it in open[0]; intents are passed over until
        // one with ACTION_VIEW arrives, so earlier starts do not end the wait.
        waitFor(() -> (open[0] = Shadows.shadowOf(video).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(open[0].getAction()));
        assertEquals("https://webapp.hospital.example/meeting/HC0001", open[0].getDataString());
    }

    @Test
    public void examRoomsShowForADepartment() throws Exception {
        Activity query = function(mainMenu(), "ExamStatus");
        ExpandableListView depts = query.findViewById(R.id.lv_m30i01_dept);
        waitFor(() -> depts.getExpandableListAdapter() != null && depts.getExpandableListAdapter().getGroupCount() == 2);
        // Group 0 is expanded so that flat position 1 is a child row of it.
        depts.expandGroup(0);
        waitFor(() -> true);
        depts.performItemClick(null, 1, 0);
        // The row is tapped, leaveWhileLoading(query) runs, and the second tap opens the rooms
        // screen that follow() returns.
        leaveWhileLoading(query);
        depts.performItemClick(null, 1, 0);
        Activity rooms = follow(query);
        waitFor(() -> texts(rooms).contains("內科一診"));
    }

    @Test
    public void aHospitalizationCodeIsTodayAndThisHospital() throws Exception {
        CM999I01_MainMenu menu = mainMenu();
        menu.findViewById(R.id.btn_m999i01_hospitalized).performClick();
        Activity menuList = follow(menu);
        // Today's date in the yyyyMMdd form the codes below start with.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // A short code, a date other than today with hospital 1, and today's date with hospital 2
        // are each refused, each message ending in its own bracketed number.
        assertTrue(scan(menuList, "2024010").endsWith("[1]"));
        assertTrue(scan(menuList, "20000101" + "1").endsWith("[2]"));
        assertTrue(scan(menuList, today + "2").endsWith("[3]"));
        // Only today's date followed by the chosen hospital 1 gets through, opening the login with
        // theFunctionID HospitalizedCheckIn.
        scan(menuList, today + "1");
        Activity logon = follow(menuList);
        assertEquals("HospitalizedCheckIn", logon.getIntent().getStringExtra("theFunctionID"));
    }

    /** Scans the code from the hospitalization menu's check-in row; the message the menu shows, if any. */
    static String scan(Activity screen, String code) {
        // The camera permission is granted so the check-in row can ask for a scan.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        tapRow(screen.findViewById(R.id.lst_static_data), "住院報到");
        // The row starts the scanner for a result; the test answers that request with RESULT_OK
        // and the code under SCAN_RESULT.
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(screen).getNextStartedActivityForResult();
        Shadows.shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        String shown = message();
        // A shown alert is dismissed so the next scan starts without it; null is returned when the
        // code raised no alert.
        if (shown != null) ShadowAlertDialog.getLatestAlertDialog().dismiss();
        return shown;
    }

    /** The hospitalization menu's services list. */
    static Activity services() throws Exception {
        return staticRow(mainMenu(), "住院服務");
    }

    /** Opens the hospitalization menu and taps the row of that text. */
    static <T extends Activity> T staticRow(CM999I01_MainMenu menu, String display) throws Exception {
        menu.findViewById(R.id.btn_m999i01_hospitalized).performClick();
        return row(follow(menu), display);
    }

    /** Taps the services list row of that text. */
    static <T extends Activity> T service(Activity services, String name) throws Exception {
        tapRow(services.findViewById(R.id.lv_m26i01_function_list), name);
        return follow(services);
    }

    /** Taps the main-menu function button of that function id. */
    static <T extends Activity> T function(CM999I01_MainMenu menu, String functionId) throws Exception {
        // Main-menu buttons are numbered btn_m999i01_functions_<i> in the order of
        // CFunctions.getFunctionsAry, so the index of the matching function_id picks the button
        // id, looked up by name with getIdentifier.
        java.util.ArrayList<CFunctions> functions = CFunctions.getFunctionsAry(menu);
        for (int i = 0; i < functions.size(); i++)
            if (functions.get(i).function_id.equals(functionId))
                menu.findViewById(menu.getResources().getIdentifier("btn_m999i01_functions_" + i, "id", menu.getPackageName())).performClick();
        return follow(menu);
    }

    /** The message of the dialog on top, if it is an alert. */
    static String message() {
        waitFor(() -> true);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Null is returned when no alert exists or the latest one is no longer showing, so callers
        // can poll it.
        return d == null || !d.isShowing() ? null : String.valueOf(Shadows.shadowOf(d).getMessage());
    }

    /** The last row the replacement kept under that name. */
    static JsonObject kept(String name) {
        JsonArray rows = HospitalServer.data().getAsJsonArray(name);
        // The last element is the row added by the most recent save; an empty array makes get
        // fail.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    static String str(JsonObject o, String field) {
        return o.get(field).getAsString();
    }

    /** The main menu as a patient who chose hospital "1" sees it. */
    static CM999I01_MainMenu mainMenu() throws Exception {
        // Both the hospital id and its name are stored before launch; follow() then returns the
        // screen the start leads to, typed as the main menu.
        RuntimeEnvironment.getApplication().getSharedPreferences("USERDATA", 0).edit()
                .putString("hospitalID", "1").putString("hospitalName", "示範醫院 中央院區").commit();
        return follow(launch());
    }

    /** Selects the main menu's bottom tab of that name and shows the screen it opens. */
    static <T extends Activity> T tab(CM999I01_MainMenu menu, String name) throws Exception {
        TabLayout tabs = menu.findViewById(R.id.tab_m999i01_bottom);
        for (int i = 0; i < tabs.getTabCount(); i++)
            if (name.contentEquals(tabs.getTabAt(i).getContentDescription())) tabs.getTabAt(i).select();
        return follow(menu);
    }

    /** Fills the shared patient login with an ID card number and birthday (and its captcha) and sends it. */
    static void logon(Activity logon, String id, int year, int month, int day) throws Exception {
        ((TabLayout) logon.findViewById(R.id.tabs_common_patient_logon)).getTabAt(1).select();
        ((EditText) logon.findViewById(R.id.edt_common_id_num)).setText(id);
        logon.findViewById(R.id.edt_common_birthday).performClick();
        // The birthday field opens a DatePickerDialog; updateDate takes a month from 0, so the
        // 1-based month is lowered by one.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The wait is for the chosen date to be written into the birthday field.
        waitFor(() -> ((EditText) logon.findViewById(R.id.edt_common_birthday)).length() > 0);
        // mCaptcha is a private field of CCommonPatientLogon, read by reflection; when it is set,
        // its answer is typed into the captcha box, and when it is null the login has no captcha.
        Field captcha = CCommonPatientLogon.class.getDeclaredField("mCaptcha");
        captcha.setAccessible(true);
        if (captcha.get(logon) != null)
            ((EditText) logon.findViewById(R.id.edt_common_captcha)).setText(((Captcha) captcha.get(logon)).answer);
        logon.findViewById(R.id.btn_common_patient_logon_query).performClick();
    }
}
