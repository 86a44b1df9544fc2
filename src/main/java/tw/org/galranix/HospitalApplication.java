/*
 * Sets CgmhActivity's static context and its broadcast action, built from the package name, once
 * per process before any activity runs.
 */
package tw.org.galranix;

import android.app.Application;

/**
 * The app's process: sets the static state screens read before any screen runs, so a process
 * started by a push tap or an alarm has it as well as one started from the launcher.
 */
public class HospitalApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        CgmhActivity.mContext = this;
        CgmhActivity.BC_ACTION = getPackageName() + ".action.BC_ACTION";
    }
}
