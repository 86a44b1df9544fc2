/*
 * Asks a SOAP web service for the video meeting URL of one patient and returns each row of the
 * JSON reply as a CWSERHOMECARE_VIDEOSEL_Return. getURL follows the same request-and-parse flow as
 * the hint message call. Errors come back only through the inherited static strErrMsg, cleared at
 * the start of each call; callers must check it, since failures also return an empty list.
 */
package tw.org.galranix.M29_HomeCareVideo.DataClass;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

/**
 * WSERHOMECARE_VIDEOSEL--GET視訊URL
 */

public class CWSERHOMECARE_VIDEOSEL extends CWebServiceBase {

	//Webservice 程式名稱
	private static String METHOD_NAME = "WSERHOMECARE_VIDEOSEL";

	public static ArrayList<CWSERHOMECARE_VIDEOSEL_Return> getURL(String p_strHospitalID,String p_strPatNumber, String p_strIdNumber, String p_strIdType,String p_strBirthday )
	{
		// The anonymous Object subclass gives the class name (e.g. CWSERHOMECARE_VIDEOSEL$1) and,
		// through getEnclosingMethod, the name getURL for the log tag.
		Log.d("--Start--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
		ArrayList<CWSERHOMECARE_VIDEOSEL_Return> aReturnArr = new ArrayList<CWSERHOMECARE_VIDEOSEL_Return>();//new ArrayList(大小均可變)的宣告
		//Building Request Body
		String strAuthMD5 = CMD5.getAuthKey();
		// Shared static error state: clearing it first means a non-empty strErrMsg after return
		// always belongs to this call.
		strErrorID="";
		strErrMsg="";
		// 利用工具類別取得webservice 相關連接參數
		String NAMESPACE = "";
		String URL = getWebServicesURL(NAMESPACE);
		String SOAP_ACTION = "http://tempuri.org/" +  METHOD_NAME;
		// The six properties below, including the MD5 authKey, form the request body; patNumber
		// and idNumber are added in a different order than the parameters.
		SoapObject soapObj = new SoapObject("http://tempuri.org/", CWSERHOMECARE_VIDEOSEL.METHOD_NAME);
		soapObj.addProperty("hospitalID", p_strHospitalID);
		soapObj.addProperty("idNumber", p_strIdNumber);
		soapObj.addProperty("patNumber", p_strPatNumber);
		soapObj.addProperty("idType", p_strIdType);
		soapObj.addProperty("birthday", p_strBirthday);
		soapObj.addProperty("authKey", strAuthMD5);
		try
		{
			SoapObject work_response = doWebServces(URL, SOAP_ACTION, soapObj);
			Log.d(CWSERHOMECARE_VIDEOSEL.METHOD_NAME, work_response.getProperty(0).toString() );
			JSONObject reader = new JSONObject(work_response.getProperty(0).toString());
			//	解析Root的成員
			String strIsSuccess = reader.getString("IsSuccess");
			if ( strIsSuccess.equals("Y") )
			{
				String strData = reader.getString("resultList");
				// For resultList [{"meetingUrl":"u1"},{"x":1}] the loop adds two rows: "u1" and an
				// empty URL, because a row without the key keeps the default.
				JSONArray ListData = new JSONArray(strData);;
				for (int i=0;i<ListData.length();i++)
				{
					JSONObject JSONDataRow = ListData.getJSONObject(i);
					CWSERHOMECARE_VIDEOSEL_Return aReturn = new CWSERHOMECARE_VIDEOSEL_Return();
					if ( JSONDataRow.has("meetingUrl") )
						aReturn.meetingUrl = JSONDataRow.getString("meetingUrl").toString();
					aReturnArr.add(aReturn);
				}
			}
			else
			{
				// Any IsSuccess value other than "Y" is treated as failure and the server's
				// message is stored with a "[H]" prefix.
				strErrMsg = "[H]" + reader.getString("message");
				Log.d("-- End(02) --", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName()  + "[" + strErrMsg + "]");
			}
		}
		catch(Exception Ex)
		{
			// Exceptions are swallowed here; the list may already hold rows parsed before the
			// failure.
			strErrMsg =  Ex.toString() ;
			Log.d("-- End(04) --", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
		}
		return aReturnArr;
	}

}
