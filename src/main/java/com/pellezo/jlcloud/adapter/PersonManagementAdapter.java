/*
 * Displays one row per person with attendance and trip statistics for the searched month and for
 * the year. Counts and text fields are filtered through different StringUtil helpers before they
 * are shown.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.PersonManagementDataBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class PersonManagementAdapter extends BaseQuickAdapter<PersonManagementDataBean.ContentBean, BaseViewHolder> {
    private Context mContext;

    public PersonManagementAdapter(List<PersonManagementDataBean.ContentBean> dataList, Context context) {
        super(R.layout.adapter_person_management_item, dataList);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonManagementDataBean.ContentBean bean) {
        // Name, job and search time use emptyContent, as do the month and year cost amounts
        // further down.
        helper.setText(R.id.tv_username, StringUtil.emptyContent(bean.getRealName()));
        helper.setText(R.id.tv_department_job, StringUtil.emptyContent(bean.getJobName()));
        helper.setText(R.id.tv_year_month, StringUtil.emptyContent(bean.getSearchTime()));
        // Day counts (all days and effective trip days, for the month and the year) go through
        // zeroContent instead of emptyContent. Keep that split when adding numeric fields.
        helper.setText(R.id.tv_month_work_day, StringUtil.zeroContent(bean.getMonthAllDay()));
        helper.setText(R.id.tv_month_trip_day, StringUtil.zeroContent(bean.getMonthEffectDayCount()));
        helper.setText(R.id.tv_month_trip_money, StringUtil.emptyContent(bean.getMonthAllCost()));
        helper.setText(R.id.tv_year_work_day, StringUtil.zeroContent(bean.getYearAllDay()));
        helper.setText(R.id.tv_year_trip_day, StringUtil.zeroContent(bean.getYearEffectDayCount()));
        helper.setText(R.id.tv_year_trip_money, StringUtil.emptyContent(bean.getYearAllCost()));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between rows.
        return position;
    }
}
