/*
 * Registers a patient for an outpatient slot through a SOAP call and turns the JSON reply into a
 * CFirstRegister. doRegistration picks the plain or video web method, fills the request from its
 * arguments and sends it over HTTPS with a 20-second timeout. On success it copies fields of the
 * first result onto the object it returns. Errors are not thrown to the caller: they land in the
 * public strErrorID and strErrMsg fields, which each call clears first, so a caller should read
 * them after each call. The returned object is only filled on success.
 */
package tw.org.galranix.M03_Reg.BaseClass;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.joda.time.LocalDateTime;
import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS05_Reg {
    /**
     * Web method names; the SOAP action is the tempuri.org namespace plus whichever one is chosen
     * for the call.
     */
    private String METHOD_NAME = "WS05_2";
    private String METHOD_NAME_VIDEO = "WS05_2_video6";
    /**
     * strErrorID is empty after a good call, ErrUser when the server answers isSuccess other than
     * Y, Err03 on a socket timeout and Err01 on any other exception; strErrMsg carries the
     * matching text.
     */
    public String strErrorID = "";
    public String strErrMsg = "";
    /**
     * Set on success to the memo of the first result, and emptied at the start of every call.
     */
    public String strNotices = "";

    /**
     * idType must not be null: idType.equals runs outside the try block, so a null would throw to
     * the caller instead of becoming an error code.
     */
    public CFirstRegister doRegistration(String hospital, String idNumber, String idType, String showName,
                                         String dateOPD, String divID, String timeID, String drID,
                                         String birth, String roomID, String quantify, String subID,
                                         String isVideo, String phone, String site) {
        CFirstRegister _Reg = new CFirstRegister();

        // A null or empty isVideo falls back to "N" and takes the plain path.
        if (isVideo == null || isVideo.equals(""))
            isVideo = "N";
        Log.d("WS05_isVideo", isVideo);
        // The method is chosen per call, so a video call does not affect later plain calls on the
        // same object.
        String methodName = isVideo.equals("Y") ? METHOD_NAME_VIDEO : METHOD_NAME;

        CWebServiceBase.getWebServicesURL(hospital);
        String SOAP_ACTION = "http://tempuri.org/" + methodName;
        Log.d("WS05_SOAP_ACTION", SOAP_ACTION);

        // Cleared after the URL lookup and before the request is built, so every outcome below
        // starts from empty error and notice fields.
        strErrorID = "";
        strErrMsg = "";
        strNotices = "";

        SoapObject request = new SoapObject("http://tempuri.org/", methodName);
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        soapEnvelope.dotNet = true;

        idNumber = CWebServiceBase.checkNull(idNumber);

        request.addProperty("hospitalID", hospital);
        request.addProperty("language", "");
        // Both patNumber and idNumber are always sent, with the unused one empty; for example
        // idType "1" and "ab12" send patNumber "AB12" and an empty idNumber.
        if (idType.equals("1")) {  // id type is chart number
            request.addProperty("patNumber", idNumber.toUpperCase());
            request.addProperty("idNumber", "");
        } else {
            request.addProperty("patNumber", "");
            request.addProperty("idNumber", idNumber.toUpperCase());
        }
        request.addProperty("idType", idType);
        request.addProperty("birthday", birth);
        request.addProperty("isShowName", showName);
        request.addProperty("opdDate", dateOPD);
        request.addProperty("deptID", divID);
        request.addProperty("opdTimeID", timeID);
        request.addProperty("doctorID", drID);
        request.addProperty("roomID", roomID);
        request.addProperty("subDoctorID", subID);
        // The video method takes extra fields: phone and site from the arguments, sitekd fixed to
        // "1" and empty image slots; both branches send empty WebdeptID and Webdeptnm.
        if (isVideo.equals("Y")) {
            request.addProperty("WebdeptID", "");
            request.addProperty("Webdeptnm", "");
            request.addProperty("phone", phone);
            request.addProperty("site", site);

            Log.d("Address", site);
            request.addProperty("sitekd", "1");
            request.addProperty("type1_date", "");
            request.addProperty("image1", "");
            request.addProperty("filimage1", "");
            request.addProperty("image2", "");
            request.addProperty("filimage2", "");
            request.addProperty("image3", "");
            request.addProperty("filimage3", "");
        } else {
            request.addProperty("WebdeptID", "");
            request.addProperty("Webdeptnm", "");
        }
        request.addProperty("authKey", CMD5.getAuthKey());
        request.addProperty("ip", "");
        // mydummy is the current local time, formatted by CCommonAPI.dateFormat with the
        // yyyyMMddHHmmss pattern.
        request.addProperty("mydummy", CCommonAPI.dateFormat(LocalDateTime.now().toDate(), "yyyyMMddHHmmss"));

        soapEnvelope.setOutputSoapObject(request);
        CWebServiceBase.logRequest(request);
        // Port 443 and a timeout of 20 * 1000 = 20000 ms; a slow server surfaces as
        // SocketTimeoutException and the Err03 branch.
        HttpsTransportSE httpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(hospital), 443,
                CWebServiceBase.getWebServicesFile(hospital), 20 * 1000);
        try {
            Log.d("doRegistration", "1");
            CWebServiceBase.doBindCert(httpTransport);
            httpTransport.call(SOAP_ACTION, soapEnvelope);
            Log.d("doRegistration", "2");
            Log.d("doRegistration", soapEnvelope.toString());

            Log.d("doRegistration", soapEnvelope.bodyIn.toString());
            SoapObject result = (SoapObject) soapEnvelope.bodyIn;
            // The first property of the SOAP body holds the reply as JSON text with isSuccess,
            // message and resultList.
            JSONObject jsonObject = new JSONObject(result.getProperty(0).toString());

            // Any value other than Y, including a lowercase y, returns the still unfilled object,
            // with the server message prefixed by [H].
            if (!jsonObject.getString("isSuccess").equals("Y")) {
                strErrorID = "ErrUser";
                strErrMsg = "[H]" + jsonObject.getString("message");
                return _Reg;
            }

            // resultList is read as text and parsed again; only its first entry is used, and an
            // empty list makes getJSONObject(0) throw, which ends in Err01.
            JSONArray detailObject = new JSONArray(jsonObject.getString("resultList"));
            JSONObject resultObject = detailObject.getJSONObject(0);
            // Every key below is read with getString, so one missing key throws, leaves the object
            // partly filled and sets strErrorID to Err01.
            _Reg.isSuccess = jsonObject.getString("isSuccess");
            _Reg.regNumber = resultObject.getString("regNumber");
            _Reg.ESTIDATETIME = resultObject.getString("estiTime");
            _Reg.UserName = resultObject.getString("name");
            _Reg.deptID = resultObject.getString("deptID");
            _Reg.deptName = resultObject.getString("deptName");
            _Reg.patNumber = resultObject.getString("patNumber");
            _Reg.OPDROOMPLACE = resultObject.getString("roomLocation");
            _Reg.memo = resultObject.getString("memo");
            _Reg.pointID = resultObject.getString("pointID");
            _Reg.spointID = resultObject.getString("spointID");
            _Reg.IDNO = resultObject.getString("idNumber");
            _Reg.patNumber = resultObject.getString("patNumber");
            // regCode joins the four values with no separator, e.g. hospital "A", dateOPD "D",
            // timeID "2" and drID "7" give "AD27".
            _Reg.regCode = hospital + dateOPD + timeID + drID;
            strNotices = resultObject.getString("memo");

        } catch (SocketTimeoutException exTimeout) {
            Log.d("Reg", "Exception 1");
            strErrorID = "Err03";
            strErrMsg = "System Error 1\n" + exTimeout.toString();
        } catch (Exception ex) {
            Log.d("Reg", "Exception 2 " + ex.getMessage());
            strErrorID = "Err01";
            strErrMsg = "System Error 2\n" + "hospital:" + hospital
                    + "\nidNumber:" + idNumber
                    + "\nidType:" + idType
                    + "\ndivID:" + divID
                    + "\nbirthday:" + birth
                    + "\ndoctorID:" + drID
                    + "\nOPDDate:" + dateOPD
                    + "\nOPDTimeID:" + timeID
                    + "\n" + ex.toString();
        }

        return _Reg;

    }

}
