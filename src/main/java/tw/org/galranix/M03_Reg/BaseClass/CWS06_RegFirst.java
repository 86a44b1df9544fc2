/*
 * Performs a first-visit registration through the WS06 SOAP method and maps the JSON reply onto a
 * CFirstRegister. doFirstRegistration clears the instance's error and notice fields, builds the
 * request from its arguments, sends it over HTTPS with a 20-second timeout and, when the server
 * answers isSuccess Y, copies the first result's fields into the returned object. Failures are
 * reported only through strErrorID and strErrMsg, so callers must check them after each call.
 */
package tw.org.galranix.M03_Reg.BaseClass;

import android.util.Log;

import java.net.SocketTimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS06_RegFirst  {
    private final String METHOD_NAME = "WS06";
    /**
     * Empty after success, ErrUser when the server refuses, Err03 on a timeout and Err01 on any
     * other exception.
     */
    public  String strErrorID = "";
    public  String strErrMsg = "";
    public  String strNotices = "";

    /**
     * idType must not be null: idType.equals runs outside the try block, so a null would throw to
     * the caller instead of setting an error code.
     */
    public  CFirstRegister doFirstRegistration(String hospital,String idNumber,String idType,
                                               String showName,String dateOPD,String divID ,String timeID ,
                                               String drID,String birth,String roomID,String quantify,
                                               String subID,String tel,String cell,String address){
        Log.d("WS06","[Start]doFirstRegistration");
        CFirstRegister _Reg =new CFirstRegister();
        strErrorID = "";
        strErrMsg = "";
        strNotices = "";

        SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        soapEnvelope.dotNet = true;

        idNumber = CWebServiceBase.checkNull(idNumber);

        request.addProperty("hospitalID", hospital);
        request.addProperty("language", "");
        // Only one of patNumber and idNumber carries the uppercased value; the other is sent as an
        // empty string.
        if (idType.equals("1")){ // id type is chart number
            request.addProperty("patNumber", idNumber.toUpperCase());
            request.addProperty("idNumber", "");
        } else {
            request.addProperty("patNumber", "");
            request.addProperty("idNumber", idNumber.toUpperCase());
        }
        request.addProperty("idType", idType);
        // birthday and the personal fields name, blood, allergy, marry, cityCode and districtCode
        // go out as empty strings; telephone, cellphone and address are taken from tel, cell and
        // address.
        request.addProperty("birthday", "");
        request.addProperty("isShowName", showName);
        request.addProperty("opdDate", dateOPD);
        request.addProperty("deptID", divID);
        request.addProperty("opdTimeID", timeID);
        request.addProperty("doctorID", drID);
        request.addProperty("roomID", roomID);
        request.addProperty("subDoctorID", subID);
        request.addProperty("name", "");
        request.addProperty("blood", "");
        request.addProperty("allergy", "");
        request.addProperty("marry", "");
        request.addProperty("telephone",tel);
        request.addProperty("cellphone",cell);
        request.addProperty("cityCode", "");
        request.addProperty("districtCode", "");
        request.addProperty("address", address);
        request.addProperty("ip", "");
        request.addProperty("authKey", CMD5.getAuthKey());

        soapEnvelope.setOutputSoapObject(request);

        //Register
        HttpsTransportSE httpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(hospital),443,
                CWebServiceBase.getWebServicesFile(hospital) , 20 * 1000);
        try{
            CWebServiceBase.doBindCert(httpTransport);
            // The SOAP action is the tempuri.org namespace plus WS06; the first body property of
            // the reply is parsed as JSON.
            httpTransport.call("http://tempuri.org/" + METHOD_NAME, soapEnvelope);
            SoapObject result = (SoapObject) soapEnvelope.bodyIn;
            Log.d("return",soapEnvelope.bodyIn.toString());
            JSONObject jsonObject = new JSONObject(result.getProperty(0).toString());

            if (jsonObject.getString("isSuccess").equals("Y")) {
                // Only the first resultList entry is read; an empty list throws and is reported as
                // Err01.
                JSONArray detailObject = new JSONArray(jsonObject.getString("resultList"));
                JSONObject resultObject = detailObject.getJSONObject(0);
                _Reg.isSuccess = jsonObject.getString("isSuccess");
                _Reg.regNumber = resultObject.getString("regNumber");
                _Reg.ESTIDATETIME = resultObject.getString("estiTime");
                _Reg.UserName = resultObject.getString("name");
                _Reg.patNumber = resultObject.getString("patNumber");
                _Reg.OPDROOMPLACE = resultObject.getString("roomLocation");
                _Reg.deptID=resultObject.getString("deptID");
                _Reg.deptName = resultObject.getString("deptName");
                _Reg.memo = resultObject.getString("memo");
                // Joined with no separator, e.g. "A", "D", "2" and "7" give "AD27".
                _Reg.regCode = hospital+dateOPD+timeID+drID;
                // pointId is optional here and spelled with a lowercase d; when absent, pointID
                // keeps whatever CFirstRegister starts with.
                if (resultObject.has("pointId"))
                    _Reg.pointID = resultObject.getString("pointId");
                _Reg.patNumber = resultObject.getString("patNumber");
                strNotices = resultObject.getString("memo");

                Log.d("1stReg","OKOK");
            }else{
                Log.d("1stReg", jsonObject.getString("message"));
                strErrorID = "ErrUser";
                strErrMsg = jsonObject.getString("message");
            }

        }catch(SocketTimeoutException exTimeout){
            Log.d("1stReg3",exTimeout.toString());
            strErrorID = "Err03";
            strErrMsg = "System Error\n" + exTimeout.toString();
        } catch (Exception ex) {
            Log.d("1stReg1",ex.toString());
            strErrorID = "Err01";
            strErrMsg = "System Error\n" + ex.toString();
        }
        return _Reg;
    }

}
