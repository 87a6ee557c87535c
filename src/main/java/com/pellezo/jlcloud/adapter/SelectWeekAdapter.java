/*
 * Lists week entries on two lines: a title built from the year and the week number, then the span
 * from the week's start day to its end day. Both lines are colored by the item's select flag.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.WeeklyDateBean;

import java.util.List;

public class SelectWeekAdapter extends BaseQuickAdapter<WeeklyDateBean, BaseViewHolder> {

    private Context mContext;

    public SelectWeekAdapter(List<WeeklyDateBean> data, Context mContext) {
        super(R.layout.adapter_select_week_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeeklyDateBean item) {
        // For week number 5 the title is the year followed by 年 第5周：, and the next line joins the
        // start and end days with a hyphen.
        helper.setText(R.id.tv_year_week,item.getYear()+"年 第"+item.getWeekNum()+"周：");
        helper.setText(R.id.tv_day,item.getWeekStartDay()+"-"+item.getWeekEndDay());

        // Selected rows color both lines with button_bg_color; otherwise the title is dark
        // (text_color_black_222222) and the day range is grey (text_color_grey).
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
        // One view type per position, so holders are never swapped between weeks.
        return position;
    }
}
