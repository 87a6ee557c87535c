/*
 * Drives the report screens as a signed-in user and checks both what the screens show and the
 * records the test server keeps under kinds such as "Week", "Daily" and "Meeting". The static
 * helpers writeWeekly, ensureDaily, startMeeting and pickDay walk a form through its empty-field
 * toasts before the valid send, then wait until the server's record count grows, so tests can
 * build on a stored record. Tests then read the stored map back through last or field, and several
 * wait on that same map changing. Navigation, row lookup, waits and record reading come from
 * SafetyJobsTest through the static import.
 */
package com.pellezo.jlcloud;

import static com.pellezo.jlcloud.SafetyJobsTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.activity.DailyPaperActivity;
import com.pellezo.jlcloud.activity.DailyPaperCommentActivity;
import com.pellezo.jlcloud.activity.DailyPaperTableActivity;
import com.pellezo.jlcloud.activity.StartWeeklyMeetingActivity;
import com.pellezo.jlcloud.activity.WeeklyMeetingDetailActivity;
import com.pellezo.jlcloud.activity.WeeklyMeetingStartRecordActivity;
import com.pellezo.jlcloud.activity.WeeklyPaperActivity;
import com.pellezo.jlcloud.activity.WeeklyPaperCommentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Daily, weekly and monthly reports, weekly meetings and key tasks, from the work menu to the server's records. */
public class ReportJobsTest extends AppTestCase {

    /** Writes this week's report through the weekly-report screen. */
    static WeeklyPaperActivity writeWeekly(String plan, String summary) {
        WeeklyPaperActivity w = menu("WeeklyPaperActivity", WeeklyPaperActivity.class);
        idle();
        // A visible written layout means this week already has a report, so the edit link is
        // pressed first to bring back the editors the clears below must reach.
        if (w.findViewById(R.id.ll_weekly_paper_write).getVisibility() == View.VISIBLE) click(w, R.id.tv_weekly_paper_edit);
        // Both editors are emptied so the next send must be refused with the missing-plan toast,
        // proving the check runs before any request.
        type(w, R.id.et_week_work_plan, "");
        type(w, R.id.et_week_work_summary, "");
        click(w, R.id.btn_report);
        assertEquals("请输入本周工作计划", lastToast());
        type(w, R.id.et_week_work_plan, plan);
        type(w, R.id.et_week_work_summary, summary);
        // The count is taken just before the valid send, so the wait below passes on exactly one
        // new stored report even when earlier weeks already exist.
        int before = server.records("Week").size();
        click(w, R.id.btn_report);
        // The send asks for confirmation in a dialog, and nothing reaches the server until its
        // button is pressed.
        ok();
        waitUntil("week report stored", () -> server.records("Week").size() == before + 1);
        return w;
    }

    @Test
    public void writeTheWeeklyReportAndSeeItSaved() {
        WeeklyPaperActivity w = writeWeekly("走访三家客户", "完成两份报价");
        Map<String, Object> r = last("Week");
        assertEquals("走访三家客户", r.get("WorkPlanContent"));
        // The summary is read from the display view, not the editor, so this passes only after the
        // screen has switched to its written state.
        waitUntil("report shown", () -> "完成两份报价".equals(((android.widget.TextView) w.findViewById(R.id.tv_week_work_summary)).getText().toString()));
        assertEquals(View.VISIBLE, w.findViewById(R.id.ll_weekly_paper_write).getVisibility());
    }

    @Test
    public void commentOnAWeeklyReport() {
        writeWeekly("整理投标资料", "标书已提交");
        Map<String, Object> r = last("Week");
        WeeklyPaperCommentActivity c = menu("WeeklyPaperCommentActivity", WeeklyPaperCommentActivity.class);
        View row = rowWith(c.findViewById(R.id.rv_asset_inventory_record), "标书已提交");
        click(row.findViewById(R.id.tv_weekly_paper_comment));
        Dialog d = ShadowDialog.getLatestDialog();
        // Confirming with an empty comment must be refused by toast before anything is sent.
        click(d.findViewById(R.id.tv_confirm));
        assertEquals("请输入批示内容", lastToast());
        ((android.widget.EditText) d.findViewById(R.id.et_comment)).setText("下周跟进中标结果");
        click(d.findViewById(R.id.tv_confirm));
        // The wait reads r again each time, so it can pass only if the server updates the same map
        // object that last returned.
        waitUntil("comment stored", () -> String.valueOf(r.get("salerWeekWorkComments")).contains("下周跟进中标结果"));
        waitUntil("toast", () -> "批示成功！".equals(lastToast()));
    }

