/*
 * Queries a hospital's web service for a patient's outpatient registrations and turns the JSON
 * reply into CRegisterion records. A patient check through CPat runs first and decides both
 * whether the request is sent and its isFirst flag. The SOAP body carries a JSON string whose
 * isSuccess field chooses between parsing resultList and copying the server message. Every path
 * returns an array, so callers read strErrorID and strErrMsg afterwards to tell an empty result
 * from a failure.
 */
package tw.org.galranix.M04_RegQuery.BaseClass;

import android.util.Log;

import java.net.SocketTimeoutException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;

import tw.org.galranix.CgmhActivity;
import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;
import tw.org.galranix.dataclass.Common.CPat;

public class CWS07_RegQuery {
	
	/**
	 * Error code from the last call: empty on success, "ErrUser" for patient or server rejections,
	 * "Err03" for a socket timeout, "Err01" for any other exception.
	 */
	public String strErrorID = "";
	public String strErrMsg = "";
	public String strNotices = "";
	/**
	 * Takes the name of the last parsed row and is not cleared per call, so a query with no rows
	 * keeps the previous value.
	 */
	public String strUserName = "";

	private String METHOD_NAME = "WS07e1_videotel2";
	private String METHOD_NAME_VEDIO_ONLY = "WS07e1_videotel2_videoonly";

	private static final int SOCKET_TIMEOUT = 20000;


	/**
	 * qryCode goes only to the patient check, not into the SOAP request.
	 */
	public CRegisterion[] queryRegistration(String hospitalID, String divCode, String patId, String patIdKind,
	                                        String patBirth, String qryCode) {
		CRegisterion[] myRegList = new CRegisterion[0];

		String rs = "";
		CWebServiceBase.getWebServicesURL(hospitalID);

		// The method name is chosen per call, so clearing the flag restores normal queries.
		String methodName = METHOD_NAME;
		if (CgmhActivity.isVedioQry == true) {
			methodName = METHOD_NAME_VEDIO_ONLY;
		}
		String SOAP_ACTION = "http://tempuri.org/" + methodName;
		Log.d("METHOD_NAME", methodName);

		// Reset before the patient check so an early return leaves only its own error.
		strErrorID = "";
		strErrMsg = "";
		strNotices = "";

		int iIsPatExists = CPat.WS11_GETPATIENT(hospitalID, patId, patIdKind, patBirth, qryCode);

		// any other non-zero result marks a first-time patient
		String isFirst = "N";
		// 99 and 97 map to fixed message keys, while 98 forwards CPat's own message; all three
		// return the empty array without contacting the registration service.
		switch( iIsPatExists ) {
		case 99:
			strErrorID = "ErrUser";
			strErrMsg = "Err01";
			return myRegList;
		case 98:
			strErrorID = "ErrUser";
			strErrMsg = CPat.strsErrMsg; 
			return myRegList;
		case 97:
			strErrorID = "ErrUser";
			strErrMsg = "Err03";
			return myRegList;
		case 0:
			isFirst = "N";
			break;
		default:
			isFirst = "Y";
		}

		SoapObject request = new SoapObject("http://tempuri.org/", methodName);
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER12);
		envelope.dotNet = true;

		patId = CWebServiceBase.checkNull(patId);

		request.addProperty("hospitalID", hospitalID);
		request.addProperty("language", "");
		request.addProperty("isFirst", isFirst);
		// patIdKind "1" sends the ID as patNumber and any other kind sends it as idNumber, with
		// the unused field sent empty. A null patIdKind throws here, outside the try block, so the
		// exception reaches the caller.
		if ((patIdKind).equals("1")) {
			request.addProperty("patNumber", patId.toUpperCase());
			request.addProperty("idNumber", "");
		} else {
			request.addProperty("patNumber", "");
			request.addProperty("idNumber", patId.toUpperCase());
		}
		request.addProperty("idType", patIdKind);
		request.addProperty("birthday", patBirth);
		request.addProperty("authKey", CMD5.getAuthKey());

		CWebServiceBase.logRequest(request);
		
		envelope.setOutputSoapObject(request);

