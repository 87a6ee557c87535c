/*
 * Binds one option of a comment-level choice list: its value text, with a fallback for missing
 * text, and a check icon. The item's select flag picks either the selected icon with the button
 * color or the normal icon with grey text. A change in selection shows only after the flags are
 * updated and the rows are bound again.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.DailyPaperCommentLevelBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class DialogCommentLevelAdapter extends BaseQuickAdapter<DailyPaperCommentLevelBean.ReturnListBean, BaseViewHolder> {
    private Context mContext;

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public DialogCommentLevelAdapter(List<DailyPaperCommentLevelBean.ReturnListBean> data, Context context) {
        super(R.layout.adapter_dialog_comment_level_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyPaperCommentLevelBean.ReturnListBean item) {
        ImageView iv_check_image = helper.getView(R.id.iv_check_image);
        TextView tv_check_level_name = helper.getView(R.id.tv_check_level_name);
        tv_check_level_name.setText(StringUtil.unknownContent(item.getValue()));
        // Both branches set the icon and the color, so a holder bound again never keeps the look
        // of the other state.
        if (item.isSelect()) {
            iv_check_image.setImageResource(R.mipmap.frame_number_tab_select);
            tv_check_level_name.setTextColor(mContext.getResources().getColor(R.color.button_bg_color));
        } else {
            iv_check_image.setImageResource(R.mipmap.frame_number_tab_normal);
            tv_check_level_name.setTextColor(mContext.getResources().getColor(R.color.text_color_grey));
        }
    }

}
