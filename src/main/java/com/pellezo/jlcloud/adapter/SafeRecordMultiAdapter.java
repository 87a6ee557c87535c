/*
 * Shows safety accident records in two row kinds. Type 1 is a month summary with its accident
 * count and total cost, and type 2 is a single accident with its type, handling state, time, level
 * and fee. The constructor maps each type to its layout, and convert switches on the item's type
 * to fill the matching fields.
 */
package com.pellezo.jlcloud.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.entitys.SafeRecordEntity;

import java.util.List;

public class SafeRecordMultiAdapter extends BaseMultiItemQuickAdapter<SafeRecordEntity, BaseViewHolder> {

    public SafeRecordMultiAdapter(List<SafeRecordEntity> data) {
        super(data);
        // Type values must match what SafeRecordEntity.getItemType returns; any other type reaches
        // the default branch and binds nothing.
        addItemType(1, R.layout.safe_record_month_item);
        addItemType(2, R.layout.safe_record_detail_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SafeRecordEntity item) {

        switch (item.getItemType()) {
            case 1:
                SafeRecordEntity.MonthEntity monthEntity = item.getMonthEntity();
                // The total price is formatted with two decimals, so 12.5 shows "产生费用:12.50元".
                // month_ll is registered as a child view, so taps reach the adapter's child-click
                // listener.
                helper.setText(R.id.safe_record_month_tv, monthEntity.getMonth())
                        .setText(R.id.safe_record_count_tv, "事故记录次数:" + monthEntity.getTotalCount() + "次")
                        .setText(R.id.safe_record_money_tv, "产生费用:" +
                                String.format("%.2f", Double.valueOf(monthEntity.getTotalPrice())) + "元")
                        .addOnClickListener(R.id.month_ll);
                break;
            case 2:
                SafeRecordEntity.ItemEntity itemEntity = item.getItemEntity();
                helper.setText(R.id.thing_name_tv, item.itemEntity.getAccidentTypeName())
                        .setText(R.id.thing_handle_state_tv, String.valueOf(itemEntity.getIsHandle()))
                        .setText(R.id.thing_time_tv, itemEntity.getHappenTime())
                        .setText(R.id.thing_level_tv, String.valueOf(itemEntity.getLevelName()))
                        .setText(R.id.thing_cost_money_tv, String.format("%.2f", Double.valueOf(itemEntity.getTotalFee())) + "元");
                helper.getView(R.id.detatil_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // The badge background is picked by exact match on the handling text. Any other
                // text leaves the background unchanged.
                switch (itemEntity.getIsHandle()) {
                    case "已处理":
                        helper.getView(R.id.thing_handle_state_ll)
                                .setBackgroundResource(R.mipmap.ic_have_handle_background);
                        break;
                    case "未处理":
                        helper.getView(R.id.thing_handle_state_ll)
                                .setBackgroundResource(R.mipmap.ic_ready_handle_background);
                        break;
                }
                break;
            default:

        }
    }


}
