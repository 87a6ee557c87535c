/*
 * Fills the repair-record list, one row per RecodeListBean. Each row shows the repair company, the
 * manager, the repair time, the repair items and the cost. The whole row container is registered
 * as a child click target for the adapter's child-click listener.
 */
package com.pellezo.jlcloud.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.entitys.ReairItemBean;

import java.util.List;

public class RepairRecordListAdapter extends BaseQuickAdapter<ReairItemBean.ContentBean.RecodeListBean,BaseViewHolder> {

    public RepairRecordListAdapter(List<ReairItemBean.ContentBean.RecodeListBean> data) {
        super(R.layout.fix_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReairItemBean.ContentBean.RecodeListBean item) {
        // An empty or null manager name shows "负责人：暂无负责人" and an empty detail item shows
        // "维修项目：暂无". The cost string is parsed with Double.valueOf, so it must be numeric; "12.5"
        // is formatted to two decimals as "12.50元".
        helper.setText(R.id.repair_factory_tv,item.getCarRepairCompanyName())
                .setText(R.id.repair_people_tv, TextUtils.isEmpty(item.getManagerName())?"负责人：暂无负责人":"负责人："+item.getManagerName())
                .setText(R.id.repair_time_tv,item.getRepairTime())
                .setText(R.id.repair_factory_tv,item.getCarRepairCompanyName())
                .setText(R.id.car_repair_program_tv,TextUtils.isEmpty(item.getDetailItem())?"维修项目：暂无":"维修项目："+item.getDetailItem())
                .setText(R.id.repair_money_tv, String.format("%.2f",Double.valueOf(item.getCostMoney())) + "元")
                .addOnClickListener(R.id.repain_ll);
    }
}
