/*
 * Hosts a screen whose radio group switches between two fragments shown through showFragment:
 * index 0 for the family choice and 1 for manual entry. It also acts as the presenter's view. On
 * first creation it asks the presenter to check for a family key. getFamily then either selects
 * the family button, which fires onCheckedChanged, or shows the manual fragment directly. A query
 * from onQueryListener stores the id and id type and calls ws73, and a list arriving in
 * taskOnPostExecute is passed with those ids to M18I01List.
 */
package tw.org.galranix.m18

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import android.widget.RadioGroup
import android.widget.RadioGroup.OnCheckedChangeListener
import tw.org.galranix.R
import tw.org.galranix.databinding.M18i01Binding
import tw.org.galranix.m18.m18Model.CWS73KT
import tw.org.galranix.m18.m18Model.M18ConstantKT.Companion.showFragment
import tw.org.galranix.m18.m18Presenter.M18ContractKT.IView
import tw.org.galranix.m18.m18Presenter.M18PresenterKT
import tw.org.galranix.util.CustomListener
import tw.org.galranix.util.view.AppCompatActivityParent

@Suppress("UNCHECKED_CAST")
class M18I01Activity : AppCompatActivityParent(), OnCheckedChangeListener, CustomListener<Any?>, IView {

    private lateinit var binding: M18i01Binding
    private lateinit var presenter: M18PresenterKT

    var mid: String? = ""
    var midType: String? = ""

    private val leftListener = OnClickListener { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = M18i01Binding.inflate(this.layoutInflater)
        val view: View = binding.root

        setContentView(view)
        setHeaderBar(R.string.RegSchedule_Title, leftListener, 0, null, 0)
        bindData()

        presenter = M18PresenterKT(context, this, hospitalID)

        binding.radio?.setOnCheckedChangeListener(this)

        // Skipped on recreation, so the family check and the fragment switch it causes run only on
        // a fresh start.
        if (savedInstanceState == null) {
            presenter.checkFamily()
        }
    }

    override fun getFamily(hasFamilyKey: Boolean) {
        if (hasFamilyKey) {
            // Checking the button goes through onCheckedChanged, which then shows fragment 0.
            binding.radio.check(binding.btnFamily.id)
        } else {
            showFragment(this, 1)
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.btn_family) {
            showFragment(this, 0)
        } else if (checkedId == R.id.btn_manual) {
            showFragment(this, 1)
        }
    }

    override fun taskOnPostExecute(result: Any?) {
        // Any result that is not a list opens nothing.
        if (result is MutableList<*>) {
            val intent = Intent()
            intent.putParcelableArrayListExtra("WS73A_DATA", result as ArrayList<CWS73KT>)
            intent.putExtra("id", mid)
            intent.putExtra("idType", midType)
            intent.setClass(this,tw.org.galranix.m18.M18I01List::class.java)
            startActivity(intent)
        }
    }

    override fun onQueryListener(mid: String?, idType: String?, birthday: String?, date: Any?) {
        // Kept in fields because taskOnPostExecute needs them later to build the intent.
        this.mid = mid
        this.midType = idType
        presenter.ws73(hospitalID, mid, idType)
    }

    override fun onCallBackListener(t: Any?) = null
}
