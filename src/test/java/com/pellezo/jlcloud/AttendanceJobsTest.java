/*
 * Runs the attendance, sign-in, leave, trip and approval screens from the work menu under
 * Robolectric, and checks both what they show and the records the test server stores. fromMenu
 * signs in, or reuses a signed-in main screen, opens a menu entry and returns the screen it
 * starts. last, positionOf and stored read or add server records. leaveOfNextYear, visit and
 * applyForMakeUp are multi-step flows that several tests reuse. The @Before method sets the two
 * check-in slots so that the first is already over and the second is open all day, and the @After
 * method restores the slot times other tests expect. Several expected counts depend on that setup.
 */
package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pellezo.jlcloud.activity.BusinessRecordActivity;
import com.pellezo.jlcloud.activity.ClockInActivity;
import com.pellezo.jlcloud.activity.ClockInRecordActivity;
import com.pellezo.jlcloud.activity.CustomerSignInActivity;
import com.pellezo.jlcloud.activity.CustomerSignInRecordActivity;
import com.pellezo.jlcloud.activity.MainActivity;
import com.pellezo.jlcloud.activity.WorkSignManagementActivity;
import com.pellezo.jlcloud.activity.PictureCheckActivity;
import com.pellezo.jlcloud.activity.DepartmentManagementActivity;
import com.pellezo.jlcloud.activity.PersonManagementActivity;
import com.pellezo.jlcloud.activity.PersonManagementDetailActivity;
import com.pellezo.jlcloud.activity.MakeUpCardApplyActivity;
import com.pellezo.jlcloud.activity.MakeUpCardApplyRecordActivity;
import com.pellezo.jlcloud.activity.MakeUpCardCommentActivity;
import com.pellezo.jlcloud.activity.MakeUpCardCommentRecordActivity;
import com.pellezo.jlcloud.activity.MakeUpCardListActivity;
import com.pellezo.jlcloud.activity.MyWorkAttendanceActivity;
import com.pellezo.jlcloud.activity.OfficialSignInActivity;
import com.pellezo.jlcloud.activity.OfficialSignInRecordActivity;
import android.widget.TextView;
import org.junit.After;
import org.junit.Before;
import java.text.SimpleDateFormat;
import com.pellezo.jlcloud.activity.OfficialBusinessActivity;
import com.pellezo.jlcloud.activity.VacationActivity;
import com.pellezo.jlcloud.activity.VacationCommentActivity;
import com.pellezo.jlcloud.activity.VacationCommentRecordActivity;
import com.pellezo.jlcloud.activity.VacationRecordActivity;
import com.pellezo.jlcloud.fragment.AttendanceSignInFragment;
import com.pellezo.jlcloud.fragment.StatisticsFragment;
import com.pellezo.jlcloud.fragment.WorkSignInFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

/** Attendance, sign-in, leave and business trips, each started from the work menu as the user does. */
public class AttendanceJobsTest extends AppTestCase {

    static <T extends android.app.Activity> T fromMenu(String pageUrl, Class<T> screen) {
        // Signs in anew on each call; use the other overload to stay on one main screen across
        // several menu entries.
        return fromMenu(signIn(), pageUrl, screen);
    }

    static <T extends android.app.Activity> T fromMenu(MainActivity main, String pageUrl, Class<T> screen) {
        // Opens the menu entry of that page and returns the next activity, which must be of the
        // given class.
        openMenu(main, pageUrl);
        return next(screen);
    }

    static Map<String, Object> last(String kind) {
        List<Map<String, Object>> records = server.records(kind);
        // The newest record of that kind; an empty list makes get(-1) throw
        // IndexOutOfBoundsException.
        return records.get(records.size() - 1);
    }

