/*
 * Renders departments as rows whose look follows each item's select flag. The selected row gets
 * accent text on background_color with its right and top divider views hidden. Other rows get dark
 * text on white with their right and bottom dividers shown. Divider visibility at the two ends of
 * the list depends on the row position, and the list given to the constructor is used to find the
 * last row.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.DepartmentByCompanyIdBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class SelectDepartmentSalerAdapter extends BaseQuickAdapter<DepartmentByCompanyIdBean.ContentBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Same list object that is handed to the superclass; only its size is read, to spot the last
     * row.
     */
    private List<DepartmentByCompanyIdBean.ContentBean> list;

    public SelectDepartmentSalerAdapter(List<DepartmentByCompanyIdBean.ContentBean> data, Context mContext) {
        /**
         * 这里传入item的布局文件，和对应的数据列表
         */
        super(R.layout.adapter_select_department_saler_item, data);
        this.mContext = mContext;
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, DepartmentByCompanyIdBean.ContentBean item) {
        helper.setText(R.id.tv_department_name, StringUtil.unknownContent(item.getDepartmentName()));

        if (item.isSelect()){

            helper.setTextColor(R.id.tv_department_name,mContext.getResources().getColor(R.color.button_bg_color));
            helper.setBackgroundColor(R.id.tv_department_name,mContext.getResources().getColor(R.color.background_color));
            helper.setVisible(R.id.view_right,false);
            helper.setVisible(R.id.view_top,false);
            // For a selected row, the bottom divider is hidden only on the last row; with 5
            // departments that is position 4, and every other selected position shows it.
            if (helper.getLayoutPosition() == list.size()-1){
                helper.setVisible(R.id.view_bottom,false);
            } else {
                helper.setVisible(R.id.view_bottom,true);
            }

        } else {

            helper.setTextColor(R.id.tv_department_name,mContext.getResources().getColor(R.color.text_color_black_222222));
            helper.setBackgroundColor(R.id.tv_department_name,mContext.getResources().getColor(R.color.white));
            helper.setVisible(R.id.view_right,true);
            helper.setVisible(R.id.view_bottom,true);
            // For an unselected row, the top divider appears only at position 0, so only the first
            // row carries a top line.
            if (helper.getLayoutPosition() == 0){
                helper.setVisible(R.id.view_top,true);
            } else {
                helper.setVisible(R.id.view_top,false);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
