/*
 * Robolectric tests that drive the prenatal-care screens the way a user would. Most tests begin
 * with prenatal(), which stores the chosen hospital in the USERDATA preferences, goes from the
 * main menu to the health manager, logs on, taps the 孕期照護 row and waits for the home screen's
 * lookups. From that home screen open() taps a button and follow() yields the screen it starts.
 * Assertions read texts from views and adapters, or the rows HospitalServer.data() holds after a
 * save. Tests that save read back the last element of the named array through last(), so the check
 * sees the row their own save appended.
 */
package tw.org.galranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.hospital.HospitalServer;

import tw.org.galranix.M11.M11_I01_Logon;
import tw.org.galranix.M22.CM22I01_Prenatal_Main;
import tw.org.galranix.M22.baseclass.CVaccine;

/** Jobs P1-P8: prenatal care, from the main menu's health manager through its logon and the menu row 孕期照護. */
public class PrenatalTest extends AppTest {

    @Test
    public void p1HomeShowsTheLatestVisitOfThePregnancy() throws Exception {
        CM22I01_Prenatal_Main home = prenatal("1");
        List<String> t = texts(home);
        // containsAll ignores order and any extra texts, so only the presence of each expected
        // value is checked; the full list is the failure message.
        assertTrue(t.toString(), t.containsAll(List.of("陳美麗", "10000002", "2024/02/19", "2024/06/20", "G2P1", "23")));
    }

    @Test
    public void p2VisitCardsAndTheChartOfAnItem() throws Exception {
        Activity card = open(prenatal("1"), R.id.btn_m22i02_prnatal_visit_card);
        ViewPager pager = card.findViewById(R.id.vp_m22i02_datas);
        // The pager's pages are looked up by the visit date they show, not by index; page()
        // returns null until a child showing that date is attached, so the test polls for it
        // first.
        waitFor(() -> page(pager, "20240219") != null);
        View last = page(pager, "20240219");
        assertEquals("60.2kg", ((TextView) last.findViewById(R.id.txt_m22i02_pernatal_data_2)).getText().toString());
        // Tapping the weight row of that visit opens the chart of one item, whose list alternates
        // date and value with the newest visit first.
        last.findViewById(R.id.ll_m22i02_pernatal_visit_2).performClick();
        Activity weight = follow(card);
        assertTrue(texts(weight).contains("體重"));
        // Only the first two date/value pairs are compared; subList(0, 4) throws if the list holds
        // fewer than four texts.
        assertEquals(List.of("20240219", "60.2kg", "20240115", "58kg"), listTexts(weight.findViewById(R.id.lst_m22i03_data)).subList(0, 4));
    }

    @Test
    public void p3SelfMeasuredValuesAreAddedAndListedBack() throws Exception {
        Activity main = open(prenatal("1"), R.id.btn_m22i01_self_measure);
        ExpandableListView groups = main.findViewById(R.id.eplv_m22i04_datas);
        waitFor(() -> groups.getExpandableListAdapter() != null);
        // childTexts renders child 0 of a group straight from the adapter, so neither group has to
        // be expanded for its texts to be read.
        assertTrue(childTexts(groups, 0).containsAll(List.of("血壓-收縮壓", "2024/03/05", "118")));
        assertTrue(childTexts(groups, 1).containsAll(List.of("2024/03/01", "112")));
        // The flat position 1 is expected to open the blood-pressure list, whose rows pair a date
        // with the value and its unit.
        groups.performItemClick(null, 1, 0);
        Activity bp = follow(main);
        ListView rows = bp.findViewById(R.id.lv_m22i05_datas);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(List.of("2024/03/05", "118 mmHg", "2024/03/01", "112 mmHg"), listTexts(rows));

        bp.findViewById(R.id.btn_m22i05_new).performClick();
        AlertDialog add = ShadowAlertDialog.getLatestAlertDialog();
        // Saving with the value field still empty must raise the empty-input alert naming the
        // item; ok() dismisses it before a value is typed.
        add.findViewById(R.id.btn_m22i05_dlg_save).performClick();
        ok("-- 未輸入資料 --\n血壓-收縮壓");
        ((EditText) add.findViewById(R.id.edt_m22i05_inputvalue_value)).setText("121");
        add.findViewById(R.id.btn_m22i05_dlg_save).performClick();
        // Six texts means a third date/value pair was added to the original four, and index 1
        // holding 121 mmHg shows the new reading is listed first.
        waitFor(() -> listTexts(rows).size() == 6);
        assertEquals("121 mmHg", listTexts(rows).get(1));
        JsonObject kept = last("m22SelfMeasures");
        // The kept row carries the item code S06, the typed value as text and hospital 1, the
        // hospital this test logged on with.
        assertEquals(List.of("S06", "121", "1"), List.of(str(kept, "ITID"), str(kept, "VAL"), str(kept, "hospitalID")));
    }

