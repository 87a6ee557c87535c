/*
 * Shows day-off types as single-line rows. Each type name is passed through
 * StringUtil.unknownContent and written into tv_company_name of the shared
 * bottom_select_company_item_view layout.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.DayOffTypeListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class SelectVacationTypeAdapter extends BaseQuickAdapter<DayOffTypeListBean.ContentBean, BaseViewHolder> {


    public SelectVacationTypeAdapter(List<DayOffTypeListBean.ContentBean> data) {
        /**
         * 这里传入item的布局文件，和对应的数据列表
         */
        super(R.layout.bottom_select_company_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayOffTypeListBean.ContentBean item) {
        helper.setText(R.id.tv_company_name, StringUtil.unknownContent(item.getTypeName()));
    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view types mean a holder created for one row is only reused for that row.
        return position;
    }
}
