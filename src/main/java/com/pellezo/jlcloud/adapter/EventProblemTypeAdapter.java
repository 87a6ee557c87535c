/*
 * Shows problem type names as a simple list of rows and reports taps through an optional listener.
 * The adapter keeps the list it is given, so its row count follows that list's current size. Each
 * bind attaches a click handler that reads the holder's position when tapped, and then calls the
 * listener if one is set.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.EventTypeListBean;

import java.util.List;

/**
 * 事件问题类型列表适配器
 */
public class EventProblemTypeAdapter extends RecyclerView.Adapter<EventProblemTypeAdapter.ViewHolder> {

    //填充视图
    private Context mContext;
    //数据源
    private List<EventTypeListBean.ContentBean> mDataList;

    /**
     * Stores the caller's list as given; no copy is made.
     */
    public EventProblemTypeAdapter(Context context, List<EventTypeListBean.ContentBean>  contentBeanXES) {
        this.mContext = context;
        this.mDataList = contentBeanXES;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with a null list.
        if (mDataList == null) {
            return 0;
        } else {
            return mDataList.size();
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The size check skips binding only for an empty list, which cannot happen while
        // getItemCount returns 0 for it.
        if (mDataList.size() > 0) {
            //设置问题类型名称
            holder.mTvCompanyName.setText(mDataList.get(position).getProblemName());

            //响应点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (onItemClickListener != null) {
                        // The position is read at tap time, not captured at bind time, so it
                        // matches the row's current place in the layout.
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, pos);
                    }
                }
            });
        }
    }

    /**
     * Reuses the department picker's row layout, which holds the tv_company_name text view.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 填充布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_select_department_item_view, parent, false);
        // 创建ViewHolder
        return new ViewHolder(view);
    }


    //这是关于RecyclerView的样板代码的ViewHolder
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mTvCompanyName;

        public ViewHolder(View view) {
            super(view);
            mTvCompanyName = (TextView) view.findViewById(R.id.tv_company_name);
        }
    }

    // 声明接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);


    }

    // 声明变量和设置set方法
    private OnItemClickListener onItemClickListener;

    /**
     * Passing null turns tap reporting off; taps are still received but ignored.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
