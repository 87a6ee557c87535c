/*
 * Drives the app's sales screens end to end under Robolectric: appeals, projects and their
 * progress changes, cooperation filings, and entertainment plans with their actual expenses. Each
 * test signs in, opens a work-menu page and fills its forms with clicks, dialog picks and typed
 * text, then checks toasts, lists and the record maps that `server` stored. The static helpers
 * build on each other: menu signs in and opens a page, pick and pickInDialog wait for a row before
 * tapping it, and fileAppeal, createProject, fileReport and planEntertainment create the data that
 * later steps approve or reject. Record maps are read again after each wait, so later changes to
 * them show up in the asserts. Every test first clears ButterKnife and EventBus state held in
 * static fields.
 */
package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.pellezo.jlcloud.activity.AppealCommentActivity;
import com.pellezo.jlcloud.activity.AppealCommentRecordActivity;
import com.pellezo.jlcloud.activity.AppealFormActivity;
import com.pellezo.jlcloud.activity.AppealRecordActivity;
import com.pellezo.jlcloud.activity.CooperationFilingActivity;
import com.pellezo.jlcloud.activity.CreateProjectActivity;
import com.pellezo.jlcloud.activity.EntertainActualActivity;
import com.pellezo.jlcloud.activity.EntertainCommentActivity;
import com.pellezo.jlcloud.activity.EntertainCommentRecordActivity;
import com.pellezo.jlcloud.activity.EntertainPlanActivity;
import com.pellezo.jlcloud.activity.EntertainRecordActivity;
import com.pellezo.jlcloud.activity.FilingCommentActivity;
import com.pellezo.jlcloud.activity.FilingCommentRecordActivity;
import com.pellezo.jlcloud.activity.FilingRecordActivity;
import com.pellezo.jlcloud.activity.MainActivity;
import com.pellezo.jlcloud.activity.MyProjectActivity;
import com.pellezo.jlcloud.activity.ProjectCommentActivity;
import com.pellezo.jlcloud.activity.ProjectCommentDetailActivity;
import com.pellezo.jlcloud.activity.ProjectCommentRecordActivity;
import com.pellezo.jlcloud.activity.ProjectManagementActivity;
import com.pellezo.jlcloud.activity.ProjectManagementDetailActivity;
import com.pellezo.jlcloud.activity.UsePersonSearchActivity;
import com.pellezo.jlcloud.receiver.JPushReceiver;

import cn.jpush.android.api.NotificationMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Sales projects, cooperation filings, entertainment expenses and appeals, from the work menu to the server's records. */
public class SalesJobsTest extends AppTestCase {

    /**
     * Runs before each test, so no test inherits a shut click gate or stale EventBus subscribers
     * from the one before it.
     */
    @Before
    public void freshStart() throws Exception {
        leftoversCleared();
    }

    /**
     * What earlier tests of this sandbox leave behind: a click that threw keeps ButterKnife's click gate shut (its re-opening task
     * dies with the looper), and their screens stay subscribed to EventBus (a list refresh posted now would reload them too).
     */
    @SuppressWarnings("unchecked")
    static void leftoversCleared() throws Exception {
        // The flag is a static field, so set(null, ...) needs no instance; forcing it to true lets
        // the first click of this test reach its listener.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // This reads EventBus's internal subscriber map by reflection, because the public API
        // offers no way to list every registered object.
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        // The key set is copied before looping because unregister removes entries from this same
        // map; iterating the live key set while it shrinks would throw
        // ConcurrentModificationException.
        for (Object old : new ArrayList<>(((Map<Object, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(old);
        }
    }

    /** Signs in and opens the menu page with this key. */
    static <T extends Activity> T menu(String key, Class<T> screen) {
        // A fresh sign-in per call means each menu visit starts from a new main screen, even when
        // a test opens several pages in turn.
        MainActivity main = signIn();
        openMenu(main, key);
        // The screen comes back already typed, so callers can use its views and finishing state
        // without a cast.
        return awaitNext(screen);
    }

    /**
     * Matches on a substring of any text under root, so "250" also matches a longer money text;
     * positionOf, by contrast, needs a whole text to be equal.
     */
    static boolean shows(View root, String part) {
        return texts(root).stream().anyMatch(t -> t.contains(part));
    }

    /**
     * Searches only the activity's own window; texts shown in a dialog live in the dialog's window
     * and are not seen here.
     */
    static void waitText(Activity a, String part) {
        waitUntil(part + " on " + a.getClass().getSimpleName(), () -> shows(a.getWindow().getDecorView(), part));
    }

    /** The view of this id in the latest open dialog holding one (a loading dialog may be open above it). */
    static <V extends View> V inDialog(int id) {
        // Shown dialogs are walked from the newest down, so a view id reused across stacked
        // dialogs resolves to the topmost one.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            // Dialogs that were dismissed stay in the shown list, so isShowing filters them out; a
            // loading dialog on top without the id is skipped.
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i).findViewById(id);
        }
        // Throws AssertionError rather than returning null; pickInDialog relies on this and treats
        // it as "not open yet" while it waits.
        throw new AssertionError("no dialog holds view " + id);
    }

    static Map<String, Object> last(String kind) {
        // Throws IndexOutOfBoundsException when nothing of this kind is stored, so call it only
        // after a wait has confirmed a record.
        List<Map<String, Object>> l = server.records(kind);
        return l.get(l.size() - 1);
    }

    /** The position of the row showing this text (-1: none). */
    static int positionOf(RecyclerView rv, String text) {
        // The adapter is checked on every pass because a list may have none until its first load;
        // with none, the loop ends at once and -1 comes back.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            // contains on the list of row texts needs one text to equal `text` exactly, so a
            // partial name does not match a row.
            if (texts(row(rv, i)).contains(text)) return i;
        }
        return -1;
    }

