/*
 * Holds four nullable strings that the secondary constructor reads from the keys LOC, DPT, KD and
 * MSG. A non-string value makes that constructor's cast throw.
 */
package tw.org.galranix.dataclass

import org.json.JSONObject

import tw.org.galranix._common_ys.CWebServiceBase

class CWS92(
    val loc: String?,
    val dpt: String?,
    val kd: String?,
    val msg: String?
) {
    constructor(jsonObject: JSONObject) : this(
        CWebServiceBase.getObjectFromJson(jsonObject, "LOC") as String?,
        CWebServiceBase.getObjectFromJson(jsonObject, "DPT") as String?,
        CWebServiceBase.getObjectFromJson(jsonObject, "KD") as String?,
        CWebServiceBase.getObjectFromJson(jsonObject, "MSG") as String?
    )
}
