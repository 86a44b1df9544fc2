/*
 * Robolectric tests of the health-manager member flows: logon, registration with a verify code,
 * password reset, profile, allergies, measurements taken online and offline, lab trend, visits,
 * medications, cancer screening and CT records. Each flow begins at logonScreen, which stores
 * hospital 1 in the USERDATA preferences before launch, taps the main menu's health-manager button
 * and, through logon, reaches the CStaticData menu. Screens a row starts are opened with AppTest's
 * row or, when the test needs pause and resume, with controller. Results are checked three ways:
 * in HospitalServer's data through kept, in the device's user database through userDb, and in the
 * result intents finishing screens return.
 */
package tw.org.galranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import stubs.hospital.HospitalServer;
import tw.org.galranix.M11.M11_GlobalVar;
import tw.org.galranix.M11.M11_I01_Logon;
import tw.org.galranix.M11.M11_I02_Member_Register;
import tw.org.galranix.M11.M11_I06_MedHelper_WS59N;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;

/** Jobs H1-H13: the health manager, from the main menu's button through its logon and menu rows. */
public class HealthManagerTest extends AppTest {

    @Test
    public void h1MemberLogsOnToTheHealthManagerMenu() throws Exception {
        // A valid logon lands on the menu and puts the member, with an upper-case ID, into
        // M11_GlobalVar.
        CStaticData menu = logon("ming@example.com", "pass1234");
        List<String> rows = listTexts(menu.findViewById(R.id.lst_static_data));
        assertTrue(rows.contains("會員資料"));
        assertTrue(rows.contains("肌酸酐趨勢"));
        assertEquals("A123456789", M11_GlobalVar.getInstance().memberInfo.IdentifyNumber);
    }

    @Test
    public void logonChecksItsFieldsAndThePassword() throws Exception {
        M11_I01_Logon logon = logonScreen();
        logon.findViewById(R.id.btn_m11i01_logon).performClick();
        // Both empty fields are listed, followed by the required-fields line.
        alert("請輸入帳號\n請輸入密碼\n以上欄位為必填。");
        type(logon, R.id.edt_m11i01_mail, "ming");
        type(logon, R.id.edt_m11i01_password, "pass1234");
        logon.findViewById(R.id.btn_m11i01_logon).performClick();
        // An account without an @ fails the format check before the password is tried.
        alert("帳號不是合法的 email");
        type(logon, R.id.edt_m11i01_mail, "ming@example.com");
        type(logon, R.id.edt_m11i01_password, "wrong");
        logon.findViewById(R.id.btn_m11i01_logon).performClick();
        alert("帳號或密碼錯誤");
        // None of the three failed attempts started a screen.
        assertNull(startedScreen(logon));
    }

    @Test
    public void h2NewMemberRegistersWithTheCodeTheServiceIssued() throws Exception {
        M11_I01_Logon logon = logonScreen();
        logon.findViewById(R.id.btn_m11i01_reg).performClick();
        M11_I02_Member_Register reg = follow(logon);
        fillRegistration(reg, "hua@example.com", "hua2024", "hua2024");
        type(reg, R.id.txt_m11i02_phone, "0922333444");
        // Month 6 is July, because months start at 0.
        pick(reg, R.id.btn_m11i02_birthday, 1985, 6, 15);
        assertEquals("1985/07/15", ((TextView) reg.findViewById(R.id.btn_m11i02_birthday)).getText().toString());
        reg.findViewById(R.id.btn_m11i02_Finish).performClick();
        AlertDialog code = alert("請輸入驗證碼");
        ((EditText) code.findViewById(R.id.ed_v_code)).setText(kept("hmPending", "Email", "hua@example.com").get("VerifyNumber").getAsString());
        // This dialog submits the code through its negative button.
        code.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(follow(reg) instanceof CStaticData);
        JsonObject member = kept("hmMembers", "Account", "hua@example.com");
        assertEquals("hua2024", member.get("Password").getAsString());
        // The birthday is stored as yyyyMMdd.
        assertEquals("19850715", member.get("Birthday").getAsString());
        assertEquals("0922333444", member.get("Mobilephone").getAsString());
        assertTrue(M11_GlobalVar.getInstance().isHealthLogin);
    }