    /** Waits for the list to show a row with this text and taps it. */
    static void pick(RecyclerView rv, String text) {
        waitUntil("row " + text, () -> positionOf(rv, text) >= 0);
        // The row is looked up again after the wait, because the position found by the condition
        // is not kept.
        click(row(rv, positionOf(rv, text)));
    }

    /** Taps the row with this text in the list (of this id) of the latest dialog holding one. */
    static void pickInDialog(int rvId, String text) {
        // inDialog throws while no dialog holds the list yet, and that is caught as false, so the
        // wait covers both a dialog that is still opening and a list that is still loading.
        waitUntil("dialog list " + rvId, () -> { try { return positionOf(inDialog(rvId), text) >= 0; } catch (AssertionError e) { return false; } });
        pick(inDialog(rvId), text);
    }

    /** Opens the person picker the screen started for a result, picks this person and hands the result back. */
    static void pickPerson(Activity caller, String name) {
        // The person picker is the screen the caller started for a result, so it is found from the
        // caller rather than opened here.
        UsePersonSearchActivity search = picker(caller, UsePersonSearchActivity.class);
        pick(search.findViewById(R.id.rv_user_person), name);
        // Hands the picker's result back to the caller, so the caller's field shows the picked
        // person before the next step.
        giveBack(caller, search);
    }

    // ---------------------------------------------------------------- appeals

    /** Files an appeal of this type through the menu's form and waits for the server to store it. */
    static AppealFormActivity fileAppeal(String type, String content) {
        // Each call signs in again and opens a new form, so the filing does not depend on which
        // screen is showing.
        AppealFormActivity form = menu("AppealFormActivity", AppealFormActivity.class);
        // Fields are filled in the order the form checks them (type, then time, then content), as
        // appealFormAsksForTypeThenTimeThenContent shows.
        click(form, R.id.rl_appeal_type);
        pickInDialog(R.id.rv_select_vacation, type);
        click(form, R.id.rl_appeal_time);
        // The first 确定 accepts the time picker's preset value; the second one, after commit,
        // confirms the submit prompt.
        clickInDialog("确定");
        type(form, R.id.et_appeal_content, content);
        click(form, R.id.btn_appeal_commit);
        clickInDialog("确定");
        // The stored appeal is matched by its remark, so each call needs content no other appeal
        // in the run uses.
        waitUntil("appeal stored", () -> server.records("Appeal").stream().anyMatch(r -> content.equals(r.get("AppealRemark"))));
        return form;
    }

    @Test
    public void fileAnAppealThenSeeItWaitingInTheRecords() {
        AppealFormActivity form = fileAppeal("日报申诉", "打卡机故障未记录");
        // The form turns the type's label into the code stored in AppealType; CheckState "0" is
        // the state a new appeal starts in.
        assertEquals("ap2", last("Appeal").get("AppealType"));
        assertEquals("0", last("Appeal").get("CheckState"));
        AppealRecordActivity records = awaitNext(AppealRecordActivity.class);
        // Submitting opens the records screen and finishes the form, so going back does not show
        // the filled form again.
        assertTrue(form.isFinishing());
        waitText(records, "打卡机故障未记录");
        assertTrue(shows(records.getWindow().getDecorView(), "日报申诉"));
    }

    @Test
    public void appealFormAsksForTypeThenTimeThenContent() {
        AppealFormActivity form = menu("AppealFormActivity", AppealFormActivity.class);
        // Each commit stops at the first empty field with its own toast, so this sequence also
        // fixes the order in which the form checks them.
        click(form, R.id.btn_appeal_commit);
        assertEquals("请选择申诉类型", lastToast());
        click(form, R.id.rl_appeal_type);
        pickInDialog(R.id.rv_select_vacation, "考勤申诉");
        click(form, R.id.btn_appeal_commit);
        assertEquals("请选择申诉时间", lastToast());
        click(form, R.id.rl_appeal_time);
        clickInDialog("确定");
        click(form, R.id.btn_appeal_commit);
        assertEquals("请输入申诉内容", lastToast());
    }

    @Test
    public void approveAnAppealAndRejectingNeedsAReason() {
        // Files the appeal that the approval list should show as pending.
        fileAppeal("考勤申诉", "待审批的申诉");
        // This is the stored map itself, read again after the approval, so its later CheckState
        // and records show the decision.
        Map<String, Object> appeal = last("Appeal");

        AppealCommentActivity check = menu("AppealCommentActivity", AppealCommentActivity.class);
        RecyclerView rv = check.findViewById(R.id.rv_pending_event);
        pick(rv, "待审批的申诉");
        // Confirming with no choice made is refused, and a not-pass choice also needs an
        // explanation; a pass needs no text.
        click(inDialog(R.id.tv_confirm));
        assertEquals("请选择是否通过", lastToast());
        click(inDialog(R.id.rb_not_pass));
        click(inDialog(R.id.tv_confirm));
        assertEquals("请输入详细说明", lastToast());
        click(inDialog(R.id.rb_pass));
        click(inDialog(R.id.tv_confirm));
        // The approval adds a salerAppealRecords entry to the appeal, so waiting for it ensures
        // the decision reached the server before CheckState is read.
        waitUntil("approval stored", () -> appeal.get("salerAppealRecords") != null);
        assertEquals("1", appeal.get("CheckState"));
        // The toast alone does not prove the reload; the approved appeal must also have left the
        // pending list.
        waitUntil("list reloaded", () -> "提交成功！".equals(lastToast()) && positionOf(rv, "待审批的申诉") < 0);
        click(check, R.id.toolbar_right);
        AppealCommentRecordActivity history = awaitNext(AppealCommentRecordActivity.class);
        waitText(history, "待审批的申诉");
        // Filtering the history to the not-passed state hides the appeal, since it was passed,
        // leaving the empty-list text.
        click(history, R.id.ll_state);
        pickInDialog(R.id.rv_common, "未通过审核");
        waitText(history, "暂无数据");
    }

