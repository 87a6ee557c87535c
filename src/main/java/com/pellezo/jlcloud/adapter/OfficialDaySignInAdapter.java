/*
 * Binds each sign-in record to one row, showing its time and address, with unknownContent applied
 * to missing values.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.SignRecordBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class OfficialDaySignInAdapter extends BaseQuickAdapter<SignRecordBean.ContentBean, BaseViewHolder> {

    public OfficialDaySignInAdapter(List<SignRecordBean.ContentBean> data) {
        super(R.layout.adapter_official_day_sign_in, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SignRecordBean.ContentBean item) {
        helper.setText(R.id.tv_time, StringUtil.unknownContent(item.getSignTime())).
                setText(R.id.tv_address, StringUtil.unknownContent(item.getAddress()));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so view holders are not reused between rows.
        return position;
    }
}
