/*
 * Part of the stand-in server (stubs/server): the history that each decision on a repair or maintenance request writes into the
 * request as the detail screens (RepairDetailActivity, MaintainDetailActivity and their comment adapters) show it, whether the
 * signed-in user may check the request now, and an equipment alarm's handling record.
 */
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Repairs {
    private Repairs() {
    }

    /** The request (Id=ApplyId) with IsCanApplyCheck 1 when it waits for a check by the user (the approver's superior) and IsCanRegistCheck 1 when its registration waits for a check by him (its CheckerId). */
    static Object info(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        List<Map<String, Object>> l = s.filter(c, kind, opt, true);
        if (l.isEmpty()) {
            return null;
        }
        Map<String, Object> r = new LinkedHashMap<>(l.get(0));
        String state = StubServer.str(r.get("ApplyState"));
        Map<String, Object> leader = s.byId(r.get("LeaderId"));
        boolean superior = leader != null && StubServer.str(c.me.get("RealName")).equals(StubServer.str(leader.get("ParentUserName")));
        r.put("IsCanApplyCheck", state.equals("4") && superior ? 1 : 0);
        r.put("IsCanRegistCheck", state.equals("9") && StubServer.str(c.me.get("Id")).equals(StubServer.str(r.get("CheckerId"))) ? 1 : 0);
        return r;
    }

    /**
     * The approver's decision (ApproveState 1 passes, 0 refuses; Remark): a pass adds his plan (the request fields) to approveList,
     * a refusal keeps the request as it was in appletNoPassList, which the applicant's detail shows; both with the approver, time,
     * LeaderApproveState 1 / 2 and the remark. Then as Rules.set.
     */
    static Object approve(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> r = record(s, c, kind, opt);
        boolean pass = "1".equals(StubServer.param(c.p, "ApproveState"));
        Map<String, Object> row = new LinkedHashMap<>();
        if (r != null && !pass) {
            for (Map.Entry<String, Object> e : r.entrySet()) {
                if (!(e.getValue() instanceof List)) {
                    row.put(e.getKey(), e.getValue());
                }
            }
        } else {
            row.putAll(c.p);
            row.put("_kind", kind);
            row.put("RegisterUserId", StubServer.param(c.p, "RegistUserId"));
            row.put("CheckList", new ArrayList<>());
        }
        row.put("LeaderId", c.me.get("Id"));
        row.put("LeaderName", c.me.get("RealName"));
        row.put("LeaderApproveTime", c.val("$now"));
        row.put("LeaderApproveState", pass ? 1 : 2);
        row.put("LeaderApproveReamrk", StubServer.param(c.p, "Remark"));
        Object o = Rules.set(s, c, kind, opt);
        if (r != null) {
            list(r, pass ? "approveList" : "appletNoPassList").add(row);
        }
        return o;
    }

    /** A registration (as Rules.set, appending it to registList), its row read with the labels of the request's kind. */
    static Object regist(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> r = record(s, c, kind, opt);
        Object o = Rules.set(s, c, kind, opt);
        if (r != null) {
            last(r, "registList").put("_kind", kind);
        }
        return o;
    }

    /** A check of the approval (CheckState 1 passes, 2 refuses; Remark) in the CheckList of the last approveList row, then as Rules.set. */
    static Object check(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        return checked(s, c, kind, opt, "approveList");
    }

    /** A check of the registration in the CheckList of the last registList row, then as Rules.set. */
    static Object registCheck(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        return checked(s, c, kind, opt, "registList");
    }

    /** The approver's decision on the last registration (ApproveState 1 passes, 0 refuses; Remark) on that registList row, then as Rules.set. */
    static Object registApprove(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> r = record(s, c, kind, opt);
        Object o = Rules.set(s, c, kind, opt);
        if (r != null) {
            Map<String, Object> reg = last(r, "registList");
            reg.put("LeaderId", c.me.get("Id"));
            reg.put("LeaderName", c.me.get("RealName"));
            reg.put("LeaderRegistApproveTime", c.val("$now"));
            reg.put("LeaderRegistApproveState", "1".equals(StubServer.param(c.p, "ApproveState")) ? 1 : 2);
            reg.put("LeaderRegistApproveReamrk", StubServer.param(c.p, "Remark"));
        }
        return o;
    }

    private static Object checked(StubServer s, StubServer.Ctx c, String kind, List<String> opt, String of) {
        Map<String, Object> r = record(s, c, kind, opt);
        Object o = Rules.set(s, c, kind, opt);
        if (r != null) {
            Map<String, Object> step = new LinkedHashMap<>();
            step.put("OperateUserName", c.me.get("RealName"));
            step.put("OperateTime", c.val("$now"));
            step.put("FlowTip", "1".equals(StubServer.param(c.p, "CheckState")) ? "审核通过" : "审核驳回");
            step.put("OperateRemark", StubServer.param(c.p, "Remark"));
            list(last(r, of), "CheckList").add(step);
        }
        return o;
    }

    /**
     * An equipment alarm's handling (add as the row says), its record naming the alarm's person in charge (ManagerName, ManagerTel)
     * and the user who handled it (HandlerName); the alarm then reads as handled.
     */
    static Object alarmRepair(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        Map<String, Object> r = s.save(c, kind, null, opt);
        Map<String, Object> alarm = s.find("Alarm", "Id", StubServer.param(c.p, "AlarmId"));
        r.put("HandlerName", c.me.get("RealName"));
        if (alarm != null) {
            r.put("ManagerName", alarm.get("ManagerName"));
            r.put("ManagerTel", alarm.get("ManagerTel"));
            alarm.put("AlarmState", "已处理");
        }
        return StubServer.answer(true, "0", "提交成功");
    }

    /** The record the row's id= request field (default Id) names, by Id or by that field. */
    private static Map<String, Object> record(StubServer s, StubServer.Ctx c, String kind, List<String> opt) {
        String idp = "Id";
        for (String o : opt) {
            idp = o.startsWith("id=") ? o.substring(3) : idp;
        }
        String id = StubServer.param(c.p, idp);
        Map<String, Object> r = id == null || id.isEmpty() ? null : s.find(kind, "Id", id);
        return r != null || id == null || id.isEmpty() ? r : s.find(kind, idp, id);
    }

    /** The last row of r's list field (a new empty row when it has none). */
    private static Map<String, Object> last(Map<String, Object> r, String field) {
        List<Object> l = list(r, field);
        if (l.isEmpty()) {
            l.add(new LinkedHashMap<String, Object>());
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> row = (Map<String, Object>) l.get(l.size() - 1);
        return row;
    }

    @SuppressWarnings("unchecked")
    private static List<Object> list(Map<String, Object> r, String field) {
        return (List<Object>) r.computeIfAbsent(field, k -> new ArrayList<>());
    }
}
