/*
 * Robolectric tests of the booking query, saved records, reminders, push messages and clinic
 * progress, each driven by the taps a user makes. Each test reaches its screen through the helpers
 * at the bottom (mainMenu, then row, then follow), acts on that screen, and then checks two
 * stores. One is the app's user database, opened through MyDB with the key from MyKey. The other
 * is the JSON data of the hospital-service replacement, which the base class's @Before resets.
 * today() rewrites that data in place, so it has to run before any screen reads the sessions.
 */
package tw.org.galranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TimePicker;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sqlcipher.database.SQLiteDatabase;

import stubs.hospital.HospitalServer;
import tw.org.galranix.M03_Reg.M03_I06_Reg_Dept_List;
import tw.org.galranix.M03_Reg.M03_I13_Reg_Doctor_List;
import tw.org.galranix.M03_Reg.M03_I16_Reg_Register;
import tw.org.galranix.M04_RegQuery.M04_I08_Reg_Query_User;
import tw.org.galranix.M04_RegQuery.M04_i07_Reg_Query;
import tw.org.galranix.M04_RegQuery.M04_i24_Reg_Query_List;
import tw.org.galranix.M04_RegQuery.M04_i25_Reg_Query_Detail;
import tw.org.galranix.M05.M05_I00_RegRec;
import tw.org.galranix.M05.M05_I27_PushNotificationList;
import tw.org.galranix.M05.M05_I28_PushNotificaiton_Detail;
import tw.org.galranix.M05.M05_i26_Notices_List;
import tw.org.galranix.M06.M06_I00_UserList;
import tw.org.galranix.M06.M06_I01_User_OPD;
import tw.org.galranix.M06.M06_I09_CallDeptList;
import tw.org.galranix.M06.M06_I12_CallQryList;
import tw.org.galranix.M12.M12_I02_Surgery_List;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.util.model.SharedPreferencesHelper;
import tw.org.galranix.util.model.captcha.Captcha;

/** Jobs Q1-Q8: booking query, records, reminders, push list and clinic progress. */
public class BookingQueryTest extends AppTest {

    @Test
    public void q1QueryListsTheBookingsAndSavesThem() throws Exception {
        // query moves the seeded bookings and sessions to today before it opens the main menu.
        M04_i24_Reg_Query_List list = query("A123456789", "掛號查詢");
        assertEquals(2, ((ListView) list.findViewById(R.id.lst_m04i24_register)).getCount());
        assertTrue(texts(list).contains("林醫師"));
        // answer blocks until a shown alert has exactly this message, or until waitFor's 20-second
        // limit runs out, so the two prompts are answered in the order they show.
        answer(list.getString(R.string.AddToRecRecord), list.getString(R.string.yes));
        answer(list.getString(R.string.ask_add_family), list.getString(R.string.yes));
        // Both listed bookings become REG_RECORD rows, but the one person queried gives only one
        // Family row.
        assertEquals(2, count(list, "REG_RECORD"));
        assertEquals(1, count(list, "Family"));
    }

    @Test
    public void q2FamilyListHandsThePersonToItsCaller() throws Exception {
        // family() writes the person straight into the database, so each user picker lists exactly
        // one row. The same main menu is reused for the later surgery path.
        Activity menu = family(mainMenu());
        M04_I08_Reg_Query_User users = row(menu, R.id.btn_m999i01_reg, "掛號查詢");
        ((ListView) users.findViewById(R.id.lst_m04i08_user)).performItemClick(null, 0, 0);
        // Tapping the only row hands the person to the booking list through the IDNumber and
        // IDType extras.
        M04_i24_Reg_Query_List list = follow(users);
        assertEquals("A123456789", list.getIntent().getStringExtra("IDNumber"));
        assertEquals("2", list.getIntent().getStringExtra("IDType"));
        // The list loads on a worker thread, so its two rows are awaited before the menu is used
        // again.
        waitFor(() -> ((ListView) list.findViewById(R.id.lst_m04i24_register)).getCount() == 2);
        M04_I08_Reg_Query_User surgery = row(menu, R.id.btn_m999i01_hospitalized, "手術排程");
        ((ListView) surgery.findViewById(R.id.lst_m04i08_user)).performItemClick(null, 0, 0);
        // next() only reads the started intent; the surgery screen is never built. Note that its
        // extra key is the lowercase idNumber.
        Intent next = next(surgery);
        assertEquals(M12_I02_Surgery_List.class.getName(), next.getComponent().getClassName());
        assertEquals("A123456789", next.getStringExtra("idNumber"));
    }

