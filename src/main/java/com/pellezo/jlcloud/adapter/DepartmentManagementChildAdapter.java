/*
 * Binds a department row with the same name, day and cost fields as DepartmentManagementAdapter,
 * but without the expand toggle or nested list.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.DepartmentManagementDataBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class DepartmentManagementChildAdapter extends BaseQuickAdapter<DepartmentManagementDataBean.ContentBean, BaseViewHolder> {

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public DepartmentManagementChildAdapter(List<DepartmentManagementDataBean.ContentBean> data) {
        super(R.layout.adapter_department_management_child_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentManagementDataBean.ContentBean item) {
        // The three numeric fields go through StringUtil.zeroContent, a different helper from
        // emptyContent, which the name uses.
        helper.setText(R.id.tv_department_name, StringUtil.emptyContent(item.getDepartmentName()));
        helper.setText(R.id.tv_work_day, StringUtil.zeroContent(item.getEffectDay()));
        helper.setText(R.id.tv_trip_day, StringUtil.zeroContent(item.getTripDay()));
        helper.setText(R.id.tv_trip_money, StringUtil.zeroContent(item.getTripCost()));
    }

}
