/*
 * Queries a hospital's SOAP service for clinic sessions in a date range, with an optional
 * video-only variant. getOPDDate reduces the reply to a sorted list of distinct dates inside the
 * range. getOPDList maps every session into a CSchedule with doctor, room and status fields. Both
 * methods share the static METHOD_NAME and the error fields, and both clear the inherited
 * strNotices, so a caller should read strErrorID and strErrMsg right after a call, before starting
 * another.
 */
package tw.org.galranix.M03_Reg.BaseClass;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.Arrays;

import org.joda.time.LocalDateTime;
import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS04_getOPDDate extends CWebServiceBase {
	/**
	 * Default value; each call below overwrites it according to isVideo.
	 */
	private static String METHOD_NAME = "WS04_2";
	// Error Control
	public static String strErrorID = "";
	public static String strErrMsg = "";

	/**
	 * Returns null on every failure, including a service refusal, and otherwise a possibly empty
	 * array of dates. Dates are compared as integers, so tBeginDate, tEndDate and every opdDate
	 * must be all-digit strings that fit in an int; anything else throws and ends as Err01.
	 */
	static public CODPDate[] getOPDDate(String tHospitalID, String tDeptCode, String tBeginDate, String tEndDate,
			String tDoctorID, String isVideo) {
		Log.d("--Start--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());

		// A null or empty isVideo defaults to "N", the non-video service.
		if (isVideo == null || isVideo.equals(""))
		{
			isVideo = "N";
		}
		Log.d("--isVideo--", isVideo); 
			
		// Exactly "Y" selects the video-only method; any other value, including the "N" default,
		// selects WS04_2.
		if (isVideo.equals("Y"))
		{
			METHOD_NAME = "WS04_2_videoonly";
		}
		else
		{
			METHOD_NAME = "WS04_2";
		}
		
		// No connectivity check runs here, so an unreachable host fails inside call and is
		// reported through the catch blocks.
		getWebServicesURL(tHospitalID);
		String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
		Log.d(METHOD_NAME, SOAP_ACTION);
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		// 120 selects SOAP 1.2 in ksoap2.
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(120);
		envelope.dotNet = true;

		// Set input variables.
		request.addProperty("hospitalID", tHospitalID);
		request.addProperty("language", "");
		request.addProperty("opdBeginDate", tBeginDate);
		request.addProperty("opdEndDate", tEndDate);
		request.addProperty("doctorID", tDoctorID);
		request.addProperty("deptID", tDeptCode);
		request.addProperty("authKey", CMD5.getAuthKey());
		// The current time to the second makes each request's dummy value differ.
		request.addProperty("dummy", CCommonAPI.dateFormat(LocalDateTime.now().toDate(), "yyyyMMddHHmmss"));
		envelope.setOutputSoapObject(request);
		logRequest(request);

		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(getWebServicesDomain(tHospitalID), 443, getWebServicesFile(tHospitalID), 20000);
		try {
			Log.d(METHOD_NAME, "Step 1");
			doBindCert(androidHttpTransport);
			Log.d(METHOD_NAME, "Step 2");
			androidHttpTransport.call(SOAP_ACTION, envelope);
			Log.d(METHOD_NAME, "Step 3");
			SoapObject response_obj = (SoapObject) envelope.bodyIn;
			Log.d(METHOD_NAME, "" + envelope.bodyIn.toString());
			Log.d(METHOD_NAME, "Step 4");
			JSONObject json = new JSONObject(response_obj.getProperty(0).toString());
			if(json.getString("isSuccess").equals("Y")) {
				 JSONArray resObj = new JSONArray(json.getString("resultList"));
			        CODPDate[] thelist = new CODPDate[resObj.length()];
			        // toDate collects the raw opdDate strings, which repeat when several entries
			        // share a date.
			        String[] toDate = new String[resObj.length()];
			        for (int i = 0; i < resObj.length(); i++) {
			            JSONObject item = resObj.getJSONObject(i);
			            CODPDate result = new CODPDate();
			            result.OPDDate = item.getString("opdDate");
			            toDate[i] = result.OPDDate;
			            thelist[i] = result;
			        }
			        // The sort is lexicographic. For digit strings of equal length this matches
			        // numeric order, and it places equal dates next to each other so the loop
			        // below can drop repeats.
			        java.util.Arrays.sort(toDate);
			        // rt is the write index for the compacted prefix of distinct dates.
			        int rt = 0;

			        // Drop duplicate dates from the sorted list
			        for (int i = 0; i < toDate.length; i++) {
			            // Example: the sorted list [A, A, B] copies A at i=0, skips the second A,
			            // then copies B, leaving rt=2.
			            if(i>0) {
			                if(toDate[i].equals(toDate[i-1])) {
			                    continue;
			                } else {
			                	toDate[rt++] = toDate[i];
			                }
			            } else {
			            	toDate[rt++] = toDate[i];
			            }
			        }
			        // Only the first rt slots are kept; slots past rt still hold stale values.
			        String[] copy = new String[rt];
			        System.arraycopy(toDate, 0, copy, 0, rt);
			        toDate = copy;
			        // The first pass counts dates inside the range so the result array can be
			        // sized exactly; the second pass fills it.
			        int count = 0;
			        for (int i = 0; i < toDate.length; i++) {
			            // Both bounds are inclusive: with begin 100 and end 200, the values 100
			            // and 200 pass and 201 does not.
			            if(Integer.valueOf(toDate[i])>=Integer.valueOf( ""+tBeginDate) && Integer.valueOf(toDate[i])<=Integer.valueOf(""+tEndDate)) {
			                count++;
			            }
			        }
			        CODPDate[] results = new CODPDate[count];
			        count = 0;

			        for (int i = 0; i < toDate.length; i++) {
			            if(Integer.valueOf(toDate[i])>=Integer.valueOf(""+tBeginDate) && Integer.valueOf(toDate[i])<=Integer.valueOf(""+tEndDate)) {
			                // Each new object carries only OPDDate; the other date fields stay
			                // null and strsiteurl stays empty.
			                CODPDate result = new CODPDate();
			                result.OPDDate = toDate[i];
			                results[count++] = result;
			            }
			        }
			        return results;
			} else {
				// A refusal sets ErrUser and then falls through to return null.
				strErrorID = "ErrUser";
				strErrMsg = "[H]" + json.getString("message");
			}
		} catch (SocketTimeoutException e) {
			// Both catches log the error and set the error fields, then fall through to return
			// null.
			Log.e(METHOD_NAME, "Err03" + e.toString());
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e.toString();

		} catch (Exception e) {
			Log.e(METHOD_NAME, "Err01" + e.toString());
			strErrorID = "Err01";
			strErrMsg = "System Error\n" + e.toString();
		}
		return null;
	}
	
	/**
	 * Unlike getOPDDate, this returns an empty array rather than null on failure. When isSuccess
	 * is not "Y", it returns the empty array with strErrorID still empty, so callers need to check
	 * the array length. isVideo must be non-null because no default is applied, and the request
	 * carries no dummy field.
	 */
	static public CSchedule[] getOPDList(String tHospitalID, String tDeptCode, String tOPDDate, String tDoctorID, String tEndDate, String isVideo) {
		Log.d("--Start--", new Object() {
		}.getClass().getName() + "." + new Object() {
		}.getClass().getEnclosingMethod().getName());
		CSchedule[] results = new CSchedule[0];

		if (isVideo.equals("Y"))
		{
			METHOD_NAME = "WS04_2_videoonly";
		}
		else
		{
			METHOD_NAME = "WS04_2";
		}
		
		getWebServicesURL(tHospitalID);
		String SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";
		SoapObject request = new SoapObject("http://tempuri.org/", METHOD_NAME);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(120);
		envelope.dotNet = true;

		// Set input variables.
		request.addProperty("hospitalID", tHospitalID);
		request.addProperty("language", "");
		// tOPDDate is sent as the range start, so passing the same value as tEndDate asks for a
		// single day.
		request.addProperty("opdBeginDate", tOPDDate);
		request.addProperty("opdEndDate", tEndDate);
		request.addProperty("doctorID", tDoctorID);
		request.addProperty("deptID", tDeptCode);
		request.addProperty("authKey", CMD5.getAuthKey());
		envelope.setOutputSoapObject(request);
		logRequest(request);
		HttpsTransportSE androidHttpTransport = new HttpsTransportSE(getWebServicesDomain(tHospitalID), 443, getWebServicesFile(tHospitalID), 20000);
		try {
			doBindCert(androidHttpTransport);
			androidHttpTransport.call(SOAP_ACTION, envelope);

			SoapObject response_obj = (SoapObject) envelope.bodyIn;
			Log.d(request.getName(), "bodyIn : \n" + envelope.bodyIn.toString());
			JSONObject json = new JSONObject(response_obj.getProperty(0).toString());
			if(json.getString("isSuccess").equals("Y")) {
				 JSONArray resObj = new JSONArray(json.getString("resultList"));
                 // Sized from resultList. If a getString throws partway, the remaining slots stay
                 // null and the partly filled array is still returned.
                 results = new CSchedule[resObj.length()];
                 for (int i = 0; i < resObj.length(); i++) {
                        JSONObject item = resObj.getJSONObject(i);
                        CSchedule result = new CSchedule();
                        // Every key read with getString must be present or the parse fails into
                        // Err01; only strsiteurl is optional.
                        result.OPDDate = item.getString("opdDate");
                        result.OPDTimeID = item.getString("opdTimeID");
                        result.DeptCode = item.getString("deptID");
                        result.DeptNameCHT = item.getString("deptName");
    					// This fills DoctorID and subDoctorID; the lowercase doctorID field stays
    					// null.
    					result.DoctorID = item.getString("doctorID");
                        result.DoctorName = item.getString("doctorName");
                        result.subDoctorID = item.getString("subDoctorID");
                        result.subDoctorCName = item.getString("subDoctorName");
                        result.roomID = item.getString("roomID");
                        result.memo = item.getString("memo");
                        result.Regable = item.getString("canReg");
                        result.pointID = item.getString("pointID");
                        result.isFull = item.getString("isFull");
                        result.spointID = item.getString("spointID");
                        // Without this key, strsiteurl keeps the empty default from the CSchedule
                        // constructor, so the equals call below never runs on null.
                        if (item.has("strsiteurl"))
                        	result.strsiteurl = item.getString("strsiteurl");
                        Log.d("doctorName", item.getString("doctorName"));
                        if (!result.strsiteurl.equals(""))
                        	{
                        	Log.d("YES" + "strsiteurl", result.strsiteurl);
                        	}
                        results[i] = result;
                    }
            }
		} catch (SocketTimeoutException e) {
			// Timeouts become Err03 and all other exceptions Err01; either way results is returned
			// as it stands.
			strErrorID = "Err03";
			strErrMsg = "System Error\n" + e.toString();
		} catch (Exception e) {
			strErrorID = "Err01";
			strErrMsg = "System Error\n" + e.toString();
		}

		return results;
	}
}
