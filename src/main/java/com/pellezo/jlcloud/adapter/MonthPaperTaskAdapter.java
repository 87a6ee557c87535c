/*
 * Renders the key work items of a month report as numbered cards. Each card shows completion state
 * colour, task type names, target value, responsible handlers and, for some work states, a
 * completion block. Which sub-layouts show depends on the third type name, the work value and the
 * work state. Each row gets its own view type, so visibility set on one bind stays with that
 * position.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class MonthPaperTaskAdapter extends BaseQuickAdapter<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean.KeyWorkModelBean, BaseViewHolder> {
    /**
     * Used only to resolve the state text colours.
     */
    private Context mContext;

    public MonthPaperTaskAdapter(List<WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean.KeyWorkModelBean> list, Context context) {
        super(R.layout.adapter_month_paper_task_item, list);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, WeeklyMeetingKeyTaskListBean.ContentBean.KeyWorkListBean.KeyWorkModelBean item) {

        // Layout position is zero-based, so the first card shows "1".
        helper.setText(R.id.tv_task_index, (helper.getLayoutPosition() + 1) + "");
        TextView taskState = (TextView) helper.getView(R.id.tv_task_state);
        taskState.setText(StringUtil.unknownContent(item.getCompleteStateName()));
        // Complete state 0 and 1 each select a colour resource. Any other value keeps the colour
        // the view already had.
        if (item.getCompleteState() == 0) {
            taskState.setTextColor(mContext.getResources().getColor(R.color.button_bg_color));
        } else if (item.getCompleteState() == 1) {
            taskState.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
        }
        helper.setText(R.id.tv_task_name, StringUtil.unknownContent(item.getWorkTitle()));
        helper.setText(R.id.tv_task_type_name5, StringUtil.unknownContent(item.getWorkTypeName5()));
        helper.setText(R.id.tv_task_type_name4, StringUtil.unknownContent(item.getWorkTypeName4()));

        helper.setText(R.id.tv_task_type_name1, StringUtil.unknownContent(item.getWorkTypeName1()));
        TextView tvTaskType3 = (TextView) helper.getView(R.id.tv_task_type_name3_2);
        LinearLayout llMonthTask = (LinearLayout) helper.getView(R.id.ll_month_task);
        // Month tasks ("月度任务") show the PBC target, the completed PBC value and type name 6 in
        // place of the plain type-3 label. Temporary tasks ("临时任务") show only that label. Any
        // other name changes neither view's visibility.
        if (TextUtils.equals("月度任务", item.getWorkTypeName3())) {
            tvTaskType3.setVisibility(View.GONE);
            llMonthTask.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_pbc_value, item.getPbcValue() + "");
            helper.setText(R.id.tv_complete_pbc_value, item.getCompletePbcValue() + "");
            helper.setText(R.id.tv_task_type_name6, StringUtil.unknownContent(item.getWorkTypeName6()));
        } else if (TextUtils.equals("临时任务", item.getWorkTypeName3())) {
            llMonthTask.setVisibility(View.GONE);
            tvTaskType3.setVisibility(View.VISIBLE);
        }
        // A positive work value turns the type-2 name into a label ending in "：" and shows the
        // target. For example, value 5 shows "5" followed by the unit text. Zero or less hides the
        // target and shows the bare name.
        if (item.getWorkValue() > 0) {
            helper.setText(R.id.tv_task_type_name2, StringUtil.unknownContent(item.getWorkTypeName2()) + "：");
            helper.setVisible(R.id.tv_task_target, true);
            helper.setText(R.id.tv_task_target, item.getWorkValue() + StringUtil.unknownContent(item.getWorkValueUnit()));
        } else {
            helper.setVisible(R.id.tv_task_target, false);
            helper.setText(R.id.tv_task_type_name2, StringUtil.unknownContent(item.getWorkTypeName2()));

        }
        helper.setText(R.id.tv_task_first_content, StringUtil.noContent(item.getWorkContent()));
        helper.setText(R.id.tv_task_duty_user, StringUtil.unknownContent(item.getHandlerName1()));
        helper.setText(R.id.tv_task_duty_time_range, StringUtil.unknownContent(item.getStartTime1()) + " ~ " + StringUtil.unknownContent(item.getEndTime1()));
        LinearLayout llDuty2 = (LinearLayout) helper.getView(R.id.ll_duty2);
        // The second handler row appears only when handler 3's name is non-empty.
        if (TextUtils.isEmpty(item.getHandlerName3())) {
            llDuty2.setVisibility(View.GONE);
        } else {
            llDuty2.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_task_duty_user2, item.getHandlerName3());
        }


        int workState = item.getWorkState();
        LinearLayout llComplete = (LinearLayout) helper.getView(R.id.ll_complete);
        // The completion block shows only for work states 2, 3 or 4. Inside it, the completed
        // value appears only when a positive target exists, which mirrors the check above.
        if (workState == 2 || workState == 3 || workState == 4) {
            llComplete.setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_complete_state, StringUtil.unknownContent(item.getCompleteStateName()));
            LinearLayout llCompleteValue = (LinearLayout) helper.getView(R.id.ll_complete_value);
            if (item.getWorkValue() > 0) {
                llCompleteValue.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_complete_value, item.getCompleteWorkValue() + StringUtil.unknownContent(item.getWorkValueUnit()));

            } else {
                llCompleteValue.setVisibility(View.GONE);
            }

            helper.setText(R.id.tv_complete_remark, StringUtil.noContent(item.getCompleteContent()));

        } else {
            llComplete.setVisibility(View.GONE);
        }


    }

    /**
     * Position doubles as view type, so each card keeps its own holder.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
