/*
 * Shows child assets of an inventory record in a plain RecyclerView adapter: each row displays
 * name, type, flow code, an RFID marker and the check result. A row tap is forwarded to an
 * optional OnItemClickListener with the row's current layout position, while the row's button
 * opens AssetDetailFromInventoryRecordActivity with that asset's id. The nested
 * SpacesItemDecoration spaces rows apart when added to the list.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.AssetDetailFromInventoryRecordActivity;
import com.pellezo.jlcloud.data.bean.AssetInventoryRecordBean;

import java.util.List;

public class ChildrenAssetCheckAdapter extends RecyclerView.Adapter<ChildrenAssetCheckAdapter.ViewHolder> {
    private Context mContext;//上下文
    private List<AssetInventoryRecordBean.ContentBean.ChildrenBean> mDataList;//数据内容集合
    private OnItemClickListener onItemClickListener;

    public ChildrenAssetCheckAdapter(Context mContext, List<AssetInventoryRecordBean.ContentBean.ChildrenBean> dataList) {
        this.mContext = mContext;
        this.mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Binds only when the list has entries; position comes from RecyclerView and stays below
        // getItemCount.
        if (mDataList.size() > 0) {
            AssetInventoryRecordBean.ContentBean.ChildrenBean bean = mDataList.get(position);

            holder.mTvAssetName.setText(bean.getUpdateAssetName());
            holder.mTvAssetTypeName.setText("(" + bean.getUpdateAssetTypeName() + ")");
            holder.mTvAssetNumber.setText(bean.getUpdateAssetFlowCode());
            // The RFID marker is shown for any non-null RFID value and removed from layout with
            // GONE for null.
            if (bean.getAssetRfid()==null){
                holder.mTvAssetRfidState.setVisibility(TextView.GONE);
            }else {
                holder.mTvAssetRfidState.setVisibility(TextView.VISIBLE);
            }
            holder.mTvAssetExistState.setText(bean.getCheckResultName());

            // Listeners are set again on every bind, replacing those of a recycled view; this one
            // reads getLayoutPosition at click time, so it reports the row's current position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        int position = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, position);
                    }
                }
            });

            holder.mBtnCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, AssetDetailFromInventoryRecordActivity.class);
                    // Uses the position captured when this row was bound, not the holder's
                    // position at click time.
                    intent.putExtra("Id", mDataList.get(position).getId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * 加载布局
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载布局获取view对象
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_children_asset_check_item, parent, false);
        //创建ViewHolder对象
        ViewHolder holder = new ViewHolder(view);
        //返回创建好的ViewHolder对象
        return holder;
    }

    /**
     * 内部类
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvAssetName;
        private TextView mTvAssetTypeName;
        private TextView mTvAssetNumber;
        private TextView mTvAssetExistState;
        private TextView mTvAssetRfidState;
        private Button mBtnCheck;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvAssetName = (TextView) itemView.findViewById(R.id.tv_asset_name);
            mTvAssetTypeName = (TextView) itemView.findViewById(R.id.tv_asset_type_name);
            mTvAssetNumber = (TextView) itemView.findViewById(R.id.tv_asset_number);
            mTvAssetExistState = (TextView) itemView.findViewById(R.id.tv_asset_exist_state);
            mTvAssetRfidState = (TextView) itemView.findViewById(R.id.tv_asset_rfid_state);
            mBtnCheck = (Button) itemView.findViewById(R.id.btn_check);
        }
    }


    /**
     * 设置item的监听事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // May be set at any time, because the row listeners read this field when clicked.
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 内部接口
     */
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    /**
     * 添加item之间的间隔
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private List<AssetInventoryRecordBean.ContentBean.ChildrenBean> mList;
        private int space;

        public SpacesItemDecoration(int space, List<AssetInventoryRecordBean.ContentBean.ChildrenBean> list) {
            this.space = space;
            this.mList = list;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The first row gets no top offset and every later row gets space above it; with space
            // 10, rows are 10 pixels apart and the first sits flush with the list top.
            int position = parent.getChildPosition(view);
            if (position == 0) {
            } else {
                outRect.top = space;
            }
        }
    }
}
