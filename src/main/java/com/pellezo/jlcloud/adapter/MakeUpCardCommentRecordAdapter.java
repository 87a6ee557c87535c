/*
 * Lists reviewed make-up card comment records using the comment row layout plus a state label.
 * Each row shows the user, the creation time to the minute, the remark, the check time as the
 * submission time, and a state text whose colour follows the replace state. Reserved library view
 * types pass through, and data rows are offset above EMPTY_VIEW.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.MakeUpCardCommentRecordBean;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.List;

public class MakeUpCardCommentRecordAdapter extends BaseQuickAdapter<MakeUpCardCommentRecordBean.ContentBean, BaseViewHolder> {

    /**
     * Hides the inherited mContext, so colour lookups in convert use the context handed to the
     * constructor.
     */
    private Context mContext;

    public MakeUpCardCommentRecordAdapter(List<MakeUpCardCommentRecordBean.ContentBean> datas, Context context) {
        // 注意：第一个参数为layoutId，帮写成了指向recyclerview的id容易造成崩溃
        super(R.layout.adapter_make_up_card_comment_item, datas);
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        // For example, position 3 yields EMPTY_VIEW + 4, so no data row shares a type with another
        // row or with the empty view.
        return EMPTY_VIEW + 1 + position;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MakeUpCardCommentRecordBean.ContentBean item) {
        helper.setText(R.id.tv_name, StringUtil.unknownContent(item.getUserName()));
        try {
            helper.setText(R.id.tv_time, SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getCreateTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_content, StringUtil.noContent(item.getReplaceRemark()));
        // The submission line here uses getReplaceCheckUserTime rather than the update time, and
        // shows it without reformatting.
        helper.setText(R.id.tv_commit_time, "提交时间：" + StringUtil.noContent(item.getReplaceCheckUserTime()));
        TextView tvState = helper.getView(R.id.tv_state);
        tvState.setText(StringUtil.unknownContent(item.getReplaceStateStr()));
        // Only states 1 and 2 recolour the label, green and red respectively; other values keep
        // the current text colour.
        if (item.getReplaceState() == 1) {
            tvState.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
        } else if (item.getReplaceState() == 2) {
            tvState.setTextColor(mContext.getResources().getColor(R.color.red));
        }
    }
}
