/*
 * Binds the month-report list rows: department name, responsible manager, the report month taken
 * from the start time, and an action label. The label depends on whether the report can still be
 * filled in. Each data row gets its own view type.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.MonthPaperListBean;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class MonthPaperListAdapter extends BaseQuickAdapter<MonthPaperListBean.ContentBean, BaseViewHolder> {
    public MonthPaperListAdapter(List<MonthPaperListBean.ContentBean> list) {
        super(R.layout.adapter_month_paper_list_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonthPaperListBean.ContentBean item) {
        helper.setText(R.id.tv_area_name, StringUtil.unknownContent(item.getDepartmentName()));
        helper.setText(R.id.tv_duty_user, StringUtil.unknownContent(item.getManagerName()));
        try {
            // Here the start time must match "yyyy-MM-dd HH:mm:ss", unlike the date-only pattern
            // in the comment record adapter. On a parse error the month text is left unchanged.
            Date date = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getStartTime());
            String month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy年MM月", date);
            helper.setText(R.id.tv_month, month);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Reports that can still be submitted show "填报" (fill in). All others show "查看" (view).
        if (item.isCanReport()) {
            helper.setText(R.id.tv_month_paper_look, "填报");
        } else {
            helper.setText(R.id.tv_month_paper_look, "查看");
        }

    }

    /**
     * Reserved types are kept. Data rows are offset past EMPTY_VIEW by their position, so each
     * position has a distinct type.
     */
    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        return EMPTY_VIEW + 1 + position;
    }
}
