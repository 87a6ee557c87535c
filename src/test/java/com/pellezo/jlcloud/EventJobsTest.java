/*
 * Drives the event screens through Robolectric against a stub server: reporting from the check
 * form, assigning, handling, auditing, appeal review, the manual punish list, the processing
 * workbench and the monthly reward lists. Many tests first seed an Event record with event(), then
 * open a menu page or a detail screen through eventDetail. They act with clicks, typing and picker
 * callbacks, and then check both the last toast and the record the server now holds, read back
 * through stored() or lastRecord. Screens opened by a click are caught with awaitNext, and lists
 * are waited on by row text because they fill after the screen starts.
 */
package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pellezo.jlcloud.activity.EventAppealActivity;
import com.pellezo.jlcloud.activity.EventAuditActivity;
import com.pellezo.jlcloud.activity.EventManageActivity;
import com.pellezo.jlcloud.activity.EventProcessActivity;
import com.pellezo.jlcloud.activity.LowerLevelRewardActivity;
import com.pellezo.jlcloud.activity.ManagerCheckActivity;
import com.pellezo.jlcloud.activity.MyProcessRecordActivity;
import com.pellezo.jlcloud.activity.MyReportActivity;
import com.pellezo.jlcloud.activity.MyReportDetailActivity;
import com.pellezo.jlcloud.activity.MyReportScreenActivity;
import com.pellezo.jlcloud.activity.PerformanceAppraisalActivity;
import com.pellezo.jlcloud.activity.LowerLevelRewardScreenActivity;
import com.pellezo.jlcloud.activity.PerformanceAppraisalScreenActivity;
import com.pellezo.jlcloud.activity.PunishListActivity;
import com.pellezo.jlcloud.activity.UsePersonSearchActivity;
import com.pellezo.jlcloud.data.bean.EventAuditResultBean;
import com.pellezo.jlcloud.receiver.JPushReceiver;

import cn.jpush.android.api.NotificationMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/** Grid / city-management events and rewards. */
public class EventJobsTest extends MenuJobsCase {

    /**
     * The check form must refuse a submit without a photo. After a photo is added, the confirm
     * dialog saves an Event record and a single EventDistribute route.
     */
    @Test
    public void reportEventNeedsAPhotoThenIsSaved() {
        ManagerCheckActivity a = openMenu("ManagerCheckActivity", ManagerCheckActivity.class);
        // This form must hide the handling-time row, unlike the project inspection form below,
        // which asks for an expected handling time before it saves.
        waitUntil("no handling time asked", () -> a.findViewById(R.id.ll_time_range).getVisibility() == android.view.View.GONE);
        type(a, R.id.et_question_describe, "东湖路垃圾桶满溢");
        click(a, R.id.submit_event);
        // The toast is asserted with no wait, so the missing-photo refusal must show at once on
        // the click.
        assertEquals("请上传事件上报图片", lastToast());
        addPhoto(a, R.id.add_image_iv);
        click(a, R.id.submit_event);
        clickInDialog("确定");
        waitUntil("saved", () -> "提交成功！".equals(lastToast()));
        Map<String, Object> r = lastRecord("Event");
        assertEquals("东湖路垃圾桶满溢", r.get("Problem"));
        // This only checks that some image list was stored, not which images.
        assertTrue(!String.valueOf(r.get("BeginImageList")).isEmpty());
        // Exactly one route, EventDistribute, must be recorded for this event under u1.
        assertEquals(java.util.Collections.singletonList("EventDistribute"), MessageJobsTest.routes("u1", r.get("Id"))); // to the reporter's superior
        // the form counts today's reports against the day's five, and my reports list it at the place it was reported
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The expected header is computed from the server rather than hard-coded. It counts u1's
        // Event records whose CreateTime starts with today's date, including the one just saved.
        // For example, done = 2 gives 今日已上报事件2件，还需上报3件, and with done = 7 Math.max keeps the
        // remainder at 0 instead of -2.
        long done = server.records("Event").stream().filter(e -> "u1".equals(e.get("CreateUserId")) && String.valueOf(e.get("CreateTime")).startsWith(today)).count();
        // The form is opened again so its header is read after the new record exists.
        waitText(openMenu("ManagerCheckActivity", ManagerCheckActivity.class), "今日已上报事件" + done + "件，还需上报" + Math.max(0, 5 - done) + "件");
        // The row is found by the full place text, so my reports must list the event under where
        // it was reported.
        waitRow(openMenu("MyReportActivity", MyReportActivity.class), R.id.rv_my_report, "示例省示例市示例区东湖街道东湖一网格");
    }

