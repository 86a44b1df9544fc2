/*
 * Calls the SOAP operations WS66 and WS81 through the base class's getResult. Each request carries
 * the shared language setting and an auth key along with its own parameters. WS66 reports only
 * whether a JSON array came back, while WS81 turns each array element into a CWS81 record.
 */
package tw.org.galranix

import org.json.JSONArray

import tw.org.galranix._common_ys.CWebServiceBase
import tw.org.galranix.common.CConst
import tw.org.galranix.common.CMD5
import tw.org.galranix.dataclass.CWS81
import tw.org.galranix.util.MySoapObject

class CCallWebServicesKt : CWebServiceBase() {
    /**
     * Returns true whenever getResult yields a non-null array, even an empty one, and never reads
     * the response contents.
     */
    fun ws66(hospitalID: String, ostype: String, exctime: String, actKd1: String, actKd2: String, actKd3: String): Boolean {
        var result = false
        val soapObject = MySoapObject("http://tempuri.org/", "WS66")
        soapObject.addProperty("hospitalID", hospitalID)
        soapObject.addProperty("ostype", ostype)
        soapObject.addProperty("exctime", exctime)
        soapObject.addProperty("actKd1", actKd1)
        soapObject.addProperty("actKd2", actKd2)
        soapObject.addProperty("actKd3", actKd3)
        soapObject.addProperty("language", CConst.mLanguage)
        soapObject.addProperty("authKey", CMD5.getAuthKey())

        val json: JSONArray? = getResult("WS66", soapObject,"http://tempuri.org/", getWebServicesURL(""))
        if (json != null) {
            result = true
        }
        return result
    }

    fun ws81(hospitalID: String, idNumbe: String, dptKd: String, labit: String): MutableList<CWS81> {
        val result : MutableList<CWS81> = mutableListOf()
        val soapObject = MySoapObject("http://tempuri.org/", "WS81")
        soapObject.addProperty("hospitalID", hospitalID)
        soapObject.addProperty("language", CConst.mLanguage)
        soapObject.addProperty("authKey", CMD5.getAuthKey())

        soapObject.addProperty("idNumbe", idNumbe)
        soapObject.addProperty("dptKd", dptKd)
        soapObject.addProperty("labit", labit)

        // A null response gives an empty list. Otherwise each element is mapped by position, and
        // each field is cast to String?, so a non-string value throws inside the try.
        val json: JSONArray? = getResult("WS81", soapObject,"http://tempuri.org/", getWebServicesURL(""))
        if (json != null) {
            for (index in 0 until json.length()) {
                try {
                    val jsonObject = json.getJSONObject(index)
                    result.add(CWS81(
                        getObjectFromJson(jsonObject, "labit") as String?,
                        getObjectFromJson(jsonObject, "labshit1it") as String?,
                        getObjectFromJson(jsonObject, "labnmabv") as String?,
                        getObjectFromJson(jsonObject, "rcvdat") as String?,
                        getObjectFromJson(jsonObject, "labresuval") as String?,
                        getObjectFromJson(jsonObject, "labvalun") as String?,
                        getObjectFromJson(jsonObject, "labrefcval") as String?
                    ))
                } catch (ex: Exception) {
                    // A failing element is logged and skipped, so the list can be shorter than the
                    // array: three elements with one bad element yield two records.
                    ex.printStackTrace()
                }
            }
        }

        return result
    }
}
