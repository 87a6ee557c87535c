/*
 * Binds invalid-type entries in a plain RecyclerView adapter, reusing the
 * bottom_select_company_item_view layout and writing each entry's invalid name into
 * tv_company_name. A tap on a row is forwarded to an optional OnItemClickListener along with the
 * row's current layout position. The listener can be set before or after binding, because the
 * field is read only when the tap happens.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.EventInvalidTypeListBean;

import java.util.List;

public class SelectEventInvalidTypeAdapter extends RecyclerView.Adapter<SelectEventInvalidTypeAdapter.ViewHolder> {

    private Context mContext;
    private List<EventInvalidTypeListBean.ContentBean> mDataList;

    public SelectEventInvalidTypeAdapter(Context context,List<EventInvalidTypeListBean.ContentBean> dataList){
        super();
        this.mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView never asks to bind any row.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mDataList.size() > 0){
            holder.mTvCompanyName.setText(mDataList.get(position).getInvalidName());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener != null) {
                        // Read at tap time rather than taken from the bound position, so the
                        // reported index follows the row if items shift after binding.
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView,pos);
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_select_company_item_view, parent, false);
        return new ViewHolder(view);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Callback for row taps; position is the layout position at the moment of the tap, and the
     * listener is skipped while the field is null.
     */
    public static interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvCompanyName;
        public ViewHolder(View itemView) {
            super(itemView);
            mTvCompanyName = itemView.findViewById(R.id.tv_company_name);
        }
    }

}
