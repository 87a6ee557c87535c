/*
 * Shows the child assets of a movable asset as a list of name, type name and flow code. A coloured
 * left bar cycles through three colours by position. Clicks are forwarded to an optional listener
 * set through setOnItemClickListener. The nested SpacesItemDecoration adds a top gap above every
 * row except the first.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.IMMovableAssetDetailBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class MovableAssetListAdapter extends RecyclerView.Adapter<MovableAssetListAdapter.ViewHolder> {

    /**
     * The caller's list is stored as is, and may be null, in which case the count is zero.
     */
    private List<IMMovableAssetDetailBean.ContentBean.ChildrenBean> mDataList;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public MovableAssetListAdapter(Context context, List<IMMovableAssetDetailBean.ContentBean.ChildrenBean> mDatas) {
        this.mContext = context;
        this.mDataList = mDatas;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A null list never reaches here, because getItemCount returns 0 for it, so no rows are
        // bound.
        if (mDataList.size() > 0) {
            holder.mTvAssetName.setText(StringUtil.unknownContent(mDataList.get(position).getAssetName()));
            holder.mTvAssetTypeName.setText(StringUtil.unknownContent(mDataList.get(position).getAssetTypeName()));
            holder.mTvAssetNumber.setText(StringUtil.unknownContent(mDataList.get(position).getAssetFlowCode()));
            // The bar colour repeats every three rows. For example, position 4 gives 4 % 3 = 1 and
            // the "#FF5722" colour.
            int i = position % 3;
            if (i == 0) {
                holder.leftLine.setBackgroundColor(Color.parseColor("#0E61F1"));
            } else if (i == 1) {
                holder.leftLine.setBackgroundColor(Color.parseColor("#FF5722"));
            } else if (i == 2) {
                holder.leftLine.setBackgroundColor(Color.parseColor("#0BF417"));
            }
            // A new listener is set on every bind. It reads the layout position at click time, so
            // the position reported is where the row is now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are ignored until a listener is set. Setting one later still takes
                    // effect, because it is looked up on each click.
                    if (onItemClickListener != null) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, pos);
                    }
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_movable_asset_list_item, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvAssetName;
        private TextView mTvAssetTypeName;
        private TextView mTvAssetNumber;
        private View leftLine;

        public ViewHolder(View view) {
            super(view);
            mTvAssetName = (TextView) view.findViewById(R.id.tv_asset_name);
            mTvAssetTypeName = (TextView) view.findViewById(R.id.tv_asset_type_name);
            mTvAssetNumber = (TextView) view.findViewById(R.id.tv_asset_number);
            leftLine = view.findViewById(R.id.left_line);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }


    /**
     * Gives every child except the one at adapter position 0 a top offset of space pixels, which
     * puts gaps only between rows.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration {


        private int space;
        private List<IMMovableAssetDetailBean.ContentBean.ChildrenBean> mList;

        public SpacesItemDecoration(int space, List<IMMovableAssetDetailBean.ContentBean.ChildrenBean> dataList) {
            this.space = space;
            this.mList = dataList;
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildPosition(view) != 0) {
                outRect.top = space;
            }
        }
    }


    /**
     * Each position is its own view type, so holders are never reused across rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
