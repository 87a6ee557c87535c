/*
 * Shows each rejected repair application as one card. The card holds the applicant's details, the
 * asset and fault, the first repair advice, a horizontal strip of photos and the leader's approval
 * result. Mileage rows appear only for vehicle asset types. Tapping a photo opens
 * PictureCheckActivity over the full image list.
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

public class RepairDetailApplyCommentAdapter extends BaseQuickAdapter<AssetRepairInfoBean.AppletNoPassListBean, BaseViewHolder> {

    public RepairDetailApplyCommentAdapter(List<AssetRepairInfoBean.AppletNoPassListBean> data) {
        super(R.layout.adapter_repair_detail_apply_comment_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AssetRepairInfoBean.AppletNoPassListBean item) {
        helper.setText(R.id.tv_apply_user_name, StringUtil.emptyContent(item.getCreateUserName()));
        helper.setText(R.id.tv_apply_time, StringUtil.emptyContent(item.getCreateTime()));
        String type = item.getAssetTypeName();
        helper.setText(R.id.tv_asset_type, StringUtil.emptyContent(type));
        helper.setText(R.id.tv_asset_name, StringUtil.emptyContent(item.getAssetName()));
        LinearLayout llNow = helper.getView(R.id.ll_current_mileage);
        LinearLayout llLast = helper.getView(R.id.ll_last_maintain_mileage);
        // The mileage rows show only when the asset type name contains "车"; a null or empty type
        // name hides both rows, and so does any name without that character.
        if (TextUtils.isEmpty(type) || !type.contains("车")) {
            llNow.setVisibility(View.GONE);
            llLast.setVisibility(View.GONE);
        } else {
            llNow.setVisibility(View.VISIBLE);
            llLast.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_current_mileage, StringUtil.emptyContent(item.getMileage()));
            helper.setText(R.id.tv_last_maintain_mile, StringUtil.emptyContent(item.getLastMileage()));
        }
        helper.setText(R.id.tv_happen_time, StringUtil.emptyContent(item.getHappenTime()));
        helper.setText(R.id.tv_happen_address, StringUtil.emptyContent(item.getHappenAddress()));
        helper.setText(R.id.tv_tire_mending, StringUtil.emptyContent(item.getIsTireMendingName()));
        helper.setText(R.id.tv_fault_describe, StringUtil.emptyContent(item.getFaultRemark()));
        helper.setText(R.id.tv_apply_advise_select, StringUtil.emptyContent(item.getFirstPlaneRepairTypeName()));
        helper.setText(R.id.tv_apply_advise_type, StringUtil.emptyContent(item.getFirstRepairTypeName()));
        // The expected cost and time go through zeroContent rather than emptyContent, so missing
        // numbers are filled differently from missing text.
        helper.setText(R.id.tv_apply_expect_money, StringUtil.zeroContent(item.getFirstCost2()));
        // The time value and its unit name are joined with no separator.
        helper.setText(R.id.tv_apply_expect_time, StringUtil.zeroContent(item.getFirstNeedTime()) + StringUtil.emptyContent(item.getFirstNeedTimeUnitName()));
        helper.setText(R.id.tv_other_advise, StringUtil.emptyContent(item.getRemark()));
        RecyclerView rvImage = helper.getView(R.id.rv_image_panel);
        // When ListUtil.isEmpty reports the image list empty, the whole image strip is hidden and
        // no nested adapter is built.
        if (ListUtil.isEmpty(item.getImageList())) {
            rvImage.setVisibility(View.GONE);
        } else {
            rvImage.setVisibility(View.VISIBLE);
            // A new horizontal layout manager is created on every bind, because a RecyclerView
            // that already has a manager has it replaced here.
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
            mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            List<ImageInfo> imageInfo = new ArrayList<>();
            List<ImageBean> imageBean = new ArrayList<>();
            rvImage.setLayoutManager(mLinearLayoutManager);
            // Two parallel lists are built in the same order from the same resource URL. ImageInfo
            // entries use that URL as both the big image and the thumbnail for the viewer, and
            // ImageBean entries feed the strip, so index i refers to the same picture in both.
            for (int i = 0; i < item.getImageList().size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(item.getImageList().get(i).getResourceUrl());
                info.setThumbnailUrl(item.getImageList().get(i).getResourceUrl());
                imageInfo.add(info);
                ImageBean bean = new ImageBean();
                bean.setResourceUrl(item.getImageList().get(i).getResourceUrl());
                imageBean.add(bean);
            }
            // The strip adapter is rebuilt on each bind from this item's images, so a recycled
            // card never keeps another item's pictures.
            ImageForAssetDetailAdapter imageAdapter = new ImageForAssetDetailAdapter(mContext, imageBean);
            rvImage.setAdapter(imageAdapter);
            imageAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The click position from the strip indexes into imageInfo, which works
                    // because both lists share order. The cast holds because imageInfo was created
                    // as an ArrayList.
                    IntentUtil.startActivity(mContext, PictureCheckActivity.getIntent((ArrayList<ImageInfo>) imageInfo, position));
                }
            });

        }

        // The pass-comment block is always hidden for these items, while the leader's name, time,
        // result and remark are still filled below.
        LinearLayout llCommentPass = helper.getView(R.id.ll_comment_pass_content);
        llCommentPass.setVisibility(View.GONE);
        helper.setText(R.id.tv_comment_user_name, StringUtil.emptyContent(item.getLeaderName()));
        helper.setText(R.id.tv_comment_time, StringUtil.emptyContent(item.getLeaderApproveTime()));
        helper.setText(R.id.tv_comment_result, StringUtil.emptyContent(item.getLeaderApproveStateStr()));
        helper.setText(R.id.tv_comment_advise, StringUtil.emptyContent(item.getLeaderApproveReamrk()));
    }

    /**
     * A distinct view type per position keeps each card's holder, with its nested strip, tied to
     * that row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