    // ---------------------------------------------------------------- projects

    /** Opens the create form from "my projects" and fills name, code and type. */
    static CreateProjectActivity projectForm(MyProjectActivity mine, String name) {
        // The toolbar's right button on "my projects" opens the create form.
        click(mine, R.id.toolbar_right);
        CreateProjectActivity create = awaitNext(CreateProjectActivity.class);
        // The form loads a default department asynchronously, and typing before it arrives could
        // race with that load, so the test waits for it first.
        waitUntil("default department", () -> shows(create.findViewById(R.id.tv_department), "综合办公室"));
        type(create, R.id.et_project_name, name);
        // The code comes from the name's hashCode, so the same name always gives the same code; a
        // negative hash gives a second dash after the prefix.
        type(create, R.id.et_project_code, "XM-" + name.hashCode());
        click(create, R.id.rl_project_type);
        // A type is picked before anything else because the state picker refuses to open without
        // one.
        pickInDialog(R.id.rv_common, "环卫项目");
        return create;
    }

    /** Creates a project through the form (state 已签约, manager 陈静 of 市场部) and returns its record. */
    static Map<String, Object> createProject(MyProjectActivity mine, String name) {
        // projectForm leaves the name, code and type filled; the rest of the fields follow in the
        // form's check order.
        CreateProjectActivity create = projectForm(mine, name);
        click(create, R.id.rl_select_department);
        pickInDialog(R.id.rv_select_children, "市场部");
        waitUntil("department", () -> shows(create.findViewById(R.id.tv_department), "市场部"));
        click(create, R.id.rl_project_user);
        // The person picker fills the project manager, whose id the create test later asserts.
        pickPerson(create, "陈静");
        click(create, R.id.rl_project_state);
        pickInDialog(R.id.rv_common, "已签约");
        click(create, R.id.rl_progress_time);
        clickInDialog("确定");
        type(create, R.id.et_project_remark, "摘要" + name);
        click(create, R.id.btn_create);
        clickInDialog("确定");
        waitUntil("project stored", () -> server.records("Project").stream().anyMatch(p -> name.equals(p.get("ProjectName"))));
        // Waits for both the success toast and the form closing, so the caller's list can be
        // checked next.
        waitUntil("form closed", () -> "创建成功！".equals(lastToast()) && create.isFinishing());
        // Returns the earliest project stored with this name; a second project with the same name
        // would not be the one returned.
        return server.records("Project").stream().filter(p -> name.equals(p.get("ProjectName"))).findFirst().get();
    }

    @Test
    public void createAProjectAndFindItInMyProjects() {
        MyProjectActivity mine = menu("MyProjectActivity", MyProjectActivity.class);
        Map<String, Object> p = createProject(mine, "东湖保洁项目");
        // The codes and ids come from the picked type, department, manager and state, plus the
        // signed-in user as the progress manager.
        assertEquals("pt1", p.get("ProjectType"));
        assertEquals("d4", p.get("DepartmentId"));
        assertEquals("u5", p.get("ManagerId"));
        assertEquals("u1", p.get("ProgressManageId"));
        assertEquals("4", p.get("ProgressState"));
        RecyclerView rv = mine.findViewById(R.id.rv_asset_inventory_record);
        // The "my projects" list reloads after the form closes, so the new project appears without
        // reopening the page.
        waitUntil("list refreshed", () -> positionOf(rv, "东湖保洁项目") >= 0);
    }

    @Test
    public void projectFormChecksFieldsAndBidStatesNeedDealFigures() {
        MyProjectActivity mine = menu("MyProjectActivity", MyProjectActivity.class);
        click(mine, R.id.toolbar_right);
        CreateProjectActivity create = awaitNext(CreateProjectActivity.class);
        // With nothing filled, commit first asks for the project name.
        click(create, R.id.btn_create);
        assertEquals("请输入项目名称", lastToast());
        click(create, R.id.rl_project_state);
        // Opening the state picker before a type is chosen is refused with a toast.
        assertEquals("请先选择项目类型", lastToast());
        // The empty form is closed so that projectForm opens a new one from the same "my projects"
        // screen.
        create.finish();
        create = projectForm(mine, "规则项目");
        click(create, R.id.btn_create);
        assertEquals("请选择项目状态", lastToast());
        click(create, R.id.rl_project_state);
        // A bidding state adds required fields: the open time, a probability no larger than 100,
        // and a deal amount.
        pickInDialog(R.id.rv_common, "投标中");
        click(create, R.id.btn_create);
        assertEquals("请选择开标时间", lastToast());
        click(create, R.id.rl_open_time);
        clickInDialog("确定");
        click(create, R.id.btn_create);
        assertEquals("请输入成交概率", lastToast());
        type(create, R.id.et_deal_percent, "150");
        click(create, R.id.btn_create);
        // "150" passes the empty check but fails the 100 limit, so the second toast differs from
        // the first.
        assertEquals("成交概率不能大于100", lastToast());
        type(create, R.id.et_deal_percent, "60");
        click(create, R.id.btn_create);
        assertEquals("请输入成交金额", lastToast());
        type(create, R.id.et_deal_money, "100");
        click(create, R.id.btn_create);
        assertEquals("请输入项目摘要", lastToast());
        click(create, R.id.rl_project_state);
        // Switching to a losing-bid state drops the bid fields and asks for a progress time
        // instead.
        pickInDialog(R.id.rv_common, "未中标");
        click(create, R.id.btn_create);
        assertEquals("请选择进展时间", lastToast());
    }

