/*
 * Drives the hospital app's visitor, quick reservation, TOCC, wheelchair and family screens under
 * Robolectric. Each test checks both the dialogs shown and the records added to the JSON arrays of
 * HospitalServer.data(). A test reaches its screen in one of two ways: the real path from the
 * launcher through mainMenu(), function(), regRow() or familyList(), or by building the activity
 * straight from menuIntent() for hospital "2". User moves go through small helpers that follow
 * each tap with waitFor. see(), shown() and press() find a showing dialog by any text it holds.
 * Visit and test dates are always built from today through day() or pickDate(), so the date rules
 * give the same answers on any run date.
 */
package tw.org.galranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import stubs.hospital.HospitalServer;
import tw.org.galranix.M21.CM21I01_Care;
import tw.org.galranix.M21.CM21I02_Tocc;
import tw.org.galranix.M21.CM21I03_QUICK_RESSERVE;
import tw.org.galranix.M21.CM21I04_QuickResQry;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.M999_MainMenu.DataClass.CFunctions;
import tw.org.galranix.myfamily.view.ActivityEditingAccount;
import tw.org.galranix.myfamily.view.ActivityFamilyList;
import tw.org.galranix.myfamily.view.ActivitySearchingBank;
import tw.org.galranix.myfamily.view.ActivityUserInfo;

/** Jobs T1-T7: companion registration and TOCC, quick reservation and pass, wheelchairs, family. */
public class CompanionTest extends AppTest {

    // ---- T1 visitor/companion registration ----

