package stubserver;

import static stubserver.StubServer.get;
import static stubserver.StubServer.num;
import static stubserver.StubServer.pad;
import static stubserver.StubServer.param;
import static stubserver.StubServer.str;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Part of the stand-in server (StubServer): the statistics screens' figures, computed from the stored records by the
 * api.txt ops Figures.method. Per user and month / year: attendance days (days with a check-in Daka or an approved
 * make-up), missed check-in slots (StubServer.slots), approved leave requests (DayOff), make-up requests, sign-ins at
 * customers (Visit, with or without a visit), daily reports (Daily: count, ratings WorkRating 0-4, costs), trip days (the
 * days of registered business trips, Trip, else the reports' TripState 2 = a day / 1 = half a day) and key tasks (KeyWork
 * handled, by kind, passed); per department the sums over its people and sub-departments; per sewage station its water
 * checks (WaterCheck): today, this week, and how many of the week's met the outlet limits, with the latest check's values,
 * removal rates and ratings; and its run parameters from its state and its controller.
 */
final class Figures {
    /** Outlet limits (mg/L) a water check must keep to (GB 18918-2002 class 1 B). */
    static final Map<String, Double> LIMITS = new LinkedHashMap<>();

    static {
        LIMITS.put("COD", 60.0);
        LIMITS.put("NH3N", 8.0);
        LIMITS.put("TN", 20.0);
        LIMITS.put("TP", 1.0);
        LIMITS.put("SS", 20.0);
    }

    private Figures() {
    }

    // ---------------------------------------------------------------- ops

    /** My attendance of Year/Month: missed slots, approved leave requests, the days missed (State 1) or on leave (2). */
    static Object myMonth(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Calendar cal = Calendar.getInstance();
        cal.set((int) num(param(c.p, "Year")), (int) num(param(c.p, "Month")) - 1, 1);
        List<Map<String, Object>> off = leaves(s, str(c.me.get("Id")), day(cal).substring(0, 7));
        List<Object> days = new ArrayList<>();
        int missed = 0;
        for (int n = cal.getActualMaximum(Calendar.DAY_OF_MONTH); n > 0; n--, cal.add(Calendar.DATE, 1)) {
            String d = day(cal);
            int miss = missed(s, c, d);
            boolean leave = false;
            for (Map<String, Object> l : off) {
                leave |= overlaps(l, d);
            }
            missed += miss;
            if (leave || miss > 0) {
                days.add(map("Date", d, "State", leave ? 2 : 1));
            }
        }
        return map("MissDakaCount", missed, "day_off_count", off.size(), "ReturnList", days);
    }

    /** A user's (userId, else mine) month year/month: attendance days, leave, make-ups, missed slots and sign-ins at customers. */
    static Object signMonth(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> u = user(s, c);
        String id = str(u.get("Id")), ym = period(c);
        int buka = 0, visits = 0, visited = 0, missed = 0;
        for (Map<String, Object> d : mine(s, "Daka", id)) {
            buka += str(d.get("Replace")).equals("true") && day(d.get("DakaTime")).startsWith(ym) ? 1 : 0;
        }
        for (Map<String, Object> v : mine(s, "Visit", id)) {
            if (day(v.get("CreateTime")).startsWith(ym)) {
                visits++;
                visited += str(v.get("IsVisitState")).equals("1") ? 1 : 0;
            }
        }
        StubServer.Ctx as = s.new Ctx(u, c.company, c.p);
        Calendar cal = Calendar.getInstance();
        cal.setTime(StubServer.parse(ym + "-01"));
        for (int n = cal.getActualMaximum(Calendar.DAY_OF_MONTH); n > 0; n--, cal.add(Calendar.DATE, 1)) {
            missed += missed(s, as, day(cal));
        }
        return map("Count", workDays(s, id, ym).size(), "DayOffCount", leaves(s, id, ym).size(), "buka_count", buka,
                "miss_daka_count", missed, "visit_all_count", visits, "visit_count", visited, "not_visit_count", visits - visited);
    }

