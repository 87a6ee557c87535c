/*
 * Shows the areaName of each entry in a list held by reference, one row per entry. The caller
 * registers one listener, and each tap hands it the row view and the row's current layout position
 * so it can find the picked area.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.SysAreaByParentIdBean;

import java.util.List;

/**
 * A plain RecyclerView adapter listing area names (one level of the area tree) for a bottom selector; a tap reports the row's
 * position.
 */
public class BottomSelectSysAreaAdapter extends RecyclerView.Adapter<BottomSelectSysAreaAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<SysAreaByParentIdBean.ContentBean> mDataList;

    public BottomSelectSysAreaAdapter(Context context, List<SysAreaByParentIdBean.ContentBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final BottomSelectSysAreaAdapter.ViewHolder holder, int position) {
        // The text is reset on each bind because holders are recycled; a null area name shows an
        // empty row.
        holder.mTvCompanyName.setText(mDataList.get(position).getAreaName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Nothing happens on tap until a listener is set. The position is read live
                    // from the holder, so it reflects any moves since binding.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public BottomSelectSysAreaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching; the layout must contain tv_company_name for the holder's
        // lookup to succeed.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_select_department_item_view, parent, false);
        return new BottomSelectSysAreaAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvCompanyName;

        public ViewHolder(View view) {
            super(view);
            mTvCompanyName = view.findViewById(R.id.tv_company_name);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
