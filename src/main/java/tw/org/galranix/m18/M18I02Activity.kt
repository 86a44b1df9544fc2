/*
 * Shows pharmacy query results in a list and acts as the presenter's view. ws80 is requested on
 * every onResume and on each refresh tap. taskOnPostExecute clears the list and stamps the query
 * time, then either fills M18I02Adapter or closes the screen with an error message.
 */
package tw.org.galranix.m18

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import tw.org.galranix.R
import tw.org.galranix.common.CCommon
import tw.org.galranix.databinding.M18I02ListBinding
import tw.org.galranix.m18.m18Model.CWS80KT
import tw.org.galranix.m18.m18Presenter.M18ContractKT.IView
import tw.org.galranix.m18.m18Presenter.M18PresenterKT
import tw.org.galranix.util.view.AppCompatActivityParent

@Suppress("UNCHECKED_CAST")
class M18I02Activity : AppCompatActivityParent(), IView {

    private lateinit var binding: M18I02ListBinding
    private lateinit var presenter: M18PresenterKT

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        binding = M18I02ListBinding.inflate(this.layoutInflater)
        val view: View = binding.root

        setContentView(view)
        setHeaderBar(R.string.PharmacyQuery_Title, leftListener, 0, null, 0)
        bindData()

        // Presenter
        presenter = M18PresenterKT(context, this, hospitalID)

        // Button Refresh
        binding.btnRefresh?.setOnClickListener {
            v: View? -> presenter.ws80(hospitalID) }
    }

    private val leftListener = OnClickListener { finish() }

    override fun onResume() {
        super.onResume()
        presenter.ws80(hospitalID)
    }

    override fun taskOnPostExecute(result: Any?) {
        // Cleared first so old rows are not shown while the new result is examined.
        binding.list?.adapter = null
        if (binding.tvQueryTime != null) {
            binding.tvQueryTime.text = String.format(getString(R.string.PharmacyQuery_QueryTime), CCommon.getTodayStr("yyyy/MM/dd HH:mm:ss"))
        }

        // Only a non-empty list whose first element is CWS80KT counts as data; an empty list gives
        // null from firstOrNull and takes the error path.
        if (result is MutableList<*> && result.firstOrNull() is CWS80KT) {
            val mData = result as MutableList<CWS80KT>
            if (binding.list != null) {
                binding.list.adapter = M18I02Adapter(context, mData)
            }
        } else {
            // The message is put on this activity's own intent and returned with RESULT_OK for the
            // caller to read.
            intent.putExtra("errMsg", context.getString(R.string.Dialog_Error_01))
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * No family check is used on this screen.
     */
    override fun getFamily(hasFamilyKey: Boolean) {}
}
