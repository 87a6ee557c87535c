/*
 * Binds each repair registration entry to one list row. The row shows who registered it and when,
 * the remark, the repair method and the duration. It also shows a horizontal strip of the entry's
 * images, and tapping one opens the picture viewer at that image. The parts list with its summed
 * cost appears only on the row whose layout position is the last index of mList. The leader's
 * approval block appears when the approval state is non-zero, and a nested list shows the entry's
 * checks. getItemViewType returns the position, so every row gets its own view type.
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RepairRegisterCommentCheckAdapter extends BaseQuickAdapter<AssetRepairInfoBean.RegistListBean, BaseViewHolder> {
    /**
     * Same list reference handed to the base adapter; convert reads only its size, to find the
     * last row.
     */
    private List<AssetRepairInfoBean.RegistListBean> mList;

    public RepairRegisterCommentCheckAdapter(List<AssetRepairInfoBean.RegistListBean> list) {
        super(R.layout.adapter_repair_register_comment_check_item, list);
        mList = list;
    }

    @Override
    protected void convert(BaseViewHolder holder, AssetRepairInfoBean.RegistListBean item) {

        // The duration text joins the zeroContent form of the number and the unit name with no
        // separator between them.
        holder.setText(R.id.tv_register_user_name, StringUtil.emptyContent(item.getRegisterTrueUserName()))
                .setText(R.id.tv_register_time, StringUtil.emptyContent(item.getRegisterTrueTime()))
                .setText(R.id.tv_repair_time, StringUtil.emptyContent(item.getRegistTime()))
                .setText(R.id.tv_repair_remark, StringUtil.emptyContent(item.getRegistRemark()))
                .setText(R.id.tv_actual_method, StringUtil.emptyContent(item.getRegistRepairTypeName()))
                .setText(R.id.tv_actual_time, StringUtil.zeroContent(item.getRegistNeedTime()) + StringUtil.emptyContent(item.getRegistNeedTimeUnitName()));



        RecyclerView rvImagePanel = holder.getView(R.id.rv_image_panel);
        // With no images the strip is hidden; otherwise a new layout manager and a new image
        // adapter are attached on every bind.
        if (ListUtil.isEmpty(item.getImageList())) {
            rvImagePanel.setVisibility(View.GONE);
        } else {
            rvImagePanel.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            //大图
            final ArrayList<ImageInfo> bigImageList = new ArrayList<>();

            List<ImageBean> imageBeanList = new ArrayList<>();
            rvImagePanel.setLayoutManager(linearLayoutManager);
            // Each image URL feeds two lists in the same order: ImageInfo for the viewer, with the
            // big and thumbnail URLs both set to the one URL, and ImageBean for the strip. A strip
            // position therefore indexes the same image in bigImageList.
            for (int i = 0; i < item.getImageList().size(); i++) {
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(item.getImageList().get(i).getResourceUrl());
                info.setThumbnailUrl(item.getImageList().get(i).getResourceUrl());
                bigImageList.add(info);

                ImageBean imageBean = new ImageBean();
                imageBean.setResourceUrl(item.getImageList().get(i).getResourceUrl());
                imageBeanList.add(imageBean);
            }
            ImageForAssetDetailAdapter adapter = new ImageForAssetDetailAdapter(mContext, imageBeanList);
            rvImagePanel.setAdapter(adapter);
            adapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped strip position becomes the viewer's starting index within
                    // bigImageList, which this bind's listener captures.
                    IntentUtil.startActivity(mContext, PictureCheckActivity.getIntent(bigImageList, position));
                }
            });
        }


        LinearLayout llRepairRegisterProject = holder.getView(R.id.ll_repair_register_project);
        RecyclerView rvProject = holder.getView(R.id.rv_project);

        // The add-project button is hidden on every row, so the parts list here can only be
        // edited, not added to.
        holder.getView(R.id.tv_add_project).setVisibility(View.GONE);
        TextView tvTotalMoney = holder.getView(R.id.tv_project_total_money);
        // Only the last row shows the parts section; with three entries, only layout position 2
        // passes.
        if (holder.getLayoutPosition() == mList.size() - 1) {
            llRepairRegisterProject.setVisibility(View.VISIBLE);
            List<RepairAddProjectBean> registerPartList = item.getRegistPartList();
            if (!ListUtil.isEmpty(registerPartList)) {
                BigDecimal total = BigDecimal.ZERO;
                for (int i = 0; i < registerPartList.size(); i++) {
                    // Each part bean is set to edit type 1 in place before RepairAddProjectAdapter
                    // gets the list.
                    registerPartList.get(i).setEditType(1);
                    // A null or non-numeric cost is skipped. Example: costs "12.5" and "3" sum
                    // to 15.5.
                    String cost = registerPartList.get(i).getCost();
                    if (cost != null) {
                        try {
                            total = total.add(BigDecimal.valueOf(Double.parseDouble(cost)));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
                // The text is the double value of the sum. Costs "12" and "3" add to 15.0 and show
                // "15.0", while "12.5" and "3" show "15.5".
                tvTotalMoney.setText(""+total.doubleValue());

                RepairAddProjectAdapter repairAddProjectAdapter = new RepairAddProjectAdapter(registerPartList);
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                rvProject.setLayoutManager(manager);
                rvProject.setAdapter(repairAddProjectAdapter);
                repairAddProjectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.tv_edit:
                                Intent editIntent = new Intent(mContext, RepairAddProjectActivity.class);
                                // Edit opens RepairAddProjectActivity with the tapped part and
                                // add_type 2; position indexes registerPartList, the same list the
                                // inner adapter shows.
                                editIntent.putExtra("repairAddProjectBean", registerPartList.get(position));
                                editIntent.putExtra("add_type", 2);
                                mContext.startActivity(editIntent);
                                break;
                        }
                    }
                });
            }
        } else {
            llRepairRegisterProject.setVisibility(View.GONE);
        }
        int state = item.getLeaderRegistApproveState();
        LinearLayout llRegisterCommentLayout = holder.getView(R.id.ll_register_comment_layout);
        // State 0 hides the leader's approval block. Any other value shows the leader's name,
        // approval time, result text and remark.
        if (state == 0) {
            llRegisterCommentLayout.setVisibility(View.GONE);
        } else {
            llRegisterCommentLayout.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_register_comment_user_name, StringUtil.emptyContent(item.getLeaderName()))
                    .setText(R.id.tv_register_comment_time, StringUtil.emptyContent(item.getLeaderRegistApproveTime()))
                    .setText(R.id.tv_register_comment_result, StringUtil.emptyContent(item.getLeaderRegistApproveStateStr()))
                    .setText(R.id.tv_register_comment_advise, StringUtil.emptyContent(item.getLeaderRegistApproveReamrk()));
        }


        RecyclerView rvRegisterCheck = holder.getView(R.id.rv_repair_register_check);
        List<AssetRepairInfoBean.CheckListBean> checkList = item.getCheckList();
        // A missing or empty check list hides the nested list; otherwise a new vertical manager
        // and a new check adapter are set on each bind.
        if (ListUtil.isEmpty(checkList)) {
            rvRegisterCheck.setVisibility(View.GONE);
        } else {
            rvRegisterCheck.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            rvRegisterCheck.setLayoutManager(manager);
            RepairDetailRegisterCheckAdapter adapter = new RepairDetailRegisterCheckAdapter(checkList);
            rvRegisterCheck.setAdapter(adapter);
        }
    }

    /**
     * Each position is its own view type, so a holder created for one row is never reused for
     * another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
