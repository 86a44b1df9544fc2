/*
 * Shows one of two fragments in R.id.frame, one for departments and one for doctor names, chosen
 * with a radio group. On first creation it adds the department fragment. On recreation the
 * fragment manager restores the fragment that was there, so no fragment is added. Each radio
 * change puts a new instance, built from the inherited hospitalID, hospitalName and isVideo, into
 * the frame in place of the current one.
 */
package tw.org.galranix.M17;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.RadioGroup;

import tw.org.galranix.R;
import tw.org.galranix.util.view.AppCompatActivityParent;

public class M17_I03 extends AppCompatActivityParent {
    private static final int Flag_Fragment_Dept = 0;				//fragment 科別
    private static final int Flag_Fragment_Doctor = 1;			//fragment 醫師姓名

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m17_i03);
        setHeaderBar(R.string.DiversifyReg_03_Title, null, 0, null, 0);
        bindData();
        bindView();

        // Skipping this on recreation keeps a second fragment from being stacked on top of the
        // restored one.
        if (savedInstanceState == null) {
            // The flag is fixed to the department value, so the switch always takes the department
            // case.
            int flag_fragment = Flag_Fragment_Dept;
            switch (flag_fragment) {
                case Flag_Fragment_Dept: {
                    Fragment fragment = M17_I03_F_Dept.newInstance(hospitalID, hospitalName,isVideo);
                    initFragment(fragment);
                    break;
                }
            }
        }
    }

    /**
     *
     * 初始化fragmnet頁面
     * <p>
     *
     * @param fragment：須轉至的fragment頁面
     **/
    private void initFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // add is used rather than replace because the frame is empty on first creation.
        fragmentTransaction.add(R.id.frame, fragment);
        fragmentTransaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void bindView() {
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radio);
        radioGroup.setOnCheckedChangeListener(new RadioGroupListener());
    }


    class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.btn_dept) {
                showFragment(Flag_Fragment_Dept);
            }
            else if (checkedId == R.id.btn_doctor) {
                showFragment(Flag_Fragment_Doctor);
            }
        }
    }

    /**
     *
     * 顯示Fragmnet頁面
     * <p>
     *
     * @param flag：0.Dept(科別)1.Doctor(醫師姓名)
     **/
    private void showFragment(int flag) {
        Fragment fragment = null;
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (flag) {
            case Flag_Fragment_Dept: {
                fragment = M17_I03_F_Dept.newInstance(hospitalID, hospitalName,isVideo);
                // replace removes the fragment currently in the frame. Because a new instance is
                // built each time, nothing from the earlier fragment carries over when switching
                // back and forth.
                fragmentTransaction.replace(R.id.frame, fragment);
                break;
            }
            case Flag_Fragment_Doctor: {
                fragment = M17_I03_F_Doctor.newInstance(hospitalID, hospitalName,isVideo);
                fragmentTransaction.replace(R.id.frame, fragment);
                break;
            }
            default: {
                break;
            }
        }
        // The commit also runs for an unknown flag, in which case the transaction is empty.
        fragmentTransaction.commit();
    }


}
