// Stand-in for the hospital web services: booking query and cancel (WS07e1_videotel2[_videoonly], WS08), the video
// visit (WS246_2, WS246_1, WS244), navigation (WS102 and the routing-map GET), push messages per device (WS24_2, WS25)
// and clinic progress from the sessions' current numbers (WS43, WS09, WS10). Data keys: patients, hospitals, bookings,
// opdSessions, navigationMaps, pushMessages.
package stubs.hospital;

import static stubs.hospital.HospitalServer.fail;
import static stubs.hospital.HospitalServer.list;
import static stubs.hospital.HospitalServer.ok;
import static stubs.hospital.HospitalServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class BookingQuery {
    static void register() {
        HospitalServer.soap("WS07e1_videotel2", p -> ws07(p, false));
        HospitalServer.soap("WS07e1_videotel2_videoonly", p -> ws07(p, true));
        HospitalServer.soap("WS08", BookingQuery::ws08);
        HospitalServer.soap("WS246_2", BookingQuery::ws246_2);
        HospitalServer.soap("WS246_1", BookingQuery::ws246_1);
        HospitalServer.soap("WS244", BookingQuery::ws244);
        HospitalServer.soap("WS102", BookingQuery::ws102);
        HospitalServer.rest("navigation.example/api/routingmaps/Getmap", (ex, body) -> getMap(ex.getRequestURI().getQuery()));
        HospitalServer.soap("WS24_2", BookingQuery::ws24_2);
        HospitalServer.soap("WS25", BookingQuery::ws25);
        HospitalServer.soap("WS43", BookingQuery::ws43);
        HospitalServer.soap("WS09", BookingQuery::ws09);
        HospitalServer.soap("WS10", BookingQuery::ws10);
    }

    private static String today() { return new SimpleDateFormat("yyyyMMdd").format(new Date()); }

    /** The patient the request names: patNumber for idType "1", else idNumber (any case); null if none. */
    private static JsonObject patient(Map<String, String> p) {
        return HospitalServer.patient(p.get("idType"), "1".equals(p.get("idType")) ? p.get("patNumber") : p.get("idNumber"), null);
    }

    /** Whether a booking belongs to the person the request names (by patNumber or idNumber). */
    private static boolean ofPerson(JsonObject b, String patNumber, String idNumber) {
        return !patNumber.isEmpty() ? str(b, "patNumber").equals(patNumber) : !idNumber.isEmpty() && str(b, "idNumber").equalsIgnoreCase(idNumber);
    }

    private static boolean birthdayWrong(JsonObject pat, Map<String, String> p) {
        return pat != null && !str(pat, "birthday").equals(p.get("birthday"));
    }

    /** The session a booking is in (same hospital, date, time, department and doctor), or an empty one. */
    private static JsonObject session(JsonObject b) {
        for (JsonElement e : list("opdSessions")) {
            JsonObject s = e.getAsJsonObject();
            boolean same = true;
            for (String k : new String[] {"hospitalID", "opdDate", "opdTimeID", "deptID", "doctorID"}) same &= str(s, k).equals(str(b, k));
            if (same) return s;
        }
        return new JsonObject();
    }

    private static int number(JsonObject o, String field) {
        try {
            return Integer.parseInt(str(o, field).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The bookings of a session whose number is after the called one and before `before`. */
    private static int waiting(JsonObject s, int before) {
        int n = 0, called = number(s, "calledNumber");
        for (JsonElement e : list("bookings"))
            if (session(e.getAsJsonObject()) == s && number(e.getAsJsonObject(), "regNumber") > called
                    && number(e.getAsJsonObject(), "regNumber") < before) n++;
        return n;
    }

    private static String hospitalName(String id) {
        for (JsonElement e : list("hospitals")) if (str(e.getAsJsonObject(), "hospitalID").equals(id)) return str(e.getAsJsonObject(), "name");
        return "";
    }

    /** The person's bookings at the hospital from today on (video ones only for the video query). */
    static String ws07(Map<String, String> p, boolean videoOnly) {
        JsonObject pat = patient(p);
        if (birthdayWrong(pat, p)) return fail("生日與病歷資料不符");
        String patNumber = pat != null ? str(pat, "patNumber") : "", idNumber = pat != null ? str(pat, "idNumber") : p.get("idNumber");
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("bookings")) {
            JsonObject b = e.getAsJsonObject(), s = session(b), r = new JsonObject();
            if (!str(b, "hospitalID").equals(p.get("hospitalID")) || !ofPerson(b, patNumber, idNumber)
                    || str(b, "opdDate").compareTo(today()) < 0 || videoOnly && !"Y".equals(str(b, "isVideo"))) continue;
            boolean video = "Y".equals(str(b, "isVideo"));
            for (String k : new String[] {"opdDate", "opdTimeID", "roomID", "deptName", "deptID", "regNumber", "doctorName", "doctorID",
                    "subDoctorName", "estiTime", "name", "idNumber", "videourl", "videoestiTime", "pointID", "hospitalID", "ques"})
                r.addProperty(k, str(b, k));
            r.addProperty("roomLocation", b.has("roomLocation") ? str(b, "roomLocation") : str(s, "roomLocation"));
            r.addProperty("calledNumber", str(s, "calledNumber"));
            r.addProperty("videodpt", video ? "Y" : "N");
            r.addProperty("videouse", b.has("videouse") ? str(b, "videouse") : video ? "Y" : "N");
            r.addProperty("WebdeptID", str(b, "deptID"));
            r.addProperty("hospitalName", hospitalName(str(b, "hospitalID")));
            rows.add(r);
        }
        return ok(rows);
    }

    /** The booking the request names: person, date, department, time and doctor (and room when sent). */
    private static JsonObject booking(Map<String, String> p, String date, String dept, String time, String doctor) {
        for (JsonElement e : list("bookings")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "hospitalID").equals(p.get("hospitalID")) && ofPerson(b, p.get("patNumber"), p.get("idNumber"))
                    && str(b, "opdDate").equals(date) && str(b, "deptID").equals(dept) && str(b, "opdTimeID").equals(time)
                    && str(b, "doctorID").equals(doctor) && (p.get("roomID") == null || str(b, "roomID").equals(p.get("roomID")))) return b;
        }
        return null;
    }

    private static JsonArray row(String... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.addProperty(kv[i], kv[i + 1]);
        JsonArray rows = new JsonArray();
        rows.add(r);
        return rows;
    }

    /** Cancels a booking: it is dropped from the data. */
    static String ws08(Map<String, String> p) {
        if (birthdayWrong(patient(p), p)) return fail("生日與病歷資料不符");
        JsonObject b = booking(p, p.get("opdDate"), p.get("deptID"), p.get("opdTimeID"), p.get("doctorID"));
        if (b == null) return fail("查無此掛號資料");
        list("bookings").remove(b);
        return ok(row("memo", "已取消掛號"));
    }

    /** The video booking of a video-visit request (opdvsdat, rgsdpt, shf, drno); null if none. */
    private static JsonObject videoBooking(Map<String, String> p) {
        JsonObject b = booking(p, p.get("opdvsdat"), p.get("rgsdpt"), p.get("shf"), p.get("drno"));
        return b != null && "Y".equals(str(b, "isVideo")) ? b : null;
    }

    /** The contact data kept for a video visit: phone (the patient's by default) and the city and district of the site. */
    static String ws246_2(Map<String, String> p) {
        JsonObject b = videoBooking(p);
        if (b == null) return fail("查無視訊門診掛號");
        JsonObject pat = null;
        for (JsonElement e : list("patients")) if (str(e.getAsJsonObject(), "patNumber").equals(str(b, "patNumber"))) pat = e.getAsJsonObject();
        String[] site = (str(b, "videosite") + ",,").split(",", -1);
        return ok(row("videophone", b.has("videophone") ? str(b, "videophone") : pat == null ? "" : str(pat, "tel"),
                "videositekd", str(b, "videositekd"), "videosite", str(b, "videosite"), "COUNTY", site[0], "DISTRICT", site[1]));
    }

    /** Keeps the phone and address of a video visit on its booking. */
    static String ws246_1(Map<String, String> p) {
        JsonObject b = videoBooking(p);
        if (b == null) return fail("查無視訊門診掛號");
        if (p.get("phone").trim().isEmpty() || p.get("site").trim().isEmpty()) return ok(row("isSuccess", "N", "message", "請輸入電話及地址"));
        b.addProperty("videophone", p.get("phone"));
        b.addProperty("videosite", p.get("site"));
        b.addProperty("videositekd", p.get("sitekd"));
        return ok(row("isSuccess", "Y", "message", ""));
    }

    /** Starts a video visit: the booking is marked online once its contact data is kept. */
    static String ws244(Map<String, String> p) {
        JsonObject b = videoBooking(p);
        if (b == null) return fail("查無視訊門診掛號");
        if (!b.has("videophone")) return ok(row("isSuccess", "N", "message", "請先確認視訊聯絡資料"));
        b.addProperty("videoOnline", "Y");
        return ok(row("isSuccess", "Y", "message", ""));
    }

    /** The department code of a department name at a location (from its sessions). */
    static String ws102(Map<String, String> p) {
        for (JsonElement e : list("opdSessions")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "hospitalID").equals(p.get("locID")) && str(s, "deptName").equals(p.get("dptnm"))) return ok(row("RGSDPTTC", str(s, "deptID")));
        }
        return fail("查無此科別");
    }

    /** Whether a department of a hospital has a routing map (navigationMaps). */
    static String getMap(String query) {
        String hospital = "", dept = "";
        for (String kv : String.valueOf(query).split("&")) {
            if (kv.startsWith("hospitalId=")) hospital = kv.substring(11);
            if (kv.startsWith("depId=")) dept = kv.substring(6);
        }
        String navigate = "N";
        for (JsonElement e : list("navigationMaps"))
            if (str(e.getAsJsonObject(), "hospitalId").equals(hospital) && str(e.getAsJsonObject(), "depId").equals(dept)) navigate = "Y";
        return ok(row("navigate", navigate));
    }

    private static List<JsonObject> pushes(Map<String, String> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list("pushMessages")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "deviceID").equals(p.get("deviceID")) && str(m, "hospitalID").equals(p.get("hospitalID"))) out.add(m);
        }
        return out;
    }

    /** The push messages held for the device at the hospital. */
    static String ws24_2(Map<String, String> p) {
        if (p.get("deviceID").isEmpty()) return fail("查無裝置代碼");
        JsonArray rows = new JsonArray();
        for (JsonObject m : pushes(p)) {
            JsonObject r = m.deepCopy();
            r.remove("deviceID");
            r.remove("hospitalID");
            rows.add(r);
        }
        return ok(rows);
    }

    /** Marks a push message read (action 1) or deletes it (action 2; id "" deletes all of the device's). */
    static String ws25(Map<String, String> p) {
        String id = p.get("notificationID"), action = p.get("action");
        List<JsonObject> hit = new ArrayList<>();
        for (JsonObject m : pushes(p)) if (id.isEmpty() && "2".equals(action) || str(m, "notificationID").equals(id)) hit.add(m);
        if (hit.isEmpty() && !id.isEmpty() || !"1".equals(action) && !"2".equals(action)) return fail("查無此推播訊息");
        for (JsonObject m : hit) if ("1".equals(action)) m.addProperty("isRead", "Y"); else list("pushMessages").remove(m);
        return ok(row("processTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()), "memo", hit.size() + " 筆"));
    }

    /** The departments that hold sessions at the hospital, with their groups. */
    static String ws43(Map<String, String> p) {
        JsonArray rows = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonElement e : list("opdSessions")) {
            JsonObject s = e.getAsJsonObject();
            if (!str(s, "hospitalID").equals(p.get("hospitalID")) || seen.contains(str(s, "deptID"))) continue;
            seen.add(str(s, "deptID"));
            rows.add(row("deptID", str(s, "deptID"), "deptName", str(s, "deptName"), "deptGroupName", str(s, "deptGroupName"),
                    "deptGroupID", str(s, "deptGroupID")).get(0));
        }
        return ok(rows);
    }

    private static JsonObject progress(JsonObject s, int before) {
        return row("opdTimeID", str(s, "opdTimeID"), "roomLocation", str(s, "roomLocation"), "deptName", str(s, "deptName"),
                "doctorName", str(s, "doctorName"), "doctorID", str(s, "doctorID"), "calledNumber", str(s, "calledNumber"),
                "waitCount", String.valueOf(waiting(s, before)), "memo", str(s, "memo")).get(0).getAsJsonObject();
    }

    /** Today's progress of a department's sessions at one time of day. */
    static String ws09(Map<String, String> p) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("opdSessions")) {
            JsonObject s = e.getAsJsonObject();
            if (str(s, "hospitalID").equals(p.get("hospitalID")) && str(s, "deptID").equals(p.get("deptID"))
                    && str(s, "opdTimeID").equals(p.get("opdTimeID")) && str(s, "opdDate").equals(today())) rows.add(progress(s, Integer.MAX_VALUE));
        }
        return ok(rows);
    }

    /** Today's bookings of a person with their sessions' progress (waitCount: those before the person's number). */
    static String ws10(Map<String, String> p) {
        JsonObject pat = patient(p);
        if (birthdayWrong(pat, p)) return fail("生日與病歷資料不符");
        String patNumber = pat != null ? str(pat, "patNumber") : "", idNumber = pat != null ? str(pat, "idNumber") : p.get("idNumber");
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("bookings")) {
            JsonObject b = e.getAsJsonObject(), s = session(b);
            if (!str(b, "hospitalID").equals(p.get("hospitalID")) || !ofPerson(b, patNumber, idNumber) || !str(b, "opdDate").equals(today())
                    || s.size() == 0) continue;
            JsonObject r = progress(s, number(b, "regNumber"));
            r.addProperty("regNumber", str(b, "regNumber"));
            rows.add(r);
        }
        return ok(rows);
    }
}
