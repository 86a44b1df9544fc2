// Stand-in for the hospital web services: the drug-bag prescription (WS180) and the inpatient bed booking
// (WS35_3157E21/E22/E23 admissions and bookings, E61 bed classes, E62/E63 contact details), on data/druginpatient.json.
package stubs.hospital;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

final class DrugInpatient {
    private static final String[] BOOKING = {"TEL", "BEDNOCLSSEQ", "DTKSECMK", "UNSEX", "LTDPT", "LTDRID", "EXTINS", "STS"};

    static void register() {
        HospitalServer.soap("WS180", DrugInpatient::ws180);
        HospitalServer.soap("WS35_3157E21", p -> admissions(p, false));
        HospitalServer.soap("WS35_3157E22", p -> admissions(p, true));
        HospitalServer.soap("WS35_3157E23", DrugInpatient::book);
        HospitalServer.soap("WS35_3157E61", DrugInpatient::bedClasses);
        HospitalServer.soap("WS35_3157E62", DrugInpatient::saveContact);
        HospitalServer.soap("WS35_3157E63", DrugInpatient::loadContact);
    }

    /** The drugs of the member's visit opdno; each runs from the visit date for its days (dys). */
    static String ws180(Map<String, String> p) throws Exception {
        JsonObject rx = find("m23Prescriptions", "hospitalID", p.get("hospitalID"), "opdno", p.get("opdno"));
        if (rx == null) return HospitalServer.fail("查無此藥袋處方資料");
        if (!HospitalServer.str(rx, "idNumber").equalsIgnoreCase(p.get("idNumber"))) return HospitalServer.fail("此藥袋非本人處方");
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");
        JsonArray rows = new JsonArray();
        for (JsonElement e : rx.getAsJsonArray("drugs")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(HospitalServer.str(rx, "visitDate")));
            d.addProperty("startdate", f.format(c.getTime()));
            c.add(Calendar.DATE, Integer.parseInt(HospitalServer.str(d, "dys")) - 1);
            d.addProperty("enddate", f.format(c.getTime()));
            rows.add(d);
        }
        return HospitalServer.ok(rows);
    }

    /** The patient's admissions at this hospital: E21 those not booked yet, E22 the booked ones with their booking. */
    static String admissions(Map<String, String> p, boolean booked) {
        JsonObject pat = HospitalServer.patient(p.get("idType"), p.get("pid"), p.get("brndat"));
        if (pat == null) return HospitalServer.fail("查無病患資料，請確認證號及出生日期");
        JsonArray rows = new JsonArray();
        for (JsonElement e : HospitalServer.list("m24Admissions")) {
            JsonObject a = e.getAsJsonObject();
            if (!HospitalServer.str(a, "LOC").equals(p.get("hospitalID")) || !HospitalServer.str(a, "CHTNO").equals(HospitalServer.str(pat, "patNumber"))) continue;
            JsonObject b = booking(a);
            if ((b != null) != booked) continue;
            JsonObject row = a.deepCopy();
            row.addProperty("NAME", HospitalServer.str(pat, "name"));
            row.addProperty("TEL", HospitalServer.str(pat, "tel"));
            row.addProperty("STS", "N");
            if (b != null) for (String k : BOOKING) row.add(k, b.get(k));
            rows.add(row);
        }
        return HospitalServer.ok(rows);
    }

    /** Books (or, while its STS is Y, changes) the bed classes of an admission, in order of choice. */
    static String book(Map<String, String> p) {
        JsonObject a = null;
        for (JsonElement e : HospitalServer.list("m24Admissions")) {
            JsonObject o = e.getAsJsonObject();
            if (HospitalServer.str(o, "LOC").equals(p.get("loc")) && HospitalServer.str(o, "CHTNO").equals(p.get("chtno"))
                    && HospitalServer.str(o, "DPT").equals(p.get("dpt")) && HospitalServer.str(o, "DRID").equals(p.get("drid"))
                    && HospitalServer.str(o, "PEADDATSEQFST").replace("/", "").equals(p.get("peaddat"))) a = o;
        }
        if (a == null) return HospitalServer.fail("查無此住院許可資料");
        String seq = p.get("bednoclsseq");
        if (seq.isEmpty()) return HospitalServer.fail("請選擇至少一種床等");
        for (int i = 0; i < seq.length(); i++)
            if (seq.indexOf(seq.charAt(i)) != i || find("m24BedClasses", "LOC", p.get("loc"), "ID", seq.substring(i, i + 1)) == null)
                return HospitalServer.fail("床等資料錯誤");
        JsonObject b = booking(a);
        if (b != null && !"Y".equals(HospitalServer.str(b, "STS"))) return HospitalServer.fail("此住院預約已排床，無法變更");
        if (b == null) {
            b = new JsonObject();
            for (String k : new String[] {"LOC", "CHTNO", "DPT", "DRID", "PEADDATSEQFST"}) b.add(k, a.get(k));
            HospitalServer.list("m24Bookings").add(b);
        }
        for (String k : BOOKING) b.addProperty(k, k.equals("STS") ? "Y" : p.get(k.toLowerCase()));
        return HospitalServer.ok(new JsonArray());
    }

    static String bedClasses(Map<String, String> p) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : HospitalServer.list("m24BedClasses"))
            if (HospitalServer.str(e.getAsJsonObject(), "LOC").equals(p.get("bfloc"))) rows.add(e);
        return rows.size() == 0 ? HospitalServer.fail("查無床等資料") : HospitalServer.ok(rows);
    }

    /** Keeps the contact details of a chart that has an admission at loc. */
    static String saveContact(Map<String, String> p) {
        if (find("m24Admissions", "LOC", p.get("loc"), "CHTNO", p.get("chtno")) == null) return HospitalServer.fail("查無此病歷資料");
        for (String k : new String[] {"tel", "adr", "ptrnm", "ptrtel"})
            if (p.getOrDefault(k, "").trim().isEmpty()) return HospitalServer.fail("聯絡資料不完整");
        JsonObject c = find("m24Contacts", "LOC", p.get("loc"), "CHTNO", p.get("chtno"));
        if (c == null) {
            c = new JsonObject();
            c.addProperty("LOC", p.get("loc"));
            c.addProperty("CHTNO", p.get("chtno"));
            HospitalServer.list("m24Contacts").add(c);
        }
        for (String[] k : new String[][] {{"TEL", "tel"}, {"CITY", "city"}, {"ADR", "adr"}, {"PTRCNM", "ptrnm"}, {"PTRLT", "ptrlt"}, {"PTRTEL", "ptrtel"}})
            c.addProperty(k[0], p.get(k[1]));
        return HospitalServer.ok(new JsonArray());
    }

    static String loadContact(Map<String, String> p) {
        JsonObject c = find("m24Contacts", "LOC", p.get("loc"), "CHTNO", p.get("chtno"));
        JsonArray rows = new JsonArray();
        if (c != null) rows.add(c);
        return HospitalServer.ok(rows);
    }

    private static JsonObject booking(JsonObject a) {
        for (JsonElement e : HospitalServer.list("m24Bookings")) {
            JsonObject b = e.getAsJsonObject();
            boolean same = true;
            for (String k : new String[] {"LOC", "CHTNO", "DPT", "DRID", "PEADDATSEQFST"}) same &= HospitalServer.str(b, k).equals(HospitalServer.str(a, k));
            if (same) return b;
        }
        return null;
    }

    /** The first row of list name whose fields k1, k2 have the values v1, v2. */
    private static JsonObject find(String name, String k1, String v1, String k2, String v2) {
        for (JsonElement e : HospitalServer.list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (HospitalServer.str(o, k1).equals(v1) && HospitalServer.str(o, k2).equals(v2)) return o;
        }
        return null;
    }
}
