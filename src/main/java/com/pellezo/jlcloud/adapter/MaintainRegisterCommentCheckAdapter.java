/*
 * Renders each post-maintenance registration: who registered it and when, repair time, remark,
 * actual method and time, a strip of photos, the leader's approval when there is one, and the
 * inspector records beneath it. Only the last row also shows the registered parts, with their
 * summed cost and an edit action that opens RepairAddProjectActivity for the tapped part. The
 * adapter keeps its own reference to the data list so it can tell which row is last. Each row has
 * its own view type.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.PictureCheckActivity;
import com.pellezo.jlcloud.activity.RepairAddProjectActivity;
import com.pellezo.jlcloud.data.bean.AssetRepairInfoBean;
import com.pellezo.jlcloud.data.bean.ImageBean;
import com.pellezo.jlcloud.data.bean.RepairAddProjectBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;
import com.lzy.ninegrid.ImageInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 保养后决策的注册信息
 */

public class MaintainRegisterCommentCheckAdapter extends BaseQuickAdapter<AssetRepairInfoBean.RegistListBean, BaseViewHolder> {

    /**
     * This is the same list object handed to the base class, used only to find the last index. It
     * is assigned only in the constructor, so if the adapter is later given a different list, this
     * field still points to the old one.
     */
    private List<AssetRepairInfoBean.RegistListBean> mList;

