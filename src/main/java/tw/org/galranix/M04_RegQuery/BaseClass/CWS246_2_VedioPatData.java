/*
 * Fetches the video-consultation record for one patient and clinic session and returns one
 * instance per resultList row. Each record holds sequence and schedule fields, item01 to item20,
 * video contact details and an address split into parts. As with the update call, the class
 * doubles as the static entry point and the row type. The error fields are static and cleared at
 * the start of every call.
 */
package tw.org.galranix.M04_RegQuery.BaseClass;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS246_2_VedioPatData extends CWebServiceBase  {

	/**
	 * Every field defaults to an empty string and is overwritten only when the row has a key of
	 * exactly the same name, so a missing key neither throws nor leaves null.
	 */
	public String	opdvssqno = "",
						drno = "",
						opdvsdat = "",
						shf = "",
						loc = "",
						rgsdpt = "",
						week = "",
						chtno = "",
						opdno = "",
						item01 = "",
						item02 = "",
						item03 = "",
						item04 = "",
						item05 = "",
						item06 = "",
						item07 = "",
						item08 = "",
						item09 = "",
						item10 = "",
						item11 = "",
						item12 = "",
						item13 = "",
						item14 = "",
						item15 = "",
						item16 = "",
						item17 = "",
						item18 = "",
						item19 = "",
						item20 = "",
						EMRAG = "",
						videophone = "",
						videositekd = "",
						videosite = "",
						ARENO = "",
						COUNTY = "",
						DISTRICT = "",
						ADDRESS = "",
						LANE = "",
						DO = "",
						NO = "",
						FLOOR = "",
						FLOOR_NO = "";

	/**
	 * Shared across all instances and callers, and overwritten by each call.
	 */
	public static String strErrorID = "";
	public static String strErrMsg = "";
	public static String strNotices = "";
	
	private static final String METHOD_NAME = "WS246_2";
		
	/**
	 * Takes the same identifying values as the update call except sitekd and site, and sends them
	 * unchanged.
	 */
	public static ArrayList<CWS246_2_VedioPatData> getVedioConPatData(
			String strHospitalID, 
			String patNumber, 
			String idNumber, 
			String idType, 
			String opdvsdat, 
			String doctorNo, 
			String shf, 
			String rgsdpt, 
			String phone, 
			String IP) {
		
		// The anonymous classes exist only to read the enclosing class and method names for this
		// log entry; their getName gives the outer class name with a $-numbered suffix.
		Log.d("--Start--", new Object() {}.getClass().getName() + "."
				+ new Object() {}.getClass().getEnclosingMethod().getName());

		// Returned on every path and empty on errors or when resultList has no rows, so callers
		// check strErrorID to tell the two apart.
		ArrayList<CWS246_2_VedioPatData> myObjList = new ArrayList<CWS246_2_VedioPatData>();

		String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
		Log.d(METHOD_NAME, SOAP_ACTION);

		strErrorID = "";
		strErrMsg = "";
		strNotices = "";

		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;

		request.addProperty("hospitalID", strHospitalID);
		request.addProperty("patNumber", patNumber);
		request.addProperty("idNumber", idNumber);
		request.addProperty("idType", idType);
		request.addProperty("opdvsdat", opdvsdat);
		request.addProperty("drno", doctorNo);
		request.addProperty("shf", shf);
		request.addProperty("rgsdpt", rgsdpt);
		request.addProperty("phone", phone);
		request.addProperty("IP", IP);
		request.addProperty("authKey", CMD5.getAuthKey());

		CCommonAPI.logRequest(request);

		envelope.setOutputSoapObject(request);
		// Fixed port 443 and a 20-second timeout, which ends in the Err03 branch.
		HttpsTransportSE mHttpSTS = new HttpsTransportSE(
				CWebServiceBase.getWebServicesDomain(strHospitalID), 443,
				CWebServiceBase.getWebServicesFile(strHospitalID), 20000);
		try {
			CWebServiceBase.doBindCert(mHttpSTS);
			mHttpSTS.call(SOAP_ACTION, envelope);
			
			// Logged before the cast; a null body throws here and is reported as Err01.
			Log.d(METHOD_NAME, envelope.bodyIn.toString());

			SoapObject rs_SOAP = (SoapObject) envelope.bodyIn;

			// The payload is a JSON string in the first body property, so it is parsed again.
			JSONObject jsonObj = new JSONObject(rs_SOAP.getProperty(0).toString());

			// A missing isSuccess key throws JSONException and ends as Err01 rather than ErrUser.
			if (jsonObj.getString("isSuccess").equals("Y")) {
				String rs = jsonObj.getString("resultList");
				JSONArray jsonlst = new JSONArray(rs);

				for (int i = 0; i < jsonlst.length(); i++) {
					JSONObject childData = jsonlst.getJSONObject(i);
					CWS246_2_VedioPatData myObj = new CWS246_2_VedioPatData();
					
					// Each key is copied by name; adding a field needs both its declaration with a
					// default and a matching has/getString pair here.
					if (childData.has("opdvssqno")) 
						myObj.opdvssqno = childData.getString("opdvssqno");
					if (childData.has("drno"))
						myObj.drno = childData.getString("drno");
					if (childData.has("opdvsdat"))
						myObj.opdvsdat = childData.getString("opdvsdat");
					if (childData.has("shf")) 			
						myObj.shf = childData.getString("shf");
					if (childData.has("loc")) 	
						myObj.loc = childData.getString("loc");
					if (childData.has("rgsdpt")) 
						myObj.rgsdpt = childData.getString("rgsdpt");
					if (childData.has("week")) 
						myObj.week = childData.getString("week");
					if (childData.has("chtno")) 	
						myObj.chtno = childData.getString("chtno");
					if (childData.has("opdno")) 
						myObj.opdno = childData.getString("opdno");
					// item01 to item20 are kept as separate fields, each copied only when present.
					if (childData.has("item01")) 
						myObj.item01 = childData.getString("item01");	
					if (childData.has("item02")) 
						myObj.item02 = childData.getString("item02");
					if (childData.has("item03"))
						myObj.item03 = childData.getString("item03");
					if (childData.has("item04")) 			
						myObj.item04 = childData.getString("item04");
					if (childData.has("item05")) 	
						myObj.item05 = childData.getString("item05");
					if (childData.has("item06")) 
						myObj.item06 = childData.getString("item06");
					if (childData.has("item07")) 
						myObj.item07 = childData.getString("item07");
					if (childData.has("item08")) 	
						myObj.item08 = childData.getString("item08");
					if (childData.has("item09")) 
						myObj.item09 = childData.getString("item09");	
					if (childData.has("item10")) 
						myObj.item10 = childData.getString("item10");
					if (childData.has("item11"))
						myObj.item11 = childData.getString("item11");
					if (childData.has("item12")) 			
						myObj.item12 = childData.getString("item12");
					if (childData.has("item13")) 	
						myObj.item13 = childData.getString("item13");
					if (childData.has("item14")) 
						myObj.item14 = childData.getString("item14");
					if (childData.has("item15")) 
						myObj.item15 = childData.getString("item15");
					if (childData.has("item16")) 	
						myObj.item16 = childData.getString("item16");
					if (childData.has("item17")) 
						myObj.item17 = childData.getString("item17");							
					if (childData.has("item18")) 
						myObj.item18 = childData.getString("item18");
					if (childData.has("item19"))
						myObj.item19 = childData.getString("item19");
					if (childData.has("item20")) 			
						myObj.item20 = childData.getString("item20");
					if (childData.has("EMRAG")) 	
						myObj.EMRAG = childData.getString("EMRAG");
					if (childData.has("videophone")) 
						myObj.videophone = childData.getString("videophone");
					if (childData.has("videositekd")) 
						myObj.videositekd = childData.getString("videositekd");							
					if (childData.has("videosite")) 
						myObj.videosite = childData.getString("videosite");
					// Address parts stay separate as received; nothing here joins them into one
					// string.
					if (childData.has("ARENO"))
						myObj.ARENO = childData.getString("ARENO");
					if (childData.has("COUNTY")) 			
						myObj.COUNTY = childData.getString("COUNTY");
					if (childData.has("DISTRICT")) 	
						myObj.DISTRICT = childData.getString("DISTRICT");
					if (childData.has("ADDRESS")) 
						myObj.ADDRESS = childData.getString("ADDRESS");
					if (childData.has("LANE")) 	
						myObj.LANE = childData.getString("LANE");
					if (childData.has("DO")) 
						myObj.DO = childData.getString("DO");	
					if (childData.has("NO")) 
						myObj.NO = childData.getString("NO");
					if (childData.has("FLOOR")) 			
						myObj.FLOOR = childData.getString("FLOOR");
					if (childData.has("FLOOR_NO")) 	
						myObj.FLOOR_NO = childData.getString("FLOOR_NO");			
						
					// Rows are appended in resultList order.
					myObjList.add(myObj);
				}				

			} else {
				strErrorID = "ErrUser";
				// Prefixed with "[H]", the same as the update and cancellation calls.
				strErrMsg = "[H]" + jsonObj.getString("message");
			}

		} catch (SocketTimeoutException es) {
			Log.d("SocketTimeoutException[1]", es.toString());
			// The timeout message includes the exception text after a blank line.
			strErrorID = "Err03";
			strErrMsg = "System Error\n\n" + es.toString();
		} catch (Exception ex) {
			Log.d("Exception[2]", ex.toString());
			strErrorID = "Err01";
			strErrMsg = "System Error\n\n" + ex.toString();
		}
		
		
			 
		return myObjList;
	}

}
