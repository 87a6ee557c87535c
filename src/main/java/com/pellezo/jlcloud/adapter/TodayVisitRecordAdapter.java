/*
 * Shows customer sign-in records one per row: sign time, work content, a visit-type label, the
 * address, and a photo preview with the image count. The visit label is chosen from isVisitState,
 * and the first image is loaded with Glide. Taps on the image panel are reported through the base
 * adapter's child-click listener, and each position has its own view type.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.CustomerSignInRecordBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class TodayVisitRecordAdapter  extends BaseQuickAdapter<CustomerSignInRecordBean.ContentBean, BaseViewHolder> {
    private Context mContext;
    public TodayVisitRecordAdapter(List<CustomerSignInRecordBean.ContentBean> content, Context mContext) {
        super(R.layout.adapter_today_visit_record_item, content);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, CustomerSignInRecordBean.ContentBean item) {
        helper.setText(R.id.tv_visit_time, StringUtil.unknownContent(item.getSignTime()));
        helper.setText(R.id.tv_visit_content, StringUtil.unknownContent(item.getWorkContent()));

        // Only the values 0 and 1 set the label. Any other value leaves the label's text and
        // colour from the layout or an earlier bind.
        if (item.getIsVisitState() == 0) {//非拜访
            helper.setText(R.id.tv_visit_type, "非拜访");
            helper.setTextColor(R.id.tv_visit_type, mContext.getResources().getColor(R.color.color_eda41c));
        } else if (item.getIsVisitState() == 1) {//拜访
            helper.setText(R.id.tv_visit_type, "拜访");
            helper.setTextColor(R.id.tv_visit_type, mContext.getResources().getColor(R.color.button_bg_color));
        }

        helper.setText(R.id.tv_record_time, StringUtil.unknownContent(item.getSignTime()));

        helper.setText(R.id.tv_station_address, StringUtil.unknownContent(item.getAddress()));

        ImageView ivPhoto = helper.getView(R.id.iv_photo);

        // With images, the count is the list size and the first image's resourceUrl is loaded
        // centre-cropped, falling back to jl_default_icon on error. When ListUtil.isEmpty reports
        // no images, the count is "0" and ivPhoto is not touched, so it keeps whatever it showed
        // before.
        if (!ListUtil.isEmpty(item.getImageList())) {
            helper.setText(R.id.tv_image_count, item.getImageList().size() + "");

            Glide.with(mContext).load(item.getImageList().get(0).getResourceUrl()).centerCrop().error(R.mipmap.jl_default_icon).into(ivPhoto);
        } else {
            helper.setText(R.id.tv_image_count, "0");
        }

        // Registers the image panel so the host's child-click listener receives taps on it,
        // whether or not the record has images.
        helper.addOnClickListener(R.id.rl_image_panel);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
