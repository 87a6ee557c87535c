/*
 * Lists a user's appeals, with the creator, time, state, type and remark on each row. Each row
 * also holds a nested vertical list of review comments, drawn by AppealCheckContentAdapter. The
 * Context given to the constructor is used for text colors and for the nested layout manager and
 * adapter. Every bind builds a new nested layout manager and adapter for that row.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.MyAppealListBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class AppealRecordAdapter extends BaseQuickAdapter<MyAppealListBean.ContentBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Rows share the base adapter's view types, so holders are recycled and each bind sets up the
     * nested list again.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public AppealRecordAdapter(List<MyAppealListBean.ContentBean> data, Context context) {
        super(R.layout.adapter_appeal_record_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAppealListBean.ContentBean item) {
        helper.setText(R.id.tv_appeal_user, StringUtil.unknownContent(item.getCreateUserName()));
        helper.setText(R.id.tv_appeal_time, StringUtil.unknownContent(item.getCreateTime()));
        TextView tvCommentState = (TextView) helper.getView(R.id.tv_comment_state);
        // The label text comes from the server-supplied state string, while the color is chosen
        // below from the numeric state.
        tvCommentState.setText(StringUtil.unknownContent(item.getCheckStateStr()));
        // States 0 and 1 share the button color, 2 is green and 3 is red; any other value keeps
        // the previous color.
        if (item.getCheckState() == 0 || item.getCheckState() == 1) tvCommentState.setTextColor(mContext.getResources().getColor(R.color.button_bg_color));
        else if (item.getCheckState() == 2) tvCommentState.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
        else if (item.getCheckState() == 3) tvCommentState.setTextColor(mContext.getResources().getColor(R.color.red));
        helper.setText(R.id.tv_appeal_type, StringUtil.unknownContent(item.getAppealTypeStr()));
        helper.setText(R.id.tv_appeal_content, StringUtil.unknownContent(item.getAppealRemark()));
        RecyclerView rvAppealCheck = (RecyclerView) helper.getView(R.id.rv_appeal_check);
        // With no review records, the nested list is hidden. Otherwise it is shown again, because
        // a recycled holder may have hidden it.
        if (ListUtil.isEmpty(item.getSalerAppealRecords())) rvAppealCheck.setVisibility(View.GONE);
        else {
            rvAppealCheck.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are made on every bind, so each row shows only its
            // own item's records.
            LinearLayoutManager checkContentManager = new LinearLayoutManager(mContext);
            checkContentManager.setOrientation(RecyclerView.VERTICAL);
            rvAppealCheck.setLayoutManager(checkContentManager);
            AppealCheckContentAdapter checkContentAdapter = new AppealCheckContentAdapter(item.getSalerAppealRecords(), mContext);
            rvAppealCheck.setAdapter(checkContentAdapter);
        }
    }
}
