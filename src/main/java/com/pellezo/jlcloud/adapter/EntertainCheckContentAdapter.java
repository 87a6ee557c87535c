/*
 * Binds each review record of an entertainment request to one row, showing the department name
 * followed by a full-width colon, the comment text, the reviewer, the time and a state label. The
 * label's colour depends on the numeric check state. The view type equals the row position, so
 * each row has its own type.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.EntertainRecordListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class EntertainCheckContentAdapter extends BaseQuickAdapter<EntertainRecordListBean.SalerEntertainRecordsBean, BaseViewHolder> {

    private Context mContext;

    public EntertainCheckContentAdapter(List<EntertainRecordListBean.SalerEntertainRecordsBean> data, Context mContext) {
        super(R.layout.adapter_entertain_check_content_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, EntertainRecordListBean.SalerEntertainRecordsBean item) {
        helper.setText(R.id.tv_check_department, StringUtil.unknownContent(item.getDepartmentAliasName()) + "：");
        helper.setText(R.id.tv_check_content, StringUtil.unknownContent(item.getCommentContent()));
        helper.setText(R.id.tv_check_user, StringUtil.unknownContent(item.getCreateUserName()));
        helper.setText(R.id.tv_check_time, StringUtil.unknownContent(item.getCreateTime()));

        TextView tvState = helper.getView(R.id.tv_check_state);
        tvState.setText(StringUtil.unknownContent(item.getCheckStateStr()));
        // State 2 colours the label red and state 1 uses the green text colour resource. Any other
        // state sets no colour, so the label keeps whatever colour the view already has.
        if (item.getCheckState() == 2) {
            tvState.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (item.getCheckState() == 1) {
            tvState.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position is used as the view type, so every row has a distinct type and RecyclerView
        // never reuses a holder bound for one position at another position.
        return position;
    }
}
