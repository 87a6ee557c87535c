/*
 * Fills one row per RepairAddProjectBean with part name, brand, unit price, quantity and cost,
 * each passed through StringUtil.unknownContent. The edit label's text depends on the item's edit
 * type, and a tap on it goes to the adapter's child-click listener.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.RepairAddProjectBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class RepairAddProjectAdapter extends BaseQuickAdapter<RepairAddProjectBean, BaseViewHolder> {

    public RepairAddProjectAdapter(List<RepairAddProjectBean> data) {
        super(R.layout.adapter_repair_add_project_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairAddProjectBean item) {
        helper.setText(R.id.tv_project_name, StringUtil.unknownContent(item.getPartName()));
        helper.setText(R.id.tv_brand_name, StringUtil.unknownContent(item.getBrand()));
        helper.setText(R.id.tv_unit_price, StringUtil.unknownContent(item.getUnitPrice()));
        helper.setText(R.id.tv_project_count, StringUtil.unknownContent(item.getQuantity()));
        helper.setText(R.id.tv_project_cost, StringUtil.unknownContent(item.getCost()));
        // Edit type 0 shows the "编辑" (edit) label and 1 shows "查看" (view); any other value sets no
        // text, so the label keeps whatever it already showed.
        if (item.getEditType() == 0) {
            helper.setText(R.id.tv_edit, "编辑");
        } else if (item.getEditType() == 1) {
            helper.setText(R.id.tv_edit, "查看");
        }
        helper.addOnClickListener(R.id.tv_edit);
    }

    /**
     * One view type per position, so holders are not shared between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
