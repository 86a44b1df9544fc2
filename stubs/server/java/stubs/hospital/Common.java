// Stand-in for the hospital web services: the common methods (WSVC01 version check, WSAPIUsage usage log).
package stubs.hospital;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

final class Common {
    static void register() {
        HospitalServer.soap("WSVC01", Common::wsvc01);
        HospitalServer.soap("WSAPIUsage", Common::apiUsage);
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