    @Test
    public void aDealProbabilityOfOnlyAPointIsAskedForAgain() {
        MyProjectActivity mine = menu("MyProjectActivity", MyProjectActivity.class);
        CreateProjectActivity create = projectForm(mine, "概率项目");
        click(create, R.id.rl_project_state);
        pickInDialog(R.id.rv_common, "投标中");
        click(create, R.id.rl_open_time);
        clickInDialog("确定");
        // A lone "." is counted as empty, so the form asks for a probability rather than failing
        // on a number parse.
        type(create, R.id.et_deal_percent, ".");
        click(create, R.id.btn_create);
        assertEquals("请输入成交概率", lastToast());
    }

    @Test
    public void changeAProjectsProgressThenApproveIt() {
        MyProjectActivity mine = menu("MyProjectActivity", MyProjectActivity.class);
        Map<String, Object> p = createProject(mine, "西山污水项目");
        // Opening the created project from "my projects" leads to its detail screen with the
        // progress-change form.
        pick(mine.findViewById(R.id.rv_asset_inventory_record), "西山污水项目");
        ProjectManagementDetailActivity detail = awaitNext(ProjectManagementDetailActivity.class);
        waitText(detail, "已签约");
        click(detail, R.id.btn_progress_change);
        // The change form is a panel inside the detail screen, not a dialog, so the test waits on
        // its visibility.
        waitUntil("change form", () -> detail.findViewById(R.id.rl_change_dialog).getVisibility() == View.VISIBLE);
        click(detail, R.id.tv_confirm);
        assertEquals("请选择项目变更状态", lastToast());
        click(detail, R.id.rl_next_state);
        pickInDialog(R.id.rv_common, "已中标");
        click(detail, R.id.tv_confirm);
        // Picking a bid-won state makes the open time, probability and amount required, as on the
        // create form.
        assertEquals("请选择开标时间", lastToast());
        click(detail, R.id.rl_open_time);
        clickInDialog("确定");
        type(detail, R.id.et_deal_percent, "90");
        type(detail, R.id.et_deal_money, "250");
        click(detail, R.id.tv_confirm);
        // A progress owner must be picked through the person picker before the change is sent.
        assertEquals("请选择进展负责人", lastToast());
        click(detail, R.id.rl_progress_user);
        pickPerson(detail, "陈静");
        type(detail, R.id.et_progress_remark, "已收到中标通知");
        click(detail, R.id.tv_confirm);
        // IsShowCheck turns "1" while the change awaits review, and the requested state is kept
        // apart in ProgressProgressState.
        waitUntil("change stored", () -> "1".equals(p.get("IsShowCheck")));
        assertEquals("3", p.get("ProgressProgressState"));
        // The detail reloads after success, so the pending state and new amount appear without
        // reopening.
        waitUntil("detail reloaded", () -> "变更成功！".equals(lastToast()) && shows(detail.findViewById(R.id.tv_change_progress), "已中标"));
        assertTrue(shows(detail.findViewById(R.id.tv_after_deal_money), "250"));
        click(detail, R.id.btn_progress_change);
        // A change is refused while one is still under review, and the change panel stays hidden.
        waitUntil("second change refused", () -> "该项目的进展变更正在审核中，审核后才能再次变更".equals(lastToast()));
        assertEquals(View.GONE, detail.findViewById(R.id.rl_change_dialog).getVisibility());

        // the project's manager 陈静 is asked to check it, in her work messages
        MainActivity manager = MenuJobsCase.signInAs("13800000005");
        // The project manager signs in with a second account; the check list must show the project
        // before the message is opened.
        openMenu(manager, "ProjectCommentActivity");
        ProjectCommentActivity check = awaitNext(ProjectCommentActivity.class);
        waitUntil("waiting for the check", () -> positionOf(check.findViewById(R.id.rv_asset_inventory_record), "西山污水项目") >= 0);
        // The review screen is opened from the work message, not from the list, so both routes to
        // it are exercised.
        ProjectCommentDetailActivity review = MessageJobsTest.openMessage(manager, "项目进展待审核", ProjectCommentDetailActivity.class);
        waitUntil("comment button", () -> review.findViewById(R.id.btn_comment).getVisibility() == View.VISIBLE);
        click(review, R.id.btn_comment);
        click(inDialog(R.id.tv_confirm));
        assertEquals("请选择是否通过", lastToast());
        // This choice needs a reason while the other passes without one, mirroring the appeal
        // check.
        click(inDialog(R.id.rb_b));
        click(inDialog(R.id.tv_confirm));
        assertEquals("请输入原因", lastToast());
        click(inDialog(R.id.rb_a));
        click(inDialog(R.id.tv_confirm));
        // After approval IsShowCheck returns to "0", and the requested state becomes the project's
        // ProgressState.
        waitUntil("approval stored", () -> "0".equals(p.get("IsShowCheck")));
        assertEquals("1", p.get("ProgressCheckState"));
        assertEquals("3", p.get("ProgressState"));
        waitUntil("review closed", () -> review.isFinishing());
        // The toolbar's right button on the check list opens the history of decided projects.
        click(check, R.id.toolbar_right);
        ProjectCommentRecordActivity history = awaitNext(ProjectCommentRecordActivity.class);
        waitText(history, "西山污水项目");
        // the applicant learns the result from his work messages
        waitText(MessageJobsTest.openMessage(signIn(), "项目进展审核通过", ProjectManagementDetailActivity.class), "已中标");
    }

