/*
 * Binds one equipment control record per row. The first channel's state, voltage, current, power
 * and work time fill the globe valve views, and the "2" fields fill the air pump views. Each data
 * row gets its own view type. A nested decoration class adds a fixed top gap to every item.
 */
package com.pellezo.jlcloud.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.SewageEquipmentListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

/**
 * 设备概览 - 控制记录
 */
public class EquipmentControlRecordAdapter extends BaseQuickAdapter<SewageEquipmentListBean.ContentBean, BaseViewHolder> {

    public EquipmentControlRecordAdapter(List<SewageEquipmentListBean.ContentBean> data) {
        super(R.layout.adapter_equipment_control_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SewageEquipmentListBean.ContentBean item) {
        helper.setText(R.id.tv_equipment_number, StringUtil.unknownContent(item.getEquipmentNo()));
        helper.setText(R.id.tv_record_time, StringUtil.unknownContent(item.getReciveTime()));
        helper.setText(R.id.tv_globe_valve_state, StringUtil.unknownContent(item.getChannelStateName()));
        // Numbers are concatenated with "" so the String overload of setText is called.
        helper.setText(R.id.tv_globe_valve_voltage, "" + item.getVoltage());
        helper.setText(R.id.tv_globe_valve_electric, "" + item.getElectric());
        helper.setText(R.id.tv_globe_valve_power, "" + item.getPower());
        helper.setText(R.id.tv_globe_valve_worktime, "" + item.getWorkTime());

        // The air pump's state name is set directly, without StringUtil.unknownContent. A missing
        // value therefore gets no placeholder, unlike the globe valve's state at the line above.
        helper.setText(R.id.tv_air_pump_state, item.getChannelStateName2());
        helper.setText(R.id.tv_air_pump_voltage, "" + item.getVoltage2());
        helper.setText(R.id.tv_air_pump_electric, "" + item.getElectric2());
        helper.setText(R.id.tv_air_pump_power, "" + item.getPower2());
        helper.setText(R.id.tv_air_pump_worktime, "" + item.getWorkTime2());

    }

    /**
     * Header, loading, footer and empty types are kept. Data rows get EMPTY_VIEW + 1 + position,
     * so every row has its own type.
     */
    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        return EMPTY_VIEW + 1 + position;
    }

    /**
     * Adds a spacing of `space` pixels above each item view. The list passed in is stored, but
     * getItemOffsets never reads it.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private List<SewageEquipmentListBean.ContentBean> mList;

        public SpacesItemDecoration(int space, List<SewageEquipmentListBean.ContentBean> mList) {
            this.space = space;
            this.mList = mList;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the top offset is set, and it is set for every item, the first one included, so
            // the list starts with a gap.
            outRect.top = space;
        }
    }
}
