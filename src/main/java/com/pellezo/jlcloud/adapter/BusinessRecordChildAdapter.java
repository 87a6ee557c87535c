/*
 * Binds one business-trip record per row: route, time span, work content, travel mode and
 * submission time, with StringUtil supplying text for missing values. The record's cancel flag
 * switches between the revoked label and the revoke and edit actions, and those two actions are
 * registered as child click targets that BusinessRecordAdapter handles.
 */
package com.pellezo.jlcloud.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.BusinessRecordListBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class BusinessRecordChildAdapter extends BaseQuickAdapter<BusinessRecordListBean.DataBean, BaseViewHolder> {

    public BusinessRecordChildAdapter(List<BusinessRecordListBean.DataBean> mData) {
        super(R.layout.adapter_business_child_record_item, mData);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessRecordListBean.DataBean item) {
        helper.setText(R.id.tv_destination, StringUtil.unknownContent(item.getStartPosition()) + "-" + StringUtil.unknownContent(item.getEndPosition()));
        helper.setText(R.id.tv_business_time, StringUtil.unknownContent(item.getStartTime()) + "-" + StringUtil.unknownContent(item.getEndTime()));
        helper.setText(R.id.tv_business_work, StringUtil.noContent(item.getContent()));
        helper.setText(R.id.tv_trip_type, "出行方式：" + StringUtil.unknownContent(item.getJourneyStateStr()));
        helper.setText(R.id.tv_commit_time, "提交时间：" + StringUtil.unknownContent(item.getCreateTime()));

        TextView revokeTv = helper.getView(R.id.tv_revoke);
        TextView editTv = helper.getView(R.id.tv_edit);
        TextView hasRevokeTv = helper.getView(R.id.tv_has_revoke);

        // INVISIBLE rather than GONE keeps the hidden views' space, so the row layout does not
        // shift when a record becomes revoked.
        if (item.isCancel()) {
            hasRevokeTv.setVisibility(View.VISIBLE);
            revokeTv.setVisibility(View.INVISIBLE);
            editTv.setVisibility(View.INVISIBLE);
        } else {
            hasRevokeTv.setVisibility(View.INVISIBLE);
            revokeTv.setVisibility(View.VISIBLE);
            editTv.setVisibility(View.VISIBLE);
        }

        // Registered on every bind, including revoked rows, but the targets are invisible then and
        // so receive no taps.
        helper.addOnClickListener(R.id.tv_revoke);
        helper.addOnClickListener(R.id.tv_edit);
    }

    /**
     * Uses the base adapter's view types, so header, footer, empty and loading rows keep their reserved types.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
