/*
 * Drives the consent and invoice screens through the user's steps, reusing the main-menu, tab,
 * logon, message and kept helpers from ServicesTest and the health-manager logon from
 * HealthManagerTest. Consent flows reach the query from the to-do list panel or reach the job list
 * from the consent tab after a logon; invoice flows log on and open the receipts row. Outcomes are
 * read from dialog messages, the browser intent a screen starts, adapter counts and the consent
 * job JSON returned by kept. The helpers are package-visible statics so other tests can call them.
 */
package tw.org.galranix;

import static org.junit.Assert.assertEquals;
import static tw.org.galranix.ServicesTest.kept;
import static tw.org.galranix.ServicesTest.logon;
import static tw.org.galranix.ServicesTest.mainMenu;
import static tw.org.galranix.ServicesTest.message;
import static tw.org.galranix.ServicesTest.str;
import static tw.org.galranix.ServicesTest.tab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Calendar;

import tw.org.galranix.M25_Consent.CM25I01_ConsentQuery;
import tw.org.galranix.M25_Consent.CM25I02_ConsentJobList;
import tw.org.galranix.util.model.captcha.Captcha;

/** Jobs K1 (consent query from the to-do list), K2 signing and re-signing, W8 invoices after the health-manager logon. */
public class ConsentInvoiceTest extends AppTest {

    @Test
    public void theToDoConsentPanelQueriesThePatientsJobs() throws Exception {
        CM25I01_ConsentQuery query = toDoConsentQuery();
        queryConsent(query, "A123456789", 1980, 1, 1);
        // This patient has two consent jobs on the list that the query opens.
        assertEquals(2, jobs(follow(query)).getAdapter().getCount());
    }

    @Test
    public void aTappedJobOpensItsSignPage() throws Exception {
        CM25I02_ConsentJobList jobs = consentTab();
        ListView list = jobs(jobs);
        list.performItemClick(null, 0, 0);
        // Tapping the first job starts a view intent for its sign page with the sign block turned
        // on.
        assertEquals("https://consent-api.example/sign/J1001?signblock=Y", browsed(jobs));
    }

    @Test
    public void aCompletedJobIsReSignedWithAChineseReason() throws Exception {
        CM25I02_ConsentJobList jobs = consentTab();
        ListView list = jobs(jobs);
        // An empty reason is refused first, then a reason in Latin letters; only the Chinese
        // reason is accepted.
        assertEquals(getString(R.string.m25_input_resign_reason), reSign(list, ""));
        assertEquals(getString(R.string.m25_please_input_chinese), reSign(list, "again"));
        reSign(list, "病人要求重新簽署");
        // The accepted re-sign opens the page with the sign block off and leaves the kept job
        // ONGOING, with the reason as its description.
        assertEquals("https://consent-api.example/sign/J1002-3?signblock=N", browsed(jobs));
        assertEquals("ONGOING", str(kept("consentJobs").getAsJsonObject("jobinfo"), "JOB_STATUS"));
        assertEquals("病人要求重新簽署", str(kept("consentJobs").getAsJsonObject("jobinfo"), "JOB_DESC"));
    }

    @Test
    public void lastMonthsInvoicesShowTheirTotalAndLines() throws Exception {
        Activity invoices = invoices();
        // Searching before a hospital is chosen only raises a message, which is dismissed so later
        // reads of message() do not see it again.
        invoices.findViewById(R.id.btnSearch).performClick();
        assertEquals("請選擇院區", message());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        chooseFirstHospital(invoices);
        invoices.findViewById(R.id.btnSearch).performClick();
        leaveWhileLoading(invoices);
        // The search is started again after leaveWhileLoading, and this second search is the one
        // whose screen is followed.
        invoices.findViewById(R.id.btnSearch).performClick();
        Activity query = follow(invoices);
        TextView total = query.findViewById(R.id.txvTotalPrice);
        // The default range totals 850 across its invoices.
        waitFor(() -> "合計 850".equals(total.getText().toString()));
        ((ListView) query.findViewById(R.id.listView)).performItemClick(null, 1, 1);
        leaveWhileLoading(query);
        ((ListView) query.findViewById(R.id.listView)).performItemClick(null, 1, 1);
        Activity detail = follow(query);
        // The detail joins each line's name and amount, each followed by a newline: 150 plus 350
        // for the second invoice.
        waitFor(() -> "掛號費\n150\n藥費\n350\n".equals(((TextView) detail.findViewById(R.id.txvInvoiceId)).getText().toString()));
    }

    @Test
    public void aPatientWithSeveralChartsIsSentToTheDesk() throws Exception {
        // This ID and birthday belong to a patient with several charts, so the desk message is
        // shown instead of a job list.
        queryConsent(toDoConsentQuery(), "B234567894", 1990, 6, 15);
        String several = RuntimeEnvironment.getApplication().getString(R.string.m25_multi_chtno_mag);
        waitFor(() -> several.equals(message()));
    }