    /** A photo deleted while its upload is still running is not sent with the report. */
    @Test
    public void aPhotoDeletedWhileUploadingIsNotSent() throws Exception {
        // A photo removed while its upload is still running must not count toward the report.
        ManagerCheckActivity a = openMenu("ManagerCheckActivity", ManagerCheckActivity.class);
        type(a, R.id.et_question_describe, "东湖路垃圾桶满溢");
        putPicture();
        // Toasts shown so far are counted, so the wait below accepts only an upload toast that
        // appears after the delete, not an older one.
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        // The add and delete controls are found by their + and × text inside the image view.
        click(find(a.findViewById(R.id.add_image_iv), "+"));
        pick(a, com.lzy.imagepicker.ui.ImageGridActivity.class, p -> { });
        // The picked photo is removed at once, before its upload has answered.
        click(find(a.findViewById(R.id.add_image_iv), "×"));
        // The wait lasts until the late upload success arrives, so the submit below runs after it.
        waitUntil("upload", () -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts && "上传成功".equals(lastToast()));
        click(a, R.id.submit_event);
        // The form must still see no photo, so the finished upload did not bring the deleted one
        // back.
        assertEquals("请上传事件上报图片", lastToast());
    }

    /** A description pasted past 50 characters is cut back to 50. */
    @Test
    public void aLongEventDescriptionIsCutToFifty() {
        ManagerCheckActivity a = openMenu("ManagerCheckActivity", ManagerCheckActivity.class);
        // The text is eight copies of an eight-character phrase, 64 characters in all. The field
        // must drop 14 of them and toast its limit.
        type(a, R.id.et_question_describe, "东湖路垃圾桶满溢东湖路垃圾桶满溢东湖路垃圾桶满溢东湖路垃圾桶满溢东湖路垃圾桶满溢东湖路垃圾桶满溢东湖路垃圾桶满溢东湖路垃圾桶满溢");
        assertEquals(50, ((android.widget.TextView) a.findViewById(R.id.et_question_describe)).getText().length());
        assertEquals("最多输入50字", lastToast());
    }

    /** At 西山 the form takes 西山网格 and its handler; an inspection needs an expected handling time. */
    @Test
    public void projectInspectionTakesTheGridOfThePlaceAndAHandlingTime() throws Exception {
        // The stub location is set before the form opens, so the grid and handler it looks up come
        // from these coordinates. The finally block clears both properties so later tests get the
        // default place.
        System.setProperty("stub.location.lat", "31.2008");
        System.setProperty("stub.location.lng", "121.4015");
        try {
            // The project inspection menu key opens the same ManagerCheckActivity class as the
            // event report.
            ManagerCheckActivity a = openMenu("ProjectCheckActivity", ManagerCheckActivity.class);
            waitText(a, "西山网格");
            assertTrue(shows(a, "王强"));
            type(a, R.id.et_question_describe, "项目现场检查");
            addPhoto(a, R.id.add_image_iv);
            // isNeedSetting is private, so it is read by reflection.
            java.lang.reflect.Field need = ManagerCheckActivity.class.getDeclaredField("isNeedSetting");
            need.setAccessible(true);
            // The test polls until the field reads 1 before submitting, so the time check below is
            // asserted only after the form has decided a time is needed.
            waitUntil("handling time asked", () -> { try { return need.getInt(a) == 1; } catch (IllegalAccessException e) { throw new AssertionError(e); } });
            click(a, R.id.submit_event);
            assertEquals("请选择预期处理时间", lastToast());
            click(a, R.id.tv_choose_time_slot);
            androidx.recyclerview.widget.RecyclerView slots = dialogWith(R.id.rv_select_company).findViewById(R.id.rv_select_company);
            // The test waits until the slot list holds exactly four choices before it picks the 4h
            // row.
            waitUntil("time slots", () -> slots.getAdapter() != null && slots.getAdapter().getItemCount() == 4);
            clickRowShowing(slots, "4h");
            click(a, R.id.submit_event);
            clickInDialog("确定");
            waitUntil("saved", () -> "提交成功！".equals(lastToast()));
            Map<String, Object> r = lastRecord("Event");
            // g3 is the grid id the stored event must carry for the 西山 coordinates.
            assertEquals("g3", r.get("GridId"));
            // The stored ExpectEndTime must equal the end time the form showed once the 4h slot
            // was picked.
            assertEquals(((android.widget.TextView) a.findViewById(R.id.tv_end_handle_time)).getText().toString(), r.get("ExpectEndTime"));
        } finally {
            System.clearProperty("stub.location.lat");
            System.clearProperty("stub.location.lng");
        }
    }

