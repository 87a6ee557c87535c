/*
 * Receives push events from the JPush SDK. Most callbacks only log, but two turn a notification's
 * extras into app behaviour. When a notification arrives, its extras JSON is parsed into a
 * PushMessageBean and the message URL is rebroadcast under a custom action. When the user taps a
 * notification, the extras are parsed the same way. The message is then marked read on the server,
 * using the token and company id kept in SpUtils, and the URL string picks an activity to open
 * with its extras. Both callbacks share one Gson instance and stop early when the extras are
 * absent.
 */
package com.pellezo.jlcloud.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.pellezo.jlcloud.activity.AccidentApprovalActivity;
import com.pellezo.jlcloud.activity.AccidentApprovalRecordDetActivity;
import com.pellezo.jlcloud.activity.AccidentReportRecordActivity;
import com.pellezo.jlcloud.activity.DailyPaperActivity;
import com.pellezo.jlcloud.activity.DailyPaperCommentActivity;
import com.pellezo.jlcloud.activity.EmployApprActivity;
import com.pellezo.jlcloud.activity.EmployApprDetActivity;
import com.pellezo.jlcloud.activity.EntertainCommentActivity;
import com.pellezo.jlcloud.activity.EntertainRecordActivity;
import com.pellezo.jlcloud.activity.FilingCommentActivity;
import com.pellezo.jlcloud.activity.FilingRecordActivity;
import com.pellezo.jlcloud.activity.KeyTaskCommentActivity;
import com.pellezo.jlcloud.activity.MaintainDetailActivity;
import com.pellezo.jlcloud.activity.MaintainRegisterActivity;
import com.pellezo.jlcloud.activity.MaintainRemindActivity;
import com.pellezo.jlcloud.activity.MonthPaperCommentActivity;
import com.pellezo.jlcloud.activity.MonthPaperListActivity;
import com.pellezo.jlcloud.activity.MyReportDetailActivity;
import com.pellezo.jlcloud.activity.MyTaskActivity;
import com.pellezo.jlcloud.activity.MyTaskRecordActivity;
import com.pellezo.jlcloud.activity.OfficialSignInActivity;
import com.pellezo.jlcloud.activity.ProjectCommentDetailActivity;
import com.pellezo.jlcloud.activity.ProjectManagementDetailActivity;
import com.pellezo.jlcloud.activity.QuitApprActivity;
import com.pellezo.jlcloud.activity.RepairDetailActivity;
import com.pellezo.jlcloud.activity.RepairRegisterActivity;
import com.pellezo.jlcloud.activity.VacationCommentActivity;
import com.pellezo.jlcloud.activity.VacationRecordActivity;
import com.pellezo.jlcloud.activity.WeeklyMeetingActivity;
import com.pellezo.jlcloud.activity.WeeklyMeetingCommentListActivity;
import com.pellezo.jlcloud.activity.WeeklyMeetingDetailActivity;
import com.pellezo.jlcloud.activity.WorkOutDetActivity;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.PushMessageBean;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 极光推送的接收广播
 */
public class JPushReceiver extends JPushMessageReceiver {
    /**
     * Tag used by every log call in this receiver, so all push events can be filtered together in
     * logcat.
     */
    private static final String TAG = "JPushReceiver";

    /**
     * One parser for each receiver instance, used by both the arrival and the open callbacks to
     * read the notification extras JSON.
     */
    private Gson gson = new Gson();

