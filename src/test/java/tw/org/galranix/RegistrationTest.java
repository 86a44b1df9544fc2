/*
 * Drives outpatient registration and the registration hub under Robolectric. Each test launches
 * the app with hospital 1 chosen, taps a main-menu function button and a hub row, then follows the
 * screens through departments, timetables and the booking form. Results are checked in
 * HospitalServer.data(), in the app's user database through row, and in the calendar provider,
 * AlarmManager and started intents. hub, timetable and book build on one another, so a test can
 * begin at any depth. slot, child, fill, captcha, dialogText and press each stand for a single
 * user move or read, and every step waits for its data before the next tap.
 */
package tw.org.galranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import stubs.hospital.HospitalServer;
import tw.org.galranix.M03_Reg.M03_I06_Reg_Dept_List;
import tw.org.galranix.M03_Reg.M03_I13_Reg_Doctor_List;
import tw.org.galranix.M03_Reg.M03_I16_Reg_Register;
import tw.org.galranix.M03_Reg.M03_I17_Reg_First;
import tw.org.galranix.M03_Reg.M03_I18_Reg_Finished;
import tw.org.galranix.M17.M17_I01;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.util.model.captcha.Captcha;

/** Jobs R1-R12: outpatient registration and the registration hub. */
public class RegistrationTest extends AppTest {
    /**
     * A link of the form the scanner accepts, naming hospital 1 and doctor D001. Scanning it must
     * open that doctor's timetable.
     */
    static final String QR = "https://app.hospital.example/qrcode/checkapp.html?hospitalid=1&doctorid=D001";

    @Test
    public void departmentsAndTheSpecialDepartmentRules() throws Exception {
        M03_I06_Reg_Dept_List depts = follow(hub(0, 0));
        // 特別門診 is the third group and appears only once the department list has loaded.
        waitFor(() -> texts(depts).contains("特別門診"));
        assertTrue(texts(depts).containsAll(java.util.Arrays.asList("內科部", "外科部")));
        child(depts, 2, 0); // KD URL: the browser
        Intent[] web = new Intent[1];
        // The one-element array lets the lambda hand out the intent it found, since a lambda
        // cannot assign a local variable. getNextStartedActivity also removes the intent from the
        // queue.
        waitFor(() -> (web[0] = Shadows.shadowOf(depts).getNextStartedActivity()) != null);
        assertEquals("https://webapp.hospital.example/selfpay", web[0].getDataString());
        child(depts, 2, 2); // KD MSGEND: the message only
        waitFor(() -> "本門診請電話預約。".equals(dialogText()));
        child(depts, 2, 1); // KD MSG: the message, then the timetable
        waitFor(() -> "本門診需自費，請攜帶護照。".equals(dialogText()));
        // Once the KD MSG message is shown, its negative button goes on to the timetable, so the
        // next screen must be M03_I13.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(follow(depts) instanceof M03_I13_Reg_Doctor_List);
        // the hospital drawer: the second hospital has its own departments
        ListView drawer = depts.findViewById(R.id.drawer_list_right);
        // Row 1 of the drawer is the second hospital. Its department list has no 特別門診 group.
        drawer.performItemClick(drawer.getAdapter().getView(1, null, drawer), 1, 1);
        waitFor(() -> !texts(depts).contains("特別門診"));
        assertTrue(texts(depts).contains("內科部"));
    }

    @Test
    public void aDoctorsQrCodeOpensHisTimetable() throws Exception {
        // With CAMERA granted, the QR button goes straight to the scanner intent that scan waits
        // for.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        M03_I06_Reg_Dept_List depts = follow(hub(0, 0));
        waitFor(() -> texts(depts).contains("內科部"));
        scan(depts, "https://example.com/other");
        // A link that is not the app's own form must raise scanErr and open no timetable.
        waitFor(() -> depts.getString(R.string.scanErr).equals(dialogText()));
        scan(depts, QR);
        M03_I13_Reg_Doctor_List table = follow(depts);
        waitFor(() -> texts(table).contains("一般內科"));
        assertTrue(texts(table).contains("林志明")); // the title is the doctor's name
        // The timetable opened from the code is limited to the scanned doctor, so other doctors'
        // sessions are absent.
        assertTrue(!texts(table).contains("吳佳蓉"));
    }

