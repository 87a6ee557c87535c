/*
 * Walks repair and maintenance requests through approval, check, registration and analysis, and
 * also covers equipment alarms and operations jobs. Each test opens a work-menu screen, fills and
 * submits forms, and then checks the fake server's records: ApplyState, stored fields and the
 * routes of messages sent. Most decision tests combine the private helpers: request opens a row in
 * a list's first tab and decide submits the pass or refuse form. decide relies on confirm to press
 * OK on the latest dialog. clickRow scrolls to rows that are off screen, and state reads a
 * record's ApplyState as plain text. MessageJobsTest's helpers are reused to open work messages
 * and read message routes.
 */
package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pellezo.jlcloud.activity.AssetNameSearchActivity;
import com.pellezo.jlcloud.activity.RepairMaintainApplyActivity;
import com.pellezo.jlcloud.receiver.JPushReceiver;
import com.pellezo.jlcloud.activity.DevopsEquipmentActivity;
import com.pellezo.jlcloud.activity.EquipmentAlarmDetailActivity;
import com.pellezo.jlcloud.activity.EquipmentAlarmHandleActivity;
import com.pellezo.jlcloud.activity.EquipmentAlarmHandleRecordActivity;
import com.pellezo.jlcloud.activity.EquipmentAlarmManageActivity;
import com.pellezo.jlcloud.activity.EquipmentMaintActivity;
import com.pellezo.jlcloud.activity.MaintainRemindActivity;
import com.pellezo.jlcloud.activity.MaintainRuleActivity;
import com.pellezo.jlcloud.activity.OperationRecordActivity;
import com.pellezo.jlcloud.activity.OperationRegisterActivity;
import com.pellezo.jlcloud.activity.PendingOperationActivity;
import com.pellezo.jlcloud.activity.SelectEquipmentNoActivity;
import com.pellezo.jlcloud.activity.MaintainCheckActivity;
import com.pellezo.jlcloud.activity.MaintainCommentActivity;
import com.pellezo.jlcloud.activity.MaintainDetailActivity;
import com.pellezo.jlcloud.activity.MaintainRegisterActivity;
import com.pellezo.jlcloud.activity.MaintainRegisterCheckActivity;
import com.pellezo.jlcloud.activity.MaintainRegisterCommentActivity;
import com.pellezo.jlcloud.activity.MyMaintainActivity;
import com.pellezo.jlcloud.activity.MyRepairActivity;
import com.pellezo.jlcloud.activity.RepairAddProjectActivity;
import com.pellezo.jlcloud.activity.RepairAnalyseActivity;
import com.pellezo.jlcloud.activity.RepairCheckActivity;
import com.pellezo.jlcloud.activity.RepairCommentActivity;
import com.pellezo.jlcloud.activity.RepairDetailActivity;
import com.pellezo.jlcloud.activity.RepairRegisterActivity;
import com.pellezo.jlcloud.activity.RepairRegisterCheckActivity;
import com.pellezo.jlcloud.activity.RepairRegisterCommentActivity;
import com.pellezo.jlcloud.activity.RepairRegisterCommitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import java.util.Map;

import cn.jpush.android.api.NotificationMessage;

/** Repair and maintenance requests through their steps, equipment alarms and operations jobs. */
public class RepairJobsTest extends FleetJobsCase {

    /** Opens the work-menu screen of key and, in its waiting tab, the request showing asset. */
    private static <T extends Activity> T request(String key, Class<? extends Activity> list, String asset, Class<T> detail) {
        // Waits for the asset's row in tab 0 before clicking it, then waits for the detail screen
        // of the expected class.
        Activity screen = menu(key, list);
        waitTabRow(screen, 0, asset);
        clickRow(tab(screen, 0), asset);
        return awaitNext(detail);
    }

