/*
 * Binds each visit entry to a row: the name goes into tv_count and the hasInfo text into
 * tv_sign_in_time. That text is drawn in button_bg_color when it equals "有" and in text_color_grey
 * otherwise.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.TodayDakaInfoBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

/**
 * 签到记录适配器
 */
public class WorkSignInRecordAdapter extends BaseQuickAdapter<TodayDakaInfoBean.ContentBean.VisitObj, BaseViewHolder> {
    /**
     * Used only to resolve the colour resources in convert.
     */
    private Context mContext;
    public WorkSignInRecordAdapter(List<TodayDakaInfoBean.ContentBean.VisitObj> data, Context context) {
        super(R.layout.adapter_work_sign_in_record_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TodayDakaInfoBean.ContentBean.VisitObj bean) {
        TextView tvCount = holder.getView(R.id.tv_count);
        TextView tvTime = holder.getView(R.id.tv_sign_in_time);
        tvCount.setText(StringUtil.unknownContent(bean.getName()));
        // TextUtils.equals tolerates null, so a null hasInfo compares false and the text turns
        // grey. Both branches set a colour so a recycled holder never keeps the previous row's
        // colour.
        if (TextUtils.equals("有", bean.getHasInfo())) {
            tvTime.setTextColor(mContext.getResources().getColor(R.color.button_bg_color));
        } else {
            tvTime.setTextColor(mContext.getResources().getColor(R.color.text_color_grey));
        }
        tvTime.setText(StringUtil.unknownContent(bean.getHasInfo()));
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type keeps holders from being reused across rows.
        return position;
    }
}
