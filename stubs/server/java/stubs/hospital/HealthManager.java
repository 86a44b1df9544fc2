// Stand-in for the hospital web services of the health manager (健康管理): members (WSH09N-WSH17), measurements
// (WS50, WS51N), allergies, medicines, visits, cancer screening and CT records (WS58-WS63) and lab results (WS81, also
// read by the prenatal lab pages). Data: data/healthmanager.json (keys hm*), plus what the app sends.
package stubs.hospital;

import static stubs.hospital.HospitalServer.fail;
import static stubs.hospital.HospitalServer.list;
import static stubs.hospital.HospitalServer.ok;
import static stubs.hospital.HospitalServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

final class HealthManager {
    private static final Random RANDOM = new Random();
    private static final String[] MEASURES = {"NBPd", "NBPs", "Pulse", "Weight", "BT", "Sugar", "SpO2", "BH", "BMI", "Waist", "OUri",
            "IWtr", "SugarAC", "SugarPC"};

    static void register() {
        HospitalServer.soap("WSH09N", HealthManager::logon);
        HospitalServer.soap("WSH10N", HealthManager::register);
        HospitalServer.soap("WSH11", HealthManager::verify);
        HospitalServer.soap("WSH16N", HealthManager::saveMember);
        HospitalServer.soap("WSH14", HealthManager::resetCode);
        HospitalServer.soap("WSH12", HealthManager::resetPassword);
        HospitalServer.soap("WSH13N", HealthManager::member);
        HospitalServer.soap("WSH17", HealthManager::modifyMember);
        HospitalServer.soap("WS50", HealthManager::measures);
        HospitalServer.soap("WS51N", HealthManager::saveMeasures);
        HospitalServer.soap("WS58", p -> ok(rows("hmAllergies", p.get("IdNo"), r -> true)));
        HospitalServer.soap("WS59", p -> ok(rows("hmMedicines", p.get("IdNo"), r -> !str(r, "Sourid").equals("N"))));
        HospitalServer.soap("WS59G", p -> ok(rows("hmMedicines", p.get("IdNo"), r -> !str(r, "Sourid").equals("N") && current(r, p.get("DtKd")))));
        HospitalServer.soap("WS59L", p -> ok(rows("hmMedicines", p.get("IdNo"), r -> !str(r, "Sourid").equals("N") && str(r, "DgNo").equals(p.get("DgNo")))));
        HospitalServer.soap("WS59N", p -> ok(rows("hmMedicines", p.get("IdNo"), r -> current(r, p.get("DtKd")))));
        HospitalServer.soap("WS60", HealthManager::drugPage);
        HospitalServer.soap("WS61", HealthManager::cancerScreening);
        HospitalServer.soap("WS62", HealthManager::visits);
        HospitalServer.soap("WS63", p -> ok(rows("hmCT", p.get("IdNo"), r -> true)));
        HospitalServer.soap("WS81", HealthManager::labResults);
    }

