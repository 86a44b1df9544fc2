// Stand-in for the hospital web services: consent (WS370202, WS11_2, WS958 and the consent REST hosts), inpatient
// services (WSFDS01, WSCNSIOREC, WS35_3164101/3164102/3157E31/3157E32), to-do list WS254_1, invoices WS120/WS121,
// home-care video WSERHOMECARE_*, exam-room status WSITC02/09/10. Answers from data services.json and seed.json.
package stubs.hospital;

import static stubs.hospital.HospitalServer.fail;
import static stubs.hospital.HospitalServer.ok;
import static stubs.hospital.HospitalServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Services {
    static void register() {
        HospitalServer.soap("WS370202", Services::chartNo);
        HospitalServer.soap("WS11_2", Services::patient);
        HospitalServer.soap("WS958", Services::signAdd);
        HospitalServer.soap("WSFDS01", p -> keep(p, "foodOrders", "inputList"));
        HospitalServer.soap("WSCNSIOREC", p -> keep(p, "ioRecords", "iorec"));
        HospitalServer.soap("WS35_3164101", p -> keep(p, "bedClassRequests", "bednoclsseq"));
        HospitalServer.soap("WS35_3164102", Services::admissionStatus);
        HospitalServer.soap("WS35_3157E31", Services::admissionQuery);
        HospitalServer.soap("WS35_3157E32", Services::checkIn);
        HospitalServer.soap("WS254_1", Services::toDo);
        HospitalServer.soap("WS120", Services::invoices);
        HospitalServer.soap("WS121", Services::invoiceDetail);
        HospitalServer.soap("WSERHOMECARE_MESSAGE", p -> homeCare(p, "hintMessage"));
        HospitalServer.soap("WSERHOMECARE_VIDEOSEL", p -> homeCare(p, "meetingUrl"));
        HospitalServer.soap("WSITC02", p -> rows("examDepts", r -> str(r, "hospitalID").equals(p.get("hospitalID"))));
        HospitalServer.soap("WSITC09", p -> rows("examRooms", r -> str(r, "hospitalID").equals(p.get("hospitalID"))
                && str(r, "deptID").equals(p.get("deptID"))));
        HospitalServer.soap("WSITC10", Services::patientExamRooms);
        HospitalServer.rest("consentap.example/api/public/Z_cgmh/create_patient_ap_token", Services::token);
        HospitalServer.rest("consent-api.example/api/public/Job/query_job", Services::queryJob);
        HospitalServer.rest("consent-api.example/api/public/Job/get_signdoc_url", Services::signDocUrl);
        HospitalServer.rest("consentap.example/api/public/Job/create_job_from_old", Services::createJobFromOld);
    }

    /** The data's array named name; seed dates written "@d-7" (yyyyMMdd) or "@t-7" (yyyy-MM-dd HH:mm:ss) are days from today. */
    static JsonArray list(String name) {
        JsonArray a = HospitalServer.list(name);
        dated(a);
        return a;
    }

    private static void dated(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) dated(c);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            String v = f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : "";
            if (v.matches("@[dt]-?\\d+")) {
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DATE, Integer.parseInt(v.substring(2)));
                f.setValue(new JsonPrimitive(new SimpleDateFormat(v.charAt(1) == 'd' ? "yyyyMMdd" : "yyyy-MM-dd HH:mm:ss").format(c.getTime())));
            } else dated(f.getValue());
        }
    }

    /** The seed patient of the request: by patNumber or idNumber (idType "1" is a chart number), and birthday. */
    static JsonObject person(Map<String, String> p) {
        String id = p.getOrDefault("idNumber", "").isEmpty() ? p.getOrDefault("patNumber", p.get("pid")) : p.get("idNumber");
        String birthday = p.containsKey("birthday") ? p.get("birthday") : p.get("brndat");
        for (JsonElement e : list("patients")) {
            JsonObject o = e.getAsJsonObject();
            if ((str(o, "idNumber").equalsIgnoreCase(id) || str(o, "patNumber").equals(id))
                    && (birthday == null || birthday.isEmpty() || str(o, "birthday").equals(birthday))) return o;
        }
        return null;
    }

    private static JsonArray one(JsonObject row) {
        JsonArray a = new JsonArray();
        a.add(row);
        return a;
    }

    private static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    static String chartNo(Map<String, String> p) {
        JsonObject who = person(p);
        return who == null ? fail("查無病患資料") : ok(one(obj("chtno", str(who, "patNumber"))));
    }

    static String patient(Map<String, String> p) {
        JsonObject who = person(p);
        if (who == null) return fail("查無病患資料");
        return ok(one(obj("patNumber", str(who, "patNumber"), "idNumber", str(who, "idNumber"), "idType", p.get("idType"),
                "name", str(who, "name"), "isFirst", "N", "memo", "", "isLocFirst", "N", "isDptFirst", "N")));
    }

    /** Result "Y" when the chart holds the document and a signer of it has not signed yet. */
    static String signAdd(Map<String, String> p) {
        for (JsonElement e : list("consentJobs")) {
            JsonObject job = e.getAsJsonObject(), info = job.getAsJsonObject("jobinfo");
            if (!str(job, "chartno").equals(p.get("CHTNO")) || !str(info, "JOB_DOC_ID").equals(p.get("DOCID"))) continue;
            boolean open = false;
            for (JsonElement h : job.getAsJsonArray("jobsignhists")) open |= !"SIGNED".equals(str(h.getAsJsonObject(), "SIGN_STATUS"));
            return ok(one(obj("Result", open ? "Y" : "N")));
        }
        return fail("查無此文件");
    }

    /** Keeps what an inpatient sends (field = its payload) under data[key]. */
    static String keep(Map<String, String> p, String key, String field) {
        JsonObject adm = admission(p);
        if (adm == null) return fail("查無住院資料");
        JsonObject row = obj("CHTNO", str(adm, "CHTNO"), field, p.get(field));
        list(key).add(row);
        if (!"foodOrders".equals(key)) return ok(new JsonArray());
        JsonObject o = JsonParser.parseString(ok(new JsonArray())).getAsJsonObject();
        o.addProperty("message", "飲食偏好設定");
        o.addProperty("hintmsg", "已收到您的飲食偏好，將於下一餐起供應");
        return o.toString();
    }

    /** The admission of the patient of the request. */
    static JsonObject admission(Map<String, String> p) {
        JsonObject who = person(p);
        if (who == null) return null;
        for (JsonElement e : list("admissions"))
            if (str(e.getAsJsonObject(), "CHTNO").equals(str(who, "patNumber"))) return e.getAsJsonObject();
        return null;
    }

    static String admissionStatus(Map<String, String> p) {
        JsonObject adm = admission(p);
        return adm == null ? fail("查無住院資料") : ok(one(obj("TXT", str(adm, "TXT"))));
    }

    static String admissionQuery(Map<String, String> p) {
        JsonObject adm = admission(p);
        if (adm == null) return fail("查無住院報到資料");
        if ("Y".equals(str(adm, "checkedIn"))) return fail("已完成住院報到");
        JsonObject row = adm.deepCopy();
        row.remove("TXT");
        row.remove("checkedIn");
        return ok(one(row));
    }

    static String checkIn(Map<String, String> p) {
        for (JsonElement e : list("admissions")) {
            JsonObject adm = e.getAsJsonObject();
            if (str(adm, "LOC").equals(p.get("loc")) && str(adm, "CHTNO").equals(p.get("chtno")) && str(adm, "BEDNO").equals(p.get("bedno"))
                    && str(adm, "PEADDAT").equals(p.get("peaddat"))) {
                if ("Y".equals(str(adm, "checkedIn"))) return fail("已完成住院報到");
                adm.addProperty("checkedIn", "Y");
                adm.addProperty("TXT", "可辦理住院");
                return ok(one(obj("BEDNO", str(adm, "BEDNO"))));
            }
        }
        return fail("查無住院報到資料");
    }

    static String toDo(Map<String, String> p) {
        JsonObject who = person(p);
        if (who == null) return fail("查無病患資料");
        JsonArray types = new JsonArray();
        for (JsonElement e : list("todos")) {
            JsonObject t = e.getAsJsonObject();
            if (!str(t, "idNumber").equals(str(who, "idNumber")) || !str(t, "hospitalID").equals(p.get("hospitalID"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("type", str(t, "type"));
            row.add("list", t.get("list"));
            types.add(row);
        }
        JsonObject o = JsonParser.parseString(ok(types)).getAsJsonObject();
        o.addProperty("ptcnm", str(who, "name"));
        return o.toString();
    }

    static String invoices(Map<String, String> p) {
        return rows("invoices", r -> str(r, "hospitalID").equals(p.get("hospitalID")) && str(r, "idNumber").equalsIgnoreCase(p.get("idNumber"))
                && str(r, "V2").compareTo(p.get("BgnDat")) >= 0 && str(r, "V2").compareTo(p.get("EndDat")) <= 0);
    }

    static String invoiceDetail(Map<String, String> p) {
        return rows("invoices", r -> str(r, "hospitalID").equals(p.get("hospitalID")) && str(r, "V1").equals(p.get("opdno"))
                && str(r, "V5").equals(p.get("rcpno")));
    }

    /** The rows of data[name] that match, without the fields only the server uses. */
    static String rows(String name, Predicate<JsonObject> match) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) if (match.test(e.getAsJsonObject())) out.add(e);
        return out.size() == 0 ? fail("查無資料") : ok(out);
    }

    static String homeCare(Map<String, String> p, String field) {
        JsonObject who = person(p);
        for (JsonElement e : list("homeCareVisits")) {
            JsonObject v = e.getAsJsonObject();
            if (who != null && str(v, "idNumber").equals(str(who, "idNumber")) && str(v, "hospitalID").equals(p.get("hospitalID")))
                return ok(one(obj(field, str(v, field)))).replace("\"isSuccess\"", "\"IsSuccess\"");
        }
        return fail("查無居家視訊資料").replace("\"isSuccess\"", "\"IsSuccess\"");
    }

    static String patientExamRooms(Map<String, String> p) {
        JsonObject who = person(p);
        if (who == null) return fail("查無病患資料");
        JsonArray out = new JsonArray();
        for (JsonElement e : list("examRooms")) {
            JsonObject room = e.getAsJsonObject();
            JsonObject regs = room.getAsJsonObject("regNumbers");
            if (!str(room, "hospitalID").equals(p.get("hospitalID")) || regs == null || !regs.has(str(who, "patNumber"))) continue;
            JsonObject row = room.deepCopy();
            row.remove("regNumbers");
            row.addProperty("regNumber", regs.get(str(who, "patNumber")).getAsString());
            out.add(row);
        }
        return out.size() == 0 ? fail("查無資料") : ok(out);
    }

    // ---- consent REST ----

    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            q.put(i < 0 ? kv : kv.substring(0, i), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The patient chart that the request's bearer token was issued for, or null. */
    static String chartOf(HttpExchange ex) {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        JsonObject tokens = HospitalServer.data().getAsJsonObject("consentTokens");
        return tokens == null || !auth.startsWith("Bearer ") || !tokens.has(auth.substring(7)) ? null : tokens.get(auth.substring(7)).getAsString();
    }

    static String token(HttpExchange ex, String body) {
        Map<String, String> q = query(ex);
        for (JsonElement e : list("patients")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "patNumber").equals(q.get("chartno")) && str(o, "birthday").equals(q.get("birth"))) {
                if (!HospitalServer.data().has("consentTokens")) HospitalServer.data().add("consentTokens", new JsonObject());
                String access = UUID.randomUUID().toString();
                HospitalServer.data().getAsJsonObject("consentTokens").addProperty(access, str(o, "patNumber"));
                JsonObject r = new JsonObject();
                r.addProperty("result", true);
                r.addProperty("token", obj("Access", access, "AccessExpires", "36000").toString());
                return r.toString();
            }
        }
        return "{\"result\":false,\"message\":\"查無病患資料\"}";
    }

    static String queryJob(HttpExchange ex, String body) {
        String chart = chartOf(ex);
        if (chart == null) return "{\"result\":false,\"message\":\"token 無效\"}";
        JsonObject req = JsonParser.parseString(body).getAsJsonObject();
        JsonArray jobs = new JsonArray();
        for (JsonElement e : list("consentJobs")) {
            JsonObject job = e.getAsJsonObject(), info = job.getAsJsonObject("jobinfo");
            String day = str(info, "CREATE_TIME").substring(0, 10);
            if (str(job, "chartno").equals(chart) && day.compareTo(str(req, "datefrom")) >= 0 && day.compareTo(str(req, "dateto")) <= 0) {
                JsonObject row = new JsonObject();
                row.add("jobinfo", info);
                row.add("jobsignhists", job.get("jobsignhists"));
                jobs.add(row);
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("result", true);
        r.addProperty("message", "");
        r.addProperty("return_count", jobs.size());
        r.addProperty("no_limit_count", jobs.size());
        r.add("jobs", jobs);
        return r.toString();
    }

    static JsonObject job(String chart, String jobId) {
        for (JsonElement e : list("consentJobs"))
            if (str(e.getAsJsonObject(), "chartno").equals(chart) && str(e.getAsJsonObject().getAsJsonObject("jobinfo"), "JOB_ID").equals(jobId))
                return e.getAsJsonObject();
        return null;
    }

    static String signDocUrl(HttpExchange ex, String body) {
        Map<String, String> q = query(ex);
        JsonObject job = job(chartOf(ex), q.get("jobid"));
        if (job == null) return "{\"result\":false,\"message\":\"查無此表單\"}";
        return "{\"result\":true,\"message\":\"\",\"code\":0,\"url\":\"https://consent-api.example/sign/" + q.get("jobid")
                + "?signblock=" + q.getOrDefault("addsignblock", "N") + "\"}";
    }

    static String createJobFromOld(HttpExchange ex, String body) {
        String chart = chartOf(ex);
        Map<String, String> q = query(ex);
        JsonObject old = job(chart, q.get("jobid"));
        if (old == null) return "{\"result\":false,\"message\":\"查無此表單\"}";
        if (!"COMPLETE".equals(str(old.getAsJsonObject("jobinfo"), "JOB_STATUS"))) return "{\"result\":false,\"message\":\"表單尚未完成\"}";
        JsonObject copy = old.deepCopy(), info = copy.getAsJsonObject("jobinfo");
        String id = str(info, "JOB_ID") + "-" + (list("consentJobs").size() + 1);
        info.addProperty("JOB_ID", id);
        info.addProperty("JOB_STATUS", "ONGOING");
        info.addProperty("JOB_DESC", q.getOrDefault("reason", ""));
        for (JsonElement h : copy.getAsJsonArray("jobsignhists")) h.getAsJsonObject().addProperty("SIGN_STATUS", "UNSIGNED");
        list("consentJobs").add(copy);
        return "{\"result\":true,\"message\":\"\",\"jobid\":\"" + id + "\",\"docid\":\"" + str(info, "JOB_DOC_ID") + "\"}";
    }
}