    @Test
    public void aDealProbabilityOfOnlyADecimalPointIsAskedForAgain() {
        // Repeats the lone-point probability check on the progress-change panel instead of the
        // create form.
        MyProjectActivity mine = menu("MyProjectActivity", MyProjectActivity.class);
        createProject(mine, "南湖污水项目");
        pick(mine.findViewById(R.id.rv_asset_inventory_record), "南湖污水项目");
        ProjectManagementDetailActivity detail = awaitNext(ProjectManagementDetailActivity.class);
        waitText(detail, "已签约");
        click(detail, R.id.btn_progress_change);
        waitUntil("change form", () -> detail.findViewById(R.id.rl_change_dialog).getVisibility() == View.VISIBLE);
        click(detail, R.id.rl_next_state);
        pickInDialog(R.id.rv_common, "已中标");
        click(detail, R.id.rl_open_time);
        clickInDialog("确定");
        // The amount is valid, so the probability is the only field that can raise this toast.
        type(detail, R.id.et_deal_percent, ".");
        type(detail, R.id.et_deal_money, "250");
        click(detail, R.id.tv_confirm);
        assertEquals("请输入成交概率", lastToast());
    }

    // ---------------------------------------------------------------- cooperation filings

    /** The name of a stored project, created through the app when there is none yet. */
    static String aProject() {
        // Creating the project only when none exists lets several filing tests share one project.
        if (server.records("Project").isEmpty()) createProject(menu("MyProjectActivity", MyProjectActivity.class), "备案用项目");
        // Returns the first stored project, which matches the one created here only when the store
        // was empty.
        return (String) server.records("Project").get(0).get("ProjectName");
    }

    /** Files a cooperation report on a project through the menu's form; returns the records screen it opens. */
    static FilingRecordActivity fileReport(String content) {
        String project = aProject();
        CooperationFilingActivity form = menu("CooperationFilingActivity", CooperationFilingActivity.class);
        // The asserts inside this helper check the form's order: project name, then filing time,
        // then content.
        click(form, R.id.btn_filing_commit);
        assertEquals("请选择项目名称", lastToast());
        click(form, R.id.rl_project_name);
        pickInDialog(R.id.rv_select_vacation, project);
        click(form, R.id.btn_filing_commit);
        assertEquals("请选择备案时间", lastToast());
        click(form, R.id.rl_filing_time);
        clickInDialog("确定");
        type(form, R.id.et_filing_content, content);
        click(form, R.id.btn_filing_commit);
        clickInDialog("确定");
        // The filing is matched by its Content, so each call needs unique text.
        waitUntil("filing stored", () -> server.records("Cooperation").stream().anyMatch(r -> content.equals(r.get("Content"))));
        // Submitting opens the user's filing records, which the caller checks.
        return awaitNext(FilingRecordActivity.class);
    }

    @Test
    public void fileACooperationReportThenSeeItInMyFilings() {
        FilingRecordActivity records = fileReport("已与客户签订合作意向");
        Map<String, Object> r = last("Cooperation");
        // The filing is stored against the project's Id, not its name, and it starts in CheckState
        // "0".
        assertEquals(server.records("Project").get(0).get("Id"), r.get("ProjectId"));
        assertEquals("0", r.get("CheckState"));
        RecyclerView rv = records.findViewById(R.id.rv_asset_inventory_record);
        waitUntil("my filings", () -> positionOf(rv, "已与客户签订合作意向") >= 0);
        // The row also shows the project name, so the filing's list item joins the project with
        // the filing.
        assertTrue(texts(row(rv, positionOf(rv, "已与客户签订合作意向"))).contains(aProject()));
    }

    @Test
    public void rejectAFilingWithAReasonThenFindItInTheHistory() {
        fileReport("待审批的备案");
        Map<String, Object> r = last("Cooperation");
        FilingCommentActivity check = menu("FilingCommentActivity", FilingCommentActivity.class);
        RecyclerView rv = check.findViewById(R.id.rv_asset_inventory_record);
        waitUntil("pending filing", () -> positionOf(rv, "待审批的备案") >= 0);
        // The check button sits inside the row, so the tap goes to that view instead of the whole
        // row.
        click(row(rv, positionOf(rv, "待审批的备案")).findViewById(R.id.tv_filing_comment));
        click(inDialog(R.id.tv_confirm));
        assertEquals("请选择是否通过", lastToast());
        click(inDialog(R.id.rb_not_pass));
        click(inDialog(R.id.tv_confirm));
        // A not-pass choice needs a reason; the reason is set on the dialog's text field directly.
        assertEquals("请输入不通过原因", lastToast());
        ((android.widget.EditText) inDialog(R.id.et_check_describe)).setText("合作方资质不全");
        click(inDialog(R.id.tv_confirm));
        // CheckState "2" marks a rejected filing, and the reason is stored as CommentContent.
        waitUntil("rejection stored", () -> "2".equals(r.get("CheckState")));
        assertEquals("合作方资质不全", r.get("CommentContent"));
        waitUntil("list reloaded", () -> "提交成功！".equals(lastToast()) && positionOf(rv, "待审批的备案") < 0);
        click(check, R.id.toolbar_right);
        FilingCommentRecordActivity history = awaitNext(FilingCommentRecordActivity.class);
        waitText(history, "合作方资质不全");
        // 张伟 is his own superior: asked to approve, then told of the rejection
        assertEquals(java.util.Arrays.asList("CFPendingApproval", "CFApprovalNoPass"), MessageJobsTest.routes("u1", r.get("Id")));
    }