    /** Decides on an opened request: pass or refuse with a remark, confirms, and waits for the screen to close. */
    private static void decide(Activity detail, String button, boolean pass, String remark) {
        // The button text shows the form has loaded. A pass relies on the form's preselected
        // choice, and only a refusal clicks rb_not_pass.
        waitText(detail, button);
        if (!pass) click(detail, R.id.rb_not_pass);
        type(detail, R.id.et_comment_advise, remark);
        click(detail, R.id.btn_commit);
        confirm();
        // Finishing the screen is taken as proof the decision was stored; if the app keeps the
        // screen open after a failed request, this wait fails.
        waitUntil("decision stored", detail::isFinishing);
    }

    /** Confirms the app's "确认提交？" dialog. */
    private static void confirm() {
        // With no dialog or no OK button, the failure includes the last toast, which shows which
        // validation stopped the submit.
        View ok = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok);
        if (ok == null) throw new AssertionError("no confirmation asked; last toast: " + lastToast());
        click(ok);
    }

    /** Clicks the list row (drawn by its adapter, also out of sight) that shows the text. */
    private static void clickRow(View page, String text) {
        // Uses the first RecyclerView found under page.
        androidx.recyclerview.widget.RecyclerView rv = find(page, androidx.recyclerview.widget.RecyclerView.class);
        androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter = rv.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A row off screen has no view holder, so each position is scrolled into view and laid
            // out before its holder is read; null holders are skipped.
            rv.scrollToPosition(i);
            idle();
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(text)) {
                click(holder.itemView);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static Object state(String kind, String id) {
        for (Map<String, Object> r : server.records(kind)) {
            // ApplyState may come back as a number, and its text form "12.0" becomes "12" here. A
            // missing id gives null, which fails any assertEquals against a state.
            if (id.equals(r.get("Id"))) return String.valueOf(r.get("ApplyState")).replace(".0", "");
        }
        return null;
    }

    @Test
    public void myRepairRequestsWaitingAndDoneWithTheRefusedOneEditable() {
        MyRepairActivity mine = menu("MyRepairActivity", MyRepairActivity.class);
        waitTabRow(mine, 0, "8号扫路机");
        clickRow(tab(mine, 0), "8号扫路机");
        RepairDetailActivity detail = awaitNext(RepairDetailActivity.class);
        // The refused request in the waiting tab shows its refusal, an edit action and the refusal
        // remark.
        waitText(detail, "审批驳回");
        shows(detail, "编辑", "刹车异响（审批驳回）", "费用过高，请重新申请");
        tap(mine, "已审核");
        waitTabRow(mine, 1, "7号扫路机");
        // A refused request must not also appear under the done tab.
        assertTrue(!tabRows(mine, 1).contains("8号扫路机"));
    }

    @Test
    public void myMaintenanceRequestsWaitingAndDone() {
        MyMaintainActivity mine = menu("MyMaintainActivity", MyMaintainActivity.class);
        waitTabRow(mine, 0, "7号清洗车");
        tap(mine, "已审核");
        waitTabRow(mine, 1, "6号清洗车");
        assertTrue(!tabRows(mine, 1).contains("7号清洗车"));
        clickRow(tab(mine, 1), "6号清洗车");
        MaintainDetailActivity detail = awaitNext(MaintainDetailActivity.class);
        waitText(detail, "已完成");
    }

    @Test
    public void repairRequestIsApprovedWithTheApplicantsPlan() {
        // The approval moves rp2 to state 4; the check that follows opens from a work message on a
        // fresh main screen and moves it to 6.
        RepairDetailActivity detail = request("RepairCommentActivity", RepairCommentActivity.class, "1号扫路机", RepairDetailActivity.class);
        waitText(detail, "外部维修");
        shows(detail, "直接维修");
        decide(detail, "审批", true, "同意维修");
        assertEquals("4", state("Repair", "rp2"));
        // the check it now waits for opens from the work message (with the request's work record) for 张伟
        decide(MessageJobsTest.openMessage(signIn(), "张伟：刹车异响（待审批）", RepairDetailActivity.class), "审核", true, "核实无误");
        assertEquals("6", state("Repair", "rp2"));
        // the applicant's detail shows both decisions with their results and remarks
        RepairDetailActivity mine = request("MyRepairActivity", MyRepairActivity.class, "1号扫路机", RepairDetailActivity.class);
        waitText(mine, "同意维修");
        shows(mine, "通过", "审核通过", "核实无误");
    }

    @Test
    public void deletingTheOnlyProjectOfARequestZeroesItsTotals() {
        RepairDetailActivity detail = request("RepairCommentActivity", RepairCommentActivity.class, "10号扫路机", RepairDetailActivity.class);
        waitText(detail, "刹车片");
        // The edit link inside the row of that project opens the project editor for that line.
        click(inRow(detail, "刹车片", R.id.tv_edit));
        RepairAddProjectActivity project = picker(detail, RepairAddProjectActivity.class);
        click(project, R.id.tv_delete);
        giveBack(detail, project);
        // Deleting the only project resets both the project total and the expected maximum to
        // "0.0".
        assertEquals("0.0", ((android.widget.TextView) detail.findViewById(R.id.tv_project_total_money)).getText().toString());
        assertEquals("0.0", ((android.widget.TextView) detail.findViewById(R.id.et_expect_max_money)).getText().toString());
    }

    @Test
    public void repairRequestIsCheckedAfterItsApproval() {
        RepairDetailActivity detail = request("RepairCheckActivity", RepairCheckActivity.class, "2号扫路机", RepairDetailActivity.class);
        decide(detail, "审核", true, "核实无误");
        // A passed check moves rp4 from its approved state to 6.
        assertEquals("6", state("Repair", "rp4"));
    }

    /** Adds a project (name, unit price, quantity) to the register form through its add screen. */
    private static void addProject(RepairRegisterCommitActivity form, String name, String price, String quantity) {
        // The brand is always the same fixed value; name, unit price and quantity come from the
        // caller.
        click(form, R.id.tv_add_project);
        RepairAddProjectActivity project = picker(form, RepairAddProjectActivity.class);
        type(project, R.id.et_project_name, name);
        type(project, R.id.et_brand_name, "示例");
        type(project, R.id.et_unit_price, price);
        type(project, R.id.et_quantity, quantity);
        click(project, R.id.tv_save);
        giveBack(form, project);
    }

    /** Uploads a photo to the register form, registers, confirms and waits until the form closes. */
    private static void photoAndRegister(RepairRegisterCommitActivity form) throws Exception {
        // The "+" inside add_image_iv opens the image picker. The photo counts as uploaded only
        // once the success toast appears, and registration starts after that.
        putPicture();
        click(find(form.findViewById(R.id.add_image_iv), "+"));
        giveBack(form, picker(form, ImageGridActivity.class));
        waitUntil("photo uploaded", () -> "上传成功".equals(lastToast()));
        click(form, R.id.btn_register);
        confirm();
        waitUntil("registered", form::isFinishing);
    }

    @Test
    public void completedRepairIsRegisteredWithTimeProjectAndPhoto() throws Exception {
        RepairRegisterCommitActivity form = request("RepairRegisterActivity", RepairRegisterActivity.class, "3号扫路机", RepairRegisterCommitActivity.class);
        // The form checks its fields in a fixed order, and each missing one gives its own toast
        // before any dialog. The order is time (picked here), actual duration, a project, then a
        // photo.
        click(form, R.id.rl_repair_time);
        pick();
        click(form, R.id.btn_register);
        assertEquals("请输入实际时长", lastToast());
        type(form, R.id.et_actual_time, "3");
        click(form, R.id.btn_register);
        assertEquals("请添加维修项目", lastToast());
        addProject(form, "更换刹车片", "300", "1");
        click(form, R.id.btn_register);
        assertEquals("请上传维修图片", lastToast());
        photoAndRegister(form);
        // Registration moves rp6 to state 7.
        assertEquals("7", state("Repair", "rp6"));
    }

    @Test
    public void repairRegistrationIsApproved() {
        RepairDetailActivity detail = request("RepairRegisterCommentActivity", RepairRegisterCommentActivity.class, "4号扫路机", RepairDetailActivity.class);
        // Passing a registration approval with an empty remark is accepted and moves rp7 to 9.
        decide(detail, "登记审批", true, "");
        assertEquals("9", state("Repair", "rp7"));
    }

    @Test
    public void repairRegistrationIsChecked() {
        RepairDetailActivity detail = request("RepairRegisterCheckActivity", RepairRegisterCheckActivity.class, "5号扫路机", RepairDetailActivity.class);
        decide(detail, "审核", true, "已修好");
        // The check moves rp9 to 11. Afterwards the applicant sees the remark, and u1 gets exactly
        // one message about rp9, routed to RepairWaitAnaly.
        assertEquals("11", state("Repair", "rp9"));
        waitText(request("MyRepairActivity", MyRepairActivity.class, "5号扫路机", RepairDetailActivity.class), "已修好");
        assertEquals(java.util.Collections.singletonList("RepairWaitAnaly"), MessageJobsTest.routes("u1", "rp9"));
    }

    @Test
    public void finishedRepairIsAnalysedWithAReason() {
        RepairDetailActivity detail = request("RepairAnalyseActivity", RepairAnalyseActivity.class, "6号扫路机", RepairDetailActivity.class);
        waitText(detail, "分析");
        // Submitting before a reason is chosen gives a toast and no dialog.
        click(detail, R.id.btn_commit);
        assertEquals("请选择分析原因", lastToast());
        click(detail, R.id.rl_analyse_reason);
        tapInDialog("自然磨损");
        type(detail, R.id.et_analyse_advise, "刹车片到期");
        click(detail, R.id.btn_commit);
        confirm();
        waitUntil("analysed", detail::isFinishing);
        assertEquals("12", state("Repair", "rp11"));
        // The reason is stored as its id, rr1, not as the text shown in the dialog.
        assertEquals("rr1", server.records("Repair").stream().filter(r -> "rp11".equals(r.get("Id"))).findFirst().get().get("AnalyReason"));
    }

    @Test
    public void maintenanceRefusedByTheApproverGoesBackToTheApplicant() {
        MaintainDetailActivity detail = request("MaintainCommentActivity", MaintainCommentActivity.class, "1号清洗车", MaintainDetailActivity.class);
        waitText(detail, "一级保养");
        shows(detail, "外部保养");
        // The approver's refusal moves mt2 to state 3.
        decide(detail, "审批", false, "本月不安排");
        assertEquals("3", state("Maintain", "mt2"));
        // the applicant sees the refusal with its reason
        MaintainDetailActivity mine = request("MyMaintainActivity", MyMaintainActivity.class, "1号清洗车", MaintainDetailActivity.class);
        waitText(mine, "本月不安排");
        shows(mine, "驳回");
        // u1 gets a single message about mt2, with the refusal route.
        assertEquals(java.util.Collections.singletonList("MatainApproveNoPass"), MessageJobsTest.routes("u1", "mt2"));
    }

    @Test
    public void maintenanceCheckRefusalGoesBackToTheApprover() {
        MaintainDetailActivity detail = request("MaintainCheckActivity", MaintainCheckActivity.class, "2号清洗车", MaintainDetailActivity.class);
        decide(detail, "审核", false, "资料不全");
        // A refused check moves mt4 to 5, back to the approver.
        assertEquals("5", state("Maintain", "mt4"));
    }

    @Test
    public void maintenanceIsRegisteredWithTimeProjectAndPhoto() throws Exception {
        // Maintenance uses the same register form class as repairs, including its project and
        // photo steps; a successful registration moves mt6 to 7.
        RepairRegisterCommitActivity form = request("MaintainRegisterActivity", MaintainRegisterActivity.class, "3号清洗车", RepairRegisterCommitActivity.class);
        click(form, R.id.rl_repair_time);
        pick();
        type(form, R.id.et_actual_time, "2");
        addProject(form, "更换机油", "150", "2");
        photoAndRegister(form);
        assertEquals("7", state("Maintain", "mt6"));
    }

    @Test
    public void maintenanceRegistrationIsApproved() {
        MaintainDetailActivity detail = request("MaintainRegisterCommentActivity", MaintainRegisterCommentActivity.class, "4号清洗车", MaintainDetailActivity.class);
        decide(detail, "登记审批", true, "登记属实");
        // The approval moves mt7 to 9, and its remark then shows on the applicant's detail.
        assertEquals("9", state("Maintain", "mt7"));
        waitText(request("MyMaintainActivity", MyMaintainActivity.class, "4号清洗车", MaintainDetailActivity.class), "登记属实");
    }

    @Test
    public void maintenanceRegistrationCheckCompletesIt() {
        MaintainDetailActivity detail = request("MaintainRegisterCheckActivity", MaintainRegisterCheckActivity.class, "5号清洗车", MaintainDetailActivity.class);
        decide(detail, "审核", true, "保养完成");
        // A passed registration check moves mt9 to 12.
        assertEquals("12", state("Maintain", "mt9"));
    }

    @Test
    public void maintenanceRemindersAreListedAndSearched() {
        MaintainRemindActivity reminders = menu("MaintainRemindActivity", MaintainRemindActivity.class);
        waitText(reminders, "行驶里程已到一级保养");
        shows(reminders, "沪A12345 洗扫车");
        // Types a plate that matches no reminder, then triggers the search action as the
        // keyboard's search key would; the list must become empty.
        type(reminders, R.id.et_search_frame_number, "沪Z00000");
        ((android.widget.EditText) reminders.findViewById(R.id.et_search_frame_number)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitUntil("nothing found", () -> rows(reminders).isEmpty());
    }

    @Test
    public void equipmentMaintenanceIsRecordedForThePickedEquipment() {
        EquipmentMaintActivity form = menu("EquipmentMaintActivity", EquipmentMaintActivity.class);
        click(form, R.id.btn_commit);
        // Without equipment the commit is refused with a toast before anything is sent.
        assertEquals("请选择设备", lastToast());
        click(form, R.id.tv_equipment_name);
        DevopsEquipmentActivity equipment = picker(form, DevopsEquipmentActivity.class);
        waitText(equipment, "WS-001");
        // Clicks the row's root view to pick the equipment, and the picker is then handed back to
        // the form.
        click(inRow(equipment, "WS-001", R.id.root_view));
        giveBack(form, equipment);
        waitText(form, "WS-001");
        click(form, R.id.btn_commit);
        assertEquals("请填写维护内容", lastToast());
        type(form, R.id.et_content, "更换格栅");
        // Counts the records first, so the assertion below shows that exactly one record was
        // added.
        int before = server.records("DevOps").size();
        click(form, R.id.btn_commit);
        waitUntil("maintenance stored", form::isFinishing);
        assertEquals(before + 1, server.records("DevOps").size());
        assertEquals("更换格栅", last("DevOps").get("Remark"));
        // The new record must also appear on the operations records screen.
        waitRow(menu("OperationRecordActivity", OperationRecordActivity.class), "更换格栅");
    }

    @Test
    public void equipmentMaintenanceStopsLocatingWhenLeft() {
        ScreenJobsCase.grantDevices();
        // Builds and starts the screen directly instead of going through the work menu.
        org.robolectric.android.controller.ActivityController<EquipmentMaintActivity> form = Robolectric.buildActivity(EquipmentMaintActivity.class).setup();
        // A second location client on the same context; its last known fix shows whether new fixes
        // keep arriving.
        AMapLocationClient gps = new AMapLocationClient(form.get());
        waitUntil("location fix", () -> gps.getLastKnownLocation() != null);
        form.pause().stop().destroy();
        AMapLocation last = gps.getLastKnownLocation();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After three simulated seconds the last fix must be the very same object, so no newer fix
        // came after the screen was paused, stopped and destroyed.
        assertSame("location still running after the screen was left", last, gps.getLastKnownLocation());
    }

    @Test
    public void equipmentAlarmIsHandledWithItsRepairWork() {
        EquipmentAlarmManageActivity alarms = menu("EquipmentAlarmManageActivity", EquipmentAlarmManageActivity.class);
        waitText(alarms, "WS-002");
        tap(alarms, "WS-002");
        EquipmentAlarmDetailActivity detail = awaitNext(EquipmentAlarmDetailActivity.class);
        waitText(detail, "设备离线");
        click(detail, R.id.btn_to_handle);
        EquipmentAlarmHandleActivity handle = next(EquipmentAlarmHandleActivity.class);
        click(handle, R.id.btn_alarm_handle_commit);
        // Start time, then end time, are checked in that order before anything is sent.
        assertEquals("请选择开始时间", lastToast());
        click(handle, R.id.rl_start_time);
        pick(2024, 1, 2);
        click(handle, R.id.btn_alarm_handle_commit);
        assertEquals("请选择结束时间", lastToast());
        click(handle, R.id.rl_end_time);
        pick(2024, 1, 3);
        type(handle, R.id.et_reason, "通讯模块故障");
        click(handle, R.id.tv_add_project);
        // Adding a project here opens a dialog, not a screen, so its fields are set directly on
        // the latest dialog.
        android.app.Dialog project = ShadowDialog.getLatestDialog();
        ((android.widget.EditText) project.findViewById(R.id.et_project)).setText("更换通讯模块");
        ((android.widget.EditText) project.findViewById(R.id.et_parts)).setText("4G模块");
        click(project.findViewById(R.id.tv_save));
        click(handle, R.id.btn_alarm_handle_commit);
        confirm();
        waitUntil("handled", () -> "提交成功！".equals(lastToast()));
        // Runs the main looper one second further so that both the handle screen and the alarm
        // detail can finish.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(handle.isFinishing() && detail.isFinishing());
        Map<String, Object> work = last("AlarmRepair");
        assertEquals("通讯模块故障", work.get("RepairReason"));
        // The begin time is stored as the picked day in year-month-day form.
        assertEquals("2024-01-02", work.get("RepairBeginTime"));
        assertTrue(String.valueOf(work.get("DetailList")).contains("4G模块"));
        // A handled alarm disappears from the manage list.
        waitUntil("handled alarm leaves the list", () -> !texts(alarms).contains("WS-002"));
        click(alarms, R.id.toolbar_right);
        EquipmentAlarmHandleRecordActivity records = next(EquipmentAlarmHandleRecordActivity.class);
        waitRow(records, "维护人：张伟");
        tap(records, "维护人：张伟");
        // The record's details open in a dialog, so the wait looks in the latest dialog's window.
        waitUntil("record detail", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更换通讯模块") != null);
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(shown, "负责人：张伟  13800000001") != null && find(shown, "维护人：张伟") != null);
    }

    @Test
    public void pendingOperationsJobIsRegisteredAsHandled() {
        PendingOperationActivity pending = menu("PendingOperationActivity", PendingOperationActivity.class);
        waitText(pending, "西山污水站");
        tap(pending, "西山污水站");
        OperationRegisterActivity register = next(OperationRegisterActivity.class);
        shows(register, "西山污水站");
        click(register, R.id.rl_result);
        tapInDialog("已处理");
        type(register, R.id.et_operation_content, "格栅已清理");
        click(register, R.id.btn_save);
        confirm();
        waitUntil("registered", register::isFinishing);
        // Picking the handled result stores Result "1" on the pending job do2.
        Map<String, Object> job = server.records("DevOps").stream().filter(r -> "do2".equals(r.get("Id"))).findFirst().get();
        assertEquals("1", job.get("Result"));
        // Once registered, the job leaves the pending list.
        waitUntil("no longer pending", () -> !rows(pending).contains("西山污水站"));
    }

    @Test
    public void operationsJobIsRegisteredForAPickedEquipmentAndListedInTheRecords() {
        OperationRegisterActivity register = menu("OperationRegisterActivity", OperationRegisterActivity.class);
        click(register, R.id.btn_save);
        // Equipment is checked before the result.
        assertEquals("请选择运维设备号", lastToast());
        click(register, R.id.rl_equipment_number);
        SelectEquipmentNoActivity equipment = picker(register, SelectEquipmentNoActivity.class);
        waitRow(equipment, "南湖一体化站");
        tap(equipment, "南湖一体化站");
        giveBack(register, equipment);
        // Picking the station fills in its equipment number, WS-003.
        shows(register, "WS-003");
        click(register, R.id.btn_save);
        assertEquals("请选择结果", lastToast());
        click(register, R.id.rl_result);
        tapInDialog("已处理");
        type(register, R.id.et_operation_content, "季度巡检");
        click(register, R.id.btn_save);
        confirm();
        waitUntil("registered", register::isFinishing);
        assertEquals("季度巡检", last("DevOps").get("Content"));
        assertEquals("WS-003", last("DevOps").get("EquipmentNo"));

        OperationRecordActivity records = menu("OperationRecordActivity", OperationRecordActivity.class);
        waitRow(records, "季度巡检");
    }

    /** Adds a line through the project form the screen opens for a result. */
    private static void addProject(Activity form, String name, String price) {
        // Overload for any screen: the quantity is always 1 and the brand a fixed value.
        click(form, R.id.tv_add_project);
        RepairAddProjectActivity project = picker(form, RepairAddProjectActivity.class);
        type(project, R.id.et_project_name, name);
        type(project, R.id.et_brand_name, "示例");
        type(project, R.id.et_unit_price, price);
        type(project, R.id.et_quantity, "1");
        click(project, R.id.tv_save);
        giveBack(form, project);
    }

    @Test
    public void repairIsAppliedForAPickedAssetWithPhotoAndProject() throws Exception {
        RepairMaintainApplyActivity form = menu("RepairMaintainApplyActivity", RepairMaintainApplyActivity.class);
        // Waits until the form has loaded its default asset before testing validation.
        waitText(form, "笔记本电脑");
        click(form, R.id.btn_report);
        // Validation runs in this order: asset, occurrence time, photo, then a project. The
        // description and repair way are filled without a check of their own.
        assertEquals("请选择资产名称", lastToast());
        click(form, R.id.rl_asset_name);
        AssetNameSearchActivity assets = picker(form, AssetNameSearchActivity.class);
        waitText(assets, "笔记本电脑");
        tap(assets, "笔记本电脑");
        giveBack(form, assets);
        click(form, R.id.btn_report);
        assertEquals("请选择发生时间", lastToast());
        click(form, R.id.rl_happen_time);
        pick();
        click(form, R.id.btn_report);
        assertEquals("请上传故障图片", lastToast());
        putPicture();
        click(find(form.findViewById(R.id.add_image_iv), "+"));
        giveBack(form, picker(form, ImageGridActivity.class));
        waitUntil("photo uploaded", () -> "上传成功".equals(lastToast()));
        type(form, R.id.et_fault_describe, "屏幕不亮");
        click(form, R.id.rl_repair_advise_select);
        tapInDialog("内部维修");
        click(form, R.id.btn_report);
        assertEquals("请添加维修项目", lastToast());
        addProject(form, "更换屏幕", "600");
        click(form, R.id.btn_report);
        confirm();
        waitUntil("applied", form::isFinishing);
        Map<String, Object> request = last("Repair");
        // The request stores the picked asset's id, and state 2 marks it as waiting for approval.
        // u1 gets a single message routed to RepairWaitApprove.
        assertEquals("as7", request.get("AssetId"));
        assertEquals("屏幕不亮", request.get("FaultRemark"));
        assertEquals("2", String.valueOf(request.get("ApplyState")));
        assertTrue(String.valueOf(request.get("appletPartList")).contains("更换屏幕"));
        assertEquals(java.util.Collections.singletonList("RepairWaitApprove"), MessageJobsTest.routes("u1", request.get("Id")));
    }

    @Test
    public void maintenanceApplicationNeedsTimeWayCompanyAndSingleGreasing() {
        RepairMaintainApplyActivity form = menu("RepairMaintainApplyActivity", RepairMaintainApplyActivity.class);
        loaded(form); // the default asset, which the kind's button reloads: a late answer would replace the picked one
        // Switches the form to maintenance, which reloads the asset, so the test waits again
        // before picking.
        click(form, R.id.rb_maintain);
        loaded(form);
        click(form, R.id.rl_asset_name);
        AssetNameSearchActivity assets = picker(form, AssetNameSearchActivity.class);
        waitText(assets, "笔记本电脑");
        tap(assets, "笔记本电脑");
        giveBack(form, assets);
        assertTrue(!form.findViewById(R.id.rl_mileage).isShown()); // a laptop has no mileage
        click(form, R.id.btn_report);
        assertEquals("请选择发生时间", lastToast());
        // Maintenance has its own time row, separate from the repair one.
        click(form, R.id.rl_happen_time_wx);
        pick();
        click(form, R.id.btn_report);
        assertEquals("请选择保养方式", lastToast());
        click(form, R.id.rl_maintain_advise_select);
        tapInDialog("外部保养");
        click(form, R.id.btn_report);
        // After the time and the way, the maintenance company is required.
        assertEquals("请选择保养厂商", lastToast());
        // greasing is applied for on its own
        click(form, R.id.tv_maintain_rule_add);
        MaintainRuleActivity rules = picker(form, MaintainRuleActivity.class);
        waitRow(rules, "打黄油");
        // Choosing the first-level item together with greasing is refused with a toast. A second
        // click on greasing deselects it, and the screen then accepts the choice.
        tap(rules, "一级保养");
        clickRow(rules.getWindow().getDecorView(), "打黄油");
        click(rules, R.id.toolbar_right);
        assertEquals("打黄油不可与其他项目一起申请，请单项申请", lastToast());
        clickRow(rules.getWindow().getDecorView(), "打黄油");
        click(rules, R.id.toolbar_right);
        giveBack(form, rules);
        // The form shows the items of the chosen rule.
        waitText(form, "更换机油、机滤");
    }

    @Test
    public void pushOfARefusedCheckLetsTheApproverDecideAgain() {
        signIn();
        // Calls the receiver's opened handler directly with a built notification instead of
        // sending a broadcast. The request id travels in "Relationid", and MessageId is empty.
        NotificationMessage push = new NotificationMessage();
        push.notificationExtras = "{\"MessageUrl\":\"RepairCheckNoPass\",\"Relationid\":\"rp5\",\"MessageId\":\"\"}";
        new JPushReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), push);
        RepairDetailActivity detail = awaitNext(RepairDetailActivity.class);
        waitText(detail, "审核驳回");
        decide(detail, "审批", true, "重新同意");
        // Approving again from the refused check moves rp5 back to 4.
        assertEquals("4", state("Repair", "rp5"));
    }

    @Test
    public void approvalNeedsAWayAndItsCompanyOrRegistrar() {
        RepairDetailActivity detail = request("RepairCommentActivity", RepairCommentActivity.class, "10号扫路机", RepairDetailActivity.class);
        waitText(detail, "审批");
        click(detail, R.id.rl_advise_select);
        // Internal repair requires a registrar, so the commit is refused with a toast.
        tapInDialog("内部维修");
        click(detail, R.id.btn_commit);
        assertEquals("请选择登记人", lastToast());
        type(detail, R.id.et_expect_time, "-1");
        // A refusal reaches the confirmation dialog even with a negative expected time and no
        // registrar chosen.
        click(detail, R.id.rb_not_pass);
        click(detail, R.id.btn_commit);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
    }
}
