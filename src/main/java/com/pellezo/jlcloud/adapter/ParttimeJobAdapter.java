/*
 * Shows the user's part-time jobs, one row each, with job, position and company names. Each row
 * has a view type equal to its position.
 */
package com.pellezo.jlcloud.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.UserInfoByTokenBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class ParttimeJobAdapter extends BaseQuickAdapter<UserInfoByTokenBean.ContentBean.PartTimeListBean, BaseViewHolder> {
    public ParttimeJobAdapter(List<UserInfoByTokenBean.ContentBean.PartTimeListBean> dataList) {
        super(R.layout.adapter_parttime_job_item, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoByTokenBean.ContentBean.PartTimeListBean bean) {
        // BaseViewHolder.setText returns the holder, so the three calls are chained. Each value
        // goes through StringUtil.unknownContent first.
        helper.setText(R.id.tv_parttime_job_name, StringUtil.unknownContent(bean.getJobName()))
                .setText(R.id.tv_parttime_position_name, StringUtil.unknownContent(bean.getPositionName()))
                .setText(R.id.tv_parttime_company_name, StringUtil.unknownContent(bean.getCompanyName()));
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
