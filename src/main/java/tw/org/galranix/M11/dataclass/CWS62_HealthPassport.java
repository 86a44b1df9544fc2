/*
 * Calls the WS62 SOAP operation with an ID number and turns the Base64-encoded XML in the first
 * resultList entry into a CPersonalRegRecord array sorted by date. After decoding and patching the
 * XML text, it runs two XPath queries, /bdata/r1 and /bdata/r3. It builds one record per matched
 * node, tagged with a fixed type label for its group. The combined array is sorted twice, ending
 * newest date first. strErrorID and strErrMsg are reset on entry and report every path that does
 * not end with a filled array.
 */
package tw.org.galranix.M11.dataclass;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Comparator;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpsTransportSE;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import tw.org.galranix._common_ys.CWebServiceBase;
import tw.org.galranix.common.CMD5;
import tw.org.galranix.util.LogUtils;

public class CWS62_HealthPassport {
    private final String METHOD_NAME = "WS62";
    public String strErrorID = "";
    public String strErrMsg = "";

    public CPersonalRegRecord[] WS62(String strIdNo){
        Log.v("WS62","---Start---");
        strErrorID = "";
        strErrMsg = "";

        SoapObject request = new SoapObject("http://tempuri.org/",METHOD_NAME);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;

        request.addProperty("IdNo", strIdNo);
        request.addProperty("authKey", CMD5.getAuthKey());

        Log.v("WS 62 IdNo", strIdNo);

        envelope.setOutputSoapObject(request);

        HttpsTransportSE transport = new HttpsTransportSE(CWebServiceBase.getWebServicesDomain(""), 443, CWebServiceBase.getWebServicesFile(""), 20000);
        CPersonalRegRecord[] list = null;
        try{
            CWebServiceBase.doBindCert(transport);
            transport.call("http://tempuri.org/" + METHOD_NAME, envelope);

            SoapObject resultsRequestSOAP = (SoapObject) envelope.bodyIn;
            JSONObject jsonAll = new JSONObject(resultsRequestSOAP.getProperty(0).toString());
            Log.v("resultsRequestSOAP", resultsRequestSOAP.toString());
            if(jsonAll.getString("isSuccess").equals("Y")){
                String strJson = jsonAll.getString("resultList");
                JSONArray jsonArray = new JSONArray(strJson);
                if(jsonArray.length()==0){
                    strErrorID = "Err01";
                    return null;
                }
                // Only the first entry's ChtXML field is used; any other entries are ignored.
                JSONObject jsonObj=jsonArray.getJSONObject(0);
                String strChtXML = jsonObj.getString("ChtXML");

                byte[] original = Base64.decode(strChtXML, Base64.DEFAULT);
                strChtXML = new String(original, "UTF-8");
                // Turns the second tag of that exact "<r1.11>****<r1.11>" pair into a closing tag
                // so the XPath parse below can read the document. Any other spelling of the pair
                // passes through unchanged.
                strChtXML  = strChtXML.replace("<r1.11>****<r1.11>","<r1.11>****</r1.11>");
                Log.v("XML",strChtXML);

                // Each XPath evaluation consumes its own InputSource stream, so the same text is
                // wrapped twice, once for the r1 query and once for the r3 query.
                InputStream streamN1 = new ByteArrayInputStream(strChtXML.getBytes());
                XPath xPathN1 = XPathFactory.newInstance().newXPath();
                Object objN1 = xPathN1.evaluate("/bdata/r1", new InputSource(streamN1), XPathConstants.NODESET);
                NodeList nodesN1 = (NodeList)objN1;
                Log.v("count", String.valueOf(nodesN1.getLength()));
                InputStream streamN3 = new ByteArrayInputStream(strChtXML.getBytes());
                XPath xPathN3 = XPathFactory.newInstance().newXPath();
                Object objN3 = xPathN3.evaluate("/bdata/r3", new InputSource(streamN3), XPathConstants.NODESET);
                NodeList nodesN3 = (NodeList)objN3;
                Log.v("count", String.valueOf(nodesN3.getLength()));

                // Both groups share one array: r1 records fill indexes 0 to n1-1 and r3 records
                // follow from n1. For example, with 3 r1 nodes and 2 r3 nodes the length is 5, and
                // the r3 records land at indexes 3 and 4.
                int iResultLength = nodesN1.getLength() + nodesN3.getLength();
                list = new CPersonalRegRecord[iResultLength];
                //n1
                for ( int i = 0; i < nodesN1.getLength(); i++ ){
                    Element ansN1 = (Element)nodesN1.item(i);
                    // Relative paths are evaluated against the current element, and a missing
                    // child yields an empty string. The "" + keeps each value a non-null string.
                    // Child 4 becomes the hospital name, child 5 the date and child 9 the
                    // diagnosis.
                    String strN1_4 = "" + xPathN3.evaluate("r1.4", ansN1);
                    String strN1_9 = "" + xPathN3.evaluate("r1.9", ansN1);
                    String strN1_5 = "" + xPathN3.evaluate("r1.5", ansN1);

                    CPersonalRegRecord registRecord = new CPersonalRegRecord();
                    registRecord.strType = "門診";
                    registRecord.strHospitalName = strN1_4;
                    registRecord.strDate = strN1_5;
                    registRecord.strDiagnosis = strN1_9;

                    Log.v("n1_4", strN1_4);
                    Log.v("n1_9", strN1_9);
                    Log.v("n1_6", strN1_5);

                    list[i] = registRecord;
                }

                //n3
                for ( int i = 0; i < nodesN3.getLength(); i++ ){
                    Element ansN3 = (Element)nodesN3.item(i);
                    // Same mapping as the r1 loop, reading r3.4, r3.5 and r3.9 and using the
                    // second type label.
                    String strN3_4 = "" + xPathN3.evaluate("r3.4", ansN3);
                    String strN3_9 = "" + xPathN3.evaluate("r3.9", ansN3);
                    String strN3_5 = "" + xPathN3.evaluate("r3.5", ansN3);

                    CPersonalRegRecord registRecord = new CPersonalRegRecord();
                    registRecord.strType = "牙科";
                    registRecord.strHospitalName = strN3_4;
                    registRecord.strDate = strN3_5;
                    registRecord.strDiagnosis = strN3_9;

                    Log.v("n3_4", strN3_4);
                    Log.v("n3_9", strN3_9);
                    Log.v("n3_6", strN3_5);

                    list[nodesN1.getLength() + i] = registRecord;
                }

                // Arrays.sort on objects is stable, so after the date sort below, records with
                // equal strDate keep the order this natural-order sort gave them.
                Arrays.sort(list);
                // 依日期由新到舊排序
                Arrays.sort(list, new Comparator<CPersonalRegRecord>() {
                    public int compare(CPersonalRegRecord o1, CPersonalRegRecord o2) {
                        // This compares strings, not dates: swapping the arguments gives
                        // descending lexicographic order. That matches newest first only when
                        // every strDate has the same width and a most-significant-first layout.
                        return o2.strDate.compareTo(o1.strDate);
                    }
                });
                // Runs after both sorts, so the type labels are logged in their final order.
                for ( int i = 0 ; i < iResultLength ; i++ ){
                    LogUtils.debug("strType",list[i].strType);
                }

            }else{
                strErrorID = "ErrUser";
                strErrMsg = jsonAll.getString("message");
                return null;
            }
        }catch (SocketTimeoutException eTimeOut){
            strErrorID = "Err03";
            strErrMsg = "System Error" + "\n\n" + eTimeOut.toString();
        }catch (Exception e3){
            strErrorID = "Err01";
            strErrMsg = "System Error 01" + "\n\n" + e3.toString();
        }

        return list;
    }
}