    @Test
    public void aTimetableSlotIsBooked() throws Exception {
        M03_I13_Reg_Doctor_List table = timetable();
        assertTrue(shows(table, "吳佳蓉\n限複診\n林志明代診")); // D004's session, replaced by D001
        // A full session shows the sRegFull label instead of a bookable slot.
        assertTrue(shows(table, table.getString(R.string.sRegFull)));
        M03_I18_Reg_Finished done = book(table);
        // The finished screen shows the number 5, the time 08:50, the room, and the patient's name
        // masked with ○.
        assertTrue(texts(done).containsAll(java.util.Arrays.asList("5", "08:50", "一樓內科第1診", "王○明 的掛號資訊")));
        JsonObject b = bookings().get(bookings().size() - 1).getAsJsonObject();
        // The fields of the booking the server kept are joined with "|" so one assertion checks
        // all six. regNumber 5 matches the number on the finished screen.
        assertEquals("A123456789|10000001|D001|1|5|N", b.get("idNumber").getAsString() + "|" + b.get("patNumber").getAsString() + "|"
                + b.get("doctorID").getAsString() + "|" + b.get("opdTimeID").getAsString() + "|" + b.get("regNumber").getAsString()
                + "|" + b.get("isFirst").getAsString());
    }

    @Test
    public void theBookingChecksItsInputAndRefusesAFullSlot() throws Exception {
        // Counted first so the end of the test can prove that a refused booking adds nothing.
        int seeded = bookings().size();
        M03_I16_Reg_Register reg = follow(slot(timetable(), 0, 2));
        waitFor(() -> texts(reg).contains("吳佳蓉"));
        View ok = reg.findViewById(R.id.btn_m03i16_reg_ok);
        // Each tap reports the first missing input: the captcha first, then the ID, then the
        // birthday.
        ok.performClick();
        assertEquals(reg.getString(R.string.CaptchaWrong), dialogText());
        waitFor(() -> captcha(reg) != null);
        ((EditText) reg.findViewById(R.id.btn_m03i16_InputCaptcha)).setText(captcha(reg).answer);
        ok.performClick();
        assertEquals(reg.getString(R.string.PleaseInputID), dialogText());
        ((EditText) reg.findViewById(R.id.edt_m03i16_id_num)).setText("A123456789");
        ok.performClick();
        assertEquals(reg.getString(R.string.PleaseInputBirthday), dialogText());
        // Months are zero-based in DatePickerDialog, so (1980, 0, 2) is 1980/01/02, one day off
        // the record. (1980, 0, 1) on the next try matches, but the slot is full.
        fill(reg, "A123456789", 1980, 0, 2);
        ok.performClick();
        waitFor(() -> dialogText().contains("生日與病歷資料不符"));
        fill(reg, "A123456789", 1980, 0, 1);
        ok.performClick();
        waitFor(() -> dialogText().contains("此診次已額滿"));
        // Neither the mismatch nor the full slot added a booking.
        assertEquals(seeded, bookings().size());
    }

    @Test
    public void aFirstVisitIsBookedWithContactData() throws Exception {
        // This ID has no chart on file, so confirming leads to the first-visit screen M03_I17
        // instead of the finished screen.
        M03_I16_Reg_Register reg = follow(slot(timetable(), 0, 1));
        waitFor(() -> captcha(reg) != null);
        // (1995, 4, 5) picks 1995/05/05, since the month is zero-based.
        fill(reg, "F223456789", 1995, 4, 5);
        reg.findViewById(R.id.btn_m03i16_reg_ok).performClick();
        M03_I17_Reg_First first = follow(reg);
        waitFor(() -> captcha(first) != null);
        ((EditText) first.findViewById(R.id.btn_m03i16_InputCaptcha)).setText(captcha(first).answer);
        first.findViewById(R.id.btn_m03i17_reg_ok).performClick();
        waitFor(() -> dialogText().contains("初診請留聯絡電話"));
        ((EditText) first.findViewById(R.id.edt_m03i17_tel2)).setText("0933111222");
        first.findViewById(R.id.btn_m03i17_reg_ok).performClick();
        M03_I18_Reg_Finished done = follow(first);
        assertTrue(texts(done).contains("5"));
        JsonObject b = bookings().get(bookings().size() - 1).getAsJsonObject();
        // patNumber is empty, as the "||" shows, isFirst is Y and the typed phone is kept.
        assertEquals("F223456789||Y|0933111222", b.get("idNumber").getAsString() + "|" + b.get("patNumber").getAsString() + "|"
                + b.get("isFirst").getAsString() + "|" + b.get("phone").getAsString());
    }

