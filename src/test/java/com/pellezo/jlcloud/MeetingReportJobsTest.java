/*
 * Drives each department's weekly key-task report and monthly report through the app's screens,
 * then checks the records the test's server stored. The helpers chain in order: weekly or
 * writeMonth signs a department user in and submits, approve signs in the default user and grades
 * the report in a dialog through the menu, and appeal disputes the grade from the writer's screen.
 * The tests read a record map once and assert on it again after later steps, expecting it to
 * reflect the server's later changes. Past weeks and months are inserted straight into the server
 * instead of being written through the screens.
 */
package com.pellezo.jlcloud;

import static com.pellezo.jlcloud.SafetyJobsTest.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.activity.MonthPaperActivity;
import com.pellezo.jlcloud.activity.MonthPaperCommentActivity;
import com.pellezo.jlcloud.activity.MonthPaperCommentListActivity;
import com.pellezo.jlcloud.activity.MonthPaperCommentRecordActivity;
import com.pellezo.jlcloud.activity.MonthPaperListActivity;
import com.pellezo.jlcloud.activity.WeeklyMeetingActivity;
import com.pellezo.jlcloud.activity.WeeklyMeetingCommentActivity;
import com.pellezo.jlcloud.activity.WeeklyMeetingCommentListActivity;
import com.pellezo.jlcloud.activity.WeeklyMeetingCommentRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/**
 * The departments' weekly key-task reports and monthly reports – written and submitted by a department
 * (its seeded key tasks), approved by 张伟, appealed by the writer – from the screens to the server's records.
 * Each job uses its own department, so the jobs don't depend on each other's order.
 */
public class MeetingReportJobsTest extends MenuJobsCase {
    /**
     * Phone numbers of two seeded users, each the writer of a different department's reports.
     */
    static final String LI = "13800000002", CHEN = "13800000005";

    /** This week's key-task report of the signed-in user's department, opened as the push "WMApprovalFinish" does. */
    static WeeklyMeetingActivity weekly(String phone) {
        // signInAs signs out first unless this is the default phone, so successive calls switch
        // users.
        signInAs(phone);
        // The intent carries no extras, unlike the month screen opened further down with id,
        // userId and monthStartTime.
        return Robolectric.buildActivity(WeeklyMeetingActivity.class, new Intent(RuntimeEnvironment.getApplication(), WeeklyMeetingActivity.class)).setup().get();
    }

    static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Waits for a toast with this text shown after the given count of toasts. */
    static void toast(int before, String text) {
        // Comparing the count with before stops an earlier toast with the same text from
        // satisfying the wait. With before 3, it passes only after a fourth toast whose text
        // matches.
        waitUntil(text, () -> ShadowToast.shownToastCount() > before && text.equals(lastToast()));
    }

