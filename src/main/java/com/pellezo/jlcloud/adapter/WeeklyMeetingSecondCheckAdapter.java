/*
 * Binds each check log entry to one row. The checker name and check time go through
 * StringUtil.unknownContent, while the score string and remark go through StringUtil.noContent.
 * The setText calls can be chained because each one returns the holder.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class WeeklyMeetingSecondCheckAdapter extends BaseQuickAdapter<WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean, BaseViewHolder> {
    public WeeklyMeetingSecondCheckAdapter(List<WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean> data) {
        super(R.layout.weekly_meeting_check_child_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean bean) {
        holder.setText(R.id.tv_week_check_user, StringUtil.unknownContent(bean.getCheckerName()))
                .setText(R.id.tv_week_check_time, StringUtil.unknownContent(bean.getCheckTime()))
                .setText(R.id.tv_week_check_score, StringUtil.noContent(bean.getScoreStr()))
                .setText(R.id.tv_week_check_content, StringUtil.noContent(bean.getCheckRemark()));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between different rows.
        return position;
    }
}
