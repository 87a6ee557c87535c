/*
 * Fills one row per project operation record with time, operator, action, flow tip and remark. It
 * is used as the nested records list inside ProjectDetailProgressAdapter.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.ProjectManagementDetailInfoBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class ProjectOperateRecordAdapter extends BaseQuickAdapter<ProjectManagementDetailInfoBean.OperateBean, BaseViewHolder> {

    public ProjectOperateRecordAdapter(List<ProjectManagementDetailInfoBean.OperateBean> dataList) {
        super(R.layout.adapter_project_operate_record_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectManagementDetailInfoBean.OperateBean bean) {
        // Time, operator, action and flow tip use unknownContent.
        helper.setText(R.id.tv_operate_time, StringUtil.unknownContent(bean.getOperateTime()));
        helper.setText(R.id.tv_operate_manager, StringUtil.unknownContent(bean.getOperateUserName()));
        helper.setText(R.id.tv_operate_name, StringUtil.unknownContent(bean.getOperateName()));
        helper.setText(R.id.tv_flow_tip, StringUtil.unknownContent(bean.getFlowTip()));
        // The remark alone goes through noContent, the same split
        // ProjectCommentDetailProgressAdapter uses.
        helper.setText(R.id.tv_operate_remark, StringUtil.noContent(bean.getOperateRemark()));
    }
}
