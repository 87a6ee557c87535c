/*
 * Lists year-month entries, showing each item's yearMonth through StringUtil.unknownContent and
 * coloring the text by the item's select flag.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.MonthDataListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class SelectMonthAdapter extends BaseQuickAdapter<MonthDataListBean.ContentBean, BaseViewHolder> {

    private Context mContext;

    public SelectMonthAdapter(List<MonthDataListBean.ContentBean> data, Context context) {
        /**
         * 这里传入item的布局文件，和对应的数据列表
         */
        super(R.layout.bottom_select_department_item_view, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthDataListBean.ContentBean item) {
        helper.setText(R.id.tv_company_name, StringUtil.unknownContent(item.getYearMonth()));

        // Both branches set the color, so a rebound holder never keeps a stale color; selected
        // rows use button_bg_color and the others use text_color_black_222222.
        if (item.isSelect()){
            helper.setTextColor(R.id.tv_company_name, mContext.getResources().getColor(R.color.button_bg_color));
        } else {
            helper.setTextColor(R.id.tv_company_name, mContext.getResources().getColor(R.color.text_color_black_222222));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so each row keeps a holder of its own.
        return position;
    }
}
