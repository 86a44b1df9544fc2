/*
 * Shows the examination list passed in the WS73A_DATA extra and, while building it, adds one
 * calendar event per record through GoogleCalendar. getData reads the list along with the id and
 * idType extras. It turns each record's date and time into a two-hour slot, masks the id for the
 * event text, and returns the same list for M18I01Adapter. Because getData runs from onCreate,
 * events are added each time the activity is created.
 */
package tw.org.galranix.m18

import android.os.Bundle
import android.util.Log
import android.view.View.OnClickListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import tw.org.galranix.R
import tw.org.galranix.databinding.M18I01ListBinding
import tw.org.galranix.m18.m18Model.CWS73KT
import tw.org.galranix.util.GoogleCalendar
import tw.org.galranix.util.view.AppCompatActivityParent

class M18I01List : AppCompatActivityParent() {

    private lateinit var binding: M18I01ListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = M18I01ListBinding.inflate(layoutInflater)
        val root = binding.root

        setContentView(root)
        setHeaderBar(R.string.RegSchedule_Title, leftListener, 0, null, 0)
        bindData()

        if (binding.list != null) {
            binding.list.adapter = M18I01Adapter(context, getData())
        }
    }

    private val leftListener = OnClickListener { finish() }

    fun getData():List<CWS73KT>{
        val mData = intent.getParcelableArrayListExtra<CWS73KT>("WS73A_DATA")!!
        val id = intent.getStringExtra("id");
        val idType = intent.getStringExtra("idType");
        val array = this.resources.getStringArray(R.array.idTypes)
        try {
            Log.d("GoogleCalendar", "getData")
            for (cws73KT in mData) {

                val beginTime = Calendar.getInstance()
                val endTime = Calendar.getInstance()
                var dTarget = Date()
                // examineTime is in 24-hour form
                val sdf = SimpleDateFormat("yyyyMMdd HHmm")
                try {
                    // If parsing fails, dTarget keeps its initial value, the current time, so the
                    // event starts now.
                    dTarget = sdf.parse(cws73KT.examineDate + " " + cws73KT.examineTime) !!
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                beginTime.time = dTarget
                endTime.time = dTarget
                endTime.add(Calendar.HOUR, 2)
                var sId: String?
                sId = try {
                    // Keeps the first four characters, so ABCDEFGH becomes ABCD****; an id shorter
                    // than four characters throws, and the catch falls back to the whole id.
                    id?.subSequence(0, 4).toString() + "****"
                } catch (e: Exception) {
                    id
                }

                // The description joins hours and minutes as plain numbers, so 09:05 reads as 9:5.
                GoogleCalendar.getInstance().addEvent(this,
                        beginTime,
                        endTime,
                        cws73KT.simpleMedicalInstitutionsName + "(檢查)",
                        "預定 " + dTarget.hours + ":" + dTarget.minutes + " " + sId + " " + cws73KT.simpleMedicalInstitutionsName + "(檢查)",
                        cws73KT.simpleMedicalInstitutionsName)
            }
        } catch (e: Exception) {
            // A failure on any event stops the loop, but the list is still returned and shown.
            Log.d("Exception", e.message.toString())
        }

        return mData
    }
}