    /**
     * Reads a view's current text; an id naming a view that is not a TextView throws
     * ClassCastException.
     */
    static String text(android.app.Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** Today's daily report of the signed-in user, written through the daily-report screen if there is none yet. */
    static Map<String, Object> ensureDaily() {
        // A stored ReportDate counts as today's when its text begins with this formatted date, so
        // a date followed by a time part still matches.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // field is used because the key's letter case varies; a missing ReportDate becomes the
        // text "null" and never matches.
        for (Map<String, Object> r : server.records("Daily")) if (String.valueOf(field(r, "ReportDate")).startsWith(today)) return r;
        DailyPaperActivity d = menu("DailyPaperActivity", DailyPaperActivity.class);
        // The form is touched only after the unwritten layout is visible, meaning the screen has
        // finished loading the day.
        waitUntil("form", () -> d.findViewById(R.id.ll_layout_daily_paper_not_write).getVisibility() == View.VISIBLE);
        // The sends below must fail in this order: first the missing summary, then the missing
        // plan for tomorrow.
        click(d, R.id.btn_report);
        assertEquals("请输入工作总结", lastToast());
        type(d, R.id.et_daily_paper_input, "巡查东湖路保洁");
        click(d, R.id.btn_report);
        assertEquals("请输入明日计划", lastToast());
        type(d, R.id.et_tomorrow_plan, "拜访物业公司");
        type(d, R.id.et_hotel_money, "120");
        click(d, R.id.btn_report);
        ok();
        // Waits until the server holds at least one daily record.
        waitUntil("daily stored", () -> !server.records("Daily").isEmpty());
        waitUntil("report shown", () -> "巡查东湖路保洁".equals(text(d, R.id.tv_write_today_summary)));
        assertEquals("拜访物业公司", text(d, R.id.tv_write_tomorrow_plan));
        // The input editor being hidden shows the screen has moved to its read-only view of the
        // sent report.
        assertTrue(!d.findViewById(R.id.et_daily_paper_input).isShown());
        // The newest daily record is returned, taken to be the one just sent.
        return last("Daily");
    }

    @Test
    public void writeTodaysDailyReport() {
        Map<String, Object> r = ensureDaily();
        assertEquals("u1", r.get("CreateUserId"));
        assertTrue(String.valueOf(field(r, "WorkContent")).length() > 0);
        // Reopening the screen on today must show the already-written message and a disabled send
        // button.
        DailyPaperActivity again = menu("DailyPaperActivity", DailyPaperActivity.class);
        waitText(again, "该日日报已填写，不能重复填写");
        assertTrue(!again.findViewById(R.id.btn_report).isEnabled());
        waitUntil("today's report", () -> again.findViewById(R.id.ll_layout_daily_paper_write).getVisibility() == View.VISIBLE);
        // a day without a report shows as unwritten, not the report on screen before
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        // add carries across month and year borders, so on the first of a month this selects the
        // last day of the month before.
        yesterday.add(java.util.Calendar.DATE, -1);
        ((com.haibin.calendarview.CalendarView) again.findViewById(R.id.calendarView)).scrollToCalendar(yesterday.get(java.util.Calendar.YEAR),
                yesterday.get(java.util.Calendar.MONTH) + 1, yesterday.get(java.util.Calendar.DAY_OF_MONTH));
        // Both visibilities are checked so that today's written layout left on screen fails the
        // wait.
        waitUntil("yesterday unwritten", () -> again.findViewById(R.id.ll_layout_daily_paper_not_write).getVisibility() == View.VISIBLE
                && again.findViewById(R.id.ll_layout_daily_paper_write).getVisibility() == View.GONE);
    }

    /** Picks a day in the daily-report screen through its date pick. */
    static void pickDay(DailyPaperActivity d, java.util.Calendar day) {
        // The toolbar's right item opens the date pick, which pick then answers.
        click(d, R.id.toolbar_right);
        // Calendar.MONTH counts from 0 while the pick counts from 1, so January is passed as 1.
        pick(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DAY_OF_MONTH));
    }

