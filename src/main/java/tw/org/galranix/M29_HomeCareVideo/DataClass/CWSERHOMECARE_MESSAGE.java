/*
 * Fetches home-care hint messages for one patient from a SOAP web service and turns the JSON reply
 * into a list of CWSERHOMECARE_MESSAGE_Return rows. getMessage builds the request and sends it
 * through the inherited doWebServces. It reports failures only through the base class's strErrMsg,
 * which it clears at the start of each call, so an empty list alone does not tell success from
 * failure.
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
 * WSERHOMECARE_MESSAGE--居家照護提示訊息
 */

public class CWSERHOMECARE_MESSAGE extends CWebServiceBase {

	//Webservice 程式名稱
	private static String METHOD_NAME = "WSERHOMECARE_MESSAGE";

	/**
	 * Callers pass patNumber before idNumber, but the request adds idNumber first; each value is
	 * bound to its property name, not its position.
	 */
	public static ArrayList<CWSERHOMECARE_MESSAGE_Return> getMessage(String p_strHospitalID,String p_strPatNumber, String p_strIdNumber, String p_strIdType,String p_strBirthday )
	{
		Log.d("--Start--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
		ArrayList<CWSERHOMECARE_MESSAGE_Return> arrSQAC1_Return = new ArrayList<CWSERHOMECARE_MESSAGE_Return>();//new ArrayList(大小均可變)的宣告
		//Building Request Body
		String strAuthMD5 = CMD5.getAuthKey();
		// These fields are assigned from a static method, so they are static and shared by every
		// caller; resetting them keeps an earlier call's error from showing up here.
		strErrorID="";
		strErrMsg="";
		// 利用工具類別取得webservice 相關連接參數
		String NAMESPACE = "";
		String URL = getWebServicesURL(NAMESPACE);
		String SOAP_ACTION = "http://tempuri.org/" +  METHOD_NAME;
		SoapObject soapObj = new SoapObject("http://tempuri.org/", CWSERHOMECARE_MESSAGE.METHOD_NAME);
		soapObj.addProperty("hospitalID", p_strHospitalID);
		soapObj.addProperty("idNumber", p_strIdNumber);
		soapObj.addProperty("patNumber", p_strPatNumber);
		soapObj.addProperty("idType", p_strIdType);
		soapObj.addProperty("birthday", p_strBirthday);
		soapObj.addProperty("authKey", strAuthMD5);
		try
		{
			SoapObject work_response = doWebServces(URL, SOAP_ACTION, soapObj);
			Log.d(CWSERHOMECARE_MESSAGE.METHOD_NAME, work_response.getProperty(0).toString() );
			// Property 0 of the response must be JSON text such as
			// {"IsSuccess":"Y","resultList":"[...]"}; a missing key makes getString throw into the
			// catch block.
			JSONObject reader = new JSONObject(work_response.getProperty(0).toString());
			//	解析Root的成員
			String strIsSuccess = reader.getString("IsSuccess");
			if ( strIsSuccess.equals("Y") )
			{
				String strData = reader.getString("resultList");
				// resultList is read as text and re-parsed as an array, so
				// [{"hintMessage":"A"},{}] yields two rows, the second keeping an empty
				// hintMessage.
				JSONArray ListData = new JSONArray(strData);;
				for (int i=0;i<ListData.length();i++)
				{
					JSONObject JSONDataRow = ListData.getJSONObject(i);
					CWSERHOMECARE_MESSAGE_Return aReturn = new CWSERHOMECARE_MESSAGE_Return();
					if ( JSONDataRow.has("hintMessage") )
						aReturn.hintMessage = JSONDataRow.getString("hintMessage").toString();
					arrSQAC1_Return.add(aReturn);
				}
			}
			else
			{
				// The "[H]" prefix marks a server-reported error, unlike the exception text set in
				// the catch block.
				strErrMsg = "[H]" + reader.getString("message");
				Log.d("-- End(02) --", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName()  + "[" + strErrMsg + "]");
			}
		}
		catch(Exception Ex)
		{
			// Rows added before a mid-loop failure stay in the list, so the result may be partial.
			strErrMsg =  Ex.toString() ;
			Log.d("-- End(04) --", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());
		}
		return arrSQAC1_Return;
	}

}
