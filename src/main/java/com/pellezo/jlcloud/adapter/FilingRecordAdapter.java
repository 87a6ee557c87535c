/*
 * Binds filing record cards: creator, formatted cooperation date, state, project name and content,
 * plus a nested list of approval comments. The record type decides whether the card shows a
 * comment button or a state label. Taps on the comment button are reported through the base
 * adapter's child-click mechanism. The overridden view type keeps each data row on its own holder,
 * so the nested list it builds is not shared with other rows.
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
import com.pellezo.jlcloud.data.bean.FilingRecordListBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.List;

/**
 * 项目归档adapter
 */
public class FilingRecordAdapter extends BaseQuickAdapter<FilingRecordListBean.ContentBean, BaseViewHolder> {

    private Context mContext;

    public FilingRecordAdapter(List<FilingRecordListBean.ContentBean> data,Context context) {
        super(R.layout.adapter_filing_record_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilingRecordListBean.ContentBean item) {
        TextView tvFilingComment = helper.getView(R.id.tv_filing_comment);
        TextView tvCheckState = helper.getView(R.id.tv_check_state);
        RecyclerView recyclerViewComment = helper.getView(R.id.rv_comment);
        // Type 1 shows the check state and hides the comment button, and type 2 does the reverse;
        // other types leave both views as they were.
        if(item.getType() == 1){
            tvFilingComment.setVisibility(View.GONE);
            tvCheckState.setVisibility(View.VISIBLE);
        }else if(item.getType() == 2) {
            tvFilingComment.setVisibility(View.VISIBLE);
            tvCheckState.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_filing_user,StringUtil.unknownContent(item.getCreateUserName()));
        // The cooperation time is parsed and re-rendered with the same yyyy-MM-dd pattern, which
        // keeps only its date part. If parsing throws, the exception is only printed and the time
        // view keeps its previous text.
        try {
            helper.setText(R.id.tv_filing_time,SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd",
                    SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd",item.getCooperationTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // This sets the state text even when type 2 has hidden the view.
        helper.setText(R.id.tv_check_state,StringUtil.unknownContent(item.getCheckStateStr()));
        helper.setText(R.id.tv_project_name,StringUtil.unknownContent(item.getProjectName()));
        helper.setText(R.id.tv_project_content,StringUtil.unknownContent(item.getContent()));

        // A card with no relation entries hides the nested list. Otherwise a new vertical list is
        // attached, with one FilingCheckChildAdapter row per comment.
        List<FilingRecordListBean.RelationListBean> commentList = item.getRelationList();
        if(ListUtil.isEmpty(commentList)){
            recyclerViewComment.setVisibility(View.GONE);
        }else {
            recyclerViewComment.setVisibility(View.VISIBLE);
            LinearLayoutManager llm = new LinearLayoutManager(mContext);
            llm.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerViewComment.setLayoutManager(llm);
            FilingCheckChildAdapter commentAdapter = new FilingCheckChildAdapter(commentList,mContext);
            recyclerViewComment.setAdapter(commentAdapter);
        }
        // Registers the comment button so a tap on it reaches the adapter's item-child click
        // listener rather than the row click.
        helper.addOnClickListener(R.id.tv_filing_comment);
    }

    @Override
    public int getItemViewType(int position) {
        // Header, footer, empty and load-more views keep the base adapter's view types. Every
        // other position gets its own view type, so each row keeps its own holder and nested list
        // instead of reusing another row's.
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        // For example, the data row at position 3 gets type EMPTY_VIEW + 4, which is above every
        // special type.
        return EMPTY_VIEW + 1 + position;
    }
}
