/*
 * Binds each reported event to one row of a list: the source badge, the time, the state badge and
 * remaining-time text, the address, the people, a valid or invalid mark, and a round thumbnail.
 * Colours are read from the context passed to the constructor. Several views are first reset to
 * visible and then styled step by step, and later steps can override earlier ones. getItemViewType
 * gives each data row its own view type.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.EventInfoListBean;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.List;

public class MyReportAdapter extends BaseQuickAdapter<EventInfoListBean.ContentBean.EventInfoBean, BaseViewHolder> {

    /**
     * This context is used for colour lookups and as the Glide load context, so it must stay
     * usable for as long as the adapter binds rows.
     */
    private Context context;

    public MyReportAdapter(List<EventInfoListBean.ContentBean.EventInfoBean> data, Context context) {
        super(R.layout.adapter_my_report_item, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EventInfoListBean.ContentBean.EventInfoBean item) {

        TextView tv_event_effect = helper.getView(R.id.tv_event_effect);
        // The view is made visible before the validity check below, which hides it only for values
        // other than 0 and 1.
        tv_event_effect.setVisibility(View.VISIBLE);
        TextView tv_event_from = helper.getView(R.id.tv_event_from);
        tv_event_from.setText(StringUtil.unknownContent(item.getReportFromStr()));

        // Sources 1 to 5 each set a badge colour. Any other value keeps the background the view
        // already had.
        switch (item.getReportFrom()) {
            case 1:
                tv_event_from.setBackgroundColor(context.getResources().getColor(R.color.text_bg_color_1f83ec));
                break;
            case 2:
                tv_event_from.setBackgroundColor(context.getResources().getColor(R.color.text_bg_color_29a439));
                break;
            case 3:
                tv_event_from.setBackgroundColor(context.getResources().getColor(R.color.text_bg_color_eda41c));
                break;
            case 4:
                tv_event_from.setBackgroundColor(context.getResources().getColor(R.color.text_bg_color_f53838));
                break;
            case 5:
                tv_event_from.setBackgroundColor(context.getResources().getColor(R.color.text_bg_color_05a9af));
                break;
        }

        String createTime = item.getCreateTime();
        // The time is parsed as year-month-day with a 24-hour time and shown as month, day and
        // time. An empty or null value shows the unknown text. A ParseException leaves the
        // previous text in place.
        if (TextUtils.isEmpty(createTime)) {
            helper.setText(R.id.tv_event_time, "未知");
        } else {
            try {
                helper.setText(R.id.tv_event_time, SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM月dd日 HH:mm:ss",
                        SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", createTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }


        TextView tv_spare_time = helper.getView(R.id.tv_spare_time);
        // This view is reset to visible on every bind because state 1 hides it below.
        tv_spare_time.setVisibility(View.VISIBLE);
        TextView tv_event_state = helper.getView(R.id.tv_event_state);
        tv_event_state.setText(StringUtil.unknownContent(item.getEventStateStr()));
        // State 5 gets yellow, states 6 and 7 get green, and every other state gets blue, with
        // state 1 also hiding the remaining-time text.
        if (item.getEventState() == 5) {
            tv_spare_time.setTextColor(context.getResources().getColor(R.color.text_bg_color_eda41c));
            tv_event_state.setBackgroundResource(R.drawable.yellow_bg_no_line_corner_dp10);
        } else if (item.getEventState() == 6 || item.getEventState() == 7) {
            tv_spare_time.setTextColor(context.getResources().getColor(R.color.text_bg_color_29a439));
            tv_event_state.setBackgroundResource(R.drawable.green_bg_no_line_corner_dp10);
        } else {
            if (item.getEventState() == 1) {
                tv_spare_time.setVisibility(View.GONE);
            }
            tv_spare_time.setTextColor(context.getResources().getColor(R.color.text_bg_color_1f83ec));
            tv_event_state.setBackgroundResource(R.drawable.blue_bg_no_line_corner_dp10);
        }

        // The overdue flag runs after the state colours and replaces them with red. For example,
        // an event in state 6 that is overdue shows a red badge and red text, not green, with the
        // overdue prefix added.
        if (item.getIsChaoshi() == 1) {
            tv_spare_time.setText("超时:" + StringUtil.unknownContent(item.getExpectEndTimeStr()));
            tv_spare_time.setTextColor(context.getResources().getColor(R.color.text_bg_color_f53838));
            tv_event_state.setBackgroundResource(R.drawable.red_bg_no_line_corner_dp10);
        } else {
            tv_spare_time.setText(StringUtil.unknownContent(item.getExpectEndTimeStr()));
        }



        helper.setText(R.id.tv_address, StringUtil.unknownContent(item.getGpsAddress()));
        helper.setText(R.id.tv_report_person, "上报人：" + StringUtil.unknownContent(item.getCreateUserName()));
        helper.setText(R.id.tv_manager_person, "主管：" + StringUtil.unknownContent(item.getHandlerName()));
        // A validity of 0 or 1 sets the text and colour. Any other value hides the mark.
        if (item.getIsYouxiao() == 0) {
            tv_event_effect.setText("无效事件");
            tv_event_effect.setTextColor(context.getResources().getColor(R.color.text_bg_color_eda41c));
        } else if (item.getIsYouxiao() == 1){
            tv_event_effect.setText("有效事件");
            tv_event_effect.setTextColor(context.getResources().getColor(R.color.text_bg_color_29a439));
        } else {
            tv_event_effect.setVisibility(View.GONE);
        }

        final CircleImageView mIvLeftIcon = helper.getView(R.id.iv_left_icon);
        // If the image fails to load, Glide shows the default icon instead.
        Glide.with(context).load(item.getImgResource()).centerCrop().error(R.mipmap.jl_default_icon).into(mIvLeftIcon);

    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        // Header, loading, footer and empty views keep their library types, and every data row
        // gets a type based on its position, so holders are not reused between positions.
        return EMPTY_VIEW + 1 + position;
    }
}
