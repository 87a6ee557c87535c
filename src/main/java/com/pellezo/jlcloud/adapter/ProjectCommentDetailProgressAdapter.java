/*
 * Shows the operation history of a project comment, one row per step. Each row has operator, time,
 * action, flow tip and remark, and its view type equals its position.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.ProjectCommentDetailInfoBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class ProjectCommentDetailProgressAdapter extends BaseQuickAdapter<ProjectCommentDetailInfoBean.ResultKeyWorkWeekListBean, BaseViewHolder> {
    /**
     * The Context argument is accepted but never stored.
     */
    public ProjectCommentDetailProgressAdapter(List<ProjectCommentDetailInfoBean.ResultKeyWorkWeekListBean> dataList, Context context) {
        super(R.layout.adapter_project_comment_detail_progress_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectCommentDetailInfoBean.ResultKeyWorkWeekListBean bean) {
        helper.setText(R.id.tv_operate_time, StringUtil.unknownContent(bean.getOperateTime()));
        helper.setText(R.id.tv_operate_manager, StringUtil.unknownContent(bean.getOperateUserName()));
        helper.setText(R.id.tv_operate_name, StringUtil.unknownContent(bean.getOperateName()));
        helper.setText(R.id.tv_flow_tip, StringUtil.unknownContent(bean.getFlowTip()));
        // Only the remark uses StringUtil.noContent; the other fields use unknownContent.
        helper.setText(R.id.tv_operate_remark, StringUtil.noContent(bean.getOperateRemark()));
    }

    @Override
    public int getItemViewType(int position) {
        // Giving every position its own type keeps holders from being shared across rows.
        return position;
    }
}
