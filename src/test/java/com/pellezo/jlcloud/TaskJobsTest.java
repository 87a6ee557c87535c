/*
 * Walks a key task through its life: distributed on the task form, opened and submitted by its
 * handler, approved, handed on to a second handler, and counted on the management list and the
 * kanban. distribute fills the form step by step, checks each validation toast in the order the
 * form raises them, and returns the newest KeyWork record; doMyTask builds on it. Later assertions
 * read ReadTime, WorkState, CompleteState and other fields from that returned map after the app's
 * requests, so the tests rely on it following the server's later changes. Messages per user and
 * task are checked through MessageJobsTest.routes, and the kanban pie through
 * VehicleJobsTest.plotted.
 */
package com.pellezo.jlcloud;

import static com.pellezo.jlcloud.SafetyJobsTest.*;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.activity.KeyTaskCommentActivity;
import com.pellezo.jlcloud.activity.MyTaskActivity;
import com.pellezo.jlcloud.activity.MyTaskDetailActivity;
import com.pellezo.jlcloud.activity.TaskDistributeActivity;
import com.pellezo.jlcloud.activity.TaskSecondDistributeActivity;
import com.pellezo.jlcloud.activity.TaskKanBanActivity;
import com.pellezo.jlcloud.activity.TaskManagementActivity;
import com.pellezo.jlcloud.activity.TaskDistributeRecordActivity;
import com.pellezo.jlcloud.activity.UsePersonSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Key tasks – distributing, doing, approving and overseeing them, from the work menu to the server's records. */
public class TaskJobsTest extends AppTestCase {

