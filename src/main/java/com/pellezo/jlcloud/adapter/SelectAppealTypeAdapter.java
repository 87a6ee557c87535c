/*
 * Shows a list of appeal types as single-line rows. Each item's name is passed through
 * StringUtil.unknownContent and written into tv_company_name of the shared
 * bottom_select_company_item_view layout.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.AppealTypeListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class SelectAppealTypeAdapter extends BaseQuickAdapter<AppealTypeListBean.ContentBean, BaseViewHolder> {


    public SelectAppealTypeAdapter(List<AppealTypeListBean.ContentBean> data) {
        /**
         * 这里传入item的布局文件，和对应的数据列表
         */
        super(R.layout.bottom_select_company_item_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppealTypeListBean.ContentBean item) {
        helper.setText(R.id.tv_company_name, StringUtil.unknownContent(item.getName()));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder built for one row
        // is reused only for that same row.
        return position;
    }
}
