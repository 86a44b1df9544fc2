/*
 * Requests video meeting details for a patient's visit through the WS241_2 SOAP method. getCWS241
 * clears the calling instance's error fields and sends the visit identifiers, phone values and an
 * auth key over HTTPS with a 20-second timeout. It then turns every entry of the reply's
 * resultList into a new CWS241 holding that entry's own isSuccess, message, meetingUrl and
 * meetingTitle. Failures are reported through strErrorID and strErrMsg on the calling instance,
 * and an empty array is returned.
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

// Fetches the video meeting link and title for a registration (WS241)
public class CWS241
{
    public String strErrorID;
    public String strErrMsg;
    public String strNotices;
    /**
     * Used both as the request name and, after the tempuri.org namespace, as the SOAP action.
     */
    private String METHOD_NAME="WS241_2";
    /**
     * These four fields are set only on objects in the returned array, from the matching
     * resultList entry; an entry's isSuccess and message are separate from the top-level isSuccess
     * checked in the call.
     */
    public String meetingUrl;
    public String meetingTitle;
    public String isSuccess;
    public String message;

    /**
     * Arguments are sent unchanged under the server's names: visitDate as opdvsdat, doctorID as
     * drno, allocationCode as shf, depID as rgsdpt, tel as phone and cell as site.
     */
    public  CWS241[] getCWS241(String Hospital , String patient , String id , String idType ,
                               String visitDate , String doctorID , String allocationCode ,
                               String depID , String ip , String tel ,String cell)
    {
        CWS241[] _wsList=new CWS241[0];
        CWebServiceBase.getWebServicesURL(Hospital);

        String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;

        strErrorID="";
        strErrMsg="";
        strNotices="";
        SoapObject request=new SoapObject("http://tempuri.org/" , METHOD_NAME);
        SoapSerializationEnvelope soapEnvelope =
                new SoapSerializationEnvelope(SoapEnvelope.VER12);
        soapEnvelope.dotNet=true;

        request.addProperty("hospitalID", Hospital);
        request.addProperty("patNumber", patient);
        request.addProperty("idNumber", id);
        request.addProperty("idType", idType);
        request.addProperty("opdvsdat" , visitDate);
        request.addProperty("drno" ,doctorID);
        request.addProperty("shf" , allocationCode);
        request.addProperty("rgsdpt" , depID);
        request.addProperty("ip" , ip);
        request.addProperty("phone" , tel);
        request.addProperty("site" , cell);
        request.addProperty("authKey" , CMD5.getAuthKey());
        CWebServiceBase.logRequest(request);
        soapEnvelope.setOutputSoapObject(request);


        //Query
        HttpsTransportSE httpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(Hospital) , 443,
                CWebServiceBase.getWebServicesFile(Hospital) , 20 * 1000);
        try {
            CWebServiceBase.doBindCert(httpTransport);
            httpTransport.call(SOAP_ACTION, soapEnvelope);
            Log.d("WS241 Return",soapEnvelope.bodyIn.toString());
            SoapObject result = (SoapObject) soapEnvelope.bodyIn;
            JSONObject jsonObject = new JSONObject(result.getProperty(0).toString());
            // A missing isSuccess key throws JSONException and is reported as Err01.
            String _isSuccess = jsonObject.getString("isSuccess");



            if (_isSuccess.equals("Y")) {
                String resultList=jsonObject.getString("resultList");
                JSONArray detailObject=new JSONArray(resultList);
                // Sized before the loop; if an entry lacks one of the four keys, the loop stops
                // and later slots stay null in the returned array.
                _wsList=new CWS241[detailObject.length()];
                for (int i=0; i < detailObject.length(); i++)
                {
                    JSONObject resultObject = detailObject.getJSONObject(i);
                    CWS241 _ws = new CWS241();
                    _ws.isSuccess=resultObject.getString("isSuccess");
                    _ws.message=resultObject.getString("message");
                    _ws.meetingUrl=resultObject.getString("meetingUrl");
                    _ws.meetingTitle=resultObject.getString("meetingTitle");
                    _wsList[i]=_ws;
                }
            }else{
                // The top-level message becomes strErrMsg and the zero-length array is returned.
                strErrorID="ErrUser";
                strErrMsg = jsonObject.getString("message");
            }

        } catch (SocketTimeoutException exTimeout) {
            Log.d("WS241",exTimeout.toString());
            strErrorID="Err03";
            strErrMsg="System Error\n\n"+exTimeout.toString();

        } catch (Exception ex) {
            Log.d("WS241",ex.toString());
            ex.printStackTrace();
            strErrorID="Err01";
            strErrMsg="System Error\n"+ex.toString();
        }
        return _wsList;
    }

}
