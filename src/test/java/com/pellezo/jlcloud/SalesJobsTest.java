package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.pellezo.jlcloud.activity.AppealCommentActivity;
import com.pellezo.jlcloud.activity.AppealFormActivity;
import com.pellezo.jlcloud.activity.AppealRecordActivity;
import com.pellezo.jlcloud.activity.CreateProjectActivity;
import com.pellezo.jlcloud.activity.MainActivity;
import com.pellezo.jlcloud.activity.MyProjectActivity;
import com.pellezo.jlcloud.activity.ProjectCommentActivity;
import com.pellezo.jlcloud.activity.ProjectCommentDetailActivity;
import com.pellezo.jlcloud.activity.ProjectCommentRecordActivity;
import com.pellezo.jlcloud.activity.ProjectManagementActivity;
import com.pellezo.jlcloud.activity.ProjectManagementDetailActivity;
import com.pellezo.jlcloud.activity.UsePersonSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** Area 12: sales projects, cooperation filings, entertainment expenses and appeals, from the work menu to the server's records. */
public class SalesJobsTest extends AppTestCase {

    /** A click that threw leaves ButterKnife's click gate shut for the following tests (its re-opening task dies with the looper). */
    @Before
    public void openClickGate() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Signs in and opens the menu page with this key. */
    static <T extends Activity> T menu(String key, Class<T> screen) {
        MainActivity main = signIn();
        openMenu(main, key);
        return awaitNext(screen);
    }

    static boolean shows(View root, String part) {
        return texts(root).stream().anyMatch(t -> t.contains(part));
    }

    static void waitText(Activity a, String part) {
        waitUntil(part + " on " + a.getClass().getSimpleName(), () -> shows(a.getWindow().getDecorView(), part));
    }

