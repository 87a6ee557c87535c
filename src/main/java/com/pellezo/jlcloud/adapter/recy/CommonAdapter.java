/*
 * The RecyclerView counterpart of the list adapter. Every row is inflated from mLayoutId into a
 * base.ViewHolder, and each bind passes the holder, the item at that position and the position to
 * the subclass's convert.
 */
package com.pellezo.jlcloud.adapter.recy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.adapter.recy.base.ViewHolder;

import java.util.List;

/**
 * RecyclerView adapter over a list of items (kept by reference) and one row layout; the user
 * fills each row in convert.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    protected abstract void convert(ViewHolder holder, T t, int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with mContext rather than the parent's context, so rows take that context's
        // theme. The parent only supplies layout params because attachToRoot is false.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
