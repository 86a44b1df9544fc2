// Stand-in for the hospital web services of prenatal care (M22): the patient's chart number, the pregnancy's visits,
// self-measured values (kept as the app inserts them), babies, and the ultrasound REST service (studies, image links,
// images). Data: data/prenatal.json (keys m22*) and the seed's patients.
package stubs.hospital;

import static stubs.hospital.HospitalServer.authOk;
import static stubs.hospital.HospitalServer.fail;
import static stubs.hospital.HospitalServer.list;
import static stubs.hospital.HospitalServer.ok;
import static stubs.hospital.HospitalServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Prenatal {
    private static final Map<String, String> ITEMS = Map.of("S06", "血壓-收縮壓", "S07", "血壓-舒張壓", "S17", "血糖-飯前血糖",
            "S18", "血糖-飯後血糖", "S32", "胎動");

    static void register() {
        HospitalServer.soap("WSPatientBasic", Prenatal::patientBasic);
        HospitalServer.soap("WSPrenatalVisitBasic", Prenatal::visitBasic);
        HospitalServer.soap("WSPrenatalVisitDetail", p -> {
            JsonObject preg = pregnancy(p.get("chtno"), p.get("brndat"));
            return preg == null ? fail("查無產檢資料") : info(preg.getAsJsonArray("visits"));
        });
        HospitalServer.soap("WSPrenatalVisitSelectSelfMeasure", Prenatal::selectMeasures);
        HospitalServer.soap("WSPrenatalVisitInsertSelfMeasure", Prenatal::insertMeasure);
        HospitalServer.soap("WSPrenatalVisitBRNP", p -> patient(p.get("chtno"), p.get("birthday")) == null ? fail("查無病人資料")
                : info(rows("m22Babies", p.get("chtno"), "NBRNCHTNO", "NBBIRTH")));
        HospitalServer.rest("webapp.hospital.example/ultrasonic/api/", (ex, body) -> ultrasonic(ex.getRequestURI().getPath(), body));
    }

    /** The seed's patient of chart number chtno born on birthday, or null. */
    private static JsonObject patient(String chtno, String birthday) {
        for (JsonElement e : list("patients"))
            if (str(e.getAsJsonObject(), "patNumber").equals(chtno) && str(e.getAsJsonObject(), "birthday").equals(birthday)) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject pregnancy(String chtno, String birthday) {
        if (patient(chtno, birthday) == null) return null;
        for (JsonElement e : list("m22Pregnancies")) if (str(e.getAsJsonObject(), "chtno").equals(chtno)) return e.getAsJsonObject();
        return null;
    }

    /** The fields of the rows of list name for the chart number chtno. */
    private static JsonArray rows(String name, String chtno, String... fields) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) {
            if (!str(e.getAsJsonObject(), "chtno").equals(chtno)) continue;
            JsonObject r = new JsonObject();
            for (String f : fields) r.addProperty(f, str(e.getAsJsonObject(), f));
            out.add(r);
        }
        return out;
    }

    /** Success whose one row's "info" is rows as JSON text. */
    private static String info(JsonElement rows) {
        JsonObject r = new JsonObject();
        r.addProperty("info", rows.toString());
        JsonArray a = new JsonArray();
        a.add(r);
        return ok(a);
    }

    /** WSPatientBasic: chart number and birthday of the patient with ID number pidno. */
    static String patientBasic(Map<String, String> p) {
        for (JsonElement e : list("patients")) {
            JsonObject pat = e.getAsJsonObject();
            if (!str(pat, "idNumber").equalsIgnoreCase(p.get("pidno"))) continue;
            JsonObject i = new JsonObject();
            i.addProperty("CHTNO", str(pat, "patNumber"));
            i.addProperty("BRNDAT", str(pat, "birthday"));
            return info(i);
        }
        return fail("查無病人資料");
    }

    /** WSPrenatalVisitBasic: one row per visit of the pregnancy (APT the visit date, WEEK its week), each with a "msg". */
    static String visitBasic(Map<String, String> p) {
        JsonObject preg = pregnancy(p.get("chtno"), p.get("brndat")), o = new JsonObject();
        o.addProperty("isSuccess", preg == null ? "N" : "Y");
        o.addProperty("msg", preg == null ? "查無產檢資料" : "");
        JsonArray out = new JsonArray();
        for (JsonElement e : preg == null ? new JsonArray() : preg.getAsJsonArray("visits")) {
            JsonObject i = new JsonObject(), r = new JsonObject();
            String d = str(e.getAsJsonObject(), "DODAT");
            i.addProperty("APT", d.substring(0, 4) + "/" + d.substring(4, 6) + "/" + d.substring(6));
            i.addProperty("BORNT", str(preg, "BORNT"));
            i.addProperty("EDC", str(preg, "EDC"));
            i.addProperty("WEEK", str(e.getAsJsonObject(), "Week"));
            r.add("info", i);
            r.addProperty("msg", "");
            out.add(r);
        }
        o.add("resultList", out);
        return o.toString();
    }

    /** WSPrenatalVisitSelectSelfMeasure: the values of item itid kept at the hospital, newest first. */
    static String selectMeasures(Map<String, String> p) {
        if (patient(p.get("chtno"), p.get("birthday")) == null) return fail("查無病人資料");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows("m22SelfMeasures", p.get("chtno"), "MEASURENO", "hospitalID", "DAT", "TM", "ITID", "VAL")) {
            JsonObject r = e.getAsJsonObject();
            if (!str(r, "ITID").equals(p.get("itid")) || !str(r, "hospitalID").equals(p.get("hispitalID"))) continue;
            r.remove("hospitalID");
            r.addProperty("CHTNO", p.get("chtno"));
            r.addProperty("ITNM", ITEMS.get(str(r, "ITID")));
            out.add(r);
        }
        out.sort((a, b) -> (str(b, "DAT") + str(b, "TM")).compareTo(str(a, "DAT") + str(a, "TM")));
        JsonArray a = new JsonArray();
        out.forEach(a::add);
        return info(a);
    }

    /** WSPrenatalVisitInsertSelfMeasure: keeps a value (a number) of a known item measured at dt (yyyyMMddHHmmss). */
    static String insertMeasure(Map<String, String> p) {
        if (patient(p.get("chtno"), p.get("birthday")) == null) return fail("查無病人資料");
        if (!ITEMS.containsKey(p.get("itid"))) return fail("量測項目錯誤");
        if (!p.get("val").matches("\\d+(\\.\\d+)?")) return fail("量測值錯誤");
        if (!p.get("dt").matches("\\d{14}")) return fail("量測時間錯誤");
        JsonObject r = new JsonObject();
        r.addProperty("chtno", p.get("chtno"));
        r.addProperty("hospitalID", p.get("hospitalID"));
        r.addProperty("MEASURENO", String.valueOf(list("m22SelfMeasures").size() + 1));
        r.addProperty("ITID", p.get("itid"));
        r.addProperty("DAT", p.get("dt").substring(0, 8));
        r.addProperty("TM", p.get("dt").substring(8, 12));
        r.addProperty("VAL", p.get("val"));
        list("m22SelfMeasures").add(r);
        return ok(new JsonArray());
    }

    /**
     * The ultrasound REST service: form posts, replies isSuccess "true"/"false" with Message. Each path takes the authkey
     * prefix its caller in the app uses (AccessionNoList "AUTH_KEY_PREFIX", ThumbNailList and ThumbNail "YOUR_AUTH_KEY_PREFIX").
     */
    static String ultrasonic(String path, String body) throws Exception {
        Map<String, String> f = new HashMap<>();
        for (String kv : body.split("&"))
            if (kv.contains("=")) f.put(URLDecoder.decode(kv.split("=", 2)[0], "UTF-8"), URLDecoder.decode(kv.split("=", 2)[1], "UTF-8"));
        String method = path.substring(path.lastIndexOf('/') + 1);
        JsonObject o = new JsonObject();
        JsonArray out = new JsonArray();
        String error = !authOk(method.equals("AccessionNoList") ? "AUTH_KEY_PREFIX" : "YOUR_AUTH_KEY_PREFIX", f.get("authkey")) ? "authkey 驗證失敗" : null;
        if (error == null && method.equals("AccessionNoList")) {
            String[] range = String.valueOf(f.get("range")).split("-");
            if (range.length != 2 || !range[0].matches("\\d{8}") || !range[1].matches("\\d{8}")) error = "查詢區間錯誤";
            else for (JsonElement e : list("m22Studies")) {
                JsonObject s = e.getAsJsonObject();
                if (!str(s, "patientId").equals(f.get("patientId")) || str(s, "StudyDate").compareTo(range[0]) < 0 || str(s, "StudyDate").compareTo(range[1]) > 0) continue;
                JsonObject r = new JsonObject();
                r.addProperty("AccessionNo", str(s, "AccessionNo"));
                r.addProperty("StudyDate", str(s, "StudyDate"));
                out.add(r);
            }
        } else if (error == null && method.equals("ThumbNailList")) {
            error = "查無此檢查";
            for (JsonElement e : list("m22Studies"))
                if (str(e.getAsJsonObject(), "AccessionNo").equals(f.get("AccessionNo"))) {
                    out = e.getAsJsonObject().getAsJsonArray("images");
                    error = null;
                }
        } else if (error == null && method.equals("ThumbNail")) {
            JsonObject images = HospitalServer.data().getAsJsonObject("m22Images");
            if (images.has(String.valueOf(f.get("link")))) o.addProperty("image", str(images, f.get("link")));
            else error = "查無此影像";
        } else if (error == null) error = "no such method: " + method;
        o.addProperty("isSuccess", error == null ? "true" : "false");
        o.addProperty("Message", error == null ? "" : error);
        if (!method.equals("ThumbNail")) o.add("resultList", out);
        return o.toString();
    }
}
