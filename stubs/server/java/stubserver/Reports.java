package stubserver;

import static stubserver.StubServer.answer;
import static stubserver.StubServer.num;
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
import java.util.function.Function;

/**
 * Part of the stand-in server (StubServer): the departments' weekly key-task reports and monthly reports, computed
 * from the stored records by the api.txt ops Reports.method. A department's key tasks in a period are the KeyWork
 * records whose handler (HandlerId1, else the record itself) belongs to that department and whose StartTime1..EndTime1
 * overlaps the period. A department's report of a week (DeptWeek) or month (Month) is made when its writer first asks
 * for the current one; its states: RecordState 0 being written, 1 submitted; CheckState 0 waiting for the checker,
 * 1 checked; AppealState 1 appealed (the appeal sends it back to the checker, whose re-check goes into CheckLogList).
 * KeyWorkWeek holds what the department wrote for one task in one week report (CompleteContent, PlanContent). The
 * models answered pair a report with its tasks (and, for weeks, each task's entry and last week's plan for it);
 * a month shows last month's plan (MonthPlanContent). Periods with no stored report read as an empty one.
 */
final class Reports {

    private Reports() {
    }

    // ---------------------------------------------------------------- weeks

    /** This week's report of my department (made now if there is none yet); refused when the department has no key task this week. */
    static Object thisWeek(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        String[] w = week(c.val("$today"));
        Map<String, Object> r = find(s, kind, dept(c.me), w[0]);
        if (r == null && tasks(s, dept(c.me), w[0], w[1]).isEmpty()) {
            return answer(false, "1", "本周没有重点工作");
        }
        r = r != null ? r : make(s, c, kind, c.me, w[0], w[1], true);
        if (param(c.p, "MeetingId") != null && !param(c.p, "MeetingId").isEmpty()) {
            r.put("MeetingId", param(c.p, "MeetingId"));
        }
        return Collections.singletonList(weekModel(s, r));
    }

    /** The report of the meeting's department (its starter's) for the meeting's week. */
    static Object meetingWeek(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> m = s.find("Meeting", "Id", param(c.p, "MeetingId"));
        if (m == null) {
            return answer(false, "1", "会议不存在");
        }
        Map<String, Object> u = s.find("User", "Id", str(m.get("CreateUserId")));
        String[] w = week(day(m.get("StartTime")).isEmpty() ? day(m.get("CreateTime")) : day(m.get("StartTime")));
        Map<String, Object> r = find(s, kind, dept(u), w[0]);
        r = r != null ? r : make(s, c, kind, u, w[0], w[1], true);
        r.put("MeetingId", m.get("Id"));
        return Collections.singletonList(weekModel(s, r));
    }

    /** My department's report of the week starting StartTime (none when that week had neither a report nor key tasks). */
    static Object weekByTime(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        String[] w = week(start(c));
        Map<String, Object> r = find(s, kind, dept(c.me), w[0]);
        if (r == null && tasks(s, dept(c.me), w[0], w[1]).isEmpty()) {
            return Collections.emptyList();
        }
        return Collections.singletonList(weekModel(s, r != null ? r : make(s, c, kind, c.me, w[0], w[1], false)));
    }

    static Object weekById(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> r = s.find(kind, "Id", param(c.p, "Id"));
        return r == null ? answer(false, "1", "记录不存在") : Collections.singletonList(weekModel(s, r));
    }

    /** The checked week reports (StartTime: that week, UserId: its writer), newest first, paged. */
    static Object checkedWeeks(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        return page(c, checked(s, c, kind), r -> weekModel(s, r));
    }

