/*
 * Calls two remote SOAP methods and turns each JSON array reply into a list of model objects. Each
 * method first checks the network; when offline it sets strErrorID to "Err02" and returns an empty
 * list. Otherwise it builds a SoapObject with the hospital, language and an auth key from CMD5. It
 * passes the object to getResult from CWebServiceBase and maps each array element into CWS73KT or
 * CWS80KT.
 */
package tw.org.galranix.m18

import android.content.Context
import org.ksoap2.serialization.SoapObject
import tw.org.galranix._common_ys.CWebServiceBase
import tw.org.galranix.common.CConst
import tw.org.galranix.common.CMD5
import tw.org.galranix.m18.m18Model.CWS73KT
import tw.org.galranix.m18.m18Model.CWS80KT

class WebServiceM18KT(private var mContext: Context) : CWebServiceBase() {

    //--------------------------------------------------------------------------------------------------
    // 查詢家人就診資料
    // parameter: idTypeNo 身分證ID
    // return list
    fun ws73(hospitalID: String, idTypeNo: String, idType: String): List<CWS73KT> {
        val ws73List = ArrayList<CWS73KT>()
        // An empty list alone does not show why it is empty, so the offline case is marked through
        // strErrorID.
        if (!isOnline()) {
            // 裝置沒有網路
            strErrorID = "Err02"
            return ws73List
        }
        val soapObject = SoapObject("http://tempuri.org/", "WS73A")
        soapObject.addProperty("hospitalID", hospitalID)
        soapObject.addProperty("language", CConst.mLanguage)
        soapObject.addProperty("idTypeNo", idTypeNo)
        soapObject.addProperty("idType", idType)
        soapObject.addProperty("authKey", CMD5.getAuthKey())

        // A null reply skips the loop and returns the empty list without setting an error code
        // here.
        val jsonArray = getResult("WS73A", soapObject, "http://tempuri.org/", getWebServicesURL(""))
        if (jsonArray != null) {
            val length = jsonArray.length()
            for (i in 0 until length) {
                // Each element has its own try, so one bad entry is printed and dropped while the
                // rest still load.
                try {
                    val obj = jsonArray.getJSONObject(i)

                    // The nullable casts let a null field pass through as null, but a value that
                    // is not a String throws and drops the entry.
                    ws73List.add(CWS73KT(
                            getObjectFromJson(obj, "SourceName") as String?,
                            getObjectFromJson(obj, "SimpleMedicalInstitutionsName") as String?,
                            getObjectFromJson(obj, "ExamineDate") as String?,
                            getObjectFromJson(obj, "ExamineTime") as String?,
                            getObjectFromJson(obj, "DepartmentName") as String?))

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        return ws73List
    }

    //--------------------------------------------------------------------------------------------------
    // 診號碼候答診人數查詢
    // parameters:
    // hospitalID 醫院代碼
    // return list
    fun ws80(hospitalID: String): List<CWS80KT> {
        val list = ArrayList<CWS80KT>()
        if (!isOnline()) {
            // 裝置沒有網路
            strErrorID = "Err02"
            return list
        }
        val soapObject = SoapObject("http://tempuri.org/", "WS80")
        soapObject.addProperty("hospitalID", hospitalID)
        soapObject.addProperty("language", CConst.mLanguage)

        soapObject.addProperty("hospitalID", hospitalID) // 醫院代碼
        soapObject.addProperty("authKey", CMD5.getAuthKey())

        val jsonObject = getResult("WS80", soapObject, "http://tempuri.org/", getWebServicesURL(""))
        if (jsonObject != null) {
            val length = jsonObject.length()
            for (i in 0 until length) {
                try {
                    val obj = jsonObject.getJSONObject(i)
                    // These casts are non-null, so unlike ws73 a missing or null field throws and
                    // the whole entry is skipped.
                    val dspsidCnm = getObjectFromJson(obj, "dspsidCnm") as String
                    val Maxgetdgno = getObjectFromJson(obj, "Maxgetdgno") as String
                    list.add(CWS80KT(dspsidCnm, Maxgetdgno))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        }

        return list
    }
}
