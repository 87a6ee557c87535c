/*
 * Lists week entries for selection. An entry whose week start date holds the text 周(全部) stands for
 * all weeks and is drawn as a single label. Other entries show the week count as a title, plus the
 * start and end dates joined by a tilde on a second line. Colors follow the item's select flag.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.WeekDataListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class SelectWeekAdapterTwo extends BaseQuickAdapter<WeekDataListBean.ContentBean, BaseViewHolder> {

    private Context mContext;

    public SelectWeekAdapterTwo(List<WeekDataListBean.ContentBean> data, Context mContext) {
        super(R.layout.adapter_select_week_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekDataListBean.ContentBean item) {
        // The all-weeks entry is recognised only by this exact text in weekStartDate. Its day line
        // is hidden, and the other branch shows the line again so a reused holder does not stay
        // hidden.
        if (!TextUtils.isEmpty(item.getWeekStartDate()) && TextUtils.equals("周(全部)",item.getWeekStartDate())){
            helper.setText(R.id.tv_year_week,"周(全部)");
            helper.setVisible(R.id.tv_day,false);
        }else {
            helper.setVisible(R.id.tv_day,true);
            // With a weekCount of 3 the title is 第3周：, and each date is passed through
            // StringUtil.unknownContent before the two are joined.
            helper.setText(R.id.tv_year_week,"第"+item.getWeekCount()+"周：");
            helper.setText(R.id.tv_day,StringUtil.unknownContent(item.getWeekStartDate())+"~"+StringUtil.unknownContent(item.getWeekEndDate()));
        }

        if (item.isSelect()){
            helper.setTextColor(R.id.tv_year_week,mContext.getResources().getColor(R.color.button_bg_color));
            helper.setTextColor(R.id.tv_day,mContext.getResources().getColor(R.color.button_bg_color));
        } else {
            helper.setTextColor(R.id.tv_year_week,mContext.getResources().getColor(R.color.text_color_black_222222));
            helper.setTextColor(R.id.tv_day,mContext.getResources().getColor(R.color.text_color_grey));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
