/*
 * Lists meeting participants by name and colours each name from the bean's colour code. Every row
 * is given a view type equal to its position.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.PartMeetingPersonBean;

import java.util.List;

public class PartMeetingPersonAdapter extends BaseQuickAdapter<PartMeetingPersonBean, BaseViewHolder> {
    private Context mContext;

    public PartMeetingPersonAdapter(List<PartMeetingPersonBean> dataList, Context context) {
        super(R.layout.adapter_part_meeting_person_item, dataList);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PartMeetingPersonBean bean) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(bean.getName());
        // Code 1 gives dark text on a light-blue background, 3 gives white on red, and 4 gives
        // white on the button colour. Any other code, such as 2, sets nothing, so the text keeps
        // the colours it already had from the layout or an earlier bind.
        if (bean.getColor() == 1) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.text_color_black_222222));
            tvName.setBackgroundColor(mContext.getResources().getColor(R.color.text_bg_color_cfe6ff));
        } else if (bean.getColor() == 3) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            tvName.setBackgroundColor(mContext.getResources().getColor(R.color.red));
        } else if (bean.getColor() == 4) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.white));
            tvName.setBackgroundColor(mContext.getResources().getColor(R.color.button_bg_color));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row a type of its own. Holders are then kept per row
        // rather than shared.
        return position;
    }
}