    /**
     * Opens a type row, waits until its selection dialog's list has entries, and picks the first.
     * The form calls this for three type rows in turn.
     */
    static void pickType(TaskDistributeActivity t, int rowId) {
        click(t, rowId);
        RecyclerView rv = dialogWith(R.id.rv_select_vacation).findViewById(R.id.rv_select_vacation);
        waitUntil("types", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        click(rowAt(rv, 0));
    }

    /** Distributes a named task to this person through the task screen; returns the stored task. */
    static Map<String, Object> distribute(String name, String person) {
        return distribute(name, person, false);
    }

    /** As above; with endFirst the end day is picked before the start day (both today). */
    static Map<String, Object> distribute(String name, String person, boolean endFirst) {
        return distribute(name, person, endFirst, null);
    }

    /** As above; a department, when given, is picked on the form after the person. */
    static Map<String, Object> distribute(String name, String person, boolean endFirst, String department) {
        TaskDistributeActivity t = menu("TaskDistributeActivity", TaskDistributeActivity.class);
        RecyclerView kinds = t.findViewById(R.id.rv_task_type5);
        RecyclerView levels = t.findViewById(R.id.rv_task_level);
        // Exactly two kinds and two levels are expected from the server's data. Any other count
        // keeps this wait from ending.
        waitUntil("task kinds and levels", () -> kinds.getAdapter().getItemCount() == 2 && levels.getAdapter().getItemCount() == 2);
        waitText(t, "综合办公室"); // the department, from the user's info
        // The empty submit must ask for the kind first. With only a kind picked, it must ask for
        // the name next.
        click(t, R.id.btn_task_distribute);
        assertEquals("请选择任务区分", lastToast());
        click(rowAt(kinds, 0));
        click(t, R.id.btn_task_distribute);
        assertEquals("请输入任务名称", lastToast());
        type(t, R.id.et_task_name, name);
        pickType(t, R.id.rl_task_type1);
        pickType(t, R.id.rl_task_type2);
        pickType(t, R.id.rl_task_type3);
        click(t, R.id.rl_duty_person);
        UsePersonSearchActivity users = picker(t, UsePersonSearchActivity.class);
        click(rowWith(users.findViewById(R.id.rv_user_person), person));
        giveBack(t, users);
        // The department is optional; without one, the form keeps the department shown from the
        // user's info. With one, the picking dialog must close once a row is chosen.
        if (department != null) {
            click(t, R.id.rl_select_department);
            Dialog d = dialogWith(R.id.rv_select_children);
            click(rowWith(d.findViewById(R.id.rv_select_children), department));
            waitUntil("department picked", () -> !d.isShowing());
        }
        // With endFirst, the end field is opened and picked before the start field, the order the
        // one-day test uses.
        click(t, endFirst ? R.id.rl_end_time : R.id.rl_start_time);
        pick();
        click(t, endFirst ? R.id.rl_start_time : R.id.rl_end_time);
        pick();
        type(t, R.id.et_task_describe, "本周内完成");
        // The KeyWork count is taken just before submitting. After the confirmation the form must
        // finish and exactly one new record must exist, and that record is returned.
        int before = server.records("KeyWork").size();
        click(t, R.id.btn_task_distribute);
        ok();
        waitUntil("task distributed", t::isFinishing);
        assertEquals(before + 1, server.records("KeyWork").size());
        return last("KeyWork");
    }

    @Test
    public void distributeATaskAndSeeItInMyDistributedTasks() {
        Map<String, Object> k = distribute("清理东湖路积水", "王强");
        // u3 is the id stored for the handler picked by name. That handler must have exactly one
        // message for this task, a TaskWaitReceive one.
        assertEquals("u3", k.get("HandlerId1"));
        assertEquals(java.util.Collections.singletonList("TaskWaitReceive"), MessageJobsTest.routes("u3", k.get("Id")));
        // Distributing ends on the distribution record list, where the new task's name must
        // appear.
        waitText(awaitNext(TaskDistributeRecordActivity.class), "清理东湖路积水");
    }

    /** The department picked on the form is the one the task is stored under. */
    @Test
    public void distributedTaskKeepsThePickedDepartment() {
        Map<String, Object> k = distribute("巡查西山公厕", "王强", false, "设备运维部");
        // d3 is the id the stored task must carry for the department picked by name.
        assertEquals("d3", k.get("DepartmentId"));
    }

    /** The handler opens the task from "my tasks" (which marks it read) and submits it as done. */
    static Map<String, Object> doMyTask(String name) {
        // The task goes to the signed-in user's own name, so the same session can open it from my
        // tasks.
        Map<String, Object> k = distribute(name, "张伟");
        MyTaskActivity mine = menu("MyTaskActivity", MyTaskActivity.class);
        click(rowWith(mine.findViewById(R.id.rv_asset_inventory_record), name));
        clickInDialog("查看任务");
        MyTaskDetailActivity det = awaitNext(MyTaskDetailActivity.class);
        // ReadTime must be set just by opening the detail, before anything is submitted.
        waitUntil("marked read", () -> k.get("ReadTime") != null);
        waitText(det, name);
        click(det, R.id.btn_complete_commit);
        // The done dialog asks for the state before the description. The final confirm must leave
        // WorkState at 2, which approval later moves to 3.
        Dialog d = dialogWith(R.id.rb_complete);
        click(d.findViewById(R.id.tv_confirm));
        assertEquals("请选择完成状态", lastToast());
        click(d.findViewById(R.id.rb_complete));
        click(d.findViewById(R.id.tv_confirm));
        assertEquals("请输入完成情况", lastToast());
        ((android.widget.EditText) d.findViewById(R.id.et_complete_describe)).setText("已全部清理");
        click(d.findViewById(R.id.tv_confirm));
        waitUntil("submitted", () -> "提交成功！".equals(lastToast()));
        assertEquals("2", String.valueOf(k.get("WorkState")));
        return k;
    }

    @Test
    public void receiveReadAndSubmitMyTask() {
        Map<String, Object> k = doMyTask("检修东湖泵站");
        // Picking rb_complete must be stored as CompleteState 1.
        assertEquals("1", String.valueOf(field(k, "CompleteState")));
    }

    /** A state picked in a cancelled done dialog is not taken over by the next one: it asks for the state again. */
    @Test
    public void reopenedDoneDialogAsksForTheStateAgain() {
        Map<String, Object> k = distribute("疏通北街下水道", "张伟");
        MyTaskActivity mine = menu("MyTaskActivity", MyTaskActivity.class);
        click(rowWith(mine.findViewById(R.id.rv_asset_inventory_record), "疏通北街下水道"));
        clickInDialog("查看任务");
        MyTaskDetailActivity det = awaitNext(MyTaskDetailActivity.class);
        waitText(det, "疏通北街下水道");
        click(det, R.id.btn_complete_commit);
        Dialog first = dialogWith(R.id.rb_complete);
        // Not-complete is chosen and the dialog cancelled. The reopened dialog, given only a
        // description, must still ask for the state. The stored state must be the complete one
        // picked in the second dialog.
        click(first.findViewById(R.id.rb_not_complete));
        click(first.findViewById(R.id.tv_cancel));
        click(det, R.id.btn_complete_commit);
        Dialog d = dialogWith(R.id.rb_complete);
        ((android.widget.EditText) d.findViewById(R.id.et_complete_describe)).setText("已疏通");
        click(d.findViewById(R.id.tv_confirm));
        assertEquals("请选择完成状态", lastToast());
        click(d.findViewById(R.id.rb_complete));
        click(d.findViewById(R.id.tv_confirm));
        waitUntil("submitted", () -> "提交成功！".equals(lastToast()));
        assertEquals("1", String.valueOf(field(k, "CompleteState")));
    }

    @Test
    public void approveASubmittedTaskThenItLeavesTheReviewList() {
        Map<String, Object> k = doMyTask("更换破损井盖");
        KeyTaskCommentActivity c = menu("KeyTaskCommentActivity", KeyTaskCommentActivity.class);
        RecyclerView rv = c.findViewById(R.id.rv_asset_inventory_record);
        // The check button inside the task's row opens the approve dialog, which asks for pass or
        // fail before anything else.
        click(rowWith(rv, "更换破损井盖").findViewById(R.id.tv_task_check));
        Dialog d = dialogWith(R.id.rb_pass);
        click(d.findViewById(R.id.tv_confirm));
        assertEquals("请选择是否通过", lastToast());
        click(d.findViewById(R.id.rb_pass));
        ((android.widget.EditText) d.findViewById(R.id.et_check_describe)).setText("按时完成");
        click(d.findViewById(R.id.tv_confirm));
        waitUntil("checked", () -> "提交成功！".equals(lastToast()));
        // Approval moves WorkState from 2 to 3 and stores the typed remark as CheckRemark.
        assertEquals("3", String.valueOf(k.get("WorkState")));
        assertEquals("按时完成", k.get("CheckRemark"));
        // u1, the signed-in user, both distributed and handled the task. It must get three
        // messages in this order: waiting to receive, waiting for check, check finished.
        assertEquals(java.util.Arrays.asList("TaskWaitReceive", "TaskWaitCheck", "TaskCheckFinish"), MessageJobsTest.routes("u1", k.get("Id")));
    }

    @Test
    public void managementSeesEveryTaskAndTheKanbanCountsThem() {
        distribute("修补西山路面", "王强");
        TaskManagementActivity all = menu("TaskManagementActivity", TaskManagementActivity.class);
        rowWith(all.findViewById(R.id.rv_asset_inventory_record), "修补西山路面");

        // key counts every KeyWork record with WorkTypeId1 wt1, and done counts those among them
        // with WorkState 3. Both run over all stored tasks, since the board covers all of them;
        // for example, 4 such tasks with 1 done must show 1/4.
        long key = server.records("KeyWork").stream().filter(r -> "wt1".equals(r.get("WorkTypeId1"))).count();
        long done = server.records("KeyWork").stream().filter(r -> "wt1".equals(r.get("WorkTypeId1")) && "3".equals(String.valueOf(r.get("WorkState")))).count();
        TaskKanBanActivity board = menu("TaskKanBanActivity", TaskKanBanActivity.class);
        // Both fields are waited for together because they fill after the screen opens, and the
        // total must carry the 个 unit.
        waitUntil("counts", () -> text(board, R.id.tv_task_total_count).endsWith("个") && !text(board, R.id.tv_finish_count1).isEmpty());
        assertEquals(done + "/" + key, text(board, R.id.tv_finish_count1));
        // The pie check expects arcs of 360·(key−done)/key and 360·done/key degrees; key 4 and
        // done 1 give 270.0 and 90.0. With key 0, the float divisions give NaN.
        assertEquals(server.records("KeyWork").size() + "个", text(board, R.id.tv_task_total_count));
        // the key tasks' pie: unfinished, then finished, each sized by its share
        assertEquals(java.util.Arrays.asList("arc " + android.graphics.Color.parseColor("#48cfae") + " " + 360f * (key - done) / key,
                "arc " + android.graphics.Color.parseColor("#FB8D52") + " " + 360f * done / key), VehicleJobsTest.plotted(board.findViewById(R.id.pieChart1)));
    }

    @Test
    public void passMyTaskOnToASubHandler() {
        // The second distribution starts from the task's row in my tasks. Its form asks for the
        // executor first and, once the executor and dates are set, for the description.
        Map<String, Object> k = distribute("整理仓库台账", "张伟");
        MyTaskActivity mine = menu("MyTaskActivity", MyTaskActivity.class);
        click(rowWith(mine.findViewById(R.id.rv_asset_inventory_record), "整理仓库台账"));
        clickInDialog("二次下发");
        TaskSecondDistributeActivity t = awaitNext(TaskSecondDistributeActivity.class);
        waitText(t, "整理仓库台账");
        click(t, R.id.btn_task_distribute);
        assertEquals("请选择执行人", lastToast());
        click(t, R.id.rl_execute_person);
        UsePersonSearchActivity users = picker(t, UsePersonSearchActivity.class);
        click(rowWith(users.findViewById(R.id.rv_user_person), "王强"));
        giveBack(t, users);
        click(t, R.id.rl_start_time);
        pick();
        click(t, R.id.rl_end_time);
        pick();
        click(t, R.id.btn_task_distribute);
        assertEquals("请输入任务描述", lastToast());
        type(t, R.id.et_task_describe, "按月份装订");
        click(t, R.id.btn_task_distribute);
        ok();
        waitUntil("handed on", t::isFinishing);
        // The hand-on is read from the original task's record as HandlerId2 and WorkContentRemark.
        assertEquals("u3", k.get("HandlerId2"));
        assertEquals("按月份装订", k.get("WorkContentRemark"));
    }

    static String text(android.app.Activity a, int id) {
        // Casts the found view to TextView. A view of another type throws ClassCastException, and
        // an id not on screen gives a NullPointerException.
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** The end day is picked before the start day, both today: the one-day task is distributed. */
    @Test
    public void oneDayTaskWithItsEndPickedFirstIsDistributed() {
        // The only checks are those inside distribute: the form must finish and exactly one
        // KeyWork record must be added.
        distribute("清扫南湖公园", "王强", true); // fails unless the task is stored
    }
}
