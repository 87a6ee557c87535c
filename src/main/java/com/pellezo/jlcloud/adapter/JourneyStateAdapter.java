/*
 * Shows journey state choices as chips in a quick adapter, styling each chip from its item's
 * select flag. A selected item gets white text on one background, and an unselected item gets dark
 * text on another. Both branches set the color and the background, so a recycled chip never keeps
 * the previous item's style.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.JourneyStateBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class JourneyStateAdapter extends BaseQuickAdapter<JourneyStateBean.ContentBean, BaseViewHolder> {
    private Context mContext;
    /**
     * The context is kept only to resolve color resources while binding.
     */
    public JourneyStateAdapter(List<JourneyStateBean.ContentBean> data, Context context) {
        super(R.layout.adapter_journey_state_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JourneyStateBean.ContentBean item) {
        // The value passes through StringUtil.unknownContent before it is shown.
        helper.setText(R.id.tv_journey_name, StringUtil.unknownContent(item.getValue()));
        if (item.isSelect()){
            helper.setTextColor(R.id.tv_journey_name,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_journey_name, R.drawable.blue_bg_no_line_corner_dp2);
        }else{
            helper.setTextColor(R.id.tv_journey_name,mContext.getResources().getColor(R.color.text_color_black_222222));
            helper.setBackgroundRes(R.id.tv_journey_name, R.drawable.cfe6ff_bg_corner_dp_2);
        }
    }
}