    /** A person picked in the filing history filters it: another person's filings leave the list. */
    @Test
    public void filingHistoryShowsOnlyThePickedPersonsFilings() {
        fileReport("按人筛选的备案");
        Map<String, Object> r = last("Cooperation");
        FilingCommentActivity check = menu("FilingCommentActivity", FilingCommentActivity.class);
        RecyclerView rv = check.findViewById(R.id.rv_asset_inventory_record);
        waitUntil("pending filing", () -> positionOf(rv, "按人筛选的备案") >= 0);
        click(row(rv, positionOf(rv, "按人筛选的备案")).findViewById(R.id.tv_filing_comment));
        click(inDialog(R.id.rb_pass));
        click(inDialog(R.id.tv_confirm));
        // String.valueOf lets the check pass whether CheckState is stored as a string or a number.
        waitUntil("passed", () -> "1".equals(String.valueOf(r.get("CheckState"))));
        click(check, R.id.toolbar_right);
        FilingCommentRecordActivity history = awaitNext(FilingCommentRecordActivity.class);
        waitText(history, "按人筛选的备案");
        // Picking another person filters the history to that person's filings, which leaves the
        // list empty; picking the submitter brings the filing back.
        click(history, R.id.ll_user);
        pickPerson(history, "李娜");
        waitText(history, "暂无数据");
        click(history, R.id.ll_user);
        pickPerson(history, "张伟");
        waitText(history, "按人筛选的备案");
    }

    @Test
    public void aPassGivenToOneFilingIsNotSentForTheNextOne() {
        // Two filings are made so that the dialog state left by the first decision can be checked
        // on the second.
        fileReport("先审批的备案");
        Map<String, Object> first = last("Cooperation");
        fileReport("后审批的备案");
        Map<String, Object> second = last("Cooperation");
        FilingCommentActivity check = menu("FilingCommentActivity", FilingCommentActivity.class);
        RecyclerView rv = check.findViewById(R.id.rv_asset_inventory_record);
        waitUntil("pending filings", () -> positionOf(rv, "先审批的备案") >= 0 && positionOf(rv, "后审批的备案") >= 0);
        click(row(rv, positionOf(rv, "先审批的备案")).findViewById(R.id.tv_filing_comment));
        click(inDialog(R.id.rb_pass));
        click(inDialog(R.id.tv_confirm));
        waitUntil("first passed", () -> "1".equals(String.valueOf(first.get("CheckState"))));
        // The first filing must leave the list while the second stays, so the tap below finds the
        // second row.
        waitUntil("list reloaded", () -> "提交成功！".equals(lastToast()) && positionOf(rv, "先审批的备案") < 0 && positionOf(rv, "后审批的备案") >= 0);
        // the next filing's dialog starts with no choice, so confirming at once asks for one
        click(row(rv, positionOf(rv, "后审批的备案")).findViewById(R.id.tv_filing_comment));
        click(inDialog(R.id.tv_confirm));
        assertEquals("请选择是否通过", lastToast());
        // idle lets any pending work finish, so a submission sent by mistake would show in
        // CheckState before the assert.
        idle();
        assertEquals("0", String.valueOf(second.get("CheckState")));
    }

    // ---------------------------------------------------------------- entertainment expenses

    /** Plans an entertainment from the record list's "新增" and waits for the list to show it. */
    static void planEntertainment(EntertainRecordActivity records, String place) {
        // The toolbar's right button on the record list opens the plan form.
        click(records, R.id.toolbar_right);
        EntertainPlanActivity plan = awaitNext(EntertainPlanActivity.class);
        click(plan, R.id.rl_entertain_time);
        clickInDialog("确定");
        type(plan, R.id.et_entertain_place, place);
        type(plan, R.id.et_person_count, "4");
        type(plan, R.id.et_food_money, "300");
        type(plan, R.id.et_wine_money, "200.5");
        // The total updates as the amounts are typed: 300 + 200.5 = 500.5, with no trailing zero.
        assertEquals("500.5", ((android.widget.TextView) plan.findViewById(R.id.tv_total_money)).getText().toString());
        type(plan, R.id.et_remark, "客户来访");
        click(plan, R.id.btn_entertain_commit);
        clickInDialog("确定");
        waitUntil("plan stored", () -> server.records("Entertain").stream().anyMatch(r -> place.equals(r.get("EntertainAddress"))));
        // The plan form finishes after submit and the list reloads; both are waited for so the
        // caller sees the new row.
        waitUntil("plan closed", () -> plan.isFinishing());
        waitUntil("list shows plan", () -> positionOf(records.findViewById(R.id.rv_asset_inventory_record), place) >= 0);
    }

