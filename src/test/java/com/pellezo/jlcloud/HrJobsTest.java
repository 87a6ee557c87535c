/*
 * Drives the human-resources screens end to end against the stub server: each test opens a screen
 * from the work menu or a push, then taps, types and picks as a user would. Results are checked in
 * three places: what the screens show, the toasts, and the records and message routes the server
 * keeps afterwards. Server records are shared by all tests, so checks count them relative to a
 * start value or look them up by a key. The one test that adds records changes them back in a
 * finally block. The static push helper fakes an opened notification so the screens a push leads
 * to can be reached.
 */
package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.pellezo.jlcloud.activity.AccidentApprovalActivity;
import com.pellezo.jlcloud.activity.AccidentApprovalRecordActivity;
import com.pellezo.jlcloud.activity.ApproByKeyActivity;
import com.pellezo.jlcloud.activity.EmployApprActivity;
import com.pellezo.jlcloud.activity.EmployApprDetActivity;
import com.pellezo.jlcloud.activity.PersonManagerActivity;
import com.pellezo.jlcloud.activity.PersonManagerDetActivity;
import com.pellezo.jlcloud.activity.PersonnelTrackActivity;
import com.pellezo.jlcloud.activity.QuitApprActivity;
import com.pellezo.jlcloud.activity.SysUserByKeyActivity;
import com.pellezo.jlcloud.activity.WebH5Activity;
import com.pellezo.jlcloud.activity.WorkOutDetActivity;
import com.pellezo.jlcloud.activity.WorkOutRecordActivity;
import com.pellezo.jlcloud.activity.WorkOutRegistrationActivity;
import com.pellezo.jlcloud.dialog.ActionDepartDialog;
import com.pellezo.jlcloud.dialog.ActionWorkCaseDialog;
import com.pellezo.jlcloud.entitys.PersonManagerEntity;
import com.pellezo.jlcloud.receiver.JPushReceiver;
import com.pellezo.jlcloud.tpt.CameraActivity;
import com.pellezo.jlcloud.view.IdCardCameraView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.Map;

import cn.jpush.android.api.NotificationMessage;

/** Human resources – staff list, onboarding approval, departures and their approval, from the work menu to the server's records. */
public class HrJobsTest extends ScreenJobsCase {

    @Test
    public void staffListByDepartmentThenDetail() {
        // The staff list starts with all five people. A one-character search narrows it to one,
        // and clearing the search brings all five back before the department filter is tried.
        PersonManagerActivity list = menuScreen("PersonManageActivity", PersonManagerActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler_list);
        waitUntil("staff", () -> rv.getAdapter().getItemCount() == 5);
        // The right title button has to be clicked first; only then is the search editor used.
        click(list, R.id.right_title_value);
        type(list, R.id.editor_value, "王");
        waitUntil("search", () -> rv.getAdapter().getItemCount() == 1);
        type(list, R.id.editor_value, "");
        waitUntil("all again", () -> rv.getAdapter().getItemCount() == 5);
        // Tapping the company name opens the department dialog. The picked row only applies after
        // the dialog's confirm button, and the list then shrinks to that department's one person.
        click(list, R.id.tv_company_name_value);
        pickRow(dialogRows(), "设备运维部", R.id.root_view);
        click(topDialog().findViewById(R.id.txt_sure));
        waitUntil("department's staff", () -> rv.getAdapter().getItemCount() == 1);
        pickRow(rv, "赵敏", R.id.root_view);
        PersonManagerDetActivity det = awaitNext(PersonManagerDetActivity.class);
        waitShown(det, "运维工程师");
        // The detail header joins the creator's name and the creation time with two spaces; the
        // text must match exactly.
        waitShown(det, "张伟  2020-03-01 09:01:00"); // the header: who entered her and when
        // An entered staff record is read-only here, so the commit button stays gone.
        assertEquals(View.GONE, det.findViewById(R.id.commit_value).getVisibility());
    }

