/*
 * Binds equipment water statistics rows. Each row shows the name and creation time, a label pair
 * chosen by equipment type, and four counts, each prefixed with its label: today, this week,
 * meeting the standard, and not meeting it.
 */
package com.pellezo.jlcloud.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.WaterStatisticsListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class WaterStatisticsAdapter extends BaseQuickAdapter<WaterStatisticsListBean.ContentBean, BaseViewHolder> {

    public WaterStatisticsAdapter(@Nullable List<WaterStatisticsListBean.ContentBean> data) {
        super(R.layout.adapter_water_statistics_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaterStatisticsListBean.ContentBean item) {
        helper.setText(R.id.tv_equipment_name, StringUtil.emptyContent(item.getName()));
        helper.setText(R.id.tv_equipment_time, StringUtil.emptyContent(item.getCreateTime()));
        // Type "10" puts the 净化槽 label on both label views. Any other type, including null, which
        // TextUtils.equals treats as unequal, gets the other label on both.
        if (TextUtils.equals("10",item.getEquipmentType())) {
            helper.setText(R.id.tv_jhc_name, "净化槽：");
            helper.setText(R.id.tv_ws_name, "净化槽：");
        } else {
            helper.setText(R.id.tv_jhc_name, "污水处理装置：");
            helper.setText(R.id.tv_ws_name, "污水处理装置：");
        }
        // Each count is appended straight after its label, so a day count of 4 shows as 今日4.
        helper.setText(R.id.tv_today_count, "今日" + StringUtil.emptyContent(item.getDayCount()));
        helper.setText(R.id.tv_week_count, "本周" + StringUtil.emptyContent(item.getWeekCount()));
        helper.setText(R.id.tv_standard_count, "达标" + StringUtil.emptyContent(item.getStandardCount()));
        helper.setText(R.id.tv_not_standard_count, "不达标" + StringUtil.emptyContent(item.getNoStandardCount()));
    }

    //每个位置使用独立的视图类型
    @Override
    public int getItemViewType(int position) {
        // Data rows get EMPTY_VIEW + 1 + position, so each has a distinct type while the library's
        // special rows keep theirs.
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        return EMPTY_VIEW + 1 + position;
    }

}