    /** The action text view of the row showing this text. */
    static View action(Activity a, String text) {
        // The list id is the same on the records page and the approval page, so this works for
        // both screens.
        RecyclerView rv = a.findViewById(R.id.rv_asset_inventory_record);
        waitUntil("row " + text, () -> positionOf(rv, text) >= 0);
        // One view per row carries the row's action, and its text changes with the state: 撤销, 审批
        // or 填报.
        return row(rv, positionOf(rv, text)).findViewById(R.id.tv_entertain_revoke);
    }

    @Test
    public void planAnEntertainmentThenCancelIt() {
        EntertainRecordActivity records = menu("EntertainActivity", EntertainRecordActivity.class);
        planEntertainment(records, "东湖酒店");
        Map<String, Object> r = last("Entertain");
        // The headcount is stored as the text typed, and a new plan starts in CheckState "0".
        assertEquals("4", r.get("EntertainMenCount"));
        assertEquals("0", r.get("CheckState"));
        assertEquals("撤销", ((android.widget.TextView) action(records, "东湖酒店")).getText().toString());
        click(action(records, "东湖酒店"));
        clickInDialog("确定");
        // IsCancel is stored as the string "true", not a boolean.
        waitUntil("cancelled", () -> "true".equals(r.get("IsCancel")));
        // the reload empties the list at once: wait for its reply, which would else land in the next test
        RecyclerView list = records.findViewById(R.id.rv_asset_inventory_record);
        // Either the list is visible again or the empty-list text shows, depending on whether
        // other rows remain.
        waitUntil("list reloaded", () -> "撤销成功".equals(lastToast()) && (list.isShown() || shows(list.getRootView(), "暂无数据")));
        // After the reload the cancelled plan no longer has a row.
        assertTrue(positionOf(list, "东湖酒店") < 0);
    }

    @Test
    public void entertainmentPlanChecksTimePlaceAndHeadcount() {
        EntertainRecordActivity records = menu("EntertainActivity", EntertainRecordActivity.class);
        click(records, R.id.toolbar_right);
        EntertainPlanActivity plan = awaitNext(EntertainPlanActivity.class);
        // Commit checks time, place and headcount in that order, each with its own toast.
        click(plan, R.id.btn_entertain_commit);
        assertEquals("请选择招待时间", lastToast());
        click(plan, R.id.rl_entertain_time);
        clickInDialog("确定");
        click(plan, R.id.btn_entertain_commit);
        assertEquals("请填写招待地点", lastToast());
        type(plan, R.id.et_entertain_place, "西山饭店");
        click(plan, R.id.btn_entertain_commit);
        assertEquals("请输入招待人数", lastToast());
        type(plan, R.id.et_person_count, "0");
        click(plan, R.id.btn_entertain_commit);
        // A headcount of zero is refused separately from an empty one.
        assertEquals("招待人数不能为0", lastToast());
    }

    @Test
    public void entertainmentPlanTotalsCentsAndCountsALonePointAsNothing() {
        EntertainRecordActivity records = menu("EntertainActivity", EntertainRecordActivity.class);
        click(records, R.id.toolbar_right);
        EntertainPlanActivity plan = awaitNext(EntertainPlanActivity.class);
        // The lone "." counts as 0, so the total is 10.1 + 20.2 = 30.3; a plain double sum would
        // give 30.299999999999997, so the exact text shows the amounts are added without that
        // rounding error.
        type(plan, R.id.et_food_money, ".");
        type(plan, R.id.et_wine_money, "10.1");
        type(plan, R.id.et_tea_money, "20.2");
        assertEquals("30.3", ((android.widget.TextView) plan.findViewById(R.id.tv_total_money)).getText().toString());
    }

    /** Approves (with a remark) the row showing this text on the approval list. */
    static void approveEntertainment(String place, String remark) {
        // Each call opens a fresh approval page, so the row is looked up in the latest list.
        EntertainCommentActivity check = menu("EntertainCommentActivity", EntertainCommentActivity.class);
        View act = action(check, place);
        // The approval action only appears on a row awaiting a decision.
        assertEquals("审批", ((android.widget.TextView) act).getText().toString());
        click(act);
        // This picks the approving choice; the remark is then set on the dialog's field directly.
        click(inDialog(R.id.yes_police_value));
        ((android.widget.EditText) inDialog(R.id.remark_value)).setText(remark);
        click(inDialog(R.id.alert_right_btn));
        // Only the toast is waited for; callers read the record map afterwards.
        waitUntil("approved", () -> "提交成功！".equals(lastToast()));
    }

