/*
 * Looks up the activity's header title once, on attach, so subclasses can set the header text
 * through mHeader after checking it for null.
 */
package tw.org.galranix.util.view;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.TextView;

import tw.org.galranix.R;

/**
 * Base of the framework fragments: mHeader is the title of the hosting activity's header bar,
 * or null when the activity has no header.
 */
public class BaseFragment extends Fragment {

    protected TextView mHeader;  // 標題

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        View header = activity.findViewById(R.id.header);
        // The title is looked for only inside the header view, so a header without R.id.title also
        // leaves mHeader null.
        if (header != null)
            mHeader = (TextView) header.findViewById(R.id.title);
    }
}
