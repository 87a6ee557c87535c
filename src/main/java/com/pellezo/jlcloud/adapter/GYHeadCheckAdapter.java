/*
 * Binds each event image entry to one image cell of a quick-adapter list, loading pictures with
 * Glide. An entry whose image resource equals the text take_photo shows a fixed add-image icon
 * instead of a loaded picture, so one list can mix that icon cell with real photos.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.OutSideEventListBean;

import java.util.List;

public class GYHeadCheckAdapter extends BaseQuickAdapter<OutSideEventListBean.ContentBean, BaseViewHolder> {
    private Context mContext;

    public GYHeadCheckAdapter(List<OutSideEventListBean.ContentBean> data, Context mContext) {
        super(R.layout.adapter_gy_head_check, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, OutSideEventListBean.ContentBean item) {
        ImageView ivItem = helper.getView(R.id.iv_item);
        // TextUtils.equals accepts null, so an entry with a null image resource goes to the Glide
        // branch rather than throwing.
        if (TextUtils.equals("take_photo", item.getImgResource())) {
            Glide.with(mContext).load(R.mipmap.add_image1).into(ivItem);
        } else {
            // The resource string is handed to Glide unchanged; if the load fails, the default
            // icon is shown in its place.
            Glide.with(mContext).load(item.getImgResource()).error(R.mipmap.jl_default_icon).into(ivItem);
        }
    }
}
