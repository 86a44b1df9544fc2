// Stand-in for the hospital web services: the common methods (WSVC01 version check, WSAPIUsage usage log, WS143 hospital
// notices, WS64 / WS65 app rating, WS59C verify before a function).
package stubs.hospital;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

final class Common {
    static void register() {
        HospitalServer.soap("WSVC01", Common::wsvc01);
        HospitalServer.soap("WSAPIUsage", Common::apiUsage);
        HospitalServer.soap("WS143", Common::ws143);
        HospitalServer.soap("WS64", Common::ws64);
        HospitalServer.soap("WS65", Common::ws65);
        HospitalServer.soap("WS59C", Common::ws59c);
    }

    /** The notices (NM) of data.common_notices for the hospital and notice kind (num). */
    static String ws143(Map<String, String> p) {
        String h = p.get("hospitalID");
        JsonArray rows = new JsonArray();
        for (JsonElement e : HospitalServer.list("common_notices")) {
            JsonObject n = e.getAsJsonObject();
            if (!HospitalServer.str(n, "hospitalID").equals(h) || !HospitalServer.str(n, "num").equals(p.get("num"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("NM", HospitalServer.str(n, "NM"));
            rows.add(row);
        }
        return HospitalServer.ok(rows);
    }

    /** Keeps a rating (score 1-5 of kind Kd, from a member IdNo or a device) in data.common_ratings. */
    static String ws64(Map<String, String> p) {
        if (!p.get("Score").matches("[1-5]")) return HospitalServer.fail("評分須為 1 至 5 顆星");
        if (p.get("IdNo").isEmpty() && p.get("DeviceId").isEmpty()) return HospitalServer.fail("缺少評分者");
        JsonObject row = new JsonObject();
        for (String k : new String[] {"IdNo", "DeviceId", "Kd", "Score"}) row.addProperty(k, p.get(k));
        HospitalServer.list("common_ratings").add(row);
        return HospitalServer.ok(new JsonArray());
    }

    /** Whether data.common_ratings holds a rating of kind Kd by the member IdNo or the device (HaveDt "Y" or "N"). */
    static String ws65(Map<String, String> p) {
        String have = "N";
        for (JsonElement e : HospitalServer.list("common_ratings")) {
            JsonObject r = e.getAsJsonObject();
            if (HospitalServer.str(r, "Kd").equals(p.get("Kd")) && (!p.get("IdNo").isEmpty() && HospitalServer.str(r, "IdNo").equalsIgnoreCase(p.get("IdNo"))
                    || !p.get("DeviceId").isEmpty() && HospitalServer.str(r, "DeviceId").equals(p.get("DeviceId")))) have = "Y";
        }
        JsonObject o = new JsonObject();
        o.addProperty("IsSuccess", "Y");
        o.addProperty("message", "");
        o.addProperty("HaveDt", have);
        return o.toString();
    }

    /** Whether IdNo may use the function of kind QKd: data.common_verify lists per kind who may, and what the others are told. */
    static String ws59c(Map<String, String> p) {
        for (JsonElement e : HospitalServer.list("common_verify")) {
            JsonObject v = e.getAsJsonObject();
            if (!HospitalServer.str(v, "QKd").equals(p.get("QKd"))) continue;
            boolean may = v.getAsJsonArray("IdNos").contains(new JsonPrimitive(p.get("IdNo").toUpperCase()));
            JsonObject row = new JsonObject();
            row.addProperty("VerifyResult", may ? "Y" : "N");
            row.addProperty("ShowMsg", may ? "" : HospitalServer.str(v, "ShowMsg"));
            JsonArray rows = new JsonArray();
            rows.add(row);
            return HospitalServer.ok(rows);
        }
        return HospitalServer.fail("查詢類別錯誤");
    }

    /** Latest version of the app (AppId, SysId) in data.appVersions; forced if any newer version than the caller's is. */
    static String wsvc01(Map<String, String> p) {
        int mine;
        try {
            mine = Integer.parseInt(p.get("version").trim());
        } catch (RuntimeException e) {
            return HospitalServer.fail("版本號碼錯誤");
        }
        JsonObject latest = null;
        boolean forced = false;
        for (JsonElement e : HospitalServer.list("appVersions")) {
            JsonObject v = e.getAsJsonObject();
            if (!HospitalServer.str(v, "AppId").equals(p.get("AppId")) || !HospitalServer.str(v, "SysId").equals(p.get("SysId"))) continue;
            int no = v.get("VerNo").getAsInt();
            forced |= no > mine && "Y".equals(HospitalServer.str(v, "Forced"));
            if (latest == null || no > latest.get("VerNo").getAsInt()) latest = v;
        }
        if (latest == null) return HospitalServer.fail("查無此 APP 版本資料");
        boolean upd = mine < latest.get("VerNo").getAsInt();
        JsonObject row = new JsonObject();
        row.addProperty("VerNo", HospitalServer.str(latest, "VerNo"));
        row.addProperty("UpdMk", upd ? "Y" : "N");
        row.addProperty("CtlMk", upd && forced ? "Y" : "N");
        row.addProperty("URL", HospitalServer.str(latest, "URL"));
        JsonArray rows = new JsonArray();
        rows.add(row);
        return HospitalServer.ok(rows);
    }

    /** Keeps the usage row (all parameters but authKey, and the time it came) in data.apiUsage. */
    static String apiUsage(Map<String, String> p) {
        JsonObject row = new JsonObject();
        p.forEach((k, v) -> { if (!k.equals("authKey")) row.addProperty(k, v); });
        row.addProperty("RCVTM", new SimpleDateFormat("yyyyMMddHHmmss").format(Calendar.getInstance().getTime()));
        HospitalServer.list("apiUsage").add(row);
        return HospitalServer.ok(new JsonArray());
    }
}
