/*
 * Binds each alarm-handling record to a row showing the equipment number, the handling time and
 * the maintainer's name. Each data row gets its own view type offset past the adapter's special
 * types.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.AlarmHandleRecordBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

/**
 * 设备报警 - 处置记录
 */
public class EquipmentAlarmHandleRecordAdapter extends BaseQuickAdapter<AlarmHandleRecordBean.ContentBean.ChildBean, BaseViewHolder> {

    public EquipmentAlarmHandleRecordAdapter(List<AlarmHandleRecordBean.ContentBean.ChildBean> data) {
        super(R.layout.adapter_equipment_alarm_handle_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmHandleRecordBean.ContentBean.ChildBean item) {
        // The equipment number goes into the view with the station id.
        helper.setText(R.id.tv_station_name, StringUtil.unknownContent(item.getEquipmentNo()));
        // The handler's name is shown after the prefix "维护人：" (maintainer). A missing value is
        // replaced by StringUtil.unknownContent.
        helper.setText(R.id.tv_handle_time, StringUtil.unknownContent(item.getCreateTime()))
                .setText(R.id.tv_handle_username, "维护人：" + StringUtil.unknownContent(item.getCreateUserName()));
    }

    /**
     * Header, loading, footer and empty types are returned unchanged. A data row at position 3
     * gets EMPTY_VIEW + 4, so no two data rows share a type.
     */
    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        return EMPTY_VIEW + 1 + position;
    }

}
