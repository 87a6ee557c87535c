/*
 * Binds one department summary row: the name, effective days, trip days and trip cost, plus an
 * expand toggle driven by the item's expand flag. ll_expand is registered as a child click target,
 * so taps reach the host's child-click listener. This adapter only shows or hides rv_department
 * and does not fill it.
 */
package com.pellezo.jlcloud.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.DepartmentManagementDataBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class DepartmentManagementAdapter extends BaseQuickAdapter<DepartmentManagementDataBean.ContentBean, BaseViewHolder> {

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public DepartmentManagementAdapter(List<DepartmentManagementDataBean.ContentBean> data) {
        super(R.layout.adapter_department_management_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentManagementDataBean.ContentBean item) {
        helper.setText(R.id.tv_department_name, StringUtil.emptyContent(item.getDepartmentName()));
        helper.setText(R.id.tv_work_day, StringUtil.zeroContent(item.getEffectDay()));
        helper.setText(R.id.tv_trip_day, StringUtil.zeroContent(item.getTripDay()));
        helper.setText(R.id.tv_trip_money, StringUtil.zeroContent(item.getTripCost()));
        RecyclerView rv_department = helper.getView(R.id.rv_department);
        TextView tv_expand = helper.getView(R.id.tv_expand);
        // When expanded, the nested list is shown with the collapse text and an up arrow. When
        // collapsed, it is hidden and shows the expand text and a down arrow.
        if (item.isExpand()) {
            rv_department.setVisibility(View.VISIBLE);
            tv_expand.setText("收起");
            helper.setImageResource(R.id.iv_expand, R.mipmap.arrow_up_blue);
        } else {
            rv_department.setVisibility(View.GONE);
            tv_expand.setText("展开");
            helper.setImageResource(R.id.iv_expand, R.mipmap.arrow_down_blue);
        }
        helper.addOnClickListener(R.id.ll_expand);
    }

}
