/*
 * Binds a mixed list of violation records to two row layouts: type 1 rows show a month heading
 * with its violation count and a tappable time-selection area, and type 2 rows show one speeding
 * record's vehicle number, start and end times, duration, threshold, speeds and address. The
 * item's own getItemType value picks both the layout registered in the constructor and the branch
 * in convert, so each entity must carry the month or item payload that matches its type.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.entitys.BreakRegulationsEntity;

import java.util.List;

/*
 * class name：BreakRegulationsMultiAdapter
 * describe：违章处理记录列表适配器
 */
public class BreakRegulationsMultiAdapter extends BaseMultiItemQuickAdapter<BreakRegulationsEntity, BaseViewHolder> {

    public BreakRegulationsMultiAdapter(List<BreakRegulationsEntity> date) {
        super(date);


        // 1: 月份分组头, 2: 违章内容
        addItemType(1, R.layout.break_regulations_month_item);
        addItemType(2, R.layout.item_break_rule_content);

    }

    @Override
    protected void convert(BaseViewHolder helper, BreakRegulationsEntity item) {

        switch (item.getItemType()) {
            case 1:

                BreakRegulationsEntity.MonthEntity monthEntity = item.getMonthEntity();

                // select_time_ll is registered as a child click target, so a tap there reaches the
                // adapter's item-child click listener with this header row's position.
                helper.setText(R.id.break_regulations_month_tv, monthEntity.getMonth())
                        .setText(R.id.month_break_regulations_count_tv, "违规次数:" + monthEntity.getTotalCount() + "次")
                        .addOnClickListener(R.id.select_time_ll);
                break;
            case 2:

                BreakRegulationsEntity.ItemEntity itemEntity = item.getItemEntity();

                helper.setText(R.id.break_rule_reason_tv, itemEntity.getCarNo())
                        .setText(R.id.start_time_value, "超速开始时间: " + itemEntity.getBeginTime())
                        .setText(R.id.end_time_value, "超速结束时间: " + itemEntity.getEndTime())
                        .setText(R.id.time_value, String.format("超速持续时长: %s秒", itemEntity.getOverTime()));

                // %d formatting needs the speed getters to return integral values, while the
                // duration above uses %s so any value type prints.
                helper.setText(R.id.over_spped_value, String.format("超速阈值: %dkm/h", item.getItemEntity().getOverSpeedAlarm()));

                helper.setText(R.id.max_speed_value, String.format("最大速度: %dkm/h", item.getItemEntity().getMaxSpeed()));

                helper.setText(R.id.min_speed_value, String.format("最小速度: %dkm/h", item.getItemEntity().getMinSpeed()));

                helper.setText(R.id.ave_speed_value, String.format("平均速度: %dkm/h", item.getItemEntity().getAverageSpeed()));
                helper.setText(R.id.break_rule_loc_tv, String.format("%s", item.getItemEntity().getAddress()));


                break;


        }
    }
}
