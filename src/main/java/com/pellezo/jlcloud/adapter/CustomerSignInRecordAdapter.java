/*
 * Binds customer visit sign-in records into list rows. Each row shows time, work content, address
 * and a visit-state label whose colour depends on the state. It also shows a horizontal strip of
 * the record's images. Tapping an image opens PictureCheckActivity with all of that record's
 * images, starting at the tapped one.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.PictureCheckActivity;
import com.pellezo.jlcloud.data.bean.CustomerSignInRecordBean;
import com.pellezo.jlcloud.data.bean.ImageBean;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class CustomerSignInRecordAdapter extends BaseQuickAdapter<CustomerSignInRecordBean.ContentBean, BaseViewHolder> {

    private Context mContext;

    public CustomerSignInRecordAdapter(List<CustomerSignInRecordBean.ContentBean> data, Context context) {
        super(R.layout.adapter_customer_signin_record_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerSignInRecordBean.ContentBean item) {
        helper.setText(R.id.tv_record_time, StringUtil.unknownContent(item.getSignTime()));
        helper.setText(R.id.tv_work_content, StringUtil.unknownContent(item.getWorkContent()));
        helper.setText(R.id.tv_station_address, StringUtil.unknownContent(item.getAddress()));
        helper.setText(R.id.tv_sign_in_type, StringUtil.unknownContent(item.getIsVisitStateStr()));
        // State 0 and state 1 each get their own colour. Any other value leaves whatever colour
        // the label already has.
        if (item.getIsVisitState() == 0) {
            helper.setTextColor(R.id.tv_sign_in_type, mContext.getResources().getColor(R.color.color_eda41c));
        } else if (item.getIsVisitState() == 1) {
            helper.setTextColor(R.id.tv_sign_in_type, mContext.getResources().getColor(R.color.button_bg_color));
        }
        RecyclerView rvImage = helper.getView(R.id.rv_image_panel);
        // Both lists are filled from the same image URLs, in the same order. So a click position
        // in the thumbnail strip is also the right index into the list handed to the image viewer.
        List<ImageBean> signInImageBeans = new ArrayList<>();
        List<ImageInfo> eventReportBigList=new ArrayList<>();
        LinearLayoutManager layoutManager1;
        if (!ListUtil.isEmpty(item.getImageList())) {
            // The layout manager is created only when images exist. A new one is made on every
            // bind, because a RecyclerView cannot share a layout manager.
            layoutManager1 = new LinearLayoutManager(mContext);
            layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            for (int i = 0; i < item.getImageList().size(); i++) {
                ImageInfo imageInfo=new ImageInfo();
                imageInfo.setBigImageUrl(item.getImageList().get(i).getResourceUrl());
                imageInfo.setThumbnailUrl(item.getImageList().get(i).getResourceUrl());
                eventReportBigList.add(imageInfo);
                ImageBean imageBean = new ImageBean();
                imageBean.setResourceUrl(item.getImageList().get(i).getResourceUrl());
                signInImageBeans.add(imageBean);
            }
            rvImage.setVisibility(View.VISIBLE);
            rvImage.setLayoutManager(layoutManager1);
            ImageForAssetDetailAdapter imageForAssetDetailAdapter = new ImageForAssetDetailAdapter(mContext, signInImageBeans);
            rvImage.setAdapter(imageForAssetDetailAdapter);
            imageForAssetDetailAdapter.setOnItemClickListener(new ImageForAssetDetailAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // The cast holds because eventReportBigList was created as an ArrayList a few
                    // lines above.
                    IntentUtil.startActivity(mContext, PictureCheckActivity.getIntent((ArrayList<ImageInfo>) eventReportBigList, position));

                }
            });
        } else {
            // Rows without images hide the strip. Rows with images set it back to visible.
            rvImage.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so a holder is only reused for the same position.
        return position;
    }
}
