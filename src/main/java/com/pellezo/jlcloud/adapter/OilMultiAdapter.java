/*
 * Shows fuel records as one list that mixes monthly summary rows (type 1) with single refuelling
 * rows (type 2). Each item's getItemType picks the layout registered in the constructor. convert
 * then reads the month or detail entity for that type.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.entitys.OilListEntity;

import java.util.List;

public class OilMultiAdapter extends BaseMultiItemQuickAdapter<OilListEntity, BaseViewHolder> {

    public OilMultiAdapter(List<OilListEntity> data) {
        super(data);
        // These type numbers must match what each item's getItemType returns. An item of another
        // type has no layout registered here.
        addItemType(1, R.layout.month_item);
        addItemType(2, R.layout.oil_detail_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OilListEntity item) {
        switch (item.getItemType()) {
            case 1:
                OilListEntity.MonthEntity monthEntity = item.getMonthEntity();
                helper.setText(R.id.oil_month_tv, monthEntity.getMonth())
                        .setText(R.id.oil_num_tv, "加油量：" + String.valueOf(monthEntity.getTotalAmount()) + "L")
                        .setText(R.id.oil_money_tv, "加油金额：¥" + String.valueOf(monthEntity.getTotalCostMoney()))
                        .setText(R.id.average_oil_tv, "平均油耗：" + monthEntity.getAmountPerKm())
                        .addOnClickListener(R.id.select_time_ll);
                break;
            case 2:
                // Numbers are turned into text with String.valueOf and given fixed prefixes and
                // units, such as per-litre unit price, litres and kilometres.
                OilListEntity.ItemEntity entity = item.getItemEntity();
                helper.setText(R.id.oil_type_tv, entity.getOilTypeName())
                        .setText(R.id.oil_unit_price_tv, "单价：¥" + String.valueOf(entity.getUnitPrice()) + "/L")
                        .setText(R.id.oil_num_tv, "数量：" + String.valueOf(entity.getAmount()) + "L")
                        .setText(R.id.oil_date_tv, String.valueOf(entity.getPayTime()))
                        .setText(R.id.car_mil_tv, String.valueOf(entity.getMileage()) + "KM")
                        .setText(R.id.oil_price_tv, "¥" + String.valueOf(entity.getCostMoney()));
                break;
        }
    }
}
