/*
 * Robolectric tests that drive the drug-alert and inpatient-booking screens the way a user would,
 * with taps, pickers and dialog buttons, and then check the screen texts, the patient settings,
 * the scheduled alarms and HospitalServer's data. Every flow starts from launch(). The drugAlert
 * and hospitalization helpers build the menu activity with the extras its menu row would carry and
 * click the named row. From there, AppTest's follow yields each next screen. Before a flow runs,
 * fixture data is adjusted: visitToday redates a prescription, and book and contact seed an
 * earlier booking and contact. Background work is awaited with waitFor, and dialog outcomes are
 * read through message().
 */
package tw.org.galranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.ProgressDialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.RadioButton;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.hospital.HospitalServer;
import tw.org.galranix.M11.M11_GlobalVar;
import tw.org.galranix.M11.dataclass.CMemberRegister;
import tw.org.galranix.M23_DrugAlert.CM23I01_Main;
import tw.org.galranix.M23_DrugAlert.CM23I02_Setting;
import tw.org.galranix.M23_DrugAlert.CM23I03_DrugNew;
import tw.org.galranix.M23_DrugAlert.Common.CM23AlertDialog;
import tw.org.galranix.M23_DrugAlert.Common.CPatSetting;
import tw.org.galranix.M23_DrugAlert.dataclass.CM23Drugs;
import tw.org.galranix.M24_Inpatientappointment.CM24I01_Main;
import tw.org.galranix.M24_Inpatientappointment.CM24I03_RegDetail;
import tw.org.galranix.M24_Inpatientappointment.CM24I05_ContractInfo;
import tw.org.galranix.M24_Inpatientappointment.DataClass.CInPatInfo;

/** Jobs D1-D5 (drug alert) and I1-I2 (inpatient bed booking), and the rules they rest on. */
public class DrugInpatientTest extends AppTest {
    /**
     * The settings are looked up under this upper-case form, while the member info and the logon
     * field get it in lower case. The tests therefore depend on the app matching the two cases.
     */
    private static final String ID = "A123456789";

    // ---------------------------------------------------------------- D1-D5 drug alert

