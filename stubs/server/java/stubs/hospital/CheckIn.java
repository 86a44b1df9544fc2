// Stand-in for the hospital web services: the check-in family. Operations and their progress per patient and room
// (WS45, WS45R, WS46, WS47), the query info text (WS83), on-site reservable visits that a reservation takes (WS70, WS71,
// WS72), exam schedules (WS73A), pharmacy waiting counts (WS80) and the check-in codes that a check-in marks (WSIT01/02).
package stubs.hospital;

import static stubs.hospital.HospitalServer.fail;
import static stubs.hospital.HospitalServer.list;
import static stubs.hospital.HospitalServer.ok;
import static stubs.hospital.HospitalServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

final class CheckIn {
    private static final String NO_PATIENT = "查無此病患資料，請確認證號與生日。";

    static void register() {
        HospitalServer.soap("WS45", p -> progress(p, false));
        HospitalServer.soap("WS45R", p -> rows("checkinOperations", o -> same(o, p, "hospitalID") && same(o, p, "opRoomId")
                && !str(o, "Ptflow").isEmpty(), o -> row("Cnm", masked(patient(str(o, "patNumber"))), "Ptflow", str(o, "Ptflow"))));
        HospitalServer.soap("WS46", p -> progress(p, true));
        HospitalServer.soap("WS47", p -> rows("checkinRooms", o -> same(o, p, "hospitalID"),
                o -> row("opRoomId", str(o, "opRoomId"), "opRoomNm", str(o, "opRoomNm"))));
        HospitalServer.soap("WS83", p -> rows("checkinQueryInfo", o -> same(o, p, "hospitalID"), o -> row("msg", str(o, "msg"))));
        HospitalServer.soap("WS70", p -> visits(p, true));
        HospitalServer.soap("WS71", p -> visits(p, false));
        HospitalServer.soap("WS72", CheckIn::reserve);
        HospitalServer.soap("WS73A", p -> {
            JsonObject pat = HospitalServer.patient(p.get("idType"), p.get("idTypeNo"), null);
            return pat == null ? fail(NO_PATIENT) : rows("checkinExams", o -> str(o, "patNumber").equals(str(pat, "patNumber")),
                    o -> row("SourceName", str(o, "SourceName"), "SimpleMedicalInstitutionsName", str(o, "SimpleMedicalInstitutionsName"),
                            "ExamineDate", str(o, "ExamineDate"), "ExamineTime", str(o, "ExamineTime"), "DepartmentName", str(o, "DepartmentName")));
        });
        HospitalServer.soap("WS80", p -> rows("checkinPharmacies", o -> same(o, p, "hospitalID"),
                o -> row("dspsidCnm", str(o, "dspsidCnm"), "Maxgetdgno", str(o, "Maxgetdgno"))));
        HospitalServer.soap("WSIT01", p -> checkIn(p, "WSIT01"));
        HospitalServer.soap("WSIT02", p -> checkIn(p, "WSIT02"));
    }

    private static JsonObject patient(Map<String, String> p) {
        return HospitalServer.patient(p.get("idType"), p.get("idNumber"), p.get("birthday"));
    }

    private static JsonObject patient(String patNumber) {
        return HospitalServer.patient("1", patNumber, null);
    }

    /** The name with its middle hidden, as the services show it (王小明 -> 王Ｏ明). */
    private static String masked(JsonObject pat) {
        String n = pat == null ? "" : str(pat, "name");
        return n.length() < 2 ? n : n.charAt(0) + "Ｏ" + (n.length() > 2 ? n.substring(n.length() - 1) : "");
    }

    private static boolean same(JsonObject o, Map<String, String> p, String field) {
        return str(o, field).equals(p.get(field));
    }

