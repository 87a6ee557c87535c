/*
 * Shows a searchable list of assets by frame number (asset code) and name, and tints both fields
 * red when the asset is bound to an asset card. getFilter keeps items whose code or name contains
 * the query. Publishing the results swaps in the filtered list and stores the query as key, and
 * the next bind highlights key inside both fields. Click callbacks pass the filtered list, so the
 * reported position indexes the list currently shown.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.BaoJieAssetListByAssetCodeBean;
import com.pellezo.jlcloud.view.MyColorTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 车架号搜索adapter
 */
public class FrameNumberSearchAdapter extends RecyclerView.Adapter<FrameNumberSearchAdapter.ViewHolder> implements Filterable {

    //填充视图
    private Context mContext;

    //数据源
    private List<BaoJieAssetListByAssetCodeBean.ContentBean> mDataList;
    /**
     * Starts as the same reference as mDataList. After a filter runs it is either a new filtered
     * list or, for an empty query, mDataList again.
     */
    private List<BaoJieAssetListByAssetCodeBean.ContentBean> mFilterList;

    /**
     * An empty key means no query is active, so text is shown without highlighting.
     */
    private String key = "";

    public FrameNumberSearchAdapter(Context context, List<BaoJieAssetListByAssetCodeBean.ContentBean> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mFilterList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        if (mFilterList == null) {
            return 0;
        }else {
            return mFilterList.size();
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mFilterList.size() > 0) {

            // With a query, matches of key are set in red inside the asset code; the same rule
            // applies to the name below.
            if ("".equals(key)) {
                holder.mTvFrameNumber.setText(mFilterList.get(position).getAssetCode());
            } else {
                holder.mTvFrameNumber.setSpecifiedTextsColor(mFilterList.get(position).getAssetCode(),
                        key, Color.parseColor("#FF0000"));
            }

            if ("".equals(key)) {
                holder.mTvAssetName.setText(mFilterList.get(position).getAssetName());
            } else {
                holder.mTvAssetName.setSpecifiedTextsColor(mFilterList.get(position).getAssetName(),
                        key, Color.parseColor("#FF0000"));
            }


            // The base text colour of both fields depends on whether the asset is bound to an
            // asset card: red if it is, dark grey if not.
            if (mFilterList.get(position).isBindAssetCard()) {
                holder.mTvAssetName.setTextColor(mContext.getResources().getColor(R.color.red));
                holder.mTvFrameNumber.setTextColor(mContext.getResources().getColor(R.color.red));
            } else {
                holder.mTvAssetName.setTextColor(mContext.getResources().getColor(R.color.text_color_black_222222));
                holder.mTvFrameNumber.setTextColor(mContext.getResources().getColor(R.color.text_color_black_222222));
            }

            holder.tvAssetTypeName.setText(mFilterList.get(position).getAssetTypeName());

            holder.tvDriverName.setText(mFilterList.get(position).getAssetDriverName());

                //响应点击事件
                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            int pos = holder.getLayoutPosition();
                            // The filtered list is passed along, because the position refers to it
                            // and not to the full data list.
                            onItemClickListener.onItemClick(holder.itemView, pos, mFilterList);
                        }
                    }
                });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 填充布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_frame_number_item, parent, false);
        // 创建ViewHolder
        return new ViewHolder(view);
    }


    //这是关于RecyclerView的样板代码的ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private MyColorTextView mTvFrameNumber;
        private TextView tvAssetTypeName;
        private TextView tvDriverName;
        private MyColorTextView mTvAssetName;
        private TextView mTvIsBind;

        public ViewHolder(View view) {
            super(view);
            mTvFrameNumber = (MyColorTextView) view.findViewById(R.id.tv_frame_number);
            mTvAssetName = (MyColorTextView) view.findViewById(R.id.tv_asset_name);
            mTvIsBind = (TextView) view.findViewById(R.id.tv_is_bind);
            tvAssetTypeName = (TextView) view.findViewById(R.id.tv_asset_type_name);
            tvDriverName = (TextView) view.findViewById(R.id.tv_driver_name);
        }
    }

    // 接口回调
    // 声明接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position, List<BaoJieAssetListByAssetCodeBean.ContentBean> contentBeanList);


    }

    // 声明变量和设置set方法
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Each query is stored in key when results are published so onBindViewHolder can
                // highlight it.
                String charString = charSequence.toString();
                List<BaoJieAssetListByAssetCodeBean.ContentBean> resultList;
                // An empty query restores the full list.
                if (charString.isEmpty()) {
                    resultList = mDataList;
                } else {
                    List<BaoJieAssetListByAssetCodeBean.ContentBean> filteredList = new ArrayList<>();
                    // An item is kept if its code contains the query, or else if its name does, so
                    // an item matching both is added only once. For example, with query "12", code
                    // "AB12" matches on code, and an empty code with name "12号" matches on name.
                    // The match is a plain substring test that is case-sensitive.
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (!TextUtils.isEmpty(mDataList.get(i).getAssetCode())
                                && mDataList.get(i).getAssetCode().contains(charString)) {
                            filteredList.add(mDataList.get(i));
                        } else if (!TextUtils.isEmpty(mDataList.get(i).getAssetName())
                                && mDataList.get(i).getAssetName().contains(charString)) {
                            filteredList.add(mDataList.get(i));
                        }
                    }

                    resultList = filteredList;
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The results hold the list built for this query; the shown list and key are
                // replaced here on the UI thread before the refresh.
                key = charSequence.toString();
                // The cast matches the list type stored in performFiltering.
                mFilterList = (List<BaoJieAssetListByAssetCodeBean.ContentBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

}
