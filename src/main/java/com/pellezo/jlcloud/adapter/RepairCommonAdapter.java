/*
 * Renders the repair-request list: each ContentBean becomes a row with a colour-coded state badge,
 * asset name, time, fault remark, address and a photo loaded by Glide. Row types are derived from
 * position but stay clear of the library's header, loading, footer and empty types.
 */
package com.pellezo.jlcloud.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.AssetMyRepairListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class RepairCommonAdapter extends BaseQuickAdapter<AssetMyRepairListBean.ContentBean, BaseViewHolder> {

    public RepairCommonAdapter(List<AssetMyRepairListBean.ContentBean> data) {
        super(R.layout.adapter_repair_common_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetMyRepairListBean.ContentBean item) {
        int state = item.getApplyState();
        TextView tv = helper.getView(R.id.tv_register);
        // The badge colour comes from the numeric apply state: 3, 5, 8 and 10 give red, 12 gives
        // green and every other value gives blue, while the badge text comes from the state name.
        if (state == 3 || state == 5 || state == 8 || state == 10) {
            tv.setBackgroundResource(R.drawable.red_bg_no_line_corner_dp10);
        } else if (state == 12) {
            tv.setBackgroundResource(R.drawable.green_bg_no_line_corner_dp10);
        } else {
            tv.setBackgroundResource(R.drawable.blue_bg_no_line_corner_dp10);
        }
        tv.setText(StringUtil.emptyContent(item.getApplyStateName()));
        helper.setText(R.id.tv_asset_name, StringUtil.emptyContent(item.getAssetName()));
        helper.setText(R.id.tv_create_time, StringUtil.emptyContent(item.getHappenTime()));
        helper.setText(R.id.tv_work_content, StringUtil.emptyContent(item.getFaultRemark()));
        helper.setText(R.id.tv_station_address, StringUtil.emptyContent(item.getHappenAddress()));
        ImageView iv = helper.getView(R.id.iv_photo);
        // A failed load shows the ic_default_diagram mipmap in place of the photo.
        Glide.with(mContext).load(item.getImgResource())
                .error(R.mipmap.ic_default_diagram).into(iv);
    }

    /**
     * Header, loading, footer and empty rows keep the library's own type constants; data rows get
     * EMPTY_VIEW + 1 + position, so position 0 maps to EMPTY_VIEW + 1 and position 4 to EMPTY_VIEW
     * + 5, keeping each row's type distinct and above EMPTY_VIEW.
     */
    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        return EMPTY_VIEW + 1 + position;
    }
}
