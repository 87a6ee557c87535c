/*
 * Renders each approval record of a repair as a card. The card shows the leader's decision, the
 * registering user, the planned repair type, the expected cost and time, and a vertical nested
 * list of that record's checks drawn by RepairDetailCheckAdapter.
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

public class RepairDetailCommentCheckAdapter extends BaseQuickAdapter<AssetRepairInfoBean.ApproveListBean, BaseViewHolder> {

    public RepairDetailCommentCheckAdapter(List<AssetRepairInfoBean.ApproveListBean> data) {
        super(R.layout.adapter_repair_detail_comment_check_item, data);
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
        // Cost and time use zeroContent for missing numbers; the unit name is appended directly
        // after the time with no separator.
        helper.setText(R.id.tv_comment_expect_money, StringUtil.zeroContent(item.getCost2()));
        helper.setText(R.id.tv_comment_expect_time, StringUtil.zeroContent(item.getNeedTime()) + StringUtil.emptyContent(item.getNeedTimeUnitName()));
        RecyclerView rv = helper.getView(R.id.rv_repair_check);
        List<AssetRepairInfoBean.CheckListBean> list = item.getCheckList();
        // A null or empty check list, as judged by ListUtil.isEmpty, hides the nested list
        // entirely.
        if (ListUtil.isEmpty(list)) {
            rv.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.VISIBLE);
            // The manager and the adapter are both created fresh on each bind, so a recycled card
            // shows only the current item's checks.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rv.setLayoutManager(manager);
            RepairDetailCheckAdapter adapter = new RepairDetailCheckAdapter(list);
            rv.setAdapter(adapter);
        }

    }

    /**
     * Each position has its own view type, so nested lists stay with their own rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
