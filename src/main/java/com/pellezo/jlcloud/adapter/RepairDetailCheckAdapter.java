/*
 * Lists the check records of a repair, one row per CheckListBean, showing operator, time, flow tip
 * and remark, each passed through StringUtil.emptyContent. Instances are created inside
 * RepairDetailCommentCheckAdapter to fill each approval card's nested list.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.AssetRepairInfoBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class RepairDetailCheckAdapter extends BaseQuickAdapter<AssetRepairInfoBean.CheckListBean, BaseViewHolder> {
    public RepairDetailCheckAdapter(List<AssetRepairInfoBean.CheckListBean> data) {
        super(R.layout.repair_detail_check_common_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetRepairInfoBean.CheckListBean item) {
        helper.setText(R.id.tv_check_user_name, StringUtil.emptyContent(item.getOperateUserName()));
        helper.setText(R.id.tv_check_time, StringUtil.emptyContent(item.getOperateTime()));
        helper.setText(R.id.tv_check_result, StringUtil.emptyContent(item.getFlowTip()));
        helper.setText(R.id.tv_check_advise, StringUtil.emptyContent(item.getOperateRemark()));
    }

    /**
     * Position as view type, so no row's holder is reused at another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
