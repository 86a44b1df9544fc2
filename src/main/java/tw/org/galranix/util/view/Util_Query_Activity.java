/*
 * A base activity for a query screen that swaps a family list fragment and a query input fragment
 * in the frame container, chosen by a radio group. Subclasses call bindView once the content view
 * is set, and call initFragment to add the first fragment. The back key and the header's left
 * button both go through backWhere, which pops the fragment back stack if it has entries and
 * otherwise finishes the activity.
 */
package tw.org.galranix.util.view;

import android.app.ProgressDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import tw.org.galranix.M12.Fragment_Family;
import tw.org.galranix.M12.Fragment_Query;
import tw.org.galranix.R;

public class Util_Query_Activity extends AppCompatActivityParent
{
	/**
	 * Position codes for showFragment; the radio listener maps each button to one of them.
	 */
	public static final int Flag_Fragment_User = 1;
	public static final int Flag_Fragment_Input = 2;

	/**
	 * Passed to Fragment_Query.newInstance each time the input fragment is shown.
	 */
	protected int queryType = 1;
	protected ProgressDialog myDialog;

    /**
     * Passed to Fragment_Family.newInstance each time the user fragment is shown.
     */
    protected boolean isShowFooter = false;

    //設定選擇按鈕的監聽
    protected void bindView ()
	{
		//設定選擇欄位的切換監聽
		final RadioGroup group = (RadioGroup) this.findViewById (R.id.radio);
		// The radio group is found with findViewById, so the content view must already be set.
		group.setOnCheckedChangeListener (new RadioGroupListener ());
	}
	
	// 監聽返回鍵
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			backWhere();
			break;
		default:
			break;
		}
		return false;
	}

	private void backWhere(){
        // Only the platform fragment manager is checked, so a fragment added through the androidx
        // initFragment overload is not found here and the activity finishes.
        android.app.Fragment fm = getFragmentManager().findFragmentById(tw.org.galranix.R.id.frame);
        if(fm == null){
            Util_Query_Activity.this.finish();
            return;
        }

        // With one entry on the back stack, back pops it; with zero entries, the activity
        // finishes.
        if (fm.getFragmentManager().getBackStackEntryCount() > 0) {
            fm.getFragmentManager().popBackStack();
        } else {
            Util_Query_Activity.this.finish();
        }
	}

	protected void showFragment (int position)
	{
		android.app.FragmentTransaction fragmentTransaction = getFragmentManager ().beginTransaction();
		// replace is never added to the back stack, so switching between tabs leaves no history
		// for backWhere to pop.
		switch (position) {
			case Flag_Fragment_User:
			  fragmentTransaction.replace (R.id.frame, Fragment_Family.newInstance(isShowFooter, 1));
			  break;
			case Flag_Fragment_Input:
				fragmentTransaction.replace (R.id.frame, Fragment_Query.newInstance (queryType));
				break;
		}
		// Lets the swap run even after the activity state was saved, at the cost of it being lost
		// on restore.
		fragmentTransaction.commitAllowingStateLoss ();
	}

	protected void initFragment (android.app.Fragment fragment)
	{
		android.app.FragmentTransaction fragmentTransaction = getFragmentManager ().beginTransaction ();
		fragmentTransaction.add (R.id.frame, fragment);
		fragmentTransaction.commit ();
	}

	/**
	 * Same as the platform overload, but for androidx fragments through the support manager; both
	 * add to the frame without a back stack entry.
	 */
	protected void initFragment (androidx.fragment.app.Fragment fragment)
	{
		androidx.fragment.app.FragmentTransaction fragmentTransaction = getSupportFragmentManager ().beginTransaction ();
		fragmentTransaction.add (R.id.frame, fragment);
		fragmentTransaction.commit ();
	}

	//選擇按鈕
	class RadioGroupListener implements RadioGroup.OnCheckedChangeListener
	{
		public void onCheckedChanged (RadioGroup group, int checkedId )
		{
			// Ids other than these two buttons are ignored.
			if (checkedId == R.id.btn_select_User)
			{
				Util_Query_Activity.this.showFragment (Flag_Fragment_User);
			}
			else if (checkedId == R.id.btn_select_IDNumber)
			{
				Util_Query_Activity.this.showFragment (Flag_Fragment_Input);
			}
		}
	}

    /**
     * Meant for the header's left button, so that it acts the same as the back key.
     */
    protected View.OnClickListener leftListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Util_Query_Activity.this.backWhere();
        }
    };
}
