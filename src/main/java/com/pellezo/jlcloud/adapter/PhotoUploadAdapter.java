/*
 * Shows uploaded photos as square thumbnails, three per row, loaded with Glide. A delete icon in
 * each cell reports its clicks to the adapter's item-child listener.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.ImageUploadBean;
import com.pellezo.jlcloud.utils.UIUtil;

import java.util.List;

public class PhotoUploadAdapter extends BaseQuickAdapter<ImageUploadBean, BaseViewHolder> {
    private Context mContext;
    private int screenWidth;

    public PhotoUploadAdapter(List<ImageUploadBean> data, Context context) {
        super(R.layout.adapter_photo_upload_item, data);
        this.mContext = context;
        // The screen width is read once here and reused by every bind.
        screenWidth = UIUtil.getScreenWidth();
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageUploadBean bean) {
        RelativeLayout rlImage = helper.getView(R.id.rl_image);
        // The cast assumes rl_image sits inside a LinearLayout; a different parent in the layout
        // would throw ClassCastException.
        LinearLayout.LayoutParams rlLl = (LinearLayout.LayoutParams) rlImage.getLayoutParams();
        // Width is the screen width minus 20 × 2 dp, split into three. Example: on a 1080 px
        // screen where dp2px(40) gives 120, the width is (1080 − 120) / 3 = 320 px.
        int width = (screenWidth - UIUtil.dp2px(20 * 2)) / 3;
        Log.e("PhotoUploadAdapter ", "width: " + width);
        rlLl.width = width;
        rlImage.setLayoutParams(rlLl);
        ImageView ivPhoto = helper.getView(R.id.iv_photo);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivPhoto.getLayoutParams();
        // Width and height are both set to the cell width, which keeps the image square.
        layoutParams.width = width;
        layoutParams.height = width;
        ivPhoto.setLayoutParams(layoutParams);
        // While loading, and on a failed load, the default diagram is shown. The image is
        // centre-cropped, cached on disk with strategy ALL, and not animated in.
        Glide.with(mContext)
                .load(bean.getUrl())
                .placeholder(R.mipmap.ic_default_diagram)
                .centerCrop()
                .error(R.mipmap.ic_default_diagram)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(ivPhoto);
        // Taps on iv_delete go to the listener set with setOnItemChildClickListener, and that
        // listener receives the row position.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
