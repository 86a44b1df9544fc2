package tw.org.galranix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.hospital.HospitalServer;
import tw.org.galranix.M00.M00_I01_FirstTimeRun;

/** Jobs S1-S15: start-up, menus and the shared screens. */
public class StartMenuTest extends AppTest {

    @Test
    public void startChecksTheVersionThenAsksForTheHospital() throws Exception {
        CgmhActivity start = launch();
        Activity first = follow(start);
        assertTrue(first instanceof M00_I01_FirstTimeRun);
        assertTrue(start.isFinishing());
    }

    @Test
    public void aForcedUpdateIsAGate() throws Exception {
        newVersion("40", "Y");
        CgmhActivity start = launch();
        AlertDialog update = versionDialog();
        assertTrue(Shadows.shadowOf(update).getMessage().toString().contains("此版本需強制更新"));
        assertEquals("立刻更新", update.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertTrue(update.getButton(DialogInterface.BUTTON_NEGATIVE).getText().length() == 0);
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
        update.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(follow(start) instanceof M00_I01_FirstTimeRun);
    }

    private static void newVersion(String verNo, String forced) {
        JsonObject v = HospitalServer.data().getAsJsonArray("appVersions").get(0).getAsJsonObject().deepCopy();
        v.addProperty("VerNo", verNo);
        v.addProperty("Forced", forced);
        HospitalServer.data().getAsJsonArray("appVersions").add(v);
    }

    private static AlertDialog versionDialog() {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "版本更新".equals(String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle())));
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
