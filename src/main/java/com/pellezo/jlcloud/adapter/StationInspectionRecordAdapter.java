/*
 * Shows station inspection records with the equipment number in tv_station_name, plus the work
 * state, inspection time and address, each passed through StringUtil.unknownContent. Header,
 * loading, footer and empty rows keep the superclass's view types, while data rows get
 * per-position types above EMPTY_VIEW. A nested decoration adds a fixed gap above every row.
 */
package com.pellezo.jlcloud.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.StationInspectionRecordListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class StationInspectionRecordAdapter extends BaseQuickAdapter<StationInspectionRecordListBean.RecordBean , BaseViewHolder> {

    public StationInspectionRecordAdapter(List<StationInspectionRecordListBean.RecordBean> data) {
        /**
         * 这里传入item的布局文件，和对应的数据列表
         */
        super(R.layout.adapter_station_inspection_record_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StationInspectionRecordListBean.RecordBean item) {

        // The station name view is filled from the equipment number, not from a station name
        // field.
        helper.setText(R.id.tv_station_name, StringUtil.unknownContent(item.getEquipmentNo()));
        helper.setText(R.id.tv_station_state_name, StringUtil.unknownContent(item.getWorkState()));
        helper.setText(R.id.tv_record_time, StringUtil.unknownContent(item.getInspectionTime()));
        helper.setText(R.id.tv_station_address, StringUtil.unknownContent(item.getAddress()));
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        // Offsetting past EMPTY_VIEW keeps data row types apart from the special ones; position 2
        // becomes EMPTY_VIEW + 3.
        return EMPTY_VIEW + 1 + position;
    }

    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private List<StationInspectionRecordListBean.RecordBean> mList;

        public SpacesItemDecoration(int space, List<StationInspectionRecordListBean.RecordBean> mList) {
            this.space = space;
            this.mList = mList;
        }

        /**
         * Sets only the top inset, for every child including the first, so the first row is also
         * pushed down by space pixels.
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //item和item之间的距离
            outRect.top = space;
        }
    }
}
