/*
 * ListView adapter that shows each company's short name and colours the row at selectionPosition
 * with the main colour and every other row with the status-bar colour. refresh swaps the backing
 * list and setSelectPosition moves the highlight. Both call notifyDataSetChanged so visible rows
 * are rebuilt through getView.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.WorkCompanyBean;

import java.util.List;

public class WorkCompanyAdapter extends BaseAdapter {
    private Context mContext;
    private List<WorkCompanyBean.ContentBean> mList;
    /**
     * -1 matches no row, so no row is highlighted until setSelectPosition is called.
     */
    private int selectionPosition = -1;

    public WorkCompanyAdapter(Context context, List<WorkCompanyBean.ContentBean> data) {
        mContext = context;
        mList = data;
    }

    public void refresh(List<WorkCompanyBean.ContentBean> data) {
        mList = data;
        notifyDataSetChanged();
    }

    //设置选中项
    public void setSelectPosition(int position) {
        selectionPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getView and getItem are not asked for any position.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates the row only once and stores its TextView in a ViewHolder tag, so recycled rows
        // skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_work_item, null);
            holder.textView = (TextView) convertView.findViewById(R.id.base_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.textView.setText(mList.get(position).getShortName());
        // For example, after setSelectPosition(2) row 2 gets app_main_real_color and rows 0, 1 and
        // 3 get status_bar_color. The else branch resets the colour a recycled view may still
        // carry.
        if (position == selectionPosition) {
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.app_main_real_color));

        } else {
            holder.textView.setTextColor(mContext.getResources().getColor(R.color.status_bar_color));
        }
        return convertView;
    }

    class ViewHolder {
        TextView textView;
    }
}