		// The 20-second timeout surfaces as the SocketTimeoutException handled below.
		HttpsTransportSE mHttpSTS = new HttpsTransportSE(
				CWebServiceBase.getWebServicesDomain(hospitalID), 443,
				CWebServiceBase.getWebServicesFile(hospitalID), SOCKET_TIMEOUT);

		try {
			CWebServiceBase.doBindCert(mHttpSTS);
			ArrayList<HeaderProperty> headerList = new ArrayList<HeaderProperty>();
			// Asks the server to close the connection after replying instead of keeping it alive.
			headerList.add(new HeaderProperty("Connection", "close"));
			mHttpSTS.call(SOAP_ACTION, envelope, headerList);

			SoapObject soap_response = (SoapObject) envelope.bodyIn;

			Log.d(METHOD_NAME, soap_response.toString());

			// The service returns its payload as a JSON string in the first body property, so it
			// is parsed a second time.
			JSONObject jsonObj = new JSONObject(soap_response.getProperty(0).toString());

			if (jsonObj.getString("isSuccess").equals("Y")){
				rs = jsonObj.getString("resultList");
				JSONArray jsonlst = new JSONArray(rs);
				// Sized from resultList; an empty list gives a zero-length array with no error
				// set.
				myRegList = new CRegisterion[jsonlst.length()];
				for (int i = 0; i < jsonlst.length(); i++) {
					JSONObject childData = jsonlst.getJSONObject(i);
					Log.d("@@@@", "child data= " + childData.toString());

					CRegisterion aReg = new CRegisterion();
					// These keys are read with getString, so a row missing any of them throws
					// JSONException and the call ends as Err01.
					aReg.OPDDate = childData.getString("opdDate");
					aReg.OPDTimeID = childData.getString("opdTimeID");
					aReg.roomID = childData.getString("roomID");
					aReg.divName = childData.getString("deptName");
					aReg.OPDSECTION = childData.getString("deptID");
					aReg.regNumber = childData.getString("regNumber");
					aReg.doctorCName = childData.getString("doctorName");
					aReg.doctorId = childData.getString("doctorID");
					aReg.subDoctorCName = childData.getString("subDoctorName");
					aReg.ESTIDATETIME = childData.getString("estiTime");
					aReg.roomLocation = childData.getString("roomLocation");
					aReg.calledNumber = childData.getString("calledNumber");
					aReg.name = childData.getString("name");
					// Falls back to the queried hospital when the row has no hospitalID;
					// hospitalName stays null in that case.
					aReg.hospitalId = hospitalID;
					if (childData.has("hospitalID")) {
						aReg.hospitalId = childData.getString("hospitalID");
					}
					if (childData.has("hospitalName")) {
						aReg.hospitalName = childData.getString("hospitalName");
					}
					aReg.idNumber = childData.getString("idNumber");
					aReg.videodpt = childData.getString("videodpt");
					aReg.videouse = childData.getString("videouse");
					aReg.videourl = childData.getString("videourl");
					aReg.videoestiTime = childData.getString("videoestiTime");
					aReg.WebdeptID = childData.getString("WebdeptID");
					aReg.pointID = childData.getString("pointID");
					strUserName = childData.getString("name");
					
					if (childData.has("ques")) {
						aReg.ques = childData.getString("ques");
					}
					Log.d("ques", aReg.ques.toString());

					if (childData.has("toccques")) {
						aReg.toccques = childData.getString("toccques");
					}

					// Joined without separators, e.g. hospital "H1", date "D", time "2", doctor
					// "X5" gives "H1D2X5".
					aReg.regCode = hospitalID + aReg.OPDDate + aReg.OPDTimeID + aReg.doctorId;

					myRegList[i] = aReg;
					Log.d("myRegList[i].ques", aReg.ques.toString());
				}

			} else {
				strErrorID = "ErrUser";
				strErrMsg = jsonObj.getString("message");
			}
		} catch (SocketTimeoutException es) {
			// Only the code is set; strErrMsg stays empty from the reset above.
			strErrorID = "Err03";
		} catch (Exception ex) {
			Log.d("Err01", ex.toString());
			strErrorID = "Err01";
			strErrMsg = "System Error\n" + ex.toString();
		}
		return myRegList;
	}
}
