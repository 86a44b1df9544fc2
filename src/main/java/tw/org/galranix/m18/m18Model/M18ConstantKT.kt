/*
 * Holds shared keys and numeric flags for this module, and a helper that swaps fragments. The
 * WS_FLAG values equal the web service numbers. showFragment picks a fragment by the FLAG_FRAGMENT
 * value and replaces whatever is in R.id.frame in the activity's fragment manager, then commits.
 */
package tw.org.galranix.m18.m18Model

import android.app.Activity
import tw.org.galranix.M12.Fragment_Family
import tw.org.galranix.M12.Fragment_Query
import tw.org.galranix.R

class M18ConstantKT {

    companion object {
        const val ERR_MSG = "errMsg"

        const val WS_FLAG_WS80 = 80
        const val WS_FLAG_WS73 = 73
        const val WS_FLAG_WS81 = 81
        const val WS_FLAG_WS92 = 92

        const val WS73_DATA = "WS73A_DATA" // ws73 資料


        /**
         * These two values are the only cases showFragment handles.
         */
        const val FLAG_FRAGMENT_FAMILY = 0 // 從家人註記的來
        const val FLAG_FRAGMENT_MANUAL = 1 // 從手動輸入來

        fun showFragment(activity: Activity, fragmentFlag: Int) {
            val fragmentManager = activity.fragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()

            // Any other flag adds no operation, so the commit changes nothing and the frame keeps
            // its current fragment.
            when (fragmentFlag) {
                FLAG_FRAGMENT_FAMILY -> {
                    fragmentTransaction.replace(R.id.frame, Fragment_Family.newInstance(false, 0))
                }
                FLAG_FRAGMENT_MANUAL -> {
                    fragmentTransaction.replace(R.id.frame, Fragment_Query.newInstance(-1))
                }
            }

            // commit schedules the transaction rather than running it at once, so the new fragment
            // appears only after it executes.
            fragmentTransaction.commit()
        }

    }
}