    @Test
    public void aFamilyMemberWithoutANameIsListedByItsShortChartNumber() throws Exception {
        Activity menu = mainMenu();
        // The row has an empty Name and Id but chart number 1234, so the picker has to build its
        // label from the chart number alone.
        exec(menu, "insert into Family(Name,Birthday,Id,Patnumber,IdType,Push) values('','19800101','','1234',0,'N')");
        M04_I08_Reg_Query_User users = row(menu, R.id.btn_m999i01_reg, "掛號查詢");
        // The expected list is the picker's entire text: one row holding only that label.
        assertEquals(List.of("初診1234..."), listTexts(users.findViewById(R.id.lst_m04i08_user)));
    }

    @Test
    public void q3DetailOpensTheMapAndStartsTheVideoVisitOnce() throws Exception {
        M04_i24_Reg_Query_List list = query("A123456789", "掛號查詢");
        // Row 0 is the booking that has a map icon; row 1 is the video booking.
        M04_i25_Reg_Query_Detail detail = detail(list, 0);
        detail.findViewById(R.id.map_icon).performClick();
        Intent map = next(detail);
        assertEquals(CImageViewer.class.getName(), map.getComponent().getClassName());
        // Only the tail of the map URL is checked, so a change to the host or path does not fail
        // this test.
        assertTrue(map.getStringExtra("URL").endsWith("branch=1&shis=&ehis=0100"));
        M04_i25_Reg_Query_Detail video = detail(list, 1);
        assertEquals("預約視訊門診", ((Button) video.findViewById(R.id.btn_m04i25_vedio_meeting)).getText().toString());
        video.findViewById(R.id.btn_m04i25_vedio_meeting).performClick();
        // dialogWith waits for whichever shown alert contains the phone field, and the phone comes
        // prefilled.
        AlertDialog contact = dialogWith(R.id.edt_m04i25_pa_dla__phone);
        assertEquals("0912345678", ((EditText) contact.findViewById(R.id.edt_m04i25_pa_dla__phone)).getText().toString());
        ((EditText) contact.findViewById(R.id.edt_m04i25_pa_dla__address_01)).setText("中山路");
        ((EditText) contact.findViewById(R.id.edt_m04i25_pa_dla__address_04)).setText("5");
        // The first and fourth address fields (street and number) are filled before confirming.
        contact.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent room = next(video);
        assertEquals("https://video.hospital.example/room/D002", room.getDataString());
        // After the one room link, no further screen was started, so a single press starts the
        // visit once.
        assertEquals(null, Shadows.shadowOf(video).getNextStartedActivity());
        JsonObject booking = booking("D002");
        assertEquals("Y", booking.get("videoOnline").getAsString());
        // The replacement stored the two address fields joined as a suffix after a comma.
        assertTrue(booking.get("videosite").getAsString().endsWith(",中山路5號"));
        // a video visit booked in the app opens its session's meeting link
        M03_I06_Reg_Dept_List depts = follow(RegistrationTest.hub(1, 0));
        waitFor(() -> texts(depts).contains("內科部"));
        M03_I13_Reg_Doctor_List table = follow(RegistrationTest.child(depts, 0, 0));
        waitFor(() -> RegistrationTest.shows(table, "視訊門診"));
        M03_I16_Reg_Register reg = follow(RegistrationTest.slot(table, 0, 2));
        waitFor(() -> texts(reg).contains("林志明"));
        // fill enters the ID and the birthday 1 January 1980, where the month is 0-based.
        RegistrationTest.fill(reg, "A123456789", 1980, 0, 1);
        ((EditText) reg.findViewById(R.id.edt_m03i16_vedio_cellphone)).setText("0912345678");
        reg.findViewById(R.id.btn_m03i16_reg_ok).performClick();
        // This consumes the screen the booking opens, so the following launch starts from a clean
        // queue.
        follow(reg);
        // On this second launch, the screen the launcher opens is used directly as the menu,
        // without the hospital choice that mainMenu makes. Row 1 is then chosen from the video
        // query's list.
        M04_i25_Reg_Query_Detail mine = detail(query(follow(launch()), "A123456789", "視訊看診查詢"), 1);
        mine.findViewById(R.id.btn_m04i25_vedio_meeting).performClick();
        contact = dialogWith(R.id.edt_m04i25_pa_dla__phone);
        ((EditText) contact.findViewById(R.id.edt_m04i25_pa_dla__address_01)).setText("中山路");
        ((EditText) contact.findViewById(R.id.edt_m04i25_pa_dla__address_04)).setText("5");
        contact.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The expected link ends in the session's meeting id V01, not in the doctor id D002 used
        // by the earlier room link.
        assertEquals("https://video.hospital.example/room/V01", next(mine).getDataString());
    }

