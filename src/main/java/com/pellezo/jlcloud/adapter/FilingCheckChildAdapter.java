/*
 * Fills one row per approval comment on a filing record: department, state text coloured by the
 * state code, comment, commenter and date. FilingRecordAdapter creates it inside each record card.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.FilingRecordListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

/**
 * 项目归档，批复记录adapter
 */
public class FilingCheckChildAdapter extends BaseQuickAdapter<FilingRecordListBean.RelationListBean, BaseViewHolder> {

    private Context mContext;

    public FilingCheckChildAdapter(List<FilingRecordListBean.RelationListBean> data, Context context) {
        super(R.layout.adapter_filing_check_child_item,data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilingRecordListBean.RelationListBean item) {
        // A colon is appended after the department name, even when the placeholder text is shown
        // in its place.
        helper.setText(R.id.tv_check_department, StringUtil.unknownContent(item.getDepartmentAliasName())+"：");
        helper.setText(R.id.tv_check_state,StringUtil.unknownContent(item.getCheckStateStr()));
        // State 2 is shown in red and state 1 in green; other codes keep whatever colour the view
        // already had.
        if(item.getCheckState() == 2){
            helper.setTextColor(R.id.tv_check_state, mContext.getResources().getColor(R.color.red));
        } else if(item.getCheckState() == 1){
            helper.setTextColor(R.id.tv_check_state, mContext.getResources().getColor(R.color.text_bg_color_29a439));
        }
        helper.setText(R.id.tv_check_remark,StringUtil.unknownContent(item.getCommentContent()));
        helper.setText(R.id.tv_check_user,StringUtil.unknownContent(item.getCommentFromUserName()));
        helper.setText(R.id.tv_check_time,StringUtil.unknownContent(item.getCommentDate()));
    }

    /**
     * Each position gets its own view type, so holders are never reused across positions and a
     * colour set for one row cannot carry over to another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
