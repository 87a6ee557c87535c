/*
 * Shows a RecyclerView list of asset images, loading each entry's resource URL into a row's
 * ImageView with Glide, and reports row taps through an optional listener. onCreateViewHolder
 * inflates a row, and onBindViewHolder loads the image and attaches a click handler that reads the
 * row's layout position at tap time. A nested item decoration puts a fixed gap above every row
 * except the first. The adapter keeps the caller's list reference.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.ImageBean;

import java.util.List;

public class ImageForAssetDetailAdapter extends RecyclerView.Adapter<ImageForAssetDetailAdapter.ViewHolder> {
    /**
     * 成员变量
     */
    private Context mContext;
    /**
     * Kept by reference; getItemCount reports zero when it is null.
     */
    private List<ImageBean> mDataList;

    /**
     * 设置点击事件
     **/
    private OnItemClickListener onItemClickListener;

    /**
     * The context is used only as the Glide request scope for image loads.
     */
    public ImageForAssetDetailAdapter(Context mContext, List<ImageBean> list) {
        this.mContext = mContext;
        this.mDataList = list;
    }

    @Override
    public int getItemCount() {
        // 返回数据的个数
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // 绑定View的数据，即绑定ViewHolder
        if (mDataList.size() > 0) {

            // The placeholder shows while loading and the same image shows on failure.
            // DiskCacheStrategy.ALL keeps both source and resized data on disk for quick reloads,
            // and dontAnimate swaps the picture in without a transition.
            Glide.with(mContext).load(mDataList.get(position).getResourceUrl())
                    .placeholder(R.mipmap.ic_default_diagram)
                    .error(R.mipmap.ic_default_diagram)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.mIvImage);

            // The listener is replaced on every bind so that a recycled row never refers to an
            // earlier entry.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // Read at tap time, so the reported index follows moves that happened
                        // after binding.
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, pos);
                    }
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //绑定View的布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_image_for_asset_detail, parent, false);
        // Inflated with the parent for layout params but not attached, since RecyclerView attaches
        // rows itself.
        return new ViewHolder(view);
    }

    /**
     * Holds the row's ImageView so binding skips the view lookup.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvImage;

        public ViewHolder(View itemView) {
            super(itemView);
            mIvImage = itemView.findViewById(R.id.iv_image);
        }
    }

    /**
     * Spacing decoration that leaves the first row flush and offsets every later row from the top.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        // 设置Item间的间隔，将值设置为int类型的Item间隔
        private int space;
        private List<ImageBean> mList;

        // 传入间隔值和集合。
        public SpacesItemDecoration(int space, List<ImageBean> mList) {
            this.space = space;
            this.mList = mList;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 第一项之外的Item顶部留出间隔
            if (parent.getChildPosition(view) != 0) {
                // Pixel offset. Example: with space 8, row 0 gets no gap and each later row gets 8
                // px above it.
                outRect.top = space;
            }
        }
    }

    //添加接口回调进行点击事件的监听的接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //设置点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // Checked on every tap, so setting null later stops the callbacks.
        this.onItemClickListener = onItemClickListener;
    }

}
