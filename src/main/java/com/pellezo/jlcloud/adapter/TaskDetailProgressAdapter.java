/*
 * Binds each weekly report entry to a row of adapter_task_detail_progress_item, showing its
 * author, a week line and the completed content. getItemViewType returns the position, so every
 * row has its own view type and holders are not shared between rows.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.MyTaskDetailBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class TaskDetailProgressAdapter extends BaseQuickAdapter<MyTaskDetailBean.WeekReportBean, BaseViewHolder> {
    public TaskDetailProgressAdapter(List<MyTaskDetailBean.WeekReportBean> content, Context mContext) {
        super(R.layout.adapter_task_detail_progress_item, content);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyTaskDetailBean.WeekReportBean item) {
        helper.setText(R.id.tv_name, StringUtil.unknownContent(item.getCreateUserName()));
        // Builds the week line from the week count and the start and end times. For week 3 it
        // reads "第3周  " followed by the start time, " ~ " and the end time, with each time passed
        // through StringUtil.unknownContent.
        helper.setText(R.id.tv_week,"第" + item.getWeekCount() + "周  " + StringUtil.unknownContent(item.getStartTime()) + " ~ " + StringUtil.unknownContent(item.getEndTime()));
        helper.setText(R.id.tv_content, StringUtil.unknownContent(item.getCompleteContent()));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
