/*
 * Calls the WS81 SOAP operation and converts its JSON array reply into CWS81 records. The request
 * carries the caller's four values plus the current language and an auth key from shared helpers.
 * getResult from the base class performs the call and returns the array.
 */
package tw.org.galranix.m19

import android.content.Context

import java.lang.ref.WeakReference
import java.util.ArrayList

import tw.org.galranix._common_ys.CWebServiceBase
import tw.org.galranix.common.CConst
import tw.org.galranix.common.CMD5
import tw.org.galranix.dataclass.CWS81
import tw.org.galranix.util.MySoapObject

class WebServiceM19(context: WeakReference<Context>) : CWebServiceBase() {

    fun ws81(
        hospitalID: String,
        idNumbe: String,
        dptKd: String,
        labit: String
    ): List<CWS81> {
        val list = ArrayList<CWS81>()
        val request =
            MySoapObject("http://tempuri.org/", "WS81")
        request.addProperty("hospitalID", hospitalID)
        request.addProperty("language", CConst.mLanguage)
        request.addProperty("authKey", CMD5.getAuthKey())
        request.addProperty("idNumbe", idNumbe)
        request.addProperty("dptKd", dptKd)
        request.addProperty("labit", labit)

        val jsonarray = this.getResult(
            "WS81",
            request,
            "http://tempuri.org/",
            getWebServicesURL("")
        )

        // A null reply yields an empty list rather than null.
        if (jsonarray != null) {
            val intCount = jsonarray.length()
            for (intIndex in 0 until intCount) {
                // Each element is parsed on its own: if reading it or casting a field to String?
                // fails, that element is logged and skipped, so a reply of three objects with one
                // bad field returns two records.
                try {
                    val objdata = jsonarray.getJSONObject(intIndex)
                    val data = CWS81(
                        labit = getObjectFromJson(objdata, "labit") as String?,
                        labshit1it = getObjectFromJson(objdata, "labshit1it") as String?,
                        labnmabv = getObjectFromJson(objdata, "labnmabv") as String?,
                        rcvdat = getObjectFromJson(objdata, "rcvdat") as String?,
                        labresuval = getObjectFromJson(objdata, "labresuval") as String?,
                        labvalun = getObjectFromJson(objdata, "labvalun") as String?,
                        labrefcval = getObjectFromJson(objdata, "labrefcval") as String?
                    )
                    list.add(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return list
    }
}
