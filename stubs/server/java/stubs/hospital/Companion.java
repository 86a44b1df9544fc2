// Stand-in for the hospital web services of companions, TOCC, wheelchairs and family push settings: WS57 visit rules,
// WS161_2 quick reservations, WS162 / WS164 pass and TOCC checks, WA01 / WA02 wheelchair counters and rentals, WS23 push
// setting, and the TOCC REST paths on webapp.hospital.example (declarations kept and queried back).
package stubs.hospital;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

final class Companion {
    private static final String TOCC = "webapp.hospital.example/toccacc/";

    static void register() {
        HospitalServer.soap("WS57", p -> rows("m21VisitInfo", "LOC", p.get("hospitalID")));
        HospitalServer.soap("WS161_2", Companion::ws161);
        HospitalServer.soap("WS162", Companion::ws162);
        HospitalServer.soap("WS164", Companion::ws164);
        HospitalServer.soap("WA01", Companion::wa01);
        HospitalServer.soap("WA02", Companion::wa02);
        HospitalServer.soap("WS23", Companion::ws23);
        HospitalServer.rest(TOCC + "Tocc/AppToccInsertV3", (ex, b) -> insert(b, "m21Tocc", "YID"));
        HospitalServer.rest(TOCC + "App/AppPatientInsertV1", (ex, b) -> insert(b, "m21PatientTocc", "PID"));
        HospitalServer.rest(TOCC + "App/GetPatientRegistrationQuery", (ex, b) -> registrationQuery(JsonParser.parseString(b).getAsJsonObject()));
        HospitalServer.rest(TOCC + "App/HealthInsuranceBureauCheckTocc", (ex, b) -> nhiTocc(JsonParser.parseString(b).getAsJsonObject()));
    }

