/*
 * Lists stations on an inspection route with each station's name, inspection state and location
 * time. Data rows get position-unique view types, while the library's special views keep their
 * own.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.PostStationInspectionBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class PostStationInspectionAdapter extends BaseQuickAdapter<PostStationInspectionBean.ContentBean, BaseViewHolder> {
    private Context mContext;

    public PostStationInspectionAdapter(List<PostStationInspectionBean.ContentBean> dataList, Context context) {
        super(R.layout.adapter_post_station_inspection, dataList);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PostStationInspectionBean.ContentBean bean) {
        helper.setText(R.id.tv_station_name, StringUtil.unknownContent(bean.getEquipmentName()));
        // A value of 0 shows "未巡查" (not inspected) in red-toned text, and 1 shows "已巡查"
        // (inspected) in green-toned text. Any other value changes neither the text nor the
        // colour.
        if (bean.getIsLocation() == 0) {
            helper.setText(R.id.tv_inspection_state, "未巡查");
            helper.setTextColor(R.id.tv_inspection_state, mContext.getResources().getColor(R.color.text_bg_color_f53838));
        } else if (bean.getIsLocation() == 1) {
            helper.setText(R.id.tv_inspection_state, "已巡查");
            helper.setTextColor(R.id.tv_inspection_state, mContext.getResources().getColor(R.color.text_bg_color_29a439));
        }
        // The location time goes through unknownContent whatever the state, including rows that
        // were not inspected.
        helper.setText(R.id.tv_inspection_time, StringUtil.unknownContent(bean.getLocationTime()));
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        // Example: position 2 becomes EMPTY_VIEW + 3, which keeps it clear of the special types
        // checked above and gives each row a distinct type.
        return EMPTY_VIEW + 1 + position;
    }
}
