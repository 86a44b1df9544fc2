/*
 * Robolectric tests for start-up, the main menu, the shared patient login, settings, deep links,
 * push notifications and the reminder pop-up. Most tests begin with mainMenu(row), which launches,
 * picks a hospital row in the first-run guide and builds the menu through a controller kept in
 * menuShown so tests can later pause and resume it. Started intents are queued on the application,
 * so click(), clickRow() and settingMenu() call drain() before tapping and then read the intent
 * the tap started; open() builds the screen named in an intent. Version and family tests change
 * the HospitalServer data or the app database before launch, and freshProcess() clears static
 * state for the push and broadcast tests.
 */
package tw.org.galranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubs.hospital.HospitalServer;
import tw.org.galranix.M00.M00_I00_About;
import tw.org.galranix.M00.M00_I01_FirstTimeRun;
import tw.org.galranix.M00.M00_I02_MySetting;
import tw.org.galranix.M05.M05_I27_PushNotificationList;
import tw.org.galranix.M11.M11_GlobalVar;
import tw.org.galranix.M11.M11_I01_Logon;
import tw.org.galranix.M11.dataclass.CMemberRegister;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.M999_MainMenu.CM999I02_FunctionSequence;
import tw.org.galranix.M999_MainMenu.CM999I03_UrlList;
import tw.org.galranix.common.CCommonPatientLogon;
import tw.org.galranix.dataclass.Common.CHospitals;
import tw.org.galranix.dataclass.ShowPopUp;

/** Jobs S1-S15: start-up, menus and the shared screens. */
public class StartMenuTest extends AppTest {

    @Test
    public void startChecksTheVersionThenAsksForTheHospital() throws Exception {
        CgmhActivity start = launch();
        // With no hospital stored, the start screen hands over to the first-run guide and finishes
        // itself.
        Activity first = follow(start);
        assertTrue(first instanceof M00_I01_FirstTimeRun);
        assertTrue(start.isFinishing());
    }

