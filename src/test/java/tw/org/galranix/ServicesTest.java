package tw.org.galranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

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
        logon(logon, "A123456789", 1980, 1, 1);
        CM25I02_ConsentJobList jobs = follow(logon);
        ListView list = jobs.findViewById(R.id.lv_m25i02_jobs);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertTrue(texts(jobs).toString(), texts(jobs).contains("手術同意書"));
    }

    /** The main menu as a patient who chose hospital "1" sees it. */
    static CM999I01_MainMenu mainMenu() throws Exception {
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
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> ((EditText) logon.findViewById(R.id.edt_common_birthday)).length() > 0);
        Field captcha = CCommonPatientLogon.class.getDeclaredField("mCaptcha");
        captcha.setAccessible(true);
        if (captcha.get(logon) != null)
            ((EditText) logon.findViewById(R.id.edt_common_captcha)).setText(((Captcha) captcha.get(logon)).answer);
        logon.findViewById(R.id.btn_common_patient_logon_query).performClick();
    }
}
