/*
 * Shows task type names as chips whose look follows each item's select flag: white text on a blue
 * rounded background when selected, dark text on a light rounded background otherwise. convert
 * only reads the flag, so a selection change appears only after the row is bound again. Each
 * position has its own view type.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.TaskTypeListByTypeBean;

import java.util.List;

public class TaskTypeListAdapter4 extends BaseQuickAdapter<TaskTypeListByTypeBean.ContentBean, BaseViewHolder> {
    private Context mContext;
    public TaskTypeListAdapter4(List<TaskTypeListByTypeBean.ContentBean> content, Context mContext) {
        super(R.layout.adapter_key_task_type_item4, content);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, TaskTypeListByTypeBean.ContentBean item) {
        TextView tvTaskName = helper.getView(R.id.tv_task_name);
        tvTaskName.setText(item.getName());

        // Both branches set the text colour and the background together, so a rebound row never
        // keeps part of the other state's look.
        if (item.isSelect()) {//选中
            tvTaskName.setTextColor(mContext.getResources().getColor(R.color.white));
            tvTaskName.setBackgroundResource(R.drawable.blue_bg_no_line_corner_dp2);
        } else {//不选中
            tvTaskName.setTextColor(mContext.getResources().getColor(R.color.text_color_black_222222));
            tvTaskName.setBackgroundResource(R.drawable.cfe6ff_bg_corner_dp_2);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
