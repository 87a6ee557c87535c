/*
 * Shows inspection registration rows with a quick adapter. Each row collapses or expands its
 * detail block from the item's state and labels its button 登记 ("register") or 详情 ("details"). It
 * fills in the registration date, remark, advice and asset name. The result code picks the
 * equipment status text and whether the advice block shows. Each data position gets its own view
 * type, so a row's views are reused only for that same adapter position.
 */
package com.pellezo.jlcloud.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.InspectAssetListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class InspectionRegisterAdapter extends BaseQuickAdapter<InspectAssetListBean.ContentBean, BaseViewHolder> {

    public InspectionRegisterAdapter(List<InspectAssetListBean.ContentBean> data) {
        super(R.layout.adapter_inspection_register_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, InspectAssetListBean.ContentBean item) {
        // Taken from getState(): 0 shows the collapsed layout, and any other value shows the
        // expanded layout with a different title background.
        int position = item.getState();
        LinearLayout llDetail = helper.getView(R.id.ll_detail);
        if (position == 0){
            llDetail.setVisibility(View.GONE);
            helper.setBackgroundRes(R.id.rl_title,R.drawable.cfe6ff_bg_corner_dp_5);
            helper.setText(R.id.tv_register, "登记");
        } else {
            llDetail.setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.rl_title,R.drawable.cfe6ff_bg_corner_no_top_dp_5);
            helper.setText(R.id.tv_register, "详情");
        }
        // Every text value passes through StringUtil.emptyContent before display.
        helper.setText(R.id.tv_inspection_date, StringUtil.emptyContent(item.getRegistTime()));
        helper.setText(R.id.tv_inspection_remark, StringUtil.emptyContent(item.getRegistRemark()));
        LinearLayout llInspectionAdvise = helper.getView(R.id.ll_inspection_advise);
        // Result 1 shows 正常 ("normal") and hides the advice block, while 2 or 3 shows 异常
        // ("abnormal") and reveals it. Any other code changes neither the status text nor the
        // advice visibility.
        if (item.getRegistResult() == 1){
            helper.setText(R.id.tv_equipment_state, "正常");
            llInspectionAdvise.setVisibility(View.GONE);
        }else if (item.getRegistResult() == 2 || item.getRegistResult() == 3){
            helper.setText(R.id.tv_equipment_state, "异常");
            llInspectionAdvise.setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_inspection_advise, StringUtil.emptyContent(item.getRegistResultStr()));
        helper.setText(R.id.tv_station_name, StringUtil.emptyContent(item.getAssetName()));
    }


    @Override
    public int getItemViewType(int position) {
        // Header, loading, footer and empty rows keep the base class types so that the library
        // still builds them itself.
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        // Example: adapter position 0 maps to EMPTY_VIEW + 1 and position 4 to EMPTY_VIEW + 5, so
        // no two data positions share a type or a recycled holder.
        return EMPTY_VIEW + 1 + position;
    }
}
