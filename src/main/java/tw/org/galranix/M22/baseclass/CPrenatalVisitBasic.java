/*
 * Holds one prenatal-visit summary (APT, BORNT, EDC and WEEK) and fetches it through a SOAP 1.2
 * call to WSPrenatalVisitBasic. The request carries language, chart number, birth date, location
 * and an auth key; the reply's first property is a JSON string whose resultList elements each hold
 * an info object and a msg. Results come back as new instances, while error codes and messages are
 * left on the calling instance.
 */
package tw.org.galranix.M22.baseclass;

import android.util.Log;

import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CPrenatalVisitBasic implements Serializable
{
    public static final String strWSCode = "WS022002";
    private final String METHOD_NAME = "WSPrenatalVisitBasic";

    public String APT;
    public String BORNT;
    public String EDC;
    public String WEEK;

    //WS錯誤訊息
    public String strErrorID;
    public String strErrMsg;
    public String strNotices;

    /**
     * 查詢產檢基本資料
     * @param chtNo
     * @param brnDat
     * @param sUrl
     * @return
     */
    public CPrenatalVisitBasic[] getWSPrenatalVisitBasic(String chtNo, String brnDat, String sUrl)
    {
        // Every failure path returns this empty array, never null.
        CPrenatalVisitBasic[] clsRetObject = new CPrenatalVisitBasic[(0)];
        // sUrl goes to getWebServicesURL before the transport is built from getWebServicesDomain
        // and getWebServicesFile, and it is also sent as the loc parameter.
        CWebServiceBase.getWebServicesURL(sUrl);
        strErrorID = "";
        strErrMsg = "";
        strNotices = "";

        final String NAMESPACE = "http://tempuri.org/";
        final String METHOD_NAME = "WSPrenatalVisitBasic";

        // 送資料形式給wesb service
        SoapObject request = new SoapObject(NAMESPACE,METHOD_NAME);
        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
        soapEnvelope.dotNet = true; //若使用.NET accessed WebService ， 設為True
        request.addProperty("language", "Zh-TW");
        request.addProperty("chtno", chtNo);
        request.addProperty("brndat",brnDat);
        request.addProperty("loc",sUrl);
        request.addProperty("authKey",CMD5.getAuthKey());
        Log.d(METHOD_NAME, chtNo + "|" + brnDat+"|" + sUrl);
        soapEnvelope.setOutputSoapObject(request);

        /** 產出的寫入 HttpsTransportSE 並呼叫 WebService   **/
        HttpsTransportSE httpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20000);

        // The transport connects on port 443 with a 20000 ms timeout; a timeout lands in the
        // SocketTimeoutException branch as Err03.
        try
        {
            Log.d(METHOD_NAME , "1");
            // doBindCert is applied to the transport before the call is made.
            CWebServiceBase.doBindCert (httpTransport);
            // 主要將Header內加入Connection Close部份
            ArrayList<HeaderProperty> headerList= new ArrayList<>();
            // These headers ask the server to close the connection and not serve a cached
            // response; they go with the call, whose SOAP action is the namespace followed by the
            // method name.
            headerList.add(new HeaderProperty("Connection", "close"));
            headerList.add(new HeaderProperty("Cache-Control", "no-cache"));
            // 發送給server
            httpTransport.call(NAMESPACE + METHOD_NAME, soapEnvelope, headerList);
            // The cast expects a SoapObject body; any other body throws, and the general catch
            // turns that into Err01.
            SoapObject result = (SoapObject)soapEnvelope.bodyIn;
            Log.d(METHOD_NAME, "body : " + soapEnvelope.bodyIn.toString());
            Log.d(METHOD_NAME, result.getProperty(0).toString());
            JSONObject jsonData = new JSONObject(result.getProperty(0).toString());
            Log.d(METHOD_NAME, "isSuccess : \n" + jsonData.getString("isSuccess").toString());

            // Only "Y" counts as success; otherwise the service's msg becomes ErrUser text through
            // genWSErrMsg.
            if(jsonData.getString("isSuccess").equals ("Y"))
            {   // 成功
                String resultList = jsonData.getString("resultList");
                Log.d(METHOD_NAME, "resultList : \n" +resultList);


                JSONArray _array = new JSONArray(resultList);

                clsRetObject = new CPrenatalVisitBasic[(_array.length())];

                Log.d("WS143 result count", String.valueOf(_array.length()));

                for(int i = 0; i < _array.length(); i++)
                {
                    JSONObject o = _array.getJSONObject(i);
                    JSONObject _info = o.getJSONObject("info");

                    CPrenatalVisitBasic clsTP36RetObject = new CPrenatalVisitBasic();

                    clsTP36RetObject.APT = _info.getString("APT");
                    clsTP36RetObject.BORNT = _info.getString("BORNT");
                    clsTP36RetObject.EDC = _info.getString("EDC");
                    clsTP36RetObject.WEEK = _info.getString("WEEK");
                    clsRetObject[i] = clsTP36RetObject;

                    // A non-empty msg on an element sets strErrMsg without setting strErrorID, and
                    // a later element's msg replaces an earlier one, so with two messages only the
                    // second remains.
                    if (!o.getString("msg").equals (""))
                    {
                        strErrMsg = CWebServiceBase.genWSErrMsg(o.getString("msg"), strWSCode);
                    }
                }
            }
            else
            {   // 無資料或發生錯誤
                //取得錯誤訊息
                strErrorID = "ErrUser";
                strErrMsg = CWebServiceBase.genWSErrMsg(jsonData.getString("msg"), strWSCode);;
            }
        }
        catch(SocketTimeoutException  sex)
        {
            // Timeouts are kept apart as Err03; every other exception, including JSON errors,
            // becomes Err01.
            Log.d(METHOD_NAME , sex.toString());
            strErrorID = "Err03";
            strErrMsg = CWebServiceBase.genWSSysErrMsg(sex.toString(), strWSCode);
        }
        catch(Exception e)
        {
            Log.d(METHOD_NAME , e.toString());
            e.printStackTrace();
            strErrorID = "Err01";
            strErrMsg = CWebServiceBase.genWSSysErrMsg(e.toString(), strWSCode);
        }
        return clsRetObject;
    }


}