    @Test
    public void approvedPlanGetsItsActualExpenseFiledAndApproved() {
        EntertainRecordActivity records = menu("EntertainActivity", EntertainRecordActivity.class);
        planEntertainment(records, "南湖会所");
        Map<String, Object> r = last("Entertain");
        approveEntertainment("南湖会所", "同意招待");
        // An approved plan has CheckState "2", which turns its row action into 填报.
        assertEquals("2", r.get("CheckState"));

        records = menu("EntertainActivity", EntertainRecordActivity.class);
        View act = action(records, "南湖会所");
        assertEquals("填报", ((android.widget.TextView) act).getText().toString());
        click(act);
        EntertainActualActivity actual = awaitNext(EntertainActualActivity.class);
        // The actual-expense form shows the plan's place once loaded, and submits are checked only
        // after that.
        waitUntil("plan shown", () -> shows(actual.findViewById(R.id.tv_plan_place), "南湖会所"));
        click(actual, R.id.btn_entertain_commit);
        assertEquals("请选择实际招待时间", lastToast());
        click(actual, R.id.rl_entertain_time);
        clickInDialog("确定");
        type(actual, R.id.et_entertain_place, "南湖会所二楼");
        type(actual, R.id.et_person_count, "5");
        type(actual, R.id.et_food_money, "420");
        click(actual, R.id.btn_entertain_commit);
        clickInDialog("确定");
        // Filing the actual expense sets ActualCheckState to "1" and nests the actual form's
        // fields under Saler_actual_forms.
        waitUntil("actual stored", () -> "1".equals(r.get("ActualCheckState")));
        assertEquals("南湖会所二楼", ((Map<?, ?>) r.get("Saler_actual_forms")).get("EntertainAddress"));

        // The second approval acts on the actual expense, since the plan itself was already
        // decided.
        approveEntertainment("南湖会所", "实际费用属实");
        assertEquals("2", r.get("ActualCheckState"));
        EntertainCommentActivity check = menu("EntertainCommentActivity", EntertainCommentActivity.class);
        click(check, R.id.toolbar_right);
        EntertainCommentRecordActivity history = awaitNext(EntertainCommentRecordActivity.class);
        waitText(history, "南湖会所");
        RecyclerView decided = history.findViewById(R.id.rv_pending_event);
        // the actual expense's decision reads approved, by the approver's department
        View actualChecks = row(decided, positionOf(decided, "南湖会所")).findViewById(R.id.rv_actual_entertain_check);
        // The first three texts of the actual-expense checks are the approver's department label,
        // the remark and the approver's name.
        assertEquals(java.util.Arrays.asList("综合办公室：", "实际费用属实", "张伟"), texts(actualChecks).subList(0, 3));
        // The decision reads passed and never rejected.
        assertTrue(texts(actualChecks).contains("已通过") && !texts(actualChecks).contains("已驳回"));
        // The message routes for this plan, in order: the plan awaits a check, the actual expense
        // is requested, the actual expense awaits a check, then it passes.
        assertEquals(java.util.Arrays.asList("EntertainWaitCheck", "EntertainWriteActual", "EntertainWaitCheck", "EntertainCheckPass"),
                MessageJobsTest.routes("u1", r.get("Id")));
    }

    /** The company's projects, those 张伟 created among them, seen by 陈静 and filtered by manager, type and state. */
    @Test
    public void projectListFiltersByManagerTypeAndState() {
        // This project is created by the first account, while the list is opened by the project
        // manager's account.
        String name = aProject();
        openMenu(MenuJobsCase.signInAs("13800000005"), "ProjectManagementActivity");
        ProjectManagementActivity list = awaitNext(ProjectManagementActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_asset_inventory_record);
        // With no filter set, the company-wide list shows the project.
        waitUntil("all projects", () -> positionOf(rv, name) >= 0);
        click(list, R.id.ll_user);
        pickPerson(list, "李娜");
        // Each filter is first set to a value that excludes the project, which gives the empty
        // text, and then to one that matches, which brings the row back.
        waitText(list, "暂无数据");
        click(list, R.id.ll_user);
        pickPerson(list, "陈静");
        waitUntil("projects of the manager", () -> positionOf(rv, name) >= 0);
        click(list, R.id.ll_project_type);
        pickInDialog(R.id.rv_common, "污水项目");
        waitText(list, "暂无数据");
        click(list, R.id.ll_project_type);
        pickInDialog(R.id.rv_common, "环卫项目");
        waitUntil("projects of the type", () -> positionOf(rv, name) >= 0);
        click(list, R.id.ll_state);
        pickInDialog(R.id.rv_common, "未中标");
        waitText(list, "暂无数据");
        click(list, R.id.ll_state);
        pickInDialog(R.id.rv_common, "已签约");
        waitUntil("projects in the state", () -> positionOf(rv, name) >= 0);
    }

    @Test
    public void notificationsOpenTheFilingAndEntertainmentScreens() throws Exception {
        signIn();
        // Each pair holds a message route and the toolbar title of the screen that route should
        // open.
        String[][] routes = {{"CFPendingApproval", "备案审批"}, {"CFApprovalNoPass", "备案记录"},
                {"EntertainWaitCheck", "招待审批"}, {"EntertainCheckNoPass", "招待记录"}, {"EntertainWriteActual", "招待记录"}};
        for (String[] route : routes) {
            NotificationMessage message = new NotificationMessage();
            // The extras are a JSON object holding the route and the id of the message to mark as
            // read.
            message.notificationExtras = "{\"MessageUrl\":\"" + route[0] + "\",\"MessageId\":\"msg-u1\"}";
            new JPushReceiver().onNotifyMessageOpened(RuntimeEnvironment.getApplication(), message);
            // The receiver starts the screen through the application context, so the started
            // intent is taken from the application's shadow.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The intent is not launched automatically; the screen is built from its component
            // class and the same intent, so the extras it carries reach the activity.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            assertEquals(route[1], ((android.widget.TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        }
        Map<String, Object> read = server.records("Message").stream().filter(m -> "msg-u1".equals(m.get("Id"))).findFirst().get();
        // Opening the notifications marks the message with that id as read; the value is compared
        // as a string whatever type it has.
        waitUntil("message marked read", () -> "true".equals(String.valueOf(read.get("Read"))));
    }
}
