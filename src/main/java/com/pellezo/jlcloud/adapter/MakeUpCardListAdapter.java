/*
 * Lists make-up card slots, showing each slot's punch time range with a make-up button on every
 * row.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.BukaListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class MakeUpCardListAdapter extends BaseQuickAdapter<BukaListBean.ContentBean, BaseViewHolder> {

    public MakeUpCardListAdapter(List<BukaListBean.ContentBean> datas) {
        // 注意：第一个参数为layoutId，帮写成了指向recyclerview的id容易造成崩溃
        super(R.layout.adapter_make_up_card_list_item, datas);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, final BukaListBean.ContentBean item) {
        helper.setText(R.id.tv_time_range, StringUtil.unknownContent(item.getDakaTimeRange()));
        // Registering tv_make_up_card sends taps on that button to the host's
        // OnItemChildClickListener along with the row position.
        helper.addOnClickListener(R.id.tv_make_up_card);
    }
}
