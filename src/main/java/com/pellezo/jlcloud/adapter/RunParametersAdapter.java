/*
 * Shows a searchable list of site run parameters. mDataList holds every entry, and mFilterList
 * holds the entries shown. The filter keeps entries whose name contains the typed text, swaps
 * mFilterList and saves that text in key, and binding then colours the matched part of each name.
 * Rows whose equipment type is "10" fill one panel of fields, and all other rows fill the other.
 * Both kinds of row write the start and stop time views.
 */
package com.pellezo.jlcloud.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.RunParametersListBean;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.view.MyColorTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 污水站点适配类
 */
public class RunParametersAdapter extends RecyclerView.Adapter<RunParametersAdapter.ViewHolder> implements Filterable {
    /**
     * Complete list; the filter reads it but never changes it.
     */
    private List<RunParametersListBean.ContentBean> mDataList;
    /**
     * Rows currently shown. It starts as the same reference as mDataList and is replaced only in
     * publishResults.
     */
    private List<RunParametersListBean.ContentBean> mFilterList;

    /**
     * Last published filter text; while empty, names are bound without highlighting.
     */
    private String key="";

    public RunParametersAdapter(List<RunParametersListBean.ContentBean> mDataList) {
        this.mDataList = mDataList;
        this.mFilterList = mDataList;
    }


    @Override
    public int getItemCount() {

        // A null shown list counts as zero rows.
        return mFilterList == null ? 0 : mFilterList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RunParametersAdapter.ViewHolder holder, final int position) {
        if (mFilterList.size() > 0) {
            if ("".equals(key)) {
                holder.tvEquipmentName.setText(mFilterList.get(position).getName());
            } else {
                // With a search key, the name, the key and red go to setSpecifiedTextsColor
                // instead of plain setText.
                holder.tvEquipmentName.setSpecifiedTextsColor(mFilterList.get(position).getName(),key, Color.parseColor("#FF0000"));
            }
            // The type is compared as the string "10"; a null or any other type takes the second
            // branch.
            if (TextUtils.equals("10",mFilterList.get(position).getEquipmentType())){
                //净化槽 启动时间&停止时间
                holder.llJHC.setVisibility(View.VISIBLE);
                holder.llYTJ.setVisibility(View.GONE);
                holder.tvEquipmentState.setText(StringUtil.emptyContent(mFilterList.get(position).getWorkStateName()));
                holder.tvDayPower.setText(StringUtil.emptyContent(mFilterList.get(position).getPowerTotal()));
                holder.tvQfState.setText(StringUtil.emptyContent(mFilterList.get(position).getBallWorkStateName()));
                holder.tvQbState.setText(StringUtil.emptyContent(mFilterList.get(position).getPumpWorkStateName()));
                // Both branches write the same start and stop views, from different getters.
                holder.tvStartTime.setText("启动时间："+StringUtil.emptyContent(mFilterList.get(position).getStartTime()));
                holder.tvStopTime.setText("停止时间："+StringUtil.emptyContent(mFilterList.get(position).getEndTime()));
            }else {
                //一体机 启动时间&停止时间
                holder.llJHC.setVisibility(View.GONE);
                holder.llYTJ.setVisibility(View.VISIBLE);
                holder.tvDayTotal.setText(StringUtil.emptyContent(mFilterList.get(position).getDayWaterTotal()));
                holder.tvInTotal.setText(StringUtil.emptyContent(mFilterList.get(position).getWaterInTotal()));
                holder.tvYsbState.setText(StringUtil.emptyContent(mFilterList.get(position).getYTJPumpWorkStateName()));
                holder.tvBybState.setText(StringUtil.emptyContent(mFilterList.get(position).getSpareWorkStateName()));
                holder.tvStartTime.setText("启动时间："+StringUtil.emptyContent(mFilterList.get(position).getYTJStartTime()));
                holder.tvStopTime.setText("停止时间："+StringUtil.emptyContent(mFilterList.get(position).getYTJEndTime()));
            }
        }
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Filter runs this on a worker thread and runs publishResults on the main thread.
                // Both key and mFilterList are written in publishResults, on the main thread.
                String filterString = constraint.toString();
                FilterResults results = new FilterResults();
                List<RunParametersListBean.ContentBean> resultList;
                // An empty filter restores the full list itself, not a copy.
                if (filterString.isEmpty()) {
                    resultList = mDataList;
                } else {
                    List<RunParametersListBean.ContentBean> filteredList = new ArrayList<>();
                    for (int i = 0; i < mDataList.size(); i++) {
                        // Matching is a case-sensitive substring test, so "North" matches "North
                        // Site 2" but not "north site". Null or empty names never match.
                        if (!TextUtils.isEmpty(mDataList.get(i).getName())
                                && mDataList.get(i).getName().contains(filterString)) {
                            filteredList.add(mDataList.get(i));
                        }
                    }

                    resultList = filteredList;
                }

                results.values = resultList;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // The saved key drives highlighting in onBindViewHolder; it is set together with
                // the new list, before the refresh.
                key = charSequence.toString();
                // For an empty filter, results.values is mDataList itself, so this cast needs the
                // constructor's list to be an ArrayList.
                mFilterList = (ArrayList<RunParametersListBean.ContentBean>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @NonNull
    @Override
    public RunParametersAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same item layout, because viewType is not read.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_run_parameters_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between rows.
        return position;
    }

    /**
     * Caches each row's views once, when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private MyColorTextView tvEquipmentName;
        private LinearLayout llYTJ;
        private LinearLayout llJHC;
        private TextView tvEquipmentState;
        private TextView tvDayPower;
        private TextView tvQfState;
        private TextView tvQbState;
        private TextView tvStartTime;
        private TextView tvStopTime;
        private TextView tvDayTotal;
        private TextView tvInTotal;
        private TextView tvYsbState;
        private TextView tvBybState;

        public ViewHolder(View itemView) {
            super(itemView);
            tvEquipmentName = itemView.findViewById(R.id.tv_equipment_name);
            llYTJ = itemView.findViewById(R.id.ll_ytj);
            llJHC = itemView.findViewById(R.id.ll_jhc);
            tvEquipmentState = itemView.findViewById(R.id.tv_equipment_state);
            tvDayPower = itemView.findViewById(R.id.tv_day_power);
            tvQfState = itemView.findViewById(R.id.tv_qf_state);
            tvQbState = itemView.findViewById(R.id.tv_qb_state);
            tvStartTime = itemView.findViewById(R.id.tv_start_time);
            tvStopTime = itemView.findViewById(R.id.tv_stop_time);
            tvDayTotal = itemView.findViewById(R.id.tv_day_total);
            tvInTotal = itemView.findViewById(R.id.tv_in_total);
            tvYsbState = itemView.findViewById(R.id.tv_ysb_state);
            tvBybState = itemView.findViewById(R.id.tv_byb_state);
        }
    }
}