    @Test
    public void p4FetalMovementsSaveTheTimeTheChronometerStoppedAt() throws Exception {
        Activity list = open(prenatal("1"), R.id.btn_m22i01_self_measure_s32);
        ListView rows = list.findViewById(R.id.lst_m22i06_datas);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(List.of("2024/03/06", "21分00秒"), listTexts(rows));
        Activity record = open(list, R.id.btn_m22i06_new);
        View chronometer = record.findViewById(R.id.cm_m22i07_chronometer);
        chronometer.performClick();
        // The first tap starts the chronometer and 30 seconds of main-looper time pass; the test
        // then taps nine more times and idles 45 seconds, yet expects 30 to be saved, so the final
        // tap must leave it stopped.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        for (int i = 0; i < 9; i++) chronometer.performClick();
        ShadowLooper.idleMainLooper(45, TimeUnit.SECONDS);
        record.findViewById(R.id.btn_m22i07_save).performClick();
        // The save finishes the record screen; waiting for isFinishing means the save has gone
        // through before the server data is read.
        waitFor(record::isFinishing);
        assertEquals(List.of("S32", "30"), List.of(str(last("m22SelfMeasures"), "ITID"), str(last("m22SelfMeasures"), "VAL")));
    }

    @Test
    public void p5BabyVaccineCardTicksAreKept() throws Exception {
        Activity babies = open(prenatal("1"), R.id.btn_m22i01_baby_card);
        ListView items = babies.findViewById(R.id.lst_m22i10_datas);
        items.performItemClick(null, 0, 0);
        Activity card = follow(babies);
        ListView rows = card.findViewById(R.id.lv_m22i08_datas);
        waitFor(() -> rows.getAdapter() != null);
        assertTrue(texts(card).containsAll(List.of("10000201", "2021/08/03 14:20")));
        assertTrue(listTexts(rows).containsAll(List.of("2021/08/03", "2021/10/03")));
        // getView(2, ...) builds row 2 directly from the adapter and its check image is tapped;
        // afterwards Vaccine2 must be Y while Vaccine0 stays N, so only the tapped row changed.
        rows.getAdapter().getView(2, null, rows).findViewById(R.id.img_m22i08_row_vaccine_check).performClick();
        // The ticks are read from the local table by the baby number the card shows; moveToFirst
        // fails the test if no row exists for it.
        Cursor c = CVaccine.get_DBVaccine("10000201");
        assertTrue(c.moveToFirst());
        assertEquals(List.of("N", "Y"), List.of(c.getString(c.getColumnIndexOrThrow("Vaccine0")), c.getString(c.getColumnIndexOrThrow("Vaccine2"))));
    }

    @Test
    public void p6HealthEducationOpensInTheBrowser() throws Exception {
        CM22I01_Prenatal_Main home = prenatal("1");
        home.findViewById(R.id.btn_m22i01_health_edu).performClick();
        // getNextStartedActivity pops the intent the button sent; health education is reached
        // through an ACTION_VIEW intent with a web address, not an app screen.
        Intent web = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://health-edu.hospital.example/form/index.asp?m=3&m1=3&m2=17", web.getDataString());
    }

    @Test
    public void p7UltrasoundStudiesOfThePregnancyAndTheirImages() throws Exception {
        Activity studies = open(prenatal("1"), R.id.btn_m22i01_pictures);
        ListView rows = studies.findViewById(R.id.lst_m22i11_data);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(List.of("2023/11/20", "2024/02/19"), listTexts(rows));
        rows.performItemClick(null, 0, 0);
        Activity pictures = follow(studies);
        TextView count = pictures.findViewById(R.id.txt_m22i13_picnow);
        // The counter reads current / total, so a study of two images starts at 1 / 2 once its
        // images have loaded.
        waitFor(() -> count.getText().toString().equals("1 / 2"));
        WebView web = pictures.findViewById(R.id.wv_m22i12_pictures);
        // The page is loaded with loadDataWithBaseURL; the expected image content is taken from
        // the m22Images object of the server data, keyed by the image link.
        assertTrue(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains(image("US23112001-1")));
        pictures.findViewById(R.id.btn_m22i12_next_pic).performClick();
        assertEquals("2 / 2", count.getText().toString());
        assertTrue(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data.contains(image("US23112001-2")));
        // Pressing next on the last image wraps to the first, so 2 / 2 becomes 1 / 2.
        pictures.findViewById(R.id.btn_m22i12_next_pic).performClick();
        assertEquals("1 / 2", count.getText().toString());
        rows.performItemClick(null, 1, 0);
        Activity none = follow(studies);
        // The second study has no images; once its loading dialog is gone, pressing next must
        // leave the screen open rather than finish it.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        none.findViewById(R.id.btn_m22i12_next_pic).performClick();
        assertFalse(none.isFinishing());
    }

