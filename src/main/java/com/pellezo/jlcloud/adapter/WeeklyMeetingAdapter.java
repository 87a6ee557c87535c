/*
 * Binds one key work task of a weekly meeting report per row, combining the task model and the
 * week report model taken from each item. Several blocks are shown or hidden from the task's
 * fields: a month-task block or a temporary-task label, a target value, a second handler, a
 * completion block, and the weekly summary fields. Editing of the summary fields is switched by
 * the item's edit flag. Each row has its own view type, so a holder bound for one position is not
 * reused for another.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class WeeklyMeetingAdapter extends BaseQuickAdapter<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean, BaseViewHolder> {
    private Context mContext;

    public WeeklyMeetingAdapter(@Nullable List<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean> data, Context context) {
        super(R.layout.adapter_weekly_meeting_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean item) {
        // Both models are dereferenced below without null checks, so every item must carry both.
        WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean.KeyWorkModelBean keyWorkModel = item.getKeyWorkModel();
        WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean.WeekReportModelBean weekReportModel = item.getWeekReportModel();
        int layoutPosition = helper.getLayoutPosition();
        // The row number is 1-based from the holder's layout position, so the first row shows 1.
        helper.setText(R.id.tv_task_index, "" + (layoutPosition + 1));
        TextView mCompleteStateName = helper.getView(R.id.tv_task_state);
        mCompleteStateName.setText(StringUtil.unknownContent(keyWorkModel.getCompleteStateName()));
        // State 0 and state 1 each pick a color. Any other state leaves whatever text color the
        // view already had.
        if (keyWorkModel.getCompleteState() == 0) {
            mCompleteStateName.setTextColor(mContext.getResources().getColor(R.color.button_bg_color));
        } else if (keyWorkModel.getCompleteState() == 1) {
            mCompleteStateName.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
        }

        helper.setText(R.id.tv_task_name, StringUtil.unknownContent(keyWorkModel.getWorkTitle()));
        helper.setText(R.id.tv_task_type_name5, StringUtil.unknownContent(keyWorkModel.getWorkTypeName5()));
        helper.setText(R.id.tv_task_type_name4, StringUtil.unknownContent(keyWorkModel.getWorkTypeName4()));
        helper.setText(R.id.tv_task_type_name1, StringUtil.unknownContent(keyWorkModel.getWorkTypeName1()));
        TextView mTvTaskTypeName3_2 = helper.getView(R.id.tv_task_type_name3_2);
        LinearLayout mLlMonthTask = helper.getView(R.id.ll_month_task);
        // The third type name decides the layout. The 月度任务 label shows the plan value, the
        // completed value and type name 6. The 临时任务 label shows only the single label view. Any
        // other value changes neither view.
        if (TextUtils.equals("月度任务", keyWorkModel.getWorkTypeName3())) {
            mTvTaskTypeName3_2.setVisibility(View.GONE);
            mLlMonthTask.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pbc_value, keyWorkModel.getPbcValue() + "");
            helper.setText(R.id.tv_complete_pbc_value, keyWorkModel.getCompletePbcValue() + "");
            helper.setText(R.id.tv_task_type_name6, StringUtil.unknownContent(keyWorkModel.getWorkTypeName6()));
        } else if (TextUtils.equals("临时任务", keyWorkModel.getWorkTypeName3())) {
            mLlMonthTask.setVisibility(View.GONE);
            mTvTaskTypeName3_2.setVisibility(View.VISIBLE);
        }
        // A positive work value shows the target as value plus unit, so value 5 with unit "u"
        // gives "5u", and appends a colon to the label. A value of zero or less hides the target
        // and drops the colon.
        if (keyWorkModel.getWorkValue() > 0) {
            helper.setText(R.id.tv_task_type_name2, StringUtil.unknownContent(keyWorkModel.getWorkTypeName2()) + "：");
            helper.setVisible(R.id.tv_task_target, true);
            helper.setText(R.id.tv_task_target, keyWorkModel.getWorkValue() + StringUtil.unknownContent(keyWorkModel.getWorkValueUnit()));
        } else {
            helper.setVisible(R.id.tv_task_target, false);
            helper.setText(R.id.tv_task_type_name2, StringUtil.unknownContent(keyWorkModel.getWorkTypeName2()));
        }
        helper.setText(R.id.tv_task_first_content, StringUtil.noContent(keyWorkModel.getWorkContent()));
        helper.setText(R.id.tv_task_duty_user, StringUtil.unknownContent(keyWorkModel.getHandlerName1()));
        helper.setText(R.id.tv_task_duty_time_range, StringUtil.unknownContent(keyWorkModel.getStartTime1()) + " ~ " + StringUtil.unknownContent(keyWorkModel.getEndTime1()));

        LinearLayout mLlDuty2 = helper.getView(R.id.ll_duty2);
        // The second duty block appears only when handler name 3 is non-empty, which is why its
        // text is set without unknownContent.
        if (TextUtils.isEmpty(keyWorkModel.getHandlerName3())) {
            mLlDuty2.setVisibility(View.GONE);
        } else {
            mLlDuty2.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_task_duty_user2, keyWorkModel.getHandlerName3());
        }

        int workState = keyWorkModel.getWorkState();
        LinearLayout mLlComplete = helper.getView(R.id.ll_complete);
        // Work states 2, 3 and 4 show the completion block. Inside it, the completed value appears
        // only for tasks with a positive work value, matching the target rule above.
        if (workState == 2 || workState == 3 || workState == 4) {
            mLlComplete.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_complete_state, StringUtil.unknownContent(keyWorkModel.getCompleteStateName()));
            LinearLayout ll_complete_value = helper.getView(R.id.ll_complete_value);
            if (keyWorkModel.getWorkValue() > 0) {
                ll_complete_value.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_complete_value, keyWorkModel.getCompleteWorkValue() + StringUtil.unknownContent(keyWorkModel.getWorkValueUnit()));
            } else {
                ll_complete_value.setVisibility(View.GONE);
            }
            helper.setText(R.id.tv_complete_remark, StringUtil.noContent(keyWorkModel.getCompleteContent()));
        } else {
            mLlComplete.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_this_week_plan, StringUtil.noContent(weekReportModel.getWeekPlanContent()));
        helper.setText(R.id.tv_this_week_plan_time, StringUtil.unknownContent(weekReportModel.getWeekPlanTime()));
        TextView mTvNextWeekPlanTime = helper.getView(R.id.tv_next_week_plan_time);
        // With no summary yet, both edit fields are set to empty text and the update time is
        // hidden. Otherwise the summary, the next-week plan and the update time are filled in.
        if (TextUtils.isEmpty(weekReportModel.getCompleteContent())) {
            mTvNextWeekPlanTime.setVisibility(View.GONE);
            helper.setText(R.id.et_this_week_summary, "");
            helper.setText(R.id.et_next_week_plan, "");
        } else {
            mTvNextWeekPlanTime.setVisibility(View.VISIBLE);
            helper.setText(R.id.et_this_week_summary, weekReportModel.getCompleteContent());
            helper.setText(R.id.et_next_week_plan, weekReportModel.getPlanContent());
            mTvNextWeekPlanTime.setText(StringUtil.unknownContent(weekReportModel.getUpdateTime()));
        }

        // Editing of the two summary fields follows the item's edit flag, so read-only items still
        // show their text but cannot be changed.
        if (item.isEdit()) {
            helper.setEnabled(R.id.et_this_week_summary,true);
            helper.setEnabled(R.id.et_next_week_plan,true);
        } else {
            helper.setEnabled(R.id.et_this_week_summary,false);
            helper.setEnabled(R.id.et_next_week_plan,false);
        }
    }

    //每个位置使用独立的视图类型
    @Override
    public int getItemViewType(int position) {
        // The position itself is the view type, so every row has its own holder pool.
        return position;
    }

}
