/*
 * Binds a list of CWS73KT records to rows of m18_i01_list_item, one row per element, showing
 * source, institution, formatted date and time, and department. getView reuses recycled rows
 * through a ViewHolder kept in the view tag, so findViewById runs only when a row is first
 * inflated.
 */
package tw.org.galranix.m18

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import tw.org.galranix.R
import tw.org.galranix.common.CCommon
import tw.org.galranix.m18.m18Model.CWS73KT

class M18I01Adapter(
        context: Context,
        private val mData: List<CWS73KT>) : BaseAdapter() {

    private val myInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getView(position: Int, contentView: View?, parent: ViewGroup?): View? {
        val holder: ViewHolder
        var view: View? = contentView
        // A null contentView means there is no row to recycle, so one is inflated and its holder
        // is stored as the tag; later calls then skip the lookups.
        if (view == null) {
            view = myInflater.inflate(R.layout.m18_i01_list_item, parent, false)
            holder = ViewHolder(view!!)
            view.tag = holder
        } else {
            holder = view.tag as ViewHolder
        }
        holder.contentSource.text = mData[position].SourceName
        holder.contentHospital.text = mData[position].simpleMedicalInstitutionsName
        holder.contentDate.text = CCommon.myDateFormat(mData[position].examineDate, "yyyyMMdd", "yyyy/MM/dd")
        // Reformats by pattern, so an examineTime of 0930 becomes 09:30; the date goes from
        // yyyyMMdd to yyyy/MM/dd the same way.
        holder.contentTime.text = CCommon.myDateFormat(mData[position].examineTime, "HHmm", "HH:mm")
        holder.contentDept.text = mData[position].departmentName

        return view
    }

    override fun getCount() = mData.size

    /**
     * Rows carry no item object or stable id, so getItem gives null and every id is 0.
     */
    override fun getItem(position: Int) = null

    override fun getItemId(position: Int) = 0L

    class ViewHolder(v: View?) {
        var contentSource: TextView = v?.findViewById<View>(R.id.content_source) as TextView
        var contentHospital: TextView = v?.findViewById<View>(R.id.content_hospital) as TextView
        var contentDate: TextView = v?.findViewById<View>(R.id.content_date) as TextView
        var contentTime: TextView = v?.findViewById<View>(R.id.content_time) as TextView
        var contentDept: TextView = v?.findViewById<View>(R.id.content_dept) as TextView
    }

}