    public MaintainRegisterCommentCheckAdapter(List<AssetRepairInfoBean.RegistListBean> list) {
        super(R.layout.adapter_maintain_register_comment_check_item, list);
        mList = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetRepairInfoBean.RegistListBean item) {
        helper.setText(R.id.tv_register_user_name, StringUtil.emptyContent(item.getRegisterTrueUserName()));
        helper.setText(R.id.tv_register_time, StringUtil.emptyContent(item.getRegisterTrueTime()));
        helper.setText(R.id.tv_repair_time, StringUtil.emptyContent(item.getRegistTime()));
        helper.setText(R.id.tv_repair_remark, StringUtil.emptyContent(item.getRegistRemark()));
        helper.setText(R.id.tv_actual_method, StringUtil.emptyContent(item.getRegistRepairTypeName()));
        // The actual time is the zeroContent number followed directly by the unit name.
        helper.setText(R.id.tv_actual_time, StringUtil.zeroContent(item.getRegistNeedTime()) + StringUtil.emptyContent(item.getRegistNeedTimeUnitName()));
        RecyclerView rvImagePanel = helper.getView(R.id.rv_image_panel);
        // Both lists take the same URL per image, in order, so a tapped thumbnail position matches
        // its preview entry. A null or empty image list hides the strip.
        if (!ListUtil.isEmpty(item.getImageList())) {
            rvImagePanel.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            //设置为横向
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            List<ImageInfo> eventReportBigList = new ArrayList<>(); // 大图预览列表
            List<ImageBean> imageBeanList = new ArrayList<>();// 缩略图展示列表
            rvImagePanel.setLayoutManager(layoutManager);
            for (int i = 0; i < item.getImageList().size(); i++) {
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setBigImageUrl(item.getImageList().get(i).getResourceUrl());
                imageInfo.setThumbnailUrl(item.getImageList().get(i).getResourceUrl());
                eventReportBigList.add(imageInfo);
                ImageBean imageBean = new ImageBean();
                imageBean.setResourceUrl(item.getImageList().get(i).getResourceUrl());
                imageBeanList.add(imageBean);
            }
            ImageForAssetDetailAdapter adapter = new ImageForAssetDetailAdapter(mContext, imageBeanList);
            rvImagePanel.setAdapter(adapter);
            // The cast to ArrayList holds because the preview list was created as one. The preview
            // opens at the tapped image.
            adapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // 展示大图
                    IntentUtil.startActivity(mContext, PictureCheckActivity.getIntent((ArrayList<ImageInfo>) eventReportBigList, position));
                }
            });
        } else {
            rvImagePanel.setVisibility(View.GONE);
        }


        LinearLayout llRepairRegisterProject = helper.getView(R.id.ll_repair_register_project);
        RecyclerView rvProject = helper.getView(R.id.rv_project);
        TextView tvAddProject = helper.getView(R.id.tv_add_project);
        TextView tvProjectTitle = helper.getView(R.id.tv_project_title);
        // The parts block's title is fixed and its add button is hidden for every row, so here
        // only existing parts can be reached, through their edit action.
        tvProjectTitle.setText("保养项目");
        tvAddProject.setVisibility(View.GONE);
        TextView tvProjectTotalMoney = helper.getView(R.id.tv_project_total_money);
        // 只有最后一条显示保养项目
        if (helper.getLayoutPosition() == mList.size() - 1) {
            llRepairRegisterProject.setVisibility(View.VISIBLE);
            List<RepairAddProjectBean> registerPartList = item.getRegistPartList();
            // With a null or empty part list the block stays visible, but no total or adapter is
            // set on this bind.
            if (!ListUtil.isEmpty(registerPartList)) {
                BigDecimal totalMoney = BigDecimal.ZERO;
                // Each part is marked in place, so the objects held by the item are changed before
                // RepairAddProjectAdapter receives them.
                for (int j = 0; j < registerPartList.size(); j++) {
                    // 控制按钮显示
                    registerPartList.get(j).setEditType(1);
                    // A null or non-numeric cost is skipped. The total is summed exactly and
                    // printed like a double, e.g. "100" and "50.5" give "150.5", "0.1" and
                    // "0.2" give "0.3", while "100" alone gives "100.0".
                    String cost = registerPartList.get(j).getCost();
                    if (cost != null) {
                        try {
                            totalMoney = totalMoney.add(BigDecimal.valueOf(Double.parseDouble(cost)));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
                tvProjectTotalMoney.setText(totalMoney.doubleValue() + "");
                // The parts adapter works on the item's own list, so the child-click position
                // indexes registerPartList directly.
                RepairAddProjectAdapter repairAddProjectAdapter = new RepairAddProjectAdapter(registerPartList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                //设置为纵向
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                rvProject.setLayoutManager(layoutManager);
                rvProject.setAdapter(repairAddProjectAdapter);
                repairAddProjectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.tv_edit: //编辑
                                // The tapped part goes to RepairAddProjectActivity as a
                                // Serializable extra with add_type 2. The cast requires
                                // RepairAddProjectBean to implement Serializable, otherwise it
                                // throws ClassCastException. Child ids other than tv_edit are
                                // ignored.
                                Intent intent = new Intent(mContext, RepairAddProjectActivity.class);
                                intent.putExtra("repairAddProjectBean", (Serializable) registerPartList.get(position));
                                intent.putExtra("add_type", 2);
                                mContext.startActivity(intent);
                                break;
                            default:
                                break;
                        }

                    }

                });
            }

        } else {
            llRepairRegisterProject.setVisibility(View.GONE);
        }

        // A leader registration approval state of 0 hides the approval block. Any other value
        // shows the leader's name, time, result and remark.
        int leaderRegistApproveState = item.getLeaderRegistApproveState();
        LinearLayout llRegisterCommentLayout = helper.getView(R.id.ll_register_comment_layout);
        if (leaderRegistApproveState == 0) {
            llRegisterCommentLayout.setVisibility(View.GONE);
        } else {
            llRegisterCommentLayout.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_register_comment_user_name, StringUtil.emptyContent(item.getLeaderName()));
            helper.setText(R.id.tv_register_comment_time, StringUtil.emptyContent(item.getLeaderRegistApproveTime()));
            helper.setText(R.id.tv_register_comment_result, StringUtil.emptyContent(item.getLeaderRegistApproveStateStr()));
            helper.setText(R.id.tv_register_comment_advise, StringUtil.emptyContent(item.getLeaderRegistApproveReamrk()));
        }

        RecyclerView rvRepairRegisterCheck = helper.getView(R.id.rv_repair_register_check);
        List<AssetRepairInfoBean.CheckListBean> checkList = item.getCheckList();
        // The inspector records use MaintainDetailRegisterCheckAdapter in a new vertical list
        // built on each bind. The list is hidden when the records are null or empty.
        if (ListUtil.isEmpty(checkList)) {
            rvRepairRegisterCheck.setVisibility(View.GONE);
        } else {
            rvRepairRegisterCheck.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            //设置为纵向
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvRepairRegisterCheck.setLayoutManager(layoutManager);
            //设置适配器
            MaintainDetailRegisterCheckAdapter maintainDetailRegisterCheckAdapter = new MaintainDetailRegisterCheckAdapter(checkList);
            rvRepairRegisterCheck.setAdapter(maintainDetailRegisterCheckAdapter);
        }

    }

    /**
     * Because each position is its own view type, the parts block built for the last row is never
     * carried into another row's holder.
     */
    @Override
    public int getItemViewType(int position) {
        // 每个位置使用独立的视图类型
        return position;
    }
}
