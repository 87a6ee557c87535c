/*
 * Lists time slot values in the company-picker row layout, reusing its tv_company_name view. Each
 * value gets an "h" suffix, so a time of 8 reads "8h". Every position has its own view type.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.SetTimeListBean;

import java.util.List;

public class TimeSlotListAdapter extends BaseQuickAdapter<SetTimeListBean.ContentBean, BaseViewHolder> {
    public TimeSlotListAdapter(List<SetTimeListBean.ContentBean> content) {
        super(R.layout.bottom_select_company_item_view, content);
    }


    @Override
    protected void convert(BaseViewHolder helper, SetTimeListBean.ContentBean item) {
        helper.setText(R.id.tv_company_name, item.getTime() + "h");

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