    /** A woman's row shows the female avatar and a man's the male one. */
    @Test
    public void staffListShowsTheAvatarOfEachOnesSex() {
        PersonManagerActivity list = menuScreen("PersonManageActivity", PersonManagerActivity.class);
        RecyclerView rv = list.findViewById(R.id.recycler_list);
        waitUntil("staff", () -> rv.getAdapter().getItemCount() == 5);
        click(list, R.id.right_title_value);
        type(list, R.id.editor_value, "李");
        // Waiting only for a count of one is not enough, since the single row could still hold the
        // previous result. The wait also requires the expected name in row 0.
        waitUntil("search", () -> rv.getAdapter().getItemCount() == 1 && showsText(row(rv, 0), "李娜"));
        // Drawables loaded from the same resource share one ConstantState while being different
        // objects. Comparing constant states therefore tells which avatar resource the row's
        // background came from.
        assertSame(list.getDrawable(R.mipmap.female_default_icon).getConstantState(),
                row(rv, 0).findViewById(R.id.text_item_name).getBackground().getConstantState());
        type(list, R.id.editor_value, "王");
        waitUntil("search", () -> rv.getAdapter().getItemCount() == 1 && showsText(row(rv, 0), "王强"));
        assertSame(list.getDrawable(R.mipmap.male_default_icon).getConstantState(),
                row(rv, 0).findViewById(R.id.text_item_name).getBackground().getConstantState());
    }

    /** A sheet item added to the department dialog is shown, answers a tap, and is shown once when opened again. */
    @Test
    public void departmentDialogSheetItemPicked() {
        PersonManagerActivity list = menuScreen("PersonManageActivity", PersonManagerActivity.class);
        // The one-element array lets the listener lambda record the index it is given.
        int[] picked = {0};
        ActionDepartDialog dialog = new ActionDepartDialog(list).builder()
                .addSheetItem("全公司", ActionDepartDialog.SheetItemColor.Blue, (v, which) -> picked[0] = which);
        dialog.show();
        // The added item is expected to report index 1 as the only item built.
        clickInDialog("全公司");
        assertEquals(1, picked[0]);
        // Showing the same dialog a second time must not add the sheet item again. Exactly one
        // copy of the text must remain.
        dialog.show();
        assertEquals(1, texts(topDialog()).stream().filter("全公司"::equals).count());
    }

