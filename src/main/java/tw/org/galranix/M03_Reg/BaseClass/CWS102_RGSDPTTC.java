/*
 * Looks up one value, RGSDPTTC, for an outpatient location and division name through the WS102
 * SOAP method. All state is static, so the error fields are shared by every caller and cleared at
 * the start of each call.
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

public class CWS102_RGSDPTTC extends CWebServiceBase
{
  private static String METHOD_NAME = "WS102";
  public static String strErrMsg = "";
  public static String strErrorID = "";

  /**
   * Returns the RGSDPTTC string of the first result on success, "init" when the server answers
   * isSuccess other than Y, and the error ID "Err03" or "Err01" after an exception, so callers
   * compare the result with these values and read strErrMsg.
   */
  public static String getRGSDPTTC(String opdLocID, String division)
  {
      strErrorID = "";
      strErrMsg = "";
      getWebServicesURL(opdLocID);
      String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;

      SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
      SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(
              SoapEnvelope.VER12);
      soapEnvelope.dotNet = true;

      request.addProperty("locID", opdLocID);
      request.addProperty("dptnm", division);
      request.addProperty("authKey", CMD5.getAuthKey());

      soapEnvelope.setOutputSoapObject(request);

      HttpsTransportSE httpsTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain("") , 443,
              CWebServiceBase.getWebServicesFile("") , 20 * 1000);


      try
      {
          String strReturn = "init";
          doBindCert(httpsTransport);
          httpsTransport.call(SOAP_ACTION, soapEnvelope);
          SoapObject resultsRequestSOAP = (SoapObject)soapEnvelope.bodyIn;

          // A null body only skips this log; the parse below then throws and the method returns
          // Err01.
          if(resultsRequestSOAP != null) {
              Log.d("tag",resultsRequestSOAP.toString());
          }

          JSONObject jsonObject = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
          if(jsonObject.getString("isSuccess").equals("Y")){
              JSONArray detailObject = new JSONArray(jsonObject.getString("resultList"));
              // An empty resultList throws here and also ends as Err01.
              JSONObject resultObject = detailObject.getJSONObject(0);
              strReturn = resultObject.getString("RGSDPTTC");
          }

          return strReturn;
      }
      catch (SocketTimeoutException exTimeout)
      {
          strErrorID = "Err03";
          strErrMsg = "System Error\n" + exTimeout.toString();
      }
      catch (Exception ex)
      {
          strErrorID = "Err01";
          strErrMsg = ex.toString();
      }

      return strErrorID;
  }
}