    /** The first row of the data list name whose field equals value (ignoring case), or null. */
    private static JsonObject find(String name, String field, String value) {
        for (JsonElement e : list(name))
            if (str(e.getAsJsonObject(), field).equalsIgnoreCase(value)) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray one(JsonObject row) {
        JsonArray a = new JsonArray();
        a.add(row);
        return a;
    }

    /** Copies of the rows of list name for the ID number idNo that pass the test, without the IdNo field. */
    private static JsonArray rows(String name, String idNo, Predicate<JsonObject> test) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            if (!str(r, "IdNo").equalsIgnoreCase(idNo) || !test.test(r)) continue;
            r.remove("IdNo");
            out.add(r);
        }
        return out;
    }

    private static String today(int addDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, addDays);
        return new SimpleDateFormat("yyyyMMdd").format(c.getTime());
    }

    /** Medicine kinds: "M" given within the last three months, "S" still being taken (IpDate + Days reaches today). */
    private static boolean current(JsonObject r, String kind) {
        if ("M".equals(kind)) return str(r, "IpDate").compareTo(today(-91)) >= 0;
        if (!"S".equals(kind)) return false;
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat("yyyyMMdd").parse(str(r, "IpDate")));
        } catch (java.text.ParseException e) {
            return false;
        }
        c.add(Calendar.DATE, Integer.parseInt(str(r, "Days")));
        return new SimpleDateFormat("yyyyMMdd").format(c.getTime()).compareTo(today(0)) >= 0;
    }

    /** Success with a message the app shows. */
    private static String done(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("isSuccess", "Y");
        o.addProperty("message", message);
        o.add("resultList", new JsonArray());
        return o.toString();
    }

    private static String code() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    /** WSH09N: a registered member logs on with the account (e-mail) and password. */
    static String logon(Map<String, String> p) {
        JsonObject m = find("hmMembers", "Account", p.get("Account"));
        if (m == null) return fail("此帳號尚未註冊");
        if (!str(m, "Password").equals(p.get("Password"))) return fail("帳號或密碼錯誤");
        JsonObject r = new JsonObject();
        r.addProperty("CHINESENAME", str(m, "ChineseName"));
        r.addProperty("IDENTIFYNUMBER", str(m, "IdentifyNumber"));
        r.addProperty("ISCGMHPT", str(m, "ISCGMHPT"));
        return ok(one(r));
    }

    /** WSH10N: starts a registration and issues its verification code (kept in hmPending, as if mailed). */
    static String register(Map<String, String> p) {
        String id = p.get("IdentifyNumber").toUpperCase();
        if (!p.get("Account").matches("^[A-Za-z0-9+_.-]+@(.+)$")) return fail("帳號須為 email");
        if (p.get("Password").isEmpty() || id.isEmpty() || p.get("Cnm").isEmpty() || !p.get("BrnDat").matches("\\d{8}"))
            return fail("註冊資料不完整");
        if (find("hmMembers", "Account", p.get("Account")) != null || find("hmMembers", "IdentifyNumber", id) != null)
            return fail("此帳號或身分證號已註冊");
        JsonObject pat = find("patients", "idNumber", id);
        if (pat != null && !str(pat, "birthday").equals(p.get("BrnDat"))) return fail("身分證號與生日不符");
        list("hmPending").remove(find("hmPending", "IdentifyNumber", id));
        JsonObject pend = new JsonObject();
        p.forEach((k, v) -> { if (!k.equals("authkey")) pend.addProperty(k, v); });
        pend.addProperty("IdentifyNumber", id);
        pend.addProperty("VerifyNumber", code());
        pend.addProperty("Verified", "N");
        list("hmPending").add(pend);
        JsonObject r = new JsonObject();
        r.addProperty("ISEXIT", "1");
        r.addProperty("IDENTIFYKEY", code());
        r.addProperty("IDENTIFYNUMBER", id);
        r.addProperty("CNM", p.get("Cnm"));
        r.addProperty("ENM", "");
        r.addProperty("SEX", p.get("Sex"));
        r.addProperty("BIRTHDAY", p.get("BrnDat"));
        r.addProperty("TEL", pat == null ? "" : str(pat, "tel"));
        r.addProperty("MOBILEPHONE", p.get("MobilePhone"));
        r.addProperty("ADDRESS", "");
        r.addProperty("ISCGMHPT", pat == null ? "N" : "Y");
        return ok(one(r));
    }

    /** WSH11: the code issued for the registration of this e-mail. */
    static String verify(Map<String, String> p) {
        JsonObject pend = find("hmPending", "Email", p.get("Email"));
        if (pend == null) return fail("查無註冊資料");
        if (!str(pend, "VerifyNumber").equals(p.get("VerifyNumber"))) return fail("驗證碼錯誤");
        pend.addProperty("Verified", "Y");
        return ok(new JsonArray());
    }

    /** WSH16N: a verified registration becomes a member. */
    static String saveMember(Map<String, String> p) {
        JsonObject pend = find("hmPending", "Email", p.get("Email"));
        if (pend == null || !str(pend, "Verified").equals("Y") || !str(pend, "IdentifyNumber").equalsIgnoreCase(p.get("IdentifyNumber")))
            return fail("尚未完成驗證");
        JsonObject m = new JsonObject();
        m.addProperty("Account", p.get("Email"));
        for (String k : new String[] {"Password", "IdentifyNumber", "ChineseName", "EnglishName", "Email", "Telphone", "Mobilephone", "Sex", "ISCGMHPT"})
            m.addProperty(k, p.get(k));
        m.addProperty("Birthday", p.get("Brithday"));
        list("hmMembers").add(m);
        list("hmPending").remove(pend);
        return ok(new JsonArray());
    }

    /** WSH14: issues a reset code (kept in hmResetCodes, as if mailed) to the member of this ID number and e-mail. */
    static String resetCode(Map<String, String> p) {
        JsonObject m = find("hmMembers", "IdentifyNumber", p.get("IdentifyNumber"));
        if (m == null || !str(m, "Account").equalsIgnoreCase(p.get("Email"))) return fail("查無此會員資料");
        list("hmResetCodes").remove(find("hmResetCodes", "IdentifyNumber", p.get("IdentifyNumber")));
        JsonObject c = new JsonObject();
        c.addProperty("IdentifyNumber", str(m, "IdentifyNumber"));
        c.addProperty("VerifyNumber", code());
        list("hmResetCodes").add(c);
        return ok(new JsonArray());
    }

    /** WSH12: the reset code sets the new password. */
    static String resetPassword(Map<String, String> p) {
        JsonObject c = find("hmResetCodes", "IdentifyNumber", p.get("IdentifyNumber"));
        JsonObject m = find("hmMembers", "IdentifyNumber", p.get("IdentifyNumber"));
        if (c == null || m == null || !str(m, "Account").equalsIgnoreCase(p.get("Email")) || !str(c, "VerifyNumber").equals(p.get("VerifyNumber")))
            return fail("驗證碼錯誤");
        m.addProperty("Password", p.get("NewPassword"));
        list("hmResetCodes").remove(c);
        return done("密碼已重新設定，請以新密碼登入");
    }

    /** WSH13N: the member's data. */
    static String member(Map<String, String> p) {
        JsonObject m = find("hmMembers", "IdentifyNumber", p.get("IdentifyNumber"));
        if (m == null) return fail("查無此會員資料");
        JsonObject r = new JsonObject();
        r.addProperty("ISEXIST", "Y");
        r.addProperty("IDENTIFYNUMBER", str(m, "IdentifyNumber"));
        r.addProperty("CHINESENAME", str(m, "ChineseName"));
        r.addProperty("ENGLISHNAME", str(m, "EnglishName"));
        r.addProperty("SEX", str(m, "Sex"));
        r.addProperty("BIRTHDAY", str(m, "Birthday"));
        r.addProperty("TELPHONE", str(m, "Telphone"));
        r.addProperty("MOBILEPHONE", str(m, "Mobilephone"));
        r.addProperty("EMAIL", str(m, "Email"));
        return ok(one(r));
    }

    /** WSH17: new password, contact e-mail and phones of the member. */
    static String modifyMember(Map<String, String> p) {
        JsonObject m = find("hmMembers", "IdentifyNumber", p.get("IdentifyNumber"));
        if (m == null) return fail("查無此會員資料");
        if (p.get("NewPassword").isEmpty()) return fail("請輸入密碼");
        m.addProperty("Password", p.get("NewPassword"));
        m.addProperty("Email", p.get("Email"));
        m.addProperty("Telphone", p.get("Telphone"));
        m.addProperty("Mobilephone", p.get("Mobilephone"));
        return done("會員資料已更新");
    }

    /** WS50: measurements of idno between beginDate and endDate (yyyyMMddHHmm); type "S" only those the member entered (orgtype). */
    static String measures(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list("hmMeasures")) {
            JsonObject r = e.getAsJsonObject(), o = new JsonObject();
            String at = str(r, "dat") + str(r, "tm");
            if (!str(r, "idno").equalsIgnoreCase(p.get("idno")) || at.compareTo(p.get("beginDate")) < 0 || at.compareTo(p.get("endDate")) > 0
                    || "S".equals(p.get("type")) && !str(r, "orgtype").equals(p.get("orgtype"))) continue;
            JsonObject pat = find("patients", "idNumber", p.get("idno"));
            o.addProperty("patNumber", pat == null ? "" : str(pat, "patNumber"));
            o.addProperty("dat", str(r, "dat"));
            o.addProperty("tm", str(r, "tm"));
            for (String k : MEASURES) o.addProperty(k, str(r, k));
            o.addProperty("DtSourLoc", str(r, "DtSourLoc"));
            out.add(o);
        }
        return ok(out);
    }

    /** WS51N: adds (action 1) or changes (action 2, the fields sent) the measurements of idno, keyed by dat + tm. */
    static String saveMeasures(Map<String, String> p) {
        JsonArray rows = JsonParser.parseString(p.get("vitalsigndata")).getAsJsonArray();
        for (JsonElement e : rows) {
            JsonObject in = e.getAsJsonObject();
            if (!str(in, "dat").matches("\\d{8}") || !str(in, "tm").matches("\\d{4}")) return fail("量測日期時間錯誤");
            JsonObject old = null;
            for (JsonElement x : list("hmMeasures")) {
                JsonObject r = x.getAsJsonObject();
                if (str(r, "idno").equalsIgnoreCase(p.get("idno")) && str(r, "dat").equals(str(in, "dat")) && str(r, "tm").equals(str(in, "tm"))) old = r;
            }
            boolean add = "1".equals(str(in, "action"));
            if (add == (old != null)) return fail(add ? "此時間已有量測資料" : "查無此筆量測資料");
        }
        for (JsonElement e : rows) {
            JsonObject in = e.getAsJsonObject(), r = null;
            for (JsonElement x : list("hmMeasures")) {
                JsonObject o = x.getAsJsonObject();
                if (str(o, "idno").equalsIgnoreCase(p.get("idno")) && str(o, "dat").equals(str(in, "dat")) && str(o, "tm").equals(str(in, "tm"))) r = o;
            }
            if (r == null) {
                r = new JsonObject();
                r.addProperty("idno", p.get("idno"));
                r.addProperty("dat", str(in, "dat"));
                r.addProperty("tm", str(in, "tm"));
                r.addProperty("orgtype", str(in, "orgtype"));
                r.addProperty("DtSourLoc", "自行量測");
                list("hmMeasures").add(r);
            }
            for (String k : MEASURES) if (in.has(k)) r.addProperty(k, str(in, k));
        }
        return done("量測資料已儲存");
    }

    /** WS60: the drug's page. */
    static String drugPage(Map<String, String> p) {
        JsonObject d = find("hmDrugPages", "DgNo", p.get("DgNo"));
        return d == null ? fail("查無此藥品說明") : ok(one(d));
    }

    /** WS61: cancer screenings, each with the person's birthday. */
    static String cancerScreening(Map<String, String> p) {
        JsonObject pat = find("patients", "idNumber", p.get("IdNo"));
        JsonArray out = rows("hmCancerScreening", p.get("IdNo"), r -> true);
        for (JsonElement e : out) e.getAsJsonObject().addProperty("BrnDat", pat == null ? "" : str(pat, "birthday"));
        return ok(out);
    }

    /** WS62: visits as the service sends them, Base64 of &lt;bdata&gt; with r1 (outpatient) and r3 (dental) rows. */
    static String visits(Map<String, String> p) {
        JsonArray v = rows("hmVisits", p.get("IdNo"), r -> true);
        if (v.size() == 0) return ok(v);
        StringBuilder x = new StringBuilder("<bdata>");
        for (JsonElement e : v) {
            JsonObject r = e.getAsJsonObject();
            String t = "r" + str(r, "kind");
            x.append('<').append(t).append("><").append(t).append(".4>").append(str(r, "hospital")).append("</").append(t).append(".4><")
                    .append(t).append(".5>").append(str(r, "date")).append("</").append(t).append(".5><").append(t).append(".9>")
                    .append(str(r, "diagnosis")).append("</").append(t).append(".9></").append(t).append('>');
        }
        JsonObject r = new JsonObject();
        r.addProperty("ChtXML", Base64.getEncoder().encodeToString(x.append("</bdata>").toString().getBytes(StandardCharsets.UTF_8)));
        return ok(one(r));
    }

    /**
     * WS81: lab results of idNumbe. labit "Trans": the trend of the kind dptKd (CRE, HBA1C); "&lt;kind&gt;APP": all of that
     * kind (OBSAPP: prenatal); "APP&lt;code&gt;": those of one lab item.
     */
    static String labResults(Map<String, String> p) {
        String l = p.get("labit");
        return ok(rows("hmLabResults", p.get("idNumbe"), r -> l.equals("Trans") ? str(r, "kind").equals(p.get("dptKd"))
                : l.startsWith("APP") ? str(r, "labit").equals(l.substring(3)) : l.equals(str(r, "kind") + "APP")));
    }
}
