package tw.org.galranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import stubs.hospital.HospitalServer;
import tw.org.galranix.M04_RegQuery.M04_i07_Reg_Query;
import tw.org.galranix.M04_RegQuery.M04_i24_Reg_Query_List;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;
import tw.org.galranix.util.model.captcha.Captcha;

/** Jobs Q1-Q8: booking query, records, reminders, push list and clinic progress. */
public class BookingQueryTest extends AppTest {

    @Test
    public void q1QueryListsTheBookingsAndSavesThem() throws Exception {
        M04_i24_Reg_Query_List list = query("A123456789", "掛號查詢");
        assertEquals(2, ((ListView) list.findViewById(R.id.lst_m04i24_register)).getCount());
        assertTrue(texts(list).contains("林醫師"));
        answer(list.getString(R.string.AddToRecRecord), list.getString(R.string.yes));
        answer(list.getString(R.string.ask_add_family), list.getString(R.string.yes));
        assertEquals(2, count("REG_RECORD", list));
        assertEquals(1, count("Family", list));
    }

    // ---- the user's moves ----

    /** Launcher -> hospital choice -> main menu -> reg_only menu -> row `display`: the query screen, filled and sent. */
    private static M04_i24_Reg_Query_List query(String id, String display) throws Exception {
        today();
        M04_i07_Reg_Query form = row(display);
        ((EditText) form.findViewById(R.id.edt_m04i07_id_num)).setText(id); // a 10-letter ID opens the birthday picker
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1980, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> captcha(form) != null);
        ((EditText) form.findViewById(R.id.btn_m04i07_InputCaptcha)).setText(captcha(form).answer);
        form.findViewById(R.id.btn_m04i07_query).performClick();
        M04_i24_Reg_Query_List list = follow(form);
        waitFor(() -> ((ListView) list.findViewById(R.id.lst_m04i24_register)).getCount() > 0);
        return list;
    }

    /** Opens the reg_only menu from the main menu and taps its row `display`. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T row(String display) throws Exception {
        Activity menu = mainMenu();
        menu.findViewById(R.id.btn_m999i01_reg).performClick();
        CStaticData regOnly = follow(menu);
        ListView rows = regOnly.findViewById(R.id.lst_static_data);
        for (int i = 0; i < rows.getCount(); i++)
            if (display.equals(((Map<String, Object>) rows.getItemAtPosition(i)).get("display"))) rows.performItemClick(null, i, 0);
        return follow(regOnly);
    }

    private static Activity mainMenu() throws Exception {
        // No google-services resources are built, so the main menu's FirebaseMessaging needs a default app (start-up issue).
        android.content.Context app = org.robolectric.RuntimeEnvironment.getApplication();
        if (com.google.firebase.FirebaseApp.getApps(app).isEmpty())
            com.google.firebase.FirebaseApp.initializeApp(app, new com.google.firebase.FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1").setProjectId("stub").setApiKey("stub").build());
        Activity first = follow(launch());
        ((ListView) first.findViewById(R.id.lst_m00i01_hospitalSetting)).performItemClick(null, 0, 0);
        waitFor(() -> first.findViewById(R.id.btn_m00i01_finish) != null);
        first.findViewById(R.id.btn_m00i01_finish).performClick();
        return follow(first);
    }

    private static Captcha captcha(Activity form) {
        try {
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
        for (int b : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL})
            if (label.equals(String.valueOf(d.getButton(b).getText()))) d.getButton(b).performClick();
        waitFor(() -> true);
    }

    private static AlertDialog dialog(String message) {
        AlertDialog[] found = new AlertDialog[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && d instanceof AlertDialog && message.equals(String.valueOf(Shadows.shadowOf((AlertDialog) d).getMessage())))
                    found[0] = (AlertDialog) d;
            return found[0] != null;
        });
        return found[0];
    }

    private static int count(String table, Activity a) {
        try (Cursor c = MyDB.getInstance(MyKey.getInstance(a).key, a).userDB.rawQuery("select count(*) from " + table, null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    // ---- the replacement's data ----

    /** Moves the seeded bookings and sessions to today. */
    private static void today() {
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        for (String key : new String[] {"bookings", "opdSessions"})
            for (JsonElement e : HospitalServer.data().getAsJsonArray(key)) e.getAsJsonObject().addProperty("opdDate", day);
    }
}
