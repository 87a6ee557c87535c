/*
 * Shows the name of each company entry, one row per entry, from a list held by reference. A tap
 * calls the registered listener, if there is one, with the tapped view and its layout position,
 * which the caller maps back to an entry in its own list.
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
import com.pellezo.jlcloud.data.bean.WorkCompanyBean;

import java.util.List;

/**
 * A plain RecyclerView adapter listing company names for a bottom selector; a tap reports the row's
 * position.
 */
public class BottomSelectCompanyAdapter extends RecyclerView.Adapter<BottomSelectCompanyAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<WorkCompanyBean.ContentBean> mDataList;

    public BottomSelectCompanyAdapter(Context context, List<WorkCompanyBean.ContentBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final BottomSelectCompanyAdapter.ViewHolder holder, int position) {
        // The text is set on every bind because holders are reused across positions; a null name
        // shows an empty row.
        holder.mTvCompanyName.setText(mDataList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // A null listener turns taps into no-ops. The index comes from
                    // getLayoutPosition at tap time, so it matches what is on screen.
                    onItemClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            }
        });
    }

    @NonNull
    @Override
    public BottomSelectCompanyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent but not attached, so the row gets RecyclerView layout
        // params. The holder finds tv_company_name in it once.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_select_company_item_view, parent, false);
        return new BottomSelectCompanyAdapter.ViewHolder(view);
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