    /** Daily reports of year/month per user (userId, else everyone): count, average rating and the count of each rating. */
    static Object dailyTable(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : users(s, c)) {
            Map<String, Object> r = ratings(daily(s, str(u.get("Id")), period(c)));
            r.put("UserId", u.get("Id"));
            r.put("UserName", u.get("RealName"));
            out.add(r);
        }
        return out;
    }

    /** One user's year, month by month: attendance days, trip days, costs, ratings and key tasks by kind. */
    static Object yearReport(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        String id = str(user(s, c).get("Id"));
        List<Object> out = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            String ym = param(c.p, "year") + String.format("-%02d", m);
            List<Map<String, Object>> daily = daily(s, id, ym);
            Map<String, Object> r = ratings(daily);
            r.put("MonthEffectDayCount", workDays(s, id, ym).size());
            r.put("EffectTripDay", str(trips(s, id, ym)));
            r.put("AllCost", str(cost(daily)));
            List<Map<String, Object>> tasks = new ArrayList<>();
            for (Map<String, Object> t : s.db.getOrDefault("KeyWork", Collections.emptyList())) {
                Object at = get(t, "EndTime1") != null ? get(t, "EndTime1") : t.get("CreateTime");
                if (id.equals(str(t.get("HandlerId1"))) && day(at).startsWith(ym)) {
                    tasks.add(t);
                }
            }
            tasks(r, "Zd", tasks, "WorkTypeId1", "wt1");
            tasks(r, "Yb", tasks, "WorkTypeId1", "wt2");
            tasks(r, "Qt", tasks, "WorkTypeId1", "wt4");
            tasks(r, "Zb", tasks, "WorkValue", null);
            out.add(r);
        }
        return out;
    }

    /** Every user (or userId) with the work days, trip days and costs of year-month and of the year. */
    static Object people(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        List<Object> out = new ArrayList<>();
        String year = param(c.p, "year");
        for (Map<String, Object> u : users(s, c)) {
            String id = str(u.get("Id"));
            Map<String, Object> r = new LinkedHashMap<>(u);
            List<Map<String, Object>> month = daily(s, id, period(c)), all = daily(s, id, year);
            r.put("searchTime", param(c.p, "searchTime"));
            r.put("monthAllDay", workDays(s, id, period(c)).size());
            r.put("monthEffectDayCount", str(trips(s, id, period(c))));
            r.put("monthAllCost", str(cost(month)));
            r.put("yearAllDay", workDays(s, id, year).size());
            r.put("yearEffectDayCount", str(trips(s, id, year)));
            r.put("yearAllCost", str(cost(all)));
            out.add(r);
        }
        return out;
    }

    /** The top departments (or the sub-departments of departmentId) with their people's work days, trip days and costs. */
    static Object departments(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        String parent = param(c.p, "departmentId"), ym = period(c);
        List<Map<String, Object>> all = s.db.getOrDefault("Department", Collections.emptyList());
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : all) {
            String p = str(d.get("ParentId"));
            if (!ours(c, d) || !(parent == null || parent.isEmpty() ? p.isEmpty() || p.equals("0") : p.equals(parent))) {
                continue;
            }
            List<String> ids = new ArrayList<>(Collections.singletonList(str(d.get("Id"))));
            for (int i = 0; i < ids.size(); i++) { // the department and all below it
                for (Map<String, Object> x : all) {
                    if (str(x.get("ParentId")).equals(ids.get(i))) {
                        ids.add(str(x.get("Id")));
                    }
                }
            }
            int people = 0, days = 0;
            double trips = 0, cost = 0;
            for (Map<String, Object> u : s.db.getOrDefault("User", Collections.emptyList())) {
                if (ids.contains(str(u.get("DepartmentId")))) {
                    List<Map<String, Object>> daily = daily(s, str(u.get("Id")), ym);
                    people++;
                    days += workDays(s, str(u.get("Id")), ym).size();
                    trips += trips(s, str(u.get("Id")), ym);
                    cost += cost(daily);
                }
            }
            out.add(map("DepartmentId", d.get("Id"), "DepartmentName", StubServer.name(d), "allUser", people,
                    "effectDay", days, "tripDay", str(trips), "tripCost", str(cost)));
        }
        return out;
    }

    /** The company's sewage stations (name containing key), paged by Page/Rows, with their water-check figures. */
    static Object waterList(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        String key = param(c.p, "key");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> st : s.db.getOrDefault("Station", Collections.emptyList())) {
            if (ours(c, st) && (key == null || str(st.get("Name")).contains(key))) {
                out.add(water(s, c, st));
            }
        }
        int size = (int) num(param(c.p, "Rows")), from = Math.max(0, ((int) num(param(c.p, "Page")) - 1) * size);
        return size <= 0 ? out : out.subList(Math.min(from, out.size()), Math.min(from + size, out.size()));
    }

    /**
     * Each station's run parameters from its own records: its state (RecodeState), channel 01 (ball valve, lift pump) and 02
     * (air pump, spare pump) of its controller (the Elec named by ElectronicEquipmentNo) as last switched, and the day's
     * power use of both channels (Power W x WorkTime h, in kWh).
     */
    static Object runParameters(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> st : s.filter(c, kind, opt, true)) {
            Map<String, Object> r = new LinkedHashMap<>(st), e = s.find("Elec", "Id", str(st.get("ElectronicEquipmentNo")));
            r.put("WorkStateName", s.look(st, "RecodeStateName", true));
            if (e != null) {
                Object one = s.look(e, "ChannelStateName", true), two = s.look(e, "ChannelStateName2", true);
                r.putAll(map("BallWorkStateName", one, "YTJPumpWorkStateName", one, "PumpWorkStateName", two, "SpareWorkStateName", two,
                        "PowerTotal", String.format(java.util.Locale.ROOT, "%.2f", (num(e.get("Power")) * num(e.get("WorkTime")) + num(e.get("Power2")) * num(e.get("WorkTime2"))) / 1000)));
            }
            out.add(r);
        }
        return out;
    }

    /** One station's water-check figures (EquipmentNo: the station's name, as the statistics list hands it on, or number). */
    static Object waterInfo(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        String no = param(c.p, "EquipmentNo");
        Map<String, Object> st = s.find("Station", "Name", no);
        st = st != null ? st : s.find("Station", "EquipmentNo", no);
        return water(s, c, st != null ? st : map("Name", no));
    }

    // ---------------------------------------------------------------- figures

    static Map<String, Object> water(StubServer s, StubServer.Ctx c, Map<String, Object> st) {
        String today = c.val("$today"), from = c.val("$wstart"), to = c.val("$wend");
        int days = 0, week = 0, ok = 0;
        Map<String, Object> last = null;
        for (Map<String, Object> w : s.db.getOrDefault("WaterCheck", Collections.emptyList())) {
            String no = str(w.get("EquipmentNo")), d = day(w.get("CreateTime"));
            if (!no.equals(str(st.get("Name"))) && !no.equals(str(st.get("EquipmentNo")))) {
                continue;
            }
            last = w;
            days += d.equals(today) ? 1 : 0;
            if (d.compareTo(from) >= 0 && d.compareTo(to) <= 0) {
                week++;
                boolean fine = true;
                for (String k : LIMITS.keySet()) {
                    fine &= !met(w, k).equals("超标");
                }
                ok += fine ? 1 : 0;
            }
        }
        Map<String, Object> r = map("Id", st.get("Id"), "Name", st.get("Name"), "EquipmentType", st.get("EquipmentTypeId"),
                "DayCount", days, "WeekCount", week, "StandardCount", ok, "NoStandardCount", week - ok,
                "CreateTime", last == null ? null : last.get("CreateTime"));
        for (String k : last == null ? Collections.<String>emptySet() : LIMITS.keySet()) { // the latest check's values
            String in = str(last.get(k)), out = str(last.get(k + "WaterOut"));
            r.put(k, in);
            r.put(k + "WaterOut", out);
            r.put(k + "mrr", in.isEmpty() || out.isEmpty() || num(in) <= 0 ? null : String.format("%.1f%%", (num(in) - num(out)) * 100 / num(in)));
            r.put(k + "PYName", met(last, k).isEmpty() ? null : met(last, k));
        }
        return r;
    }

    /** "达标" when the check's outlet value of measure k keeps to its limit, "超标" when not, "" when not measured. */
    static String met(Map<String, Object> check, String k) {
        String out = str(check.get(k + "WaterOut")).trim();
        return out.isEmpty() ? "" : num(out) <= LIMITS.get(k) ? "达标" : "超标";
    }

    /** Count0..Count4 (reports rated 0..4), AllCount and AverageDayWorkRating (of the rated ones, one decimal). */
    static Map<String, Object> ratings(List<Map<String, Object>> daily) {
        int[] n = new int[5];
        int rated = 0, sum = 0;
        for (Map<String, Object> d : daily) {
            String w = str(d.get("WorkRating"));
            if (w.matches("[0-4]")) {
                n[w.charAt(0) - '0']++;
                sum += w.charAt(0) - '0';
                rated++;
            }
        }
        Map<String, Object> r = new LinkedHashMap<>();
        for (int k = 0; k < 5; k++) {
            r.put("Count" + k, n[k]);
        }
        r.put("AllCount", daily.size());
        r.put("AverageDayWorkRating", rated == 0 ? "0" : str(Math.round(sum * 10.0 / rated) / 10.0));
        return r;
    }

    /** Prefix+CountTotal, CountComplete (passed, WorkState 3) and CountCompleteRate (%) of the tasks whose field is value (or set). */
    static void tasks(Map<String, Object> r, String prefix, List<Map<String, Object>> tasks, String field, String value) {
        int total = 0, done = 0;
        for (Map<String, Object> t : tasks) {
            String v = str(get(t, field));
            if (value == null ? !v.isEmpty() : v.equals(value)) {
                total++;
                done += str(t.get("WorkState")).equals("3") ? 1 : 0;
            }
        }
        r.put(prefix + "TaskCountTotal", total);
        r.put(prefix + "TaskCountComplete", done);
        r.put(prefix + "TaskCountCompleteRate", total == 0 ? "0" : str((double) Math.round(done * 100.0 / total)));
    }

    /** Days of period (yyyy or yyyy-MM) the user checked in on, or was granted a make-up for. */
    static TreeSet<String> workDays(StubServer s, String user, String period) {
        TreeSet<String> out = new TreeSet<>();
        for (Map<String, Object> d : mine(s, "Daka", user)) {
            boolean makeUp = str(d.get("Replace")).equals("true");
            String day = day(makeUp ? d.get("DakaTime") : d.get("CreateTime"));
            if ((!makeUp || str(d.get("ReplaceState")).equals("1")) && day.startsWith(period)) {
                out.add(day);
            }
        }
        return out;
    }

    /** The user's approved leave requests overlapping the period (yyyy, yyyy-MM or a day). */
    static List<Map<String, Object>> leaves(StubServer s, String user, String period) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> l : mine(s, "DayOff", user)) {
            if (str(l.get("FlowPassState")).equals("1") && overlaps(l, period)) {
                out.add(l);
            }
        }
        return out;
    }

    static boolean overlaps(Map<String, Object> leave, String period) {
        return str(leave.get("BeginTime")).compareTo(period + "~") < 0 && str(leave.get("EndTime")).compareTo(period) >= 0;
    }

    /** The missed check-in slots of the context's user on that day. */
    static int missed(StubServer s, StubServer.Ctx c, String day) {
        int n = 0;
        for (Map<String, Object> t : s.slots(c, day)) {
            n += t.get("State").equals(0) ? 1 : 0;
        }
        return n;
    }

    /** The user's daily reports of the period, by report date. */
    static List<Map<String, Object>> daily(StubServer s, String user, String period) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> d : mine(s, "Daily", user)) {
            if (day(get(d, "ReportDate") != null ? get(d, "ReportDate") : d.get("CreateTime")).startsWith(period)) {
                out.add(d);
            }
        }
        return out;
    }

    /**
     * The user's trip days of the period: each day of a registered business trip (Trip, not cancelled) counts whole, any other
     * day as its daily report was rated (TripState 2 a whole day, 1 half a day).
     */
    static double trips(StubServer s, String user, String period) {
        TreeSet<String> days = new TreeSet<>();
        for (Map<String, Object> t : mine(s, "Trip", user)) {
            if (str(t.get("IsCancel")).equals("true") || day(get(t, "StartTime")).isEmpty()) {
                continue;
            }
            Calendar cal = Calendar.getInstance();
            cal.setTime(StubServer.parse(day(get(t, "StartTime"))));
            for (String d = day(cal), end = day(get(t, "EndTime")); d.compareTo(end) <= 0 && d.compareTo(period + "~") < 0; cal.add(Calendar.DATE, 1), d = day(cal)) {
                if (d.startsWith(period)) {
                    days.add(d);
                }
            }
        }
        double n = days.size();
        for (Map<String, Object> d : daily(s, user, period)) {
            n += days.contains(day(get(d, "ReportDate") != null ? get(d, "ReportDate") : d.get("CreateTime"))) ? 0 : num(d.get("TripState")) / 2;
        }
        return n;
    }

    /** The reports' costs: stay, travel, meals and other. */
    static double cost(List<Map<String, Object>> daily) {
        double n = 0;
        for (Map<String, Object> d : daily) {
            for (String k : Arrays.asList("StayCost", "TripCost", "EatCost", "OtherCost")) {
                n += num(d.get(k));
            }
        }
        return n;
    }

    // ---------------------------------------------------------------- helpers

    static List<Map<String, Object>> mine(StubServer s, String kind, String user) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : s.db.getOrDefault(kind, Collections.emptyList())) {
            if (user.equals(str(r.get("CreateUserId")))) {
                out.add(r);
            }
        }
        return out;
    }

    /** Whether the record belongs to the request's company. */
    static boolean ours(StubServer.Ctx c, Map<String, Object> r) {
        return c.company == null || r.get("CompanyId") == null || c.company.equals(str(r.get("CompanyId")));
    }

    /** The company's users, or the one named by userId. */
    static List<Map<String, Object>> users(StubServer s, StubServer.Ctx c) {
        String id = param(c.p, "userId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : s.db.getOrDefault("User", Collections.emptyList())) {
            if (ours(c, u) && (id == null || id.isEmpty() || id.equals(u.get("Id")))) {
                out.add(u);
            }
        }
        return out;
    }

    /** The user named by userId, else the signed-in one. */
    static Map<String, Object> user(StubServer s, StubServer.Ctx c) {
        String id = param(c.p, "userId");
        Map<String, Object> u = id == null || id.isEmpty() ? null : s.find("User", "Id", id);
        return u != null ? u : c.me;
    }

    /** The request's year, or year-month when it names a month. */
    static String period(StubServer.Ctx c) {
        String y = param(c.p, "year"), m = param(c.p, "month");
        return m == null || m.isEmpty() ? y : y + "-" + (m.length() == 1 ? "0" : "") + m;
    }

    /** The day (yyyy-MM-dd) of a time or date value, "" for none. */
    static String day(Object v) {
        return v instanceof Calendar ? new SimpleDateFormat("yyyy-MM-dd").format(((Calendar) v).getTime())
                : pad(str(v).replace('T', ' ').split(" ")[0]);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }
}
