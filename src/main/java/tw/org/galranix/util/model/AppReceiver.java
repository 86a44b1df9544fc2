/*
 * Reacts to package broadcasts whose actions come from string resources. On the install action it
 * logs the package name, and it logs again when that package matches the detectApp resource. The
 * uninstall branch checks the same match but takes no action.
 */
package tw.org.galranix.util.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import tw.org.galranix.R;
import tw.org.galranix.util.LogUtils;

public class AppReceiver extends BroadcastReceiver
{

    @Override
    public void onReceive(Context context, Intent intent)
    {
        final String ACTION_INSTALL = context.getString(R.string.receiver_action_install);
        final String ACTION_UNINSTALL = context.getString(R.string.receiver_action_uninstall);

        if(intent.getAction().equals(ACTION_INSTALL))
        {
            // The package name is the scheme-specific part of the data URI, which is the text
            // after the scheme.
            String packageName = intent.getData().getSchemeSpecificPart();
            LogUtils.debug("installed", packageName);
            String access_app = context.getString(R.string.detectApp);
            if (packageName.equals(context.getString(R.string.detectApp)))
            {
                LogUtils.debug("installed","detect app  installed");
            }
        }
        if(intent.getAction().equals(ACTION_UNINSTALL))
        {
            String packageName = intent.getData().getSchemeSpecificPart();
            String access_app = context.getString(R.string.detectApp);
            if (packageName.equals(context.getString(R.string.detectApp)))
            {

            }
        }
    }
}