    @Test
    public void aDaysPlanIsThePlanForTomorrowOfTheDayBefore() {
        // A report for today makes the screen open on a written day, so the picks below really
        // change days.
        ensureDaily();
        DailyPaperActivity d = menu("DailyPaperActivity", DailyPaperActivity.class);
        waitText(d, "该日日报已填写，不能重复填写");
        // the day before yesterday is written with a plan for tomorrow (yesterday stays unwritten)
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DATE, -2);
        pickDay(d, day);
        waitUntil("that day unwritten", () -> d.findViewById(R.id.ll_layout_daily_paper_not_write).getVisibility() == View.VISIBLE
                && d.findViewById(R.id.btn_report).isEnabled());
        type(d, R.id.et_daily_paper_input, "清点仓库物资");
        type(d, R.id.et_tomorrow_plan, "检修西区管网");
        click(d, R.id.btn_report);
        ok();
        waitUntil("that day written", () -> "清点仓库物资".equals(text(d, R.id.tv_write_today_summary)));
        // One day forward is yesterday, which has no report, so its plan panel can show the plan
        // sent with the day before.
        day.add(java.util.Calendar.DATE, 1);
        pickDay(d, day);
        waitUntil("the next day's plan", () -> "检修西区管网".equals(text(d, R.id.tv_today_plan))
                && d.findViewById(R.id.ll_layout_daily_paper_not_write).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, d.findViewById(R.id.tv_today_plan_time).getVisibility());
        // The plan's time must be the CreateTime of the report sent for two days back, which is
        // the newest daily record at this point.
        assertEquals(String.valueOf(last("Daily").get("CreateTime")), text(d, R.id.tv_today_plan_time));
    }

    @Test
    public void aReportWrittenAfterSwipingTheMonthIsForTheSelectedDay() {
        DailyPaperActivity d = menu("DailyPaperActivity", DailyPaperActivity.class);
        // a day of an earlier week, so the week marks the other cases load never include its report
        java.util.Calendar day = java.util.Calendar.getInstance();
        // Eight days back is always in an earlier week, whatever weekday today is.
        day.add(java.util.Calendar.DATE, -8);
        pickDay(d, day);
        waitUntil("that day unwritten", () -> d.findViewById(R.id.ll_layout_daily_paper_not_write).getVisibility() == View.VISIBLE
                && d.findViewById(R.id.btn_report).isEnabled());
        // looking at the month before leaves the picked day selected
        View month = ((android.view.ViewGroup) d.findViewById(R.id.calendarView)).getChildAt(0);
        // Draws the month view once into an off-screen bitmap before the swipe.
        month.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(month.getWidth(), month.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        float y = month.getHeight() / 2f;
        // A down at x=10 and an up at width minus 10 on the same mid-height row make one
        // left-to-right drag with no moves in between.
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, month.getWidth() - 10, y, 0));
        idle();
        type(d, R.id.et_daily_paper_input, "整理月度台账");
        type(d, R.id.et_tomorrow_plan, "走访东湖社区");
        click(d, R.id.btn_report);
        ok();
        waitUntil("daily stored", () -> server.records("Daily").stream().anyMatch(r -> "整理月度台账".equals(field(r, "WorkContent"))));
        // The unique summary text finds this report among any others stored.
        Map<String, Object> r = server.records("Daily").stream().filter(x -> "整理月度台账".equals(field(x, "WorkContent"))).findFirst().get();
        // The first ten characters of ReportDate, its yyyy-MM-dd part, must equal the picked day,
        // not a day of the month swiped to.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), String.valueOf(field(r, "ReportDate")).substring(0, 10));
    }

    @Test
    public void rateADailyReportThenItsWriterAppeals() {
        Map<String, Object> r = ensureDaily();
        DailyPaperCommentActivity c = menu("DailyPaperCommentActivity", DailyPaperCommentActivity.class);
        // The rating list finds the report by its summary text.
        View report = rowWith(c.findViewById(R.id.rv_asset_inventory_record), String.valueOf(field(r, "WorkContent")));
        // the report carries the writer's check-ins of its day
        assertEquals(View.VISIBLE, report.findViewById(R.id.rv_write_sign_in).getVisibility());
        assertEquals(View.GONE, report.findViewById(R.id.tv_no_sign_in_write).getVisibility());
        click(report.findViewById(R.id.tv_daily_paper_comment));
        Dialog d = dialogWith(R.id.rb_all_day);
        // Confirming is refused step by step: first without a trip choice, then without a rating
        // level, then without content.
        click(d.findViewById(R.id.tv_confirm));
        assertEquals("请选择出差情况", lastToast());
        click(d.findViewById(R.id.rb_all_day));
        click(d.findViewById(R.id.tv_confirm));
        assertEquals("请选择评价等级", lastToast());
        RecyclerView levels = d.findViewById(R.id.rv_comment_level);
        waitUntil("levels", () -> levels.getAdapter().getItemCount() > 0);
        click(rowAt(levels, 0));
        click(d.findViewById(R.id.tv_confirm));
        assertEquals("请输入评价内容", lastToast());
        ((android.widget.EditText) d.findViewById(R.id.et_check_describe)).setText("内容具体");
        click(d.findViewById(R.id.tv_confirm));
        waitUntil("rating stored", () -> "内容具体".equals(r.get("CommentContent")));
        // Choosing all-day travel is stored as TripState 2, which the statistics test counts as
        // one whole day.
        assertEquals("2", String.valueOf(field(r, "TripState")));

        // The writer's own screen must show the rating and the travel state before an appeal is
        // possible.
        DailyPaperActivity mine = menu("DailyPaperActivity", DailyPaperActivity.class);
        waitText(mine, "内容具体");
        assertEquals("全日出差", text(mine, R.id.tv_business_state));
        click(mine, R.id.tv_appeal);
        Dialog a = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) a.findViewById(R.id.et_check_describe)).setText("当天下午在外出差");
        click(a.findViewById(R.id.tv_confirm));
        // As with ratings, the wait rereads the same stored map until the appeal content lands in
        // it.
        waitUntil("appeal stored", () -> "当天下午在外出差".equals(r.get("AppealContent")));
        waitText(mine, "当天下午在外出差");
        // 张伟 is his own superior and the report's checker
        assertEquals(java.util.Arrays.asList("DailyPaperWaitCheck", "DayPaperCheckPass", "DPAppealWaitCheck"), MessageJobsTest.routes("u1", r.get("Id")));
    }

    /** Starts a weekly meeting from the meeting list; returns the list. */
    static WeeklyMeetingStartRecordActivity startMeeting(String content) {
        // The menu key names a different screen than the one opened.
        WeeklyMeetingStartRecordActivity list = menu("WeeklyMeetingActivity", WeeklyMeetingStartRecordActivity.class);
        click(list, R.id.toolbar_right);
        StartWeeklyMeetingActivity start = awaitNext(StartWeeklyMeetingActivity.class);
        RecyclerView people = start.findViewById(R.id.rv_part_person);
        // The adapter is checked for null before its count, since it may not be set while the page
        // loads.
        waitUntil("meeting page", () -> people.getAdapter() != null && people.getAdapter().getItemCount() > 0);
        assertEquals("综合办公室", text(start, R.id.tv_department));
        // Sends are refused in this order: no time, then no meeting type, then no description.
        click(start, R.id.btn_start_meeting);
        assertEquals("请选择开会时间", lastToast());
        click(start, R.id.rl_meeting_time);
        pick();
        click(start, R.id.btn_start_meeting);
        assertEquals("请选择开会方式", lastToast());
        click(start, R.id.rl_start_type);
        RecyclerView types = dialogWith(R.id.rv_common).findViewById(R.id.rv_common);
        // Exactly two meeting types must be offered before the first is chosen.
        waitUntil("meeting types", () -> types.getAdapter().getItemCount() == 2);
        click(rowAt(types, 0));
        click(start, R.id.btn_start_meeting);
        assertEquals("请输入会议说明", lastToast());
        type(start, R.id.et_meeting_describe, content);
        int before = server.records("Meeting").size();
        click(start, R.id.btn_start_meeting);
        ok();
        // Requiring both the new record and the start screen finishing means the returned list is
        // the screen the user is back on.
        waitUntil("meeting stored", () -> server.records("Meeting").size() == before + 1 && start.isFinishing());
        return list;
    }

    static WeeklyMeetingDetailActivity openMeeting(WeeklyMeetingStartRecordActivity list) {
        // Finds the row by the newest meeting's stored MeetingTime, so the list must show that
        // time exactly as stored.
        click(rowWith(list.findViewById(R.id.rv_pending_event), String.valueOf(last("Meeting").get("MeetingTime"))));
        return awaitNext(WeeklyMeetingDetailActivity.class);
    }

    @Test
    public void startAWeeklyMeetingThenOpenItFromTheList() {
        WeeklyMeetingStartRecordActivity list = startMeeting("总结本周重点工作");
        assertEquals("mp1", last("Meeting").get("PartType"));
        waitText(openMeeting(list), "总结本周重点工作");
    }

    @Test
    public void signInToAMeetingWithLocationAndPhoto() throws Exception {
        WeeklyMeetingStartRecordActivity list = startMeeting("安全生产例会");
        Map<String, Object> meeting = last("Meeting");
        WeeklyMeetingDetailActivity det = openMeeting(list);
        // The sign-in button must be enabled before a picture is offered.
        waitUntil("sign-in open", () -> det.findViewById(R.id.btn_sign_in).isEnabled());
        putPicture();
        click(det, R.id.btn_sign_in);
        // The sign-in opens the image grid, whose result is handed back to the detail screen.
        giveBack(det, picker(det, com.lzy.imagepicker.ui.ImageGridActivity.class));
        // The meeting's stored sign-in log must come to name u1.
        waitUntil("signed in", () -> String.valueOf(meeting.get("SignLogList")).contains("u1"));
    }

    @Test
    public void dailyReportStatisticsListTheWriters() {
        ensureDaily();
        DailyPaperTableActivity t = menu("DailyPaperTableActivity", DailyPaperTableActivity.class);
        View row = rowWith(t.findViewById(R.id.rv_daily_paper_table), "张伟");
        java.util.List<String> ratings = new java.util.ArrayList<>();
        double[] tripsAndCosts = new double[2];
        // Sums, over u1's daily reports, the ratings, the trip days and the four costs the screens
        // are expected to show.
        for (Map<String, Object> r : server.records("Daily")) {
            if (!"u1".equals(r.get("CreateUserId"))) continue;
            ratings.add(String.valueOf(r.get("WorkRating")));
            // TripState counts half days: 2 adds 1.0 day, 1 would add 0.5, and a missing state
            // adds nothing.
            tripsAndCosts[0] += r.get("TripState") == null ? 0 : Double.parseDouble(String.valueOf(r.get("TripState"))) / 2; // 2 a whole day
            for (String k : new String[]{"StayCost", "TripCost", "EatCost", "OtherCost"}) {
                // Values of digits and dots count; null turns into the text "null" and fails the
                // match, so 120 with three missing costs sums to 120.
                tripsAndCosts[1] += String.valueOf(r.get(k)).matches("[\\d.]+") ? Double.parseDouble(String.valueOf(r.get(k))) : 0;
            }
        }
        java.util.List<String> shown = texts(row); // name, reports, average rating, then how many rated 4 (优) down to 0 (无)
        // The second column is the number of reports.
        assertEquals(String.valueOf(ratings.size()), shown.get(1));
        // The average covers ratings 0 to 4 and leaves out anything else such as "null"; ratings 4
        // and 2 give 3.0, compared within 0.05.
        assertEquals(ratings.stream().filter(x -> x.matches("[0-4]")).mapToInt(Integer::parseInt).average().orElse(0), Double.parseDouble(shown.get(2)), 0.05);
        // Counts for ratings 4 down to 0 sit in columns 3 to 7, so k=4 reads column 3 and k=0
        // reads column 7.
        for (int k = 0; k <= 4; k++) assertEquals(String.valueOf(java.util.Collections.frequency(ratings, String.valueOf(k))), shown.get(7 - k));

        // the writer's detail opens on this month's statistics: trip days, costs and ratings of the reports
        click(row.findViewById(R.id.tv_dp_detail));
        com.pellezo.jlcloud.activity.PersonManagementDetailActivity detail = awaitNext(com.pellezo.jlcloud.activity.PersonManagementDetailActivity.class);
        // 0.## drops a zero fraction and keeps at most two decimals, so 120.0 prints as 120 and
        // 0.5 as 0.5.
        java.text.DecimalFormat n = new java.text.DecimalFormat("0.##");
        waitUntil("the writer's month", () -> (n.format(tripsAndCosts[1]) + "元").equals(text(detail, R.id.tv_trip_money)));
        assertEquals(n.format(tripsAndCosts[0]) + "天", text(detail, R.id.tv_trip_day_count));
        // The row's rated-4 count must match the detail's count of the same rating.
        assertEquals(shown.get(3), text(detail, R.id.tv_you_count));
    }

    /** After editing this week's report, a week without one opens with empty editors, not this week's text. */
    @Test
    public void aWeekWithoutAReportDoesNotTakeOverTheEditedText() {
        WeeklyPaperActivity w = writeWeekly("回访东区客户", "完成季度对账");
        waitUntil("report shown", () -> w.findViewById(R.id.ll_weekly_paper_write).getVisibility() == View.VISIBLE);
        click(w, R.id.tv_weekly_paper_edit);
        // Pressing edit fills the editors with the written plan.
        assertEquals("回访东区客户", text(w, R.id.et_week_work_plan));
        click(w, R.id.tv_week_before);
        // Moving to the week before must clear both editors rather than keep this week's text.
        waitUntil("last week's empty editors", () -> text(w, R.id.et_week_work_plan).isEmpty() && text(w, R.id.et_week_work_summary).isEmpty());
    }
}
