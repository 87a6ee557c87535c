/*
 * Shows one inspector record per row: operator name, operation time, the flow tip as the result,
 * and the operator's remark, each passed through StringUtil.emptyContent.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.AssetRepairInfoBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

/**
 * 检查人员审批信息列表
 */

public class MaintainDetailCheckAdapter extends BaseQuickAdapter<AssetRepairInfoBean.CheckListBean, BaseViewHolder> {

    public MaintainDetailCheckAdapter(List<AssetRepairInfoBean.CheckListBean> list) {
        super(R.layout.maintain_detail_check_common_layout, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetRepairInfoBean.CheckListBean item) {
        helper.setText(R.id.tv_check_user_name, StringUtil.emptyContent(item.getOperateUserName()));
        helper.setText(R.id.tv_check_time, StringUtil.emptyContent(item.getOperateTime()));
        helper.setText(R.id.tv_check_result, StringUtil.emptyContent(item.getFlowTip()));
        helper.setText(R.id.tv_check_advise, StringUtil.emptyContent(item.getOperateRemark()));
    }

    /**
     * Each position is its own view type, so holders are never shared between rows and each row
     * keeps the views built for it.
     */
    @Override
    public int getItemViewType(int position) {
        // 每个位置使用独立的视图类型
        return position;
    }
}
