/*
 * Shows a searchable list of electrical equipment numbers in a plain RecyclerView. The full list
 * and the displayed list start as the same reference. getFilter builds a Filter whose background
 * step keeps the names that contain the typed text, and whose UI-thread step swaps in that result,
 * stores the text in key and refreshes the list. Binding then reads the displayed list and key to
 * paint matches red. A click hands the displayed list and the clicked position to the registered
 * listener.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.SewageStationElecEquipmentNumberBean;
import com.pellezo.jlcloud.view.MyColorTextView;

import java.util.ArrayList;
import java.util.List;

public class WaterSelectEquipmentAdapter extends RecyclerView.Adapter<WaterSelectEquipmentAdapter.ViewHolder> implements Filterable {
    private OnItemClickListener onItemClickListener;//声明接口对象
    private Context mContext;
    private List<SewageStationElecEquipmentNumberBean.ContentBean> mDataList;//原数据List
    private List<SewageStationElecEquipmentNumberBean.ContentBean> mFilterList;//需要显示的数据List,过滤后的数据
    /**
     * An empty key means names are shown without highlighting; the key changes only in
     * publishResults.
     */
    private String key = "";//过滤的关键字
    //自定义接口
    public interface OnItemClickListener {
        /**
         * The list passed is the displayed, filtered list, so the position indexes into what is on
         * screen, not into the original data.
         */
        void onItemClick(View view, int position, List<SewageStationElecEquipmentNumberBean.ContentBean> name);
    }
    //点击事件封装的方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public WaterSelectEquipmentAdapter(Context mContext, List<SewageStationElecEquipmentNumberBean.ContentBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        // Until a filter result arrives, the adapter displays the caller's list object itself.
        this.mFilterList = this.mDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.bottom_select_elec_equipment_number_item_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return mFilterList == null ? 0 : mFilterList.size();
    }

    //每个位置使用独立的视图类型
    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for one position is not rebound to
        // another.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With an empty displayed list, nothing is bound and no click listener is set.
        if (mFilterList.size() > 0) {
            if ("".equals(key)) {
                holder.mTvCompanyName.setText(mFilterList.get(position).getName());
            } else {
                // With a search key, MyColorTextView draws the name with each occurrence of key in
                // red.
                holder.mTvCompanyName.setSpecifiedTextsColor(mFilterList.get(position).getName(), key, Color.parseColor("#FF0000"));
            }
            // The listener is checked at click time, so one registered after binding still
            // receives clicks.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("EquipmentNumberAdapter", "position: ");
                    if (onItemClickListener != null) {
                        // The position is read when the click happens rather than captured at bind
                        // time, so it follows the row after list changes.
                        int position = holder.getLayoutPosition(); //获取当前的位置
                        Log.e("EquipmentNumberAdapter", "position: " + position);
                        onItemClickListener.onItemClick(holder.itemView, position, mFilterList); //将这些数据包括点击事件传到接口中
                    }
                }
            });
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private MyColorTextView mTvCompanyName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvCompanyName = itemView.findViewById(R.id.tv_elec_equipment_number_name);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                String charString = constraint.toString();
                List<SewageStationElecEquipmentNumberBean.ContentBean> resultList;
                // An empty search restores the original list object as the result.
                if (charString.isEmpty()) {
                    //如果没有过滤值，则默认为原始的数据集
                    resultList = mDataList;
                } else {
                    List<SewageStationElecEquipmentNumberBean.ContentBean> filteredList = new ArrayList<>();
                    // Matching is a case-sensitive substring test on the name and keeps the
                    // original order, and rows with an empty name never match. For example, names
                    // "A-101" and "B-201" with text "01" keep both, while "A" keeps only the
                    // first.
                    for (int i = 0; i < mDataList.size(); i++) {
                        //name中存在符合过滤值的对象，则将对应的对象添加到过滤数据集中
                        if (!TextUtils.isEmpty(mDataList.get(i).getName())) {
                            boolean contains = mDataList.get(i).getName().contains(charString);
                            if (contains) {
                                filteredList.add(mDataList.get(i));
                            }
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;


            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The key is stored with the results so the next bind highlights with the same
                // text.
                if (constraint != null) {
                    // A null constraint leaves the previous key in place.
                    key = constraint.toString();
                }
                //重新对过滤后的数据赋值
                mFilterList = (ArrayList<SewageStationElecEquipmentNumberBean.ContentBean>) results.values;
                // A full refresh is used because both the row count and the row contents can
                // change.
                notifyDataSetChanged();
            }
        };
    }
}
