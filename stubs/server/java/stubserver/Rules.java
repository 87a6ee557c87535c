/*
 * Part of the stand-in server (stubs/server): the answers of api.txt rows that are decided from the records rather than
 * stored or listed as they are: whether a day's daily report may still be written, whether an event form asks for a
 * handling time, whether a project's progress may be changed, the grids and stations nearest to a position, the post
 * stations the user visited on a day, a day's attendance result, a person's detail with their uploaded pictures, the
 * photos of each safety meeting plan, the check-ins a daily report carries, the plan written for a daily report's day,
 * the work messages an approval flow sends (to the approver when something is submitted, to the applicant when it is
 * decided), a day's event count against the quota, the events to handle today or at all, the punish list an event
 * audit opens, an event's address, and the counts of the buckets at the driver's stations.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Rules {
    private Rules() {
    }

    /** A day's daily report is written once: CanIWrite is false (with the reason in Msg) when the user has one for SearchTime. */
    static Object canWrite(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        String day = StubServer.param(c.p, "SearchTime");
        day = StubServer.pad(day == null || day.isEmpty() ? c.val("$today") : day);
        boolean written = false;
        for (Map<String, Object> r : s.db.getOrDefault(kind, Collections.emptyList())) {
            written |= c.val("$me").equals(r.get("CreateUserId")) && StubServer.str(StubServer.get(r, "ReportDate")).startsWith(day);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("CanIWrite", !written);
        m.put("Msg", written ? "该日日报已填写，不能重复填写" : "");
        return m;
    }

    /** The inspection forms (FormType 2, 3) carry an expected handling time: it must be set when the company has time slots to pick. */
    static Object handleTime(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        String form = StubServer.str(StubServer.param(c.p, "FormType"));
        boolean need = (form.equals("2") || form.equals("3")) && !s.filter(c, kind, opt, true).isEmpty();
        return Collections.singletonMap("IsNeedSetting", need ? 1 : 0);
    }

    /** Today's events of UserId (AlreadyCount) and how many he still has to report to reach the row's daily quota= (NeedCount). */
    static Object dayEvents(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        int quota = (int) StubServer.num(c.val(StubServer.opt(opt, "quota", "'0")));
        opt.add("CreateTime=$today*");
        int done = s.filter(c, kind, opt, true).size();
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("AlreadyCount", done);
        m.put("NeedCount", Math.max(0, quota - done));
        return m;
    }

    /**
     * The events to handle (the row's filters), only those reported today when IsToday is 1 (the today tab), paged by
     * Page/PageSize; HandlCountstr and DayCountstr count all of them and today's, whichever tab asks.
     */
    static Object handleList(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        List<Map<String, Object>> all = s.filter(c, kind, opt, true), today = new ArrayList<>();
        for (Map<String, Object> r : all) {
            if (StubServer.str(r.get("CreateTime")).startsWith(c.val("$today"))) {
                today.add(r);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("List", page(c, "1".equals(StubServer.param(c.p, "IsToday")) ? today : all));
        m.put("HandlCountstr", all.size());
        m.put("DayCountstr", today.size());
        return m;
    }

    /**
     * As set (the audit's decision and the row's work messages). An audit that sends the handling back (IsOk 2) answers
     * the punish list the auditor decides on (IsAuto 0): the cleaner on duty (DutyId) and the handler (HandlerId), each
     * with the penalty of the problem type found (ProblemTypeId1, an EventType's PunishAmount; else the company's
     * EventPunishAmount) and the audit's remark.
     */
    @SuppressWarnings("unchecked")
    static Object checkEvent(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> done = (Map<String, Object>) set(s, c, kind, opt);
        Map<String, Object> e = s.find(kind, "Id", StubServer.param(c.p, "EventId"));
        if (!"2".equals(StubServer.param(c.p, "IsOk")) || e == null || !Boolean.TRUE.equals(done.get("result"))) {
            return done;
        }
        Map<String, Object> type = s.find("EventType", "Id", StubServer.str(e.get("ProblemTypeId1")));
        Map<String, Object> company = s.find("Company", "Id", c.company);
        Object amount = type != null ? type.get("PunishAmount") : company == null ? null : company.get("EventPunishAmount");
        List<Map<String, Object>> list = new ArrayList<>();
        for (String who : new String[]{"DutyId", "HandlerId"}) {
            Map<String, Object> u = s.find("User", "Id", StubServer.str(e.get(who)));
            if (u != null && list.stream().noneMatch(x -> x.get("UserName").equals(u.get("RealName")))) {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("UserName", u.get("RealName"));
                x.put("Amount", amount);
                x.put("Remark", e.get("CheckRemark"));
                list.add(x);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("IsAuto", 0);
        m.put("List", list);
        return m;
    }

    /**
     * As add, for an event reported at Lat/Lng: it keeps the place as GpsAddress, made of the company's province, city,
     * county and its town nearest to the place (Company ChildList) and the grid (GridId, else the company's nearest).
     */
    @SuppressWarnings("unchecked")
    static Object addEvent(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        double lat = StubServer.num(StubServer.param(c.p, "Lat")), lng = StubServer.num(StubServer.param(c.p, "Lng"));
        Map<String, Object> company = s.find("Company", "Id", c.company), grid = s.find("Grid", "Id", StubServer.param(c.p, "GridId"));
        StringBuilder a = new StringBuilder();
        List<Map<String, Object>> towns = new ArrayList<>(), grids = new ArrayList<>();
        if (company != null) {
            for (String k : new String[]{"ProviceName", "CityName", "CountyName"}) {
                a.append(StubServer.str(company.get(k)));
            }
            if (company.get("ChildList") instanceof List) {
                towns.addAll((List<Map<String, Object>>) company.get("ChildList"));
            }
        }
        for (Map<String, Object> g : s.db.getOrDefault("Grid", Collections.emptyList())) {
            if (StubServer.str(g.get("CompanyId")).equals(c.company)) {
                grids.add(g);
            }
        }
        towns.sort(Comparator.comparingDouble(t -> km(lat, lng, t)));
        grids.sort(Comparator.comparingDouble(g -> km(lat, lng, g)));
        grid = grid != null ? grid : grids.isEmpty() ? null : grids.get(0);
        a.append(towns.isEmpty() ? "" : StubServer.str(towns.get(0).get("AreaName"))).append(grid == null ? "" : StubServer.str(grid.get("GridName")));
        c.p.putIfAbsent("GpsAddress", a.toString());
        return add(s, c, kind, opt);
    }

    /** The page Page (PageIndex) of Rows (PageSize) records, all of them when no size is asked. */
    static <T> List<T> page(StubServer.Ctx c, List<T> l) {
        String page = StubServer.param(c.p, "Page") != null ? StubServer.param(c.p, "Page") : StubServer.param(c.p, "PageIndex");
        String rows = StubServer.param(c.p, "Rows") != null ? StubServer.param(c.p, "Rows") : StubServer.param(c.p, "PageSize");
        int size = (int) StubServer.num(rows), from = Math.min(l.size(), Math.max(0, (int) StubServer.num(page) - 1) * size);
        return page == null || size <= 0 ? l : l.subList(from, Math.min(l.size(), from + size));
    }

    /** IsCan "0" (the reason in MessageContent) while a progress change of the project waits for its check (IsShowCheck 1), else "1". */
    static Object canChange(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> p = s.find(kind, "Id", StubServer.param(c.p, "Id"));
        if (p == null) {
            return StubServer.answer(false, "1", "项目不存在");
        }
        boolean pending = "1".equals(StubServer.str(p.get("IsShowCheck")));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("IsCan", pending ? "0" : "1");
        m.put("MessageContent", pending ? "该项目的进展变更正在审核中，审核后才能再次变更" : "");
        return m;
    }

    /** Kilometres from lat/lng to the record's Lat/Lng (flat-earth approximation, good for a town). */
    static double km(double lat, double lng, Map<String, Object> r) {
        double dy = (StubServer.num(StubServer.get(r, "Lat")) - lat) * 111.2;
        double dx = (StubServer.num(StubServer.get(r, "Lng")) - lng) * 111.2 * Math.cos(Math.toRadians(lat));
        return Math.sqrt(dx * dx + dy * dy);
    }

    /** The company's grids, the one nearest to Lat/Lng (the one the place lies in) first. */
    static Object gridsByGps(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        double lat = StubServer.num(StubServer.param(c.p, "Lat")), lng = StubServer.num(StubServer.param(c.p, "Lng"));
        List<Map<String, Object>> l = s.filter(c, kind, opt, true);
        l.sort(Comparator.comparingDouble(g -> km(lat, lng, g)));
        return l;
    }

    /** The row's stations (of the driver) with their distance in km from lng/lat (Distence), nearest first. */
    static Object stationsByDistance(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        double lat = StubServer.num(StubServer.param(c.p, "lat")), lng = StubServer.num(StubServer.param(c.p, "lng"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : s.filter(c, kind, opt, true)) {
            Map<String, Object> x = new LinkedHashMap<>(r);
            x.put("Distence", String.format(Locale.ROOT, "%.2f", km(lat, lng, r)));
            x.putAll(buckets(Collections.singletonList(r)));
            out.add(x);
        }
        out.sort(Comparator.comparingDouble(x -> StubServer.num(x.get("Distence"))));
        return out;
    }

    /** The row's stations (the driver's), paged into returnList, with the counts of their buckets (see buckets) and stations in extData. */
    static Object bucketList(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        List<Map<String, Object>> all = s.filter(c, kind, opt, true);
        Map<String, Object> ext = buckets(all);
        ext.put("sanitationCount", all.size());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("returnList", page(c, all));
        m.put("extData", ext);
        return m;
    }

    /** The stations' buckets (DeepBucketList) counted by FullState: 0 WuXiaoCount (out of use), 1 ZhenChangCount, 2 YuJinCount, 3 ManTongCount; all in deepBucketCount. */
    static Map<String, Object> buckets(List<Map<String, Object>> stations) {
        String[] names = {"WuXiaoCount", "ZhenChangCount", "YuJinCount", "ManTongCount"};
        int[] n = new int[names.length];
        int all = 0;
        for (Map<String, Object> st : stations) {
            for (Object b : st.get("DeepBucketList") instanceof List ? (List<?>) st.get("DeepBucketList") : Collections.emptyList()) {
                int state = (int) StubServer.num(((Map<?, ?>) b).get("FullState"));
                n[state >= 0 && state < n.length ? state : 0]++;
                all++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < names.length; i++) {
            m.put(names[i], n[i]);
        }
        m.put("deepBucketCount", all);
        return m;
    }

    /**
     * The stations, each visited (IsLocation 1 at LocationTime) when the user clocked in (Sign) within 800 m of it on
     * CreateTime's day (yyyy-MM-dd; today when it names none); paged by Page/PageSize.
     */
    static Object postStations(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        String sent = StubServer.str(StubServer.param(c.p, "CreateTime"));
        String day = sent.isEmpty() ? c.val("$today") : sent;
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> st : s.filter(c, kind, opt, true)) {
            Map<String, Object> x = new LinkedHashMap<>(st);
            x.put("IsLocation", 0);
            x.put("LocationTime", "");
            for (Map<String, Object> sign : s.db.getOrDefault("Sign", Collections.emptyList())) {
                if (x.get("IsLocation").equals(0) && c.val("$me").equals(sign.get("CreateUserId"))
                        && StubServer.str(sign.get("CreateTime")).startsWith(day) && km(StubServer.num(sign.get("Lat")), StubServer.num(sign.get("Lng")), st) <= 0.8) {
                    x.put("IsLocation", 1);
                    x.put("LocationTime", sign.get("CreateTime"));
                }
            }
            out.add(x);
        }
        int page = (int) StubServer.num(StubServer.param(c.p, "Page")), size = (int) StubServer.num(StubServer.param(c.p, "PageSize"));
        int from = Math.min(out.size(), Math.max(0, page - 1) * size);
        return size > 0 ? out.subList(from, Math.min(out.size(), from + size)) : out;
    }

    /** A day's check-in slots (StubServer.attendance, mode day) with the day's result in DakaResult.kaoqing_result_string. */
    @SuppressWarnings("unchecked")
    static Object dayAttendance(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> m = (Map<String, Object>) s.attendance(c, "day");
        int missed = 0, pending = 0, leave = 0;
        List<Map<String, Object>> slots = (List<Map<String, Object>>) m.get("TimeObj");
        for (Map<String, Object> t : slots) {
            missed += t.get("State").equals(0) ? 1 : 0;
            pending += t.get("State").equals(2) ? 1 : 0;
            leave += t.get("State").equals(3) ? 1 : 0;
        }
        String result = slots.isEmpty() ? "无需打卡" : leave > 0 ? "请假" : missed > 0 ? "缺卡" + missed + "次" : pending > 0 ? "补卡审核中" : "正常";
        m.put("DakaResult", Collections.singletonMap("kaoqing_result_string", result));
        return m;
    }

    /** A person (AppUserID) with the pictures uploaded for them (HumanApi/UploadImage), grouped by RelationType under ImgageList. */
    static Object person(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> u = s.find(kind, "Id", StubServer.param(c.p, "AppUserID"));
        if (u == null) {
            return StubServer.answer(false, "1", "人员不存在");
        }
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> f : s.db.getOrDefault("Upload", Collections.emptyList())) {
            if (u.get("Id").equals(f.get("AppUserID")) && f.get("RelationType") != null) {
                Map<String, Object> g = groups.computeIfAbsent(StubServer.str(f.get("RelationType")), t -> new LinkedHashMap<>());
                g.put("RelationType", f.get("RelationType"));
                @SuppressWarnings("unchecked")
                List<Object> files = (List<Object>) g.computeIfAbsent("FileList", k -> new ArrayList<>());
                files.add(f);
            }
        }
        Map<String, Object> m = new LinkedHashMap<>(u);
        m.put("ImgageList", new ArrayList<>(groups.values()));
        return m;
    }

    /** The safety meeting plans, each with the photos uploaded for it (Upload records of its MeetingId): ImageCount and their addresses in ImgResource, ";"-separated. */
    static Object meetingPlans(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> plan : page(c, s.filter(c, kind, opt, true))) {
            List<String> urls = new ArrayList<>();
            for (Map<String, Object> f : s.db.getOrDefault("Upload", Collections.emptyList())) {
                if (plan.get("Id").equals(f.get("MeetingId"))) {
                    urls.add(StubServer.str(f.get("PicUrl")));
                }
            }
            Map<String, Object> m = new LinkedHashMap<>(plan);
            m.put("ImageCount", urls.size());
            m.put("ImgResource", String.join(";", urls));
            out.add(m);
        }
        return out;
    }

    /** As add, the daily report then carries the writer's check-in slots of its reportDate (TimeObj, as StubServer.slots). */
    static Object daily(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Object o = save(s, c, kind, opt, true);
        Map<String, Object> r = s.find(kind, "Id", c.id);
        String day = StubServer.param(c.p, "reportDate");
        r.put("TimeObj", s.slots(c, StubServer.pad(day == null || day.isEmpty() ? c.val("$today") : day)));
        return o;
    }

    /** As op get: the day's daily report (+ options: an unwritten day reads as an empty one), with the plan written for its day. */
    static Object dailyGet(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        List<Map<String, Object>> l = s.filter(c, kind, opt, true);
        Map<String, Object> r = l.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(l.get(0));
        s.extras(c, r, l, opt);
        return plan(s, c, kind, r);
    }

    /** As op list (paged by Page/PageSize): the daily reports, each with the plan written for its day. */
    static Object dailyList(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : page(c, s.filter(c, kind, opt, true))) {
            out.add(plan(s, c, kind, new LinkedHashMap<>(r)));
        }
        return out;
    }

    /**
     * The plan written for a daily report's day (ReportDate): the TomorrowPlanWorkContent of its writer's (an unwritten
     * day: the signed-in user's) report of the day before as WorkPlanWorkContent, that report's CreateTime as
     * yesterdayWorkPlanCreateTime.
     */
    private static Map<String, Object> plan(StubServer s, StubServer.Ctx c, String kind, Map<String, Object> r) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(StubServer.parse(StubServer.pad(StubServer.str(StubServer.get(r, "ReportDate")))));
        cal.add(Calendar.DATE, -1);
        String before = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
        Object who = r.containsKey("CreateUserId") ? r.get("CreateUserId") : c.val("$me");
        for (Map<String, Object> y : s.db.getOrDefault(kind, Collections.emptyList())) {
            if (who.equals(y.get("CreateUserId")) && StubServer.pad(StubServer.str(StubServer.get(y, "ReportDate"))).startsWith(before)) {
                r.put("WorkPlanWorkContent", y.get("TomorrowPlanWorkContent"));
                r.put("yesterdayWorkPlanCreateTime", y.get("CreateTime"));
            }
        }
        return r;
    }

    /** As op add, then the row's work messages (see note). */
    static Object add(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        return save(s, c, kind, opt, true);
    }

    /** As op set, then the row's work messages (see note). */
    static Object set(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        return save(s, c, kind, opt, false);
    }

    /** As Reports.check (a week or month report graded), then the row's work messages about the report (see note). */
    static Object check(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        return report(s, c, kind, opt, true);
    }

    /** As Reports.appeal (the writer appeals the grade), then the row's work messages about the report (see note). */
    static Object appeal(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        return report(s, c, kind, opt, false);
    }

    private static Object report(StubServer s, StubServer.Ctx c, String kind, List<String> opt, boolean check) {
        List<String> notes = notes(opt);
        Object o = check ? Reports.check(s, c, kind, opt) : Reports.appeal(s, c, kind, opt);
        if (o == null) {
            send(s, c, s.find(kind, "Id", StubServer.param(c.p, "Id")), notes, "Id");
        }
        return o;
    }

    /** The row's note= options (taken out of opt). */
    private static List<String> notes(List<String> opt) {
        List<String> notes = new ArrayList<>();
        for (String n; (n = StubServer.opt(opt, "note", null)) != null; ) {
            notes.add(n);
        }
        return notes;
    }

    /** Saves as add / set do, then sends the row's work messages about the saved record (see send). */
    private static Object save(StubServer s, StubServer.Ctx c, String kind, List<String> opt, boolean add) {
        List<String> notes = notes(opt);
        String rel = StubServer.opt(opt, "rel", "Id");
        String idp = StubServer.opt(opt, "id", "Id"), id = StubServer.param(c.p, idp);
        Map<String, Object> r = id == null || id.isEmpty() ? null : s.find(kind, "Id", id);
        r = r != null || id == null || id.isEmpty() ? r : s.find(kind, idp, id);
        if (r == null && !add) {
            return StubServer.answer(false, "1", "记录不存在");
        }
        send(s, c, s.save(c, kind, r, opt), notes, rel);
        return StubServer.answer(true, "0", "提交成功");
    }

    /**
     * Sends a work message (MessageType 1; the app's message list opens the screen of its MessageUrl with RelationId,
     * the record's rel field, default Id, and the record's SysWorkRecordId in MessageUrlParam when it has one) for each
     * option note=Route,To,Title[,Field]: Route and Title are row values ('literal, or Field/a:b/c:d mapping a request
     * field), To names the recipient: a field of the record holding a user id (ManagerId, CreateUserId ...) or ^ for the
     * sender's superior (the user his ParentUserName names), or Field/a:b/c:d mapping a request field to one of these
     * (a value it doesn't map sends nothing); the message reads "sender：" and the record's Field (else the title).
     */
    private static void send(StubServer s, StubServer.Ctx c, Map<String, Object> r, List<String> notes, String rel) {
        for (String n : notes) {
            String[] t = n.split(",");
            String who = t[1].indexOf('/') > 0 ? StubServer.str(c.val(t[1])) : t[1];
            Map<String, Object> boss = s.find("User", "RealName", StubServer.str(c.me.get("ParentUserName")));
            Object to = who.equals("^") ? (boss == null ? null : boss.get("Id")) : StubServer.get(r, who);
            if (StubServer.str(to).isEmpty()) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Id", String.valueOf(s.seq.incrementAndGet()));
            m.put("MessageTitle", c.val(t[2]));
            m.put("MessageContent", c.me.get("RealName") + "：" + (t.length > 3 ? StubServer.str(StubServer.get(r, t[3])) : c.val(t[2])));
            m.put("MessageUrl", c.val(t[0]));
            m.put("MessageUrlParam", r.get("SysWorkRecordId") == null ? "" : "SysWorkRecordId=" + r.get("SysWorkRecordId"));
            m.put("RelationId", r.get(rel));
            m.put("ToUserId", to);
            m.put("Read", false);
            m.put("MessageType", 1);
            m.put("CompanyId", c.company);
            m.put("PublishTime", c.val("$now"));
            m.put("CreateTime", c.val("$now"));
            s.insert("Message", m);
        }
    }
}