    /** The week reports of UserId's department that start in StartTime's month. */
    static Object weeksOfMonth(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        String dept = dept(user(s, c)), month = start(c).substring(0, 7);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : sorted(s, kind, false)) {
            if (dept.equals(str(r.get("DepartmentId"))) && day(r.get("StartTime")).startsWith(month)) {
                out.add(weekModel(s, r));
            }
        }
        return out;
    }

    /** Stores what was written for one key task in a week report (KeyWorkWeek, one per report and task). */
    static Object saveWeek(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> dw = s.find("DeptWeek", "Id", param(c.p, "DepartmentWeekId"));
        if (dw == null) {
            return answer(false, "1", "周报不存在");
        }
        Map<String, Object> e = null;
        for (Map<String, Object> w : s.db.getOrDefault(kind, Collections.emptyList())) {
            if (dw.get("Id").equals(w.get("DepartmentWeekId")) && str(w.get("KeyworkId")).equals(param(c.p, "KeyworkId"))) {
                e = w;
            }
        }
        s.save(c, kind, e, Arrays.asList("WeekCount='" + dw.get("WeekCount"), "StartTime='" + dw.get("StartTime"), "EndTime='" + dw.get("EndTime")));
        return null;
    }

    /** {Monday, Sunday, week number} of the week holding this day (numbered as the server's week list). */
    static String[] week(String day) {
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        cal.setTime(StubServer.parse(day));
        cal.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        String from = fmt(cal);
        int n = cal.get(Calendar.WEEK_OF_YEAR);
        cal.add(Calendar.DATE, 6);
        return new String[]{from, fmt(cal), String.valueOf(n)};
    }

    /** A week report with its key tasks, each with the report's entry for it and its plan from the latest earlier week. */
    static Map<String, Object> weekModel(StubServer s, Map<String, Object> r) {
        String from = day(r.get("StartTime"));
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> k : tasks(s, str(r.get("DepartmentId")), from, day(r.get("EndTime")))) {
            Map<String, Object> e = new LinkedHashMap<>(), last = null;
            for (Map<String, Object> w : s.db.getOrDefault("KeyWorkWeek", Collections.emptyList())) {
                if (!str(w.get("KeyworkId")).equals(k.get("Id"))) {
                    continue;
                }
                if (r.get("Id") != null && r.get("Id").equals(w.get("DepartmentWeekId"))) {
                    e.putAll(w);
                } else if (day(w.get("StartTime")).compareTo(from) < 0 && (last == null || day(w.get("StartTime")).compareTo(day(last.get("StartTime"))) >= 0)) {
                    last = w;
                }
            }
            if (last != null) {
                e.put("WeekPlanContent", last.get("PlanContent"));
                e.put("WeekPlanTime", last.get("UpdateTime"));
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("KeyWorkModel", k);
            item.put("WeekReportModel", e);
            list.add(item);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("DepartmentWeekReportModel", r);
        m.put("KeyWorkList", list);
        return m;
    }

    // ---------------------------------------------------------------- months

    /** The month reports (StartDate: that month, UserId: its writer, DepartmentId), newest first, paged; CanReport marks my report of this month while it is unsubmitted. This month's report of my department is made when first listed. */
    static Object monthList(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        String[] m = month(c.val("$today"));
        if (find(s, kind, dept(c.me), m[0]) == null) {
            make(s, c, kind, c.me, m[0], m[1], true);
        }
        return page(c, reports(s, c, kind), r -> {
            Map<String, Object> x = new LinkedHashMap<>(r);
            x.put("CanReport", str(r.get("ManagerId")).equals(c.me.get("Id")) && day(r.get("StartTime")).equals(m[0]) && num(r.get("RecordState")) == 0);
            return x;
        });
    }

    static Object monthById(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> r = s.find(kind, "Id", param(c.p, "Id"));
        return r == null ? answer(false, "1", "记录不存在") : monthModel(s, c, r);
    }

    /** The report of UserId's department (else mine) for the month of StartTime. */
    static Object monthByTime(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> u = user(s, c);
        String[] m = month(start(c));
        Map<String, Object> r = find(s, kind, dept(u), m[0]);
        return monthModel(s, c, r != null ? r : make(s, c, kind, u, m[0], m[1], false));
    }

    /** The checked month reports (StartTime: that month, UserId: its writer), newest first, paged. */
    static Object checkedMonths(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        return page(c, checked(s, c, kind), r -> monthModel(s, c, r));
    }

    /** The last 12 months, newest first, as the pickers show them ("yyyy年MM月"). */
    static Object months(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        List<Object> out = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 12; i++, cal.add(Calendar.MONTH, -1)) {
            out.add(Collections.singletonMap("YearMonth", new SimpleDateFormat("yyyy年MM月").format(cal.getTime())));
        }
        return out;
    }

    /** {first day, last day} of the month holding this day. */
    static String[] month(String day) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(StubServer.parse(day.substring(0, 7) + "-01"));
        String from = fmt(cal);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return new String[]{from, fmt(cal)};
    }

    /** A month report (IsCreater: written by me; MonthPlanContent: the latest earlier plan of its department) with its key tasks. */
    static Map<String, Object> monthModel(StubServer s, StubServer.Ctx c, Map<String, Object> r) {
        Map<String, Object> d = new LinkedHashMap<>(r), last = null;
        String from = day(r.get("StartTime"));
        for (Map<String, Object> x : sorted(s, "Month", false)) {
            if (str(x.get("DepartmentId")).equals(r.get("DepartmentId")) && day(x.get("StartTime")).compareTo(from) < 0 && !str(x.get("PlanContent")).isEmpty()) {
                last = x;
            }
        }
        if (last != null) {
            d.put("MonthPlanContent", last.get("PlanContent"));
            d.put("MonthPlanTime", last.get("UpdateTime"));
        }
        d.put("IsCreater", r.get("Id") != null && str(r.get("ManagerId")).equals(c.me.get("Id")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("DepartmentMonthReportModel", d);
        m.put("KeyWorkList", tasks(s, str(r.get("DepartmentId")), from, day(r.get("EndTime"))));
        return m;
    }

    // ---------------------------------------------------------------- checks and appeals (DeptWeek and Month)

    /** The checker's grade (ScoreName) and remark: the first check fills the report's check, a re-check after an appeal goes into CheckLogList. */
    @SuppressWarnings("unchecked")
    static Object check(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> r = s.find(kind, "Id", param(c.p, "Id"));
        if (r == null) {
            return answer(false, "1", "记录不存在");
        }
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("CheckerId", c.me.get("Id"));
        e.put("CheckerName", c.me.get("RealName"));
        e.put("CheckTime", c.val("$now"));
        e.put("CheckRemark", param(c.p, "CheckRemark"));
        if (num(r.get("AppealState")) == 1) {
            e.put("ScoreStr", param(c.p, "ScoreName"));
            e.put("Score", param(c.p, "ScoreName"));
            ((List<Object>) r.computeIfAbsent("CheckLogList", k -> new ArrayList<>())).add(e);
        } else {
            e.put("ScoreName", param(c.p, "ScoreName"));
            e.put("CheckScoreName", param(c.p, "ScoreName"));
            r.putAll(e);
        }
        r.put("CheckState", 1);
        r.put("CheckStateName", "已审批");
        return null;
    }

    /** The writer's appeal against the check: back to the checker's list for a re-check. */
    static Object appeal(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> r = s.find(kind, "Id", param(c.p, "Id"));
        if (r == null) {
            return answer(false, "1", "记录不存在");
        }
        r.put("AppealState", 1);
        r.put("AppealContent", param(c.p, "AppealContent"));
        r.put("AppealTime", c.val("$now"));
        r.put("CheckState", 0);
        r.put("CheckStateName", "待复审");
        return null;
    }

    // ---------------------------------------------------------------- shared

    static String day(Object time) {
        String t = str(time);
        return t.length() > 10 ? t.substring(0, 10) : t;
    }

    static String fmt(Calendar cal) {
        return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
    }

    /** The request's period start (StartTime / StartDate), else today. */
    static String start(StubServer.Ctx c) {
        String v = param(c.p, "StartTime") != null && !param(c.p, "StartTime").isEmpty() ? param(c.p, "StartTime") : param(c.p, "StartDate");
        return v == null || v.isEmpty() ? c.val("$today") : StubServer.pad(day(v));
    }

    /** The user named by UserId, else the signed-in one. */
    static Map<String, Object> user(StubServer s, StubServer.Ctx c) {
        Map<String, Object> u = s.find("User", "Id", param(c.p, "UserId"));
        return u != null ? u : c.me;
    }

    static String dept(Map<String, Object> user) {
        return str(user.get("DepartmentId"));
    }

    /** The department's key tasks (by their handler's department) whose period overlaps from..to. */
    static List<Map<String, Object>> tasks(StubServer s, String dept, String from, String to) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> k : s.db.getOrDefault("KeyWork", Collections.emptyList())) {
            Map<String, Object> h = s.find("User", "Id", str(k.get("HandlerId1")));
            String a = day(k.get("StartTime1")), b = day(k.get("EndTime1"));
            if (dept.equals(str((h != null ? h : k).get("DepartmentId"))) && a.compareTo(to) <= 0 && (b.isEmpty() || b.compareTo(from) >= 0)) {
                out.add(k);
            }
        }
        return out;
    }

    /** The department's stored report of kind starting on that day. */
    static Map<String, Object> find(StubServer s, String kind, String dept, String from) {
        for (Map<String, Object> r : s.db.getOrDefault(kind, Collections.emptyList())) {
            if (dept.equals(str(r.get("DepartmentId"))) && day(r.get("StartTime")).equals(from)) {
                return r;
            }
        }
        return null;
    }

    /** A new report of u's department for from..to written by u (stored if store, else only read). */
    static Map<String, Object> make(StubServer s, StubServer.Ctx c, String kind, Map<String, Object> u, String from, String to, boolean store) {
        Map<String, Object> r = new LinkedHashMap<>();
        if (store) {
            r.put("Id", String.valueOf(s.seq.incrementAndGet()));
            r.put("CreateTime", c.val("$now"));
            r.put("CreateUserId", c.me.get("Id"));
        }
        r.put("CompanyId", c.company);
        r.put("DepartmentId", u.get("DepartmentId"));
        r.put("ManagerId", u.get("Id"));
        r.put("ManagerName", u.get("RealName"));
        r.put("StartTime", from + " 00:00:00");
        r.put("EndTime", to + " 23:59:59");
        if (kind.equals("DeptWeek")) {
            r.put("WeekCount", Integer.parseInt(week(from)[2]));
        }
        r.put("RecordState", 0);
        r.put("CheckState", 0);
        r.put("CheckStateName", "未提交");
        r.put("AppealState", 0);
        if (store) {
            s.insert(kind, r);
        }
        return r;
    }

    /** The stored reports of kind by period start, newest first (oldest first when !desc). */
    static List<Map<String, Object>> sorted(StubServer s, String kind, boolean desc) {
        List<Map<String, Object>> l = new ArrayList<>(s.db.getOrDefault(kind, Collections.emptyList()));
        l.sort((a, b) -> (str(a.get("StartTime")) + str(a.get("CreateTime"))).compareTo(str(b.get("StartTime")) + str(b.get("CreateTime"))) * (desc ? -1 : 1));
        return l;
    }

    /** The reports passing the request's StartTime/StartDate (period start), UserId (writer) and DepartmentId, newest first. */
    static List<Map<String, Object>> reports(StubServer s, StubServer.Ctx c, String kind) {
        String from = param(c.p, "StartTime") != null ? param(c.p, "StartTime") : param(c.p, "StartDate");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : sorted(s, kind, true)) {
            if ((from == null || from.isEmpty() || day(r.get("StartTime")).equals(StubServer.pad(from)))
                    && (param(c.p, "UserId") == null || param(c.p, "UserId").isEmpty() || param(c.p, "UserId").equals(r.get("ManagerId")))
                    && (param(c.p, "DepartmentId") == null || param(c.p, "DepartmentId").isEmpty() || param(c.p, "DepartmentId").equals(r.get("DepartmentId")))) {
                out.add(r);
            }
        }
        return out;
    }

    static List<Map<String, Object>> checked(StubServer s, StubServer.Ctx c, String kind) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : reports(s, c, kind)) {
            if (num(r.get("CheckState")) == 1) {
                out.add(r);
            }
        }
        return out;
    }

    /** Page (1-based) of Rows items, each turned into its answer by f. */
    static List<Object> page(StubServer.Ctx c, List<Map<String, Object>> l, Function<Map<String, Object>, Object> f) {
        int size = (int) num(param(c.p, "Rows")), from = (Math.max(1, (int) num(param(c.p, "Page"))) - 1) * size;
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < l.size(); i++) {
            if (size <= 0 || i >= from && i < from + size) {
                out.add(f.apply(l.get(i)));
            }
        }
        return out;
    }
}