    /** A clock-in near 东湖污水站 counts as today's visit of that post station, not of the stations further off. */
    @Test
    public void clockingInAtAStationMarksItVisited() {
        // Only opening the page is needed to clock in; no tap is made, and the success toast is
        // what the test waits for.
        openMenu("ClockInActivity", com.pellezo.jlcloud.activity.ClockInActivity.class);
        waitUntil("clocked in", () -> "打卡成功！".equals(lastToast()));
        com.pellezo.jlcloud.activity.PostStationInspectionActivity a = openMenu("PostStationInspectionActivity", com.pellezo.jlcloud.activity.PostStationInspectionActivity.class);
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rv_my_report);
        waitRow(a, R.id.rv_my_report, "已巡查");
        // Row 0 must be 东湖污水站, marked visited, and must show the CreateTime of the Sign record
        // just saved, so the visit time is the clock-in's.
        assertTrue(texts(row(rv, 0)).containsAll(java.util.Arrays.asList("东湖污水站", "已巡查", String.valueOf(lastRecord("Sign").get("CreateTime")))));
        // Row 2, a station further off, must stay unvisited after the same clock-in.
        assertTrue(texts(row(rv, 2)).containsAll(java.util.Arrays.asList("南湖一体化站", "未巡查")));
    }

    /** An event as the server keeps one, reported today by the signed-in user (张伟, u1), in the given state. */
    private static Map<String, Object> event(String problem, int state, String handlerId) {
        // The Id comes from problem.hashCode(), so events with the same problem text would share
        // an Id. Each test therefore gives each event its own text.
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("Id", "ev-" + problem.hashCode());
        r.put("EventState", state);
        r.put("IsYouxiao", 1);
        r.put("ReportFrom", "1");
        r.put("Problem", problem);
        r.put("GpsAddress", problem);
        r.put("CreateUserId", "u1");
        r.put("CreateUserName", "张伟");
        // CreateTime is the current local time, so the event counts as reported today on the today
        // tab and in the day's report count.
        r.put("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        r.put("CompanyId", "c1");
        r.put("GridId", "g1");
        r.put("GridName", "东湖一网格");
        r.put("HandlerId", handlerId);
        r.put("DutyId", "u3");
        r.put("DutyName", "王强");
        r.put("Lat", 31.2304);
        r.put("Lng", 121.4737);
        r.put("IsAppeal", 0);
        // Callers change fields on the returned map after this insert (CreateUserId, IsAppeal,
        // CreateTime) and rely on those changes showing in the server's record.
        server.insert("Event", r);
        return r;
    }

    private static Map<String, Object> stored(Map<String, Object> event) {
        // This reads the server's current record by Id. Optional.get throws NoSuchElementException
        // when no record has that Id, which fails the calling test.
        return server.records("Event").stream().filter(e -> e.get("Id").equals(event.get("Id"))).findFirst().get();
    }

    /** Opens the event with this problem from the list (rvId) of the menu page key and waits for its detail. */
    private static MyReportDetailActivity eventDetail(String key, Class<? extends android.app.Activity> list, int rvId, String problem) {
        android.app.Activity a = openMenu(key, list);
        // The list fills after the screen opens, so the row is waited for before it is clicked.
        // The detail is then waited on until it shows the problem text.
        waitRow(a, rvId, problem);
        clickRowShowing(a, rvId, problem);
        MyReportDetailActivity d = awaitNext(MyReportDetailActivity.class);
        waitText(d, problem);
        return d;
    }

    @Test
    public void myReportsOfTheDayWithDetail() {
        // An event the user reported, in state 1, must open with none of the four action buttons
        // shown.
        event("我的上报：井盖缺失", 1, null);
        MyReportDetailActivity d = eventDetail("MyReportActivity", MyReportActivity.class, R.id.rv_my_report, "我的上报：井盖缺失");
        for (int button : new int[]{R.id.btn_event_handle_submit, R.id.btn_event_assign_submit, R.id.btn_event_audit_submit, R.id.btn_event_appeal_check_submit}) {
            assertTrue(!d.findViewById(button).isShown());
        }
    }

    @Test
    public void eventManagementListAndFilteredSearch() {
        // Two events in states 1 and 4. The to-check filter must keep the state 4 event and drop
        // the other one.
        event("管理：待分配事件", 1, null);
        event("管理：待审核事件", 4, "u1");
        EventManageActivity a = openMenu("EventManageActivity", EventManageActivity.class);
        waitRow(a, R.id.rv_my_report, "管理：待审核事件");
        click(a, R.id.toolbar_right);
        MyReportScreenActivity s = awaitNext(MyReportScreenActivity.class);
        click(s, R.id.btn_to_check);
        click(s, R.id.btn_confirm);
        waitRow(s, R.id.rv_my_report, "管理：待审核事件");
        // The whole filtered list is read, and the state 1 event must be absent from it.
        assertTrue(!texts(s.findViewById(R.id.rv_my_report)).contains("管理：待分配事件"));
        clickRowShowing(s, R.id.rv_my_report, "管理：待审核事件");
        MyReportDetailActivity d = awaitNext(MyReportDetailActivity.class);
        waitText(d, "管理：待审核事件");
    }

    /** Reset in the event management search drops the picked reporter, so every reporter's events are found again. */
    @Test
    public void eventManagementResetDropsThePickedReporter() {
        event("管理：张伟上报", 1, null);
        // Changing CreateUserId to u2 after the insert gives the two events different reporters.
        event("管理：李娜上报", 1, null).put("CreateUserId", "u2");
        EventManageActivity a = openMenu("EventManageActivity", EventManageActivity.class);
        click(a, R.id.toolbar_right);
        MyReportScreenActivity s = awaitNext(MyReportScreenActivity.class);
        click(s, R.id.tv_select_report_person);
        pick(s, UsePersonSearchActivity.class, p -> {
            waitText(p, "张伟");
            clickRowShowing(p, R.id.rv_user_person, "张伟");
        });
        // Reset after picking 张伟 must clear that pick. Had it stayed, the confirm would return
        // only 张伟's event, and 李娜's row would never appear.
        click(s, R.id.btn_reset);
        click(s, R.id.btn_confirm);
        waitRow(s, R.id.rv_my_report, "管理：李娜上报");
    }

    @Test
    public void assignAReportedEventToAManager() {
        Map<String, Object> e = event("分配：道路积水", 1, null);
        MyReportDetailActivity d = eventDetail("EventAssignActivity", EventAuditActivity.class, R.id.rv_event_audit, "分配：道路积水");
        assertTrue(d.findViewById(R.id.ll_layout_bottom_event_assign).isShown());
        // The refusals are checked in order: invalid without a reason is refused first, then
        // effective without an assignee.
        click(d, R.id.rb_event_assign_invalid);
        click(d, R.id.btn_event_assign_submit);
        assertEquals("请选择无效原因", lastToast());
        click(d, R.id.rb_event_assign_effective);
        click(d, R.id.btn_event_assign_submit);
        assertEquals("请选择分配人", lastToast());
        click(d, R.id.rl_assign_to);
        pick(d, UsePersonSearchActivity.class, p -> {
            waitText(p, "李娜");
            clickRowShowing(p, R.id.rv_user_person, "李娜");
        });
        click(d, R.id.btn_event_assign_submit);
        clickInDialog("确定");
        waitUntil("assigned", () -> "分配成功！".equals(lastToast()));
        // Assigning to 李娜 must store u2 as handler and move EventState from 1 to 2. String.valueOf
        // lets a number or a string both match.
        assertEquals("u2", stored(e).get("HandlerId"));
        assertEquals("2", String.valueOf(stored(e).get("EventState")));
        // the manager 李娜 opens it from her work messages, ready to handle
        MyReportDetailActivity h = MessageJobsTest.openMessage(signInAs("13800000002"), "事件待处理", MyReportDetailActivity.class);
        waitText(h, "分配：道路积水");
        assertTrue(h.findViewById(R.id.ll_layout_bottom_event_handle).isShown());
    }

    @Test
    public void auditAHandledEvent() {
        Map<String, Object> e = event("审核：绿化带垃圾", 4, "u1");
        MyReportDetailActivity d = eventDetail("EventAuditActivity", EventAuditActivity.class, R.id.rv_event_audit, "审核：绿化带垃圾");
        assertTrue(d.findViewById(R.id.ll_layout_bottom_event_audit).isShown());
        click(d, R.id.rb_event_passed);
        type(d, R.id.et_event_audit_remark, "处理到位");
        click(d, R.id.btn_event_audit_submit);
        clickInDialog("确定");
        // Either the toast or the screen finishing counts as done, so the state check below runs
        // after the submit has been answered.
        waitUntil("audited", () -> "提交成功！".equals(lastToast()) || d.isFinishing());
        // Passing with a remark moves the event from state 4 to 6.
        assertEquals("6", String.valueOf(stored(e).get("EventState")));
        // handling found wanting goes back to be redone, and the audit opens the punish list of the cleaner on duty and the handler
        Map<String, Object> f = event("审核：路面油污", 4, "u1");
        MyReportDetailActivity g = eventDetail("EventAuditActivity", EventAuditActivity.class, R.id.rv_event_audit, "审核：路面油污");
        click(g, R.id.rb_event_change);
        type(g, R.id.et_event_audit_remark, "油污未清除");
        click(g, R.id.btn_event_audit_submit);
        clickInDialog("确定");
        PunishListActivity p = awaitNext(PunishListActivity.class);
        assertTrue(shows(p, "手动处罚单"));
        androidx.recyclerview.widget.RecyclerView rv = p.findViewById(R.id.rv_punish);
        // Row 0 is the cleaner on duty, 王强 from DutyName, and row 1 is the handler 张伟. Both carry
        // 20, with the audit remark as the reason.
        assertEquals(java.util.Arrays.asList("王强", "20", "油污未清除"), texts(row(rv, 0)));
        assertEquals(java.util.Arrays.asList("张伟", "20", "油污未清除"), texts(row(rv, 1)));
        // This is read right after the punish list opens, with no wait, so state 5 must already be
        // saved by then.
        assertEquals("5", String.valueOf(stored(f).get("EventState")));
    }

    /** The push "EventCheckOut" opens the event for its handler, who handles it with a photo and the cleaner on duty. */
    @Test
    public void handleAnAssignedEventFromItsPush() {
        Map<String, Object> e = event("处理：垃圾桶满溢", 2, "u1");
        signIn();
        NotificationMessage m = new NotificationMessage();
        // These are the extras a push would carry: MessageUrl picks the screen, and Relationid
        // names the event to open.
        m.notificationExtras = "{\"MessageUrl\":\"EventCheckOut\",\"Relationid\":\"" + e.get("Id") + "\",\"MessageId\":\"\"}";
        // The receiver is called directly with the application context, the way an opened
        // notification would reach it.
        new JPushReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), m);
        MyReportDetailActivity d = awaitNext(MyReportDetailActivity.class);
        waitText(d, "处理：垃圾桶满溢");
        assertTrue(d.findViewById(R.id.ll_layout_bottom_event_handle).isShown());
        // Invalid is picked with a reason, then effective. The reason list must work and must not
        // block the effective submit.
        click(d, R.id.rb_event_handle_invalid);
        click(d, R.id.rl_handle_invalid_reason);
        SalesJobsTest.pickInDialog(R.id.rv_select_company, "重复上报");
        assertEquals("重复上报", ReportJobsTest.text(d, R.id.tv_handle_invalid_reason)); // the picked reason shows in the handle panel
        click(d, R.id.rb_event_handle_effective);
        click(d, R.id.btn_event_handle_submit);
        // Effective handling without an after-handling photo is refused before any confirm dialog.
        assertEquals("请上传事件处理后图片", lastToast());
        addPhoto(d, R.id.iuv_event_handle);
        type(d, R.id.et_event_handle_explain, "已清运");
        click(d, R.id.btn_event_handle_submit);
        clickInDialog("确定");
        waitUntil("handled", () -> "提交成功！".equals(lastToast()));
        // Handling moves the event from state 2 to 4 and stores the typed explanation as
        // HandleRemark.
        assertEquals("4", String.valueOf(stored(e).get("EventState")));
        assertEquals("已清运", stored(e).get("HandleRemark"));
        // Afterwards the only route recorded for this event under u1 is EventCheck.
        assertEquals(java.util.Collections.singletonList("EventCheck"), MessageJobsTest.routes("u1", e.get("Id")));
    }

    @Test
    public void reviewAnEventAppeal() {
        Map<String, Object> e = event("申诉：误报", 6, "u1");
        // The appeal fields are set after the insert, and the review screen relies on seeing them.
        e.put("IsAppeal", 1);
        e.put("AppealRemark", "非本网格");
        MyReportDetailActivity d = eventDetail("EventAppealActivity", EventAppealActivity.class, R.id.rv_event_audit, "申诉：误报");
        // All four appeal review controls must be visible on the detail screen.
        for (int control : new int[]{R.id.rb_event_appeal_check_pass, R.id.rb_event_appeal_check_not_pass, R.id.et_event_appeal_check_remark, R.id.btn_event_appeal_check_submit}) {
            assertTrue(d.findViewById(control).isShown());
        }
        click(d, R.id.rb_event_appeal_check_pass);
        type(d, R.id.et_event_appeal_check_remark, "核实无误");
        click(d, R.id.btn_event_appeal_check_submit);
        clickInDialog("确定");
        waitUntil("reviewed", () -> "提交成功！".equals(lastToast()));
        // Passing the review stores IsAppeal as 2.
        assertEquals("2", String.valueOf(stored(e).get("IsAppeal")));
    }

    /** A manual penalty list, as the audit opens it: not punishing needs a reason. */
    @Test
    public void decideNotToPunishNeedsAReason() {
        Map<String, Object> e = event("处罚：清扫不到位", 6, "u1");
        signIn();
        // An empty PublishBean is enough to make one row of the list.
        EventAuditResultBean.Content.PublishBean p = new EventAuditResultBean.Content.PublishBean();
        ArrayList<EventAuditResultBean.Content.PublishBean> list = new ArrayList<>();
        list.add(p);
        // The screen is built directly from its own intent factory rather than reached through an
        // audit.
        PunishListActivity a = Robolectric.buildActivity(PunishListActivity.class,
                PunishListActivity.getIntent((String) e.get("Id"), 0, list)).setup().get();
        assertTrue(shows(a, "手动处罚单"));
        click(a, R.id.btn_not_punish);
        clickInDialog("确定");
        // Confirming with an empty reason is refused. The reason is then typed into the latest
        // dialog's field and confirmed again.
        assertEquals("请填写不处罚原因", lastToast());
        ((android.widget.EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.et_not_punish)).setText("初次违规");
        clickInDialog("确定");
        // The wait lasts until the typed reason is stored as RewardReason. IsReward must then be
        // 0.
        waitUntil("decided", () -> "初次违规".equals(stored(e).get("RewardReason")));
        assertEquals("0", String.valueOf(stored(e).get("IsReward")));
    }

    /** The today tab lists the events to handle reported today, the pending tab all of them. */
    @Test
    public void processingWorkbenchAndHistory() {
        event("工作台：路面破损", 2, "u1");
        // CreateTime is moved back 86400000 ms, one day, so this event is still pending but is not
        // today's.
        event("工作台：昨日积水", 2, "u1").put("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 86400000L)));
        EventProcessActivity a = openMenu("EventProcessActivity", EventProcessActivity.class);
        waitText(a, "待处理(");
        waitText(a, "工作台：路面破损");
        com.pellezo.jlcloud.adapter.MyTabLayoutPagerAdapter tabs = (com.pellezo.jlcloud.adapter.MyTabLayoutPagerAdapter)
                ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.profile_viewpager)).getAdapter();
        // Tab 1 of the pager adapter is read as the today list and tab 2 as the pending list,
        // straight from their fragments' views.
        androidx.recyclerview.widget.RecyclerView today = tabs.getItem(1).getView().findViewById(R.id.rv_pending_event);
        androidx.recyclerview.widget.RecyclerView pending = tabs.getItem(2).getView().findViewById(R.id.rv_pending_event);
        waitUntil("both tabs", () -> today.getAdapter().getItemCount() > 0 && pending.getAdapter().getItemCount() > 0);
        row(today, 0);
        row(pending, 0);
        // The today list must hold today's event and not yesterday's, while the pending list holds
        // both.
        assertTrue(texts(today).contains("工作台：路面破损") && !texts(today).contains("工作台：昨日积水"));
        assertTrue(texts(pending).containsAll(java.util.Arrays.asList("工作台：路面破损", "工作台：昨日积水")));
        // The toolbar button opens the handling history, which must also list today's event.
        click(a, R.id.toolbar_right);
        MyProcessRecordActivity h = awaitNext(MyProcessRecordActivity.class);
        waitRow(h, R.id.rv_my_report, "工作台：路面破损");
    }

    /** Leaving the workbench before the map tab's events arrive closes it without a crash. */
    @Test
    public void leavingTheWorkbenchBeforeTheMapLoadsClosesIt() {
        event("工作台：路面破损", 2, "u1");
        signIn();
        // The server answers under the lock of its records: holding it keeps the map's answer back until the screen is left.
        synchronized (((Map<?, ?>) System.getProperties().get("stubserver.state")).get("db")) {
            Robolectric.buildActivity(EventProcessActivity.class).setup().pause().stop().destroy();
        }
        // Once the lock is released, the held answer reaches a destroyed screen. Waiting for
        // running requests makes any crash from it fail this test.
        awaitRunningRequests();
    }

    /** Picks the person in the rewards search screen, confirms, and waits for the row with this reward. */
    private static void searchRewards(PerformanceAppraisalScreenActivity s, String person, String reward) {
        // A person is picked in the search screen and confirmed, and the test waits for the reward
        // row to appear in that screen's own list.
        click(s, R.id.tv_select_manager);
        pick(s, UsePersonSearchActivity.class, p -> {
            waitText(p, person);
            clickRowShowing(p, R.id.rv_user_person, person);
        });
        click(s, R.id.btn_confirm);
        waitRow(s, R.id.rv_my_report, reward);
    }

    /** Manager rewards of the month, searched by manager; the cleaners' rewards one level down. */
    @Test
    public void rewardsOfManagersAndCleaners() {
        PerformanceAppraisalActivity a = openMenu("PerformanceAppraisalActivity", PerformanceAppraisalActivity.class);
        android.widget.TextView total = a.findViewById(R.id.tv_money);
        // The current month must show 0 and no 网格管理优秀 row before another month is picked.
        waitUntil("this month, without rewards", () -> "0".equals(total.getText().toString()));
        assertTrue(!shows(a, "网格管理优秀"));
        click(a, R.id.tv_select_month);
        // Picking January 2024 must show 李娜's 网格管理优秀 row and a total of 100.
        pick(2024, 1);
        waitText(a, "网格管理优秀");
        assertTrue(shows(a, "李娜"));
        assertEquals("100", total.getText().toString());
        click(a, R.id.iv_search);
        searchRewards(awaitNext(PerformanceAppraisalScreenActivity.class), "李娜", "网格管理优秀");
        click(a, R.id.tv_toolbar_right);
        LowerLevelRewardActivity l = awaitNext(LowerLevelRewardActivity.class);
        // The lower-level list repeats the pattern: 0 this month, then 保洁优秀 for 王强 in January
        // 2024.
        waitUntil("this month, without rewards", () -> "0".equals(((android.widget.TextView) l.findViewById(R.id.tv_money)).getText().toString()));
        click(l, R.id.tv_select_month);
        pick(2024, 1);
        waitText(l, "保洁优秀");
        assertTrue(shows(l, "王强"));
        click(l, R.id.iv_search);
        LowerLevelRewardScreenActivity c = awaitNext(LowerLevelRewardScreenActivity.class);
        searchRewards(c, "王强", "保洁优秀");
        // The lower-level search screen must also show its 下级考核 and 保洁员 labels.
        assertTrue(shows(c, "下级考核") && shows(c, "保洁员"));
    }

    /** After reset the list header names today as the end day, the day the search then runs up to. */
    @Test
    public void rewardSearchHeaderShowsTheEndDayAfterReset() {
        PerformanceAppraisalActivity a = openMenu("PerformanceAppraisalActivity", PerformanceAppraisalActivity.class);
        click(a, R.id.iv_search);
        PerformanceAppraisalScreenActivity s = awaitNext(PerformanceAppraisalScreenActivity.class);
        click(s, R.id.tv_end_time);
        // An end day is picked first, so the reset below has a value to clear.
        pick(2024, 1, 31);
        click(s, R.id.btn_reset);
        click(s, R.id.btn_confirm);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // After reset and confirm, the header must name today, formatted yyyy-MM-dd as built
        // above.
        assertEquals(today, ((android.widget.TextView) s.findViewById(R.id.tv_end_day_title)).getText().toString());
    }
}
