/*
 * Binds each repair application to one row, showing the asset name, state name, maintenance rule
 * names and apply time. The state label's background is chosen from the numeric apply state. Data
 * rows get one view type per position, while the base adapter's header, loading, footer and empty
 * types pass through unchanged.
 */
package com.pellezo.jlcloud.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.AssetMyRepairListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class MaintainCommonAdapter extends BaseQuickAdapter<AssetMyRepairListBean.ContentBean, BaseViewHolder> {

    public MaintainCommonAdapter(List<AssetMyRepairListBean.ContentBean> list) {
        super(R.layout.adapter_maintain_common_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetMyRepairListBean.ContentBean item) {
        int applyState = item.getApplyState();
        TextView tvState = helper.getView(R.id.tv_state);
        // 状态 3、5、8、10 红色，12 绿色，其余蓝色
        if (applyState == 3 || applyState == 5 || applyState == 8 || applyState == 10) {
            tvState.setBackgroundResource(R.drawable.red_bg_no_line_corner_dp10);
        } else if (applyState == 12) {
            tvState.setBackgroundResource(R.drawable.green_bg_no_line_corner_dp10);
        } else {//蓝色
            tvState.setBackgroundResource(R.drawable.blue_bg_no_line_corner_dp10);
        }
        helper.setText(R.id.tv_asset_name, StringUtil.emptyContent(item.getAssetName()));
        helper.setText(R.id.tv_state, StringUtil.emptyContent(item.getApplyStateName()));
        helper.setText(R.id.tv_maintain_rule, StringUtil.emptyContent(item.getMaintainRuleNames()));
        helper.setText(R.id.tv_apply_time, StringUtil.emptyContent(item.getApplyTime()));
    }

    @Override
    public int getItemViewType(int position) {
        // 每个位置使用独立的视图类型
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        // Ordinary rows get EMPTY_VIEW + 1 + position, so position 0 gives EMPTY_VIEW + 1 and
        // position 3 gives EMPTY_VIEW + 4. No two data rows share a type, so a holder bound at one
        // position is never recycled into another.
        return EMPTY_VIEW + 1 + position;
    }
}
