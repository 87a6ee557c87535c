/*
 * Lists check records with operator, time, flow tip and remark, each passed through
 * StringUtil.emptyContent. It has the same binding as RepairDetailCheckAdapter but inflates the
 * register-check layout.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.AssetRepairInfoBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class RepairDetailRegisterCheckAdapter extends BaseQuickAdapter<AssetRepairInfoBean.CheckListBean, BaseViewHolder> {
    public RepairDetailRegisterCheckAdapter(List<AssetRepairInfoBean.CheckListBean> data) {
        super(R.layout.repair_detail_register_check_common_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetRepairInfoBean.CheckListBean item) {
        helper.setText(R.id.tv_check_user_name, StringUtil.emptyContent(item.getOperateUserName()));
        helper.setText(R.id.tv_check_time, StringUtil.emptyContent(item.getOperateTime()));
        helper.setText(R.id.tv_check_result, StringUtil.emptyContent(item.getFlowTip()));
        helper.setText(R.id.tv_check_advise, StringUtil.emptyContent(item.getOperateRemark()));
    }

    /**
     * Returning the position keeps each row's holder unique to that position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
