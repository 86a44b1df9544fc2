// Stand-in for the hospital web services: outpatient registration (departments, timetable, booking, first visit) and
// the doctor / department / disease directory of the registration hub. Data: data/registration.json (reg* keys) and
// the patients of seed.json; bookings are kept in data.bookings. Session dates are day offsets from today.
package stubs.hospital;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Registration {
    private static final String[] START = {"07:00", "08:30", "13:30", "18:00"};

    static void register() {
        HospitalServer.soap("WS02", p -> depts(p, false));
        HospitalServer.soap("WS02_2_videoshow", p -> depts(p, true));
        HospitalServer.soap("WS92", Registration::ws92);
        HospitalServer.soap("WS03", Registration::ws03);
        HospitalServer.soap("WS04_2", p -> sessions(p, false));
        HospitalServer.soap("WS04_2_videoonly", p -> sessions(p, true));
        HospitalServer.soap("WS11", Registration::ws11);
        HospitalServer.soap("WS05_2", p -> book(p, false));
        HospitalServer.soap("WS05_2_video6", p -> book(p, false));
        HospitalServer.soap("WS06", p -> book(p, true));
        HospitalServer.soap("WS242", p -> {
            JsonObject s = session(p.get("hospitalID"), p.get("opdvsdat"), p.get("shf"), p.get("rgsdpt"), p.get("drno"));
            return HospitalServer.ok(rows(row("isvideodpt", s != null && "Y".equals(str(s, "video")) ? "Y" : "N")));
        });
        HospitalServer.soap("WS247_2_2", p -> patient(p) == null ? HospitalServer.fail("查無病患資料，無法預約視訊門診")
                : HospitalServer.ok(rows(row("KD01", "Y"))));
        HospitalServer.soap("WS144", p -> {
            JsonObject d = find("regDoctors", o -> str(o, "doctorID").equals(p.get("drno")));
            return HospitalServer.ok(d == null || str(d, "notice").isEmpty() ? new JsonArray() : rows(row("NM", str(d, "notice"))));
        });
        HospitalServer.soap("WS253", p -> {
            JsonObject d = dept(p.get("hospitalID"), p.get("deptID"));
            return HospitalServer.ok(d == null || str(d, "questionnaire").isEmpty() ? new JsonArray()
                    : rows(row("Preiqy_sid", p.get("deptID"), "Preiqy_URL", str(d, "questionnaire"))));
        });
        HospitalServer.soap("WS23N", Registration::ws23n);
        HospitalServer.soap("WS48_2", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : HospitalServer.list("regDoctors")) {
                JsonObject d = e.getAsJsonObject(), dp = dept(str(d, "hospitalID"), str(d, "deptID"));
                if (str(d, "hospitalID").equals(p.get("hospitalID")) && str(d, "doctorName").contains(p.get("drCnm")))
                    out.add(row("DPID", str(d, "deptID"), "DRNO", str(d, "doctorID"), "DRCNM", str(d, "doctorName"),
                            "DPCNM", str(dp, "deptName"), "LOC", p.get("hospitalID"), "LOCNM", hospitalName(p.get("hospitalID"))));
            }
            return out.size() == 0 ? HospitalServer.fail("查無醫師資料") : HospitalServer.ok(out);
        });
        HospitalServer.soap("WSG01", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : HospitalServer.list("regDepts")) {
                JsonObject d = e.getAsJsonObject();
                if (str(d, "hospitalID").equals(p.get("hospitalID")) && str(d, "kd").isEmpty())
                    out.add(row("deptID", str(d, "deptID"), "deptName", str(d, "deptName")));
            }
            return HospitalServer.ok(out);
        });
        HospitalServer.soap("WSG02", p -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : HospitalServer.list("regDoctors")) {
                JsonObject d = e.getAsJsonObject();
                if (!p.get("deptId").isEmpty() && str(d, "deptID").startsWith(p.get("deptId")))
                    out.add(row("doctorId", str(d, "doctorID"), "doctorName", str(d, "doctorName"),
                            "jobTitles", str(d, "jobTitle"), "specialty", str(d, "specialty")));
            }
            return HospitalServer.ok(out);
        });
        HospitalServer.soap("WSG03", Registration::wsg03);
        HospitalServer.soap("WS77", p -> lookup("regSpecialties", "DTLDP", p.get("dtlDp"), p.get("hospitalID")));
        HospitalServer.soap("WS78", p -> lookup("regDiseases", "DSNM", p.get("dsNM"), p.get("hospitalID")));
        HospitalServer.soap("WS79", p -> {
            JsonObject d = find("regDiseases", o -> str(o, "DSNO").equals(p.get("dsNo")));
            return d == null ? HospitalServer.fail("查無疾病資料") : HospitalServer.ok(d.getAsJsonArray("details"));
        });
    }

    /** Departments of the hospital (only those with video sessions for the video list), with their groups. */
    static String depts(Map<String, String> p, boolean video) {
        JsonArray out = new JsonArray();
        for (JsonElement e : HospitalServer.list("regDepts")) {
            JsonObject d = e.getAsJsonObject();
            if (!str(d, "hospitalID").equals(p.get("hospitalID")) || video && !"Y".equals(str(d, "video"))) continue;
            out.add(row("deptID", str(d, "deptID"), "deptName", str(d, "deptName"),
                    "deptGroupID", str(d, "deptGroupID"), "deptGroupName", str(d, "deptGroupName")));
        }
        return out.size() == 0 ? HospitalServer.fail("本院區目前無可掛號科別") : HospitalServer.ok(out);
    }

    /** The special-department rule of a department: KD "" (none), URL, MSG or MSGEND with its message. */
    static String ws92(Map<String, String> p) {
        JsonObject d = dept(p.get("locID"), p.get("dptID"));
        if (d == null) return HospitalServer.fail("查無此科別");
        return HospitalServer.ok(rows(row("LOC", p.get("locID"), "DPT", p.get("dptID"), "KD", str(d, "kd"), "MSG", str(d, "msg"))));
    }

    /** Bookable periods: regPeriods day offsets from today. */
    static String ws03(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : HospitalServer.list("regPeriods")) {
            JsonObject o = e.getAsJsonObject();
            out.add(row("startDate", day(o.get("from").getAsInt()), "endDate", day(o.get("to").getAsInt())));
        }
        return HospitalServer.ok(out);
    }

    /** Sessions of the hospital in [opdBeginDate, opdEndDate] for the department and/or doctor; video-only or in-person. */
    static String sessions(Map<String, String> p, boolean video) {
        JsonArray out = new JsonArray();
        for (JsonElement e : HospitalServer.list("regSessions")) {
            JsonObject s = e.getAsJsonObject();
            String date = day(s.get("day").getAsInt());
            if (!str(s, "hospitalID").equals(p.get("hospitalID")) || video != "Y".equals(str(s, "video"))
                    || date.compareTo(p.get("opdBeginDate")) < 0 || date.compareTo(p.get("opdEndDate")) > 0
                    || !p.get("deptID").isEmpty() && !str(s, "deptID").equals(p.get("deptID"))
                    || !p.get("doctorID").isEmpty() && !str(s, "doctorID").equals(p.get("doctorID"))) continue;
            JsonObject d = dept(p.get("hospitalID"), str(s, "deptID"));
            out.add(row("opdDate", date, "opdTimeID", str(s, "opdTimeID"), "deptID", str(s, "deptID"),
                    "deptName", str(d, "deptName"), "doctorID", str(s, "doctorID"), "doctorName", doctorName(s),
                    "subDoctorID", str(s, "subDoctorID"), "subDoctorName", str(s, "subDoctorName"),
                    "roomID", str(s, "roomID"), "memo", str(s, "memo"), "canReg", str(s, "canReg"),
                    "pointID", str(s, "pointID"), "spointID", str(s, "spointID"), "isFull", free(s, date) > 0 ? "N" : "Y"));
        }
        return out.size() == 0 ? HospitalServer.fail("查無門診時刻資料") : HospitalServer.ok(out);
    }

    /** Patient check: unknown ID -> first visit; a known one must have the birthday the data holds. */
    static String ws11(Map<String, String> p) {
        JsonObject pat = patient(p);
        if (pat == null)
            return "1".equals(p.get("idType")) ? HospitalServer.fail("查無此病歷號碼") : HospitalServer.ok(rows(row("isFirst", "Y")));
        if (!str(pat, "birthday").equals(p.get("birthday"))) return HospitalServer.fail("生日與病歷資料不符");
        return HospitalServer.ok(rows(row("isFirst", "N", "name", str(pat, "name"), "patNumber", str(pat, "patNumber"))));
    }

    /** WS05 (known patient) / WS06 (first visit): takes a place of a bookable session and keeps the booking. */
    static String book(Map<String, String> p, boolean first) {
        JsonObject pat = patient(p);
        if (first && pat != null) return HospitalServer.fail("您已是本院病患，請使用一般掛號");
        if (!first && (pat == null || !str(pat, "birthday").equals(p.get("birthday"))))
            return HospitalServer.fail("查無病患資料或生日錯誤");
        if (first && p.get("telephone").trim().isEmpty() && p.get("cellphone").trim().isEmpty()) return HospitalServer.fail("初診請留聯絡電話");
        String date = p.get("opdDate"), time = p.get("opdTimeID"), idNumber = pat == null ? p.get("idNumber") : str(pat, "idNumber");
        JsonObject s = session(p.get("hospitalID"), date, time, p.get("deptID"), p.get("doctorID"));
        if (s == null || !"Y".equals(str(s, "canReg"))) return HospitalServer.fail("此診次不開放掛號");
        int no = str(s, "taken").isEmpty() ? 0 : s.get("taken").getAsInt();
        for (JsonObject b : bookings(s, date)) {
            if (str(b, "idNumber").equals(idNumber)) return HospitalServer.fail("您已掛號此診次，請勿重複掛號");
            no = Math.max(no, b.get("regNumber").getAsInt());
        }
        if (free(s, date) <= 0) return HospitalServer.fail("此診次已額滿，請改掛其他診次");
        no++;
        String[] hm = START[Integer.parseInt(time)].split(":");
        int min = Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]) + (no - 1) * 5;
        JsonObject d = dept(p.get("hospitalID"), p.get("deptID"));
        String name = pat == null ? "" : str(pat, "name");
        JsonObject b = row("hospitalID", p.get("hospitalID"), "idNumber", idNumber, "patNumber", str(pat, "patNumber"),
                "birthday", pat == null ? "" : str(pat, "birthday"), "name", name, "opdDate", date, "opdTimeID", time,
                "deptID", p.get("deptID"), "deptName", str(d, "deptName"), "doctorID", p.get("doctorID"), "doctorName", doctorName(s),
                "subDoctorID", str(s, "subDoctorID"), "subDoctorName", str(s, "subDoctorName"),
                "roomID", str(s, "roomID"), "roomLocation", str(s, "roomLocation"), "regNumber", String.valueOf(no),
                "estiTime", String.format("%02d:%02d", min / 60, min % 60), "memo", str(s, "memo"),
                "pointID", str(s, "pointID"), "isVideo", str(s, "video").isEmpty() ? "N" : str(s, "video"),
                "isFirst", first ? "Y" : "N", "phone", first ? p.get("cellphone") : String.valueOf(p.getOrDefault("phone", "")),
                "address", first ? p.get("address") : String.valueOf(p.getOrDefault("site", "")));
        if ("Y".equals(str(s, "video"))) {
            b.addProperty("videourl", str(s, "videourl"));
            b.addProperty("videoestiTime", date + str(b, "estiTime").replace(":", "") + "00");
        }
        HospitalServer.list("bookings").add(b);
        String shown = "Y".equals(p.get("isShowName")) || name.length() < 2 ? name : name.charAt(0) + "○" + name.substring(Math.min(2, name.length() - 1));
        return HospitalServer.ok(rows(row("regNumber", String.valueOf(no), "estiTime", str(b, "estiTime"), "name", shown, "deptID", p.get("deptID"),
                "deptName", str(b, "deptName"), "patNumber", str(b, "patNumber"), "roomLocation", str(b, "roomLocation"), "memo", str(b, "memo"),
                "pointID", str(b, "pointID"), "spointID", str(s, "spointID"), "idNumber", idNumber)));
    }

    /** Keeps the device's push registration for the hospital and answers its device id. */
    static String ws23n(Map<String, String> p) {
        if (p.get("deviceToken").isEmpty()) return HospitalServer.fail("deviceToken 不可空白");
        JsonObject dev = find("regDevices", o -> str(o, "deviceToken").equals(p.get("deviceToken")) && str(o, "hospitalID").equals(p.get("hospitalID")));
        if (dev == null) {
            dev = row("hospitalID", p.get("hospitalID"), "deviceType", p.get("deviceType"), "deviceToken", p.get("deviceToken"),
                    "deviceID", p.get("deviceID").isEmpty() ? UUID.randomUUID().toString() : p.get("deviceID"));
            HospitalServer.list("regDevices").add(dev);
        }
        dev.addProperty("notificationStatus", p.get("notificationStatus"));
        return HospitalServer.ok(rows(row("deviceID", str(dev, "deviceID"))));
    }

    /** The doctor's profile: resultList is one object with the lists of its profile. */
    static String wsg03(Map<String, String> p) {
        JsonObject d = find("regDoctors", o -> str(o, "doctorID").equals(p.get("doctorId")));
        if (d == null) return HospitalServer.fail("查無醫師資料");
        JsonObject r = d.has("profile") ? d.getAsJsonObject("profile").deepCopy() : new JsonObject();
        JsonObject dp = dept(str(d, "hospitalID"), str(d, "deptID"));
        for (String[] f : new String[][] {{"doctorId", "doctorID"}, {"doctorName", "doctorName"}, {"deptId", "deptID"}, {"specialty", "specialty"}})
            r.addProperty(f[0], str(d, f[1]));
        r.addProperty("deptName", str(dp, "deptName"));
        r.addProperty("deptGroupId", str(dp, "deptGroupID"));
        r.addProperty("deptGroupName", str(dp, "deptGroupName"));
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", "Y");
        o.addProperty("message", "");
        o.add("resultList", r);
        return o.toString();
    }

    /** Rows of the hospital's list whose field contains the text (all rows for ""), without their nested details. */
    static String lookup(String list, String field, String text, String hospitalID) {
        JsonArray out = new JsonArray();
        for (JsonElement e : HospitalServer.list(list)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!str(o, "hospitalID").equals(hospitalID) || !str(o, field).contains(text)) continue;
            o.remove("details");
            out.add(o);
        }
        return out.size() == 0 ? HospitalServer.fail("查無資料") : HospitalServer.ok(out);
    }

    /** The seeded patient named by patNumber (idType "1") or idNumber; null if the data doesn't know him. */
    static JsonObject patient(Map<String, String> p) {
        boolean chart = "1".equals(p.get("idType"));
        String id = chart ? p.get("patNumber") : p.get("idNumber");
        return id.isEmpty() ? null : HospitalServer.patient(p.get("idType"), id, null);
    }

    static JsonObject session(String hospitalID, String date, String time, String deptID, String doctorID) {
        return find("regSessions", s -> str(s, "hospitalID").equals(hospitalID) && day(s.get("day").getAsInt()).equals(date)
                && str(s, "opdTimeID").equals(time) && str(s, "deptID").equals(deptID) && str(s, "doctorID").equals(doctorID));
    }

    static java.util.List<JsonObject> bookings(JsonObject s, String date) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : HospitalServer.list("bookings")) {
            JsonObject b = e.getAsJsonObject();
            if (str(b, "hospitalID").equals(str(s, "hospitalID")) && str(b, "opdDate").equals(date) && str(b, "opdTimeID").equals(str(s, "opdTimeID"))
                    && str(b, "deptID").equals(str(s, "deptID")) && str(b, "doctorID").equals(str(s, "doctorID"))) out.add(b);
        }
        return out;
    }

    /** Places left: places - taken (booked elsewhere) - the bookings kept here. */
    static int free(JsonObject s, String date) {
        return s.get("places").getAsInt() - (s.has("taken") ? s.get("taken").getAsInt() : 0) - bookings(s, date).size();
    }

    static JsonObject dept(String hospitalID, String deptID) {
        return find("regDepts", d -> str(d, "hospitalID").equals(hospitalID) && str(d, "deptID").equals(deptID));
    }

    static String doctorName(JsonObject s) {
        return str(find("regDoctors", d -> str(d, "doctorID").equals(str(s, "doctorID"))), "doctorName");
    }

    static String hospitalName(String id) {
        return str(find("hospitals", h -> str(h, "hospitalID").equals(id)), "name");
    }

    static JsonObject find(String list, Predicate<JsonObject> test) {
        for (JsonElement e : HospitalServer.list(list)) if (test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    static String str(JsonObject o, String field) {
        return o == null ? "" : HospitalServer.str(o, field);
    }

    /** Today plus n days as yyyyMMdd. */
    static String day(int n) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, n);
        return new SimpleDateFormat("yyyyMMdd").format(c.getTime());
    }

    static JsonObject row(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    static JsonArray rows(JsonObject... r) {
        JsonArray a = new JsonArray();
        for (JsonObject o : r) a.add(o);
        return a;
    }
}
