/*
 * Each test walks the app as a user would: mainMenu grants calendar and notification permissions,
 * passes the first-time hospital choice and returns the main menu, and a test then taps a function
 * button or a registration-menu row and follows the screen that starts. Forms are filled by query,
 * which types a fixed ID, sets a birthday through the date picker and copies the captcha answer
 * out of a private mCaptcha field read by reflection. Results are read three ways: from view text
 * collected after a forced layout, from the latest dialog's message, and from the shared
 * HospitalServer JSON or the calendar inserts the shadow content resolver recorded. Several tests
 * edit that JSON partway through, which changes what the server answers next.
 */
package tw.org.galranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubs.hospital.HospitalServer;
import tw.org.galranix.M00.M00_I01_FirstTimeRun;
import tw.org.galranix.M12.M12_I01_Query_Surgery;
import tw.org.galranix.M12.M12_I02_Surgery_List;
import tw.org.galranix.M12.M12_I03_Operation;
import tw.org.galranix.M13.M13_I01_MedQuickReserve;
import tw.org.galranix.M15.M15_I01_Activity;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.m18.M18I01Activity;
import tw.org.galranix.m18.M18I01List;
import tw.org.galranix.m18.M18I02Activity;
import tw.org.galranix.util.model.captcha.Captcha;

/** Jobs C1-C6: surgery schedule, operation progress, on-site check-in, QR check-in, exam schedule, pharmacy counts. */
public class CheckInTest extends AppTest {

    @Test
    public void surgeryScheduleFromTheMenuListsAndGoesToTheCalendar() throws Exception {
        // The calendar preference is turned on before the main menu is reached, because the test
        // later looks for the calendar events the surgery list inserts.
        RuntimeEnvironment.getApplication().getSharedPreferences("USERDATA", 0).edit().putBoolean("CalendarSetting", true).commit();
        CM999I01_MainMenu menu = mainMenu();
        menu.findViewById(R.id.btn_m999i01_functions_6).performClick();
        M12_I01_Query_Surgery query = follow(menu);
        // The activity itself is passed as the captcha holder because this screen keeps mCaptcha
        // on the activity; the reservation and exam screens keep it on their fragment instead.
        query(query, R.id.edt_m12i01_id_num, R.id.btn_m12i01_DateSelector, R.id.btn_m12i01_InputCaptcha, query, R.id.btn_m12i01_query);
        M12_I02_Surgery_List list = follow(query);
        // The list fills in asynchronously, so the test polls until one known operation name is on
        // screen before it reads the other texts.
        waitFor(() -> shows(list, "腹腔鏡膽囊切除術"));
        assertTrue(texts(list).containsAll(List.of("第二手術室", "2027/01/05", "白內障摘除術")));
        ContentValues event = null;
        // Walks every insert recorded on the list's content resolver and keeps the last one whose
        // event title names the first operating room.
        for (ShadowContentResolver.InsertStatement s : Shadows.shadowOf(list.getContentResolver()).getInsertStatements())
            if ("第一手術室(手術)".equals(s.getContentValues().getAsString(CalendarContract.Events.TITLE))) event = s.getContentValues();
        assertEquals("第一手術室", event.getAsString(CalendarContract.Events.EVENT_LOCATION));
        assertEquals(Calendars.CALENDAR, (long) event.getAsLong(CalendarContract.Events.CALENDAR_ID));
        // The description holds the patient ID masked after its first four characters, followed by
        // the operation name.
        assertTrue(event.getAsString(CalendarContract.Events.DESCRIPTION).contains("A123**** 腹腔鏡膽囊切除術"));
    }

