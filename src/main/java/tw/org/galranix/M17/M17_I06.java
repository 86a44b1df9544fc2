/*
 * Hosts a fragment screen in R.id.frame, starting with M17_I06_F built from 0, the screen title
 * string and an empty string. The header's left button steps back through the fragment back stack
 * and closes the activity only when that stack is empty.
 */
package tw.org.galranix.M17;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import tw.org.galranix.M17.presenter.M17_I06_Presenter;
import tw.org.galranix.R;
import tw.org.galranix.util.view.AppCompatActivityParent;

public class M17_I06 extends AppCompatActivityParent {

    private ListView listView;
    private M17_I06_Presenter presenter;
    private String[] mData;


    private View.OnClickListener leftListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Fragment fragment = getFragmentManager().findFragmentById(R.id.frame);
            // The first fragment is committed without addToBackStack, so once no entries remain
            // the button closes the activity.
            if (fragment.getFragmentManager().getBackStackEntryCount() > 0) {
                fragment.getFragmentManager().popBackStack();
            } else {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.m17_i06);
        setHeaderBar(0, leftListener, 0, null, 0);

        bindData();

        // Added only on first creation. After recreation the fragment manager restores the
        // existing fragment, and adding it again would place a second copy in the frame.
        if (savedInstanceState == null)
            initFragment(M17_I06_F.newInstance(
                    0,
                    getString(R.string.DiversifyReg_06_Title), ""));

    }

    private void initFragment(Fragment f) {
        FragmentTransaction transaction = getFragmentManager()
                .beginTransaction();
        transaction.add(R.id.frame, f);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null)
            presenter.cancelTask();
    }
}