    /** Waits for the list to hold rows and clicks the row at this position. */
    static void clickRow(RecyclerView rv, int position) {
        waitUntil("rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        click(row(rv, position));
    }

    /** The latest shown dialog that holds a view with this id (a loading dialog may be shown above it). */
    static <V extends View> V inDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).findViewById(id) != null) return shown.get(i).findViewById(id);
        }
        throw new AssertionError("no dialog holds view " + id);
    }

    static Map<String, Object> last(String kind) {
        List<Map<String, Object>> l = server.records(kind);
        return l.get(l.size() - 1);
    }

    // ---------------------------------------------------------------- appeals

    @Test
    public void fileAnAppealThenSeeItWaitingInTheRecords() {
        AppealFormActivity form = menu("AppealFormActivity", AppealFormActivity.class);
        click(form, R.id.rl_appeal_type);
        clickRow(inDialog(R.id.rv_select_vacation), 1);
        click(form, R.id.rl_appeal_time);
        clickInDialog("确定");
        type(form, R.id.et_appeal_content, "打卡机故障未记录");
        int before = server.records("Appeal").size();
        click(form, R.id.btn_appeal_commit);
        clickInDialog("确定");
        waitUntil("appeal stored", () -> server.records("Appeal").size() == before + 1);
        assertEquals("ap2", last("Appeal").get("AppealType"));
        assertEquals("打卡机故障未记录", last("Appeal").get("AppealRemark"));
        AppealRecordActivity records = awaitNext(AppealRecordActivity.class);
        assertTrue(form.isFinishing());
        waitText(records, "打卡机故障未记录");
        assertTrue(shows(records.getWindow().getDecorView(), "日报申诉"));
    }

    @Test
    public void appealFormAsksForTypeThenTimeThenContent() {
        AppealFormActivity form = menu("AppealFormActivity", AppealFormActivity.class);
        click(form, R.id.btn_appeal_commit);
        assertEquals("请选择申诉类型", lastToast());
        click(form, R.id.rl_appeal_type);
        clickRow(inDialog(R.id.rv_select_vacation), 0);
        click(form, R.id.btn_appeal_commit);
        assertEquals("请选择申诉时间", lastToast());
        click(form, R.id.rl_appeal_time);
        clickInDialog("确定");
        click(form, R.id.btn_appeal_commit);
        assertEquals("请输入申诉内容", lastToast());
    }

    @Test
    public void approveAnAppealAndRejectingNeedsAReason() {
        AppealFormActivity form = menu("AppealFormActivity", AppealFormActivity.class);
        click(form, R.id.rl_appeal_type);
        clickRow(inDialog(R.id.rv_select_vacation), 0);
        click(form, R.id.rl_appeal_time);
        clickInDialog("确定");
        type(form, R.id.et_appeal_content, "待审批的申诉");
        click(form, R.id.btn_appeal_commit);
        clickInDialog("确定");
        waitUntil("appeal stored", () -> !server.records("Appeal").isEmpty() && "待审批的申诉".equals(last("Appeal").get("AppealRemark")));
        Map<String, Object> appeal = last("Appeal");

        AppealCommentActivity check = menu("AppealCommentActivity", AppealCommentActivity.class);
        RecyclerView rv = check.findViewById(R.id.rv_pending_event);
        waitText(check, "待审批的申诉");
        clickRow(rv, positionOf(rv, "待审批的申诉"));
        click(inDialog(R.id.tv_confirm));
        assertEquals("请选择是否通过", lastToast());
        click(inDialog(R.id.rb_not_pass));
        click(inDialog(R.id.tv_confirm));
        assertEquals("请输入详细说明", lastToast());
        click(inDialog(R.id.rb_pass));
        click(inDialog(R.id.tv_confirm));
        waitUntil("approval stored", () -> appeal.get("salerAppealRecords") != null);
        assertEquals("1", appeal.get("CheckState"));
        waitUntil("list reloaded", () -> "提交成功！".equals(lastToast()) && positionOf(rv, "待审批的申诉") < 0);
    }

    /** The position of the row showing this text (-1: none). */
    static int positionOf(RecyclerView rv, String text) {
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            if (texts(row(rv, i)).contains(text)) return i;
        }
        return -1;
    }

    /** Waits for the list to show a row with this text and taps it. */
    static void pick(RecyclerView rv, String text) {
        waitUntil("row " + text, () -> positionOf(rv, text) >= 0);
        click(row(rv, positionOf(rv, text)));
    }

    /** Taps the row with this text in the list (of this id) of the latest dialog holding one. */
    static void pickInDialog(int rvId, String text) {
        waitUntil("dialog list " + rvId, () -> { try { return positionOf(inDialog(rvId), text) >= 0; } catch (AssertionError e) { return false; } });
        pick(inDialog(rvId), text);
    }

    /** Opens the person picker the screen started for a result, picks this person and hands the result back. */
    static void pickPerson(Activity caller, String name) {
        UsePersonSearchActivity search = picker(caller, UsePersonSearchActivity.class);
        pick(search.findViewById(R.id.rv_user_person), name);
        giveBack(caller, search);
    }

    // ---------------------------------------------------------------- projects

    /** Opens the create form from "my projects" and fills name, code and type. */
    static CreateProjectActivity projectForm(MyProjectActivity mine, String name) {
        click(mine, R.id.toolbar_right);
        CreateProjectActivity create = awaitNext(CreateProjectActivity.class);
        waitUntil("default department", () -> shows(create.findViewById(R.id.tv_department), "综合办公室"));
        type(create, R.id.et_project_name, name);
        type(create, R.id.et_project_code, "XM-" + name.hashCode());
        click(create, R.id.rl_project_type);
        pickInDialog(R.id.rv_common, "环卫项目");
        return create;
    }

    /** Creates a project through the form (state 已签约, manager 陈静 of 市场部) and returns its record. */
    static Map<String, Object> createProject(MyProjectActivity mine, String name) {
        CreateProjectActivity create = projectForm(mine, name);
        click(create, R.id.rl_select_department);
        pickInDialog(R.id.rv_select_children, "市场部");
        waitUntil("department", () -> shows(create.findViewById(R.id.tv_department), "市场部"));
        click(create, R.id.rl_project_user);
        pickPerson(create, "陈静");
        click(create, R.id.rl_project_state);
        pickInDialog(R.id.rv_common, "已签约");
        click(create, R.id.rl_progress_time);
        clickInDialog("确定");
        type(create, R.id.et_project_remark, "摘要" + name);
        click(create, R.id.btn_create);
        clickInDialog("确定");
        waitUntil("project stored", () -> server.records("Project").stream().anyMatch(p -> name.equals(p.get("ProjectName"))));
        waitUntil("form closed", () -> "创建成功！".equals(lastToast()) && create.isFinishing());
        return server.records("Project").stream().filter(p -> name.equals(p.get("ProjectName"))).findFirst().get();
    }

    @Test
    public void createAProjectAndFindItInMyProjects() {
        MyProjectActivity mine = menu("MyProjectActivity", MyProjectActivity.class);
        Map<String, Object> p = createProject(mine, "东湖保洁项目");
        assertEquals("pt1", p.get("ProjectType"));
        assertEquals("d4", p.get("DepartmentId"));
        assertEquals("u5", p.get("ManagerId"));
        assertEquals("u1", p.get("ProgressManageId"));
        assertEquals("4", p.get("ProgressState"));
        RecyclerView rv = mine.findViewById(R.id.rv_asset_inventory_record);
        waitUntil("list refreshed", () -> positionOf(rv, "东湖保洁项目") >= 0);
    }

    @Test
    public void projectFormChecksFieldsAndBidStatesNeedDealFigures() {
        MyProjectActivity mine = menu("MyProjectActivity", MyProjectActivity.class);
        click(mine, R.id.toolbar_right);
        CreateProjectActivity create = awaitNext(CreateProjectActivity.class);
        click(create, R.id.btn_create);
        assertEquals("请输入项目名称", lastToast());
        click(create, R.id.rl_project_state);
        assertEquals("请先选择项目类型", lastToast());
        create.finish();
        create = projectForm(mine, "规则项目");
        click(create, R.id.btn_create);
        assertEquals("请选择项目状态", lastToast());
        click(create, R.id.rl_project_state);
        pickInDialog(R.id.rv_common, "投标中");
        click(create, R.id.btn_create);
        assertEquals("请选择开标时间", lastToast());
        click(create, R.id.rl_open_time);
        clickInDialog("确定");
        click(create, R.id.btn_create);
        assertEquals("请输入成交概率", lastToast());
        type(create, R.id.et_deal_percent, "150");
        click(create, R.id.btn_create);
        assertEquals("成交概率不能大于100", lastToast());
        type(create, R.id.et_deal_percent, "60");
        click(create, R.id.btn_create);
        assertEquals("请输入成交金额", lastToast());
        type(create, R.id.et_deal_money, "100");
        click(create, R.id.btn_create);
        assertEquals("请输入项目摘要", lastToast());
        click(create, R.id.rl_project_state);
        pickInDialog(R.id.rv_common, "未中标");
        click(create, R.id.btn_create);
        assertEquals("请选择进展时间", lastToast());
    }

    @Test
    public void changeAProjectsProgressThenApproveIt() {
        MyProjectActivity mine = menu("MyProjectActivity", MyProjectActivity.class);
        Map<String, Object> p = createProject(mine, "西山污水项目");
        pick(mine.findViewById(R.id.rv_asset_inventory_record), "西山污水项目");
        ProjectManagementDetailActivity detail = awaitNext(ProjectManagementDetailActivity.class);
        waitText(detail, "已签约");
        click(detail, R.id.btn_progress_change);
        waitUntil("change form", () -> detail.findViewById(R.id.rl_change_dialog).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_confirm);
        assertEquals("请选择项目变更状态", lastToast());
        click(detail, R.id.rl_next_state);
        pickInDialog(R.id.rv_common, "已中标");
        click(detail, R.id.tv_confirm);
        assertEquals("请选择开标时间", lastToast());
        click(detail, R.id.rl_open_time);
        clickInDialog("确定");
        type(detail, R.id.et_deal_percent, "90");
        type(detail, R.id.et_deal_money, "250");
        click(detail, R.id.tv_confirm);
        assertEquals("请选择进展负责人", lastToast());
        click(detail, R.id.rl_progress_user);
        pickPerson(detail, "陈静");
        type(detail, R.id.et_progress_remark, "已收到中标通知");
        click(detail, R.id.tv_confirm);
        waitUntil("change stored", () -> "1".equals(p.get("IsShowCheck")));
        assertEquals("3", p.get("ProgressProgressState"));
        waitUntil("detail reloaded", () -> "变更成功！".equals(lastToast()) && shows(detail.findViewById(R.id.tv_change_progress), "已中标"));
        assertTrue(shows(detail.findViewById(R.id.tv_after_deal_money), "250"));

        ProjectCommentActivity check = menu("ProjectCommentActivity", ProjectCommentActivity.class);
        pick(check.findViewById(R.id.rv_asset_inventory_record), "西山污水项目");
        ProjectCommentDetailActivity review = awaitNext(ProjectCommentDetailActivity.class);
        waitUntil("comment button", () -> review.findViewById(R.id.btn_comment).getVisibility() == View.VISIBLE);
        click(review, R.id.btn_comment);
        click(inDialog(R.id.tv_confirm));
        assertEquals("请选择是否通过", lastToast());
        click(inDialog(R.id.rb_b));
        click(inDialog(R.id.tv_confirm));
        assertEquals("请输入原因", lastToast());
        click(inDialog(R.id.rb_a));
        click(inDialog(R.id.tv_confirm));
        waitUntil("approval stored", () -> "0".equals(p.get("IsShowCheck")));
        assertEquals("1", p.get("ProgressCheckState"));
        waitUntil("review closed", () -> review.isFinishing());
        click(check, R.id.toolbar_right);
        ProjectCommentRecordActivity history = awaitNext(ProjectCommentRecordActivity.class);
        waitText(history, "西山污水项目");
    }
}
