/*
 * Shows child assets with name, type and number, plus a RadioGroup per row for choosing the
 * asset's state. The chosen radio id is remembered per asset object in mCheckedStates, so a
 * recycled row restores each asset's own choice; a change is stored and then passed with the row's
 * layout position to an optional check listener. Row taps go to an optional OnItemClickListener,
 * and the nested SpacesItemDecoration spaces rows apart.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.ChildrenAssetBean;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ChildrenAssetExistAdapter extends RecyclerView.Adapter<ChildrenAssetExistAdapter.ViewHolder> {
    private Context mContext;//上下文
    private List<ChildrenAssetBean> mDataList;//数据内容集合
    private OnItemClickListener onItemClickListener;
    private OnItemCheckClickListenr onItemCheckClickListener;
    /**
     * Keyed by object identity, so two beans that compare equal still keep separate choices; an
     * asset with no entry uses the layout's default selection.
     */
    private Map<ChildrenAssetBean, Integer> mCheckedStates = new IdentityHashMap<>();

    public ChildrenAssetExistAdapter(Context mContext, List<ChildrenAssetBean> dataList) {
        this.mContext = mContext;
        this.mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mDataList.size() > 0) {
            holder.mTvAssetName.setText(mDataList.get(position).getAssetName());
            holder.mTvAssetTypeName.setText(mDataList.get(position).getAssetTypeName());
            holder.mTvAssetNumber.setText(mDataList.get(position).getAssetNumber());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        int position = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, position);
                    }
                }
            });

            final ChildrenAssetBean bean = mDataList.get(position);
            // The listener is removed first because check() fires it; otherwise restoring the
            // selection would record it under the previous bean captured by the old listener and
            // report a change the user never made.
            holder.mRgChildrenAssetState.setOnCheckedChangeListener(null);
            Integer savedId = mCheckedStates.get(bean);
            // With no saved choice the row goes back to the id checked when the holder was
            // created, so a reused row does not carry another asset's selection; if that id is -1,
            // check clears the group.
            holder.mRgChildrenAssetState.check(savedId == null ? holder.mDefaultCheckedId : savedId);
            holder.mRgChildrenAssetState.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Saved before the callback, so the choice survives recycling even when no
                    // listener is set.
                    mCheckedStates.put(bean, checkedId);
                    if (onItemCheckClickListener != null) {
                        int position = holder.getLayoutPosition();
                        onItemCheckClickListener.onCheckedChanged(group, checkedId, position);
                    }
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_children_asset_exist_item, parent, false);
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
        private RadioGroup mRgChildrenAssetState;
        private int mDefaultCheckedId;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvAssetName = itemView.findViewById(R.id.tv_children_asset_name);
            mTvAssetTypeName = itemView.findViewById(R.id.tv_children_asset_type_name);
            mTvAssetNumber = itemView.findViewById(R.id.tv_children_asset_number);
            mRgChildrenAssetState = itemView.findViewById(R.id.rg_children_asset_state_choose);
            // Captured once from the freshly inflated layout before any bind changes the group, so
            // it is the layout's initial selection, or -1 if none is checked.
            mDefaultCheckedId = mRgChildrenAssetState.getCheckedRadioButtonId();
        }
    }


    /**
     * 设置item的监听事件
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Read at event time like the item listener, so it can be set before or after rows are bound.
     */
    public void setOnItemCheckClickListener(OnItemCheckClickListenr onItemCheckClickListener) {
        this.onItemCheckClickListener = onItemCheckClickListener;
    }

    /**
     * 内部接口
     */
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static interface OnItemCheckClickListenr {
        void onCheckedChanged(RadioGroup group, int checkedId, int position);
    }

    /**
     * 添加item之间的间隔
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private List<ChildrenAssetBean> mList;
        private int space;

        public SpacesItemDecoration(int space, List<ChildrenAssetBean> list) {
            this.space = space;
            this.mList = list;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Position 0 gets no offset and every later row gets space pixels above it; for
            // example space 8 puts 8 pixels between consecutive rows.
            int position = parent.getChildPosition(view);
            if (position == 0) {
            } else {
                outRect.top = space;
            }
        }
    }
}