    @Test
    public void q4RecordsRegisterAgainAndDeleteOnSave() throws Exception {
        Activity menu = mainMenu();
        record(menu, "D001");
        record(menu, "D002");
        // The main menu's function buttons are numbered by their position in aryFunctions. If
        // RegRecord were the third entry, fn would be 2, and the id would be looked up by the name
        // btn_m999i01_functions_2.
        int fn = 0;
        while (!CM999I01_MainMenu.aryFunctions.get(fn).function_id.equals("RegRecord")) fn++;
        menu.findViewById(menu.getResources().getIdentifier("btn_m999i01_functions_" + fn, "id", menu.getPackageName())).performClick();
        M05_I00_RegRec records = follow(menu);
        ListView rows = records.findViewById(R.id.lst_m05i00_reg_rec);
        assertEquals(2, rows.getCount());
        // The row's register button starts quick registration, with isQuick set to Y.
        rowView(rows, 0).findViewById(R.id.btn_m05i00_reg).performClick();
        Intent again = next(records);
        assertEquals(M03_I16_Reg_Register.class.getName(), again.getComponent().getClassName());
        assertEquals("Y", again.getStringExtra("isQuick"));
        records.findViewById(R.id.btn_m05i00_edit).performClick();
        // In edit mode a delete only marks the row: REG_RECORD still has 2 rows until save writes
        // the change.
        rowView(rows, 0).findViewById(R.id.btn_m05i00_delete).performClick();
        answer(records.getString(R.string.RegRecDeleteMessage), records.getString(R.string.sure));
        assertEquals(2, count(records, "REG_RECORD"));
        records.findViewById(R.id.btn_m05i00_save).performClick();
        assertEquals(1, count(records, "REG_RECORD"));
        assertEquals(1, rows.getCount());
        // The records screen links to the reminder list.
        records.findViewById(R.id.btn_m05i00_tonotices).performClick();
        assertEquals(M05_i26_Notices_List.class.getName(), next(records).getComponent().getClassName());
    }

