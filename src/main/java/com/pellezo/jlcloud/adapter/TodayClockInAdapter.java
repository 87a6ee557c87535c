/*
 * Lists sign-in records one per row, showing the sign time and the address, each passed through
 * StringUtil.unknownContent. The two setText calls are chained because each call returns the
 * holder. Every position gets a distinct view type, so rows do not share holders.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.SignRecordBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class TodayClockInAdapter extends BaseQuickAdapter<SignRecordBean.ContentBean, BaseViewHolder> {
    public TodayClockInAdapter(List<SignRecordBean.ContentBean> content) {
        super(R.layout.adapter_today_clockin_item, content);
    }


    @Override
    protected void convert(BaseViewHolder helper, SignRecordBean.ContentBean item) {
        helper.setText(R.id.tv_time, StringUtil.unknownContent(item.getSignTime()))
                .setText(R.id.tv_address, StringUtil.unknownContent(item.getAddress()));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