    @Test
    public void surgeryQueryChecksCaptchaIdAndBirthday() throws Exception {
        CM999I01_MainMenu menu = mainMenu();
        menu.findViewById(R.id.btn_m999i01_functions_6).performClick();
        M12_I01_Query_Surgery query = follow(menu);
        // mCaptcha is set only after the screen has started, so the test waits for it before it
        // types a wrong answer.
        waitFor(() -> field(query, "mCaptcha") != null);
        EditText captcha = query.findViewById(R.id.btn_m12i01_InputCaptcha);
        captcha.setText("WRONG");
        query.findViewById(R.id.btn_m12i01_query).performClick();
        // The screen checks the captcha, then the ID, then the birthday; each click fixes one
        // field, so the next message names the next check.
        assertEquals("驗證碼錯誤，請重新輸入。", message());
        captcha.setText(((Captcha) field(query, "mCaptcha")).answer);
        query.findViewById(R.id.btn_m12i01_query).performClick();
        assertEquals("請輸入證件號碼", message());
        ((EditText) query.findViewById(R.id.edt_m12i01_id_num)).setText("A123456789");
        query.findViewById(R.id.btn_m12i01_query).performClick();
        assertEquals("請輸入生日", message());
        // The birthday is one day later than the one query types, so the server matches no patient
        // and the list screen shows the not-found message.
        birthday(query, R.id.btn_m12i01_DateSelector, 1980, 1, 2);
        query.findViewById(R.id.btn_m12i01_query).performClick();
        M12_I02_Surgery_List list = follow(query);
        waitFor(() -> "查無此病患資料，請確認證號與生日。".equals(message()));
    }

    @Test
    public void operationProgressByFamilyMemberAndByRoomSorts() throws Exception {
        CM999I01_MainMenu menu = mainMenu();
        // The family member is written straight into the local family table, so the progress
        // screen lists it on its first load.
        addFamily(menu, "爸爸");
        menu.findViewById(R.id.btn_m999i01_functions_5).performClick();
        M12_I03_Operation op = follow(menu);
        waitFor(() -> shows(op, "爸爸"));
        ((ListView) op.findViewById(R.id.listView)).performItemClick(null, 0, 0);
        waitFor(() -> shows(op, "手術中"));
        assertTrue(texts(op).contains("王Ｏ明"));
        op.findViewById(R.id.btn_select_IDNumber).performClick();
        // Switching to ID-number mode shows a query button, and the room selector is tapped only
        // after that button is visible.
        waitFor(() -> op.findViewById(R.id.btn_query) != null && op.findViewById(R.id.btn_query).isShown());
        op.findViewById(R.id.btn_select_room).performClick();
        waitFor(() -> shows(op, "第二手術室"));
        RecyclerView rooms = op.findViewById(R.id.roomView);
        // The first room card is tapped; its patients include one in the recovery room.
        rooms.getChildAt(0).performClick();
        waitFor(() -> shows(op, "恢復室"));
        // column reads the name view of each visible row in list order, and two patients are
        // expected in this room.
        List<String> names = column(op, R.id.tv_cnm);
        assertEquals(2, names.size());
        // With exactly two rows, any change of order is a reversal, so the check shows that
        // tapping the name header changed the order.
        op.findViewById(R.id.layout_sort_name).performClick();
        waitFor(() -> true);
        List<String> reversed = new ArrayList<>(names);
        java.util.Collections.reverse(reversed);
        assertEquals(reversed, column(op, R.id.tv_cnm));
    }

    @Test
    public void onSiteCheckInReservesAVisitAndShowsItsNumber() throws Exception {
        // openFromRegMenu opens the registration menu and picks the row whose label matches this
        // text.
        M13_I01_MedQuickReserve reserve = openFromRegMenu("現場報到預約");
        // Here the captcha belongs to the fragment in R.id.frame, so that fragment is passed as
        // the holder.
        query(reserve, R.id.edt_id_num, R.id.btn_DateSelector, R.id.btn_InputCaptcha, fragment(reserve), R.id.btn_query);
        waitFor(() -> shows(reserve, "12/14 上午"));
        // reserveButton picks the reserve button in the row whose texts include this department.
        reserveButton(reserve, "家醫科").performClick();
        waitFor(() -> "家醫科現場報到完成，您的號碼為 8 號。".equals(message()));
        // After the success dialog is confirmed, the screen shows the number, the server visit now
        // holds getDgno 8, and the booked morning slot is gone from the list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shows(reserve, "8"));
        assertEquals("8", visit("O2612140101").get("getDgno").getAsString());
        assertFalse(texts(reserve).contains("12/14 上午"));
    }

    @Test
    public void onSiteCheckInsFamilyListTakesNoPersonFromItsNote() throws Exception {
        M13_I01_MedQuickReserve reserve = openFromRegMenu("現場報到預約");
        // The family row is added after the screen is open, so it appears only once the list is
        // loaded by choosing the family mode.
        addFamily(reserve, "爸爸");
        ((RadioButton) reserve.findViewById(R.id.btn_select_User)).setChecked(true);
        waitFor(() -> shows(reserve, "現場掛號名額有限，額滿為止。"));
        ListView family = reserve.findViewById(R.id.listView);
        // The last position is tapped, and the screen must still show the family member added
        // above, so that row selects no person.
        family.performItemClick(null, family.getCount() - 1, 0);
        assertTrue(shows(reserve, "爸爸"));
    }

