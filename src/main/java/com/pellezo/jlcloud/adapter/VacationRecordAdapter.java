/*
 * Shows vacation records grouped by day. Each row binds the day's creation date and weekday, then
 * nests a VacationRecordChildrenAdapter list of that day's records, which in turn nests each
 * record's operation logs.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.VacationRecordListBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class VacationRecordAdapter extends BaseQuickAdapter<VacationRecordListBean.ContentBean, BaseViewHolder> {

    private Context mContext;

    public VacationRecordAdapter(List<VacationRecordListBean.ContentBean> data, Context context) {
        super(R.layout.adapter_vacation_record_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, VacationRecordListBean.ContentBean item) {

        // The date model's getters are called directly, so every content entry must carry a
        // non-null date model.
        VacationRecordListBean.ContentBean.DateModelBean dateModelBean = item.getDateModel();
        helper.setText(R.id.tv_day, StringUtil.unknownContent(dateModelBean.getCreateDate()));
        helper.setText(R.id.tv_week, StringUtil.unknownContent(dateModelBean.getCreateWeekDay()));

        RecyclerView rvRecord = helper.getView(R.id.rv_record);
        // A day with no records hides its nested list. Otherwise a fresh layout manager and child
        // adapter are set on every bind, so the nested list always shows the current day's
        // records.
        if (ListUtil.isEmpty(item.getDateList())) {
            rvRecord.setVisibility(View.GONE);
        } else {
            rvRecord.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            rvRecord.setLayoutManager(layoutManager);
            VacationRecordChildrenAdapter adapter = new VacationRecordChildrenAdapter(item.getDateList(), mContext);
            rvRecord.setAdapter(adapter);
        }


    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