    /** Writes every key task's summary and plan page by page, saves each, and reports the week; returns the stored report. */
    static Map<String, Object> writeWeek(String phone, String summary, String plan) {
        WeeklyMeetingActivity w = weekly(phone);
        RecyclerView pages = w.findViewById(R.id.rv_weekly_meeting);
        // The page count is read only after the wait, since the key tasks load asynchronously and
        // the adapter may start empty.
        waitUntil("key tasks", () -> pages.getAdapter().getItemCount() > 0);
        int n = pages.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            View page = row(pages, i);
            // The save button counts pages. With n 2 it reads "(1/2)保存" on the first page and
            // "(2/2)保存" on the second, so this also checks that each save moved to the next page.
            assertEquals("(" + (i + 1) + "/" + n + ")保存", text(w.findViewById(R.id.btn_save_commit)));
            ((EditText) page.findViewById(R.id.et_this_week_summary)).setText(summary + (i + 1));
            ((EditText) page.findViewById(R.id.et_next_week_plan)).setText(plan + (i + 1));
            // The count is taken before the click so the toast wait matches only this save's
            // confirmation.
            int toasts = ShadowToast.shownToastCount();
            click(w, R.id.btn_save_commit);
            ok();
            toast(toasts, "保存成功！");
        }
        // After the last page is saved, the next-page button reads "上报" and reports the week.
        assertEquals("上报", text(w.findViewById(R.id.btn_next_page)));
        click(w, R.id.btn_next_page);
        ok();
        // Each summary carries its page number, so the record list must show the last page's text.
        // For two tasks that is summary + "2".
        waitRow(w, R.id.rv_week_record, summary + n);
        Map<String, Object> r = lastRecord("DeptWeek");
        // String.valueOf lets the check hold whether the server stores the state as a number or a
        // string.
        assertEquals("1", String.valueOf(r.get("RecordState")));
        return r;
    }

    /**
     * 张伟 opens the department's submitted report from the approval list of this menu key (its summary shown in the key-task
     * rows of a week report, above them in a month report) and grades it (rb_a 优, rb_b 良) with this remark; returns the list.
     */
    static <L extends Activity> L approve(String key, Class<L> listType, Class<? extends Activity> detailType, String dept,
                                          String summary, int grade, String remark) {
        // The default user signs in and does the approving. The list rows are found by department
        // name because the list can hold other departments' reports.
        L list = openMenu(PHONE, key, listType);
        waitRow(list, R.id.rv_asset_inventory_record, dept);
        clickRowShowing(list, R.id.rv_asset_inventory_record, dept);
        Activity c = awaitNext(detailType);
        // A weekly detail shows summaries in the week-record rows, which waitRow must lay out to
        // read. A monthly detail shows the summary as plain screen text.
        if (c instanceof WeeklyMeetingCommentActivity) waitRow(c, R.id.rv_week_record, summary);
        else waitText(c, summary);
        click(c, R.id.tv_weekly_meeting_comment);
        Dialog d = dialogWith(R.id.rg_weekly_meeting);
        // grade is a radio button id inside the check dialog. Week approvals pass rb_b and month
        // approvals rb_a.
        click(d.findViewById(grade));
        ((EditText) d.findViewById(R.id.et_check_describe)).setText(remark);
        click(d.findViewById(R.id.tv_confirm));
        // The detail screen finishing is the sign that the grade was accepted.
        waitUntil("approved", c::isFinishing);
        // The list is returned so callers can open the approval history from its toolbar.
        return list;
    }

    /** Appeals the shown report's grade with this reason and waits until the report shows the appeal. */
    static void appeal(Activity report, String reason) {
        click(report, R.id.tv_appeal);
        Dialog a = dialogWith(R.id.et_check_describe);
        ((EditText) a.findViewById(R.id.et_check_describe)).setText(reason);
        click(a.findViewById(R.id.tv_confirm));
        // Both the appeal section and the reason must be visible, so a report that shows the
        // section without this reason keeps the wait going.
        waitUntil("appeal shown", () -> report.findViewById(R.id.ll_appeal).getVisibility() == View.VISIBLE && shows(report, reason));
    }

    static WeeklyMeetingCommentListActivity approveWeek(String dept, String summary, String remark) {
        // The key is the page URL the server sent for the menu cell that openMenu taps.
        return approve("WeeklyMeetingCommentActivity", WeeklyMeetingCommentListActivity.class, WeeklyMeetingCommentActivity.class, dept, summary, R.id.rb_b, remark);
    }

    @Test
    public void fillAndSubmitTheWeeklyKeyTaskReportThenAppealItsCheck() {
        Map<String, Object> r = writeWeek(LI, "两条主干道已完成水洗", "下周推进支路");
        assertEquals("d2", r.get("DepartmentId"));
        // One KeyWorkWeek entry is stored per saved page, linked by DepartmentWeekId. This
        // department's two key tasks give 2.
        long entries = server.records("KeyWorkWeek").stream().filter(e -> r.get("Id").equals(e.get("DepartmentWeekId"))).count();
        assertEquals(2, entries);

        // The summary passed is the first page's, with its page suffix "1".
        approveWeek("环卫作业部", "两条主干道已完成水洗1", "支路计划偏慢");
        WeeklyMeetingActivity w = weekly(LI);
        waitText(w, "支路计划偏慢");
        // The rb_b grade picked in approveWeek is shown as "良".
        assertEquals("良", text(w.findViewById(R.id.tv_week_check_score)));
        appeal(w, "支路受雨天影响");
        assertEquals("1", String.valueOf(r.get("AppealState")));
        // The appeal sets AppealState to 1 and puts CheckState back to 0.
        assertEquals("0", String.valueOf(r.get("CheckState")));
        // Messages are looked up per user by this report's Id. Two routes are expected for u1, in
        // this order, and one for u2.
        assertEquals(java.util.Arrays.asList("WMApprovalReminder", "WMAppealsReminder"), MessageJobsTest.routes("u1", r.get("Id")));
        assertEquals(java.util.Collections.singletonList("WMApprovalFinish"), MessageJobsTest.routes("u2", r.get("Id")));
    }

    @Test
    public void approveAWeeklyMeetingReportThenFindItInTheHistory() {
        Map<String, Object> r = writeWeek(CHEN, "新签一家物业", "跟进两家意向客户");
        WeeklyMeetingCommentListActivity list = approveWeek("市场部", "新签一家物业1", "客户拓展达标");
        // These assertions reuse the map read before approval, which must now carry the check.
        assertEquals("张伟", r.get("CheckerName"));
        assertEquals("良", r.get("ScoreName"));
        assertEquals("1", String.valueOf(r.get("CheckState")));
        // The list toolbar's right button opens the approval history, where the row is found by
        // its remark.
        click(list, R.id.toolbar_right);
        WeeklyMeetingCommentRecordActivity history = awaitNext(WeeklyMeetingCommentRecordActivity.class);
        waitRow(history, R.id.rv_asset_inventory_record, "客户拓展达标");
        assertTrue(shows(history, "市场部"));
    }

    @Test
    public void reopenedWeeklyCheckDialogAsksForTheGradeAgain() {
        // The default user writes for 综合办公室, which the list row is then matched on.
        writeWeek(PHONE, "考勤制度初稿完成", "下周发文");
        WeeklyMeetingCommentListActivity list = openMenu(PHONE, "WeeklyMeetingCommentActivity", WeeklyMeetingCommentListActivity.class);
        waitRow(list, R.id.rv_asset_inventory_record, "综合办公室");
        clickRowShowing(list, R.id.rv_asset_inventory_record, "综合办公室");
        WeeklyMeetingCommentActivity c = awaitNext(WeeklyMeetingCommentActivity.class);
        waitRow(c, R.id.rv_week_record, "考勤制度初稿完成1");
        cancelledGradeIsAskedForAgain(c, R.id.rb_a, "制度待完善");
        // The detail stays open because no grade was ever submitted.
        assertTrue(!c.isFinishing());
    }

    /** Picks a grade in the check dialog of c and cancels; the reopened dialog, confirmed with a remark alone, asks for a grade. */
    static void cancelledGradeIsAskedForAgain(Activity c, int grade, String remark) {
        // The assertion holds only if the grade picked in the cancelled first dialog does not
        // carry over into the reopened one.
        click(c, R.id.tv_weekly_meeting_comment);
        Dialog first = dialogWith(R.id.rg_weekly_meeting);
        click(first.findViewById(grade));
        click(first.findViewById(R.id.tv_cancel));
        click(c, R.id.tv_weekly_meeting_comment);
        Dialog second = dialogWith(R.id.rg_weekly_meeting);
        ((EditText) second.findViewById(R.id.et_check_describe)).setText(remark);
        click(second.findViewById(R.id.tv_confirm));
        assertEquals("请选择评价等级", lastToast());
    }

    /** Writes and submits this month's report of the signed-in user's department from the monthly-report list; returns the stored report. */
    static Map<String, Object> writeMonth(String phone, String dept, String task, String summary, String plan) {
        MonthPaperListActivity list = openMenu(phone, "MonthPaperActivity", MonthPaperListActivity.class);
        // A month not yet written shows a "填报" row, which opens an empty report.
        waitRow(list, R.id.rv_asset_inventory_record, "填报");
        clickRowShowing(list, R.id.rv_asset_inventory_record, "填报");
        MonthPaperActivity m = awaitNext(MonthPaperActivity.class);
        waitRow(m, R.id.rv_week_record, task);
        // tv_area names the department of the report being written.
        assertEquals(dept, text(m.findViewById(R.id.tv_area)));
        type(m, R.id.et_this_month_summary, summary);
        type(m, R.id.et_next_month_plan, plan);
        click(m, R.id.btn_commit);
        ok();
        // The screen counts as submitted once the commit button is gone and the summary field is
        // disabled, i.e. read-only.
        waitUntil("submitted", () -> m.findViewById(R.id.btn_commit).getVisibility() == View.GONE && !m.findViewById(R.id.et_this_month_summary).isEnabled());
        Map<String, Object> r = lastRecord("Month");
        // A month record stores the summary as CompleteContent and the plan as PlanContent.
        assertEquals(summary, r.get("CompleteContent"));
        assertEquals(plan, r.get("PlanContent"));
        assertEquals("1", String.valueOf(r.get("RecordState")));
        return r;
    }

    static MonthPaperCommentListActivity approveMonth(String dept, String summary, String remark) {
        // Month approvals grade with rb_a, which is stored as "优".
        return approve("MonthPaperCommentActivity", MonthPaperCommentListActivity.class, MonthPaperCommentActivity.class, dept, summary, R.id.rb_a, remark);
    }

    @Test
    public void writeAndSubmitTheMonthlyReportThenAppealItsCheck() {
        // The task argument is a seeded key task of this department; writeMonth waits for its row.
        Map<String, Object> r = writeMonth(LI, "环卫作业部", "垃圾分类宣传进小区", "走访八个小区", "覆盖西山镇");
        approveMonth("环卫作业部", "走访八个小区", "宣传覆盖面不足");
        MonthPaperListActivity list = openMenu(LI, "MonthPaperActivity", MonthPaperListActivity.class);
        // After approval the list shows "查看" instead of "填报", and the report is then opened by its
        // department row.
        waitRow(list, R.id.rv_asset_inventory_record, "查看");
        clickRowShowing(list, R.id.rv_asset_inventory_record, "环卫作业部");
        MonthPaperActivity m = awaitNext(MonthPaperActivity.class);
        waitText(m, "宣传覆盖面不足");
        appeal(m, "另有两个小区已预约");
        assertEquals("1", String.valueOf(r.get("AppealState")));
        // These checks follow the weekly test's shape, with the month's route names.
        assertEquals(java.util.Arrays.asList("MonthReportApproval", "MonthReportAppeal"), MessageJobsTest.routes("u1", r.get("Id")));
        assertEquals(java.util.Collections.singletonList("MPCheckFinish"), MessageJobsTest.routes("u2", r.get("Id")));
    }

    @Test
    public void approveAMonthlyReport() {
        Map<String, Object> r = writeMonth(CHEN, "市场部", "拓展物业保洁新客户", "签约两家物业", "拜访三家开发商");
        // The count is taken before approving so the "评价提交成功！" wait matches only this approval's
        // toast.
        int toasts = ShadowToast.shownToastCount();
        approveMonth("市场部", "签约两家物业", "超额完成");
        toast(toasts, "评价提交成功！");
        assertEquals("优", r.get("ScoreName"));
        assertEquals("超额完成", r.get("CheckRemark"));
        assertEquals("1", String.valueOf(r.get("CheckState")));
    }

    @Test
    public void monthlyReportGradeOfACancelledCheckIsNotSent() {
        // This phone belongs to the 设备运维部 writer, the same user as the d3 and u4 records inserted
        // below.
        MonthPaperListActivity mine = openMenu("13800000004", "MonthPaperActivity", MonthPaperListActivity.class);
        waitRow(mine, R.id.rv_asset_inventory_record, "填报");
        clickRowShowing(mine, R.id.rv_asset_inventory_record, "填报");
        MonthPaperActivity m = awaitNext(MonthPaperActivity.class);
        // The wait is on the department text because no task row is checked here.
        waitUntil("report", () -> "设备运维部".equals(text(m.findViewById(R.id.tv_area))));
        type(m, R.id.et_this_month_summary, "水泵全部检修");
        type(m, R.id.et_next_month_plan, "更换老化管线");
        click(m, R.id.btn_commit);
        ok();
        waitUntil("submitted", () -> m.findViewById(R.id.btn_commit).getVisibility() == View.GONE);
        Map<String, Object> r = lastRecord("Month");
        MonthPaperCommentListActivity list = openMenu(PHONE, "MonthPaperCommentActivity", MonthPaperCommentListActivity.class);
        waitRow(list, R.id.rv_asset_inventory_record, "设备运维部");
        clickRowShowing(list, R.id.rv_asset_inventory_record, "设备运维部");
        MonthPaperCommentActivity c = awaitNext(MonthPaperCommentActivity.class);
        waitText(c, "水泵全部检修");
        cancelledGradeIsAskedForAgain(c, R.id.rb_d, "请补充检修清单");
        // No grade was sent, so the report's ScoreName stays null.
        assertEquals(null, r.get("ScoreName"));
    }

    @Test
    public void monthlyReportApprovalHistoryShowsTheCheckedReport() {
        writeMonth(PHONE, "综合办公室", "完善考勤与请假制度", "考勤制度已发文", "组织全员培训");
        MonthPaperCommentListActivity list = approveMonth("综合办公室", "考勤制度已发文", "制度落实到位");
        click(list, R.id.toolbar_right);
        MonthPaperCommentRecordActivity history = awaitNext(MonthPaperCommentRecordActivity.class);
        waitRow(history, R.id.rv_asset_inventory_record, "制度落实到位");
        assertTrue(shows(history, "考勤制度已发文"));
        // A checked report is listed in the history with the "已审批" label.
        assertTrue(shows(history, "已审批"));
    }

    /** An appeal made on a past week's checked report goes to that week's report. */
    @Test
    public void appealOnAPastWeekGoesToThatWeeksReport() {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        // Monday is made the first day so the set lands in the current week. From a Wednesday this
        // goes back two days to that week's Monday, then seven more to the previous Monday.
        cal.setFirstDayOfWeek(java.util.Calendar.MONDAY);
        cal.set(java.util.Calendar.DAY_OF_WEEK, java.util.Calendar.MONDAY);
        cal.add(java.util.Calendar.DATE, -7);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        Map<String, Object> r = new java.util.LinkedHashMap<>();
        r.put("Id", "dw-past-d3");
        r.put("CompanyId", "c1");
        r.put("DepartmentId", "d3");
        r.put("ManagerId", "u4");
        r.put("ManagerName", "赵敏");
        r.put("StartTime", day.format(cal.getTime()) + " 00:00:00");
        // Six days after that Monday is the Sunday, so the record spans the whole past week.
        cal.add(java.util.Calendar.DATE, 6);
        r.put("EndTime", day.format(cal.getTime()) + " 23:59:59");
        // The record is already reported and checked with a remark but not yet appealed, so its
        // screen offers the appeal.
        r.put("RecordState", 1);
        r.put("CheckState", 1);
        r.put("CheckerName", "张伟");
        r.put("CheckRemark", "巡检记录不全");
        r.put("AppealState", 0);
        server.insert("DeptWeek", r);
        WeeklyMeetingActivity w = weekly("13800000004");
        click(w, R.id.ll_title_right);
        RecyclerView weeks = dialogWith(R.id.rv_select_week).findViewById(R.id.rv_select_week);
        // At least two weeks must be listed, since the second row is picked as the inserted past
        // week.
        waitUntil("weeks", () -> weeks.getAdapter() != null && weeks.getAdapter().getItemCount() > 1);
        click(row(weeks, 1));
        waitText(w, "巡检记录不全");
        appeal(w, "记录已补交");
        // The inserted map changing shows the appeal reached the past week's report rather than
        // the current one.
        assertEquals("1", String.valueOf(r.get("AppealState")));
    }

    /** An appeal made after picking another month goes to that month's report, which stays shown. */
    @Test
    public void appealOnAPickedMonthGoesToThatMonthsReport() {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        // Day 1 keeps StartTime on each month's first day as the loop steps back one month at a
        // time.
        cal.set(java.util.Calendar.DAY_OF_MONTH, 1);
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd");
        java.util.List<Map<String, Object>> months = new java.util.ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            cal.add(java.util.Calendar.MONTH, -1);
            Map<String, Object> r = new java.util.LinkedHashMap<>();
            r.put("Id", "m-past" + i + "-d3");
            r.put("CompanyId", "c1");
            r.put("DepartmentId", "d3");
            r.put("ManagerId", "u4");
            r.put("ManagerName", "赵敏");
            r.put("StartTime", day.format(cal.getTime()) + " 00:00:00");
            // The first eight characters give the "yyyy-MM-" prefix, to which the month's last day
            // is appended. For a 30-day month that is the prefix plus "30".
            r.put("EndTime", day.format(cal.getTime()).substring(0, 8) + cal.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + " 23:59:59");
            r.put("RecordState", 1);
            r.put("CompleteContent", "设备巡检" + i);
            r.put("CheckState", 1);
            r.put("CheckerName", "张伟");
            r.put("CheckRemark", "巡检表缺页" + i);
            r.put("AppealState", 0);
            server.insert("Month", r);
            // months holds last month first and the month before second.
            months.add(r);
        }
        // opened on the report of two months ago, as the monthly-report list opens it
        signInAs("13800000004");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonthPaperActivity.class);
        intent.putExtra("id", "m-past2-d3");
        intent.putExtra("userId", "u4");
        // After the loop cal sits on two months ago, matching the report id m-past2-d3.
        intent.putExtra("monthStartTime", day.format(cal.getTime()));
        MonthPaperActivity m = Robolectric.buildActivity(MonthPaperActivity.class, intent).setup().get();
        waitText(m, "巡检表缺页2");
        click(m, R.id.ll_title_right);
        RecyclerView list = dialogWith(R.id.rv_select_week).findViewById(R.id.rv_select_week);
        waitUntil("months", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // The second row is expected to open last month's report, whose remark ends in 1.
        click(row(list, 1));
        waitText(m, "巡检表缺页1");
        appeal(m, "缺页已补交");
        // Only last month's record took the appeal. The screen then still shows that month instead
        // of going back to the one it opened on.
        assertEquals("1", String.valueOf(months.get(0).get("AppealState")));
        assertEquals("0", String.valueOf(months.get(1).get("AppealState")));
        assertTrue(shows(m, "巡检表缺页1"));
    }
}