    private static JsonObject row(String... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) r.addProperty(kv[i], kv[i + 1]);
        return r;
    }

    private static String rows(String name, Predicate<JsonObject> which, Function<JsonObject, JsonObject> shape) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) if (which.test(e.getAsJsonObject())) out.add(shape.apply(e.getAsJsonObject()));
        return ok(out);
    }

    private static String roomName(String hospitalID, String roomId) {
        for (JsonElement e : list("checkinRooms"))
            if (str(e.getAsJsonObject(), "hospitalID").equals(hospitalID) && str(e.getAsJsonObject(), "opRoomId").equals(roomId))
                return str(e.getAsJsonObject(), "opRoomNm");
        return roomId;
    }

    /** WS45 (operations under way: Cnm, Ptflow) and WS46 (the schedule: Loc, Operdat, Xdesc) of one patient. */
    private static String progress(Map<String, String> p, boolean schedule) {
        JsonObject pat = patient(p);
        if (pat == null) return fail(NO_PATIENT);
        return rows("checkinOperations", o -> same(o, p, "hospitalID") && str(o, "patNumber").equals(str(pat, "patNumber"))
                        && (schedule || !str(o, "Ptflow").isEmpty()),
                o -> schedule ? row("Loc", roomName(str(o, "hospitalID"), str(o, "opRoomId")), "Operdat", str(o, "Operdat"), "Xdesc", str(o, "Xdesc"))
                        : row("Cnm", masked(pat), "Ptflow", str(o, "Ptflow")));
    }

    /** WS70 (visits whose number is taken: dptCnm, getDgno, patOpdno) and WS71 (visits still open: datRange, dptCnm, patOpdno). */
    private static String visits(Map<String, String> p, boolean taken) {
        JsonObject pat = patient(p);
        if (pat == null) return fail(NO_PATIENT);
        return rows("checkinVisits", o -> same(o, p, "hospitalID") && str(o, "patNumber").equals(str(pat, "patNumber"))
                        && str(o, "getDgno").isEmpty() != taken,
                o -> taken ? row("dptCnm", str(o, "dptCnm"), "getDgno", str(o, "getDgno"), "patOpdno", str(o, "patOpdno"))
                        : row("datRange", str(o, "datRange"), "dptCnm", str(o, "dptCnm"), "patOpdno", str(o, "patOpdno")));
    }

    /** WS72: takes the patient's open visit opdno, giving it the next number of its clinic session. */
    private static String reserve(Map<String, String> p) {
        JsonObject pat = patient(p);
        if (pat == null) return fail(NO_PATIENT);
        JsonObject visit = null;
        for (JsonElement e : list("checkinVisits")) {
            JsonObject o = e.getAsJsonObject();
            if (same(o, p, "hospitalID") && str(o, "patOpdno").equals(p.get("opdno")) && str(o, "patNumber").equals(str(pat, "patNumber")))
                visit = o;
        }
        if (visit == null) return fail("查無此掛號資料。");
        if (!str(visit, "getDgno").isEmpty()) return fail("此診次已完成現場報到，號碼為 " + str(visit, "getDgno") + " 號。");
        int no = 0;
        for (JsonElement e : list("checkinVisits")) {
            JsonObject o = e.getAsJsonObject();
            if (same(o, p, "hospitalID") && str(o, "dptCnm").equals(str(visit, "dptCnm")) && str(o, "datRange").equals(str(visit, "datRange"))
                    && !str(o, "getDgno").isEmpty()) no = Math.max(no, Integer.parseInt(str(o, "getDgno")));
        }
        visit.addProperty("getDgno", String.valueOf(no + 1));
        JsonArray out = new JsonArray();
        out.add(row("getdgno", String.valueOf(no + 1), "resv_info", str(visit, "dptCnm") + "現場報到完成，您的號碼為 " + (no + 1) + " 號。"));
        return ok(out);
    }

    /** WSIT01 / WSIT02: marks the patient's registrations at the place of the check-in code as checked in. */
    private static String checkIn(Map<String, String> p, String method) {
        JsonObject code = null;
        for (JsonElement e : list("checkinCodes"))
            if (str(e.getAsJsonObject(), "hiddenCode").equals(p.get("hiddenCode"))) code = e.getAsJsonObject();
        if (code == null || !str(code, "method").equals(method)) return itReply("N", "此報到條碼無效，請洽服務台。", null);
        JsonObject pat = patient(p);
        if (pat == null) return itReply("N", NO_PATIENT, null);
        JsonArray info = new JsonArray();
        String done = "", seq = "";
        boolean fresh = false;
        for (JsonElement e : code.getAsJsonArray("regs")) {
            JsonObject r = e.getAsJsonObject();
            if (!str(r, "patNumber").equals(str(pat, "patNumber"))) continue;
            fresh |= str(r, "Checktime").isEmpty();
            if (str(r, "Checktime").isEmpty()) r.addProperty("Checktime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            else done = str(r, "Checktime");
            seq = str(r, "OPDVSSQNO");
            info.add(row("SHF", str(r, "SHF"), "RGSDPTCNM", str(r, "RGSDPTCNM"), "DRCNM", str(r, "DRCNM"), "OPDVSSQNO", seq,
                    "VSSITE", str(r, "VSSITE"), "VSNO", str(r, "VSNO")));
        }
        JsonObject res = row("result", "Y", "Msg", seq + "號病人" + masked(pat) + "，報到成功，請於診間外候診。",
                "Checktime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()), "InfoTitle", str(code, "InfoTitle"), "ShowInfo", "Y");
        if (info.size() == 0) res = row("result", "N", "Msg", "您今日於此無可報到的掛號。", "Checktime", "", "InfoTitle", "", "ShowInfo", "N");
        else if (!fresh) res = row("result", "N", "Msg", "您已於 " + done.substring(8, 10) + ":" + done.substring(10, 12) + " 完成報到。",
                "Checktime", done, "InfoTitle", str(code, "InfoTitle"), "ShowInfo", "Y");
        res.add("Info", info);
        return itReply("Y", "", res);
    }

    /** The WSIT reply: its callers read the refusal text from "Message". */
    private static String itReply(String success, String message, JsonObject result) {
        JsonObject o = row("isSuccess", success, "Message", message);
        JsonArray rows = new JsonArray();
        if (result != null) rows.add(result);
        o.add("resultList", rows);
        return o.toString();
    }
}
