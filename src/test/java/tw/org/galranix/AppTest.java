package tw.org.galranix;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.hospital.HospitalServer;

/** Base of the app's tests: a fresh install against the hospital-service replacement, and the user's moves. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final File APP_DATA = new File("/data/data/tw.org.galranix");

    @Before
    public void freshInstall() throws Exception {
        HospitalServer.start();
        HospitalServer.reset();
        deleteTree(new File(APP_DATA, "database"));
        APP_DATA.mkdirs();
        // a fresh install: the process-wide singletons of an earlier test are gone
        for (String[] f : new String[][] {{"tw.org.galranix.dataclass.MyDB", "mInstance"},
                {"tw.org.galranix.dataclass.MyDB", "mInstanceM22"}, {"tw.org.galranix.dataclass.MyDB", "mInstanceM23"},
                {"tw.org.galranix.util.model.DataBaseHelper", "user"}, {"tw.org.galranix.util.model.DataBaseHelper", "hospital"}}) {
            Field field = Class.forName(f[0]).getDeclaredField(f[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
        Robolectric.setupContentProvider(Calendars.class, CalendarContract.AUTHORITY);
    }

    /** The phone's calendar: one visible calendar the user can write to, id CALENDAR; no events are found. */
    public static class Calendars extends ContentProvider {
        static final long CALENDAR = 7;

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(new String[] {CalendarContract.Calendars._ID});
            if (uri.equals(CalendarContract.Calendars.CONTENT_URI)) rows.addRow(new Object[] {CALENDAR});
            return rows;
        }

        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 1); }

        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override public String getType(Uri uri) { return null; }
    }

    /**
     * The screens' worker threads (plain Threads) finish and their results run on the main looper within the test
     * that started them: a result posted after the test would run while the next test's application is made.
     */
    @After
    public void letWorkersFinish() {
        finishWorkers();
    }

    static void finishWorkers() {
        waitFor(() -> ShadowLooper.shadowMainLooper().isIdle() && !workersRunning());
    }

    /** Whether a screen's worker thread (a plain Thread) still runs. */
    static boolean workersRunning() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.isAlive() && t.getName().matches("Thread-\\d+"));
    }

    /** Runs the main looper while the app's background threads work, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Starts the app as the launcher does. */
    protected static CgmhActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("tw.org.galranix", CgmhActivity.class.getName());
        return Robolectric.buildActivity(CgmhActivity.class, intent).setup().get();
    }

    /** Waits until `from` starts another screen of the app, then shows that screen. */
    protected static <T extends Activity> T follow(Activity from) throws Exception {
        return AppTest.<T>screen(from).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> screen(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // past what is not a screen of the app (permission requests, browsers)
            while ((next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null)
                if (next[0].getComponent() != null) return true;
            return false;
        });
        Class<T> cls = (Class<T>) Class.forName(next[0].getComponent().getClassName());
        return Robolectric.buildActivity(cls, next[0]);
    }

    /**
     * Shows the screen that `from` starts and leaves it while the replacement holds back its answer: its loading
     * dialog closes with it, and the answer that comes later shows no dialog.
     */
    protected static void leaveWhileLoading(Activity from) throws Exception {
        ActivityController<Activity> left = screen(from);
        synchronized (HospitalServer.class) {
            left.setup().pause().stop().destroy();
            assertFalse(showsDialog(left.get()));
        }
        finishWorkers();
        assertFalse(showsDialog(left.get()));
    }

    /** Whether a dialog of that screen shows (other screens' late answers may show theirs meanwhile). */
    private static boolean showsDialog(Activity screen) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c != screen && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (c == screen && d.isShowing()) return true;
        }
        return false;
    }

    /** The texts a user sees on the screen. */
    protected static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out, true);
        return out;
    }

    /** The texts of a view its parent has not shown yet, as a list's adapter makes a row. */
    protected static List<String> rowTexts(View row) {
        List<String> out = new ArrayList<>();
        collect(row, out, false);
        return out;
    }

    /** Texts of the rows of a list, as its adapter makes them. */
    protected static List<String> listTexts(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) out.addAll(rowTexts(list.getAdapter().getView(i, null, list)));
        return out;
    }

    /** Taps the row of the list that shows text. */
    protected static void tapRow(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (rowTexts(row).contains(text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the row of the menu that shows display, and shows the screen it opens. */
    protected static <T extends Activity> T row(CStaticData menu, String display) throws Exception {
        tapRow(menu.findViewById(R.id.lst_static_data), display);
        return follow(menu);
    }

    /** Waits for an alert (not a progress dialog) whose title or message holds text. */
    protected static AlertDialog alert(String text) {
        waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && !(d instanceof ProgressDialog) && d.isShowing() && (Shadows.shadowOf(d).getTitle() + "\n" + Shadows.shadowOf(d).getMessage()).contains(text);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void collect(View v, List<String> out, boolean shownOnly) {
        if (shownOnly && v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, shownOnly);
    }

    static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        f.delete();
    }
}