    @Test
    public void aReservationIsRefusedWhenTheVisitWasTaken() throws Exception {
        M13_I01_MedQuickReserve reserve = openFromRegMenu("現場報到預約");
        query(reserve, R.id.edt_id_num, R.id.btn_DateSelector, R.id.btn_InputCaptcha, fragment(reserve), R.id.btn_query);
        waitFor(() -> shows(reserve, "12/14 上午"));
        // Setting getDgno on the server visit after the list loaded makes the visit look taken, so
        // reserving it is refused with that number and the screen closes.
        visit("O2612140101").addProperty("getDgno", "9");
        reserveButton(reserve, "家醫科").performClick();
        waitFor(() -> "此診次已完成現場報到，號碼為 9 號。".equals(message()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(reserve::isFinishing);
    }

    @Test
    public void aScannedCodeChecksInOffersFamilyAndShowsTheDetail() throws Exception {
        CM999I01_MainMenu menu = mainMenu();
        menu.findViewById(R.id.btn_m999i01_functions_7).performClick();
        // The main menu starts the scanner for a result; the test answers with a SCAN_RESULT
        // address carrying a hidden code and a type.
        Intent scan = Shadows.shadowOf(menu).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(menu).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://app.hospital.example/qrcode/checkapp.html?hiddenCode=CK1001&type=0"));
        M15_I01_Activity checkIn = follow(menu);
        // This screen has no captcha: the id 0 is never used because query skips the captcha step
        // when the holder is null.
        query(checkIn, R.id.edt_id_num, R.id.btn_DateSelector, 0, null, R.id.btn_query);
        waitFor(() -> message() != null && message().startsWith("12號病人王Ｏ明，報到成功"));
        // The positive button on the success dialog leads to a prompt asking what to call the new
        // family member.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "請輸入家人的稱呼".equals(message()));
        AlertDialog name = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) Shadows.shadowOf(name).getView()).setText("本人");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shows(checkIn, "林醫師"));
        assertTrue(texts(checkIn).containsAll(List.of("您今日有預約之門診資料如下：", "家醫科", "第一門診大樓 2 樓")));
        // Only the registration of the patient who checked in gets a Checktime; the other
        // registration under the same code keeps an empty one.
        assertFalse(reg("CK1001", "10000001").get("Checktime").getAsString().isEmpty());
        assertTrue(reg("CK1001", "10000002").get("Checktime").getAsString().isEmpty());
        // The checked-in patient is saved as a family row under the name typed into the prompt and
        // the fixed ID.
        try (android.database.Cursor c = tw.org.galranix.util.model.DataBaseHelper.getMyFamilyAllData(checkIn)) {
            assertTrue(c.moveToFirst());
            assertEquals("本人", c.getString(c.getColumnIndexOrThrow("Name")));
            assertEquals("A123456789", c.getString(c.getColumnIndexOrThrow("Id")));
        }
    }

    @Test
    public void checkInResultBranches() throws Exception {
        // The main menu is reached only for its side effects: permissions granted and the first
        // hospital chosen.
        mainMenu();
        // sent as the registration screens send it: a hidden code and no type
        ActivityController<M15_I01_Activity> checkIn = checkInController("CK1001");
        query(checkIn.get(), R.id.edt_id_num, R.id.btn_DateSelector, 0, null, R.id.btn_query);
        waitFor(() -> message() != null && message().startsWith("12號病人"));
        // The negative button skips the family prompt and goes straight to the visit detail.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> shows(checkIn.get(), "林醫師"));
        checkIn.recreate(); // turned sideways, the detail is shown again
        waitFor(() -> shows(checkIn.get(), "林醫師"));
        // A second screen for the same code asks again, and the server now answers with the time
        // of the earlier check-in.
        M15_I01_Activity again = checkInScreen("CK1001");
        query(again, R.id.edt_id_num, R.id.btn_DateSelector, 0, null, R.id.btn_query);
        waitFor(() -> message() != null && message().matches("您已於 \\d\\d:\\d\\d 完成報到。"));
        // A hidden code that the check-in data does not list is refused as an invalid code.
        M15_I01_Activity other = checkInScreen("TX2001");
        query(other, R.id.edt_id_num, R.id.btn_DateSelector, 0, null, R.id.btn_query);
        waitFor(() -> "此報到條碼無效，請洽服務台。".equals(message()));
        M15_I01_Activity none = checkInScreen("CK1001");
        ((android.widget.Spinner) none.findViewById(R.id.cmb_idtype)).setSelection(0);
        waitFor(() -> true);
        query(none, R.id.edt_id_num, R.id.btn_DateSelector, 0, null, R.id.btn_query);
        waitFor(() -> "查無此病患資料，請確認證號與生日。".equals(message()));
    }

    @Test
    public void examScheduleByManualEntryListsAndGoesToTheCalendar() throws Exception {
        // As in the surgery test, the calendar preference is set first so the exam list writes
        // calendar events.
        RuntimeEnvironment.getApplication().getSharedPreferences("USERDATA", 0).edit().putBoolean("CalendarSetting", true).commit();
        M18I01Activity exams = openFromRegMenu("檢查排程查詢");
        query(exams, R.id.edt_id_num, R.id.btn_DateSelector, R.id.btn_InputCaptcha, fragment(exams), R.id.btn_query);
        M18I01List list = follow(exams);
        waitFor(() -> shows(list, "放射科"));
        assertTrue(texts(list).containsAll(List.of("2026/12/18", "09:30", "心臟內科", "14:00")));
        // Counts the inserted events whose title is the exam title; the two listed exams give two
        // events.
        int events = 0;
        for (ShadowContentResolver.InsertStatement s : Shadows.shadowOf(list.getContentResolver()).getInsertStatements())
            if ("示範醫院中央院區(檢查)".equals(s.getContentValues().getAsString(CalendarContract.Events.TITLE))) events++;
        assertEquals(2, events);
    }

    @Test
    public void pharmacyCountsFromTheMenuRefresh() throws Exception {
        M18I02Activity pharmacy = openFromRegMenu("領藥等候人數");
        // The first load shows the initial waiting count of one pharmacy.
        waitFor(() -> shows(pharmacy, "125"));
        assertTrue(texts(pharmacy).contains("急診藥局"));
        // Raising Maxgetdgno in the shared server data makes the refresh button show a count that
        // the first load could not have shown.
        HospitalServer.data().getAsJsonArray("checkinPharmacies").get(0).getAsJsonObject().addProperty("Maxgetdgno", "131");
        pharmacy.findViewById(R.id.btnRefresh).performClick();
        waitFor(() -> shows(pharmacy, "131"));
    }

    // ---- the user's moves

    /** Launcher -> first-time hospital choice (the first hospital) -> main menu. */
    private static CM999I01_MainMenu mainMenu() throws Exception {
        // the user allowed what the main menu asks for
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.POST_NOTIFICATIONS);
        // follow on the launched screen yields the first-time run screen, where a hospital has to
        // be chosen.
        M00_I01_FirstTimeRun first = follow(launch());
        // Position 0 is the first hospital; the finish button exists only after a choice, hence
        // the wait.
        first.lstHospital.performItemClick(null, 0, 0);
        waitFor(() -> first.findViewById(R.id.btn_m00i01_finish) != null);
        first.findViewById(R.id.btn_m00i01_finish).performClick();
        return follow(first);
    }

    /** Main menu -> 報到 -> the row shown as display. */
    private static <T extends Activity> T openFromRegMenu(String display) throws Exception {
        CM999I01_MainMenu menu = mainMenu();
        // The registration button opens a menu of rows, and row picks the one labelled display.
        menu.findViewById(R.id.btn_m999i01_reg).performClick();
        return row(follow(menu), display);
    }

    /** The check-in screen as a scan or a registration screen starts it (hidden code only). */
    private static M15_I01_Activity checkInScreen(String hiddenCode) {
        return checkInController(hiddenCode).get();
    }

    private static ActivityController<M15_I01_Activity> checkInController(String hiddenCode) {
        // Only the hiddenCode extra is sent, with no type, and Robolectric's setup() drives the
        // activity through create, start and resume.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), M15_I01_Activity.class).putExtra("hiddenCode", hiddenCode);
        return org.robolectric.Robolectric.buildActivity(M15_I01_Activity.class, i).setup();
    }

    /** Types A123456789, picks 1980/01/01 and answers the captcha of captchaHolder, then queries. */
    private static void query(Activity a, int id, int date, int captcha, Object captchaHolder, int go) throws Exception {
        // Waits for the query button and, when a holder is given, for its captcha to exist, since
        // both appear asynchronously.
        waitFor(() -> a.findViewById(go) != null && (captchaHolder == null || field(captchaHolder, "mCaptcha") != null));
        ((EditText) a.findViewById(id)).setText("A123456789");
        birthday(a, date, 1980, 1, 1);
        // The captcha id is read only when a holder is given, so callers without a captcha pass 0
        // and null.
        if (captchaHolder != null) ((EditText) a.findViewById(captcha)).setText(((Captcha) field(captchaHolder, "mCaptcha")).answer);
        a.findViewById(go).performClick();
    }

    private static void birthday(Activity a, int date, int y, int m, int d) {
        a.findViewById(date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 1 is passed as 0, which is January.
        picker.updateDate(y, m - 1, d);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The date field stays empty until the pick is applied, so waiting for text ensures the
        // birthday was set.
        waitFor(() -> ((android.widget.TextView) a.findViewById(date)).length() > 0);
    }

    private static void addFamily(Activity a, String name) throws Exception {
        ContentValues cv = new ContentValues();
        cv.put("Name", name);
        cv.put("Birthday", "19800101");
        cv.put("Id", "A123456789");
        cv.put("IdType", "1");
        // The row goes through MyDB opened with MyKey's key into the Family table of userDB, with
        // ID type "1".
        MyDB.getInstance(MyKey.getInstance(a).key, a).userDB.insert("Family", null, cv);
    }

    private static View reserveButton(Activity a, String dept) {
        ListView list = a.findViewById(R.id.list);
        // A layout pass first creates the row views, and only rows that fit in the measured window
        // are searched.
        layout(a);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i), b = row.findViewById(R.id.btn_reserve);
            if (b != null && texts(row).contains(dept)) return b;
        }
        // If no visible row matches, the test fails here rather than clicking nothing.
        throw new AssertionError("no reserve button for " + dept);
    }

    // ---- what the user sees and what the replacement kept

    private static boolean shows(Activity a, String text) {
        layout(a);
        return texts(a).contains(text);
    }

    private static void layout(Activity a) {
        View d = a.getWindow().getDecorView();
        // Measures and lays out the whole window at a fixed 1080 by 4000 pixels so that lists
        // create their row views before their texts are read.
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        d.layout(0, 0, 1080, 4000);
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Buttons and EditTexts are TextView subclasses, so their texts are collected too, depth
        // first in child order.
        if (v instanceof android.widget.TextView) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static List<String> column(Activity a, int id) {
        layout(a);
        ListView list = a.findViewById(R.id.list);
        List<String> out = new ArrayList<>();
        // Each visible row must contain a view with this id; names come back in the order the rows
        // are shown.
        for (int i = 0; i < list.getChildCount(); i++) out.add(((android.widget.TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        return out;
    }

    private static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when the latest dialog is not an AlertDialog or is no longer showing, so
        // dismissed messages are not read twice.
        return d instanceof AlertDialog && d.isShowing() ? String.valueOf(Shadows.shadowOf((AlertDialog) d).getMessage()) : null;
    }

    private static Object fragment(Activity a) {
        // Uses the platform FragmentManager, not the support one, to find the fragment in
        // R.id.frame.
        return a.getFragmentManager().findFragmentById(R.id.frame);
    }

    private static Object field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class, so the field must be declared
            // there; any reflection failure becomes an IllegalStateException.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject visit(String opdno) {
        // Finds a visit in the shared server data by its patOpdno; edits to the returned object
        // change what the server answers.
        for (JsonElement e : HospitalServer.data().getAsJsonArray("checkinVisits"))
            if (e.getAsJsonObject().get("patOpdno").getAsString().equals(opdno)) return e.getAsJsonObject();
        throw new AssertionError(opdno);
    }

    private static JsonObject reg(String code, String patNumber) {
        // Finds the check-in code by hiddenCode, then its registration by patNumber, and fails if
        // either is absent.
        for (JsonElement c : HospitalServer.data().getAsJsonArray("checkinCodes"))
            if (c.getAsJsonObject().get("hiddenCode").getAsString().equals(code))
                for (JsonElement r : c.getAsJsonObject().getAsJsonArray("regs"))
                    if (r.getAsJsonObject().get("patNumber").getAsString().equals(patNumber)) return r.getAsJsonObject();
        throw new AssertionError(code + patNumber);
    }
}
