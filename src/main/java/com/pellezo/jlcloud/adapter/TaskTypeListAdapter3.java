/*
 * Shows each task type's name in a row of adapter_key_task_type_item3, with no selection state or
 * click handling of its own. Every position returns its own view type, so the list creates one
 * holder per row instead of recycling holders between rows.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.TaskTypeListByTypeBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class TaskTypeListAdapter3 extends BaseQuickAdapter<TaskTypeListByTypeBean.ContentBean, BaseViewHolder> {
    public TaskTypeListAdapter3(List<TaskTypeListByTypeBean.ContentBean> content) {
        super(R.layout.adapter_key_task_type_item3, content);
    }


    @Override
    protected void convert(BaseViewHolder helper, TaskTypeListByTypeBean.ContentBean item) {
        helper.setText(R.id.tv_task_name, StringUtil.unknownContent(item.getName()));

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
