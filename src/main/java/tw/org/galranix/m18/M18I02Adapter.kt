/*
 * Binds CWS80KT records to m18_i02_list_item rows, showing dspsidCnm as the pharmacy name and
 * maxgetdgno in a SingleLineTextView. Rows are recycled through a ViewHolder kept in the view tag.
 */
package tw.org.galranix.m18

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import tw.org.galranix.R
import tw.org.galranix.m18.m18Model.CWS80KT
import tw.org.galranix.util.model.SingleLineTextView

class M18I02Adapter(context: Context, private val mData: List<CWS80KT>) : BaseAdapter() {

    private val myInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, contentView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var view: View? = contentView
        // A fresh row is inflated only when none is offered for reuse, and its holder is stored as
        // the tag for later calls.
        if (view == null) {
            view = myInflater.inflate(R.layout.m18_i02_list_item, parent, false)
            holder = ViewHolder(view!!)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }

        holder.pharmacy.text = mData[position].dspsidCnm
        holder.pharmacyCount.text = mData[position].maxgetdgno

        return view
    }

    override fun getCount(): Int {
        return mData.size
    }

    /**
     * Rows expose no item object or stable id, so getItem is null and every id is 0.
     */
    override fun getItem(position: Int): Any? = null

    override fun getItemId(position: Int): Long {
        return 0
    }

    private class ViewHolder(v: View) {
        var pharmacy: TextView = v.findViewById<View>(R.id.tv_pharmacy) as TextView
        var pharmacyCount: SingleLineTextView = v.findViewById<View>(R.id.tv_pharmacy_count) as SingleLineTextView
    }
}
