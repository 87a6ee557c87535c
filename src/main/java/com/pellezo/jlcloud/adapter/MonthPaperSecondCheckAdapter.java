/*
 * Fills one row per re-check log with the checker, check time, score text and remark. Its view
 * type is simply the position.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingKeyTaskListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class MonthPaperSecondCheckAdapter extends BaseQuickAdapter<WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean,BaseViewHolder> {
    public MonthPaperSecondCheckAdapter(List<WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean> checkLogList) {
        super(R.layout.month_paper_check_child_item,checkLogList);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeeklyMeetingKeyTaskListBean.ContentBean.CheckLogBean item) {
        // BaseViewHolder.setText returns the holder, so the four fields are set in one chain.
        helper.setText(R.id.tv_week_check_user, StringUtil.unknownContent(item.getCheckerName()))
        .setText(R.id.tv_week_check_time, StringUtil.unknownContent(item.getCheckTime()))
        .setText(R.id.tv_week_check_score, StringUtil.noContent(item.getScoreStr()))
        .setText(R.id.tv_week_check_content, StringUtil.noContent(item.getCheckRemark()));
    }

    /**
     * Using the position as the type gives every row its own holder pool.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
