/*
 * Sends an IdNo and QKd to the WS59C SOAP method and returns a new CWS59C holding VerifyResult and
 * ShowMsg from the first resultList element. Error codes and texts are written to the instance the
 * method was called on, not to the returned object, so callers must read strErrorID and strErrMsg
 * from the calling instance.
 */
package tw.org.galranix.dataclass;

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

public class CWS59C {
    public String VerifyResult; //Y、E、N
    public String ShowMsg;
	public String strErrorID;
	public String strErrMsg;
	private final String METHOD_NAME = "WS59C";

	public CWS59C() {
		strErrorID="";
		strErrMsg="";
	}

	public CWS59C getWS59C(String IdNo, String QKd) {
		Log.v("WS59C","---Start---");
		String NAMESPACE = "http://tempuri.org/";
		String SOAP_ACTION = NAMESPACE + "WS59C";
		strErrorID="";
		strErrMsg="";

		SoapObject request = new SoapObject(NAMESPACE, "WS59C");
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		envelope.dotNet = true; //连接.net 的 WebService 要加上这一行

		// 配置參數
		request.addProperty("IdNo", IdNo);
		request.addProperty("QKd", QKd);
		request.addProperty("authKey", CMD5.getAuthKey());

		Log.v("WS59C IdNo",IdNo);
		Log.v("WS59C QKd",QKd);


		envelope.setOutputSoapObject(request);
		// The endpoint helpers are called with an empty hospital id; port 443 and a 20000 ms
		// timeout apply.
		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20000);
		// The returned object starts with empty error fields from the constructor and gets data
		// only on success.
		CWS59C removeIdent = new CWS59C();
		try {
			CWebServiceBase.doBindCert(androidHttpTransport);
			androidHttpTransport.call(SOAP_ACTION, envelope); //調用 connection
			SoapObject response = (SoapObject)envelope.bodyIn; //解析WebService回傳過來的 SOAP 協定 取得所有回傳值
			JSONObject jsonObj = new JSONObject(response.getProperty(0).toString());	// Json String
			Log.v("resultsRequestSOAP",response.toString());	//原始資料

			if(jsonObj.getString("isSuccess").equals("Y")){
				JSONArray jsonArray = new JSONArray(jsonObj.getString("resultList"));

				// An isSuccess Y reply with no elements becomes Err01 with an empty message, and
				// the returned object's VerifyResult and ShowMsg stay null.
				if (jsonArray.length()==0){
					strErrorID = "Err01";
					return removeIdent;
				}

				// Only the first element is read; any further elements are ignored.
				JSONObject obj = jsonArray.getJSONObject(0);
				removeIdent.VerifyResult=obj.getString("VerifyResult");
				removeIdent.ShowMsg=obj.getString("ShowMsg");
				Log.d(METHOD_NAME,"OK");
			}else{
				strErrorID = "ErrUser";	//其他異常
				strErrMsg = jsonObj.getString("message");
			}
		} catch (SocketTimeoutException e) {
			strErrorID = "Err03";	//SocketTimeout
			String errStr = "System Error" + "\n\n" + e.toString();
			strErrMsg = errStr;
		} catch (Exception e) {
			strErrorID = "Err01";	//其他異常
			String errStr = "System Error" + " 01\n\n" + e.toString();
			strErrMsg = errStr;
		}
		return removeIdent;
	}
}