    @Test
    public void drugAlertOpensBehindItsDisclaimer() throws Exception {
        CM23I01_Main main = drugAlert(false);
        // Opening the screen already creates the default schedule (breakfast 0730), but
        // DT_VIEWLINCENCE stays null until the disclaimer is accepted.
        assertEquals("0730", CPatSetting.getPtSetting(ID).TIME_BREAKFASE);
        assertNull(CPatSetting.getPtSetting(ID).DT_VIEWLINCENCE);
        // Declining the disclaimer closes the screen and still records no acceptance date.
        button(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
        assertNull(CPatSetting.getPtSetting(ID).DT_VIEWLINCENCE);

        // Accepting the disclaimer stamps DT_VIEWLINCENCE and leaves the screen open. The two menu
        // rows are shown with a trailing newline.
        main = drugAlert(true);
        assertNotNull(CPatSetting.getPtSetting(ID).DT_VIEWLINCENCE);
        assertFalse(main.isFinishing());
        assertTrue(texts(main).containsAll(List.of("新增用藥清單\n", "用藥提醒清單\n")));
    }

    @Test
    public void theDailyScheduleIsCheckedSavedAndItsAlarmsSet() throws Exception {
        CM23I01_Main main = drugAlert(true);
        main.findViewById(R.id.btn_m23i01_setting).performClick();
        CM23I02_Setting setting = follow(main);
        // The stored "0730" is shown with a colon.
        assertEquals("07:30", text(setting, R.id.edt_m23i01_breakfast));
        // A lunch at 11:00 is only 3.5 hours after the 07:30 breakfast, under the 4-hour rule, so
        // the update is refused.
        pick(setting, R.id.edt_m23i01_lunch, 11, 0);
        setting.findViewById(R.id.btn_m23i01_update).performClick();
        assertEquals("午餐時間與早餐時間需間隔大於4小時", message());

        // A lunch at 12:30 is 5 hours after breakfast and passes. A confirmation dialog opens, and
        // only its positive button saves.
        pick(setting, R.id.edt_m23i01_lunch, 12, 30);
        setting.findViewById(R.id.btn_m23i01_update).performClick();
        assertTrue(message().startsWith("作息調整後"));
        button(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(setting.isFinishing());
        // The time is saved without a colon, as HHmm.
        assertEquals("1230", CPatSetting.getPtSetting(ID).TIME_LUNCH);
        // Seven alarms are set, one per slot listed in
        // alarmsFallAnHourAroundMealsAndHalfAnHourBeforeSleep, even though no drugs have been
        // scanned yet.
        assertEquals(7, alarms().size());
    }

    @Test
    public void aDrugBagIsScannedFetchedAndSaved() throws Exception {
        // Redating the visit to today keeps the bag from being refused as expired, which is what
        // happens to the undated A1130002 below.
        visitToday("A1150001");
        CM23I01_Main main = drugAlert(true);
        CM23I03_DrugNew scan = scan(main, "A1150001");
        waitFor(scan::isFinishing);
        // The bag's three drugs are stored, yet the alarm count stays at seven, because alarms are
        // per slot rather than per drug.
        assertEquals(3, CM23Drugs.getDB_UserDrugs(ID).size());
        assertEquals(7, alarms().size());
    }

    /**
     * A 2000dp-tall screen lets each ListView create views for all its rows, so texts can see
     * every drug and not just the first screenful.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theBagListShowsTheBagsDrugsByReminderTime() throws Exception {
        visitToday("A1150001");
        CM23I01_Main main = drugAlert(true);
        waitFor(scan(main, "A1150001")::isFinishing);
        // Row 1 of the functions list opens the bag list; row 0 is the scan used by scan().
        clickRow(main, R.id.lv_m23i01_functions, 1);
        Activity bags = follow(main);
        assertTrue(texts(bags).contains("A1150001"));
        clickRow(bags, R.id.lst_m23i04_bags, 0);
        List<String> drugs = texts(follow(bags));
        // default schedule: breakfast 07:30 (before -60, after +60), dinner 18:00, sleep 22:00 (-30)
        for (String s : new String[] {"06:30", "Amlodipine 5mg", "08:30", "Metformin 500mg", "19:00", "21:30", "Zolpidem 10mg"})
            assertTrue(s, drugs.contains(s));
        // Each drug is listed right after its reminder time, for example Metformin under the
        // after-breakfast 08:30.
        assertEquals(drugs.indexOf("08:30") + 1, drugs.indexOf("Metformin 500mg"));
    }

    @Test
    public void anAlarmNotifiesAndItsDialogSnoozesOnceForTheSameSlot() throws Exception {
        visitToday("A1150001");
        waitFor(scan(drugAlert(true), "A1150001")::isFinishing);
        // ALTERTIMES "1" is the first reminder for dinner (D), after the meal (P).
        CM23AlertDialog dialog = fire(alarm("D", "P", "1"));
        assertTrue(texts(dialog).contains("本次共 1 種藥品"));
        assertTrue(texts(dialog).stream().anyMatch(t -> t.endsWith("晚餐後的用藥時間到了，請記得服藥。")));
        // Asking for a later reminder closes the dialog.
        dialog.findViewById(R.id.btn_m23_dialog_no).performClick();
        assertTrue(dialog.isFinishing());

        // A second-reminder alarm ("2") exists for the same slot and changes the wording.
        CM23AlertDialog again = fire(alarm("D", "P", "2"));
        assertTrue(texts(again).stream().anyMatch(t -> t.endsWith("再次提醒：晚餐後的藥還沒服用喔！")));
        assertTrue(texts(again).containsAll(List.of("已服藥", "稍後提醒")));
        int before = alarms().size();
        again.findViewById(R.id.btn_m23_dialog_no).performClick();
        // Snoozing the second reminder adds no alarm, so a slot is repeated only once.
        assertEquals(before, alarms().size());
    }

    @Test
    public void theScheduleNeedsItsGapsBetweenMealsAndSleep() throws Exception {
        CM23I01_Main main = drugAlert(true);
        main.findViewById(R.id.btn_m23i01_setting).performClick();
        CM23I02_Setting setting = follow(main);
        // With breakfast at 07:30, these times break every rule. Lunch at 11:00 is 3.5 h after
        // breakfast, dinner at 14:00 is 3 h after lunch, and sleep at 16:59 is 2 h 59 min after
        // dinner.
        pick(setting, R.id.edt_m23i01_lunch, 11, 0);
        pick(setting, R.id.edt_m23i01_dinner, 14, 0);
        pick(setting, R.id.edt_m23i01_sleep, 16, 59);
        setting.findViewById(R.id.btn_m23i01_update).performClick();
        // All failed rules are reported in one message, in meal order and joined by newlines.
        // Nothing is saved, so lunch keeps its 1200 default.
        assertEquals("午餐時間與早餐時間需間隔大於4小時\n晚餐時間與午餐時間需間隔大於4小時\n睡覺時間與晚餐時間需間隔大於3小時", message());
        assertEquals("1200", CPatSetting.getPtSetting(ID).TIME_LUNCH);
    }

    @Test
    public void alarmsFallAnHourAroundMealsAndHalfAnHourBeforeSleep() throws Exception {
        visitToday("A1150001");
        waitFor(scan(drugAlert(true), "A1150001")::isFinishing);
        // Each entry is {time code, A before or P after, expected time}. With defaults of 07:30,
        // 12:00, 18:00 and 22:00, meals are shifted by 60 minutes either side, and sleep gets only
        // an A slot, 30 minutes earlier.
        String[][] slots = {{"B", "A", "06:30"}, {"B", "P", "08:30"}, {"L", "A", "11:00"}, {"L", "P", "13:00"},
                {"D", "A", "17:00"}, {"D", "P", "19:00"}, {"S", "A", "21:30"}};
        for (String[] s : slots) {
            ScheduledAlarm a = alarm(s[0], s[1], "1");
            assertEquals(s[2], new SimpleDateFormat("HH:mm").format(new Date(a.triggerAtTime)));
            // Every slot repeats daily.
            assertEquals(AlarmManager.INTERVAL_DAY, a.interval);
            // The first trigger is the next occurrence. A slot already past today, such as 06:30
            // in the afternoon, falls on tomorrow.
            assertTrue(a.triggerAtTime > System.currentTimeMillis());
        }
    }

    @Test
    public void bagsWithIrregularDrugsOrPastTheirEndAreRefused() throws Exception {
        visitToday("A1150003");
        CM23I01_Main main = drugAlert(true);
        // A1150003 is current but holds drugs the reminder system refuses.
        scan(main, "A1150003");
        waitFor(() -> "抱歉你的處方內容不適用用藥提醒系統，我們在努力改善中".equals(message()));
        // A1130002 is left undated, so it is refused as expired.
        scan(main, "A1130002");
        waitFor(() -> "此藥袋已過期".equals(message()));
        // A null visit number gives a QR code with no "|" part. The scan screen stays open.
        CM23I03_DrugNew noBar = scan(main, null);
        assertFalse(noBar.isFinishing());
        assertEquals(0, CM23Drugs.getDB_UserDrugs(ID).size());
        // None of the refusals stored drugs or set alarms, so merely opening the screen schedules
        // nothing.
        assertEquals(0, alarms().size());
    }

    // ---------------------------------------------------------------- I1-I2 inpatient booking

    @Test
    public void aBedIsBookedThenTheContactDetailsSaved() throws Exception {
        // Function 0 is booking. Months start at 0, so this birthday is 1 January 1980.
        Activity list = logon(hospitalization(), 0, ID, 1980, 0, 1);
        shows(list, "王小明");
        assertTrue(texts(list).containsAll(List.of("一般外科", "林大同", "第一順位 2027/01/18")));
        clickRow(list, R.id.lv_m24i02_can_reg, 0);
        CM24I03_RegDetail detail = follow(list);
        // The spinner positions are first choice 3 and second choice 1, while 0 leaves the third
        // and fourth choices empty. The confirm screen lists the chosen beds as 1 and 2.
        beds(detail, 3, 1, 0, 0);
        detail.findViewById(R.id.btn_m24i03_ok).performClick();
        Activity confirm = follow(detail);
        assertTrue(texts(confirm).contains("1、單人病房\n2、健保病床"));
        confirm.findViewById(R.id.btn_m24i04_ok).performClick();
        waitFor(() -> "住院預約登記完成".equals(message()));
        button(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
        JsonObject booking = only("m24Bookings");
        // BEDNOCLSSEQ joins the non-zero choices in order, so choices 3 and 1 become "31".
        assertEquals("31", booking.get("BEDNOCLSSEQ").getAsString());
        assertEquals("Y", booking.get("STS").getAsString());

        // The neutral button on the success dialog moves on to the contact screen.
        CM24I05_ContractInfo contact = follow(confirm);
        // The test waits until the contact screen's loading ProgressDialog is dismissed, so the
        // typing comes after the load.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog && !ShadowDialog.getLatestDialog().isShowing());
        type(contact, R.id.edt_m24i05_tel, "0912000111");
        contact.findViewById(R.id.btn_m24i05_ok).performClick();
        // The three fields still empty are each listed on their own line under the heading.
        assertEquals("請輸入以下資料\n--- 聯絡人地址 ---\n--- 親友姓名 ---\n--- 親友電話 ---", message());
        type(contact, R.id.edt_m24i05_addr, "中正區示範路3號");
        type(contact, R.id.edt_m24i05_ptrcnm, "王大明");
        type(contact, R.id.edt_m24i05_ptrtel, "0933444555");
        ((AbsSpinner) contact.findViewById(R.id.sp_m24i05_ptrlt)).setSelection(1);
        contact.findViewById(R.id.btn_m24i05_ok).performClick();
        waitFor(() -> "聯絡資訊更新完成".equals(message()));
        button(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertTrue(follow(contact) instanceof CM24I01_Main);
        JsonObject saved = only("m24Contacts");
        assertEquals("王大明", saved.get("PTRCNM").getAsString());
        assertEquals("02", saved.get("PTRLT").getAsString());
        // A CITY value is saved even though none was typed.
        assertEquals("臺北市", saved.get("CITY").getAsString());
    }

    @Test
    public void aBookingIsFoundReadAndChanged() throws Exception {
        // book seeds a booking with STS Y and EXTINS Y, and contact seeds its contact details.
        book("Y", "Y");
        contact();
        // Function 1 is the query of existing bookings.
        Activity list = logon(hospitalization(), 1, ID, 1980, 0, 1);
        shows(list, "王小明");
        clickRow(list, R.id.lv_m24i11_reg_datas, 0);
        Activity info = follow(list);
        shows(info, "1、單人病房");
        info.findViewById(R.id.btn_m24i12_edit).performClick();
        CM24I03_RegDetail edit = follow(info);
        // The edit screen loads the saved booking in the background. Its BEDNOCLSSEQ "3" selects
        // position 3 on the first spinner.
        waitFor(() -> ((AbsSpinner) edit.findViewById(R.id.sp_m24i01_bed_1)).getSelectedItemPosition() == 3);
        // The seeded Y values come back as the Y radio buttons.
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_m24i03_insun_y)).isChecked());
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_m24i03_show_bed_y)).isChecked());
        beds(edit, 3, 2, 0, 0);
        edit.findViewById(R.id.btn_m24i03_ok).performClick();
        Activity confirm = follow(edit);
        confirm.findViewById(R.id.btn_m24i04_ok).performClick();
        waitFor(() -> "住院預約登記完成".equals(message()));
        // The change replaces the single stored booking instead of adding another, so choices 3
        // and 2 give "32".
        assertEquals("32", only("m24Bookings").get("BEDNOCLSSEQ").getAsString());
        button(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEUTRAL);
        CM24I05_ContractInfo contact = follow(confirm);
        // The contact screen fills in the seeded contact, spinner included, once its load
        // completes.
        waitFor(() -> "0933444555".equals(text(contact, R.id.edt_m24i05_ptrtel)));
        assertEquals("父母", String.valueOf(((AbsSpinner) contact.findViewById(R.id.sp_m24i05_ptrlt)).getSelectedItem()));
    }

    @Test
    public void noBookingOrAFixedBedCannotBeChanged() throws Exception {
        Activity none = logon(hospitalization(), 1, ID, 1980, 0, 1);
        // With nothing booked, the query reports 查無資料, and the positive button closes the list.
        waitFor(() -> "查無資料".equals(message()));
        button(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(none.isFinishing());

        // A booking with N in STS and EXTINS is listed, but its edit button is gone.
        book("N", "N");
        Activity list = logon(hospitalization(), 1, ID, 1980, 0, 1);
        shows(list, "王小明");
        clickRow(list, R.id.lv_m24i11_reg_datas, 0);
        Activity info = follow(list);
        shows(info, "1、單人病房");
        assertEquals(View.GONE, info.findViewById(R.id.btn_m24i12_edit).getVisibility());
    }

    @Test
    public void theBookingDetailChecksItsBedsAndDoctor() throws Exception {
        // The test goes through start-up first, then opens the detail screen directly with the
        // extras a booking list would pass.
        follow(launch());
        CInPatInfo admission = new CInPatInfo();
        admission.LOC = "1";
        // Only LOC and INSUID are set; the detail screen needs no more of the admission for these
        // checks.
        admission.INSUID = "01";
        Bundle b = new Bundle();
        b.putString("hospitalID", "1");
        b.putString("hospitalName", "示範醫院 中央院區");
        b.putString("theType", "N");
        b.putString("theNext", "doReg");
        b.putSerializable("InPatInfo", admission);
        CM24I03_RegDetail detail = Robolectric.buildActivity(CM24I03_RegDetail.class,
                new Intent(RuntimeEnvironment.getApplication(), CM24I03_RegDetail.class).putExtras(b)).setup().get();
        waitFor(() -> ((AbsSpinner) detail.findViewById(R.id.sp_m24i01_bed_1)).getAdapter() != null);
        // With every spinner still at position 0, no bed has been chosen.
        detail.findViewById(R.id.btn_m24i03_ok).performClick();
        assertEquals("請選擇至少一種床等", message());
        // Position 2 appears twice, so the duplicate check fails. The single 0 is an empty choice
        // and does not count.
        beds(detail, 2, 3, 0, 2);
        detail.findViewById(R.id.btn_m24i03_ok).performClick();
        assertEquals("床等不得重複", message());
        // An empty third choice followed by a filled fourth one is accepted.
        beds(detail, 2, 3, 0, 1);
        ((RadioButton) detail.findViewById(R.id.rb_m24i03_need_dr_y)).setChecked(true);
        type(detail, R.id.edt_m24i03_ltdpt, "外科");
        detail.findViewById(R.id.btn_m24i03_ok).performClick();
        assertTrue(message().startsWith("請輸入以下資料\n--- 醫師姓名 ---"));
        // None of the three refusals started another screen.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- helpers

    /** After start-up, the health-manager logon sets the member and opens its menu; its drug-alert row opens CM23I01_Main. */
    private static CM23I01_Main drugAlert(boolean accept) throws Exception {
        follow(launch());
        CMemberRegister member = new CMemberRegister();
        // The member ID is set in lower case, as a typed ID may be.
        member.IdentifyNumber = ID.toLowerCase();
        M11_GlobalVar.getInstance().memberInfo = member;
        // These two globals stand in for a completed health-manager logon, so no logon screen is
        // needed.
        M11_GlobalVar.getInstance().isHealthLogin = true;
        Bundle b = new Bundle();
        b.putString("hospitalID", "1");
        b.putString("hospitalName", "示範醫院 中央院區");
        b.putString("helperIDNumber", "T00000028A");
        b.putString("helperPatNumber", "123");
        b.putString("type", "healthmgr_list");
        b.putInt("iLevel", 1);
        b.putBoolean("showRightBtn", true);
        b.putString("title", "健康管家");
        CM23I01_Main main = menuRow(b, "用藥提醒");
        // The disclaimer must already be showing when the screen opens. It is left open unless
        // accept is true, so callers can decline it themselves.
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        assertTrue(disclaimer.isShowing());
        if (accept) button(disclaimer, DialogInterface.BUTTON_POSITIVE);
        return main;
    }

    /** After start-up, the main menu's hospitalization button opens its menu; its booking row opens CM24I01_Main. */
    private static CM24I01_Main hospitalization() throws Exception {
        follow(launch());
        Bundle b = new Bundle();
        b.putString("hospitalID", "1");
        b.putString("hospitalName", "示範醫院 中央院區");
        b.putString("type", "hospitalization");
        b.putString("title", "住院服務");
        b.putInt("iLevel", 1);
        return menuRow(b, "住院預約");
    }

    private static <T extends Activity> T menuRow(Bundle extras, String display) throws Exception {
        // setup() creates, starts and resumes the menu with the extras its row would receive.
        CStaticData menu = Robolectric.buildActivity(CStaticData.class,
                new Intent(RuntimeEnvironment.getApplication(), CStaticData.class).putExtras(extras)).setup().get();
        AdapterView<?> rows = menu.findViewById(R.id.lst_static_data);
        // Each row item is a Map, and every row whose "display" equals the text is clicked.
        for (int i = 0; i < rows.getCount(); i++)
            if (display.equals(((java.util.Map<?, ?>) rows.getItemAtPosition(i)).get("display"))) clickRow(menu, R.id.lst_static_data, i);
        return follow(menu);
    }

    /** Booking (0) or query (1) from CM24I01_Main, then the ID tab of CM24Common_Logon. */
    private static Activity logon(CM24I01_Main main, int function, String id, int year, int month, int day) throws Exception {
        // The booking and query rows sit at positions 1 and 2, hence function + 1.
        clickRow(main, R.id.lv_m24i01_functions, function + 1);
        Activity logon = follow(main);
        type(logon, R.id.edt_m24common_id_num, id.toLowerCase());
        logon.findViewById(R.id.edt_m24common_birthday).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0.
        date.updateDate(year, month, day);
        button(date, DialogInterface.BUTTON_POSITIVE);
        logon.findViewById(R.id.btn_m24common_send_query).performClick();
        return follow(logon);
    }

    private static CM23I03_DrugNew scan(CM23I01_Main main, String opdno) throws Exception {
        // Row 0 opens the add-drug screen.
        clickRow(main, R.id.lv_m23i01_functions, 0);
        CM23I03_DrugNew scan = follow(main);
        scan.findViewById(R.id.btn_m23i03_sacn).performClick();
        // The scan button starts a camera activity for a result. The shadow captures that request
        // and answers it with RESULT_OK and a SCAN_RESULT extra.
        Intent camera = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", bagQr(opdno)));
        return scan;
    }

    /** A drug-bag QR: the prescription URL the scan screen looks for (read from its class), then "|" and the visit number. */
    private static String bagQr(String opdno) throws Exception {
        Matcher m = Pattern.compile("https://[!-~]*?DrugSearch").matcher(new String(
                CM23I03_DrugNew.class.getResourceAsStream("CM23I03_DrugNew.class").readAllBytes(), StandardCharsets.ISO_8859_1));
        assertTrue(m.find());
        // For A1150001 the code reads "…DrugSearch?q=1|A1150001"; for null it ends at "?q=1".
        return m.group() + "?q=1" + (opdno == null ? "" : "|" + opdno);
    }

    private static void visitToday(String opdno) {
        // Every prescription with this visit number gets today's date as yyyyMMdd.
        for (JsonElement e : HospitalServer.data().getAsJsonArray("m23Prescriptions"))
            if (e.getAsJsonObject().get("opdno").getAsString().equals(opdno))
                e.getAsJsonObject().addProperty("visitDate", new SimpleDateFormat("yyyyMMdd").format(new Date()));
    }

    private static List<ScheduledAlarm> alarms() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class)).getScheduledAlarms();
    }

    /**
     * The alarm is matched on the extras of the intent it fires: time code, before/after slot, and
     * reminder count.
     */
    private static ScheduledAlarm alarm(String time, String slot, String times) {
        for (ScheduledAlarm a : alarms()) {
            Intent i = shadowOf(a.operation).getSavedIntent();
            if (time.equals(i.getStringExtra("TIME")) && slot.equals(i.getStringExtra("PEMLAFMLID")) && times.equals(i.getStringExtra("ALTERTIMES")))
                return a;
        }
        // The message names the missing triple, for example "no alarm DP2".
        throw new AssertionError("no alarm " + time + slot + times);
    }

    /** The alarm goes off; the notification it leads to is tapped. */
    private static CM23AlertDialog fire(ScheduledAlarm alarm) {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Clearing earlier notifications lets the wait for exactly one notification see only this
        // alarm's.
        nm.cancelAll();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class)).fireAlarm(alarm);
        waitFor(() -> shadowOf(nm).getAllNotifications().size() == 1);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        // Building the activity from the notification's content intent is what tapping the
        // notification would do.
        return Robolectric.buildActivity(CM23AlertDialog.class, shadowOf(n.contentIntent).getSavedIntent()).setup().get();
    }

    private static void book(String sts, String extins) {
        // Identity fields are copied from the first admission so the seeded booking belongs to it.
        JsonObject a = HospitalServer.data().getAsJsonArray("m24Admissions").get(0).getAsJsonObject();
        JsonObject b = new JsonObject();
        for (String k : new String[] {"LOC", "CHTNO", "DPT", "DRID", "PEADDATSEQFST"}) b.add(k, a.get(k));
        b.addProperty("TEL", "0912345678");
        // "3" means a single bed choice at spinner position 3.
        b.addProperty("BEDNOCLSSEQ", "3");
        b.addProperty("DTKSECMK", "Y");
        b.addProperty("UNSEX", "N");
        b.addProperty("LTDPT", "");
        b.addProperty("LTDRID", "");
        b.addProperty("EXTINS", extins);
        b.addProperty("STS", sts);
        HospitalServer.data().getAsJsonArray("m24Bookings").add(b);
    }

    private static void contact() {
        JsonObject c = new JsonObject();
        for (String[] kv : new String[][] {{"LOC", "1"}, {"CHTNO", "10000001"}, {"TEL", "0912345678"}, {"CITY", "臺北市"},
                {"ADR", "中正區示範路1號"}, {"PTRCNM", "王大明"}, {"PTRLT", "02"}, {"PTRTEL", "0933444555"}})
            c.addProperty(kv[0], kv[1]);
        HospitalServer.data().getAsJsonArray("m24Contacts").add(c);
    }

    private static JsonObject only(String list) {
        JsonArray a = HospitalServer.data().getAsJsonArray(list);
        // Exactly one entry must exist, which is how the tests show that an edit replaced a
        // booking or contact rather than adding one.
        assertEquals(1, a.size());
        return a.get(0).getAsJsonObject();
    }

    private static void beds(Activity detail, int... positions) {
        // positions needs at least four entries, one per spinner.
        int[] ids = {R.id.sp_m24i01_bed_1, R.id.sp_m24i01_bed_2, R.id.sp_m24i01_bed_3, R.id.sp_m24i01_bed_4};
        // Only the first spinner is awaited. The others are set straight after it.
        waitFor(() -> ((AbsSpinner) detail.findViewById(ids[0])).getAdapter() != null);
        for (int i = 0; i < 4; i++) ((AbsSpinner) detail.findViewById(ids[i])).setSelection(positions[i]);
    }

    private static void pick(Activity a, int field, int hour, int minute) {
        a.findViewById(field).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        button(picker, DialogInterface.BUTTON_POSITIVE);
    }

    private static void clickRow(Activity a, int listId, int position) {
        AdapterView<?> list = a.findViewById(listId);
        // The test waits until the adapter exists and has a row at position, because lists are
        // filled in the background.
        waitFor(() -> list.getAdapter() != null && list.getCount() > position);
        // performItemClick needs the row's view, so one is built through the adapter. The row id
        // passed is the position.
        list.performItemClick(((ListAdapter) list.getAdapter()).getView(position, null, list), position, position);
    }

    /** Taps a dialog button; the dialog hands the tap on through the main looper. */
    private static void button(Dialog d, int which) {
        (d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(which)
                : ((androidx.appcompat.app.AlertDialog) d).getButton(which)).performClick();
        // The always-true wait returns at once but goes through waitFor, so the tap's queued
        // handling runs before the caller reads its outcome.
        waitFor(() -> true);
    }

    /** Waits until the screen shows text; else fails with what it shows and the latest dialog's message. */
    private static void shows(Activity a, String text) {
        try {
            // On timeout, the failure reports the screen texts and the latest dialog message,
            // which helps when the screen is stuck behind an error.
            waitFor(() -> texts(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + texts(a) + " / " + message());
        }
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getText().toString();
    }

    /** The message of the latest android.app.AlertDialog, "" if none. */
    private static String message() {
        android.app.AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // AppCompat dialogs are not seen here. A dialog without a message yields "null".
        return d == null ? "" : String.valueOf(shadowOf(d).getMessage());
    }
}
