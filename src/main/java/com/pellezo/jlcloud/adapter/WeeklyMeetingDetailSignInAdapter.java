/*
 * Binds each sign-in log entry to one row: the user name, sign time and address go through
 * StringUtil.unknownContent before being shown, and the entry's image is loaded into iv_item with
 * Glide, falling back to jl_default_icon on error. The image is registered as a child click
 * target, so taps on it reach the adapter's item-child click listener.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingDetailInfoBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

/**
 * 签到详情
 */
public class WeeklyMeetingDetailSignInAdapter extends BaseQuickAdapter<WeeklyMeetingDetailInfoBean.SignLogBean, BaseViewHolder> {
    /**
     * Context passed to Glide.with in convert; supplied once by the constructor.
     */
    private Context mContext;

    public WeeklyMeetingDetailSignInAdapter(List<WeeklyMeetingDetailInfoBean.SignLogBean> data, Context context) {
        super(R.layout.adapter_weekly_meeting_detail_sign_in_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, WeeklyMeetingDetailInfoBean.SignLogBean bean) {
        holder.setText(R.id.tv_name, StringUtil.unknownContent(bean.getUserName()));
        holder.setText(R.id.tv_time, StringUtil.unknownContent(bean.getSignTime()));
        holder.setText(R.id.tv_address, StringUtil.unknownContent(bean.getAddress()));
        ImageView imageView = holder.getView(R.id.iv_item);
        Glide.with(mContext)
                .load(bean.getImageUrl())
                .error(R.mipmap.jl_default_icon)
                .into(imageView);
        // Registers iv_item so a tap on the picture fires the child click listener rather than
        // only the row click.
        holder.addOnClickListener(R.id.iv_item);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a RecyclerView only reuses
        // a holder for the same position.
        return position;
    }
}
