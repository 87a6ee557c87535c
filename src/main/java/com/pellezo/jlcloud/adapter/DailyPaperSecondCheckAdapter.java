/*
 * Binds each second review of an appealed daily report to one row, showing reviewer, check time,
 * trip state, rating and comment text, each passed through a StringUtil helper.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.DailyPaperBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

/**
 * 日报:二次批阅Adapter
 */

public class DailyPaperSecondCheckAdapter extends BaseQuickAdapter<DailyPaperBean.RePiShiBean, BaseViewHolder> {

    /**
     * Built by DailyPaperFragmentAdapter from an item's second-review list; rows inflate
     * daily_paper_check_child_item.
     */
    public DailyPaperSecondCheckAdapter(List<DailyPaperBean.RePiShiBean> data) {
        super(R.layout.daily_paper_check_child_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyPaperBean.RePiShiBean item) {
        //批示人、批示时间、商务状态、评语级别、评语
        helper.setText(R.id.tv_comment_user, StringUtil.unknownContent(item.getCheckerName()))
                .setText(R.id.tv_comment_time, StringUtil.unknownContent(item.getCheckTime()))
                .setText(R.id.tv_business_state, StringUtil.noContent(item.getTripStateStr()))
                .setText(R.id.tv_daily_paper_level, StringUtil.noContent(item.getWorkRatingStr()))
                .setText(R.id.tv_comment_content, StringUtil.noContent(item.getCommentContent()));
    }


    /**
     * Each position is its own view type, so a holder is reused only at its original position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
