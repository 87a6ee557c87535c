/*
 * Shows the comments on a daily report as a vertical timeline. Each row has the commenter, the
 * time reformatted from "yyyy-MM-dd HH:mm:ss" to "MM/dd HH:mm", the comment text, connector lines
 * above and below, and a circle marker. The data list is kept to find the last row.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.DailyPaperCommentBean;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.List;

public class DailyPaperCommentAdapter extends BaseQuickAdapter<DailyPaperCommentBean.ContentBean, BaseViewHolder> {

    private Context mContext;

    /**
     * The same list passed to super. Its size decides which row counts as last.
     */
    private List<DailyPaperCommentBean.ContentBean> list;

    public DailyPaperCommentAdapter(List<DailyPaperCommentBean.ContentBean> data, Context context) {
        super(R.layout.adapter_daily_paper_comment_item, data);
        list = data;
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyPaperCommentBean.ContentBean item) {
        helper.setText(R.id.tv_comment_user, StringUtil.unknownContent(item.getCreateUserName()));
        String time = null;
        // If the stored time fails to parse, the exception is only printed. The time view then
        // keeps whatever text it had.
        try {
            time = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM/dd HH:mm",
                    SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getCreateTime()));
            helper.setText(R.id.tv_comment_time, time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_comment_content, StringUtil.unknownContent(item.getCommentContent()));
        // Both connectors are reset to visible first, so the checks below only ever hide one.
        helper.setVisible(R.id.view_top, true);
        helper.setVisible(R.id.view_bottom, true);
        // The first row hides its top line and gets the filled circle. The last row hides its
        // bottom line.
        if (helper.getLayoutPosition() == 0) {
            helper.setVisible(R.id.view_top, false);
            helper.setBackgroundRes(R.id.iv_circle, R.drawable.color_29a439_bg_fill_circle);
        } else if (helper.getLayoutPosition() == list.size() - 1) {
            helper.setVisible(R.id.view_bottom, false);
        }
        // This check is needed for a one-item list. Position 0 takes the first branch, so the
        // last-row branch never runs and the bottom line would otherwise stay visible.
        if (list.size() == 1) {
            helper.setVisible(R.id.view_top, false);
            helper.setVisible(R.id.view_bottom, false);
            helper.setBackgroundRes(R.id.iv_circle, R.drawable.color_29a439_bg_fill_circle);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