    /** Row of the record with this id in a list screen (its adapter's items have getId()). */
    static int positionOf(RecyclerView list, String id) {
        // The list's adapter must be a BaseQuickAdapter; any other adapter fails this cast.
        List<?> items = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < items.size(); i++) {
            try {
                // getId is called by reflection, so item classes need no common type; id.equals
                // also copes with a null getId result.
                if (id.equals(items.get(i).getClass().getMethod("getId").invoke(items.get(i)))) return i;
            } catch (ReflectiveOperationException e) {
                // An item without getId fails the test instead of being skipped.
                throw new AssertionError(e);
            }
        }
        // -1 when the id is not listed; callers test >= 0 for present and < 0 for gone.
        return -1;
    }

    static RecyclerView typeList() {
        // The leave types come in a dialog, so the list is searched in the latest dialog once it
        // is built.
        waitUntil("leave types", () -> ShadowDialog.getLatestDialog().findViewById(R.id.rv_select_vacation) != null);
        return ShadowDialog.getLatestDialog().findViewById(R.id.rv_select_vacation);
    }

    /** Fills the leave form: the first type, from the 2nd to the 3rd of this month next year; returns that year. */
    static int leaveOfNextYear(VacationActivity leave, int month) {
        // Next year keeps both dates in the future whatever today is: in year Y with month 3, the
        // leave runs from Y+1-03-02 to Y+1-03-03.
        int next = Calendar.getInstance().get(Calendar.YEAR) + 1;
        click(leave, R.id.rl_vacation_type);
        // The first type is always chosen, row 0 of the dialog list.
        click(row(typeList(), 0));
        click(leave, R.id.rl_start_time);
        pick(next, month, 2);
        click(leave, R.id.rl_end_time);
        pick(next, month, 3);
        // The duration is filled by the screen once both dates are set; waiting for it keeps a
        // later submit from racing that calculation.
        waitUntil("duration", () -> ((android.widget.EditText) leave.findViewById(R.id.et_duration)).getText().length() > 0);
        return next;
    }

    static void waitToast(String text) {
        // Compares with the latest toast only, so an identical earlier toast can satisfy it;
        // callers reset the toasts when that matters.
        waitUntil("toast " + text, () -> text.equals(lastToast()));
    }

    @Test
    public void clockInSignsWhereIAmAndShowsInTodaysAndTheMonthsRecords() {
        // Counted before the screen opens, because opening the clock-in screen signs at once
        // without any tap.
        int signs = server.records("Sign").size();
        ClockInActivity clock = fromMenu("ClockInActivity", ClockInActivity.class);
        waitToast("打卡成功！");
        assertEquals(signs + 1, server.records("Sign").size());
        Map<String, Object> sign = last("Sign");
        assertEquals("u1", sign.get("CreateUserId"));
        String address = (String) sign.get("Address");
        // The address comes from where the device is, so the test asks only for some text and then
        // looks for that same text in the lists.
        assertTrue(address.length() > 0);
        waitUntil("today's list", () -> texts(clock).contains(address));

        // The right toolbar button leads to the month's records, which must show the same address.
        click(clock, R.id.toolbar_right);
        ClockInRecordActivity records = next(ClockInRecordActivity.class);
        waitUntil("month's records", () -> texts(records).contains(address));
    }

    @Test
    public void businessTripIsCheckedRegisteredListedAndCancelled() {
        OfficialBusinessActivity trip = fromMenu("OfficialBusinessActivity", OfficialBusinessActivity.class);
        waitUntil("trip types", () -> texts(trip).contains("市内出差"));
        // Each save below leaves out the next missing field, so each check yields exactly one
        // toast.
        click(trip, R.id.btn_save);
        assertEquals("请选择开始时间", lastToast());
        int year = Calendar.getInstance().get(Calendar.YEAR);
        click(trip, R.id.rl_start_time);
        // Start in next year with the end left at the picker's default puts the start after the
        // end.
        pick(year + 1);
        click(trip, R.id.rl_end_time);
        pick();
        click(trip, R.id.btn_save);
        assertEquals("开始时间不能大于结束时间", lastToast());
        click(trip, R.id.rl_end_time);
        pick(year + 1, 12, 31);
        click(trip, R.id.btn_save);
        assertEquals("请输入出发地", lastToast());
        type(trip, R.id.et_start_place, "示例市");
        type(trip, R.id.et_end_place, "省城");
        type(trip, R.id.et_reason, "参加行业会议");
        // Row 1 of the journey states is stored as JourneyState 2.
        click(row(trip.findViewById(R.id.rv_journey_state), 1));
        click(trip, R.id.btn_save);
        // Counted after save but before confirming, because save only opens the confirm dialog.
        int trips = server.records("Trip").size();
        clickInDialog("确定");
        waitToast("保存成功！");
        assertEquals(trips + 1, server.records("Trip").size());
        Map<String, Object> stored = last("Trip");
        assertEquals("省城", stored.get("EndPosition"));
        // String.valueOf accepts the state stored as a string or as a number.
        assertEquals("2", String.valueOf(stored.get("JourneyState")));

        BusinessRecordActivity records = next(BusinessRecordActivity.class);
        // The records list shows a trip as departure-destination.
        waitUntil("trip in the records", () -> texts(records).contains("示例市-省城"));
        click(find(records.getWindow().getDecorView(), "撤销"));
        clickInDialog("确定");
        waitToast("撤销成功！");
        // Cancelling keeps the trip record and marks it as cancelled.
        assertEquals("true", String.valueOf(last("Trip").get("IsCancel")));
    }

    @Test
    public void leaveIsCheckedAppliedForAndListedInMyRecords() {
        VacationActivity leave = fromMenu("VacationActivity", VacationActivity.class);
        // With nothing filled, the type is the first field checked.
        click(leave, R.id.btn_vacation_commit);
        assertEquals("请选择请假类型", lastToast());
        click(leave, R.id.rl_vacation_type);
        click(row(typeList(), 1));
        click(leave, R.id.rl_start_time);
        pick();
        click(leave, R.id.rl_end_time);
        // An end date in the past year makes the end earlier than the start, which the picker
        // rejects at once with a toast.
        pick(Calendar.getInstance().get(Calendar.YEAR) - 1);
        assertEquals("开始时间必须早于结束时间", lastToast());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        click(leave, R.id.rl_end_time);
        // Calendar.MONTH counts from 0, so one is added for the picker.
        pick(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH));
        // Today through tomorrow counts as two days.
        waitUntil("duration", () -> "2".equals(((android.widget.EditText) leave.findViewById(R.id.et_duration)).getText().toString()));
        click(leave, R.id.btn_vacation_commit);
        assertEquals("请输入请假事由", lastToast());
        type(leave, R.id.et_vacation_reason, "家中有事");
        int count = server.records("DayOff").size();
        click(leave, R.id.btn_vacation_commit);
        waitToast("提交成功！");
        assertEquals(count + 1, server.records("DayOff").size());
        // Row 1 of the type list is type dt2; leaveOfNextYear always takes row 0.
        assertEquals("dt2", last("DayOff").get("AppletTypeId"));
        assertTrue(leave.isFinishing());

        // The toolbar is clicked on the leave screen after it has finished; the records screen
        // still opens from it.
        click(leave, R.id.toolbar_right);
        VacationRecordActivity records = next(VacationRecordActivity.class);
        // The record list shows the name of the type chosen above.
        waitUntil("my leave", () -> texts(records).contains("病假"));
    }

    @Test
    public void leaveRequestIsApprovedAndMovesToTheHistory() {
        MainActivity main = signIn();
        VacationActivity leave = fromMenu(main, "VacationActivity", VacationActivity.class);
        // a pending request to approve
        int next = leaveOfNextYear(leave, 1);
        type(leave, R.id.et_vacation_reason, "年底回家");
        click(leave, R.id.btn_vacation_commit);
        waitToast("提交成功！");
        String id = (String) last("DayOff").get("Id");

        // pending requests are their approver's: 李娜 is nobody's superior, her list stays empty
        VacationCommentActivity other = fromMenu(MenuJobsCase.signInAs("13800000002"), "VacationCommentActivity", VacationCommentActivity.class);
        waitUntil("李娜's empty list", () -> texts(other).contains("暂无数据"));
        // Signs in again as the first user, who approves his own requests.
        main = signIn();
        VacationCommentActivity approve = fromMenu(main, "VacationCommentActivity", VacationCommentActivity.class);
        RecyclerView pending = approve.findViewById(R.id.rv_asset_inventory_record);
        waitUntil("pending leave", () -> positionOf(pending, id) >= 0);
        // The row shows the start time beginning with next year, month 01, day 02, as
        // leaveOfNextYear set it.
        assertTrue(texts(row(pending, positionOf(pending, id))).stream().anyMatch(t -> t.startsWith(next + "-01-02 ")));
        click(row(pending, positionOf(pending, id)).findViewById(R.id.tv_vacation_check));
        Dialog check = ShadowDialog.getLatestDialog();
        // Confirming with nothing chosen is refused, and so is a refusal without a reason; only
        // the pass goes through.
        click(check.findViewById(R.id.tv_confirm));
        assertEquals("请选择是否同意", lastToast());
        click(check.findViewById(R.id.rb_not_pass));
        click(check.findViewById(R.id.tv_confirm));
        assertEquals("请输入原因", lastToast());
        click(check.findViewById(R.id.rb_pass));
        click(check.findViewById(R.id.tv_confirm));
        waitToast("提交成功！");
        Map<String, Object> stored = null;
        // Finds the request by id; a later duplicate id would win.
        for (Map<String, Object> r : server.records("DayOff")) if (id.equals(r.get("Id"))) stored = r;
        assertEquals("1", String.valueOf(stored.get("FlowPassState")));
        // Two messages to the requester about this request: waiting for approval, then approved.
        assertEquals(java.util.Arrays.asList("VacationWaitCheck", "VacationCheckFinish"), MessageJobsTest.routes("u1", id)); // 张伟 is his own superior

        click(approve, R.id.toolbar_right);
        VacationCommentRecordActivity history = next(VacationCommentRecordActivity.class);
        // The approved request is now in the history marked as passed.
        waitUntil("approved leave", () -> texts(history).contains("已通过"));
    }

    @Test
    public void approvingOneLeaveLeavesTheNextLeavesDialogWithoutAChoice() {
        MainActivity main = signIn();
        String[] ids = new String[2];
        for (int i = 0; i < 2; i++) {
            VacationActivity leave = fromMenu(main, "VacationActivity", VacationActivity.class);
            // Months 3 and 4, so the two requests start on different days.
            leaveOfNextYear(leave, 3 + i);
            type(leave, R.id.et_vacation_reason, "探亲" + i);
            // Cleared so waitToast cannot match the success toast of the first request.
            ShadowToast.reset();
            click(leave, R.id.btn_vacation_commit);
            waitToast("提交成功！");
            ids[i] = (String) last("DayOff").get("Id");
        }
        VacationCommentActivity approve = fromMenu(main, "VacationCommentActivity", VacationCommentActivity.class);
        RecyclerView pending = approve.findViewById(R.id.rv_asset_inventory_record);
        waitUntil("both pending", () -> positionOf(pending, ids[0]) >= 0 && positionOf(pending, ids[1]) >= 0);
        click(row(pending, positionOf(pending, ids[0])).findViewById(R.id.tv_vacation_check));
        Dialog first = ShadowDialog.getLatestDialog();
        click(first.findViewById(R.id.rb_pass));
        // Cleared again so the wait below needs the approval's own toast.
        ShadowToast.reset();
        click(first.findViewById(R.id.tv_confirm));
        waitToast("提交成功！");
        // The pending list reloads after the approval; the second request must be back in it
        // before its row is used.
        waitUntil("list reloaded", () -> positionOf(pending, ids[1]) >= 0);
        // the second request's dialog opens with nothing chosen: confirming asks for a choice and sends nothing
        click(row(pending, positionOf(pending, ids[1])).findViewById(R.id.tv_vacation_check));
        Dialog second = ShadowDialog.getLatestDialog();
        click(second.findViewById(R.id.tv_confirm));
        assertEquals("请选择是否同意", lastToast());
        // Runs any pending work so that a request the dialog had sent would already have reached
        // the server.
        idle();
        for (Map<String, Object> r : server.records("DayOff")) {
            // The second request is still not passed (state 0), so the unchosen dialog sent
            // nothing for it.
            if (ids[1].equals(r.get("Id"))) assertEquals("0", String.valueOf(r.get("FlowPassState")));
        }
    }

    /** A photo sign-in at a customer, from the work menu; returns the screen after its errors were shown. */
    static CustomerSignInActivity visit(MainActivity main, String content) throws Exception {
        CustomerSignInActivity sign = fromMenu(main, "CustomerSignInActivity", CustomerSignInActivity.class);
        click(sign, R.id.btn_sign_in);
        // Signing in without a photo is refused before the content is checked.
        assertEquals("请上传签到照片", lastToast());
        putPicture();
        // Counted before picking, so the wait below needs exactly one new upload.
        int uploads = server.records("Upload").size();
        click(find(sign.findViewById(R.id.iv_sign_image), "+"));
        giveBack(sign, picker(sign, ImageGridActivity.class));
        // Also waits for the loading dialog to close, so the next click does not happen during the
        // upload.
        waitUntil("photo upload", () -> server.records("Upload").size() == uploads + 1 && !ShadowDialog.getLatestDialog().isShowing());
        click(sign, R.id.btn_sign_in);
        // With the photo present, the missing work content is the next check.
        assertEquals("请填写工作内容", lastToast());
        type(sign, R.id.et_work_content, content);
        int visits = server.records("Visit").size();
        click(sign, R.id.btn_sign_in);
        waitToast("签到成功");
        assertEquals(visits + 1, server.records("Visit").size());
        // The stored visit carries the typed work content unchanged.
        assertEquals(content, last("Visit").get("WorkContent"));
        return sign;
    }

    @Test
    public void customerVisitNeedsAPhotoAndAContentAndIsListed() throws Exception {
        CustomerSignInActivity sign = visit(signIn(), "拜访客户洽谈续约");
        click(sign, R.id.toolbar_right);
        CustomerSignInRecordActivity records = next(CustomerSignInRecordActivity.class);
        waitUntil("visit record", () -> texts(records).contains("拜访客户洽谈续约"));
    }

    @Test
    public void workSignManagementListsTheDaysVisitsWithTheirPhotos() throws Exception {
        MainActivity main = signIn();
        visit(main, "巡查客户项目现场");
        WorkSignManagementActivity manage = fromMenu(main, "WorkSignManagementActivity", WorkSignManagementActivity.class);
        waitUntil("visits", () -> texts(manage).contains("巡查客户项目现场"));
        // Walks up from the row's text to the first ancestor holding the image panel, which is the
        // visit row.
        View photos = find(manage.getWindow().getDecorView(), "巡查客户项目现场");
        while (photos.findViewById(R.id.rl_image_panel) == null) photos = (View) photos.getParent();
        click(photos.findViewById(R.id.rl_image_panel));
        PictureCheckActivity pictures = next(PictureCheckActivity.class);
        // The picture screen gets its images as a serialized list extra.
        List<?> images = (List<?>) pictures.getIntent().getSerializableExtra("IMAGE_LIST");
        assertEquals(1, images.size());
        // The one image points at the uploaded file under the server's upload path.
        assertTrue(((com.lzy.ninegrid.ImageInfo) images.get(0)).bigImageUrl.contains("/upload/"));
    }

    /** Stores a record as the server stores what the app sent: the fields given (sender first), with the sender's and the time's. */
    static Map<String, Object> stored(String kind, String... fields) {
        Map<String, Object> r = new java.util.HashMap<>();
        // kind + nanoTime gives each inserted record its own id, e.g. "Visit" followed by the
        // current nanosecond count.
        r.put("Id", kind + System.nanoTime());
        r.put("CreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        r.put("CompanyId", "c1");
        // Fields come as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last name.
        for (int i = 0; i < fields.length; i += 2) r.put(fields[i], fields[i + 1]);
        // UserId and UserName copy the creator fields and stay null when those are not given.
        r.put("UserId", r.get("CreateUserId"));
        r.put("UserName", r.get("CreateUserName"));
        server.insert(kind, r);
        return r;
    }

    /** 李娜's (u2's) day: an office check-in and a photo sign-in at a customer she visited. */
    static void liNasDay() {
        // Skipped if user u2 already has a visit, so calling it again does not add a second day.
        if (server.records("Visit").stream().anyMatch(r -> "u2".equals(r.get("CreateUserId")))) return;
        // An office check-in with state 1 and no make-up, dated by stored() with the current time.
        stored("Daka", "CreateUserId", "u2", "CreateUserName", "李娜", "DepartmentId", "d2", "Address", "示例市示例区东湖路1号",
                "isReplace", "false", "ReplaceRemark", "", "State", "1", "ReplaceState", "", "Replace", "false", "DakaTime", "");
        // A visit with SignType 1 and IsVisitState 1 at the current time, which counts as one
        // customer visit.
        stored("Visit", "CreateUserId", "u2", "CreateUserName", "李娜", "DepartmentId", "d2", "Address", "示例市示例区东湖路1号",
                "SignType", "1", "ImageList", "", "WorkContent", "回访物业公司", "IsVisitState", "1",
                "SignTime", new SimpleDateFormat("HH:mm").format(new java.util.Date()));
    }

    @Test
    public void departmentStatisticsListTheDepartmentsAndExpand() {
        liNasDay();
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // A trip of user u3 in department d2 covering today, which gives that department its trip
        // day.
        stored("Trip", "CreateUserId", "u3", "CreateUserName", "王强", "DepartmentId", "d2", "startTime", today + " 08:00:00",
                "endTime", today + " 18:00:00", "JourneyState", "1", "Content", "市内出差", "IsCancel", "false");
        // A child department of d2, so d2's row can be expanded to show it.
        stored("Department", "Name", "保洁一组", "DepartmentName", "保洁一组", "ParentId", "d2", "IsOpen", "1");
        DepartmentManagementActivity depts = fromMenu("DepartmentManagementActivity", DepartmentManagementActivity.class);
        RecyclerView list = depts.findViewById(R.id.rv_asset_inventory_record);
        // Waits until four departments are listed, the added child department not counted, before
        // reading row 1.
        waitUntil("departments", () -> texts(depts).contains("综合办公室") && list.getAdapter().getItemCount() == 4);
        // 环卫作业部 (李娜 and 王强) this year: one work day, 王强's registered trip day, no costs
        assertEquals(java.util.Arrays.asList("环卫作业部", "1", "1", "0", "展开"), texts(row(list, 1)));
        click(row(list, 1).findViewById(R.id.ll_expand));
        // Expanding adds the child department's name and zero figures, and the toggle text
        // changes.
        waitUntil("expanded", () -> texts(row(list, 1)).equals(java.util.Arrays.asList("环卫作业部", "1", "1", "0", "保洁一组", "0", "0", "0", "收起")));
    }

    /** The text a view of the person's tab page shows (null while that page is not built). */
    static String onTab(android.app.Activity detail, Class<?> page, int id) {
        for (android.app.Fragment f : detail.getFragmentManager().getFragments()) {
            // Finds the tab's fragment by class and reads one TextView of it; null while that
            // fragment has no view.
            if (page.isInstance(f) && f.getView() != null) return ((TextView) f.getView().findViewById(id)).getText().toString();
        }
        return null;
    }

    /** The person management list, loaded, after 李娜's working day. */
    static RecyclerView peopleAfterLiNasDay() {
        liNasDay();
        PersonManagementActivity people = fromMenu("PersonManagementActivity", PersonManagementActivity.class);
        RecyclerView list = people.findViewById(R.id.rv_asset_inventory_record);
        // Waits until every user record has a row, so searching rows by name cannot miss a late
        // one.
        waitUntil("people", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == server.records("User").size());
        return list;
    }

    @Test
    public void personManagementOpensAPersonsDetailWithTheirTabs() {
        RecyclerView list = peopleAfterLiNasDay();
        int li = -1;
        // li stays -1 if no row shows the name, and row(list, -1) then fails.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (texts(row(list, i)).contains("李娜")) li = i;
        // work days, trip days and costs of the month, then of the year
        assertEquals(java.util.Arrays.asList("1", "0", "0", "1", "0", "0"), texts(row(list, li)).subList(3, 9));
        // Opening the row passes the person's id as the userId extra, checked below.
        click(row(list, li));
        PersonManagementDetailActivity detail = next(PersonManagementDetailActivity.class);
        waitUntil("person's detail", () -> texts(detail).contains("李娜") && texts(detail).contains("13800000002") && texts(detail).contains("考勤打卡"));
        assertEquals("u2", detail.getIntent().getStringExtra("userId"));
        waitUntil("year statistics", () -> "1天".equals(onTab(detail, StatisticsFragment.class, R.id.tv_work_day_count)));
        assertEquals("0元", onTab(detail, StatisticsFragment.class, R.id.tv_trip_money));
        // the year's chart: a work-day line through the 12 months, a stacked bar a month (key tasks at the bottom)
        List<String> drawn = VehicleJobsTest.plotted(detail.findViewById(R.id.combinedChart));
        // Twelve months give 12 points on the line and so 11 drawn segments, and one bar a month
        // gives 12 rectangles of the bar colour.
        assertEquals(java.util.Arrays.asList(11, 12), java.util.Arrays.asList(
                java.util.Collections.frequency(drawn, "line " + detail.getResources().getColor(R.color.color_ff9900)),
                java.util.Collections.frequency(drawn, "rect " + detail.getResources().getColor(R.color.button_bg_color))));

        ((com.google.android.material.tabs.TabLayout) detail.findViewById(R.id.profile_tabs)).getTabAt(5).select();
        idle();
        // every slot of the month so far is missed but today's open one, which she checked in to
        int missed = server.records("DakaSlot").size() * Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
        // Waits because the attendance page loads its figures after the tab is selected.
        waitUntil("month's attendance", () -> ("缺卡" + missed + "次").equals(onTab(detail, AttendanceSignInFragment.class, R.id.tv_que_ka_count)));
        assertEquals("1天", onTab(detail, AttendanceSignInFragment.class, R.id.tv_total_count));
        assertEquals("请假0次", onTab(detail, AttendanceSignInFragment.class, R.id.tv_day_off_count));
        assertEquals("补卡0次", onTab(detail, AttendanceSignInFragment.class, R.id.tv_bu_ka_count));
        waitUntil("month's sign-ins", () -> "拜访打卡1次".equals(onTab(detail, WorkSignInFragment.class, R.id.tv_visit_count)));
        assertEquals("1次", onTab(detail, WorkSignInFragment.class, R.id.tv_total_count));
        assertEquals("非拜访打卡0次", onTab(detail, WorkSignInFragment.class, R.id.tv_not_visit_count));
    }

    /** A month tapped on the year chart stays the month of the figures when the year is changed and changed back. */
    @Test
    public void yearStatisticsKeepTheTappedMonthAcrossYears() {
        RecyclerView list = peopleAfterLiNasDay();
        // Opens the detail of the row showing user u2.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (texts(row(list, i)).contains("李娜")) click(row(list, i));
        PersonManagementDetailActivity detail = next(PersonManagementDetailActivity.class);
        waitUntil("year statistics", () -> "1天".equals(onTab(detail, StatisticsFragment.class, R.id.tv_work_day_count)));
        com.github.mikephil.charting.charts.CombinedChart chart = detail.findViewById(R.id.combinedChart);
        // a month without her work day
        chart.highlightValue(Calendar.getInstance().get(Calendar.MONTH) == 0 ? 1 : 0, 0);
        assertEquals("0天", onTab(detail, StatisticsFragment.class, R.id.tv_work_day_count));
        // Keeps the current data object, so a reload can be seen as a different object.
        Object thisYear = chart.getData();
        click(detail, R.id.tv_before_year);
        waitUntil("last year", () -> chart.getData() != thisYear);
        Object lastYear = chart.getData();
        click(detail, R.id.tv_after_year);
        waitUntil("this year again", () -> chart.getData() != lastYear);
        // After going back to this year, the figures are still those of the highlighted month, not
        // of the whole year.
        assertEquals("0天", onTab(detail, StatisticsFragment.class, R.id.tv_work_day_count));
    }

    /** The administrator's check-in slots for these tests: the morning one already over, the evening one open all day. */
    @Before
    public void slots() {
        // The first slot ends a minute after midnight, so it is always over by the time a test
        // runs.
        server.records("DakaSlot").get(0).put("DakaTimeRange", "00:00-00:01");
        // The second slot is open all day, so a check-in in it is accepted at any time.
        server.records("DakaSlot").get(1).put("DakaTimeRange", "00:00-23:59");
    }

    @After
    public void seedSlots() {
        // Puts back the usual slot times after each test of this class.
        server.records("DakaSlot").get(0).put("DakaTimeRange", "08:00-09:00");
        server.records("DakaSlot").get(1).put("DakaTimeRange", "17:30-19:00");
    }

    static String daka(View row) {
        // The action text of a slot row: check in, make up, or a result.
        return ((TextView) row.findViewById(R.id.tv_daka)).getText().toString();
    }

    @Test
    public void officeCheckInIsOfferedInsideAnOpenSlotAndMissedSlotsOfferAMakeUp() {
        MainActivity main = signIn();
        OfficialSignInActivity office = fromMenu(main, "OfficialSignInActivity", OfficialSignInActivity.class);
        RecyclerView slots = office.findViewById(R.id.rv_today_clockin);
        waitUntil("today's slots", () -> slots.getAdapter().getItemCount() == 2);
        // The finished slot offers a make-up and the open slot offers a check-in.
        assertEquals("补卡", daka(row(slots, 0)));
        assertEquals("打卡", daka(row(slots, 1)));
        int count = server.records("Daka").size();
        click(row(slots, 1).findViewById(R.id.tv_daka));
        waitToast("打卡成功！");
        assertEquals(count + 1, server.records("Daka").size());
        Map<String, Object> stored = last("Daka");
        assertEquals("1", stored.get("State"));
        // Once checked in, the row shows the record's creation time and its address.
        waitUntil("check-in shown", () -> texts(row(slots, 1)).contains(stored.get("CreateTime")));
        assertTrue(texts(row(slots, 1)).contains(stored.get("Address")));

        click(office, R.id.toolbar_right);
        OfficialSignInRecordActivity record = next(OfficialSignInRecordActivity.class);
        RecyclerView day = record.findViewById(R.id.sign_rv);
        waitUntil("today's check-in", () -> day.getAdapter().getItemCount() == 2 && texts(row(day, 1)).contains(stored.get("CreateTime")));
        // Asks to make up the missed first slot from the day's record screen.
        click(row(day, 0).findViewById(R.id.tv_daka));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // The make-up screen gets today plus the slot's due time plus seconds, e.g. due time 08:00
        // gives "<today> 08:00:00".
        assertEquals(today + " " + server.records("DakaSlot").get(0).get("ShouldDakaTime") + ":00",
                next(MakeUpCardApplyActivity.class).getIntent().getStringExtra("time"));

        // The toolbar button opens the date picker for another day.
        click(record, R.id.toolbar_right);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        pick(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH) + 1, yesterday.get(Calendar.DAY_OF_MONTH));
        // Yesterday is over, so its open-all-day slot no longer offers a check-in.
        waitUntil("yesterday's slots", () -> day.getAdapter().getItemCount() == 2 && !"打卡".equals(daka(row(day, 1))));
    }

    /** From the "missed yesterday" banner of the office check-in to a submitted make-up request. */
    static MakeUpCardApplyActivity applyForMakeUp(MainActivity main, String reason) {
        OfficialSignInActivity office = fromMenu(main, "OfficialSignInActivity", OfficialSignInActivity.class);
        // Yesterday's slots were all missed, so the office screen shows a banner about it.
        waitUntil("missed banner", () -> texts(office).stream().anyMatch(t -> t.startsWith("您昨日有缺卡")));
        click(office, R.id.tv_make_up_card);
        MakeUpCardListActivity list = next(MakeUpCardListActivity.class);
        RecyclerView missed = list.findViewById(R.id.rv_asset_inventory_record);
        waitUntil("missed slots", () -> missed.getAdapter().getItemCount() > 0);
        // Counted before the request so the refreshed list must be exactly one shorter.
        int before = missed.getAdapter().getItemCount();
        click(row(missed, 0).findViewById(R.id.tv_make_up_card));
        MakeUpCardApplyActivity apply = next(MakeUpCardApplyActivity.class);
        // Submitting without a reason is refused with a toast; with one, a confirm dialog follows.
        click(apply, R.id.btn_make_up_card_commit);
        assertEquals("请输入补卡原因", lastToast());
        type(apply, R.id.et_make_up_card_reason, reason);
        click(apply, R.id.btn_make_up_card_commit);
        clickInDialog("确定");
        waitToast("补卡申请已提交！");
        waitUntil("missed list refreshed", () -> missed.getAdapter().getItemCount() == before - 1);
        return apply;
    }

    @Test
    public void yesterdaysMissedCheckInIsMadeUpAndShowsAsPending() {
        int count = server.records("Daka").size();
        MakeUpCardApplyActivity apply = applyForMakeUp(signIn(), "外出拜访客户忘记打卡");
        assertEquals(count + 1, server.records("Daka").size());
        Map<String, Object> stored = last("Daka");
        // The make-up is stored as a check-in marked as a replacement, with ReplaceState 0 while
        // it waits for review.
        assertEquals("true", stored.get("Replace"));
        assertEquals("0", stored.get("ReplaceState"));
        // The record takes the slot time the list passed to the apply screen.
        assertEquals(apply.getIntent().getStringExtra("time"), stored.get("DakaTime"));

        click(apply, R.id.toolbar_right);
        MakeUpCardApplyRecordActivity mine = next(MakeUpCardApplyRecordActivity.class);
        // The requester's list shows the request with its reason, still waiting for review.
        waitUntil("my request", () -> texts(mine).contains("外出拜访客户忘记打卡") && texts(mine).contains("待审核"));
    }

    @Test
    public void makeUpRequestIsApprovedAndMovesToTheHistory() {
        MainActivity main = signIn();
        applyForMakeUp(main, "系统故障未能打卡");
        String id = (String) last("Daka").get("Id");
        MakeUpCardCommentActivity approve = fromMenu(main, "MakeUpCardCommentActivity", MakeUpCardCommentActivity.class);
        RecyclerView pending = approve.findViewById(R.id.rv_asset_inventory_record);
        waitUntil("pending make-up", () -> positionOf(pending, id) >= 0);
        click(row(pending, positionOf(pending, id)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.remark_value)).setText("情况属实");
        // The right button of the dialog approves; ReplaceState becomes 1 and the remark is
        // stored.
        click(dialog.findViewById(R.id.alert_right_btn));
        waitToast("提交成功！");
        Map<String, Object> stored = null;
        for (Map<String, Object> r : server.records("Daka")) if (id.equals(r.get("Id"))) stored = r;
        assertEquals("1", stored.get("ReplaceState"));
        assertEquals("情况属实", stored.get("ReplaceCheckRemark"));
        // The approved request leaves the pending list once it reloads.
        waitUntil("left the pending list", () -> positionOf(pending, id) < 0);

        click(approve, R.id.toolbar_right);
        MakeUpCardCommentRecordActivity history = next(MakeUpCardCommentRecordActivity.class);
        waitUntil("approved make-up", () -> texts(history).contains("系统故障未能打卡") && texts(history).contains("已通过"));
    }

    /** Swipes the calendar to the month before and waits for that month's figures to load. */
    static void swipeBack(MyWorkAttendanceActivity mine) {
        // The calendar's first child is the month being shown, and the swipe is sent to it.
        View month = ((android.view.ViewGroup) mine.findViewById(R.id.calendarView)).getChildAt(0);
        // Draws the month once into a bitmap before the touches are sent.
        month.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(month.getWidth(), month.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        float y = month.getHeight() / 2f;
        // A press near the left edge and a release near the right edge form a left-to-right drag,
        // which shows the month before.
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        month.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, month.getWidth() - 10, y, 0));
        idle();
        // The loading dialog closes once that month's figures have arrived.
        waitUntil("month loaded", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void myAttendanceCountsTheMonthsMissedSlotsAndShowsTodaysSlots() {
        // an approved leave over the first two days of the month before last
        Calendar then = Calendar.getInstance();
        then.add(Calendar.MONTH, -2);
        String month = new SimpleDateFormat("yyyy-MM").format(then.getTime());
        // An approved annual leave (dt1, FlowPassState 1) over the 1st and 2nd of that month for
        // user u1.
        stored("DayOff", "CreateUserId", "u1", "CreateUserName", "张伟", "DepartmentId", "d1", "AppletTypeId", "dt1", "BeginTime", month + "-01 09:00:00",
                "EndTime", month + "-02 18:00:00", "AppletTime", "2", "AppletNaturalTimeStr", "2", "Remark", "年假", "RecordState", "1", "FlowPassState", "1");
        MyWorkAttendanceActivity mine = fromMenu("MyWorkAttendanceActivity", MyWorkAttendanceActivity.class);
        TextView missed = mine.findViewById(R.id.tv_make_up_card);
        TextView leaves = mine.findViewById(R.id.tv_ask_for_leave);
        // Any positive absence count shows this month has loaded before the swipes.
        waitUntil("month's absences", () -> missed.getText().toString().matches("缺勤：[1-9]\\d*次"));
        // The all-day slot from the @Before method appears among today's slots.
        waitUntil("today's slots", () -> texts(mine).contains("张伟") && texts(mine).contains("00:00-23:59"));
        // Two swipes go back two months, to the month of the stored leave.
        swipeBack(mine);
        swipeBack(mine);
        // every slot of that month missed but on the two days of leave
        int slots = server.records("DakaSlot").size() * (then.getActualMaximum(Calendar.DAY_OF_MONTH) - 2);
        assertEquals("缺勤：" + slots + "次", missed.getText().toString());
        // The two-day leave counts as one leave.
        assertEquals("请假：1次", leaves.getText().toString());
    }

    /** A past day without check-ins: the day's result reads every slot missed. */
    @Test
    public void dayWithoutCheckInsShowsItsSlotsMissed() {
        signIn();
        android.content.Intent day = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.pellezo.jlcloud.activity.WorkAttendanceDetailActivity.class).putExtra("day", "2024-01-08");
        // Built directly from an intent, without the menu, with a fixed past day as the "day"
        // extra.
        android.app.Activity a = org.robolectric.Robolectric.buildActivity(com.pellezo.jlcloud.activity.WorkAttendanceDetailActivity.class, day).setup().get();
        // No check-in was made on that day, so the count equals the number of slots.
        waitUntil("day's result", () -> texts(a).contains("缺卡" + server.records("DakaSlot").size() + "次"));
    }

    @Test
    public void leaveWhoseEndIsMovedBeforeItsStartIsNotSent() {
        VacationActivity leave = fromMenu("VacationActivity", VacationActivity.class);
        // The leave first runs from the 2nd to the 3rd of May next year.
        int next = leaveOfNextYear(leave, 5);
        click(leave, R.id.rl_end_time);
        // Moving the end to the 1st puts it before the start of the 2nd.
        pick(next, 5, 1);
        type(leave, R.id.et_vacation_reason, "家中有事");
        int count = server.records("DayOff").size();
        click(leave, R.id.btn_vacation_commit);
        assertEquals("开始时间必须早于结束时间", lastToast());
        // Runs pending work so that a request sent in spite of the toast would already be stored.
        idle();
        assertEquals(count, server.records("DayOff").size());
    }
}