    /** The rows of data[name] whose field equals value. */
    private static String rows(String name, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : HospitalServer.list(name))
            if (HospitalServer.str(e.getAsJsonObject(), field).equals(value)) out.add(e);
        return HospitalServer.ok(out);
    }

    private static String day(int offset) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyyMMdd").format(c.getTime());
    }

    private static JsonArray nm(String... lines) {
        JsonArray a = new JsonArray();
        for (String l : lines) {
            JsonObject o = new JsonObject();
            o.addProperty("NM", l);
            a.add(o);
        }
        return a;
    }

    private static String slashed(String yyyyMMdd) {
        return yyyyMMdd.substring(0, 4) + "/" + yyyyMMdd.substring(4, 6) + "/" + yyyyMMdd.substring(6);
    }

    private static boolean reserved(String hospital, String id, String date) {
        for (JsonElement e : HospitalServer.list("m21Reservations")) {
            JsonObject r = e.getAsJsonObject();
            if (HospitalServer.str(r, "hospitalID").equals(hospital) && HospitalServer.str(r, "idNumber").equals(id)
                    && HospitalServer.str(r, "opdvsdat").equals(date)) return true;
        }
        return false;
    }

    /** kd RESTOCC2 books tomorrow..+7 days ("5": the next five days); kd RESTOCCD lists the bookings of opdvsdat. */
    static String ws161(Map<String, String> p) {
        String hospital = p.get("hospitalID"), id = p.get("idNumber"), date = p.get("opdvsdat");
        if ("RESTOCCD".equals(p.get("kd")))
            return reserved(hospital, id, date) ? HospitalServer.ok(nm(slashed(date) + " 已預約陪同就醫")) : HospitalServer.fail("查無預約資料");
        JsonArray days = new JsonArray();
        if ("5".equals(date)) for (int i = 1; i <= 5; i++) days.add(day(i));
        else for (int i = 1; i <= 7; i++) if (day(i).equals(date)) days.add(date);
        String failed = days.size() == 0 ? "請預約7日內的日期(不含當日)" : "";
        for (JsonElement d : days)
            if (reserved(hospital, id, d.getAsString())) failed += (failed.isEmpty() ? "" : "\n") + "已預約 " + slashed(d.getAsString());
        String[] lines = new String[days.size()];
        for (int i = 0; i < days.size() && failed.isEmpty(); i++) {
            JsonObject r = new JsonObject();
            p.forEach((k, v) -> { if (!k.equals("authKey")) r.addProperty(k, v); });
            r.addProperty("opdvsdat", days.get(i).getAsString());
            HospitalServer.list("m21Reservations").add(r);
            lines[i] = "預約日期 " + slashed(days.get(i).getAsString());
        }
        JsonObject o = JsonParser.parseString(HospitalServer.ok(failed.isEmpty() ? nm(lines) : nm(failed.split("\n")))).getAsJsonObject();
        o.addProperty("message", failed.isEmpty() ? "Y" : "N");
        return o.toString();
    }

    /** The visitor's declaration of the day (yyyyMMdd) at the hospital, or null. */
    private static JsonObject declared(String hospital, String id, String yyyyMMdd) {
        String day = yyyyMMdd.substring(0, 4) + "-" + yyyyMMdd.substring(4, 6) + "-" + yyyyMMdd.substring(6);
        for (JsonElement e : HospitalServer.list("m21Tocc")) {
            JsonObject t = e.getAsJsonObject();
            if (HospitalServer.str(t, "LOC").equals(hospital) && HospitalServer.str(t, "YID").equals(id)
                    && HospitalServer.str(t, "EXPDATE").startsWith(day)) return t;
        }
        return null;
    }

    private static String checkRow(String result, String msg, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("Msg", msg);
        if (code != null) o.addProperty("hiddenCode", code);
        JsonArray a = new JsonArray();
        a.add(o);
        return HospitalServer.ok(a);
    }

    /** Pass code of the day: only for a declaration with no symptom and no travel, contact or cluster history. */
    static String ws162(Map<String, String> p) {
        JsonObject t = declared(p.get("hospitalID"), p.get("idNumber"), p.get("opdvsdat"));
        if (t == null) return checkRow("N", "查無今日TOCC登記", "");
        for (String f : new String[] {"ISSYMPTOM", "ISWARCTY", "ISCONTACT", "ISGROUP"})
            if ("Y".equals(HospitalServer.str(t, f))) return checkRow("N", "請洽服務台", "");
        return checkRow("Y", "", "PASS-" + p.get("hospitalID") + "-" + p.get("idNumber") + "-" + p.get("opdvsdat"));
    }

    /** result "Y": no TOCC declaration yet for that day. */
    static String ws164(Map<String, String> p) {
        return declared(p.get("hospitalID"), p.get("idNumber"), p.get("opdvsdat")) == null
                ? checkRow("Y", "", null) : checkRow("N", "您已完成今日TOCC登記", null);
    }

    /** WA01/WA02 answer with resultList as one object {status, msg}. */
    private static String wa(String status, String msg) {
        JsonObject r = new JsonObject(), o = new JsonObject();
        r.addProperty("status", status);
        r.addProperty("msg", msg);
        o.addProperty("isSuccess", "Y");
        o.addProperty("message", "");
        o.add("resultList", r);
        return o.toString();
    }

    private static JsonObject find(String name, String hospital, String field, String value) {
        for (JsonElement e : HospitalServer.list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (HospitalServer.str(o, "hospitalID").equals(hospital) && HospitalServer.str(o, field).equals(value)) return o;
        }
        return null;
    }

    static String wa01(Map<String, String> p) {
        return find("waCounters", p.get("hospitalID"), "site", p.get("site")) == null ? wa("N", "查無此櫃台") : wa("Y", "");
    }

    /** KD "A" rents a chair that is in, "B" returns a chair that is out; the chair keeps its renter while out. */
    static String wa02(Map<String, String> p) {
        String hospital = p.get("hospitalID");
        if (find("waCounters", hospital, "site", p.get("SITE")) == null) return wa("N", "查無此櫃台");
        JsonObject chair = find("waChairs", hospital, "ASTNO", p.get("ASTNO"));
        if (chair == null) return wa("N", "查無此輪椅");
        boolean out = !HospitalServer.str(chair, "MRPHOST").isEmpty();
        if ("A".equals(p.get("KD"))) {
            if (out) return wa("N", "此輪椅已借出");
            if (p.get("MRPHOST").isEmpty() || p.get("BTELA").isEmpty()) return wa("N", "請輸入證件號碼及聯絡電話");
            for (String f : new String[] {"idType", "MRPHOST", "BTELA", "SITE", "YYYYMMDDHH24MISS"}) chair.addProperty(f, p.get(f));
            return wa("Y", "租借成功");
        }
        if (!"B".equals(p.get("KD"))) return wa("N", "KD 錯誤");
        if (!out) return wa("N", "此輪椅未借出，無法歸還");
        JsonObject rec = chair.deepCopy();
        rec.addProperty("RETURNSITE", p.get("SITE"));
        rec.addProperty("RETURNTIME", p.get("YYYYMMDDHH24MISS"));
        HospitalServer.list("waReturns").add(rec);
        chair.addProperty("MRPHOST", "");
        return wa("Y", "歸還成功");
    }

    /** Keeps the push setting of a known patient (id or chart number with the right birthday) for the device. */
    static String ws23(Map<String, String> p) {
        String patNo = p.get("patNumber"), id = p.get("idNumber");
        JsonObject patient = null;
        for (JsonElement e : HospitalServer.list("patients")) {
            JsonObject o = e.getAsJsonObject();
            if (!patNo.isEmpty() ? HospitalServer.str(o, "patNumber").equals(patNo) : HospitalServer.str(o, "idNumber").equals(id)) patient = o;
        }
        if (patient == null || !HospitalServer.str(patient, "birthday").equals(p.get("birthday"))) return HospitalServer.fail("查無此病患資料");
        String device = p.get("deviceID").isEmpty() ? "D" + (HospitalServer.list("ws23Devices").size() + 1) : p.get("deviceID");
        JsonObject row = new JsonObject();
        p.forEach((k, v) -> { if (!k.equals("authKey")) row.addProperty(k, v); });
        row.addProperty("deviceID", device);
        row.addProperty("patNumber", HospitalServer.str(patient, "patNumber"));
        JsonArray kept = HospitalServer.list("ws23Devices");
        for (int i = kept.size() - 1; i >= 0; i--) {
            JsonObject o = kept.get(i).getAsJsonObject();
            if (HospitalServer.str(o, "deviceID").equals(device) && HospitalServer.str(o, "patNumber").equals(HospitalServer.str(patient, "patNumber")))
                kept.remove(i);
        }
        kept.add(row);
        JsonObject r = new JsonObject();
        r.addProperty("deviceID", device);
        r.addProperty("processTime", new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime()));
        r.addProperty("memo", "");
        JsonArray a = new JsonArray();
        a.add(r);
        return HospitalServer.ok(a);
    }

    private static String tocc(String success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", success);
        o.addProperty("Message", message);
        return o.toString();
    }

    /** Keeps a TOCC declaration (all fields but the key) that names its hospital, person and date (yyyy-MM-dd[ HH:mm]). */
    static String insert(String body, String name, String idField) throws Exception {
        JsonObject t = JsonParser.parseString(body).getAsJsonObject();
        if (!HospitalServer.authOk(HospitalServer.str(t, "authkey"))) return tocc("N", "authKey 驗證失敗");
        if (HospitalServer.str(t, "LOC").isEmpty() || HospitalServer.str(t, idField).isEmpty()) return tocc("N", "院區或證號未填");
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            f.parse(HospitalServer.str(t, "EXPDATE"));
        } catch (ParseException e) {
            return tocc("N", "日期格式錯誤");
        }
        t.remove("authkey");
        HospitalServer.list(name).add(t);
        return tocc("Y", "");
    }

    /** Count and dates of the patient's declarations at the hospital on the date. */
    static String registrationQuery(JsonObject q) throws Exception {
        if (!HospitalServer.authOk(HospitalServer.str(q, "authKey"))) return tocc("N", "authKey 驗證失敗");
        JsonArray out = new JsonArray();
        for (JsonElement e : HospitalServer.list("m21PatientTocc")) {
            JsonObject t = e.getAsJsonObject();
            if (HospitalServer.str(t, "LOC").equals(HospitalServer.str(q, "LOC")) && HospitalServer.str(t, "PID").equals(HospitalServer.str(q, "YID"))
                    && HospitalServer.str(t, "EXPDATE").startsWith(HospitalServer.str(q, "EXPDATE"))) {
                JsonObject r = new JsonObject();
                r.addProperty("EXPDATE", HospitalServer.str(t, "EXPDATE"));
                out.add(r);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("Count", out.size());
        o.add("resultList", out);
        return o.toString();
    }

    /** The insurance bureau's cloud TOCC text of the person (null when it has none). */
    static String nhiTocc(JsonObject q) throws Exception {
        if (!HospitalServer.authOk(HospitalServer.str(q, "authKey"))) return tocc("N", "authKey 驗證失敗");
        JsonObject r = new JsonObject();
        r.add("TOCC", null);
        for (JsonElement e : HospitalServer.list("m21NhiTocc"))
            if (HospitalServer.str(e.getAsJsonObject(), "YID").equals(HospitalServer.str(q, "YID"))) r.addProperty("TOCC", HospitalServer.str(e.getAsJsonObject(), "TOCC"));
        JsonArray a = new JsonArray();
        a.add(r);
        JsonObject o = new JsonObject();
        o.add("resultList", a);
        return o.toString();
    }
}
