/*
 * Binds one sign-in visit record per row: a morning/afternoon label from the sign time, the time,
 * work content and address with a fallback for missing text, an image count with a thumbnail of
 * the first image, and a colored visit-state tag. The image panel is registered as a child click
 * target, so taps on it reach the host screen's child-click listener instead of the row click.
 * Each bind writes every view again from the item, except where noted below.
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
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class DailyPaperVisitRecordAdapter extends BaseQuickAdapter<CustomerSignInRecordBean.ContentBean, BaseViewHolder> {
    private Context mContext;

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is reused only for
        // the same position.
        return position;
    }

    public DailyPaperVisitRecordAdapter(List<CustomerSignInRecordBean.ContentBean> data, Context context) {
        super(R.layout.adapter_daily_paper_visit_record_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerSignInRecordBean.ContentBean item) {
        try {
            // The fixed date prefix means only the hour and minute are compared with noon. "12:30"
            // gives the afternoon label, but "12:00" is not later, so it gives the morning label.
            // If either parse fails, the trace is printed and the label keeps its previous text.
            Date signTime = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm", "2021-01-01 " + item.getSignTime());
            Date laterTime = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm", "2021-01-01 12:00");
            if (signTime.getTime() > laterTime.getTime()) {
                helper.setText(R.id.tv_is_morning, "下午");
            } else {
                helper.setText(R.id.tv_is_morning, "上午");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_record_time, StringUtil.unknownContent(item.getSignTime()));
        helper.setText(R.id.tv_work_content, StringUtil.unknownContent(item.getWorkContent()));
        helper.setText(R.id.tv_station_address, StringUtil.unknownContent(item.getAddress()));
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        // Only the first image is loaded as the thumbnail, and a failed load shows the default
        // icon. With no images the count is "0" and the ImageView is cleared.
        if (!ListUtil.isEmpty(item.getImageList())) {
            helper.setText(R.id.tv_image_count, item.getImageList().size() + "");
            Glide.with(mContext).load(item.getImageList().get(0).getResourceUrl()).centerCrop().error(R.mipmap.jl_default_icon).into(iv_photo);
        } else {
            helper.setText(R.id.tv_image_count, "0");
            Glide.with(mContext).load((String) null).into(iv_photo);
        }
        helper.addOnClickListener(R.id.rl_image_panel);
        helper.setText(R.id.tv_sign_in_type, StringUtil.unknownContent(item.getIsVisitStateStr()));
        // Only states 0 and 1 set a background color. Any other value leaves the tag's background
        // as it was.
        if (item.getIsVisitState() == 0) {
            helper.setBackgroundColor(R.id.tv_sign_in_type, mContext.getResources().getColor(R.color.color_eda41c));
        } else if (item.getIsVisitState() == 1) {
            helper.setBackgroundColor(R.id.tv_sign_in_type, mContext.getResources().getColor(R.color.button_bg_color));
        }
    }

}
