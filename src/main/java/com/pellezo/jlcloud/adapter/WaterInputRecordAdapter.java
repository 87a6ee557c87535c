/*
 * Binds water check records into list rows through BaseQuickAdapter. Each row shows the equipment
 * number, the check time and the creator name, each passed through StringUtil.unknownContent, and
 * each data row gets a view type of its own.
 */
package com.pellezo.jlcloud.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.WaterCheckRecordBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class WaterInputRecordAdapter extends BaseQuickAdapter<WaterCheckRecordBean.ContentBean.ChildBean, BaseViewHolder> {

    public WaterInputRecordAdapter(@Nullable List<WaterCheckRecordBean.ContentBean.ChildBean> data) {
        super(R.layout.adapter_water_input_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaterCheckRecordBean.ContentBean.ChildBean item) {
        helper.setText(R.id.tv_station_name, StringUtil.unknownContent(item.getEquipmentNo()));
        helper.setText(R.id.tv_input_time, StringUtil.unknownContent(item.getCheckTime()));
        helper.setText(R.id.tv_input_username, "录入人：" + StringUtil.unknownContent(item.getCreateUserName()));
    }

    //每个位置使用独立的视图类型
    @Override
    public int getItemViewType(int position) {
        // Header, loading, footer and empty rows keep the library's types. A data row at position
        // p gets EMPTY_VIEW + 1 + p, so position 0 becomes EMPTY_VIEW + 1 and no two data rows
        // share a holder pool.
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        return EMPTY_VIEW + 1 + position;
    }

}
