/*
 * Binds each vehicle maintenance record to a row showing repair company, responsible person,
 * repair time, maintenance items and cost. It also registers a click on the repain_ll area.
 */
package com.pellezo.jlcloud.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.entitys.MaintainEntity;

import java.util.List;

/**
 * @ClassName: MaintainRecordAdapter
 * @Description: 车辆保养信息的适配器
 */
public class MaintainRecordAdapter extends BaseQuickAdapter<MaintainEntity.ContentBean.RecodeListBean, BaseViewHolder> {

    public MaintainRecordAdapter(List<MaintainEntity.ContentBean.RecodeListBean> data) {
        super(R.layout.maintain_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintainEntity.ContentBean.RecodeListBean item) {
        // An empty manager name or detail item falls back to fixed text with the same label. The
        // cost string is parsed to a double and printed with two decimals followed by 元, so "12.5"
        // becomes "12.50元". addOnClickListener routes taps on repain_ll to the adapter's
        // OnItemChildClickListener.
        helper.setText(R.id.maintain_factory_tv, item.getCarRepairCompanyName())
                .setText(R.id.maintain_people_tv, TextUtils.isEmpty(item.getManagerName()) ? "负责人：暂无负责人" : "负责人：" + item.getManagerName())
                .setText(R.id.maintain_time_tv, item.getRepairTime())
                .setText(R.id.maintain_factory_tv, item.getCarRepairCompanyName())
                .setText(R.id.car_maintain_program_tv, TextUtils.isEmpty(item.getDetailItem()) ? "保养项目：暂无" : "保养项目：" + item.getDetailItem())
                .setText(R.id.maintain_money_tv, String.format("%.2f", Double.valueOf(item.getCostMoney())) + "元")
                .addOnClickListener(R.id.repain_ll);
    }
}
