/*
 * Shows a RecyclerView list of grid entries, one text row per entry with its grid name, and
 * reports taps through an optional listener. onCreateViewHolder inflates each row, and
 * onBindViewHolder fills in the name and attaches a click handler. The handler reads the row's
 * current layout position when the tap happens. A nested item decoration adds a fixed gap above
 * every row except the first.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.GridByGpsBean;

import java.util.List;

public class GridByGpsAdapter  extends RecyclerView.Adapter<GridByGpsAdapter.ViewHolder>{
    /**
     * 成员变量
     */
    private Context mContext;
    /**
     * Held by reference from the caller; getItemCount treats null as an empty list.
     */
    private List<GridByGpsBean.ContentBean> mDataList;
    /** 设置点击事件 */
    private OnItemClickListener onItemClickListener;
    /**
     * Caches the name TextView so that binding does not call findViewById each time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView mTvCompanyName;
        public ViewHolder(View itemView) {
            super(itemView);
            mTvCompanyName = itemView.findViewById(R.id.tv_company_name);
        }
    }

    public GridByGpsAdapter(Context context,List<GridByGpsBean.ContentBean> list){
        this.mContext = context;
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
        if(mDataList.size() > 0){
            // Reached only for a non-empty list, and RecyclerView binds only positions below
            // getItemCount.
            holder.mTvCompanyName.setText(mDataList.get(position).getGridName());
            // A fresh listener replaces the one from the row's previous use on every bind, so a
            // recycled row never reports its old item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(onItemClickListener != null) {
                        // The position is read at tap time rather than captured at bind time, so
                        // it reflects moves that shifted the row without a rebind.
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
        View view = null;
        // Passing the parent supplies layout params; attachToRoot is false because RecyclerView
        // attaches the row itself.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_select_company_item_view,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Adds a top offset to every row except the one at position 0.
     */
    public static class SpacesItemDecoration extends RecyclerView.ItemDecoration{
        // 设置Item间的间隔，将值设置为int类型的Item间隔
        private int space;
        private List<GridByGpsBean.ContentBean> mList;
        // 传入间隔值和集合。
        public SpacesItemDecoration(int space,List<GridByGpsBean.ContentBean> mList) {
            this.space = space;
            this.mList = mList;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // 第一项之外的Item顶部留出间隔
            if(parent.getChildPosition(view) != 0 ){
                // Offsets are in pixels. Example: with space 10, rows 1, 2 and so on get 10 px
                // above them, and row 0 stays flush with the top.
                outRect.top = space;
            }
        }
    }

    //添加接口回调进行点击事件的监听的接口
    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
    //设置点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        // May be set or replaced at any time, because each tap reads the field afresh; null turns
        // the callbacks off.
        this.onItemClickListener = onItemClickListener;
    }
}
