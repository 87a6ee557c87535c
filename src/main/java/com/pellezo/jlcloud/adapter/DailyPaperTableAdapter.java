/*
 * Binds one row per user in a daily report statistics table, showing total reports, average rating
 * and the count at each rating level, on alternating grey and white backgrounds. A details link in
 * each row is reported as a child click.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.DailyPaperTableDataBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class DailyPaperTableAdapter extends BaseQuickAdapter<DailyPaperTableDataBean.ContentBean, BaseViewHolder> {

    private Context mContext;

    private List<DailyPaperTableDataBean.ContentBean> mList;

    /**
     * Unlike the sibling adapters, this keeps the base view type, so holders are recycled across
     * positions and every bind must set all row state, including the stripe colour.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * The item count is the plain list size, or 0 for a null list.
     */
    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    public DailyPaperTableAdapter(List<DailyPaperTableDataBean.ContentBean> data, Context mContext) {
        super(R.layout.adapter_daily_paper_table_item, data);
        this.mContext = mContext;
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyPaperTableDataBean.ContentBean item) {
        // Rows 0, 2, 4… get the grey background and odd rows get white. The stripe is set from
        // the layout position on every bind, so a recycled row always gets the right colour.
        int position = helper.getLayoutPosition();
        LinearLayout llRootView = helper.getView(R.id.ll_root_view);
        if (position % 2 == 0) {
            //偶数行背景色
            llRootView.setBackgroundColor(mContext.getResources().getColor(R.color.color_f8f8f8));
        } else {
            llRootView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        helper.setText(R.id.tv_user_name, StringUtil.unknownContent(item.getUserName()));
        // Count4 down to Count0 fill the 优, 良, 中, 差 and 无 columns in that order, matching the
        // 4-to-0 rating scale used by DailyPaperManageAdapter.
        helper.setText(R.id.tv_dp_count, StringUtil.zeroContent(item.getAllCount()));
        helper.setText(R.id.tv_dp_score, StringUtil.zeroContent(item.getAverageDayWorkRating()));
        helper.setText(R.id.tv_you_count, StringUtil.zeroContent(item.getCount4()));
        helper.setText(R.id.tv_liang_count, StringUtil.zeroContent(item.getCount3()));
        helper.setText(R.id.tv_zhong_count, StringUtil.zeroContent(item.getCount2()));
        helper.setText(R.id.tv_cha_count, StringUtil.zeroContent(item.getCount1()));
        helper.setText(R.id.tv_wu_count, StringUtil.zeroContent(item.getCount0()));
        // Taps on tv_dp_detail are delivered to the adapter's OnItemChildClickListener with the
        // row position.
        helper.addOnClickListener(R.id.tv_dp_detail);
    }


}
