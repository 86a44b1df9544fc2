/*
 * Shows the m18_i01_f_manual layout with no logic of its own; newInstance attaches an empty
 * argument bundle.
 */
package tw.org.galranix.m18.fragment

import android.app.Fragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import tw.org.galranix.R

class M18I01Manual : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =  inflater.inflate(R.layout.m18_i01_f_manual, container, false)

    companion object {
        fun newInstance(): M18I01Manual {
            val tempFragment = M18I01Manual()
            // No keys are put in, so arguments is non-null but holds nothing to read.
            val bundle = Bundle()

            tempFragment.arguments = bundle
            return tempFragment
        }
    }
}
