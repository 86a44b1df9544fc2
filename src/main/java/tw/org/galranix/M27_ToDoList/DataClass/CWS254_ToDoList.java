/*
 * Calls the WS254_1 SOAP operation for one person's hospital schedule and turns the JSON reply
 * into a CWS254_1Return. The request carries hospital, identity and birthday fields plus an auth
 * key from CMD5. The reply's first SOAP property is a JSON object whose resultList groups items by
 * type. Failures in the call and in parsing are caught rather than thrown: they leave text in the
 * inherited static strErrMsg and return what was built so far, so callers must check strErrMsg
 * after each call.
 */
package tw.org.galranix.M27_ToDoList.DataClass;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;

public class CWS254_ToDoList extends CWebServiceBase {

    private static String METHOD_NAME = "WS254_1";

    /**
     * Returns a non-null result whose resultList is never null. On success the list holds one
     * CToDoData per entry across all type groups, in reply order.
     */
    public static CWS254_1Return getWS254( String hospitalID,
                                           String idNumber,
                                           String idType,
                                           String birthdayString ){

        Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());


        // 產生 md5 認證代碼
        String   strAuthMD5         = CMD5.getAuthKey();


        // 取得 Web Service URL
        strErrorID  = "";
        // Error state lives in static fields of CWebServiceBase, so it is cleared at the start of
        // each call; an empty strErrMsg afterwards means success. Because the fields are static,
        // concurrent calls share the same error text.
        strErrMsg   = "";

        String  strURL      = getWebServicesURL( "" );
        String  SOAP_ACTION = "http://tempuri.org/" + METHOD_NAME;

        // 設定 Web Service content
        SoapObject  objSoapReq  = new SoapObject( "http://tempuri.org/", METHOD_NAME );
        // Property names must match the operation's parameter names exactly, since the service
        // reads them by name.
        objSoapReq.addProperty( "hospitalID"        , hospitalID );
        objSoapReq.addProperty( "idNumber"          , idNumber );
        objSoapReq.addProperty( "idType"            , idType );
        objSoapReq.addProperty( "birthday"          , birthdayString );
        objSoapReq.addProperty( "authKey"           , strAuthMD5 );


        CWS254_1Return objReturn = new CWS254_1Return();
        ArrayList<CToDoData> arrayList = new ArrayList<>();   // Return 值

        // The list is attached before parsing, so items added before a later parse error stay
        // visible in the returned object.
        objReturn.resultList = arrayList;

        JSONObject jsonObject;

        try {
            // 叫用 Web Service
            SoapObject soapResult = doWebServces(strURL, SOAP_ACTION, objSoapReq);

            Log.d(METHOD_NAME, soapResult.getProperty(0).toString());
            String strJson = soapResult.getProperty(0).toString();
            jsonObject   = new JSONObject(strJson);
        }
        catch(Exception e){
            // Covers network, SOAP and top-level JSON failures; the result keeps an empty list and
            // an empty ptcnm.
            strErrMsg = e.toString();
            Log.d("-- End(04) --", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
            return  objReturn;
        }

        // 解析 json
        try {
            // A missing isSuccess key throws and is reported through the outer catch; any value
            // other than Y is treated as a failure reported by the server.
            if (jsonObject.getString("isSuccess").equals("Y")) {

                // 病患名稱
                if (jsonObject.has("ptcnm")) {
                    objReturn.ptcnm = jsonObject.getString("ptcnm");
                }
                Log.d("ptcnm", objReturn.ptcnm + "");

                // Reading resultList with getString and parsing it again works whether the server
                // sends a nested array or an array encoded as a string, because org.json converts
                // the array to its JSON text.
                String resultList   = jsonObject.getString("resultList");

                JSONArray jsonArray = new JSONArray(resultList);
                // 遍历jsonArray数组，把每一个对象转成json对象
                for (int k = 0; k < jsonArray.length(); k++) {
                    JSONObject job = jsonArray.getJSONObject(k);

                    // 取得 Type 欄位參數
                    String todo_type = job.getString("type");
                    // typeOrder is a sort key: REG 1, EXAM 2, OPR 3, ADM 4, and any other type 0,
                    // so unknown types come first. The keys are single digits, so comparing them
                    // as strings gives the same order as comparing numbers.
                    String todo_type_order = "0";

                    // 将 用來排序的 Type欄位值進行轉換
                    if( todo_type.equals("REG") ){
                        todo_type_order = "1";
                    }

                    if( todo_type.equals("EXAM") ){
                        todo_type_order = "2";
                    }

                    if( todo_type.equals("OPR") ){
                        todo_type_order = "3";
                    }

                    if( todo_type.equals("ADM") ){
                        todo_type_order = "4";
                    }

                    String listString = job.getString("list");
                    JSONArray listArray = new JSONArray(listString);

                    // Each group's list is flattened. For example, an EXAM group with three
                    // entries adds three CToDoData, each with type EXAM and typeOrder 2.
                    for (int j = 0; j < listArray.length(); j++) {

                        CToDoData objData = new CToDoData();

                        // 把 type 欄位的值存入object中，這個欄位與其他欄位同等級
                        objData.type      = todo_type;


                        // 把用來排序用的 typeOrder 欄位的值存入object中，這個欄位與其他欄位同等級
                        objData.typeOrder = todo_type_order;

                        JSONObject itemObject = listArray.getJSONObject(j);

                        // Every item field is optional, and an absent key keeps the empty default
                        // from CToDoData. Keys are case-sensitive, so estiTime and estitime, and
                        // doctorName and doctorname, fill separate fields.
                        if (itemObject.has("eventDate")) {
                            objData.eventDate = itemObject.getString("eventDate");
                        }
                        if (itemObject.has("hospital")) {
                            objData.hospital = itemObject.getString("hospital");
                        }

                        if (itemObject.has("deptName")) {
                            objData.deptName = itemObject.getString("deptName");
                        }
                        if (itemObject.has("doctorName")) {
                            objData.doctorName = itemObject.getString("doctorName");
                        }
                        if (itemObject.has("regNumber")) {
                            objData.regNumber = itemObject.getString("regNumber");
                        }

                        if (itemObject.has("estiTime")) {
                            objData.estiTime = itemObject.getString("estiTime");
                        }

                        if (itemObject.has("estitime")) {
                            objData.estitime = itemObject.getString("estitime");
                        }

                        if (itemObject.has("location")) {
                            objData.location = itemObject.getString("location");
                        }
                        if (itemObject.has("doctorname")) {
                            objData.doctorname = itemObject.getString("doctorname");
                        }
                        if (itemObject.has("surl")) {
                            objData.surl = itemObject.getString("surl");
                        }
                        if (itemObject.has("opdvstm")) {
                            objData.opdvstm = itemObject.getString("opdvstm");
                        }

                        arrayList.add(objData);
                    }

                    objReturn.resultList = arrayList;
                }
            } else {
                // The [H] prefix marks a message sent by the server, as opposed to the exception
                // text set by the catches.
                strErrMsg = "[H]" + jsonObject.getString("message");
                Log.d("-- End(02) --", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName() + "[" + strErrMsg + "]");
                return objReturn;
            }
        } catch (Exception e) {

            // A group or item that is malformed or lacks type or list aborts parsing here; items
            // parsed earlier stay in resultList.
            strErrMsg = e.toString();
            Log.d("-- End(04) --", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
            return objReturn;
        }

        return objReturn;
    }

}
