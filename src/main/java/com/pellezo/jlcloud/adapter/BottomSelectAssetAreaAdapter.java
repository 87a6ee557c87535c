/*
 * Plain RecyclerView adapter for a bottom picker of asset areas: each row shows an area name, and
 * a tap reports the row's view and position to an optional listener. The list passed to the
 * constructor is held and read directly, and a null list counts as empty.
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
import com.pellezo.jlcloud.data.bean.AssetAreaByParentIdBean;

import java.util.List;

public class BottomSelectAssetAreaAdapter extends RecyclerView.Adapter<BottomSelectAssetAreaAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<AssetAreaByParentIdBean.ContentBean> mDataList;
    public BottomSelectAssetAreaAdapter(Context context, List<AssetAreaByParentIdBean.ContentBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }


    @Override
    public int getItemCount() {
        // A null list gives zero items, so the adapter can be built before its data arrives.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final BottomSelectAssetAreaAdapter.ViewHolder holder, int position) {
        // Binding is skipped when the list is empty, so no name or click listener is set.
        if (mDataList.size() > 0) {
            holder.mTvCompanyName.setText(mDataList.get(position).getAreaName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        // The position is read when the tap happens instead of being captured at
                        // bind time, so it reflects the holder's current layout position.
                        int position = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, position);
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public BottomSelectAssetAreaAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching it keeps the item's layout params from
        // the parent without adding the view twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_select_department_item_view, parent, false);
        return new BottomSelectAssetAreaAdapter.ViewHolder(view);
    }


    /**
     * Holds the area-name TextView, looked up once per holder so that binds do not search the view
     * tree again.
     */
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