    @Test
    public void theResultIsKeptRemindedAndAddedToTheFamily() throws Exception {
        // With these set, one calendar event, a REG_RECORD row and an alarm are expected once
        // booking succeeds.
        RuntimeEnvironment.getApplication().getSharedPreferences("USERDATA", Context.MODE_PRIVATE).edit()
                .putString("regAutoSave", "Y").putBoolean("CalendarSetting", true).commit();
        // This token is the deviceToken expected in regDevices after the family member is added.
        RuntimeEnvironment.getApplication().getSharedPreferences("App", Context.MODE_PRIVATE).edit().putString("Device_Token", "tok-1").commit();
        M03_I18_Reg_Finished done = book(timetable());
        waitFor(() -> done.findViewById(R.id.btn_m03i18_ques).getVisibility() == View.VISIBLE); // WS253 questionnaire
        // getInsertStatements counts inserts made through the content resolver; exactly one is the
        // calendar event.
        assertEquals(1, Shadows.shadowOf(done.getContentResolver()).getInsertStatements().size()); // calendar event
        // Column names are used as the table has them, IDNAMBER included.
        assertEquals("1|31100|D001|A123456789|10000001", row("SELECT HOSPITAL,DEPTCODE,DOCTORID,IDNAMBER,PATNUMBER FROM REG_RECORD"));
        done.findViewById(R.id.btn_m03i18_ok).performClick();
        AlarmManager am = (AlarmManager) done.getSystemService(Context.ALARM_SERVICE);
        // The OK tap schedules an alarm. Its PendingIntent's saved intent must be addressed to the
        // app's own package.
        Intent alarm = Shadows.shadowOf(Shadows.shadowOf(am).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(done.getPackageName(), alarm.getPackage());
        // The Notification row carries point P101 and the department code 31100 of the booking.
        assertEquals("P101|31100", row("SELECT pointID,spointID FROM Notification"));
        waitFor(() -> done.getString(R.string.ask_add_family).equals(dialogText()));
        press(DialogInterface.BUTTON_NEGATIVE); // yes
        // The regDevices array appears on the server only once the family request has been sent,
        // so the test waits for it.
        waitFor(() -> HospitalServer.data().has("regDevices"));
        assertEquals("tok-1", HospitalServer.data().getAsJsonArray("regDevices").get(0).getAsJsonObject().get("deviceToken").getAsString());
        assertEquals("王○明", row("SELECT Name FROM Family")); // the name as WS05 shows it
        waitFor(() -> done.getString(R.string.add_family_success).equals(dialogText()));
        // Closing the success message returns to the main menu.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(follow(done) instanceof CM999I01_MainMenu);
    }

    @Test
    public void theHubSwitchesHospitalAndBooksAVideoVisit() throws Exception {
        // A negative row makes hub pick the second hospital in the drawer first, then row 0.
        M03_I06_Reg_Dept_List other = follow(hub(0, -1)); // the drawer's second hospital, then row 0
        waitFor(() -> texts(other).contains("內科部"));
        assertTrue(!texts(other).contains("外科部"));
        M03_I06_Reg_Dept_List depts = follow(hub(1, 0)); // 視訊門診掛號: departments with video sessions only
        waitFor(() -> texts(depts).contains("內科部"));
        // Only one department group has video sessions, so the list has exactly one group.
        assertEquals(1, ((ExpandableListView) depts.findViewById(R.id.lst_m03_i06_depr_list)).getExpandableListAdapter().getGroupCount());
        M03_I13_Reg_Doctor_List table = follow(child(depts, 0, 0));
        waitFor(() -> shows(table, "視訊門診"));
        M03_I16_Reg_Register reg = follow(slot(table, 0, 2));
        waitFor(() -> texts(reg).contains("林志明"));
        fill(reg, "A123456789", 1980, 0, 1);
        reg.findViewById(R.id.btn_m03i16_reg_ok).performClick();
        // A video booking asks for a phone before it goes through.
        waitFor(() -> dialogText().contains("請輸入您的電話"));
        ((EditText) reg.findViewById(R.id.edt_m03i16_vedio_cellphone)).setText("0912345678");
        reg.findViewById(R.id.btn_m03i16_reg_ok).performClick();
        M03_I18_Reg_Finished done = follow(reg);
        assertTrue(texts(done).contains("0912345678"));
        JsonObject b = bookings().get(bookings().size() - 1).getAsJsonObject();
        // The kept booking is marked as video and carries the phone and room V01.
        assertEquals("Y|0912345678|V01", b.get("isVideo").getAsString() + "|" + b.get("phone").getAsString() + "|" + b.get("roomID").getAsString());
    }

    @Test
    public void doctorSearchOpensTheDoctorsTimetable() throws Exception {
        Activity search = follow(hub(0, 1));
        waitFor(() -> texts(search).contains("林志明"));
        ((android.widget.SearchView) search.findViewById(R.id.searchView)).setQuery("佳", false);
        ListView list = search.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        M03_I13_Reg_Doctor_List table = follow(search);
        waitFor(() -> shows(table, "一般內科\n限複診"));
        // No row of the timetable starts with the other doctor's name followed by a line break.
        assertTrue(!shows(table, "林志明\n")); // only 吳佳蓉's sessions
    }

    @Test
    public void theDirectoryShowsDepartmentsDoctorsAndProfiles() throws Exception {
        Activity dir = follow(hub(0, 2));
        waitFor(() -> texts(dir).contains("一般內科"));
        // The directory lists departments but not the 特約門診 group.
        assertTrue(!texts(dir).contains("特約門診"));
        tap(dir, 0);
        Activity doctors = follow(dir);
        waitFor(() -> texts(doctors).contains("吳佳蓉"));
        // Builds row 0 of the doctors list to read its job title and skill fields.
        View row = ((ListView) doctors.findViewById(R.id.list)).getAdapter().getView(0, null, doctors.findViewById(R.id.list));
        assertEquals("一般內科主治醫師", ((android.widget.TextView) row.findViewById(R.id.content_jobTitle)).getText().toString());
        assertEquals("高血壓、糖尿病", ((android.widget.TextView) row.findViewById(R.id.content_skill)).getText().toString());
        tap(doctors, 0);
        Activity profile = follow(doctors);
        waitFor(() -> texts(profile).contains("國語、台語"));
        assertTrue(texts(profile).containsAll(java.util.Arrays.asList("高血壓、糖尿病", "講師")));
    }

    @Test
    public void diseasesAndSpecialtiesAreLookedUp() throws Exception {
        Activity diseases = follow(hub(0, 3));
        waitFor(() -> texts(diseases).contains("膽結石"));
        tap(diseases, 0);
        Activity disease = follow(diseases);
        // The description is checked as one text whose lines are joined with "\n".
        waitFor(() -> texts(disease).contains("血壓持續偏高。\n建議定期量測血壓。"));
        Activity specialties = follow(hub(0, 4));
        waitFor(() -> texts(specialties).contains("心臟內科"));
        tap(specialties, 0);
        Activity specialty = follow(specialties);
        // Checked without waiting, so the text must be on screen as soon as the screen has been
        // followed.
        assertTrue(texts(specialty).contains("診治心律不整、心衰竭。\n提供心導管檢查。"));
    }

    @Test
    public void characteristicMedicineLinksOpenTheirPages() throws Exception {
        Activity links = follow(hub(0, 5));
        waitFor(() -> texts(links).contains("示範醫院 北濱院區"));
        tap(links, 1);
        waitFor(() -> texts(links).contains("疼痛治療"));
        android.view.ViewGroup frame = links.findViewById(R.id.frame); // the hospital's list is added on top
        // Each hospital's list is added on top of the frame, so the last child is the newest one.
        ListView list = frame.getChildAt(frame.getChildCount() - 1).findViewById(R.id.list);
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent page = Shadows.shadowOf(links).getNextStartedActivity();
        // The link goes as a "URL" extra and not as the intent's data, unlike the browser intents
        // above.
        assertEquals("https://webapp.hospital.example/medical/2/pain.html", page.getStringExtra("URL"));
    }

    @Test
    public void quickBookingFindsTheDoctorsFirstFreeSession() throws Exception {
        // In quick mode for D001 the screen fills in the first free session, here one showing 0101
        // and 上午.
        M03_I16_Reg_Register reg = quick("D001");
        waitFor(() -> texts(reg).contains("0101"));
        assertTrue(shows(reg, " 上午"));
        // D004 has no free session, so the ductorfull message is shown.
        M03_I16_Reg_Register full = quick("D004"); // full, then not bookable
        waitFor(() -> full.getString(R.string.ductorfull).equals(dialogText()));
    }

    // ---- the user's moves ----

    /** Main menu (hospital 1 chosen earlier) -> function button `fn` -> the hub -> row `row`. */
    static Activity hub(int fn, int row) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.POST_NOTIFICATIONS);
        // commit writes synchronously, so hospital 1 is stored before launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("USERDATA", Context.MODE_PRIVATE).edit().putString("hospitalID", "1").commit();
        CM999I01_MainMenu menu = follow(launch());
        // getIdentifier builds the button id from fn; fn 1 gives btn_m999i01_functions_1. An
        // unknown name yields 0, findViewById finds nothing, and the click fails the test.
        menu.findViewById(menu.getResources().getIdentifier("btn_m999i01_functions_" + fn, "id", menu.getPackageName())).performClick();
        Activity m17 = follow(menu);
        // A negative row taps drawer row 1, the second hospital, and then falls back to row 0.
        if (row < 0) { // the hospital drawer: the second hospital
            ListView drawer = m17.findViewById(R.id.drawer_list_right);
            drawer.performItemClick(drawer.getAdapter().getView(1, null, drawer), 1, 1);
            row = 0;
        }
        ListView list = m17.findViewById(R.id.list);
        // The row index serves as both the position and the id of the tap.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return m17;
    }

    /** Menu -> hub -> departments -> 一般內科: its timetable, first date. */
    static M03_I13_Reg_Doctor_List timetable() throws Exception {
        M03_I06_Reg_Dept_List depts = follow(hub(0, 0));
        waitFor(() -> texts(depts).contains("內科部"));
        // Group 0, child 0 is the first department of the first group; its timetable shows D001.
        M03_I13_Reg_Doctor_List table = follow(child(depts, 0, 0));
        waitFor(() -> texts(table).contains("林志明"));
        return table;
    }

    /** Books D001's morning session as A123456789 (birthday 1980/01/01). */
    static M03_I18_Reg_Finished book(M03_I13_Reg_Doctor_List table) throws Exception {
        // Session 1 of the first row is the bookable morning session.
        M03_I16_Reg_Register reg = follow(slot(table, 0, 1));
        // The notice arrives with the session lookup, so waiting for it means the form is ready
        // before it is filled.
        waitFor(() -> texts(reg).contains("林醫師門診請提早三十分鐘報到。")); // WS144 notice
        fill(reg, "A123456789", 1980, 0, 1);
        reg.findViewById(R.id.btn_m03i16_reg_ok).performClick();
        return follow(reg);
    }

    /** M03_I16 in quick mode as the call-progress list (M06_I12) opens it for a doctor of 一般內科. */
    static M03_I16_Reg_Register quick(String doctorID) {
        // The extras copy what the caller passes. Empty values leave the session to the screen,
        // and isQuick "Y" switches it to quick mode.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), M03_I16_Reg_Register.class);
        for (String[] kv : new String[][] {{"hospitalID", "1"}, {"hospitalName", "示範醫院 中央院區"}, {"divID", "31100"}, {"divCName", "一般內科"},
                {"doctorCName", ""}, {"doctorID", doctorID}, {"OPDDate", ""}, {"OPDTimeID", ""}, {"roomCName", ""}, {"roomID", ""}, {"memo", ""},
                {"subDoctorID", ""}, {"BIRTHDAY", ""}, {"IDNAMBER", ""}, {"isQuick", "Y"}}) i.putExtra(kv[0], kv[1]);
        // setup() runs the activity through create, start, resume and visible, so its lookups have
        // begun when it is returned.
        return org.robolectric.Robolectric.buildActivity(M03_I16_Reg_Register.class, i).setup().get();
    }

    /** Taps row `i` of the screen's list. */
    static void tap(Activity a, int i) {
        ListView list = a.findViewById(R.id.list);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    /** Taps the department `c` of group `g` of the department list. */
    static Activity child(M03_I06_Reg_Dept_List depts, int g, int c) {
        ExpandableListView list = depts.findViewById(R.id.lst_m03_i06_depr_list);
        list.expandGroup(g);
        // getFlatListPosition turns a group and child into a position in the visible list, so the
        // group must be expanded first. With groups 0 and 1 collapsed, child 1 of group 2 sits at
        // flat position 4.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c));
        list.performItemClick(list.getAdapter().getView(flat, null, list), flat, 0);
        return depts;
    }

    /** Taps the slot of session `time` in row `row` of the timetable. */
    static Activity slot(M03_I13_Reg_Doctor_List table, int row, int time) {
        ListView list = table.findViewById(R.id.lst_m03_i13_doctor_list);
        // Builds the row with no view to reuse; the tap goes to that row's button, not to one on
        // screen.
        View v = list.getAdapter().getView(row, null, list);
        // The button id is built from time; time 2 gives btn_m03i14_item_noon_2.
        v.findViewById(table.getResources().getIdentifier("btn_m03i14_item_noon_" + time, "id", table.getPackageName())).performClick();
        return table;
    }

    /** The QR button, then the scanner returns `code`. */
    static void scan(Activity a, String code) {
        a.findViewById(R.id.btnQrCode).performClick();
        Intent[] scan = new Intent[1];
        // Waits for the scanner intent, then returns RESULT_OK with SCAN_RESULT as the scanner
        // would.
        waitFor(() -> (scan[0] = Shadows.shadowOf(a).getNextStartedActivity()) != null);
        Shadows.shadowOf(a).receiveResult(scan[0], Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
    }

    /** Types the ID, picks the birthday and answers the captcha on the booking screen. */
    static void fill(Activity reg, String id, int y, int m, int d) {
        ((EditText) reg.findViewById(R.id.edt_m03i16_id_num)).setText(id);
        reg.findViewById(R.id.btn_m03i16_DateSelector).performClick();
        DatePickerDialog dp = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based, so (1980, 0, 1) is 1980/01/01.
        dp.updateDate(y, m, d);
        dp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The captcha may be set only after the screen is ready, so the test waits for it before
        // typing the answer.
        waitFor(() -> captcha(reg) != null);
        ((EditText) reg.findViewById(R.id.btn_m03i16_InputCaptcha)).setText(captcha(reg).answer);
    }

    /** The captcha the user reads off the image. */
    static Captcha captcha(Activity a) {
        try {
            // getDeclaredField looks only at the exact class, so each screen passed in must
            // declare mCaptcha itself. A missing field fails the test through the AssertionError.
            Field f = a.getClass().getDeclaredField("mCaptcha");
            f.setAccessible(true);
            return (Captcha) f.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Title and message of the dialog on screen. */
    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives "" when no AlertDialog is showing, so the waits that compare against it keep
        // polling.
        if (!(d instanceof AlertDialog) || !d.isShowing()) return "";
        ShadowAlertDialog s = Shadows.shadowOf((AlertDialog) d);
        // Title and message are joined with nothing between them, null counting as empty. The
        // title "A" and the message "B" give "AB".
        return (s.getTitle() == null ? "" : s.getTitle()) + "" + (s.getMessage() == null ? "" : s.getMessage());
    }

    /**
     * Clicks the given button of the latest dialog; it fails if that dialog is not an AlertDialog.
     */
    static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    }

    static boolean shows(Activity a, String part) {
        // Matches a part of any single text, so a check can cover a row made of several lines.
        return texts(a).stream().anyMatch(t -> t.contains(part));
    }

    static JsonArray bookings() {
        // Before the first booking the server has no bookings key. An empty array then makes
        // size() 0.
        return HospitalServer.data().has("bookings") ? HospitalServer.data().getAsJsonArray("bookings") : new JsonArray();
    }

    /** The first row of the app's user database query, its columns joined by "|". */
    static String row(String sql) {
        Context c = RuntimeEnvironment.getApplication();
        // The database is opened with the app's MyKey key, and the cursor closes even if reading
        // fails.
        try (Cursor cr = MyDB.getInstance(MyKey.getInstance(c).key, c).userDB.rawQuery(sql, null)) {
            // Gives null when the query returns no rows.
            if (!cr.moveToFirst()) return null;
            StringBuilder s = new StringBuilder();
            // Columns "1", "31100" and "D001" come out as "1|31100|D001".
            for (int i = 0; i < cr.getColumnCount(); i++) s.append(i == 0 ? "" : "|").append(cr.getString(i));
            return s.toString();
        }
    }
}
