/*
 * Shows sewage station records with the equipment number, use time and electronic equipment name,
 * the longitude and latitude in parentheses, and the address. Header, loading, footer and empty
 * rows keep the superclass's view types, while each data row gets its own type above EMPTY_VIEW. A
 * nested decoration adds a fixed gap above every row.
 */
package com.pellezo.jlcloud.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.SewageStationRecordListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class SewageStationRecordAdapter extends BaseQuickAdapter<SewageStationRecordListBean.ContentBean, BaseViewHolder> {

    public SewageStationRecordAdapter(List<SewageStationRecordListBean.ContentBean> data) {
        /**
         * 这里传入item的布局文件，和对应的数据列表
         */
        super(R.layout.adapter_sewage_station_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SewageStationRecordListBean.ContentBean item) {

        helper.setText(R.id.tv_equipment_number, StringUtil.unknownContent(item.getEquipmentNo()));
        helper.setText(R.id.tv_record_time, StringUtil.unknownContent(item.getInUseTime()));
        helper.setText(R.id.tv_elec_equipment_name, StringUtil.unknownContent(item.getElectronicEquipmentName()));
        // Coordinates are concatenated directly rather than passed through StringUtil, so a
        // longitude of 120.5 shows as (120.5).
        helper.setText(R.id.tv_lng, "("+item.getLng()+")");
        helper.setText(R.id.tv_lat, "("+item.getLat()+")");
        helper.setText(R.id.tv_sewage_station_address, StringUtil.unknownContent(item.getAddress()));
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // Special rows keep the type the superclass assigned, so its own view creation still
        // handles them.
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        // Data rows are shifted past EMPTY_VIEW: position 0 maps to EMPTY_VIEW + 1 and position 3
        // maps to EMPTY_VIEW + 4.
        return EMPTY_VIEW + 1 + position;
    }

    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private List<SewageStationRecordListBean.ContentBean> mList;

        public SpacesItemDecoration(int space, List<SewageStationRecordListBean.ContentBean> mList) {
            this.space = space;
            this.mList = mList;
        }

        /**
         * Only the top inset is set, and it applies to every child including the first, so the
         * list also begins with a gap of space pixels.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //item和item之间的距离
            outRect.top = space;
        }
    }
}
