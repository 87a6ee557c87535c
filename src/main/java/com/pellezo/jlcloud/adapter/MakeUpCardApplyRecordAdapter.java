/*
 * Shows a history of make-up card applications. Each row displays the creation time trimmed to
 * minutes, the remark, and a state label coloured by the numeric replace state. The context passed
 * to the constructor supplies the colours. Each data row gets a unique view type, while the
 * library's reserved header, loading, footer and empty types pass through untouched.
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

public class MakeUpCardApplyRecordAdapter extends BaseQuickAdapter<MakeUpCardCommentRecordBean.ContentBean, BaseViewHolder> {

    /**
     * Declared here, this field hides the inherited mContext, so convert reads the context given
     * to the constructor.
     */
    private Context mContext;

    public MakeUpCardApplyRecordAdapter(List<MakeUpCardCommentRecordBean.ContentBean> datas, Context context) {
        // 注意：第一个参数为layoutId，帮写成了指向recyclerview的id容易造成崩溃
        super(R.layout.adapter_make_up_card_apply_record_item, datas);
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        // Data rows get EMPTY_VIEW + 1 + position, so position 0 maps to EMPTY_VIEW + 1 and each
        // row stays distinct from the empty-view constant and from every other row.
        return EMPTY_VIEW + 1 + position;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MakeUpCardCommentRecordBean.ContentBean item) {
        try {
            // The stored time in yyyy-MM-dd HH:mm:ss is parsed and reformatted without seconds, so
            // 14:05:30 shows as 14:05. If parsing fails, the stack trace is printed and tv_time is
            // not set.
            helper.setText(R.id.tv_time, SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd HH:mm", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getCreateTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_content, StringUtil.noContent(item.getReplaceRemark()));
        TextView tvState = helper.getView(R.id.tv_state);
        tvState.setText(StringUtil.unknownContent(item.getReplaceStateStr()));
        // State 1 turns the label green and state 2 red; any other state leaves the text colour as
        // it was.
        if (item.getReplaceState() == 1) {
            tvState.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
        } else if (item.getReplaceState() == 2) {
            tvState.setTextColor(mContext.getResources().getColor(R.color.red));
        }
    }
}
