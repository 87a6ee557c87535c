/*
 * Renders the approval record of a first maintenance application: who applied and when, the asset,
 * mileage for vehicles, the requested rule, plan and repair type, expected cost and time, remarks,
 * a horizontal strip of photos and the leader's verdict. Each bind builds a fresh image adapter
 * for the row. Tapping a thumbnail opens a full-size preview of the same photos, starting at the
 * tapped one. Every row has its own view type.
 */
package com.pellezo.jlcloud.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.PictureCheckActivity;
import com.pellezo.jlcloud.data.bean.AssetRepairInfoBean;
import com.pellezo.jlcloud.data.bean.ImageBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 第一次维保申请的审批信息
 */

public class MaintainDetailApplyCommentAdapter extends BaseQuickAdapter<AssetRepairInfoBean.AppletNoPassListBean, BaseViewHolder> {

    public MaintainDetailApplyCommentAdapter(List<AssetRepairInfoBean.AppletNoPassListBean> list) {
        super(R.layout.adapter_maintain_detail_apply_comment_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetRepairInfoBean.AppletNoPassListBean item) {
        helper.setText(R.id.tv_apply_user_name, StringUtil.emptyContent(item.getCreateUserName()));
        helper.setText(R.id.tv_apply_time, StringUtil.emptyContent(item.getCreateTime()));
        String assetTypeName = item.getAssetTypeName();
        helper.setText(R.id.tv_asset_type, StringUtil.emptyContent(assetTypeName));
        helper.setText(R.id.tv_asset_name, StringUtil.emptyContent(item.getAssetName()));
        // Mileage rows are shown only when the asset type name contains the character 车; a null or
        // empty type name hides them. Both branches set visibility explicitly, so neither state
        // carries over between binds.
        LinearLayout llCurrentMileage = helper.getView(R.id.ll_current_mileage);
        LinearLayout llLastMaintainMileage = helper.getView(R.id.ll_last_maintain_mileage);
        // 如果是车
        if (!TextUtils.isEmpty(assetTypeName) && assetTypeName.contains("车")) {
            llCurrentMileage.setVisibility(View.VISIBLE);
            llLastMaintainMileage.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_current_mileage, StringUtil.emptyContent(item.getMileage()));
            helper.setText(R.id.tv_last_maintain_mile, StringUtil.emptyContent(item.getLastMileage()));
        } else {
            llCurrentMileage.setVisibility(View.GONE);
            llLastMaintainMileage.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_maintain_rule, StringUtil.emptyContent(item.getMaintainRuleNames()));
        helper.setText(R.id.tv_apply_advise_select, StringUtil.emptyContent(item.getFirstPlaneRepairTypeName()));
        helper.setText(R.id.tv_apply_advise_type, StringUtil.emptyContent(item.getFirstRepairTypeName()));
        // Numeric fields go through zeroContent rather than emptyContent. The expected time is
        // that number followed directly by its unit name, with nothing between.
        helper.setText(R.id.tv_apply_expect_money, StringUtil.zeroContent(item.getFirstCost2()));
        helper.setText(R.id.tv_apply_expect_time, StringUtil.zeroContent(item.getFirstNeedTime()) + StringUtil.emptyContent(item.getFirstNeedTimeUnitName()));
        helper.setText(R.id.tv_other_advise, StringUtil.emptyContent(item.getRemark()));

        RecyclerView rvImagePanel = helper.getView(R.id.rv_image_panel);
        if (!ListUtil.isEmpty(item.getImageList())) {
            rvImagePanel.setVisibility(View.VISIBLE);
            // A new layout manager and image adapter are built on every bind, replacing whatever
            // the nested list held before.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            //设置为横向
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            List<ImageInfo> eventReportBigList = new ArrayList<>(); // 大图预览列表
            List<ImageBean> imageBeanList = new ArrayList<>();// 缩略图展示列表
            rvImagePanel.setLayoutManager(layoutManager);
            // Both lists are filled from the same resource URL in the same order, so a thumbnail's
            // position indexes the matching preview entry. The preview uses that URL as both the
            // big image and the thumbnail.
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
            // The cast to ArrayList in the handler holds because the preview list was created as
            // an ArrayList. The preview activity opens at the tapped position.
            adapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // 展示大图
                    IntentUtil.startActivity(mContext, PictureCheckActivity.getIntent((ArrayList<ImageInfo>) eventReportBigList, position));
                }
            });
        } else {
            // Hidden when there are no images; the branch above sets it back to VISIBLE.
            rvImagePanel.setVisibility(View.GONE);
        }

        // The pass-content block is hidden on every bind, while the leader's name, time, result
        // and remark are still written to their views.
        LinearLayout llCommentPassContent= helper.getView(R.id.ll_comment_pass_content);
        llCommentPassContent.setVisibility(View.GONE);
        helper.setText(R.id.tv_comment_user_name, StringUtil.emptyContent(item.getLeaderName()));
        helper.setText(R.id.tv_comment_time, StringUtil.emptyContent(item.getLeaderApproveTime()));
        helper.setText(R.id.tv_comment_result, StringUtil.emptyContent(item.getLeaderApproveStateStr()));
        helper.setText(R.id.tv_comment_advise, StringUtil.emptyContent(item.getLeaderApproveReamrk()));
    }

    /**
     * Returning the position as the view type gives each row its own type. A holder is only reused
     * at the position it was built for, so no row's views or nested image list carry over to
     * another.
     */
    @Override
    public int getItemViewType(int position) {
        // 每个位置使用独立的视图类型
        return position;
    }
}
