/*
 * Renders each leader approval: the leader's name, time, result and remark, then the registering
 * user, planned and actual repair type names, expected cost, and expected time with its unit.
 * Below these, a nested vertical list shows the inspector records attached to that approval
 * through MaintainDetailCheckAdapter. That list is hidden when there are none.
 */
package com.pellezo.jlcloud.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.AssetRepairInfoBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

/**
 * 领导审批信息列表
 */

public class MaintainDetailCommentCheckAdapter extends BaseQuickAdapter<AssetRepairInfoBean.ApproveListBean, BaseViewHolder> {

    public MaintainDetailCommentCheckAdapter(List<AssetRepairInfoBean.ApproveListBean> list) {
        super(R.layout.adapter_maintain_detail_comment_check_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetRepairInfoBean.ApproveListBean item) {
        helper.setText(R.id.tv_comment_user_name, StringUtil.emptyContent(item.getLeaderName()));
        helper.setText(R.id.tv_comment_time, StringUtil.emptyContent(item.getLeaderApproveTime()));
        helper.setText(R.id.tv_comment_result, StringUtil.emptyContent(item.getLeaderApproveStateStr()));
        helper.setText(R.id.tv_comment_advise, StringUtil.emptyContent(item.getLeaderApproveReamrk()));

        helper.setText(R.id.tv_register_user, StringUtil.emptyContent(item.getRegisterUserName()));
        helper.setText(R.id.tv_comment_advise_select, StringUtil.emptyContent(item.getPlaneRepairTypeName()));
        helper.setText(R.id.tv_comment_advise_type, StringUtil.emptyContent(item.getRepairTypeName()));
        // Cost and time use zeroContent while the text fields use emptyContent. The time text is
        // the number followed directly by its unit name.
        helper.setText(R.id.tv_comment_expect_money, StringUtil.zeroContent(item.getCost2()));
        helper.setText(R.id.tv_comment_expect_time, StringUtil.zeroContent(item.getNeedTime()) + StringUtil.emptyContent(item.getNeedTimeUnitName()));

        RecyclerView rvRepairCheck = helper.getView(R.id.rv_repair_check);
        List<AssetRepairInfoBean.CheckListBean> checkList = item.getCheckList();
        // A null or empty check list hides the nested list. Otherwise a new vertical layout
        // manager, and an adapter over the item's own list, are set on every bind.
        if (ListUtil.isEmpty(checkList)) {
            rvRepairCheck.setVisibility(View.GONE);
        } else {
            rvRepairCheck.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            //设置为纵向
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvRepairCheck.setLayoutManager(layoutManager);
            //设置适配器
            MaintainDetailCheckAdapter maintainDetailCheckAdapter = new MaintainDetailCheckAdapter(checkList);
            rvRepairCheck.setAdapter(maintainDetailCheckAdapter);
        }
    }

    /**
     * One view type per position keeps each row's holder, and the nested check list inside it,
     * tied to that row.
     */
    @Override
    public int getItemViewType(int position) {
        // 每个位置使用独立的视图类型
        return position;
    }
}
