/*
 * Binds each alarm record to a row showing the equipment number, alarm time, handler name and
 * phone, reason and alarm type. Each data row gets its own view type offset past the adapter's
 * special types.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.AlarmRecordListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

/**
 * 设备报警 - 报警管理
 */
public class EquipmentAlarmManageAdapter extends BaseQuickAdapter<AlarmRecordListBean.ContentBean, BaseViewHolder> {

    public EquipmentAlarmManageAdapter(List<AlarmRecordListBean.ContentBean> data) {
        super(R.layout.adapter_equipment_alarm_manage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmRecordListBean.ContentBean item) {
        helper.setText(R.id.tv_equipment_num, StringUtil.unknownContent(item.getEquipmentNo()));
        helper.setText(R.id.tv_alarm_time, StringUtil.unknownContent(item.getAlarmTime()));
        helper.setText(R.id.tv_handle_username, StringUtil.unknownContent(item.getHandlerName()))
                .setText(R.id.tv_handle_tel, StringUtil.unknownContent(item.getHandlerTel()));
        // The reason goes through StringUtil.noContent and not unknownContent like the other
        // fields, so a missing reason may be shown with a different fallback.
        helper.setText(R.id.tv_alarm_reason, StringUtil.noContent(item.getAlarmReason()));
        helper.setText(R.id.tv_alarm_type, StringUtil.unknownContent(item.getAlarmType()));
    }

    /**
     * Special types from the base adapter pass through unchanged. Data rows map to EMPTY_VIEW + 1
     * + position, so each one has a distinct type.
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
