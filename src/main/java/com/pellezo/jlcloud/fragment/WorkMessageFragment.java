/*
 * Shows the user's work messages as a paged, pull-to-refresh list, marks a message read when its
 * row is tapped, and opens the screen that matches the row's messageUrl code. Each reload path
 * clears the shared list, sets the page to 1 and calls getSomeData; these paths are onUserVisible,
 * pull-down, a tap on the loading view's error or empty state, and a WorkMessageRefreshEventBean
 * event. Pull-up raises the page and appends rows. getSomeData and setWorkMsgRead both call the
 * server with the token and company id that viewCreated reads from preferences. Each successful
 * load, and each tap on an unread row, posts the unread count through EventBusUtils.postRedPoint.
 */
package com.pellezo.jlcloud.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.DailyPaperActivity;
import com.pellezo.jlcloud.activity.DailyPaperCommentActivity;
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
import com.pellezo.jlcloud.activity.RepairDetailActivity;
import com.pellezo.jlcloud.activity.RepairRegisterActivity;
import com.pellezo.jlcloud.activity.VacationCommentActivity;
import com.pellezo.jlcloud.activity.VacationRecordActivity;
import com.pellezo.jlcloud.activity.WeeklyMeetingActivity;
import com.pellezo.jlcloud.activity.WeeklyMeetingCommentListActivity;
import com.pellezo.jlcloud.activity.WeeklyMeetingDetailActivity;
import com.pellezo.jlcloud.adapter.WorkMsgAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.CommitAssetResultBean;
import com.pellezo.jlcloud.data.bean.WorkMsgBean;
import com.pellezo.jlcloud.event.WorkMessageRefreshEventBean;
import com.pellezo.jlcloud.utils.EventBusUtils;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkMessageFragment extends BaseFragment {
    private String TAG = "WorkMessageFragment ";
    /**
     * Session value read from shared preferences in viewCreated and sent with every list request
     * and mark-read request, as is companyId below.
     */
    private String token;
    private String companyId;
    /**
     * mPage is the 1-based page last requested. Load-more raises it before the request, and it is
     * lowered again when that page comes back empty or fails, so the next pull-up asks for the
     * same page. mPageSize is sent as the page size, 20 rows.
     */
    private int mPage=1,mPageSize=20;
    /**
     * Generation counter for list requests. Each page-1 request increments it, later pages reuse
     * the current value, and callbacks whose captured value differs are ignored. Example: a
     * refresh takes 3 and a following load-more also carries 3; a second refresh takes 4, so any
     * reply still carrying 3 is dropped.
     */
    private int requestSeq;
    private WorkMsgAdapter workMsgAdapter;
    @BindView(R.id.work_mag_refresh)SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Backing rows shared with workMsgAdapter, which is built on this same list. Every reset
     * clears it in place and calls notifyDataSetChanged instead of creating a new list, and each
     * loaded page is appended to it.
     */
    private List<WorkMsgBean.ContentBean.ListBean> list=new ArrayList<>();
    /**
     * Role id string from preferences. The click handler checks it to decide whether event-type
     * messages open a screen.
     */
    private String roleId;
    /**
     * Set from the server's noReadCount on every successful load. It is lowered by one locally for
     * each unread item tapped, raised again when that mark-as-read call fails in transport, and
     * never goes below 0.
     */
    private int unReadCount=0;
    /**
     * Message type sent with every list request; nothing in this class changes it.
     */
    private int messageType=1;

    /**
     * Reloads from page 1 each time it is called. It shows the loading view, empties the list and
     * redraws before requesting, so old rows never show beside new ones. The null checks let it
     * run while the views or the adapter are not yet set.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if(loadingLayout!=null){
            loadingLayout.showLoading();
        }
        list.clear();
        if (workMsgAdapter != null) {
            workMsgAdapter.notifyDataSetChanged();
        }
        mPage=1;
        getSomeData(mPage,mPageSize);
    }
    /**
     * Returns true to the base class; onEvent below is where the posted refresh event is handled.
     */
    @Override protected boolean isNeedEventBus() {
        return true;
    }

    @BindView(R.id.work_mag_rv)
    RecyclerView workMagRv;
    @Override public void create(Bundle savedInstanceState) {
    }

    @Override public int getContentLayout() {
        return R.layout.fragment_work_msg;
    }


    @Override public void onGetArguments(Bundle bundle) {
    }

    /**
     * Reads the session values, builds the adapter on the shared list, and wires the RecyclerView,
     * the refresh listeners, the loading-view retries and the row click handler. It loads no data
     * itself; the first load comes from onUserVisible or another reload path.
     */
    @Override public void viewCreated(View view, Bundle savedInstanceState) {
        SpUtils spUtils=new SpUtils(getActivity());
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        workMsgAdapter = new WorkMsgAdapter(list);
        roleId = spUtils.getString("ROLE_ID_LIST_STR");
        workMsgAdapter.openLoadAnimation();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        workMagRv.setLayoutManager(linearLayoutManager);
        workMagRv.setAdapter(workMsgAdapter);
        initRefresh();

        // Tapping the error view or the empty view retries from page 1 the same way onUserVisible
        // does, showing the loading view first.
        loadingLayout
                .setOnErrorClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (loadingLayout != null) {
                            loadingLayout.showLoading();
                            mPage = 1;
                            list.clear();
                            workMsgAdapter.notifyDataSetChanged();
                            getSomeData(mPage, mPageSize);
                        }
                    }
                }).setOnEmptyClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    mPage = 1;
                    list.clear();
                    workMsgAdapter.notifyDataSetChanged();
                    getSomeData(mPage, mPageSize);
                }
            }
        });

        // Handles a row tap in three steps. It marks an unread row read, then opens the screen for
        // its messageUrl from the first switch. Unless the role check returns early, it then opens
        // an event screen from the second switch. The two switches share no case label, so one tap
        // starts at most one activity, and a code found in neither switch starts nothing.
        workMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = null;
                // For an unread row the mark-read call goes out first, and lowered is computed
                // before the decrement, so it records whether this tap actually lowered the count.
                // Example: unReadCount 1 gives lowered true, the count drops to 0 and 0 is posted;
                // if the call then fails in transport, onFailure raises the count back to 1. With
                // unReadCount 0, lowered is false and nothing is changed or restored.
                if (!list.get(position).isRead()) {
                    setWorkMsgRead(position, list.get(position).getId(), unReadCount > 0);

                    if (unReadCount > 0) { //用来减少首页红点数量   未读变已读
                        unReadCount--;
                        EventBusUtils.postRedPoint(unReadCount);
                    }
                }

                Log.e(TAG, "MessageUrl: "+list.get(position).getMessageUrl());
                Map<String, String> params=null;
                // messageUrlParam is parsed into a map that some cases below use for extra values.
                // Every use checks the map for null first, so a row without parameters still
                // navigates, only without those extras.
                params = StringUtil.getRequestParamMap(list.get(position).getMessageUrlParam());
                if(params!=null){ //打印urlParam参数
                   for(String key : params.keySet()){
                    Log.e(TAG, "urlParam: key = "+key+" value = "+params.get(key));
                    }
                }

                // Keys on the message code, and codes that share a target screen fall through to
                // one body. Cases that pass id send the row's relationId. The detail screens also
                // get a from_type number that differs per code (1, 3, 5, 8, 10, 12 or 13), so
                // moving a code to another case changes what the opened screen receives.
                switch (list.get(position).getMessageUrl()) {
                    case "RepairWaitRegist": //TODO 待登记(报修)  - ok
                        intent = new Intent(getActivity(), RepairRegisterActivity.class);
                        break;
                    case "CFPendingApproval": //TODO 待审核(归档) - ok
                        intent = new Intent(getActivity(), FilingCommentActivity.class);
                        break;
                    case "CFApprovalPass": //TODO 归档审核通过
                    case "CFApprovalNoPass": //TODO 归档审核不通过
                        intent = new Intent(getActivity(), FilingRecordActivity.class);
                        break;
                    case "VacationWaitCheck": //TODO 请假申请(待审核)
                        intent = new Intent(getActivity(), VacationCommentActivity.class);
                        break;
                    case "VacationCheckFinish": //TODO 请假审核完成
                        intent = new Intent(getActivity(), VacationRecordActivity.class);
                        break;
                    case "EntertainWaitCheck": //TODO 招待申请(待审核)
                        intent = new Intent(getActivity(), EntertainCommentActivity.class);
                        break;
                    case "EntertainCheckPass": //TODO 招待审核通过
                    case "EntertainCheckNoPass": //TODO 招待审核不通过
                    case "EntertainWriteActual": //TODO 填写实际招待
                        intent = new Intent(getActivity(), EntertainRecordActivity.class);
                        break;
                    case "TaskWaitCheck": //TODO 重点工作待审核 - 重点工作
                        intent = new Intent(getActivity(), KeyTaskCommentActivity.class);
                        break;
                    case "TaskCheckFinish": //TODO 重点工作审核完成 - 重点工作
                        intent = new Intent(getActivity(), MyTaskRecordActivity.class);
                        break;
                    case "TaskWaitReceive": //TODO 重点工作待点收 - 重点工作
                        intent = new Intent(getActivity(), MyTaskActivity.class);
                        break;
                    case "MonthReportApproval": //TODO 月报待审批
                    case "MonthReportAppeal": //TODO 月报待申诉
                        intent = new Intent(getActivity(), MonthPaperCommentActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        break;
                    case "MPCheckFinish": //TODO 月报会议审核完成
                        intent = new Intent(getActivity(), MonthPaperListActivity.class);
                        break;
                    case "DailyPaperWaitCheck": //TODO 日报待审核
                    case "DPAppealWaitCheck": //TODO 日报申诉待审核
                        intent = new Intent(getActivity(), DailyPaperCommentActivity.class);
                        break;
                    case "ProjectWaitCheck": //TODO 项目评论页面(项目统计评分)
                        intent = new Intent(getActivity(), ProjectCommentDetailActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        intent.putExtra("fromType", 1);
                        break;
                    case "DayPaperCheckPass": //TODO 日报审核通过
                        intent = new Intent(getActivity(), DailyPaperActivity.class);
                        break;
                    case "ProjectCheckFinish": //TODO 项目会议审核完成
                        intent = new Intent(getActivity(), ProjectManagementDetailActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        break;
                    case "WeekMeetingStart": //TODO 周会议开始通知
                    case "WeekMeetingReminder": //TODO 周会议提醒
                        intent = new Intent(getActivity(), WeeklyMeetingDetailActivity.class);
                        // isCreate maps to isStartUser only when it is exactly "true" or "false";
                        // any other value, or a missing key, leaves the isStartUser extra unset.
                        if (null != params) {
                            String isCreate = params.get("isCreate");
                            if ("true".equals(isCreate)) {
                                intent.putExtra("isStartUser", true);
                            } else if ("false".equals(isCreate)) {
                                intent.putExtra("isStartUser", false);
                            }
                        }
                        intent.putExtra("id", list.get(position).getRelationId());
                        break;
                    case "WMAppealsReminder": //TODO 周会议申诉提醒
                    case "WMApprovalReminder": //TODO 周会议审批提醒
                        intent = new Intent(getActivity(), WeeklyMeetingCommentListActivity.class);
                        break;
                    case "WMApprovalFinish": //TODO 周会议审批完成
                        intent = new Intent(getActivity(), WeeklyMeetingActivity.class);
                        break;
                    case "MaintainAlarm": //TODO 维修保养到期提醒
                        intent = new Intent(getActivity(), MaintainRemindActivity.class);
                        break;
                    case "RepairApproveNoPass": //TODO 报修审批不通过
                        intent = new Intent(getActivity(), RepairDetailActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        intent.putExtra("from_type",1);
                        break;
                    case "MaRegisApproveNoPass": //TODO 保养登记审批不通过
                    case "MaRegistCheckNoPass": //TODO 保养登记完成审核不通过
                        intent = new Intent(getActivity(), MaintainDetailActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        intent.putExtra("from_type",12);
                        break;
                    case "ReRegisApproveNoPass": //TODO 再次登记审批不通过
                    case "ReRegistCheckNoPass": //TODO 再次登记完成审核不通过
                        intent = new Intent(getActivity(), RepairDetailActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        intent.putExtra("from_type",12);
                        break;
                    case "MatainWaitRegist": //TODO 保养待登记
                        intent = new Intent(getActivity(), MaintainRegisterActivity.class);
                        break;
                    case "MatainApproveNoPass": //TODO 维修保养审批不通过
                        intent = new Intent(getActivity(), MaintainDetailActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        intent.putExtra("from_type",1);
                        break;
                    case "ReRegistWaitCheck": //TODO 报修再次登记待完成审核
                        intent = new Intent(getActivity(), RepairDetailActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        // The SysWorkRecordId parameter is forwarded as sys_work_record_id. If the
                        // map lacks that key, the extra is put with a null value.
                        if (null != params) {
                            intent.putExtra("sys_work_record_id", params.get("SysWorkRecordId"));
                        }
                        intent.putExtra("from_type",8);
                        break;
                    case "MaRegistWaitCheck": //TODO 维修保养登记待完成审核
                        intent = new Intent(getActivity(), MaintainDetailActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        if (null != params) {
                            intent.putExtra("sys_work_record_id", params.get("SysWorkRecordId"));
                        }
                        intent.putExtra("from_type",8);
                        break;
                    // MatainCheckNoPass has no body of its own and shares the from_type 3 path
                    // with MatainWaitApprove.
                    case "MatainCheckNoPass":
                    case "MatainWaitApprove": //TODO 维修保养登记待审核
                        intent = new Intent(getActivity(), MaintainDetailActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        intent.putExtra("from_type",3);
                        break;
                    case "RepairCheckNoPass": //TODO 报修登记完成审批不通过
                        intent = new Intent(getActivity(), RepairDetailActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        intent.putExtra("from_type",3);
                        break;
                    case "RepairWaitApprove": //TODO 维修登记待审批
                        intent = new Intent(getActivity(), RepairDetailActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        intent.putExtra("from_type",3);
                        break;
                    case "MaRegistWaitApprove": //TODO 维修保养登记待审批
                        intent = new Intent(getActivity(), MaintainDetailActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        intent.putExtra("from_type",13);
                        break;
                    case "ReRegistWaitApprove":
                        intent = new Intent(getActivity(), RepairDetailActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        intent.putExtra("from_type",13);
                        break;
                    case "RepairWaitCheck": //TODO 维修待完成审核
                        intent = new Intent(getActivity(), RepairDetailActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        if (null != params) {
                            intent.putExtra("sys_work_record_id", params.get("SysWorkRecordId"));
                        }
                        intent.putExtra("from_type",5);
                        break;
                    case "MatainWaitCheck": //TODO 维保待完成审核
                        intent = new Intent(getActivity(), MaintainDetailActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        if (null != params) {
                            intent.putExtra("sys_work_record_id", params.get("SysWorkRecordId"));
                        }
                        intent.putExtra("from_type",5);
                        break;
                    case "RepairWaitAnaly":
                        intent = new Intent(getActivity(), RepairDetailActivity.class);
                        intent.putExtra("id", list.get(position).getRelationId());
                        intent.putExtra("from_type",10);
                        break;
                    case "PunchInReminder":
                        intent = new Intent(getActivity(), OfficialSignInActivity.class);
                        break;
                }
                // intent stays null for codes not in the first switch, which includes every Event
                // code.
                if (null != intent) {
                    startActivity(intent);
                }

                // An early return here skips only the second switch; the mark-read call and any
                // first-switch screen have already been started. The check is a substring test of
                // the stored role string against one fixed id.
                if (!TextUtils.isEmpty(roleId)) {
                    if (roleId.contains("423927D3-D371-47A7-B907-AFC2C67ACD7A")) { //业主不走跳转事件舆情分析
                        return;
                    }
                }
                Intent intent1 = null;
                // Event codes open MyReportDetailActivity with the relation id under the key Id,
                // capitalised unlike the id key used above, and a from_type chosen per code.
                // EventHandle and EventCheckOut share from_type 1.
                switch (list.get(position).getMessageUrl()) {
                    case "EventAppeal":    //事件申诉处理
                        intent1 = new Intent(getActivity(), MyReportDetailActivity.class);
                        intent1.putExtra("Id", list.get(position).getRelationId());
                        intent1.putExtra("from_type", 2);
                        break;
                    case "EventDistribute": //部门事件分配要求处理
                        intent1 = new Intent(getActivity(), MyReportDetailActivity.class);
                        intent1.putExtra("Id", list.get(position).getRelationId());
                        intent1.putExtra("from_type", 4);
                        break;
                    case "EventCheck":      //部门事件审批处理
                       intent1 = new Intent(getActivity(), MyReportDetailActivity.class);
                       intent1.putExtra("Id", list.get(position).getRelationId());
                       intent1.putExtra("from_type", 3);

                        break;
                    case "EventHandle":     //本人事件处理（缓存）
                    case "EventCheckOut":   //事件审批处理
                        intent1 = new Intent(getActivity(), MyReportDetailActivity.class);
                        intent1.putExtra("Id", list.get(position).getRelationId());
                        intent1.putExtra("from_type", 1);
                }
                if (null != intent1) {
                    startActivity(intent1);
                }
            }
        });
    }


    /**
     * Marks one message read on the server. The local flag and the redraw happen only when the
     * HTTP code is 200, result is true and code is "0". A missing body or another HTTP code shows
     * a toast, and a transport failure gives back the red-point decrement made at tap time when
     * lowered is true. The row is looked up by msgId when the reply arrives.
     */
    private void setWorkMsgRead(int pos, String msgId, boolean lowered) {
        NetWork.newInstance().SetUserReadMessage(token, companyId, msgId,
                new Callback<CommitAssetResultBean>() {
                    @Override public void onResponse(Call<CommitAssetResultBean> call,
                                                     Response<CommitAssetResultBean> response) {
                        // A 200 reply whose result is false, or whose code is not "0", falls
                        // through with no flag change, no toast and no restore of the count.
                        if (response.body() != null && response.code() == 200) {
                            if (response.body().isResult()) {
                                if (TextUtils.equals("0", response.body().getCode())) {
                                    // Every row with a matching id is flagged, so a duplicate id
                                    // is marked too. A row that a reload cleared in the meantime
                                    // is simply not found.
                                    for (WorkMsgBean.ContentBean.ListBean bean : list) {
                                        if (TextUtils.equals(msgId, bean.getId())) {
                                            bean.setRead(true);
                                        }
                                    }
                                    workMsgAdapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override public void onFailure(Call<CommitAssetResultBean> call, Throwable t) {
                        if (lowered) {
                            unReadCount++;
                            EventBusUtils.postRedPoint(unReadCount);
                        }
                    }
                });
    }

    /**
     * Pull-down clears the list and reloads page 1; pull-up asks for the next page and appends it.
     * Both close the header or footer after a fixed 2000 ms delay rather than when the reply
     * arrives, so the indicator can close before or after the data shows.
     */
    private void initRefresh() {
        workMagRefresh.setRefreshHeader(new WaterDropHeader(getActivity()));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        workMagRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared and redrawn only when it has rows, but mPage is reset to 1
                // either way.
                if (!ListUtil.isEmpty(list)) {
                    list.clear();
                    if (workMsgAdapter != null) {
                        workMsgAdapter.notifyDataSetChanged();
                    }
                }
                mPage=1;
                getSomeData(mPage,mPageSize);

                workMagRefresh.finishRefresh(2000);
            }
        });

        workMagRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                // The field is raised before the call, and getSomeData's callbacks lower it again
                // if this page comes back empty or fails.
                mPage++;
                getSomeData(mPage,mPageSize);
                workMagRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * Requests one page of messages and appends them to list. Both parameters shadow the fields,
     * so inside the callbacks mPage means the page that was requested, while
     * WorkMessageFragment.this.mPage is the live counter that the rollbacks change. Each success
     * also replaces unReadCount with the server's noReadCount and posts it.
     */
    private void getSomeData(int mPage, int mPageSize) {
        // A reply to a request replaced by a later page-1 request is dropped.
        final int seq = mPage == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetUserMessageList(token, companyId, messageType, mPage, mPageSize,
                new Callback<WorkMsgBean>() {
                    @Override public void onResponse(Call<WorkMsgBean> call,
                                                     Response<WorkMsgBean> response) {
                        // Stale replies are dropped before they touch the list, the count or the
                        // views.
                        if (seq != requestSeq) return;
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                                    // A null content leaves the list and the count as they were,
                                    // but the reply still reaches setNewData below.
                                    if (response.body().getContent() != null) {
                                         unReadCount = response.body().getContent().getNoReadCount();
                                        Log.e(TAG, "unReadCount: "+unReadCount );
                                        EventBusUtils.postRedPoint(unReadCount);

                                        if (!ListUtil.isEmpty(
                                                response.body().getContent().getList())) {
                                            if (loadingLayout != null) {
                                                loadingLayout.showContent();
                                            }

                                            // New rows are appended to the shared list. A refresh
                                            // empties the list first, so page 1 replaces the rows
                                            // and later pages extend them.
                                            list.addAll(response.body().getContent().getList());
                                        } else {
                                            // an empty page beyond the first rolls the page counter back
                                            if (WorkMessageFragment.this.mPage-1 != 0) {
                                                WorkMessageFragment.this.mPage--;
                                            } else {
                                                if (loadingLayout != null) {
                                                    loadingLayout.showEmpty();
                                                }
                                            }
                                        }
                                    }
                                    if(workMsgAdapter!=null){
                                        // Passes the same list object back so the adapter redraws
                                        // with the appended rows.
                                        workMsgAdapter.setNewData(list);
                                    }
                            } else {
                                // A server-side failure shows the server's message, and on page 1
                                // the empty view. A non-200 HTTP code shows a generic toast, and on
                                // page 1 the empty view.
                                if (mPage == 1 && loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                // The server's message is shown as given. The rollback uses the
                                // live counter, so a failed page 2 returns it to 1, and a counter
                                // of 1 is left unchanged.
                                ToastUtil.showShortToast(response.body().getMsg());
                                if (WorkMessageFragment.this.mPage > 1) {
                                    WorkMessageFragment.this.mPage--;
                                }
                            }
                        } else {
                            if (mPage == 1 && loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                            ToastUtil.showShortToast("网络错误");
                            if (WorkMessageFragment.this.mPage > 1) {
                                WorkMessageFragment.this.mPage--;
                            }
                        }
                    }

                    // A transport failure shows the error view whatever page was requested,
                    // whereas the HTTP failures above show the empty view only for page 1. Tapping
                    // the error view reloads from page 1.
                    @Override public void onFailure(Call<WorkMsgBean> call, Throwable t) {
                        if (seq != requestSeq) return;
                        if (loadingLayout != null) {
                            loadingLayout.showError();
                        }
                        ToastUtil.showShortToast("网络错误");
                        if (WorkMessageFragment.this.mPage > 1) {
                            WorkMessageFragment.this.mPage--;
                        }
                    }
                });
    }

    @Override public void onDestroy() {
        super.onDestroy();
    }
    /**
     * A posted WorkMessageRefreshEventBean reloads page 1 without showing the loading view; any
     * other event is only passed to the base class.
     */
    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        if(event instanceof WorkMessageRefreshEventBean){
            if (!ListUtil.isEmpty(list)) {
                list.clear();
                if (workMsgAdapter != null) {
                    workMsgAdapter.notifyDataSetChanged();
                }
            }
            mPage=1;
            getSomeData(mPage,mPageSize);
        }
    }

}