    @Test
    public void q5RemindersOfTheLastThreeDaysChangeTimeAndDelete() throws Exception {
        Activity menu = mainMenu();
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHHmm");
        // One reminder lies one day ahead and the other four days back, so only the first falls
        // inside the list's last three days and the list shows exactly one row.
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        exec(menu, "insert into Notification(alarmsn,hospitalID,regCode,date_notification,msg) values(1,'1','r1',?,'近期回診')", f.format(new Date(now + day)));
        exec(menu, "insert into Notification(alarmsn,hospitalID,regCode,date_notification,msg) values(2,'1','r2',?,'過期回診')", f.format(new Date(now - 4 * day)));
        M05_i26_Notices_List notices = row(menu, R.id.btn_m999i01_reg, "回診提醒");
        ListView rows = notices.findViewById(R.id.lst_m05i26_notices);
        assertEquals(1, rows.getCount());
        notices.findViewById(R.id.btn_m05i26_edit).performClick();
        rowView(rows, 0).findViewById(R.id.btn_m05i26_changetime).performClick();
        // The latest dialog is the app's own date-and-time picker, not a DatePickerDialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) picker.findViewById(R.id.dp_date)).updateDate(2031, 0, 2);
        ((TimePicker) picker.findViewById(R.id.tp_time)).setHour(7);
        ((TimePicker) picker.findViewById(R.id.tp_time)).setMinute(45);
        // updateDate's month is 0-based, so 2031, 0, 2 with 7:45 is stored as 203101020745 in the
        // yyyyMMddHHmm form.
        picker.findViewById(R.id.btn_date_time_ok).performClick();
        assertEquals("203101020745", string(notices, "select date_notification from Notification where alarmsn=1"));
        // Changing the time leaves exactly one scheduled alarm.
        assertEquals(1, Shadows.shadowOf((AlarmManager) notices.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
        rowView(rows, 0).findViewById(R.id.btn_m05i26_notices_list_item_message_delete).performClick();
        answer(notices.getString(R.string.WantDeleteNotices), notices.getString(R.string.sure));
        // The marked delete takes effect only on save.
        notices.findViewById(R.id.btn_m05i26_save).performClick();
        assertEquals(0, rows.getCount());
        // The expired reminder, which was never listed, stays in the table; the deleted reminder's
        // alarm is gone as well.
        assertEquals(1, count(notices, "Notification"));
        assertEquals(0, Shadows.shadowOf((AlarmManager) notices.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().size());
    }

    @Test
    public void q6PushListNewestFirstReadAndDelete() throws Exception {
        // pushList registers device DEV-0001 and opens the push list with its two messages.
        M05_I27_PushNotificationList push = pushList();
        ListView rows = push.findViewById(R.id.lst_m05_i27_push_list);
        assertTrue(texts(push).contains("DEV-0001"));
        // Newest first: row 0 is this title, and row 1 turns out to be N1.
        assertEquals("流感疫苗開打", ((Map<?, ?>) rows.getItemAtPosition(0)).get("title"));
        // Row 0 opens the image viewer, while row 1 opens the detail screen.
        rows.performItemClick(null, 0, 0);
        assertEquals(CImageViewer.class.getName(), next(push).getComponent().getClassName());
        rows.performItemClick(null, 1, 0);
        M05_I28_PushNotificaiton_Detail detail = follow(push);
        assertTrue(texts(detail).contains("林醫師 12/20 上午門診停診。"));
        // Marking N1 as read reaches the replacement from a worker thread, so it is awaited.
        waitFor(() -> "Y".equals(push("N1").get("isRead").getAsString()));
        push.findViewById(R.id.btn_m05i27_edit).performClick();
        // Row 0 here is N2, so this delete removes N2 from the replacement.
        rowView(rows, 0).findViewById(R.id.btn_m05i27_notices_list_item_message_delete).performClick();
        answer(push.getString(R.string.WantDeleteNotices), push.getString(R.string.sure));
        waitFor(() -> rows.getCount() == 1);
        assertEquals(null, push("N2"));
        // The intent a push tap builds is taken from the service's intent stack. Opening the list
        // with that intent forwards at once to the message's detail.
        Intent tap = Robolectric.setupService(MyFirebaseMessagingService.class).makeIntentStack(push, "N1")[1]; // a push tap
        M05_I27_PushNotificationList fromPush = Robolectric.buildActivity(M05_I27_PushNotificationList.class, tap).setup().get();
        assertEquals(M05_I28_PushNotificaiton_Detail.class.getName(), next(fromPush).getComponent().getClassName());
    }

    @Test
    public void q7DepartmentProgressFromTheSessions() throws Exception {
        // The departments and progress come from today's sessions, so the seeded dates are moved
        // to today first.
        today();
        M06_I09_CallDeptList depts = row(mainMenu(), R.id.btn_m999i01_reg, "看診進度");
        ExpandableListView groups = depts.findViewById(R.id.lst_m06_i09_dept_list);
        // The groups load on a worker thread; exactly one group is expected.
        waitFor(() -> groups.getExpandableListAdapter() != null && groups.getExpandableListAdapter().getGroupCount() == 1);
        // The two departments are cached in the hospital database, not in the user database.
        assertEquals(2, count(MyDB.getInstance(MyKey.getInstance(depts).key, depts).hospitalDB, "DEPT_FOR_OPD"));
        groups.expandGroup(0);
        // A condition that is always true idles the main looper once, so the expansion is applied.
        waitFor(() -> true);
        // Flat position 0 is the open group's header, so position 1 is its first child.
        groups.performItemClick(null, 1, 0); // the first department of the open group
        // The first tap's screen is closed mid-load, and its late answer must show no dialog; the
        // second tap then opens the screen for real.
        leaveWhileLoading(depts);
        groups.performItemClick(null, 1, 0);
        M06_I12_CallQryList progress = follow(depts);
        progress.findViewById(R.id.rNoonType1).performClick();
        ListView rows = progress.findViewById(R.id.lstCurrSeq);
        // With number 3 called, the waiting numbers 8 and 12 give a count of 2.
        waitFor(() -> rows.getCount() == 1 && texts(progress).contains("3"));
        assertTrue(texts(progress).contains("林醫師"));
        assertTrue(texts(progress).contains("2")); // 8 and 12 wait after 3
        session("D001").addProperty("calledNumber", "9");
        progress.findViewById(R.id.btnUpdateSeq).performClick();
        // After calledNumber becomes 9, only 12 still waits, which gives 9 and 1.
        waitFor(() -> texts(progress).contains("9") && texts(progress).contains("1"));
        // a refresh with fewer rows: the shown list keeps its rows until the answer is shown
        session("D001").addProperty("opdTimeID", "0");
        progress.findViewById(R.id.btnUpdateSeq).performClick();
        while (workersRunning()) Thread.sleep(20);
        // While the answer is unshown, the list and its adapter must still agree on the old row
        // count.
        assertEquals(rows.getCount(), rows.getAdapter().getCount());
        waitFor(() -> rows.getCount() == 0);
    }

    @Test
    public void q8PersonProgressFromTheSessions() throws Exception {
        today();
        // The family person is the only row of the progress user list.
        M06_I00_UserList users = row(family(mainMenu()), R.id.btn_m999i01_reg, "看診進度");
        ((ListView) users.findViewById(R.id.lst_m06i00_user)).performItemClick(null, 0, 0);
        // As in q7, the first screen is left mid-load and then reopened.
        leaveWhileLoading(users);
        ((ListView) users.findViewById(R.id.lst_m06i00_user)).performItemClick(null, 0, 0);
        M06_I01_User_OPD mine = follow(users);
        ListView rows = mine.findViewById(R.id.lst_m06i01_user_odp);
        waitFor(() -> rows.getCount() == 2);
        assertTrue(texts(mine).contains("王小明，您共有 2 筆本機掛號記錄於今日看診"));
        assertTrue(texts(mine).contains("12"));
        // Of the person's two bookings today, the one with number 8 stands before 12, so 1 is
        // shown as waiting.
        assertTrue(texts(mine).contains("1")); // 8 waits before 12
    }

    @Test
    public void queryChecksCaptchaIdBirthdayThenTheServerRefusesAWrongBirthday() throws Exception {
        M04_i07_Reg_Query form = row(mainMenu(), R.id.btn_m999i01_reg, "掛號查詢");
        // The captcha is made asynchronously, so the private field is polled until it is set.
        waitFor(() -> captcha(form) != null);
        form.findViewById(R.id.btn_m04i07_query).performClick();
        dialog(form.getString(R.string.CaptchaWrong));
        ((EditText) form.findViewById(R.id.btn_m04i07_InputCaptcha)).setText(captcha(form).answer.toLowerCase());
        form.findViewById(R.id.btn_m04i07_query).performClick();
        dialog(form.getString(R.string.PleaseInputID));
        ((EditText) form.findViewById(R.id.edt_m04i07_id_num)).setText("A123456789");
        // A 10-letter ID opens the birthday picker at once; dismissing it leaves the birthday
        // empty for the next check.
        ShadowDialog.getLatestDialog().dismiss(); // the birthday picker the ID opened
        form.findViewById(R.id.btn_m04i07_query).performClick();
        dialog(form.getString(R.string.PleaseInputBirthday));
        form.findViewById(R.id.btn_m04i07_DateSelector).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // 1 January 1981 differs from the 1980 birthday the other queries use, so the replacement
        // refuses the query after the list screen opens.
        picker.updateDate(1981, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        form.findViewById(R.id.btn_m04i07_query).performClick();
        M04_i24_Reg_Query_List list = follow(form);
        dialog("生日與病歷資料不符");
        assertEquals(0, ((ListView) list.findViewById(R.id.lst_m04i24_register)).getCount());
    }

    @Test
    public void videoQueryListsOnlyVideoBookings() throws Exception {
        M04_i24_Reg_Query_List list = query("A123456789", "視訊看診查詢");
        // The video query sets this static flag of the app.
        assertTrue(CgmhActivity.isVedioQry);
        assertEquals(1, ((ListView) list.findViewById(R.id.lst_m04i24_register)).getCount());
        assertTrue(texts(list).contains("張醫師"));
    }

    @Test
    public void reminderSetAndCancelThenCancellingTheBookingCleansUp() throws Exception {
        M04_i24_Reg_Query_List list = query("A123456789", "掛號查詢");
        answer(list.getString(R.string.AddToRecRecord), list.getString(R.string.yes));
        M04_i25_Reg_Query_Detail detail = detail(list, 0);
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) detail.getSystemService(Context.ALARM_SERVICE));
        // Each press toggles the reminder: it adds a Notification row and an alarm, or removes
        // both.
        detail.findViewById(R.id.tb_m04i25_notifity).performClick();
        assertEquals(1, count(detail, "Notification"));
        assertEquals(1, alarms.getScheduledAlarms().size());
        detail.findViewById(R.id.tb_m04i25_notifity).performClick();
        assertEquals(0, count(detail, "Notification"));
        assertEquals(0, alarms.getScheduledAlarms().size());
        // The reminder is turned on again, so that cancelling the booking has something to clean
        // up.
        detail.findViewById(R.id.tb_m04i25_notifity).performClick();
        detail.findViewById(R.id.btn_m04i2_cancel_register).performClick();
        answer(detail.getString(R.string.WantCancalRegister), detail.getString(R.string.sure));
        dialog(detail.getString(R.string.CancalRegisterFinished));
        assertEquals(null, booking("D001"));
        assertEquals(0, count(detail, "Notification"));
        assertEquals(0, alarms.getScheduledAlarms().size());
        // group_concat over the remaining rows returns just D002, so only the cancelled booking's
        // record was deleted.
        assertEquals("D002", string(detail, "select group_concat(DOCTORID) from REG_RECORD"));
    }

    @Test
    public void pushDeleteAllKeepsOtherDevicesMessages() throws Exception {
        M05_I27_PushNotificationList push = pushList();
        ListView rows = push.findViewById(R.id.lst_m05_i27_push_list);
        push.findViewById(R.id.btn_m05i27_edit).performClick();
        // Delete-all works only in edit mode.
        push.findViewById(R.id.btn_m05i27_delete_all).performClick();
        answer(push.getString(R.string.want_delete_all_push), push.getString(R.string.sure));
        waitFor(() -> rows.getCount() == 0);
        // Only this device's two messages are deleted; N3, which belongs to DEV-0002, stays.
        assertEquals(1, HospitalServer.data().getAsJsonArray("pushMessages").size());
        assertEquals("DEV-0002", push("N3").get("deviceID").getAsString());
    }

    // ---- the user's moves ----

    /** Main menu, device DEV-0001 registered for pushes -> notices tab: the push list with its two messages. */
    private static M05_I27_PushNotificationList pushList() throws Exception {
        Activity menu = mainMenu();
        // The saved push identity (hospital, ID, birthday, device) lets the list ask for this
        // device's messages.
        SharedPreferencesHelper.getInstance(menu, "userPushInfo").setUserPushInfo("1", "A123456789", "19800101", "DEV-0001");
        ((TabLayout) menu.findViewById(R.id.tab_m999i01_bottom)).getTabAt(0).select();
        // Tab 0 of the bottom bar opens the push list.
        M05_I27_PushNotificationList push = follow(menu);
        ListView rows = push.findViewById(R.id.lst_m05_i27_push_list);
        waitFor(() -> rows.getCount() == 2);
        return push;
    }

    /** Launcher -> hospital choice -> main menu -> reg_only menu -> row `display`: the query screen, filled and sent. */
    private static M04_i24_Reg_Query_List query(String id, String display) throws Exception {
        // today() runs before the main menu opens, so every screen reached afterwards reads
        // today's dates.
        today();
        return query(mainMenu(), id, display);
    }

    private static M04_i24_Reg_Query_List query(Activity menu, String id, String display) throws Exception {
        M04_i07_Reg_Query form = row(menu, R.id.btn_m999i01_reg, display);
        ((EditText) form.findViewById(R.id.edt_m04i07_id_num)).setText(id); // a 10-letter ID opens the birthday picker
        // This is the birthday picker that the ID opened.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1980, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The captcha is created asynchronously; its answer is then typed as it is.
        waitFor(() -> captcha(form) != null);
        ((EditText) form.findViewById(R.id.btn_m04i07_InputCaptcha)).setText(captcha(form).answer);
        form.findViewById(R.id.btn_m04i07_query).performClick();
        M04_i24_Reg_Query_List list = follow(form);
        waitFor(() -> ((ListView) list.findViewById(R.id.lst_m04i24_register)).getCount() > 0);
        return list;
    }

    /** Opens a menu (reg_only, hospitalization) from the main menu and taps its row `display`. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T row(Activity menu, int button, String display) throws Exception {
        // The button opens a CStaticData menu whose rows are maps with a display key.
        menu.findViewById(button).performClick();
        CStaticData regOnly = follow(menu);
        ListView rows = regOnly.findViewById(R.id.lst_static_data);
        for (int i = 0; i < rows.getCount(); i++)
            if (display.equals(((Map<String, Object>) rows.getItemAtPosition(i)).get("display"))) rows.performItemClick(null, i, 0);
        return follow(regOnly);
    }

    private static Activity mainMenu() throws Exception {
        // The launcher's first screen is the hospital setting list; its row 0 is chosen.
        Activity first = follow(launch());
        ((ListView) first.findViewById(R.id.lst_m00i01_hospitalSetting)).performItemClick(null, 0, 0);
        // The finish button is awaited because it is looked up only after the choice is made.
        waitFor(() -> first.findViewById(R.id.btn_m00i01_finish) != null);
        first.findViewById(R.id.btn_m00i01_finish).performClick();
        return follow(first);
    }

    private static Captcha captcha(Activity form) {
        try {
            // mCaptcha is private, so it is read by reflection; its answer field holds the text to
            // type.
            Field f = M04_i07_Reg_Query.class.getDeclaredField("mCaptcha");
            f.setAccessible(true);
            return (Captcha) f.get(form);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Presses the button labelled `label` on the shown dialog whose message is `message`. */
    private static void answer(String message, String label) {
        AlertDialog d = dialog(message);
        // Each of the three standard buttons whose label matches is clicked.
        for (int b : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL})
            if (label.equals(String.valueOf(d.getButton(b).getText()))) d.getButton(b).performClick();
        // An always-true condition idles the main looper once, so the work the click posts runs.
        waitFor(() -> true);
    }

    private static AlertDialog dialog(String message) {
        AlertDialog[] found = new AlertDialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d instanceof AlertDialog && message.equals(String.valueOf(Shadows.shadowOf((AlertDialog) d).getMessage())))
                    found[0] = (AlertDialog) d;
            // When several dialogs match, the last one in the shown list is kept.
            return found[0] != null;
        });
        return found[0];
    }

    private static M04_i25_Reg_Query_Detail detail(M04_i24_Reg_Query_List list, int row) throws Exception {
        ((ListView) list.findViewById(R.id.lst_m04i24_register)).performItemClick(null, row, 0);
        return follow(list);
    }

    /** The next screen the app starts (the main menu's permission requests aside). */
    private static Intent next(Activity a) {
        Intent[] next = new Intent[1];
        // Permission requests the main menu starts are skipped. Unlike AppTest.screen, this stops
        // at the first other intent even when it has no component.
        waitFor(() -> (next[0] = Shadows.shadowOf(a).getNextStartedActivity()) != null
                && !"android.content.pm.action.REQUEST_PERMISSIONS".equals(next[0].getAction()));
        return next[0];
    }


    /** A row of a list as its adapter draws it, with its buttons. */
    private static View rowView(ListView rows, int i) {
        // A null convert view makes the adapter build a fresh row with its own buttons, separate
        // from the row on screen.
        return rows.getAdapter().getView(i, null, rows);
    }

    private static AlertDialog dialogWith(int viewId) {
        AlertDialog[] found = new AlertDialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d instanceof AlertDialog && d.findViewById(viewId) != null) found[0] = (AlertDialog) d;
            return found[0] != null;
        });
        return found[0];
    }

    // ---- the app's data (what earlier jobs saved on the phone) ----

    private static SQLiteDatabase userDb(Activity a) {
        // MyDB's singletons are cleared before each test, so this opens the database of the
        // current install.
        return MyDB.getInstance(MyKey.getInstance(a).key, a).userDB;
    }

    private static void exec(Activity a, String sql, Object... args) {
        userDb(a).execSQL(sql, args);
    }

    private static String string(Activity a, String sql) {
        // Only the first column of the first row is read; try-with-resources closes the cursor.
        try (Cursor c = userDb(a).rawQuery(sql, null)) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    private static int count(Activity a, String table) {
        return count(userDb(a), table);
    }

    private static int count(SQLiteDatabase db, String table) {
        // The table name is concatenated in, so only the fixed names these tests pass reach it.
        try (Cursor c = db.rawQuery("select count(*) from " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** The person A123456789 saved as a family member (as the query's "add to family" does). */
    private static Activity family(Activity a) {
        // IdType 1 and Push Y are stored with the person.
        exec(a, "insert into Family(Name,Birthday,Id,IdType,Push) values('王小明','19800101','A123456789',1,'Y')");
        return a;
    }

    /** A saved booking record (as the query's "save records" does) of the seeded booking with that doctor. */
    private static void record(Activity a, String doctorID) {
        // The record copies department, date, doctor and session from the seeded booking. The
        // identity, birthday and chart number are fixed values.
        JsonObject b = booking(doctorID);
        exec(a, "insert into REG_RECORD(HOSPITAL,DEPTCODE,DEPTNAME,DATE,DOCTOR,DOCTORID,IDNAMBER,BIRTHDAY,PASSWORD,OPDTIMEID,USERNAME,IDTYPE,"
                + "DEPTCODE_QRY,PATNUMBER,ISFIRST) values('1',?,?,?,?,?,'10000001','19800101','',?,'王小明','0',?,'10000001','N')",
                str(b, "deptID"), str(b, "deptName"), str(b, "opdDate"), str(b, "doctorName"), doctorID, str(b, "opdTimeID"), str(b, "deptID"));
    }

    // ---- the replacement's data ----

    private static String str(JsonObject o, String field) {
        return o.get(field).getAsString();
    }

    /**
     * Returns the first object in the named array whose field equals the value, or null when none
     * does. For example, session("D001") finds D001's entry in opdSessions.
     */
    private static JsonObject find(String key, String field, String value) {
        for (JsonElement e : HospitalServer.data().getAsJsonArray(key))
            if (value.equals(e.getAsJsonObject().get(field).getAsString())) return e.getAsJsonObject();
        return null;
    }

    /** The seeded booking of A123456789 with that doctor. */
    private static JsonObject booking(String doctorID) {
        // Both the doctor and the ID must match, so bookings of other people with the same doctor
        // are passed over.
        for (JsonElement e : HospitalServer.data().getAsJsonArray("bookings"))
            if (str(e.getAsJsonObject(), "doctorID").equals(doctorID) && str(e.getAsJsonObject(), "idNumber").equals("A123456789"))
                return e.getAsJsonObject();
        return null;
    }

    private static JsonObject session(String doctorID) {
        return find("opdSessions", "doctorID", doctorID);
    }

    private static JsonObject push(String id) {
        return find("pushMessages", "notificationID", id);
    }

    /** Moves the seeded bookings and sessions to today. */
    private static void today() {
        // The date is in yyyyMMdd form, for example 20310102. The objects are changed in place,
        // and the @Before reset gives the next test fresh data.
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        for (String key : new String[] {"bookings", "opdSessions"})
            for (JsonElement e : HospitalServer.data().getAsJsonArray(key)) e.getAsJsonObject().addProperty("opdDate", day);
    }
}
