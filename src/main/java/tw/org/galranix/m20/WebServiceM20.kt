/*
 * Builds the WS92 SOAP request from the location, the current language, the department and a
 * generated auth key. It logs the request, sends it, and turns the first element of the returned
 * data into a CWS92, or returns null.
 */
package tw.org.galranix.m20

import tw.org.galranix._common_ys.CWebServiceBase
import tw.org.galranix.common.CConst
import tw.org.galranix.common.CMD5
import tw.org.galranix.dataclass.CWS92
import tw.org.galranix.util.MySoapObject

class WebServiceM20: CWebServiceBase() {

    fun ws92(hospitalID: String, dptID: String): CWS92? {
        val soapRequest = MySoapObject("http://tempuri.org/", "WS92")
        soapRequest.addProperty("locID", hospitalID)
        soapRequest.addProperty("language", CConst.mLanguage)
        soapRequest.addProperty("dptID", dptID)
        soapRequest.addProperty("authKey", CMD5.getAuthKey())
        logRequest(soapRequest)
        val dataArray = getResult("WS92", soapRequest, "http://tempuri.org/", getWebServicesURL(""))
        if (dataArray == null) {
            return null
        } else {
            // Any exception while reading element 0 or building CWS92 is printed and becomes null,
            // the same outcome as getting no data.
            try {
                val jsonObj = dataArray.getJSONObject(0)
                return CWS92(jsonObj)
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }
}