    @Test
    public void onboardingApproved() {
        EmployApprActivity appr = menuScreen("EmploymentApprovalActivity", EmployApprActivity.class);
        // Row 0 of the first tab is the pending onboarding request that the test approves.
        View row = listRow(firstTabList(appr), 0);
        assertTrue(showsText(row, "孙磊"));
        click(row.findViewById(R.id.root_view));
        EmployApprDetActivity det = awaitNext(EmployApprDetActivity.class);
        waitShown(det, "孙磊");
        click(det, R.id.commit_value);
        // Confirming without a remark is refused with a toast, and nothing is saved. Only
        // approveWith then supplies the remark and completes the approval.
        click(topDialog().findViewById(R.id.alert_right_btn));
        assertEquals("请填写备注信息", lastToast());
        approveWith("同意入职");
        waitUntil("saved", () -> det.isFinishing());
        // RecordState is read through String.valueOf, so the check holds whether the server stores
        // it as a number or a string.
        assertEquals("3", String.valueOf(stored("Entry", "Id", "en1").get("RecordState")));
        // Exactly one message, with this route, must have gone to u1 about en1; a duplicate or a
        // second route fails the check.
        assertEquals(Collections.singletonList("InductionAuditFinish"), MessageJobsTest.routes("u1", "en1")); // to 张伟, who asked
        // Fragment index 1 is the second tab, which lists decided requests.
        ListView done = appr.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.listview);
        // Both lists reload after the save: the request leaves the first tab (zero left) and
        // appears once in the second.
        waitUntil("lists reloaded", () -> firstTabList(appr).getAdapter().getCount() == 0 && done.getAdapter().getCount() == 1);
        assertTrue(showsText(listRow(done, 0), "孙磊") && showsText(listRow(done, 0), "审批通过"));
        click(listRow(done, 0).findViewById(R.id.root_view));
        EmployApprDetActivity decided = awaitNext(EmployApprDetActivity.class);
        // Opening a decided request shows the result and the remark that were entered.
        waitShown(decided, "审批结果: 审批通过");
        assertTrue(showsText(decided.getWindow().getDecorView(), "审批意见: 同意入职"));
    }

    /** A full first page of requests: load-more reaches the end, a pull to refresh makes load-more work again. */
    @Test
    public void onboardingListLoadsMoreAgainAfterARefresh() {
        java.util.List<Map<String, Object>> added = new java.util.ArrayList<>();
        // Counts u1's pending entries (RecordState "2") so the loop below tops them up to exactly
        // 20. For example, with 1 pending the loop runs i = 1..19 and adds 19 copies, giving 20.
        long pending = server.records("Entry").stream().filter(r -> "2".equals(String.valueOf(r.get("RecordState"))) && "u1".equals(r.get("CreateUserId"))).count();
        try {
            for (long i = pending; i < 20; i++) {
                // Each new record is a copy of en1 with a fresh Id from System.nanoTime, its own
                // name and a pending state.
                Map<String, Object> r = new java.util.HashMap<>(stored("Entry", "Id", "en1"));
                r.put("Id", "en" + System.nanoTime());
                r.put("RealName", "新员工" + i);
                r.put("RecordState", 2);
                server.insert("Entry", r);
                added.add(r);
            }
            EmployApprActivity appr = menuScreen("EmploymentApprovalActivity", EmployApprActivity.class);
            ListView list = firstTabList(appr);
            // Twenty rows mean the first page came back full, which is what makes the screen try
            // to load more.
            waitUntil("a full first page", () -> list.getAdapter() != null && list.getAdapter().getCount() == 20);
            com.scwang.smartrefresh.layout.SmartRefreshLayout pull = appr.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.swiperefresh);
            // autoLoadMore must be accepted right away; the second page is empty, which marks the
            // end of the list.
            assertTrue(pull.autoLoadMore()); // page 2 is empty: the end of the list
            // waitUntil polls the method reference until autoRefresh returns true. After that
            // refresh, load-more must be accepted again.
            waitUntil("the end reached, then a refresh", pull::autoRefresh);
            waitUntil("load-more again after the refresh", pull::autoLoadMore);
        } finally {
            // Runs even when an assertion fails. Each added map gets a creator other than u1, so
            // it no longer matches the u1 filter used at the start.
            for (Map<String, Object> r : added) r.put("CreateUserId", "none");
        }
    }

    @Test
    public void departureRegisteredThenListedWithDetail() {
        WorkOutRegistrationActivity reg = menuScreen("WorkOutRegistrationActivity", WorkOutRegistrationActivity.class);
        // Each early commit hits the form's next missing field in turn: first the person, then the
        // apply date, then the remark. Each step must keep this order for its toast check to hold.
        click(reg, R.id.commit_value);
        assertEquals("请选择人员姓名", lastToast());
        click(reg, R.id.name_rel);
        ApproByKeyActivity who = picker(reg, ApproByKeyActivity.class);
        RecyclerView rv = who.findViewById(R.id.recycler_list);
        waitUntil("people", () -> rv.getAdapter().getItemCount() > 0);
        pickRow(rv, "王强", R.id.root_view);
        giveBack(reg, who);
        click(reg, R.id.commit_value);
        assertEquals("请选择申请离职时间", lastToast());
        click(reg, R.id.apply_out_time_value);
        // Both dates are set to today through the date picker before the reason is chosen.
        today();
        click(reg, R.id.plan_out_time_value);
        today();
        click(reg, R.id.work_out_case_value);
        pickRow(dialogRows(), "合同到期", R.id.root_view);
        click(topDialog().findViewById(R.id.txt_sure));
        click(reg, R.id.commit_value);
        assertEquals("请填写备注", lastToast());
        type(reg, R.id.remark_value, "合同期满不续签");
        click(reg, R.id.commit_value);
        click(topDialog().findViewById(R.id.alert_right_btn));
        WorkOutRecordActivity records = awaitNext(WorkOutRecordActivity.class);
        // The saved record is found by its unique remark. The picked person and reason must be
        // stored as u3 and lt2, and one LeaveAudit message routed to u1.
        Map<String, Object> saved = stored("Leave", "LeaveRemark", "合同期满不续签");
        assertNotNull(saved);
        assertEquals("u3", saved.get("LeaveUserId"));
        assertEquals("lt2", saved.get("LeaveType"));
        assertEquals(Collections.singletonList("LeaveAudit"), MessageJobsTest.routes("u1", saved.get("Id")));
        // The new departure heads the record list, still pending approval.
        View row = listRow(records.findViewById(R.id.listview), 0);
        assertTrue(showsText(row, "王强"));
        assertTrue(showsText(row, "待审批"));
        click(row.findViewById(R.id.root_view));
        WorkOutDetActivity det = awaitNext(WorkOutDetActivity.class);
        waitShown(det, "合同期满不续签");
        // The person who registered the departure only sees it read-only.
        assertEquals(View.GONE, det.findViewById(R.id.commit_value).getVisibility());
    }

    /** In the departure's person picker a woman's row shows the female avatar. */
    @Test
    public void departurePickerShowsAWomanWithTheFemaleAvatar() {
        WorkOutRegistrationActivity reg = menuScreen("WorkOutRegistrationActivity", WorkOutRegistrationActivity.class);
        click(reg, R.id.name_rel);
        ApproByKeyActivity who = picker(reg, ApproByKeyActivity.class);
        RecyclerView rv = who.findViewById(R.id.recycler_list);
        waitUntil("people", () -> rv.getAdapter().getItemCount() > 0);
        type(who, R.id.editor_value, "李");
        waitUntil("search", () -> rv.getAdapter().getItemCount() == 1);
        pickRow(rv, "李娜", R.id.root_view);
        assertSame(who.getDrawable(R.mipmap.female_default_icon).getConstantState(),
                rv.getChildAt(0).findViewById(R.id.text_item_name).getBackground().getConstantState());
    }

    /** A sheet item added to the departure reason dialog is shown, answers a tap, and is shown once when opened again. */
    @Test
    public void departureReasonDialogSheetItemPicked() {
        WorkOutRegistrationActivity reg = menuScreen("WorkOutRegistrationActivity", WorkOutRegistrationActivity.class);
        int[] picked = {0};
        ActionWorkCaseDialog dialog = new ActionWorkCaseDialog(reg).builder()
                .addSheetItem("其他原因", ActionWorkCaseDialog.SheetItemColor.Blue, (v, which) -> picked[0] = which);
        dialog.show();
        clickInDialog("其他原因");
        assertEquals(1, picked[0]);
        dialog.show();
        assertEquals(1, texts(topDialog()).stream().filter("其他原因"::equals).count());
    }

    @Test
    public void departureRejected() {
        QuitApprActivity appr = menuScreen("WorkOutApprovalActivity", QuitApprActivity.class);
        ListView waiting = firstTabList(appr);
        click(listRow(waiting, 0).findViewById(R.id.root_view));
        WorkOutDetActivity det = awaitNext(WorkOutDetActivity.class);
        // The record Id is read from the intent now so the record can be looked up after the
        // screen finishes.
        String id = det.getIntent().getStringExtra("ID");
        waitUntil("detail", () -> det.findViewById(R.id.person_manager_view).getVisibility() == View.VISIBLE);
        click(det, R.id.commit_value);
        // The dialog's no_police_value choice followed by a remark must leave the record in state
        // "4". The creator must also get a LeaveAuditCompleted message.
        click(topDialog().findViewById(R.id.no_police_value));
        approveWith("交接未完成");
        waitUntil("saved", () -> det.isFinishing());
        assertEquals("4", String.valueOf(stored("Leave", "Id", id).get("RecordState")));
        assertTrue(MessageJobsTest.routes(String.valueOf(stored("Leave", "Id", id).get("CreateUserId")), id).contains("LeaveAuditCompleted"));
        // Open departures are counted after the save, so the pending list must reload down to that
        // count.
        int open = (int) server.records("Leave").stream().filter(r -> String.valueOf(r.get("RecordState")).startsWith("2")).count();
        waitUntil("list reloaded", () -> waiting.getAdapter().getCount() == open);
    }

    @Test
    public void staffAvatarAndIdCardPhotographedAndUploaded() throws Exception {
        grantDevices();
        PersonManagerActivity list = menuScreen("PersonManageActivity", PersonManagerActivity.class);
        pickRow(list.findViewById(R.id.recycler_list), "王强", R.id.root_view);
        PersonManagerDetActivity det = awaitNext(PersonManagerDetActivity.class);
        waitShown(det, "保洁员");
        // The first GridView on the detail holds the avatar. getView builds cell 0 straight from
        // the adapter, so its click handler runs without the grid being laid out.
        GridView grid = firstOf(det.getWindow().getDecorView(), GridView.class);
        View head = grid.getAdapter().getView(0, null, grid);
        click(head.findViewById(R.id.head_value));
        clickInDialog("添加头像");
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.png");
        // A bundled test PNG is copied into the app cache so the faked picker result points at a
        // real file.
        try (InputStream in = stubserver.StubServer.class.getResourceAsStream("/server/icon.png")) {
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        int uploads = server.records("Upload").size();
        // Calls the picture selector's static result listener directly, as though the user had
        // picked this file.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(m));
        waitUntil("avatar uploaded", () -> "上传成功".equals(lastToast()));
        assertEquals(uploads + 1, server.records("Upload").size());

        // The ID card grid is the GridView nested inside IdCardCameraView, not the avatar grid.
        GridView card = firstOf(firstOf(det.getWindow().getDecorView(), IdCardCameraView.class), GridView.class);
        click(card.getAdapter().getView(0, null, card).findViewById(R.id.image_value));
        clickInDialog("拍摄");
        CameraActivity camera = picker(det, CameraActivity.class);
        click(find(camera.getWindow().getDecorView(), "拍照"));
        giveBack(det, camera);
        // Avatar and ID card together make two uploads more than at the start.
        waitUntil("ID card uploaded", () -> server.records("Upload").size() == uploads + 2);

        // after a reload both pictures are shown from the server, and the avatar can be deleted
        click(det, R.id.back_image_value);
        pickRow(list.findViewById(R.id.recycler_list), "王强", R.id.root_view);
        PersonManagerDetActivity again = awaitNext(PersonManagerDetActivity.class);
        waitShown(again, "保洁员");
        GridView heads = firstOf(again.getWindow().getDecorView(), GridView.class);
        // The avatar item is kept so its resource id can be checked after deletion.
        PersonManagerEntity.ImgageListBean.FileListBean avatar = (PersonManagerEntity.ImgageListBean.FileListBean) heads.getAdapter().getItem(0);
        assertTrue(avatar.getResourceUrl().contains("/upload/"));
        GridView cards = firstOf(firstOf(again.getWindow().getDecorView(), IdCardCameraView.class), GridView.class);
        assertTrue(((PersonManagerEntity.ImgageListBean.FileListBean) cards.getAdapter().getItem(0)).getResourceUrl().contains("/upload/"));
        click(heads.getAdapter().getView(0, null, heads).findViewById(R.id.head_value));
        clickInDialog("删除头像");
        waitUntil("avatar deleted", () -> "删除成功".equals(lastToast()));
        // Deleting the avatar leaves only the ID card upload, and the avatar cell falls back to
        // the "default" URL.
        assertEquals(uploads + 1, server.records("Upload").size());
        assertTrue(server.records("Upload").stream().noneMatch(u -> avatar.getResourceId().equals(u.get("Id"))));
        assertEquals("default", ((PersonManagerEntity.ImgageListBean.FileListBean) heads.getAdapter().getItem(0)).getResourceUrl());
    }

    @Test
    public void staffTrackListedSearchedAndReplayed() {
        PersonnelTrackActivity track = menuScreen("PersonnelTrackActivity", PersonnelTrackActivity.class);
        ListView list = track.findViewById(R.id.listview);
        // The fifth row shows the last-GPS-address label.
        assertTrue(showsText(listRow(list, 4), "最后GPS地址"));
        click(track, R.id.search_value);
        type(track, R.id.search_text_value, "王");
        waitUntil("search", () -> list.getAdapter().getCount() == 1);
        click(listRow(list, 0).findViewById(R.id.root_view));
        WebH5Activity web = awaitNext(WebH5Activity.class);
        // Tapping a person opens the web screen with that person's track page, here u3's.
        assertTrue(web.getIntent().getStringExtra("URL").endsWith("/track/u3.html"));
    }

    @Test
    public void memberPickedBySearchForApprovalRecords() {
        AccidentApprovalActivity appr = menuScreen("AccidentApproval", AccidentApprovalActivity.class);
        click(appr, R.id.right_title_value);
        AccidentApprovalRecordActivity records = awaitNext(AccidentApprovalRecordActivity.class);
        click(records, R.id.name_rel);
        SysUserByKeyActivity who = picker(records, SysUserByKeyActivity.class);
        RecyclerView rv = who.findViewById(R.id.recycler_list);
        // All five members are listed before the search narrows them to one.
        waitUntil("members", () -> rv.getAdapter().getItemCount() == 5);
        type(who, R.id.editor_value, "李");
        waitUntil("search", () -> rv.getAdapter().getItemCount() == 1);
        pickRow(rv, "李娜", R.id.root_view);
        giveBack(records, who);
        // The picked name must reach the record screen's name field.
        assertEquals("李娜", ((TextView) records.findViewById(R.id.name_value)).getText().toString());
    }

    /** The pushes of onboarding and departure approvals open the approval list and the finished departure (read-only). */
    @Test
    public void hrPushesOpenTheirScreens() {
        signIn();
        // An onboarding push with no relation id opens the approval list. A completed-departure
        // push with lv1 opens that departure read-only.
        push("InductionAudit", "");
        awaitNext(EmployApprActivity.class);
        push("LeaveAuditCompleted", "lv1");
        WorkOutDetActivity det = awaitNext(WorkOutDetActivity.class);
        waitShown(det, "个人原因");
        assertEquals(View.GONE, det.findViewById(R.id.commit_value).getVisibility());
    }

    /** The departure detail shows the leaver's own post and employee type, not the department. */
    @Test
    public void departureDetailShowsPostAndEmployeeType() {
        signIn();
        push("LeaveAuditCompleted", "lv1");
        WorkOutDetActivity det = awaitNext(WorkOutDetActivity.class);
        // Post and employee type come from the leaver's own data.
        waitShown(det, "员工类型: 正式员工");
        waitShown(det, "岗位: 运维工程师");
    }

    /**
     * Builds the JSON extras the receiver reads: MessageUrl, Relationid and an empty MessageId. It
     * then calls onNotifyMessageOpened as if the notification was tapped, and idles so the screen
     * it starts can be awaited.
     */
    static void push(String url, String relation) {
        NotificationMessage m = new NotificationMessage();
        m.notificationExtras = "{\"MessageUrl\":\"" + url + "\",\"Relationid\":\"" + relation + "\",\"MessageId\":\"\"}";
        new JPushReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), m);
        idle();
    }
}