    @Test
    public void careShowsVisitRulesPicksFamilyAndBooksAnotherDay() throws Exception {
        // This walks the real path from the launcher through the hospital choice to the main menu,
        // then opens the function whose id is "Care".
        CM21I01_Care care = function(mainMenu(), "Care");
        spinner(care, R.id.sp_m21i01_hospital).setSelection(1);
        click(care, R.id.btn_m21i01_visitinfo);
        // The visit rules dialog must show its rule text before the family pick is tried.
        see("每床陪病1人，探病每日2次");
        click(care, R.id.btn_m21i01_family);
        // The family button starts a picker activity. The care screen asks with Flag_Query 4,
        // while the wheelchair screen below asks with 5.
        Intent pick = Shadows.shadowOf(care).getNextStartedActivity();
        assertEquals(4, pick.getIntExtra("Flag_Query", 0));
        // This hands back a picked family member as a RESULT_OK result. The care screen must copy
        // IDNumber into the patient id field, as checked next.
        Shadows.shadowOf(care).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("IDType", "2").putExtra("IDNumber", "A123456789").putExtra("USERNAME", "王小明"));
        assertEquals("A123456789", text(care, R.id.edt_m21i01_pat_id));
        // A visit dated tomorrow takes the booking path. A visit dated today goes on to the TOCC
        // form instead, as aVisitTodayGoesOnToTheToccDeclaration shows.
        fillCare(care, day(1));
        // The birthday field refuses focus, so its value is set through the date picker rather
        // than by typing. A birthday 10000 days back, about 27 years, is used.
        assertFalse(care.findViewById(R.id.edt_m21i01_birthday).requestFocus());
        pickDate(care, R.id.edt_m21i01_birthday, -10000);
        click(care, R.id.btn_m21i01_query);
        see("預約完成");
        // last() reads the newest m21Tocc record, which this booking just added.
        JsonObject kept = last("m21Tocc");
        // The kept birthday drops the slashes, so a day shown as yyyy/MM/dd is stored as yyyyMMdd.
        assertEquals(day(-10000).replace("/", ""), kept.get("YBIRTH").getAsString());
        assertEquals("B234567894", kept.get("YID").getAsString());
        assertEquals("A123456789", kept.get("PID").getAsString());
        assertEquals("N", kept.get("ISSYMPTOM").getAsString());
        // EXPDATE uses dashes and can carry a time after the date, so the visit day is compared as
        // a yyyy-MM-dd prefix.
        assertTrue(kept.get("EXPDATE").getAsString().startsWith(day(1).replace("/", "-")));
        // button2, the negative button of the done dialog, must lead back to the main menu.
        press("預約完成", android.R.id.button2);
        assertTrue(follow(care) instanceof CM999I01_MainMenu);
    }

    /**
     * A query with only a lowercase visitor id must list every missing field in one dialog. Then
     * each date rule is broken in turn, and none of the refused sends may add a server record.
     */
    @Test
    public void careCollectsItsChecksAndKeepsTheDateRules() throws Exception {
        // The activity is built straight from the menu's intent for hospital "2", which skips the
        // launcher path.
        CM21I01_Care care = Robolectric.buildActivity(CM21I01_Care.class, menuIntent(CM21I01_Care.class, "2")).setup().get();
        ((EditText) care.findViewById(R.id.edt_m21i01_id)).setText("a123456789");
        click(care, R.id.btn_m21i01_query);
        see("以下資料有誤");
        // shown() joins every text of that dialog, so each missing field's label can be looked for
        // in one string.
        String all = shown("以下資料有誤");
        for (String s : new String[] {"院區別", "病患姓名", "訪客身分證號", "您的姓名", "您的電話", "陪訪日期與時間", "檢測結果或條件"})
            assertTrue(s, all.contains(s));
        // A visit three days out breaks the visit-date limit that the message names.
        fillCare(care, day(3));
        submitExpecting(care, "陪訪日期需小於3日");
        fillCare(care, day(1));
        // With the home test chosen, a test date 4 days ago is refused as too old.
        check(care, R.id.r_m21i01_home_checked);
        pickDate(care, R.id.edt_m21i01_pcr_date, -4);
        submitExpecting(care, "檢測日期大於3日");
        // With this option chosen, a date 10 days ago falls inside the 15-day limit and is
        // refused.
        check(care, R.id.r_m21i01_non_checked);
        pickDate(care, R.id.edt_m21i01_pcr_date, -10);
        submitExpecting(care, "確診日期小於15日");
        // With the vaccine option chosen, a date 5 days ago falls inside the 14-day limit and is
        // refused.
        check(care, R.id.r_m21i01_vaccine);
        pickDate(care, R.id.edt_m21i01_vaccine_date, -5);
        submitExpecting(care, "追加劑接種完成小於14日");
        // None of the four refused sends reached the server.
        assertEquals(0, HospitalServer.data().getAsJsonArray("m21Tocc").size());
    }

    /**
     * With save4next checked, a successful booking must fill a newly built care screen with the
     * patient id, the visitor id and both type radio choices.
     */
    @Test
    public void careRestoresTheSavedAnswers() throws Exception {
        CM21I01_Care care = Robolectric.buildActivity(CM21I01_Care.class, menuIntent(CM21I01_Care.class, "2")).setup().get();
        ((EditText) care.findViewById(R.id.edt_m21i01_pat_id)).setText("A123456789");
        fillCare(care, day(1));
        check(care, R.id.chk_m21i01_save4next);
        click(care, R.id.btn_m21i01_query);
        see("預約完成");
        // This is a second, separate instance, so only what the first one saved can fill its
        // fields.
        CM21I01_Care again = Robolectric.buildActivity(CM21I01_Care.class, menuIntent(CM21I01_Care.class, "2")).setup().get();
        assertEquals("A123456789", text(again, R.id.edt_m21i01_pat_id));
        assertEquals("B234567894", text(again, R.id.edt_m21i01_id));
        assertTrue(((RadioButton) again.findViewById(R.id.r_m21i01_type2)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.r_m21i01_type21)).isChecked());
    }

    // ---- T2 TOCC declaration ----

    @Test
    public void aVisitTodayGoesOnToTheToccDeclaration() throws Exception {
        // A visit dated today must move on to the TOCC declaration instead of ending with the
        // booking dialog.
        CM21I01_Care care = Robolectric.buildActivity(CM21I01_Care.class, menuIntent(CM21I01_Care.class, "2")).setup().get();
        fillCare(care, day(0));
        click(care, R.id.btn_m21i01_query);
        CM21I02_Tocc tocc = follow(care);
        // Sending the empty declaration must name the travel and cluster questions.
        click(tocc, R.id.btn_m21i02_send);
        see("旅遊史", "群聚史");
        // The symptom list is built inside lynSymptom at runtime, so the first symptom is reached
        // as the first child of its first row.
        CheckedTextView fever = (CheckedTextView) ((ViewGroup) ((LinearLayout) tocc.findViewById(R.id.lynSymptom)).getChildAt(0)).getChildAt(0);
        // Checking that first symptom must turn ISSYMPTOM to "Y" and store its label as
        // SYMPTOMITEM.
        fever.performClick();
        check(tocc, R.id.r_m21i02_travel_N);
        check(tocc, R.id.r_m21i02_contactN);
        // The group answer is yes with its first item checked; the record keeps that item's label
        // as GROUPITEM.
        check(tocc, R.id.r_m21i02_groupY);
        check(tocc, R.id.chk_m21i02_group_00);
        click(tocc, R.id.btn_m21i02_send);
        see("登記完成");
        JsonObject kept = last("m21Tocc");
        // The declaration carries the visitor id typed on the care form, so the two screens share
        // that value.
        assertEquals("B234567894", kept.get("YID").getAsString());
        assertEquals("Y", kept.get("ISSYMPTOM").getAsString());
        assertEquals("發燒", kept.get("SYMPTOMITEM").getAsString());
        assertEquals("N", kept.get("ISWARCTY").getAsString());
        assertEquals("家人", kept.get("GROUPITEM").getAsString());
    }

    // ---- T3 quick reservation ----

    @Test
    public void quickReservationBooksTheNextFiveDays() throws Exception {
        // The five-day box books one reservation for each of the next five days.
        CM21I03_QUICK_RESSERVE reserve = function(mainMenu(), "QuickReserve");
        check(reserve, R.id.chkBoxFiveDays);
        quickForm(reserve, R.id.edt_m2103_idnumber, "A123456789");
        click(reserve, R.id.btn_m21i03_reserve);
        see("預約成功!");
        JsonArray kept = HospitalServer.data().getAsJsonArray("m21Reservations");
        // The check is for exactly five records, the first for tomorrow in yyyyMMdd form.
        assertEquals(5, kept.size());
        assertEquals(day(1).replace("/", ""), kept.get(0).getAsJsonObject().get("opdvsdat").getAsString());
        assertEquals("2", kept.get(0).getAsJsonObject().get("idType").getAsString()); // 身分證號
        // The negative button of the success dialog must close the reserve screen.
        press("預約成功!", android.R.id.button2);
        assertTrue(reserve.isFinishing());
    }

    /**
     * This checks the ten-character id rule, the refusal of a repeat booking for the same id, and
     * the refusal of hospital "1" as soon as the screen opens.
     */
    @Test
    public void quickReservationRefusesAShortIdARepeatAndSomeHospitals() throws Exception {
        CM21I03_QUICK_RESSERVE reserve = Robolectric.buildActivity(CM21I03_QUICK_RESSERVE.class,
                menuIntent(CM21I03_QUICK_RESSERVE.class, "2")).setup().get();
        check(reserve, R.id.chkBoxFiveDays);
        // Nine characters are one short of the ten required.
        quickForm(reserve, R.id.edt_m2103_idnumber, "A12345678");
        click(reserve, R.id.btn_m21i03_reserve);
        see("身份證號需為10碼");
        quickForm(reserve, R.id.edt_m2103_idnumber, "A123456789");
        click(reserve, R.id.btn_m21i03_reserve);
        see("預約成功!");
        press("預約成功!", android.R.id.button2);
        // The same five days are already booked, so the refusal names tomorrow and the count stays
        // at 5.
        click(reserve, R.id.btn_m21i03_reserve);
        see("預約失敗!", "已預約 " + day(1));
        assertEquals(5, HospitalServer.data().getAsJsonArray("m21Reservations").size());
        // Building the screen for hospital "1" is enough, because the refusal shows during setup.
        Robolectric.buildActivity(CM21I03_QUICK_RESSERVE.class, menuIntent(CM21I03_QUICK_RESSERVE.class, "1")).setup();
        see("本院區無提供此服務");
    }

    // ---- T4 quick query and pass ----

    @Test
    public void quickQueryWithToccAndBookingShowsThePass() throws Exception {
        // A TOCC record for today at hospital "2" is seeded first, so the query finds the
        // declaration already done.
        JsonObject tocc = new JsonObject();
        tocc.addProperty("LOC", "2");
        tocc.addProperty("YID", "A123456789");
        // EXPDATE is written in the dashed form with a time, the way the care booking stores it.
        tocc.addProperty("EXPDATE", day(0).replace("/", "-") + " 09:00");
        HospitalServer.data().getAsJsonArray("m21Tocc").add(tocc);
        JsonObject booking = new JsonObject();
        booking.addProperty("hospitalID", "2");
        booking.addProperty("idNumber", "A123456789");
        // The booking uses today's date in the compact yyyyMMdd form that the reserve screen
        // stores.
        booking.addProperty("opdvsdat", day(0).replace("/", ""));
        HospitalServer.data().getAsJsonArray("m21Reservations").add(booking);
        CM21I04_QuickResQry query = function(mainMenu(), "QuickQuery");
        // Selection 1 of the id type is the ten-character id checked below.
        spinner(query, R.id.spnIdType).setSelection(1);
        quickForm(query, R.id.edt_m2104_idnumber, "A123456789");
        click(query, R.id.btn_m21i04_next);
        see("您已完成今日TOCC登記");
        // Dismissing the notice goes on to the barcode pass.
        press("您已完成今日TOCC登記", android.R.id.button2);
        QuickResQryBarCodeActivity pass = follow(query);
        // texts() gathers the pass screen's texts, and the id must be among them.
        assertTrue(texts(pass).contains("A123456789"));
        Button toggle = pass.findViewById(R.id.btnChange);
        String before = toggle.getText().toString();
        // Each tap swaps the toggle's own label. Only the change is checked, not which label is
        // shown.
        toggle.performClick();
        assertFalse(before.equals(toggle.getText().toString()));
    }

    /**
     * B234567894 has no seeded TOCC, so the screen sends it to the web form. That form's URL must
     * carry the hospital and the id as query parameters.
     */
    @Test
    public void quickQueryChecksTheIdAndSendsAMissingToccToTheWebForm() throws Exception {
        CM21I04_QuickResQry query = Robolectric.buildActivity(CM21I04_QuickResQry.class,
                menuIntent(CM21I04_QuickResQry.class, "2")).setup().get();
        spinner(query, R.id.spnIdType).setSelection(1);
        quickForm(query, R.id.edt_m2104_idnumber, "A1234");
        click(query, R.id.btn_m21i04_next);
        see("身份證號需為10碼");
        quickForm(query, R.id.edt_m2104_idnumber, "B234567894");
        click(query, R.id.btn_m21i04_next);
        see("未填寫TOCC");
        press("未填寫TOCC", android.R.id.button2);
        CImageViewer web = follow(query);
        assertTrue(web.getIntent().getStringExtra("URL").contains("TOCCXAPP2?hospitalID=2&idNumber=B234567894"));
        // The query button then finds no reservation for that id.
        click(query, R.id.btn_m21i04_qry);
        see("查無資料");
    }

    // ---- T5 TOCC registration check ----

    @Test
    public void registrationQueryDeclaresOnceThenShowsTheCloudTocc() throws Exception {
        // The reg list is reached from the main menu, and this opens its row shown as "TOCC 登記查詢".
        PatientRegistrationQueryActivity reg = regRow(mainMenu(), "TOCC 登記查詢");
        // Next with no hospital chosen must ask for one first.
        click(reg, R.id.btnNext);
        see("請選擇院區");
        // Selection 2 of the spinner gives LOC "2" in the kept record.
        spinner(reg, R.id.spnHospital).setSelection(2);
        ((EditText) reg.findViewById(R.id.edtTxtDate)).setText(day(0));
        ((EditText) reg.findViewById(R.id.edtIdNo)).setText("A123456789");
        ((EditText) reg.findViewById(R.id.edtPhoneNum)).setText("0912345678");
        click(reg, R.id.btnNext);
        // The first check for this patient opens the declaration form.
        CM21I02_Tocc tocc = follow(reg);
        check(tocc, R.id.r_m21i02_travel_N);
        check(tocc, R.id.r_m21i02_contactN);
        check(tocc, R.id.r_m21i02_groupN);
        click(tocc, R.id.btn_m21i02_send);
        see("登記完成");
        // Patient declarations go to m21PatientTocc, separate from the visitors' m21Tocc.
        JsonObject kept = last("m21PatientTocc");
        assertEquals("A123456789", kept.get("PID").getAsString());
        assertEquals("2", kept.get("LOC").getAsString());
        press("登記完成", android.R.id.button2);
        assertTrue(tocc.isFinishing());
        // A second Next with the same inputs shows the cloud TOCC result instead of the form.
        click(reg, R.id.btnNext);
        see("健保署雲端TOCC:近14日無出國旅遊史");
    }

    // ---- T6 wheelchair ----

    @Test
    public void aWheelchairIsRentedThenReturned() throws Exception {
        // The wheelchair screen is the reg list row shown as "輪椅借還".
        WheelChairActivity chair = regRow(mainMenu(), "輪椅借還");
        ((ImageButton) chair.findViewById(R.id.imgBtnWheelScan)).performClick();
        // The scan button starts a scanner activity, and its SCAN_RESULT extra fills the chair id.
        Intent scan = Shadows.shadowOf(chair).getNextStartedActivity();
        Shadows.shadowOf(chair).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "A001"));
        assertEquals("A001", text(chair, R.id.edtWheelChairId));
        click(chair, R.id.btnFamily);
        Intent pick = Shadows.shadowOf(chair).getNextStartedActivity();
        // The wheelchair screen asks the family picker with Flag_Query 5.
        assertEquals(5, pick.getIntExtra("Flag_Query", 0));
        Shadows.shadowOf(chair).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("IDType", "2").putExtra("IDNumber", "A123456789"));
        ((EditText) chair.findViewById(R.id.edtCounterId)).setText("C01");
        ((EditText) chair.findViewById(R.id.edtTel)).setText("0912345678");
        click(chair, R.id.btnSend);
        see("租借成功");
        // a001 is the server's live object, so the return below is seen on it without reading the
        // array again.
        JsonObject a001 = HospitalServer.data().getAsJsonArray("waChairs").get(0).getAsJsonObject();
        assertEquals("A123456789", a001.get("MRPHOST").getAsString());
        assertEquals("2", a001.get("idType").getAsString());
        // Switching to return mode and sending the same form returns the chair.
        click(chair, R.id.btnReturn);
        click(chair, R.id.btnSend);
        see("歸還成功");
        // A return clears MRPHOST to an empty string and adds one record to waReturns.
        assertEquals("", a001.get("MRPHOST").getAsString());
        assertEquals(1, HospitalServer.data().getAsJsonArray("waReturns").size());
    }

    /**
     * The refusals are tried in order: missing fields, an unknown counter, returning a chair that
     * is not rented, and renting a chair that is.
     */
    @Test
    public void wheelchairRefusesMissingFieldsUnknownCountersAndWrongStates() throws Exception {
        WheelChairActivity chair = Robolectric.buildActivity(WheelChairActivity.class, menuIntent(WheelChairActivity.class, "2")).setup().get();
        click(chair, R.id.btnSend);
        // All four missing-field messages come in one dialog, joined by newlines in field order.
        see("請掃描或輸入輪椅編號\n請掃描或輸入櫃台編號\n請輸入證件號碼\n請輸入聯絡電話");
        ((EditText) chair.findViewById(R.id.edtWheelChairId)).setText("A002");
        ((EditText) chair.findViewById(R.id.edtCounterId)).setText("C99");
        // Return mode with counter C99, which the server does not know.
        click(chair, R.id.btnReturn);
        click(chair, R.id.btnSend);
        see("查無此櫃台");
        ((EditText) chair.findViewById(R.id.edtCounterId)).setText("C02");
        click(chair, R.id.btnSend);
        // C02 is a known counter, but the chair has no renter, so it cannot be returned.
        see("此輪椅未借出，無法歸還");
        // The chair at index 1 is given a renter directly in the server data, so the rent try
        // below must be refused.
        HospitalServer.data().getAsJsonArray("waChairs").get(1).getAsJsonObject().addProperty("MRPHOST", "B234567894");
        click(chair, R.id.btnRent);
        ((EditText) chair.findViewById(R.id.edtIdNo)).setText("A123456789");
        ((EditText) chair.findViewById(R.id.edtTel)).setText("0912345678");
        click(chair, R.id.btnSend);
        see("此輪椅已借出");
    }

    // ---- T7 family ----

    @Test
    public void familyMemberIsAddedWithPushAndABankAccount() throws Exception {
        // familyList() gets past the push consent. The member is added with push on, then given a
        // bank account before saving.
        ActivityFamilyList list = familyList(mainMenu());
        ActivityUserInfo add = addMember(list, "王小明", "A123456789", true);
        // The bank button opens the account editor, and that editor's bank field opens the bank
        // search.
        click(add, R.id.edit_bank);
        ActivityEditingAccount account = follow(add);
        click(account, R.id.bank_id);
        ActivitySearchingBank banks = follow(account);
        ((EditText) banks.findViewById(R.id.search)).setText("903");
        ListView lv = banks.findViewById(R.id.list_view);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        lv.performItemClick(null, 0, 0);
        // Robolectric does not pass a finished activity's result to its caller by itself, so each
        // child's result intent is handed back with receiveResult.
        Shadows.shadowOf(account).receiveResult(banks.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(banks).getResultIntent());
        ((EditText) account.findViewById(R.id.account)).setText("1234567");
        click(account, R.id.ok);
        Shadows.shadowOf(add).receiveResult(account.getIntent(), Activity.RESULT_OK, Shadows.shadowOf(account).getResultIntent());
        // The chosen bank's name must show on the bank button of the member screen.
        assertEquals("測試銀行", ((Button) add.findViewById(R.id.edit_bank)).getText().toString());
        saveMember(list, add);
        waitFor(() -> texts(list).contains("王小明"));
        // Saving with push on registers a device record for the id. Its notificationStatus holds
        // JSON text with isEnable set to "Y".
        JsonObject device = last("ws23Devices");
        assertEquals("A123456789", device.get("idNumber").getAsString());
        assertTrue(device.get("notificationStatus").getAsString().contains("\"isEnable\" : \"Y\""));
    }

    /**
     * A second save of the same member is refused by toast. An unknown patient with push on is
     * saved anyway after the push failure dialog. Then a member is deleted from its own screen.
     */
    @Test
    public void familyRefusesADuplicateSavesAnUnknownPatientWithoutPushAndDeletes() throws Exception {
        ActivityFamilyList list = familyList(mainMenu());
        saveMember(list, addMember(list, "王小明", "A123456789", false));
        ActivityUserInfo again = addMember(list, "王小明", "A123456789", false);
        header(again).performClick();
        // The duplicate is reported only as a toast. The screen stays open and is finished by
        // hand.
        waitFor(() -> "此家人已存在。".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        again.finish();
        // C123456789 with push on is expected to fail the push setup. button1 of that dialog goes
        // on with the save.
        ActivityUserInfo stranger = addMember(list, "路人", "C123456789", true);
        header(stranger).performClick();
        see("無法設定推播資訊");
        press("無法設定推播資訊", android.R.id.button1);
        refresh(list, stranger);
        ListView lv = list.findViewById(R.id.list);
        // The list must hold the first member and the stranger.
        assertEquals(2, lv.getAdapter().getCount());
        // Row 0 opens in a view screen, whose header button is tapped before its delete button.
        lv.performItemClick(null, 0, 0);
        ActivityUserInfo view = follow(list);
        header(view).performClick();
        click(view, R.id.delete_user);
        refresh(list, view);
        assertEquals(1, lv.getAdapter().getCount());
        assertEquals(1, HospitalServer.data().getAsJsonArray("ws23Devices").size());
    }

    // ---- the app's paths and the user's moves ----

    /** Launcher -> first-time hospital choice of the second campus ("2") -> main menu. */
    private static CM999I01_MainMenu mainMenu() throws Exception {
        // The activity after the launcher is the hospital choice, where row 1 is taken.
        Activity first = follow(launch());
        ((ListView) first.findViewById(R.id.lst_m00i01_hospitalSetting)).performItemClick(null, 1, 0);
        // The finish button is looked up only after the choice, so the wait covers it showing up
        // later.
        waitFor(() -> first.findViewById(R.id.btn_m00i01_finish) != null);
        click(first, R.id.btn_m00i01_finish);
        CM999I01_MainMenu menu = follow(first);
        while (Shadows.shadowOf(menu).getNextStartedActivity() != null) ; // its calendar permission request
        return menu;
    }

    /** The main menu's function button of that function id. */
    private static <T extends Activity> T function(CM999I01_MainMenu menu, String id) throws Exception {
        // A linear search over the menu's function list. An id that is not there runs past the end
        // and throws.
        int i = 0;
        while (!CFunctions.getFunctionsAry(menu).get(i).function_id.equals(id)) i++;
        // Function buttons are named by their index, so index 3 is looked up as
        // btn_m999i01_functions_3 at runtime.
        menu.findViewById(menu.getResources().getIdentifier("btn_m999i01_functions_" + i, "id", menu.getPackageName())).performClick();
        return follow(menu);
    }

    /** Main menu "reg" button -> its data-driven list -> the row shown as display. */
    private static <T extends Activity> T regRow(CM999I01_MainMenu menu, String display) throws Exception {
        // The reg button opens a list built from data, and row() taps the row whose text is
        // display.
        click(menu, R.id.btn_m999i01_reg);
        return row(follow(menu), display);
    }

    /** Settings tab -> 我的設定 -> push setting, agreeing to its consent -> family list. */
    private static ActivityFamilyList familyList(CM999I01_MainMenu menu) throws Exception {
        TabLayout tabs = menu.findViewById(R.id.tab_m999i01_bottom);
        // Tabs are matched by their content description "setting", not by position.
        for (int i = 0; i < tabs.getTabCount(); i++)
            if ("setting".contentEquals(tabs.getTabAt(i).getContentDescription())) tabs.getTabAt(i).select();
        Activity setting = row(follow(menu), "我的設定");
        click(setting, R.id.btn_m00i02_push_setting);
        // The push setting first shows a consent dialog, answered here with button2 to go on to
        // the family list.
        see(setting.getString(R.string.push_agree));
        press(setting.getString(R.string.push_agree), android.R.id.button2);
        return follow(setting);
    }

    /**
     * The header's right button on the list opens the add screen. This fills name, id type 1, id,
     * the birthday button's text and the push box, without saving.
     */
    private static ActivityUserInfo addMember(ActivityFamilyList list, String name, String id, boolean push) throws Exception {
        header(list).performClick();
        ActivityUserInfo add = follow(list);
        ((EditText) add.findViewById(R.id.user_name)).setText(name);
        spinner(add, R.id.sp_idType).setSelection(1);
        ((EditText) add.findViewById(R.id.user_id)).setText(id);
        ((Button) add.findViewById(R.id.birthday)).setText("1980/01/01");
        ((CheckBox) add.findViewById(R.id.cbx_push_note)).setChecked(push);
        return add;
    }

    /** Header "save", then the list gets the screen's result. */
    private static void saveMember(ActivityFamilyList list, ActivityUserInfo add) {
        // On the add or view screen, the header's right button saves.
        header(add).performClick();
        waitFor(add::isFinishing);
        refresh(list, add);
    }

    /**
     * Once done has finished, its result code is handed back to the list with no data intent.
     */
    private static void refresh(ActivityFamilyList list, Activity done) {
        waitFor(done::isFinishing);
        Shadows.shadowOf(list).receiveResult(done.getIntent(), Shadows.shadowOf(done).getResultCode(), null);
    }

    /**
     * The right button inside the shared header layout is add on the family list and save on the
     * member screen.
     */
    private static Button header(Activity a) {
        return a.findViewById(R.id.header).findViewById(R.id.right);
    }

    /** Everything but the hospital and the visitor's choices of the PCR block, for the visit date. */
    private static void fillCare(CM21I01_Care care, String date) {
        // The hospital spinner and the visitor id match what the tests assert, B234567894 at
        // selection 1.
        spinner(care, R.id.sp_m21i01_hospital).setSelection(1);
        ((EditText) care.findViewById(R.id.edt_m21i01_pat_name)).setText("王小明");
        ((EditText) care.findViewById(R.id.edt_m21i01_id)).setText("B234567894");
        ((EditText) care.findViewById(R.id.edt_m21i01_your_name)).setText("陳美麗");
        ((EditText) care.findViewById(R.id.edt_m21i01_tel)).setText("0922333444");
        // These type choices are the ones careRestoresTheSavedAnswers expects to see restored.
        check(care, R.id.r_m21i01_type2);
        check(care, R.id.r_m21i01_type21);
        check(care, R.id.r_m21i01_type31);
        ((EditText) care.findViewById(R.id.edt_m21i01_birthday)).setText("1990/06/15");
        check(care, R.id.r_m21i01_sex_f);
        ((EditText) care.findViewById(R.id.edt_m21i01_date)).setText(date);
        ((EditText) care.findViewById(R.id.edt_m21i01_time)).setText("10:00");
        // The free option answers the test-condition block. The date-rule test switches to other
        // options after calling this.
        check(care, R.id.r_m21i01_free);
    }

    /**
     * This sends the care form, waits for the given message and dismisses it with the negative
     * button, so the next try starts with no dialog in the way.
     */
    private static void submitExpecting(CM21I01_Care care, String message) {
        click(care, R.id.btn_m21i01_query);
        see(message);
        press(message, android.R.id.button2);
    }

    /** Opens the date picker of the field and picks today + days. */
    private static void pickDate(Activity a, int field, int days) {
        // Tapping the field opens the platform date picker.
        click(a, field);
        android.app.DatePickerDialog picker = null;
        // The last DatePickerDialog among the shown dialogs is the one used. If none was shown,
        // picker stays null and the next line throws.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof android.app.DatePickerDialog) picker = (android.app.DatePickerDialog) d;
        Calendar c = Calendar.getInstance();
        // Calendar counts months from 0, the same as updateDate, so no month shift is needed here.
        c.add(Calendar.DATE, days);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /**
     * The id field is cast to TextView, which also covers an EditText. Name and phone use the
     * field ids the reserve and query screens share.
     */
    private static void quickForm(Activity a, int idField, String id) {
        ((TextView) a.findViewById(idField)).setText(id);
        ((EditText) a.findViewById(R.id.edtName)).setText("王小明");
        ((EditText) a.findViewById(R.id.edtTel)).setText("0912345678");
    }

    /** The Intent the main menu builds for a function of class cls at that hospital. */
    private static Intent menuIntent(Class<?> cls, String hospital) {
        // These are the extras that the main menu puts on a function's intent. The same value goes
        // into both hospital and hospitalID.
        return new Intent().setClassName("tw.org.galranix", cls.getName()).putExtra("hospital", hospital)
                .putExtra("hospitalID", hospital).putExtra("hospitalName", "示範醫院").putExtra("theFunctionID", "");
    }

    /**
     * Counts in calendar days from now, so month and year ends roll over. A negative offset gives
     * a past date.
     */
    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        // The result is yyyy/MM/dd in the default locale. Callers strip or swap the slashes to
        // match the server's formats.
        return new SimpleDateFormat("yyyy/MM/dd").format(c.getTime());
    }

    /**
     * The newest record is the last element. An empty array throws because index -1 is read.
     */
    private static JsonObject last(String name) {
        JsonArray a = HospitalServer.data().getAsJsonArray(name);
        return a.get(a.size() - 1).getAsJsonObject();
    }

    private static Spinner spinner(Activity a, int id) {
        return a.findViewById(id);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Every tap is followed by waitFor(() -> true) before the test reads the screen.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /**
     * setChecked is called directly instead of a click, so an already checked button stays
     * checked.
     */
    private static void check(Activity a, int id) {
        ((android.widget.CompoundButton) a.findViewById(id)).setChecked(true);
    }

    /** Waits until a shown dialog holds all these texts. */
    private static void see(String... all) {
        // The dialog is found by the first text alone, and the wait goes on until it holds every
        // other text too.
        waitFor(() -> {
            String t = shown(all[0]);
            for (String a : all) if (!t.contains(a)) return false;
            return true;
        });
    }

    /** All texts of the shown dialog that holds text, "" when none. */
    private static String shown(String text) {
        // Returns "" when no showing dialog holds text, so see() keeps waiting.
        Dialog d = dialog(text);
        if (d == null) return "";
        StringBuilder b = new StringBuilder();
        // Reads the dialog's whole view tree from its decor view.
        collectTexts(d.getWindow().getDecorView(), b);
        return b.toString();
    }

    private static Dialog dialog(String text) {
        // A dialog that is no longer showing adds no text, so it cannot match a non-empty text.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            StringBuilder b = new StringBuilder();
            if (d.isShowing()) collectTexts(d.getWindow().getDecorView(), b);
            // The first dialog in shown order that holds the text is returned.
            if (b.toString().contains(text)) return d;
        }
        return null;
    }

    private static void collectTexts(View v, StringBuilder b) {
        // Depth-first walk in which every TextView, buttons and fields included, adds its text and
        // a newline.
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), b);
    }

    /** Presses the button (android.R.id.button1 positive, button2 negative) of the shown dialog that holds text. */
    private static void press(String text, int button) {
        // If no showing dialog holds the text, dialog() gives null and this throws.
        dialog(text).findViewById(button).performClick();
        waitFor(() -> true);
    }
}