    /**
     * 自定义消息到达广播
     *
     * @param context       the context
     * @param customMessage the custom message
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom (pass-through) messages are only logged. No broadcast, read-mark or navigation
        // happens for them.
        Log.d(TAG, "onMessage customMessage=" + customMessage);
    }

    /**
     * 通知到达广播
     *
     * @param context             the context
     * @param notificationMessage the notification message
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "onNotifyMessageArrived notificationMessage=" + notificationMessage);
        // The intent is built before the null check. If the extras are missing, it is dropped and
        // nothing is sent.
        Intent intent = new Intent("com.pellezo.jlcloud.MESSAGE_RECEIVED_ACTION");
        String notificationExtras = notificationMessage.notificationExtras;
        // Without extras there is no message URL to forward, so listeners on the custom action
        // never hear about such notifications.
        if (notificationExtras == null) {
            Log.e(TAG, "notificationExtras is null");
            return;
        }
        // Gson returns null for an empty JSON string, which is why the next line guards the bean
        // before reading the URL.
        PushMessageBean messageBean = gson.fromJson(notificationExtras, PushMessageBean.class);
        // A missing bean or a missing URL both leave messageUrl null. The extra is still put, so a
        // receiver reading "message_url" gets null rather than a missing key.
        String messageUrl = messageBean == null ? null : messageBean.getMessageUrl();
        intent.putExtra("message_url", messageUrl);
        // Sent as an ordinary broadcast keyed only by the action string. Any receiver registered
        // for that action gets the URL.
        context.sendBroadcast(intent);
    }

    /**
     * 通知打开相应广播
     *
     * @param context             the context
     * @param notificationMessage the notification message
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "onNotifyMessageOpened notificationMessage=" + notificationMessage);
        // Logged in addition to the full message dump, to mark that this path came from a user tap
        // rather than an arrival.
        Log.e(TAG, "[onNotifyMessageOpened] 用户点击了通知栏按钮");
        String notificationExtras = notificationMessage.notificationExtras;
        // Same guard as on arrival. With no extras, the message is neither marked read nor opened.
        if (notificationExtras == null) {
            Log.e(TAG, "notificationExtras is null");
            return;
        }
        PushMessageBean messageBean = gson.fromJson(notificationExtras, PushMessageBean.class);
        // A null bean, for example from empty extras, also stops both the read-mark request and
        // navigation.
        if (messageBean == null) {
            Log.e(TAG, "messageBean is null");
            return;
        }
        // Stays null for any message URL the switch does not match. The launch step below then
        // does nothing.
        Intent intent = null;
        String messageId = messageBean.getMessageId();
        // 标记消息已读
        SpUtils spUtils = new SpUtils(context);
        // Token and company id are read from preferences under these keys and passed through
        // unchanged to the read-mark request.
        String token = spUtils.getString("TOKEN");
        String companyId = spUtils.getString("COMPANY_ID");
        // The read-mark request is started before choosing a screen and does not wait. It goes out
        // for every tapped message with a bean, even when no case matches and no activity is
        // opened.
        setWorkMsgRead(token, companyId, messageId);
        // A switch on a null String would throw NullPointerException, so null is mapped to "". The
        // empty string matches no case, so intent stays null.
        switch (messageBean.getMessageUrl() == null ? "" : messageBean.getMessageUrl()) {
            case "MPCheckFinish":
                // Opens the month paper list without any id, so the target screen shows its
                // default list.
                intent = new Intent(context, MonthPaperListActivity.class);
                break;
            case "SafeEventAuditResult": //安全事故审核通知
                // Declared in this case but scoped to the whole switch block. Later cases can
                // reuse the name only by assigning it again.
                String eventid = messageBean.getRelationid();
                intent = new Intent(context, AccidentApprovalRecordDetActivity.class);
                intent.putExtra("EventId", eventid);
                break;
            case "InductionAuditFinish": //入职审核通知
                // Reuses the variable declared under SafeEventAuditResult. It must be assigned
                // here because that case's initializer did not run on this path.
                eventid = messageBean.getRelationid();
                intent = new Intent(context, EmployApprDetActivity.class);
                intent.putExtra("ID", eventid);
                // The entry detail screen receives the record under "ID" plus a fixed Index of 1.
                // The leave-completed case below passes the same pair to its own detail screen.
                intent.putExtra("Index", 1);
                break;
            case "InductionAudit":
                intent = new Intent(context, EmployApprActivity.class);
                break;
            case "SafeEventCCTip":
                //安全事故抄报
                intent = new Intent(context, AccidentReportRecordActivity.class);
                break;
            // Appeal and approval messages share one screen and both pass the related record as
            // "id".
            case "MonthReportAppeal":
            case "MonthReportApproval":
                intent = new Intent(context, MonthPaperCommentActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                break;
            // Both outcomes of the remote-post approval lead to the same record list. The
            // pass/fail result is not passed on.
            case "CFApprovalPass"://异地任职 流程走完 成功
            case "CFApprovalNoPass"://异地任职 流程走完 拒绝
                intent = new Intent(context, FilingRecordActivity.class);
                break;
            case "CFPendingApproval"://异地任职 申请通知
                intent = new Intent(context, FilingCommentActivity.class);
                break;
            case "LeaveAudit"://请假 待审批
                intent = new Intent(context, QuitApprActivity.class);
                break;
            case "LeaveAuditCompleted"://请假 完成
                String relationid = messageBean.getRelationid();
                intent = new Intent(context, WorkOutDetActivity.class);
                intent.putExtra("ID", relationid);
                intent.putExtra("Index", 1);
                break;
            case "VacationWaitCheck"://待审批假务
                intent = new Intent(context, VacationCommentActivity.class);
                break;
            case "VacationCheckFinish"://假务审批完成
                intent = new Intent(context, VacationRecordActivity.class);
                break;
            case "EntertainWaitCheck"://待审批
                intent = new Intent(context, EntertainCommentActivity.class);
                break;
            // Pass and no-pass results both open the entertain record list, as does the "write
            // actual" message below.
            case "EntertainCheckPass"://招待申请审批通过
            case "EntertainCheckNoPass"://招待申请审批未通过
                intent = new Intent(context, EntertainRecordActivity.class);
                break;
            case "EntertainWriteActual"://提交实际招待信息
                intent = new Intent(context, EntertainRecordActivity.class);
                break;
            case "TaskWaitCheck"://待重点工作审阅
                intent = new Intent(context, KeyTaskCommentActivity.class);
                break;
            case "TaskCheckFinish"://重点工作审阅通过/驳回
                intent = new Intent(context, MyTaskRecordActivity.class);
                break;
            case "TaskWaitReceive"://待重点工作接收
                intent = new Intent(context, MyTaskActivity.class);
                break;
            // Appeal and daily-paper review messages share the same comment screen with no id.
            case "DPAppealWaitCheck":
            case "DailyPaperWaitCheck"://待月/日报批复
                intent = new Intent(context, DailyPaperCommentActivity.class);
                break;
            case "DayPaperCheckPass"://日报评论
                intent = new Intent(context, DailyPaperActivity.class);
                break;
            // Approval and appeal reminders both open the weekly meeting comment list.
            case "WMApprovalReminder"://周会待议题审批
            case "WMAppealsReminder"://议题申诉待反馈
                intent = new Intent(context, WeeklyMeetingCommentListActivity.class);
                break;
            case "WMApprovalFinish"://议题审核已通过
                intent = new Intent(context, WeeklyMeetingActivity.class);
                break;
            case "PunchInReminder"://打卡提醒
                intent = new Intent(context, OfficialSignInActivity.class);
                break;
            case "SafeEventAuditTip"://安全事故审批提醒
                intent = new Intent(context, AccidentApprovalActivity.class);
                break;
            case "EventCheck"://事件待处理
                // The event cases all open the same report detail screen and differ only by
                // from_type: 3 for check, 1 for handle and check-out, 2 for appeal, 4 for
                // distribute. This screen reads the record under "Id" with a capital I, unlike the
                // "id" key used by the other detail screens.
                intent = new Intent(context, MyReportDetailActivity.class);
                intent.putExtra("from_type", 3);
                intent.putExtra("Id", messageBean.getRelationid());
                break;
            case "EventHandle"://事件已完成
            case "EventCheckOut"://事件已被拒绝
                intent = new Intent(context, MyReportDetailActivity.class);
                intent.putExtra("from_type", 1);
                intent.putExtra("Id", messageBean.getRelationid());
                break;
            case "EventAppeal"://事件已被申诉
                intent = new Intent(context, MyReportDetailActivity.class);
                intent.putExtra("from_type", 2);
                intent.putExtra("Id", messageBean.getRelationid());
                break;
            case "EventDistribute"://事件待审批
                intent = new Intent(context, MyReportDetailActivity.class);
                intent.putExtra("from_type", 4);
                intent.putExtra("Id", messageBean.getRelationid());
                break;
            // The mention reminder and the meeting-start reminder open the same detail screen with
            // the same "id" extra.
            case "WeekMeetingReminder"://周会提及信息提醒
                intent = new Intent(context, WeeklyMeetingDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                break;
            case "WeekMeetingStart"://周会会议开始提醒
                intent = new Intent(context, WeeklyMeetingDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                break;
            case "ProjectWaitCheck"://待项目阶段审批
                // This screen takes its mode under "fromType" in camel case, not "from_type" as
                // the event, maintenance and repair screens do.
                intent = new Intent(context, ProjectCommentDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                intent.putExtra("fromType", 1);
                break;
            case "ProjectCheckFinish"://项目阶段审批通过
                intent = new Intent(context, ProjectManagementDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                break;
            case "MaintainAlarm"://设备到达维护点状态提示
                // The alarm and the two wait-register messages open their screens without an id,
                // so those screens are not tied to a specific record.
                intent=new Intent(context, MaintainRemindActivity.class);
                break;
            case "MatainWaitRegist":
                intent=new Intent(context, MaintainRegisterActivity.class);
                break;
            case "RepairWaitRegist":
                intent=new Intent(context, RepairRegisterActivity.class);
                break;
            case "MatainWaitCheck"://  维保调度维护点进入登记流程提醒
                // Only the wait-check cases, with from_type 5 or 8, also pass
                // "sys_work_record_id". The other maintenance and repair cases send just "id" and
                // a mode.
                intent=new Intent(context, MaintainDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                intent.putExtra("sys_work_record_id", messageBean.getSysWorkRecordId());
                intent.putExtra("from_type", 5);
                break;
            case "MatainApproveNoPass"://维保登记审批未通过
                // From_type codes on the maintenance detail screen, as used here: 1 for
                // approve-no-pass, 3 for check-no-pass and wait-approve, 5 for wait-check, 8 for
                // re-register wait-check, 12 for re-register check or approve no-pass, 13 for
                // re-register wait-approve.
                intent=new Intent(context, MaintainDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                intent.putExtra("from_type", 1);
                break;
            case "RepairApproveNoPass"://小修登记审批未通过
                // The repair detail screen uses the same code scheme: 1, 3, 5, 8, 12 and 13 as for
                // maintenance, plus 10 for waiting on analysis.
                intent=new Intent(context, RepairDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                intent.putExtra("from_type", 1);
                break;
            case "RepairWaitCheck"://  小修调度维护点进入登记流程提醒
                intent=new Intent(context, RepairDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                intent.putExtra("sys_work_record_id", messageBean.getSysWorkRecordId());
                intent.putExtra("from_type", 5);
                break;
            case "MaRegistCheckNoPass"://  重登记审核未通过
                intent=new Intent(context, MaintainDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                // Both the check and the approve no-pass results of a re-registration open mode
                // 12, so the screen cannot tell them apart from from_type alone.
                intent.putExtra("from_type", 12);
                break;
            case "RepairWaitAnaly"://  分析，待分析
                intent=new Intent(context, RepairDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                intent.putExtra("from_type", 10);
                break;
            case "MaRegisApproveNoPass"://  重登审批未通过
                intent=new Intent(context, MaintainDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                intent.putExtra("from_type", 12);
                break;
            case "MaRegistWaitApprove"://  待重登审批
                intent=new Intent(context, MaintainDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                intent.putExtra("from_type", 13);
                break;
            case "MaRegistWaitCheck"://  待重登审核
                intent=new Intent(context, MaintainDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                intent.putExtra("sys_work_record_id", messageBean.getSysWorkRecordId());
                intent.putExtra("from_type", 8);
                break;
            case "RepairWaitApprove":
                // Wait-approve and check-no-pass both open repair mode 3, matching how the
                // maintenance cases pair these two.
                intent=new Intent(context, RepairDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                intent.putExtra("from_type", 3);
                break;
            case "RepairCheckNoPass"://  小修审核不通过
                intent=new Intent(context, RepairDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                intent.putExtra("from_type", 3);
                break;
            case "ReRegisApproveNoPass"://  小修登记审批不通过
            case "ReRegistCheckNoPass"://  小修登记审核不通过
                intent=new Intent(context, RepairDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                intent.putExtra("from_type", 12);
                break;
            case "ReRegistWaitApprove"://  小修待重登审批
                intent=new Intent(context, RepairDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                intent.putExtra("from_type", 13);
                break;
            case "ReRegistWaitCheck"://  小修待重登审核
                intent=new Intent(context, RepairDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                intent.putExtra("sys_work_record_id", messageBean.getSysWorkRecordId());
                intent.putExtra("from_type", 8);
                break;
            case "MatainCheckNoPass"://  维保审核不通过
                intent=new Intent(context, MaintainDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                intent.putExtra("from_type", 3);
                break;
            case "MatainWaitApprove"://  维保待登记审批
                intent=new Intent(context, MaintainDetailActivity.class);
                intent.putExtra("id", messageBean.getRelationid());
                intent.putExtra("from_type", 3);
                break;
        }

        // Unmatched or missing message URLs leave intent null, so a tap on such a notification
        // only logs and marks the message read.
        if (intent != null) {
            // NEW_TASK is required because the context here is not an Activity, and starting an
            // activity from a non-Activity context needs it. CLEAR_TOP removes activities stacked
            // above an existing instance of the target in that task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Queues an asynchronous read-mark call through NetWork. The callback runs later, after the
     * tapped screen may already be starting, and navigation never depends on its outcome.
     */
    private void setWorkMsgRead(String token, String companyId, String messageId) {
        NetWork.newInstance().SetUserReadMessage(token, companyId, messageId, new Callback<CommitAssetResultBean>() {
            @Override
            public void onResponse(Call<CommitAssetResultBean> call, Response<CommitAssetResultBean> response) {

                // An empty body or any HTTP status other than 200 shows the network error toast. A
                // 200 response with a body shows nothing.
                if (response.body() != null && response.code() == 200) {
                    CommitAssetResultBean body = response.body();
                    if (body.isResult()) {
                        String code = response.body().getCode();
                        String result = "0"; // 返回标志
                        boolean success = TextUtils.equals(result, code);
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }

            }

            // Transport failures such as no connectivity end here silently: no toast and no log,
            // unlike the non-200 branch above.
            @Override
            public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
            }
        });
    }

    /**
     * 通知被删除广播
     *
     * @param context             the context
     * @param notificationMessage the notification message
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        // Dismissed notifications are only logged. They are not marked read.
        Log.e(TAG, "onNotifyMessageDismiss notificationMessage=" + notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        // The registration id is only logged here. It is not stored or sent anywhere by this
        // receiver.
        Log.e(TAG, "onRegister registrationId=" + s);
    }

    @Override
    public void onConnected(Context context, boolean b) {
        // Connection state changes are logged and have no other effect.
        Log.e(TAG, "onConnected isConnected=" + b);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // The SDK's default handling runs first, then the alias from the operation result is
        // logged.
        super.onAliasOperatorResult(context, jPushMessage);
        Log.e(TAG, "onAliasOperatorResult alias: " + jPushMessage.getAlias());
    }
}
