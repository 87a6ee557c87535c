/*
 * Shows sign-in records in sign_record_layout. Each record's sign time and address are passed
 * through StringUtil.unknownContent and set through chained helper calls.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.SignRecordBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class SignRecordAdapter extends BaseQuickAdapter<SignRecordBean.ContentBean, BaseViewHolder> {


    public SignRecordAdapter(List<SignRecordBean.ContentBean> data) {
        super(R.layout.sign_record_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignRecordBean.ContentBean item) {
        helper.setText(R.id.sign_time_tv, StringUtil.unknownContent(item.getSignTime()))
                .setText(R.id.sign_address_tv,StringUtil.unknownContent(item.getAddress()));
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type keeps holders from being shared between rows.
        return position;
    }
}