    @Test
    public void registrationChecksItsFieldsAndTheCode() throws Exception {
        M11_I01_Logon logon = logonScreen();
        logon.findViewById(R.id.btn_m11i01_reg).performClick();
        M11_I02_Member_Register reg = follow(logon);
        // "hua" has no @, so the email format check fails first.
        fillRegistration(reg, "hua", "hua2024", "hua2024");
        reg.findViewById(R.id.btn_m11i02_Finish).performClick();
        alert("電子郵件格式錯誤。");
        type(reg, R.id.txt_m11i02_email, "hua@example.com");
        type(reg, R.id.txt_m11i02_name, "");
        reg.findViewById(R.id.btn_m11i02_Finish).performClick();
        // No birthday has been picked yet, so it is listed as required.
        alert("生日\n以上欄位為必填。");
        type(reg, R.id.txt_m11i02_name, "林小華");
        pick(reg, R.id.btn_m11i02_birthday, 1985, 6, 15);
        type(reg, R.id.txt_m11i02_pass_confirm, "other");
        reg.findViewById(R.id.btn_m11i02_Finish).performClick();
        alert("兩次輸入的密碼不一致。");
        type(reg, R.id.txt_m11i02_pass_confirm, "hua2024");
        reg.findViewById(R.id.btn_m11i02_Finish).performClick();
        AlertDialog code = alert("請輸入驗證碼");
        ((EditText) code.findViewById(R.id.ed_v_code)).setText("000000x");
        code.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> {
            View invalid = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.code_invalid);
            return invalid != null && invalid.getVisibility() == View.VISIBLE;
        });
        assertNull(kept("hmMembers", "Account", "hua@example.com"));
        // An email already registered is refused before any code is sent.
        type(reg, R.id.txt_m11i02_email, "ming@example.com");
        reg.findViewById(R.id.btn_m11i02_Finish).performClick();
        alert("此帳號或身分證號已註冊");
    }

    @Test
    public void h3ForgottenPasswordIsResetWithTheMailedCode() throws Exception {
        M11_I01_Logon logon = logonScreen();
        logon.findViewById(R.id.btnResetPassword).performClick();
        Activity step1 = follow(logon);
        type(step1, R.id.edt_m11i11_mail, "ming@example.com");
        type(step1, R.id.txt_m11i11_idNumber, "A123456789");
        step1.findViewById(R.id.btn_m11i11_ok).performClick();
        Activity step2 = follow(step1);
        // The reset code is taken from the service's record for this ID number.
        type(step2, R.id.txt_m11i11_code, kept("hmResetCodes", "IdentifyNumber", "A123456789").get("VerifyNumber").getAsString());
        type(step2, R.id.txt_m11i11_newPassword, "fresh123");
        step2.findViewById(R.id.btn_m11i11_ok).performClick();
        waitFor(step2::isFinishing);
        // The success message returns to the logon screen in the errMsg extra of the result
        // intent.
        assertEquals("密碼已重新設定，請以新密碼登入", Shadows.shadowOf(step2).getResultIntent().getStringExtra("errMsg"));
        assertEquals("fresh123", kept("hmMembers", "IdentifyNumber", "A123456789").get("Password").getAsString());
    }

    @Test
    public void h4ProfileIsShownMaskedAndSaved() throws Exception {
        CStaticData menu = logon("ming@example.com", "pass1234");
        tapRow(menu.findViewById(R.id.lst_static_data), "會員資料");
        // The profile screen is built through a controller so the test can pause and resume it.
        ActivityController<Activity> c = controller(menu);
        Activity profile = c.get();
        waitFor(() -> profile.findViewById(R.id.layout_content).getVisibility() == View.VISIBLE);
        assertEquals("0912345678", ((TextView) profile.findViewById(R.id.txt_m11i10_phone)).getText().toString());
        // The ID number is shown masked, never in full.
        assertFalse(((TextView) profile.findViewById(R.id.txt_m11i10_idNumber)).getText().toString().contains("A123456789"));
        // A pause and resume come before the edits, so the save is tested on a screen resumed
        // twice.
        c.pause().resume();
        type(profile, R.id.txt_m11i10_phone, "0911222333");
        type(profile, R.id.txt_m11i10_password, "pass9999");
        type(profile, R.id.txt_m11i10_pass_confirm, "pass9999");
        profile.findViewById(R.id.btn_m11i10_save).performClick();
        waitFor(profile::isFinishing);
        assertEquals("會員資料已更新", Shadows.shadowOf(profile).getResultIntent().getStringExtra("errMsg"));
        JsonObject member = kept("hmMembers", "IdentifyNumber", "A123456789");
        assertEquals("0911222333", member.get("Mobilephone").getAsString());
        assertEquals("pass9999", member.get("Password").getAsString());
    }

    @Test
    public void h5AllergiesAreListedAndANewOneIsKept() throws Exception {
        Activity list = row(logon("ming@example.com", "pass1234"), "藥物過敏");
        waitFor(() -> listTexts(list.findViewById(R.id.lst_m11i02_allergy)).contains("Penicillin"));
        list.findViewById(R.id.btn_m11i02_new).performClick();
        Activity editor = follow(list);
        type(editor, R.id.edt_m11i03_med_name, "Aspirin");
        type(editor, R.id.edt_m11i03_med_content, "氣喘");
        editor.findViewById(R.id.btn_m11i03_save).performClick();
        // Saving an allergy finishes the editor at once; the row goes to the device database under
        // patNumber = ID.
        assertTrue(editor.isFinishing());
        assertEquals("A123456789|Aspirin|氣喘", userDb("SELECT patNumber, Allergy_MedName, Allergy_Content FROM MedAllergy"));
    }

    @Test
    public void h6MeasurementAddedOnlineIsListedAndEdited() throws Exception {
        Activity select = row(logon("ming@example.com", "pass1234"), "健康監測與運動指標");
        select.findViewById(R.id.btn_add).performClick();
        Activity add = follow(select);
        type(add, R.id.edt_m11i04_weight, "70");
        type(add, R.id.edt_m11i04_bh, "175");
        // BMI is 70 / 1.75² = 22.857…, shown as 22.9.
        assertEquals("22.9", ((TextView) add.findViewById(R.id.tv_m11i04_bmi)).getText().toString());
        type(add, R.id.tv_m11i04_sugar_ac, "95");
        Calendar day = Calendar.getInstance();
        // The measurement is dated yesterday, so it is found by that date.
        day.add(Calendar.DATE, -1);
        pickDayAndTime(add, day, 7, 5);
        add.findViewById(R.id.btn_m11i04_Finish).performClick();
        waitFor(add::isFinishing);
        String dat = new SimpleDateFormat("yyyyMMdd").format(day.getTime());
        JsonObject kept = kept("hmMeasures", "dat", dat);
        // The time is stored as HHmm.
        assertEquals("0705", kept.get("tm").getAsString());
        assertEquals("22.9", kept.get("BMI").getAsString());
        assertEquals("95", kept.get("SugarAC").getAsString());

        select.findViewById(R.id.btn_go_query).performClick();
        Activity list = follow(select);
        ListView values = list.findViewById(R.id.lst_m11i04);
        waitFor(() -> values.getVisibility() == View.VISIBLE);
        View item = values.getAdapter().getView(0, null, values);
        assertEquals("70 kg", ((TextView) item.findViewById(R.id.valuePhyWeight)).getText().toString());
        ((View) item.findViewById(R.id.valuePhyWeight).getParent()).performClick();
        Activity history = follow(list);
        ListView rows = history.findViewById(R.id.lst_m11i0402);
        // A null view is enough to open the edit dialog, which has an empty message.
        rows.performItemClick(null, 0, 0);
        AlertDialog edit = alert("");
        ((EditText) edit.findViewById(R.id.Phy_CustomEdittext)).setText("69");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the weight changes; the sugar value stored alongside stays.
        waitFor(() -> "69".equals(kept("hmMeasures", "dat", dat).get("Weight").getAsString()));
        assertEquals("95", kept("hmMeasures", "dat", dat).get("SugarAC").getAsString());
    }

    @Test
    public void customPeriodIsCheckedThenListsThatRange() throws Exception {
        Activity select = row(logon("ming@example.com", "pass1234"), "量測紀錄查詢");
        ((RadioButton) select.findViewById(R.id.radio_custom)).setChecked(true);
        // Month 2 is March, so this is 1 March, and the end of 1 February comes before it.
        pick(select, R.id.btn_start_date, 2024, 2, 1);
        pick(select, R.id.btn_end_date, 2024, 1, 1);
        select.findViewById(R.id.btn_go_query).performClick();
        alert("結束日期不可早於開始日期");
        // 1 March to 15 April is 45 days, over the 30-day limit.
        pick(select, R.id.btn_end_date, 2024, 3, 15);
        select.findViewById(R.id.btn_go_query).performClick();
        alert("查詢區間不可超過30天");
        pick(select, R.id.btn_end_date, 2024, 2, 15);
        // 1 to 15 March is 14 days and passes.
        assertEquals("2024/03/15", ((TextView) select.findViewById(R.id.btn_end_date)).getText().toString());
        select.findViewById(R.id.btn_go_query).performClick();
        Activity list = follow(select);
        // The list shows the latest measurement in the range, dated 10 March.
        waitFor(() -> ((TextView) list.findViewById(R.id.last_add)).getText().toString().startsWith("2024/03/10"));
    }

    @Test
    public void offlineMeasurementIsSavedOnTheDeviceWithAllValues() throws Exception {
        Activity select = row(logon("ming@example.com", "pass1234"), "健康監測與運動指標");
        // With no active network the screen works offline and asks for confirmation before adding.
        Shadows.shadowOf((ConnectivityManager) select.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        select.findViewById(R.id.btn_add).performClick();
        alert("").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Activity add = follow(select);
        type(add, R.id.edt_m11i04_nbps, "121");
        type(add, R.id.tv_m11i04_sugar_ac, "96");
        type(add, R.id.tv_m11i04_sugar_pc, "140");
        pickDayAndTime(add, Calendar.getInstance(), 6, 30);
        add.findViewById(R.id.btn_m11i04_Finish).performClick();
        // Values not entered are left out. BMI is an empty string, because a null would print as
        // "null".
        assertEquals("0630|121|96|140|", userDb("SELECT Tm, NBPs, SugarAC, SugarPC, BMI FROM PhyMeasure"));
        // The server still holds only its two measurements, so nothing was sent.
        assertEquals(2, HospitalServer.data().getAsJsonArray("hmMeasures").size());
        // the next opening of the health-manager menu offers it for upload; 上傳 sends it (WS51N) and empties the table
        follow(add); // the save goes back to the main menu
        logon("ming@example.com", "pass1234");
        // Opening the menu again offers the stored row for upload, and the positive button sends
        // it.
        alert("資料上傳").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> userDb("SELECT count(*) FROM PhyMeasure").equals("0"));
        assertEquals("121", kept("hmMeasures", "tm", "0630").get("NBPs").getAsString());
    }

    @Test
    public void h7CreatinineRowShowsTheLabTrend() throws Exception {
        Activity chart = row(logon("ming@example.com", "pass1234"), "肌酸酐趨勢");
        assertEquals("mg/dL", chart.getIntent().getStringExtra("unit"));
        List<String> rows = listTexts(chart.findViewById(R.id.lst_m11i0402));
        // Each lab date is listed next to its value.
        assertTrue(rows.containsAll(Arrays.asList("2023/08/15", "0.9", "2024/02/20", "1.1")));
    }

    @Test
    public void h8VisitHistoryIsReadFromTheServiceXmlNewestFirst() throws Exception {
        CStaticData menu = logon("ming@example.com", "pass1234");
        tapRow(menu.findViewById(R.id.lst_static_data), "就醫紀錄");
        ActivityController<Activity> c = controller(menu);
        ListView visits = c.get().findViewById(R.id.lst_m11i05);
        waitFor(() -> visits.getAdapter() != null);
        // After a pause and resume the list is filled again, and the wait repeats for it.
        c.pause().resume();
        waitFor(() -> visits.getAdapter() != null);
        List<String> texts = listTexts(visits);
        assertTrue(texts.containsAll(Arrays.asList("高血壓", "急性上呼吸道感染", "牙科", "齲齒")));
        // The first visit is the newer one.
        assertTrue(texts.indexOf("高血壓") < texts.indexOf("急性上呼吸道感染"));
    }

    @Test
    public void h9MedicationHistoryAndItsDrugPage() throws Exception {
        Activity search = row(row(logon("ming@example.com", "pass1234"), "用藥資訊"), "用藥紀錄查詢");
        ListView meds = search.findViewById(R.id.lst_m11i06);
        waitFor(() -> listTexts(meds).contains("Panadol 500mg"));
        assertFalse(listTexts(meds).contains("Amoxicillin 250mg"));
        // The Panadol row is 1 or 0 depending on whether it is listed after Amlodipine.
        int i = listTexts(meds).indexOf("Panadol 500mg") > listTexts(meds).indexOf("Amlodipine 5mg") ? 1 : 0;
        meds.getAdapter().getView(i, null, meds).findViewById(R.id.btn_MedSearch).performClick();
        Activity page = follow(search);
        // The drug page's URL ends with the drug's code.
        assertEquals("https://webapp.hospital.example/drug/PAN500", page.getIntent().getStringExtra("URL"));
    }

    @Test
    public void h10MedicationHelperListsByKindAndOneDrugsRecord() throws Exception {
        // Amlodipine was given 3 days ago for 28 days and is still current. Panadol was given 40
        // days ago for 3 days and ended long ago.
        medicine("AMLO5", "Amlodipine 5mg", -3, "28", "Y");
        medicine("PAN500", "Panadol 500mg", -40, "3", "Y");
        Activity helper = row(row(logon("ming@example.com", "pass1234"), "用藥資訊"), "用藥小幫手");
        ListView meds = helper.findViewById(R.id.lst_m11i06);
        waitFor(() -> listTexts(meds).contains("Panadol 500mg") && listTexts(meds).contains("Amlodipine 5mg"));
        ListAdapter all = meds.getAdapter();
        helper.findViewById(R.id.switch_b).performClick();
        // the screen's worker replaces the rows the old adapter reads: read them once the new adapter is set
        waitFor(() -> meds.getAdapter() != all);
        // The switch keeps only drugs still being taken, so Panadol drops out.
        assertTrue(!listTexts(meds).contains("Panadol 500mg") && listTexts(meds).contains("Amlodipine 5mg"));
        meds.getAdapter().getView(0, null, meds).findViewById(R.id.btn_MedRecord).performClick();
        Activity record = follow(helper);
        ListView rows = record.findViewById(R.id.lst_m11i06);
        // The record screen lists two entries for Amlodipine.
        waitFor(() -> listTexts(rows).stream().filter("Amlodipine 5mg"::equals).count() == 2);
    }

    @Test
    public void h11InsuranceMedicationRecordsIncludeOtherClinics() throws Exception {
        // Sourid N marks a drug given elsewhere, so its location is the clinic.
        medicine("AMOX250", "Amoxicillin 250mg", -2, "5", "N");
        CStaticData drugs = row(logon("ming@example.com", "pass1234"), "用藥資訊");
        // the row's getWS59C gate (WS59C, another family of the replacement) opens the screen with the row's bundle
        Intent intent = new Intent(drugs, M11_I06_MedHelper_WS59N.class).putExtra("hospital", "1").putExtra("title", "健保用藥紀錄");
        // The records screen is built directly with the row's extras.
        Activity records = Robolectric.buildActivity(M11_I06_MedHelper_WS59N.class, intent).setup().get();
        ListView meds = records.findViewById(R.id.lst_m11i06);
        waitFor(() -> listTexts(meds).contains("Amoxicillin 250mg"));
        assertTrue(listTexts(meds).contains("示範診所"));
    }

    @Test
    public void h12CancerScreeningIsListedWithOneFooter() throws Exception {
        CStaticData menu = logon("ming@example.com", "pass1234");
        tapRow(menu.findViewById(R.id.lst_static_data), "癌症篩檢");
        ActivityController<Activity> c = controller(menu);
        ListView list = c.get().findViewById(R.id.lst_m11i07);
        // The list gets exactly one footer once filled.
        waitFor(() -> list.getFooterViewsCount() == 1);
        assertTrue(listTexts(list).contains("糞便潛血檢查"));
        c.pause().resume();
        waitFor(() -> list.getAdapter() != null && listTexts(list).contains("糞便潛血檢查"));
        // A resume refills the list without adding a second footer.
        assertEquals(1, list.getFooterViewsCount());
    }

    @Test
    public void h13CtRecordsAreListed() throws Exception {
        Activity ct = row(logon("ming@example.com", "pass1234"), "電腦斷層紀錄");
        ListView list = ct.findViewById(R.id.lst_m11i09);
        waitFor(() -> listTexts(list).contains("胸部電腦斷層"));
        assertTrue(listTexts(list).contains("第一院區"));
    }

    // ---- the user's moves

    /** Start-up (hospital 1 chosen before) -> main menu -> 健康管理 -> logon screen. */
    private static M11_I01_Logon logonScreen() throws Exception {
        // The hospital choice is committed before launch so start-up finds it already made.
        RuntimeEnvironment.getApplication().getSharedPreferences("USERDATA", 0).edit().putString("hospitalID", "1").commit();
        Activity main = follow(launch());
        main.findViewById(R.id.btn_m999i01_health_manager).performClick();
        return follow(main);
    }

    static CStaticData logon(String account, String password) throws Exception {
        M11_I01_Logon logon = logonScreen();
        type(logon, R.id.edt_m11i01_mail, account);
        type(logon, R.id.edt_m11i01_password, password);
        logon.findViewById(R.id.btn_m11i01_logon).performClick();
        return follow(logon);
    }

    /** Waits until `from` starts another screen of the app (not the permission request), and creates, starts and resumes it. */
    private static ActivityController<Activity> controller(Activity from) throws Exception {
        // The intent is kept in an array because the lambda cannot assign a local.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = startedScreen(from)) != null);
        @SuppressWarnings("unchecked")
        Class<Activity> cls = (Class<Activity>) Class.forName(next[0].getComponent().getClassName());
        // setup() creates, starts and resumes the screen from the same intent the app sent.
        return Robolectric.buildActivity(cls, next[0]).setup();
    }

    /** The next screen of the app that `from` started, or null. */
    private static Intent startedScreen(Activity from) {
        // Started intents are drained in order. Those without a component, such as the permission
        // request, are skipped.
        for (Intent i; (i = Shadows.shadowOf(from).getNextStartedActivity()) != null; ) if (i.getComponent() != null) return i;
        return null;
    }

    private static void fillRegistration(Activity reg, String mail, String password, String confirm) {
        type(reg, R.id.txt_m11i02_email, mail);
        // The ID number is the same for every registration, so the duplicate check in
        // registrationChecksItsFieldsAndTheCode trips on the email.
        type(reg, R.id.txt_m11i02_idNumber, "D123456780");
        type(reg, R.id.txt_m11i02_name, "林小華");
        type(reg, R.id.txt_m11i02_password, password);
        type(reg, R.id.txt_m11i02_pass_confirm, confirm);
    }

    /** Picks a date in the picker the button opens (month from 0). */
    private static void pick(Activity a, int button, int year, int month, int day) {
        a.findViewById(button).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(year, month, day);
        // The waitFor that follows lets the date's handling run before the caller goes on.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    private static void pickDayAndTime(Activity add, Calendar day, int hour, int minute) {
        // The day is picked first, then the time picker opens from the time field.
        pick(add, R.id.edt_m11i04_date, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        add.findViewById(R.id.edt_m11i04_tm).performClick();
        TimePickerDialog t = (TimePickerDialog) ShadowDialog.getLatestDialog();
        t.updateTime(hour, minute);
        t.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** A medicine given days days from today, added to the replacement's data. */
    private static void medicine(String dgNo, String name, int days, String forDays, String sourid) {
        Calendar c = Calendar.getInstance();
        // A negative days value dates the medicine in the past, for example -3 is three days ago.
        c.add(Calendar.DATE, days);
        JsonObject m = new JsonObject();
        m.addProperty("IdNo", "A123456789");
        m.addProperty("IpDate", new SimpleDateFormat("yyyyMMdd").format(c.getTime()));
        m.addProperty("DgNo", dgNo);
        m.addProperty("DrugNm", name);
        m.addProperty("Dose", "1 TAB");
        m.addProperty("Days", forDays);
        m.addProperty("Sourid", sourid);
        // Sourid N is placed at the clinic, and any other value at the hospital branch.
        m.addProperty("DtSourLoc", sourid.equals("N") ? "示範診所" : "第一院區");
        HospitalServer.data().getAsJsonArray("hmMedicines").add(m);
    }

    /** The rows of a query on the device's user database, fields joined by | and rows by newline. */
    private static String userDb(String sql) {
        StringBuilder out = new StringBuilder();
        // The user database is opened with the app's key, and the cursor is closed by
        // try-with-resources.
        try (Cursor c = MyDB.getInstance(MyKey.getInstance(RuntimeEnvironment.getApplication()).key, RuntimeEnvironment.getApplication())
                .userDB.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                if (out.length() > 0) out.append('\n');
                // Values are joined with "|" and rows with newlines, so "0630|121|96|140|" means
                // an empty last column.
                for (int i = 0; i < c.getColumnCount(); i++) out.append(i > 0 ? "|" : "").append(c.getString(i));
            }
        }
        return out.toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }


    /** The row of the replacement's list name whose field has value. */
    private static JsonObject kept(String name, String field, String value) {
        for (JsonElement e : HospitalServer.data().getAsJsonArray(name))
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        // null means no entry has this value, which registrationChecksItsFieldsAndTheCode relies
        // on.
        return null;
    }
}
