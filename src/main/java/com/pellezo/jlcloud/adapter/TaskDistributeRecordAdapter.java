/*
 * Renders one task distribution record per row: a review header, the task title and type labels, a
 * target quantity, the responsible people, a completion block and a nested list of review logs.
 * Most sections are shown or hidden from two codes on the item, workState and completeState, and
 * from the text of the type-3 label. The only child click it registers is tv_task_check, which a
 * host receives through the base adapter's child-click listener. Data rows map to distinct
 * negative view types, so each row keeps its own holder and its own nested adapter.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.TaskDistributeRecordBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class TaskDistributeRecordAdapter extends BaseQuickAdapter<TaskDistributeRecordBean.ContentBean, BaseViewHolder> {
    /**
     * Context used to resolve colour resources and to build the nested review-log list's layout
     * manager and adapter.
     */
    private Context mContext;
    public TaskDistributeRecordAdapter(List<TaskDistributeRecordBean.ContentBean> content, Context mContext) {
        super(R.layout.adapter_task_distribute_record_item, content);
        this.mContext = mContext;
    }


    /**
     * Fills a row in a fixed order: review header and state label, type labels, target,
     * responsible people, completion block, review logs, then the click registration. Sections are
     * toggled with explicit VISIBLE/GONE calls in each branch, because a holder bound again after
     * its item changes may still carry the other branch's visibility.
     */
    @Override
    protected void convert(BaseViewHolder helper, TaskDistributeRecordBean.ContentBean item) {
        TextView tvTaskState = helper.getView(R.id.tv_task_state);
        RelativeLayout rlCheckTitle = helper.getView(R.id.rl_title_check);

        TextView tvTaskCheck = helper.getView(R.id.tv_task_check);

        TextView tvCheckStateName = helper.getView(R.id.tv_check_state_name);

        // Read once because it drives three separate decisions: the review-action views, the state
        // label when there is no review header, and whether the completion block appears.
        int workState = item.getWorkState();

        if (item.isShowCheckTitle()) {//有总审核操作

            rlCheckTitle.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_title_user, StringUtil.unknownContent(item.getHandlerName2()));
            helper.setText(R.id.tv_submit_time, StringUtil.unknownContent(item.getSubmitTime()));

            // Only workState 2, 3 and 4 are handled here. For any other value, tvTaskCheck and
            // tvCheckStateName keep the visibility they already had. State 2 shows the review
            // button, while 3 and 4 show the state name in green or red.
            if (workState == 2) {//待总经理审核
                tvTaskCheck.setVisibility(View.VISIBLE);
                tvCheckStateName.setVisibility(View.GONE);
            } else if (workState == 3) {//总经理通过
                tvTaskCheck.setVisibility(View.GONE);
                tvCheckStateName.setVisibility(View.VISIBLE);
                tvCheckStateName.setText(StringUtil.unknownContent(item.getWorkStateName()));
                tvCheckStateName.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
            } else if (workState == 4) {//总经理未通过
                tvTaskCheck.setVisibility(View.GONE);
                tvCheckStateName.setVisibility(View.VISIBLE);
                tvCheckStateName.setText(StringUtil.unknownContent(item.getWorkStateName()));
                tvCheckStateName.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_f53838));
            }

            // Under the review header the state label shows completeState's name. Only states 0
            // and 1 set a colour, so any other value keeps the label's previous colour.
            tvTaskState.setText(StringUtil.unknownContent(item.getCompleteStateName()));
            if (item.getCompleteState() == 0) {//草稿
                tvTaskState.setTextColor(mContext.getResources().getColor(R.color.button_bg_color));
            } else if (item.getCompleteState() == 1) {//已完成
                tvTaskState.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
            }
        } else {//没有总审核操作
            rlCheckTitle.setVisibility(View.GONE);
            // States 0 and 1 are labelled from readTime alone: an empty readTime gives "待查看" and
            // anything else gives "已查看". Every other state shows workStateName, and the colour is
            // the same button colour in all cases.
            if (workState == 0 || workState == 1) {//待执行、未阅读

                if (TextUtils.isEmpty(item.getReadTime())) {//未阅读
                    tvTaskState.setText("待查看");
                } else {
                    tvTaskState.setText("已查看");
                }
            } else {
                tvTaskState.setText(StringUtil.unknownContent(item.getWorkStateName()));
            }
            tvTaskState.setTextColor(mContext.getResources().getColor(R.color.button_bg_color));
        }
        helper.setText(R.id.tv_task_name, StringUtil.unknownContent(item.getWorkTitle()));
        helper.setText(R.id.tv_task_type_name5, StringUtil.unknownContent(item.getWorkTypeName5()));
        helper.setText(R.id.tv_task_type_name4, StringUtil.unknownContent(item.getWorkTypeName4()));
        helper.setText(R.id.tv_task_type_name1, StringUtil.unknownContent(item.getWorkTypeName1()));

        TextView tvTaskType3_2 = helper.getView(R.id.tv_task_type_name3_2);
        LinearLayout llMonthTask = helper.getView(R.id.ll_month_task);
        // The type-3 label chooses between the monthly block (PBC target, completed PBC and the
        // type-6 label) and the single tv_task_type_name3_2 view. A label matching neither string
        // leaves both views as they were.
        if (TextUtils.equals("月度任务", item.getWorkTypeName3())) {
            tvTaskType3_2.setVisibility(View.GONE);
            llMonthTask.setVisibility(View.VISIBLE);
            // The numeric PBC values become text by concatenating an empty string, so they are
            // shown as-is without StringUtil processing.
            helper.setText(R.id.tv_pbc_value, item.getPbcValue() + "" );
            helper.setText(R.id.tv_complete_pbc_value, item.getCompletePbcValue() + "");
            helper.setText(R.id.tv_task_type_name6, StringUtil.unknownContent(item.getWorkTypeName6()));
        } else if (TextUtils.equals("临时任务", item.getWorkTypeName3())) {
            llMonthTask.setVisibility(View.GONE);
            tvTaskType3_2.setVisibility(View.VISIBLE);
        }


        // A positive workValue appends a colon to the type-2 label and shows the target as value
        // plus unit; for example, workValue 20 with unit "件" gives "20件". Zero or a negative value
        // hides the target and shows the label without a colon.
        if (item.getWorkValue() > 0) {//有任务量
            helper.setText(R.id.tv_task_type_name2, StringUtil.unknownContent(item.getWorkTypeName2()) + "：");
            helper.setVisible(R.id.tv_task_target, true);
            helper.setText(R.id.tv_task_target, item.getWorkValue() + StringUtil.unknownContent(item.getWorkValueUnit()));
        } else {//无任务量
            helper.setVisible(R.id.tv_task_target, false);
            helper.setText(R.id.tv_task_type_name2, StringUtil.unknownContent(item.getWorkTypeName2()));
        }

        helper.setText(R.id.tv_task_first_content, StringUtil.noContent(item.getWorkContent()));

        helper.setText(R.id.tv_task_duty_user, StringUtil.unknownContent(item.getHandlerName1()));
        helper.setText(R.id.tv_task_duty_time_range, StringUtil.unknownContent(item.getStartTime1()) + " ~ " + StringUtil.unknownContent(item.getEndTime1()));

        LinearLayout llDuty2 = helper.getView(R.id.ll_duty2);

        // The second responsible-person line appears only when handlerName3 is non-empty, and it
        // then shows that name without StringUtil processing.
        if (TextUtils.isEmpty(item.getHandlerName3())) {//第二行责任人为空
            llDuty2.setVisibility(View.GONE);
        } else {
            llDuty2.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_task_duty_user2, item.getHandlerName3());
        }

        LinearLayout llComplete = helper.getView(R.id.ll_complete);

        // The completion block is shown only for workState 2, 3 or 4. Inside it, the completed
        // quantity follows the same workValue > 0 rule as the target above.
        if (workState == 2 || workState == 3 || workState ==4) {
            llComplete.setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_complete_state, StringUtil.unknownContent(item.getCompleteStateName()));

            LinearLayout llCompleteValue = helper.getView(R.id.ll_complete_value);
            if (item.getWorkValue() > 0) {//有任务量
                llCompleteValue.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_complete_value, item.getCompleteWorkValue() + StringUtil.unknownContent(item.getWorkValueUnit()));
            } else {//无任务量
                llCompleteValue.setVisibility(View.GONE);
            }

            helper.setText(R.id.tv_complete_remark, StringUtil.noContent(item.getCompleteContent()));
        } else {
            llComplete.setVisibility(View.GONE);
        }


        LinearLayout llTaskCheck = helper.getView(R.id.ll_task_check);
        RecyclerView rvTaskCheck = helper.getView(R.id.rv_task_check);
        List<TaskDistributeRecordBean.CheckLogBean> logList = item.getCheckLog();
        // A non-empty check log gets a fresh vertical LinearLayoutManager and a new
        // TaskCheckAdapter on every bind, replacing whatever the nested RecyclerView held before.
        if (ListUtil.isEmpty(logList)) {//无总经理审核单据
            llTaskCheck.setVisibility(View.GONE);
        } else {
            llTaskCheck.setVisibility(View.VISIBLE);

            LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
            layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
            rvTaskCheck.setLayoutManager(layoutManager1);

            TaskCheckAdapter adapter = new TaskCheckAdapter(logList, mContext);
            rvTaskCheck.setAdapter(adapter);
        }




        // Registers tv_task_check with the base adapter so taps reach its child-click listener.
        // The view is made visible only in the workState 2 branch under the review header.
        helper.addOnClickListener(R.id.tv_task_check);
    }

    /**
     * Header, loading, footer and empty types from the base adapter pass through unchanged. Data
     * rows get -position - 2, so position 0 maps to -2 and position 5 maps to -7.
     */
    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        // Every position is its own view type, so holders are not recycled across rows. The
        // values are negative so they never equal the base adapter's special view types.
        return -position - 2;
    }
}
