/*
 * Lists monthly paper check entries taken from the weekly meeting check bean. Each row shows the
 * department, its responsible manager and a start-to-end date range. Both ends of the range are
 * parsed from full timestamps and reformatted to yyyy/MM/dd.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.WeeklyMeetingCheckListBean;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.List;

public class MonthPaperCheckListAdapter extends BaseQuickAdapter<WeeklyMeetingCheckListBean.ContentBean, BaseViewHolder> {

    public MonthPaperCheckListAdapter(List<WeeklyMeetingCheckListBean.ContentBean> datas) {
        // 注意：第一个参数为layoutId，帮写成了指向recyclerview的id容易造成崩溃
        super(R.layout.adapter_month_paper_check_list_item, datas);
    }

    @Override
    public int getItemViewType(int position) {
        // Per-position view types keep each row's holder from being reused at another position.
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, final WeeklyMeetingCheckListBean.ContentBean item) {
        helper.setText(R.id.tv_area_name, StringUtil.unknownContent(item.getDepartmentName()));
        helper.setText(R.id.tv_duty_user, "负责人：" + StringUtil.unknownContent(item.getManagerName()));
        try {
            // The two dates are joined with "-", giving text shaped like yyyy/MM/dd-yyyy/MM/dd.
            // Both are built in one expression, so a ParseException on either leaves tv_time_range
            // unset rather than showing half a range.
            helper.setText(R.id.tv_time_range, SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getStartTime()))
                    + "-" + SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy/MM/dd", SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getEndTime())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