    @Test
    public void aForcedUpdateIsAGate() throws Exception {
        // A copy of the version row with VerNo 40 and Forced Y is added, so the start screen shows
        // the 版本更新 dialog.
        newVersion("40", "Y");
        CgmhActivity start = launch();
        AlertDialog update = versionDialog();
        assertTrue(Shadows.shadowOf(update).getMessage().toString().contains("此版本需強制更新"));
        assertEquals("立刻更新", update.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // A forced update offers no way past: the negative button has empty text.
        assertTrue(update.getButton(DialogInterface.BUTTON_NEGATIVE).getText().length() == 0);
        // The real-time sleep and the wait give any delayed start a chance to happen; no next
        // screen may have been started.
        Thread.sleep(300);
        waitFor(() -> true);
        assertNull(Shadows.shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void anOptionalUpdateCanWait() throws Exception {
        newVersion("40", "N");
        CgmhActivity start = launch();
        AlertDialog update = versionDialog();
        assertEquals("下次更新", update.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Choosing 下次更新 lets the start go on to the first-run guide.
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(follow(start) instanceof M00_I01_FirstTimeRun);
    }

    @Test
    public void aVersionCheckErrorIsShownAndStartGoesOn() throws Exception {
        // Changing the AppId of the version row leaves no row for this app, so the check fails;
        // the start still reaches the guide and the failure alert is shown.
        HospitalServer.data().getAsJsonArray("appVersions").get(0).getAsJsonObject().addProperty("AppId", "other");
        CgmhActivity start = launch();
        assertTrue(follow(start) instanceof M00_I01_FirstTimeRun);
        awaitMessage("[H]查無此 APP 版本資料");
    }

    /** S1: an older install's bookings for oneself are offered as family, then start goes on. */
    @Test
    public void firstUseImportsFamilyFromBookings() throws Exception {
        CgmhActivity start = startWithOldBookings();
        assertTrue(follow(start) instanceof M00_I01_FirstTimeRun);
        // getMyFamilyAllData reads the family rows the import wrote.
        android.database.Cursor family = tw.org.galranix.util.model.DataBaseHelper.getMyFamilyAllData(start);
        // Of the two bookings inserted by startWithOldBookings, one became a family member.
        assertEquals(1, family.getCount());
        family.moveToFirst();
        assertEquals("王小明", family.getString(family.getColumnIndexOrThrow("Name")));
        family.close();
    }

    /** S6 rule: a family row logs in with the member's stored id and birthday. */
    @Test
    public void patientLoginFromAFamilyRow() throws Exception {
        CgmhActivity start = startWithOldBookings();
        // The hospital of guide row 0 is chosen, then the hospitalization menu is opened; its row
        // 5 opens the shared login.
        CStaticData wards = open(click(chooseHospital(follow(start), 0), R.id.btn_m999i01_hospitalized));
        CCommonPatientLogon logon = open(clickRow(wards, 5));
        ListView family = logon.findViewById(R.id.lv_common_patient_logon_family);
        // With a stored family member the login shows the family list.
        assertEquals(View.VISIBLE, family.getVisibility());
        assertEquals("王小明", ((TextView) family.getAdapter().getView(0, null, family).findViewById(R.id.txtListItem)).getText().toString());
        // Tapping the family row sends its stored id, birthday and IDType 1 without anything being
        // typed.
        family.performItemClick(null, 0, 0);
        Intent list = next(logon);
        assertEquals("10000001", list.getStringExtra("IDNumber"));
        assertEquals("1", list.getStringExtra("IDType"));
        assertEquals("19800101", list.getStringExtra("Birthday"));
    }

    /** S2: without a hospital the guide says so; with one it saves it and auto-save, then shows the main menu. */
    @Test
    public void firstRunSavesTheChosenHospital() throws Exception {
        M00_I01_FirstTimeRun first = follow(launch());
        // Next page, then finish without picking a hospital, must raise the PleaseSelectHospital
        // alert.
        first.findViewById(R.id.btn_m00i01_nextpage).performClick();
        // idleLayout lays the guide out so its list rows and buttons can be tapped.
        idleLayout(first);
        finishButton(first).performClick();
        assertEquals(first.getString(R.string.PleaseSelectHospital), message());
        ListView list = first.findViewById(R.id.lst_m00i01_hospitalSetting);
        // List position 1 is the hospital whose id, 2, is checked in USERDATA below.
        list.performItemClick(null, 1, 0);
        idleLayout(first);
        first.findViewById(R.id.btn_m00i01_autosave).performClick();
        finishButton(first).performClick();
        CM999I01_MainMenu menu = follow(first);
        // the guide listed only the hospitals this app serves, none another app serves (AppPackage)
        List<String> served = new ArrayList<>();
        // The expected names are built from theHospitalsAll in its order, keeping those whose
        // AppPackage is empty.
        for (CHospitals h : CM999I01_MainMenu.theHospitalsAll) if (h.AppPackage.isEmpty()) served.add(h.hospital_name);
        assertEquals(served, listTexts(list));
        assertTrue(texts(menu).contains("示範醫院 北濱院區"));
        assertEquals("2", prefs("USERDATA").getString("hospitalID", ""));
        assertEquals("Y", prefs("USERDATA").getString("regAutoSave", ""));
        // the next start goes straight to the main menu
        drain();
        assertTrue(follow(launch()) instanceof CM999I01_MainMenu);
    }

    /** S3: fixed buttons, bottom tabs and the function buttons of function_list. */
    @Test
    public void mainMenuOpensItsScreens() throws Exception {
        // The token is handed to the messaging service before the menu starts, so the registration
        // on consent can send it.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("TOKEN-1");
        CM999I01_MainMenu menu = mainMenu(0);
        alert("推播通知").getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // consent registers the device (WS23N)
        // regDevices in the server data holds the token once the push-notification consent is
        // given.
        waitFor(() -> String.valueOf(HospitalServer.data().get("regDevices")).contains("\"deviceToken\":\"TOKEN-1\""));
        assertStaticData(click(menu, R.id.btn_m999i01_reg), "reg_only");
        assertStaticData(click(menu, R.id.btn_m999i01_hospitalized), "hospitalization");
        Intent health = click(menu, R.id.btn_m999i01_health_manager);
        assertEquals(M11_I01_Logon.class.getName(), health.getComponent().getClassName());
        assertEquals("1", health.getStringExtra("hospitalID"));
        // The class each bottom tab opens, in tab order; two tabs open the shared login and two
        // open CStaticData.
        String[] tabs = {M05_I27_PushNotificationList.class.getName(), CCommonPatientLogon.class.getName(),
                CCommonPatientLogon.class.getName(), CStaticData.class.getName(), CStaticData.class.getName()};
        TabLayout bar = menu.findViewById(R.id.tab_m999i01_bottom);
        for (int i = 0; i < tabs.length; i++) {
            // drain() before each select makes getNextStartedActivity return this tab's intent,
            // not one left from an earlier tab.
            drain();
            bar.getTabAt(i).select();
            assertEquals(tabs[i], Shadows.shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
        // Function button 0 opens the registration screen with theFunctionID Reg and the chosen
        // hospital.
        Intent reg = click(menu, R.id.btn_m999i01_functions_0);
        assertEquals("tw.org.galranix.M17.M17_I01", reg.getComponent().getClassName());
        assertEquals("Reg", reg.getStringExtra("theFunctionID"));
        assertEquals("1", reg.getStringExtra("hospitalID"));
        // Button 13 opens the wheelchair screen; the reorder test moves this same item from 13 to
        // the top.
        Intent wheel = click(menu, R.id.btn_m999i01_functions_13);
        assertEquals(WheelChairActivity.class.getName(), wheel.getComponent().getClassName());
        // an exam of two links lists them (S11)
        CM999I03_UrlList urls = open(click(menu, R.id.btn_m999i01_exam));
        // The test waits until apiUsage holds the exam entry before counting the listed links.
        waitFor(() -> HospitalServer.data().getAsJsonArray("apiUsage").toString().contains("\"ACTKD1\":\"健檢中心\",\"ACTKD2\":\"\""));
        ListView list = urls.findViewById(R.id.lst_static_data);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1, the second link, opens the browser on its page with the hospital id filled in.
        list.performItemClick(null, 1, 0);
        Intent web = Shadows.shadowOf(urls).getNextStartedActivity();
        assertEquals("https://webapp.hospital.example/hexam/query?hospitalID=1", web.getDataString());
    }

    /** S4: the row chosen in the hospital dialog is the hospital the menu then serves and keeps. */
    @Test
    public void changeHospitalActsOnTheChosenRow() throws Exception {
        CM999I01_MainMenu menu = mainMenu(0);
        menu.findViewById(R.id.btn_m999i01_hospital_select).performClick();
        // The hospital dialog is awaited until its list exists.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lst_dialog_hospital_select) != null);
        ListView rows = ShadowDialog.getLatestDialog().findViewById(R.id.lst_dialog_hospital_select);
        // Row 7 of the dialog is the 西湖院區 hospital, whose id is W.
        assertEquals("示範醫院 西湖院區", ((TextView) rows.getAdapter().getView(7, null, rows)
                .findViewById(R.id.txt_common_dialog_row_hospital_name)).getText().toString());
        // After the tap theHospitalNow, the menu's text and USERDATA all hold hospital W.
        rows.performItemClick(null, 7, 7);
        waitFor(() -> true);
        assertEquals("W", CM999I01_MainMenu.theHospitalNow.hospital_id);
        assertTrue(texts(menu).contains("示範醫院 西湖院區"));
        assertEquals("W", prefs("USERDATA").getString("hospitalID", ""));
    }

    /** S5: reg_only shows the hospital's WS143 notices; a "C" row opens its class with the hospital. */
    @Test
    public void registrationMenuShowsNoticesAndOpensRows() throws Exception {
        CStaticData reg = open(click(mainMenu(0), R.id.btn_m999i01_reg));
        // The notices come up as an alert when the registration menu opens.
        awaitMessage("本院區報到機已移至一樓大廳\n週六上午僅開放初診報到");
        assertEquals("掃描報到", rowText(reg, 12));
        // Row 4 opens its class with the hospital under both the hospitalID and the hospital
        // extras.
        Intent row = clickRow(reg, 4);
        assertEquals("tw.org.galranix.m18.M18I01Activity", row.getComponent().getClassName());
        assertEquals("1", row.getStringExtra("hospitalID"));
        assertEquals("1", row.getStringExtra("hospital"));
        // a Selector row without family goes to the registration query
        assertEquals("tw.org.galranix.M04_RegQuery.M04_i07_Reg_Query", clickRow(reg, 0).getComponent().getClassName());
        // the Scan row scans a code, whose check-in link opens the check-in
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        // The scan row asks an external scanner through the SCAN action; the result it returns
        // carries a check-in link with hiddenCode H123.
        Intent scan = clickRow(reg, 12);
        assertEquals("com.google.zxing.client.android.SCAN", scan.getAction());
        Shadows.shadowOf(reg).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "https://app.hospital.example/qrcode/checkapp.html?hiddenCode=H123&type=1"));
        // The check-in screen receives the hiddenCode taken from the scanned link.
        Intent checkIn = next(reg);
        assertEquals("tw.org.galranix.M15.M15_I01_Activity", checkIn.getComponent().getClassName());
        assertEquals("H123", checkIn.getStringExtra("hiddenCode"));
    }

    /** S5 rule: each row type of the intro menu does its own thing. */
    @Test
    public void menuRowTypes() throws Exception {
        CM999I01_MainMenu menu = mainMenu(0);
        drain();
        ((TabLayout) menu.findViewById(R.id.tab_m999i01_bottom)).getTabAt(3).select();
        // Tab 3 opens the intro menu; the trailing comments name the row type each tapped row has.
        CStaticData intro = open(Shadows.shadowOf(menu).getNextStartedActivity());
        Intent sub = clickRow(intro, 0); // L
        CStaticData traffic = open(sub);
        // An L row opens a submenu one level down, so iLevel goes from 1 to 2.
        assertEquals(2, sub.getIntExtra("iLevel", 0));
        assertEquals("導航到本院", rowText(traffic, 1));
        Intent page = clickRow(traffic, 0); // H
        // An H row shows a page from the app's assets: URL is an asset path and isURL is N.
        assertEquals("intro/traffic.html", page.getStringExtra("URL"));
        assertEquals("N", page.getStringExtra("isURL"));
        // A P row hands the image file name to the screen it opens.
        assertEquals("intro/floor_map.png", clickRow(traffic, 2).getStringExtra("imageFile")); // P
        Intent web = clickRow(intro, 2); // W, %hospitalID% filled in
        assertEquals(CImageViewer.class.getName(), web.getComponent().getClassName());
        // The placeholder in the row's address is replaced by the chosen hospital id 1.
        assertEquals("https://webapp.hospital.example/portal/index?hospitalID=1", web.getStringExtra("URL"));
        Intent chrome = clickRow(intro, 4);
        // This row sends its view intent to the Chrome package by name rather than to any browser.
        assertEquals("com.android.chrome", chrome.getPackage());
        assertEquals("https://webapp.hospital.example/news/index?hospitalID=1", chrome.getDataString());
        assertEquals("https://webapp.hospital.example/mobileexam/index", clickRow(intro, 5).getDataString()); // WB
        assertEquals("market://details?id=tw.example.hospital.partner", clickRow(intro, 6).getDataString()); // APP
    }

    /** S5 rule: Scan rows only for check-in hospitals; e-payment refused where the hospital has none. */
    @Test
    public void rowsFollowTheHospital() throws Exception {
        // Guide row 7 is hospital W, which has no check-in, so its registration menu has 12 rows,
        // one fewer than hospital 1, whose row 12 is 掃描報到.
        CM999I01_MainMenu menu = mainMenu(7); // 西湖 (W)
        CStaticData reg = open(click(menu, R.id.btn_m999i01_reg));
        ListView list = reg.findViewById(R.id.lst_static_data);
        assertEquals(12, list.getAdapter().getCount());
        // Row 11 asks for e-payment, which hospital W does not offer, so the common_no_epay alert
        // is shown.
        clickRow(reg, 11);
        assertEquals(reg.getString(R.string.common_no_epay), message());
    }

    /** S5: leaving the health-manager menu asks for a rating, kept by WS64. */
    @Test
    public void healthManagerMenuAsksForARating() throws Exception {
        CM999I01_MainMenu menu = mainMenu(0);
        // healthMember stands the member in place as logged on; the deviceID stored in
        // userPushInfo is sent with the rating.
        healthMember("A123456789");
        prefs("userPushInfo").edit().putString("deviceID", "DEV-1").commit();
        CStaticData health = open(healthMenuIntent(menu));
        health.findViewById(R.id.btnFloorBack).performClick();
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        // Tapping star_3 is expected to be kept as Score 4.
        rating.findViewById(menu.getResources().getIdentifier("star_3", "id", menu.getPackageName())).performClick();
        // The negative button is the one that sends the rating here.
        rating.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> HospitalServer.data().getAsJsonArray("common_ratings").size() == 1);
        JsonObject kept = HospitalServer.data().getAsJsonArray("common_ratings").get(0).getAsJsonObject();
        assertEquals("A123456789", kept.get("IdNo").getAsString());
        assertEquals("DEV-1", kept.get("DeviceId").getAsString());
        assertEquals("4", kept.get("Score").getAsString());
        waitFor(health::isFinishing);
        // a later logon: the menu asks WS65, which knows the rating, so leaving asks no more
        healthMember("A123456789");
        CStaticData again = open(healthMenuIntent(menu));
        waitFor(() -> "Y".equals(M11_GlobalVar.getInstance().haveDt));
        again.findViewById(R.id.btnFloorBack).performClick();
        assertTrue(again.isFinishing());
    }

    /** S6: the shared login checks its input, then routes by function id with what was typed. */
    @Test
    public void patientLoginChecksInputAndRoutes() throws Exception {
        CStaticData wards = open(click(mainMenu(0), R.id.btn_m999i01_hospitalized));
        CCommonPatientLogon logon = open(clickRow(wards, 5));
        // Row 5 of the hospitalization menu opens the login titled 門診掛號查詢.
        assertTrue(texts(logon).contains("門診掛號查詢"));
        logon.findViewById(R.id.btn_common_patient_logon_query).performClick();
        // Sending with an empty ID raises PleaseInputID; with an ID but no birthday it raises
        // PleaseInputBirthday.
        assertEquals(logon.getString(R.string.PleaseInputID), message());
        ((TextView) logon.findViewById(R.id.edt_common_id_num)).setText("A123456789");
        logon.findViewById(R.id.btn_common_patient_logon_query).performClick();
        assertEquals(logon.getString(R.string.PleaseInputBirthday), message());
        logon.findViewById(R.id.edt_common_birthday).performClick();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a month from 0, so 0 is January; the list receives the date as
        // 19800101.
        picker.updateDate(1980, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
        logon.findViewById(R.id.btn_common_patient_logon_query).performClick();
        Intent list = next(logon);
        assertEquals("tw.org.galranix.M04_RegQuery.M04_i24_Reg_Query_List", list.getComponent().getClassName());
        assertEquals("A123456789", list.getStringExtra("IDNumber"));
        assertEquals("19800101", list.getStringExtra("Birthday"));
        // A typed ID is sent with IDType 2, while a family row sent IDType 1.
        assertEquals("2", list.getStringExtra("IDType"));
    }

    /** S6 rule: a login with a captcha refuses a wrong answer. */
    @Test
    public void consentLoginNeedsTheCaptcha() throws Exception {
        CM999I01_MainMenu menu = mainMenu(0);
        drain();
        ((TabLayout) menu.findViewById(R.id.tab_m999i01_bottom)).getTabAt(2).select();
        CCommonPatientLogon logon = open(Shadows.shadowOf(menu).getNextStartedActivity());
        assertEquals(View.VISIBLE, logon.findViewById(R.id.layout_captcha).getVisibility());
        ((TextView) logon.findViewById(R.id.edt_common_id_num)).setText("A123456789");
        ((TextView) logon.findViewById(R.id.edt_common_birthday)).setText("069/01/01");
        // The wait for the captcha image means the captcha exists before the wrong answer is
        // typed.
        waitFor(() -> ((android.widget.ImageView) logon.findViewById(R.id.image_common_captcha)).getDrawable() != null);
        ((TextView) logon.findViewById(R.id.edt_common_captcha)).setText("????");
        logon.findViewById(R.id.btn_common_patient_logon_query).performClick();
        assertEquals(logon.getString(R.string.CaptchaWrong), message());
    }

    /** S7: settings change the hospital, auto-save and calendar; the main menu shows the new hospital on return. */
    @Test
    public void settingsSaveTheHospital() throws Exception {
        CM999I01_MainMenu menu = mainMenu(0);
        M00_I02_MySetting setting = open(clickRow(settingMenu(menu), 0));
        ((android.widget.Spinner) setting.findViewById(R.id.cmb_m0oi02_hospitalArea)).setSelection(2);
        setting.findViewById(R.id.btn_m00i02_autosave).performClick();
        // The calendar button turns the calendar setting on, as ConfigUtils then reports.
        setting.findViewById(R.id.btn_m00i02_calendarSetting).performClick();
        assertTrue(tw.org.galranix.util.ConfigUtils.getCalendarSetting());
        setting.findViewById(R.id.btn_m00i02_save).performClick();
        waitFor(() -> "3".equals(prefs("USERDATA").getString("hospitalID", "")));
        assertEquals("Y", prefs("USERDATA").getString("regAutoSave", ""));
        // Pausing and resuming the menu's controller is what makes it show the hospital saved in
        // settings.
        menuShown.pause().resume();
        assertEquals("3", CM999I01_MainMenu.theHospitalNow.hospital_id);
        assertTrue(texts(menu).contains("示範醫院 山城院區"));
    }

    /** S8: the order saved by the reorder screen is the order of the main-menu buttons. */
    @Test
    public void reorderedFunctionsKeepTheirOrder() throws Exception {
        CM999I01_MainMenu menu = mainMenu(0);
        CM999I02_FunctionSequence order = open(clickRow(settingMenu(menu), 1));
        com.woxthebox.draglistview.DragListView drag = order.findViewById(R.id.dlv_m999i02_function_list);
        // changeItemPosition(13, 0) moves the wheelchair item from 13 to the top; the save stores
        // each function id's index in USERDATA, so WheelChair gets 0 and Reg, pushed down, gets 1.
        drag.getAdapter().changeItemPosition(13, 0);
        order.findViewById(R.id.btn_m999i02_save).performClick();
        assertEquals(0, prefs("USERDATA").getInt("WheelChair", -1));
        assertEquals(1, prefs("USERDATA").getInt("Reg", -1));
        // After resume the menu rebuilds its buttons, so button 0 now opens the wheelchair screen.
        menuShown.pause().resume();
        assertEquals(WheelChairActivity.class.getName(),
                click(menu, R.id.btn_m999i01_functions_0).getComponent().getClassName());
    }

    /** S9: about shows the version. */
    @Test
    public void aboutShowsTheVersion() throws Exception {
        M00_I00_About about = open(clickRow(settingMenu(mainMenu(0)), 2));
        // The texts are joined so the version name can be found inside any one of them.
        assertTrue(String.join("|", texts(about)).contains(BuildConfig.VERSION_NAME));
    }

    /** S10: a "consent" deep link, once a hospital is chosen, opens the consent login; a later plain start does not. */
    @Test
    public void consentDeepLinkOpensTheConsentLogin() throws Exception {
        // A hospital is chosen first; the deep link only routes once one is stored.
        mainMenu(0);
        drain();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cgmhreg://consent")).setClassName("tw.org.galranix", CgmhActivity.class.getName());
        // The link start leads to the main menu, which then opens the consent login with
        // theFunctionID Consent.
        CM999I01_MainMenu menu = follow(Robolectric.buildActivity(CgmhActivity.class, link).setup().get());
        Intent consent = next(menu);
        assertEquals(CCommonPatientLogon.class.getName(), consent.getComponent().getClassName());
        assertEquals("Consent", consent.getStringExtra("theFunctionID"));
        drain();
        CM999I01_MainMenu plain = follow(launch());
        waitFor(() -> true);
        // A plain launch afterwards may start only intents without a component, such as permission
        // requests; any screen it starts fails the test.
        for (Intent i; (i = Shadows.shadowOf(plain).getNextStartedActivity()) != null; ) assertNull(i.getComponent());
    }

    /** S11: a W row opens the web viewer on the row's page. */
    @Test
    public void webViewerShowsThePage() throws Exception {
        CM999I01_MainMenu menu = mainMenu(0);
        drain();
        ((TabLayout) menu.findViewById(R.id.tab_m999i01_bottom)).getTabAt(3).select();
        CImageViewer viewer = open(clickRow(open(Shadows.shadowOf(menu).getNextStartedActivity()), 2));
        // The web view is found by walking the viewer's whole view tree.
        android.webkit.WebView web = findWebView(viewer.getWindow().getDecorView());
        waitFor(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://webapp.hospital.example/portal/index?hospitalID=1", Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(texts(viewer).contains("本院網站"));
    }

    /** S12: a push message posts a notification whose tap opens the notice list, also in a fresh process. */
    @Test
    public void pushMessageOpensTheNoticeList() throws Exception {
        mainMenu(0);
        // freshProcess clears static state, so the notification must carry everything its tap
        // needs.
        freshProcess();
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage.Builder("x@fcm").addData("message", "明日門診停診\n請改期")
                .addData("notificationId", "N1").build());
        ShadowNotificationManager nm = Shadows.shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, nm.getAllNotifications().size());
        assertEquals("明日門診停診\n請改期", nm.getAllNotifications().get(0).extras.getCharSequence("android.text").toString());
        // The notification's intent stack holds the main menu at index 0 and the notice list at
        // index 1.
        Intent[] stack = Shadows.shadowOf(nm.getAllNotifications().get(0).contentIntent).getSavedIntents();
        assertEquals(M05_I27_PushNotificationList.class.getName(), stack[1].getComponent().getClassName());
        assertEquals("N1", stack[1].getStringExtra("notificationID"));
        // The hospital 1 sent along is the one mainMenu(0) chose.
        assertEquals("1", stack[1].getStringExtra("hospital"));
        M05_I27_PushNotificationList list = Robolectric.buildActivity(M05_I27_PushNotificationList.class, stack[1]).setup().get();
        assertFalse(list.isFinishing());
        // back to the main menu, whose screens read the state set at process start
        CM999I01_MainMenu menu = Robolectric.buildActivity(CM999I01_MainMenu.class, stack[0]).setup().get();
        // After drain() the next intent read is the one the tab starts.
        drain();
        ((TabLayout) menu.findViewById(R.id.tab_m999i01_bottom)).getTabAt(1).select();
        // Tab 1 opens the shared login for the to-do list, which is expected to show 待辦事項.
        CCommonPatientLogon todo = open(Shadows.shadowOf(menu).getNextStartedActivity());
        assertTrue(texts(todo).contains("待辦事項"));
    }

    /** S13: the app's BC_ACTION broadcast reaches CHospitalReceiver, whose notification opens the pop-up. */
    @Test
    public void reminderBroadcastShowsThePopUp() throws Exception {
        freshProcess();
        Bundle extras = new Bundle();
        extras.putString("msg", "明天 09:00 門診");
        // The pid 12 becomes the id of the notification read below.
        extras.putString("pid", "12");
        // The broadcast is limited to the app's own package and uses the app's BC_ACTION.
        context().sendBroadcast(new Intent().setPackage(context().getPackageName()).putExtras(extras).setAction(CgmhActivity.BC_ACTION));
        waitFor(() -> true);
        ShadowNotificationManager nm = Shadows.shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals("明天 09:00 門診", nm.getNotification(12).extras.getCharSequence("android.text").toString());
        // The notification's tap intent is rebuilt into the pop-up screen.
        Intent tap = Shadows.shadowOf(nm.getNotification(12).contentIntent).getSavedIntent();
        ActivityController<ShowPopUp> popUp = Robolectric.buildActivity(ShowPopUp.class, tap).setup();
        assertEquals("明天 09:00 門診", ((TextView) popUp.get().findViewById(R.id.popup_content)).getText().toString());
        // recreate() rebuilds the pop-up, and the message must survive it.
        popUp.recreate(); // turned sideways, it is made again with the same message
        assertEquals("明天 09:00 門診", ((TextView) popUp.get().findViewById(R.id.popup_content)).getText().toString());
    }

    /** S14: a row with a method runs WS59C: a member without consent is told why, one with it gets the screen. */
    @Test
    public void verifiedRowOpensOnlyForAllowedMembers() throws Exception {
        CM999I01_MainMenu menu = mainMenu(0);
        healthMember("B234567894");
        CStaticData health = open(healthMenuIntent(menu));
        // Row 0 of the health-manager menu opens the drug menu, whose row 2 runs the check.
        CStaticData drugs = open(clickRow(health, 0));
        clickRow(drugs, 2);
        awaitMessage("尚未同意查詢健保用藥紀錄，請至櫃台辦理授權");
        // The refused member gets the alert and no screen is started.
        assertNull(Shadows.shadowOf(drugs).getNextStartedActivity());
        healthMember("A123456789");
        ((ListView) drugs.findViewById(R.id.lst_static_data)).performItemClick(null, 2, 2);
        Intent nhi = next(drugs);
        assertEquals("tw.org.galranix.M11.M11_I06_MedHelper_WS59N", nhi.getComponent().getClassName());
        assertEquals("1", nhi.getStringExtra("hospitalID"));
    }

    /** S15: the greeting screen shows its Compose greeting. */
    @Test
    public void greetingScreenGreets() throws Exception {
        MainActivity hello = open(clickRow(settingMenu(mainMenu(0)), 3));
        // Compose content appears after a pass of the main looper, so the text list is polled
        // until it is not empty.
        waitFor(() -> !composeTexts(hello).isEmpty());
        assertEquals("Hello Android!", composeTexts(hello).get(0));
    }

    // ---- the user's moves and what they see

    /** An install of an older version with bookings (for oneself and for another), started; "yes" to the family offer. */
    private static CgmhActivity startWithOldBookings() {
        // The app's bundled database is copied into the app data folder; Files.copy throws if a
        // file is already there.
        File db = new File(APP_DATA, "database/Hospital_User.db");
        db.getParentFile().mkdirs();
        try {
            java.nio.file.Files.copy(new File("src/main/assets/Hospital_User.db").toPath(), db.toPath());
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        try (android.database.sqlite.SQLiteDatabase old = android.database.sqlite.SQLiteDatabase.openDatabase(db.getPath(), null, 0)) {
            // REG_RECORD gains USERNAME and PATNUMBER columns, then two bookings with different
            // IDTYPE values.
            old.execSQL("ALTER TABLE REG_RECORD ADD USERNAME VARCHAR(20)");
            old.execSQL("ALTER TABLE REG_RECORD ADD PATNUMBER VARCHAR(20)");
            old.execSQL("INSERT INTO REG_RECORD (HOSPITAL, IDNAMBER, PATNUMBER, BIRTHDAY, IDTYPE, USERNAME) VALUES "
                    + "('1', '10000001', '10000001', '19800101', '0', '王小明'), ('1', 'B234567894', '10000002', '19900615', '1', '陳美麗')");
        }
        CgmhActivity start = launch();
        // The family offer alert is awaited by its text from the app's strings.
        awaitMessage(start.getString(R.string.family_message));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        return start;
    }

    /** Start, choose the hospital of the given row in the first-run guide, and show the main menu. */
    private static CM999I01_MainMenu mainMenu(int row) throws Exception {
        return chooseHospital(follow(launch()), row);
    }

    /**
     * Tapping the row, laying out and finishing starts the main menu, which is then built from
     * that very intent.
     */
    private static CM999I01_MainMenu chooseHospital(M00_I01_FirstTimeRun first, int row) {
        ((ListView) first.findViewById(R.id.lst_m00i01_hospitalSetting)).performItemClick(null, row, 0);
        idleLayout(first);
        finishButton(first).performClick();
        // The controller is kept in menuShown so tests can pause and resume the menu later.
        menuShown = Robolectric.buildActivity(CM999I01_MainMenu.class, next(first)).setup();
        // drain() drops the intents the menu started while it was set up.
        drain();
        return menuShown.get();
    }

    /**
     * Controller of the main menu shown last, set by chooseHospital.
     */
    private static ActivityController<CM999I01_MainMenu> menuShown;

    /** Forgets the screens started so far (the list is the process's, not the screen's): permission requests... */
    private static void drain() {
        // The loop has an empty body: it pops started intents until getNextStartedActivity returns
        // null.
        waitFor(() -> true);
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    private static Button finishButton(Activity first) {
        return first.findViewById(R.id.btn_m00i01_finish);
    }

    private static void idleLayout(Activity a) {
        // The window is measured and laid out at 1080 by 1920 pixels so list rows and buttons have
        // a size before they are tapped.
        View root = a.getWindow().getDecorView();
        waitFor(() -> true);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static Intent click(Activity a, int id) {
        // drain() first means the intent returned is the one this tap started, or null if it
        // started none.
        drain();
        a.findViewById(id).performClick();
        waitFor(() -> true);
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    private static Intent clickRow(Activity a, int row) {
        drain();
        ((ListView) a.findViewById(R.id.lst_static_data)).performItemClick(null, row, row);
        waitFor(() -> true);
        return Shadows.shadowOf(a).getNextStartedActivity();
    }

    private static String rowText(Activity a, int row) {
        ListView list = a.findViewById(R.id.lst_static_data);
        // The row view is built from the adapter, so rows outside the visible area can be read.
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.tv_group)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        // The class is loaded from the intent's component name; T is inferred from the caller, so
        // the cast is unchecked and a mismatch fails where the result is used.
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void assertStaticData(Intent i, String type) {
        assertEquals(CStaticData.class.getName(), i.getComponent().getClassName());
        assertEquals(type, i.getStringExtra("type"));
    }

    private static CStaticData settingMenu(CM999I01_MainMenu menu) throws Exception {
        drain();
        ((TabLayout) menu.findViewById(R.id.tab_m999i01_bottom)).getTabAt(4).select();
        return open(Shadows.shadowOf(menu).getNextStartedActivity());
    }

    /** The health-manager menu as M11_I01_Logon opens it after a login. */
    private static Intent healthMenuIntent(CM999I01_MainMenu menu) {
        // The extras the health-manager menu needs: hospital, list type, level 1, the right button
        // and the menu title.
        Bundle b = new Bundle();
        b.putString("hospitalID", "1");
        b.putString("hospitalName", "示範醫院 中央院區");
        b.putString("type", "healthmgr_list");
        b.putInt("iLevel", 1);
        b.putBoolean("showRightBtn", true);
        b.putString("title", menu.getString(R.string.nine_menu_housekeeper));
        return new Intent(menu, CStaticData.class).putExtras(b);
    }

    /** The member a health-manager login (M11_I01_Logon, WSH09N) leaves behind. */
    private static void healthMember(String idNo) {
        // The singleton is set as a finished login would leave it; haveDt is reset to empty so
        // tests can wait for the menu to set it.
        CMemberRegister member = new CMemberRegister();
        member.IdentifyNumber = idNo;
        M11_GlobalVar.getInstance().memberInfo = member;
        M11_GlobalVar.getInstance().isHealthLogin = true;
        M11_GlobalVar.getInstance().haveDt = "";
    }

    /** A new process: no screen has run yet (the static state of earlier screens is gone). */
    private static void freshProcess() throws Exception {
        // instance is private, so it is cleared by reflection; BC_ACTION, mContext and
        // theHospitalNow are then nulled and the application's onCreate runs again.
        Field instance = CgmhActivity.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        CgmhActivity.BC_ACTION = null;
        CgmhActivity.mContext = null;
        CM999I01_MainMenu.theHospitalNow = null;
        ((HospitalApplication) RuntimeEnvironment.getApplication()).onCreate();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static android.content.SharedPreferences prefs(String name) {
        return context().getSharedPreferences(name, 0);
    }

    /** The next screen started (permission requests passed over). */
    private static Intent next(Activity a) {
        Intent[] next = new Intent[1];
        // Intents without a component, such as permission requests, are skipped; polling goes on
        // until one with a component arrives.
        waitFor(() -> (next[0] = Shadows.shadowOf(a).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** Waits until the dialog shown last says the text. */
    private static void awaitMessage(String text) {
        // If the wait times out, assertEquals reports the expected and the shown message instead
        // of a bare wait failure.
        try {
            waitFor(() -> ShadowDialog.getLatestDialog() != null && text.equals(message()));
        } catch (AssertionError e) {
            assertEquals(text, message());
        }
    }

    /** The message of the dialog shown last. */
    private static String message() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Alert dialogs give their message through the shadow; other dialogs are read from
        // android.R.id.message.
        if (d instanceof AlertDialog) return String.valueOf(Shadows.shadowOf((AlertDialog) d).getMessage());
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    private static android.webkit.WebView findWebView(View v) {
        // Depth-first search returning the first web view found, or null if the tree has none.
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }

    /** Texts of the Compose content of an activity (its semantics tree). */
    private static List<String> composeTexts(Activity a) {
        android.view.ViewGroup content = a.findViewById(android.R.id.content);
        // The Compose host view is the first child of the first child of the content view; it is
        // cast to RootForTest to reach its semantics owner.
        RootForTest root = (RootForTest) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0);
        List<String> out = new ArrayList<>();
        walk(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void walk(SemanticsNode n, List<String> out) {
        // Each node's Text property may hold several strings; all are added before the children,
        // so texts come out in tree order.
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        for (SemanticsNode c : n.getChildren()) walk(c, out);
    }

    private static void newVersion(String verNo, String forced) {
        // A deep copy of the first version row, with VerNo and Forced changed, is appended, so the
        // data holds a newer version beside the current one.
        JsonObject v = HospitalServer.data().getAsJsonArray("appVersions").get(0).getAsJsonObject().deepCopy();
        v.addProperty("VerNo", verNo);
        v.addProperty("Forced", forced);
        HospitalServer.data().getAsJsonArray("appVersions").add(v);
    }

    private static AlertDialog versionDialog() {
        // The wait is for an alert titled 版本更新, so other alerts shown meanwhile do not end it.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "版本更新".equals(String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