    @Test
    public void p8LabDataByDateAndItsDetail() throws Exception {
        Activity lab = open(prenatal("1"), R.id.btn_m22i01_labdata);
        ListView rows = lab.findViewById(R.id.lv_m22i13_data);
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(List.of("2024/03/05", "2024/03/05", "無創產前遺傳檢測"), listTexts(rows));
        rows.performItemClick(null, 1, 0);
        // The row is tapped, leaveWhileLoading(lab) runs, and the same row is tapped again; the
        // detail screen checked below is the one the second tap opens.
        leaveWhileLoading(lab);
        rows.performItemClick(null, 1, 0);
        Activity detail = follow(lab);
        EditText desc = detail.findViewById(R.id.txt_m22i14_lab_desc);
        waitFor(() -> desc.getVisibility() == View.VISIBLE);
        assertEquals("低風險", desc.getText().toString());
        assertTrue(listTexts(detail.findViewById(R.id.lv_m22i14_data)).containsAll(List.of("NIPT", "低風險")));
    }

    @Test
    public void aHospitalWithoutPrenatalCareIsGated() throws Exception {
        // Hospital 6 does not offer prenatal care, so tapping the row shows the 未開放功能 alert and
        // the screen finishes once it is dismissed.
        Activity gate = row(logon("6"), "孕期照護");
        ok("未開放功能");
        waitFor(gate::isFinishing);
    }

    @Test
    public void selfMeasuresGoToHospital1AndTheOtherScreensKeepTheChosenHospital() throws Exception {
        CM22I01_Prenatal_Main home = prenatal("2");
        home.findViewById(R.id.btn_m22i01_self_measure).performClick();
        // With hospital 2 chosen, the self-measure screen still receives hospitalID 1, while the
        // lab screen keeps the chosen 2.
        assertEquals("1", Shadows.shadowOf(home).getNextStartedActivity().getStringExtra("hospitalID"));
        home.findViewById(R.id.btn_m22i01_labdata).performClick();
        assertEquals("2", Shadows.shadowOf(home).getNextStartedActivity().getStringExtra("hospitalID"));
    }

    // ---- the user's moves

    /** Main menu (hospital chosen before) -> 健康管理 -> logon as the prenatal member -> health manager menu. */
    private static CStaticData logon(String hospital) throws Exception {
        // commit() writes before it returns, so the chosen hospital is already stored when the app
        // is launched below.
        RuntimeEnvironment.getApplication().getSharedPreferences("USERDATA", 0).edit().putString("hospitalID", hospital).commit();
        // The calendar and notification permissions are granted first, so screens that check for
        // them find them already held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR, Manifest.permission.POST_NOTIFICATIONS);
        Activity main = follow(launch());
        main.findViewById(R.id.btn_m999i01_health_manager).performClick();
        M11_I01_Logon logon = follow(main);
        ((EditText) logon.findViewById(R.id.edt_m11i01_mail)).setText("mei@example.com");
        ((EditText) logon.findViewById(R.id.edt_m11i01_password)).setText("pass5678");
        logon.findViewById(R.id.btn_m11i01_logon).performClick();
        return follow(logon);
    }

    /** The prenatal home screen once its lookups are done. */
    private static CM22I01_Prenatal_Main prenatal(String hospital) throws Exception {
        CM22I01_Prenatal_Main home = row(logon(hospital), "孕期照護");
        // The patient-number field shows 內容 until the home screen's lookups return; any other text
        // marks the screen as loaded.
        waitFor(() -> !((TextView) home.findViewById(R.id.txt_m22i01_patno)).getText().toString().equals("內容"));
        return home;
    }

    /** Taps the button of the screen and shows the screen it opens. */
    private static <T extends Activity> T open(Activity from, int button) throws Exception {
        from.findViewById(button).performClick();
        return follow(from);
    }

    /** The page of the pager that shows the date. */
    private static View page(ViewPager pager, String date) {
        // Only pages the pager has attached as children are searched; null is returned when none
        // of them shows the date.
        for (int i = 0; i < pager.getChildCount(); i++)
            if (((TextView) pager.getChildAt(i).findViewById(R.id.txt_m22i02_dodat)).getText().toString().equals(date)) return pager.getChildAt(i);
        return null;
    }

    /** Texts of the first child of a group of the list. */
    private static List<String> childTexts(ExpandableListView list, int group) {
        return rowTexts(list.getExpandableListAdapter().getChildView(group, 0, false, null, list));
    }

    /** The row the replacement kept last in its list name. */
    private static JsonObject last(String name) {
        // The named array of HospitalServer.data() is read; a.size() - 1 fails on an empty array,
        // so this is called only after a save has added a row.
        JsonArray a = HospitalServer.data().getAsJsonArray(name);
        return a.get(a.size() - 1).getAsJsonObject();
    }

    private static String str(JsonObject o, String field) {
        return o.get(field).getAsString();
    }

    private static String image(String link) {
        return str(HospitalServer.data().getAsJsonObject("m22Images"), link);
    }

    /** Waits for an alert holding text and taps its button. */
    private static void ok(String text) {
        AlertDialog d = alert(text);
        // Both the positive and the neutral button are clicked, so the alert closes whichever of
        // the two it uses; the wait confirms it is no longer showing.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        d.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitFor(() -> !d.isShowing());
    }
}