    @Test
    public void aCustomRangeMustRunForward() throws Exception {
        Activity invoices = invoices();
        invoices.findViewById(R.id.radBtnCustom).performClick();
        chooseFirstHospital(invoices);
        // With only the end date moved back five days, the search is refused with the range
        // message.
        invoices.findViewById(R.id.txvEndDate).performClick();
        pickDaysAgo(5);
        invoices.findViewById(R.id.btnSearch).performClick();
        assertEquals("請確認開始與結束時間是否正確", message());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        invoices.findViewById(R.id.txvStartDate).performClick();
        // A start fifteen days back and an end five days back make the range run forward, and it
        // totals 350.
        pickDaysAgo(15);
        invoices.findViewById(R.id.btnSearch).performClick();
        Activity query = follow(invoices);
        TextView total = query.findViewById(R.id.txvTotalPrice);
        waitFor(() -> "合計 350".equals(total.getText().toString()));
    }

    /** The consent query as the to-do list's consent panel opens it. */
    static CM25I01_ConsentQuery toDoConsentQuery() throws Exception {
        Activity logon = tab(mainMenu(), "todolist");
        logon(logon, "A123456789", 1980, 1, 1);
        Activity todo = follow(logon);
        View panel = todo.findViewById(R.id.ll_m27i02_consent_sign);
        // The consent panel becomes visible only after the to-do list loads, so it is tapped only
        // once it shows.
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        panel.performClick();
        return follow(todo);
    }

    /** Fills the consent query with an ID card number, birthday and the captcha, and sends it. */
    static void queryConsent(CM25I01_ConsentQuery query, String id, int year, int month, int day) throws Exception {
        ((EditText) query.findViewById(R.id.edt_common_id_num)).setText(id);
        query.findViewById(R.id.edt_common_birthday).performClick();
        pick(year, month, day);
        Field captcha = CM25I01_ConsentQuery.class.getDeclaredField("mCaptcha");
        captcha.setAccessible(true);
        // The reflective read throws checked exceptions, which the lambda wraps so that waitFor
        // can poll it.
        waitFor(() -> { try { return captcha.get(query) != null; } catch (Exception e) { throw new RuntimeException(e); } });
        ((EditText) query.findViewById(R.id.edt_common_captcha)).setText(((Captcha) captcha.get(query)).answer);
        query.findViewById(R.id.btn_m25i01_query).performClick();
    }

    /** The consent job list as the main menu's consent tab reaches it. */
    static CM25I02_ConsentJobList consentTab() throws Exception {
        Activity logon = tab(mainMenu(), "consent");
        logon(logon, "A123456789", 1980, 1, 1);
        return follow(logon);
    }

    /** The job list once its jobs show. */
    static ListView jobs(Activity jobs) {
        ListView list = jobs.findViewById(R.id.lv_m25i02_jobs);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list;
    }

    /** Long-presses the completed job, taps its re-sign button, goes on past the notice and sends the reason; the message shown, if any. */
    static String reSign(ListView list, String reason) {
        // Row 1 is the completed job; a long press shows its re-sign button, and getView builds a
        // fresh row so that state can be checked.
        int row = 1;
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
        View button = list.getAdapter().getView(row, null, list).findViewById(R.id.btn_m25i02_row_job_resign);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The reason dialog is a new AlertDialog, so the wait ends when the latest dialog is no
        // longer the notice.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != notice);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ask.findViewById(R.id.edt_m25i02_reason)).setText(reason);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Returns the refusal message, or null once the reason is accepted and no dialog shows.
        return message();
    }

    /** The address the screen opened in the browser. */
    static String browsed(Activity from) {
        Intent[] open = new Intent[1];
        // Each poll takes the next started activity, so intents that are not a view action are
        // passed over until a browser intent appears.
        waitFor(() -> (open[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(open[0].getAction()));
        return open[0].getDataString();
    }

    /** The invoice screen: main menu -> 健康管理 -> logon -> the receipts row. */
    static Activity invoices() throws Exception {
        Activity menu = HealthManagerTest.logon("ming@example.com", "pass1234");
        tapRow(menu.findViewById(R.id.lst_static_data), "醫療收據查詢");
        return follow(menu);
    }

    static void chooseFirstHospital(Activity invoices) {
        GridView grid = invoices.findViewById(R.id.gridView);
        // The first hospital is chosen by clicking position 0 with a row view built by the
        // adapter.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
    }

    static void pickDaysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -days);
        // Calendar months count from zero, so one is added here because pick subtracts it again.
        pick(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    static void pick(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the picker has closed, so the field holds the new date before the next step.
        waitFor(() -> !picker.isShowing());
    }

    static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
