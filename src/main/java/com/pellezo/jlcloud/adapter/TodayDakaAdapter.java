/*
 * Renders one clock-in slot per row: its time range, the clock time and address, and a state
 * button tv_daka. The button's text, colour and enabled flag come from the slot's state code and,
 * for state 1, from whether the current time falls inside the slot's window. That window is built
 * by taking the day of shouldDakaTime and attaching the slot's HH:mm start and end times. The
 * button is registered as a child click, so the host receives taps on it.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.TodayDakaInfoBean;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.StringUtil;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class TodayDakaAdapter extends BaseQuickAdapter<TodayDakaInfoBean.ContentBean.TimeObjBean, BaseViewHolder> {
    private Context mContext;
    public TodayDakaAdapter(List<TodayDakaInfoBean.ContentBean.TimeObjBean> content, Context mContext) {
        super(R.layout.adapter_today_daka_item, content);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, TodayDakaInfoBean.ContentBean.TimeObjBean item) {
        helper.setText(R.id.tv_time_range, StringUtil.unknownContent(item.getDakaTimeRange()));

        TextView tvDakaAddress = helper.getView(R.id.tv_daka_address);

        // Both stay null when parsing fails, which makes every window comparison below skip.
        Date startTime = null;
        Date endTime = null;


        try {
            // Reduces shouldDakaTime (yyyy-MM-dd HH:mm:ss) to its day, then appends the slot
            // times. For day D with startTime "08:30" and endTime "09:00", the strings become "D
            // 08:30" and "D 09:00", which are then parsed with yyyy-MM-dd HH:mm.
            String dateStr = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd",
                    SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm:ss", item.getShouldDakaTime()));
            String startTimeStr = dateStr + " " + item.getStartTime();
            String endTimeStr = dateStr + " " + item.getEndTime();

            startTime = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm", startTimeStr);
            endTime = SimpleDateFormatUtils.getDataByFormatString("yyyy-MM-dd HH:mm", endTimeStr);

        } catch (ParseException e) {
            e.printStackTrace();
        }


        TextView tvDaka = helper.getView(R.id.tv_daka);

        int state = item.getState();

        // In state 0, when hasBeyond24 is true or replace is true, the button is a disabled red
        // "缺勤". Otherwise it is an enabled yellow "补卡". In both cases the time shows "--:--" and
        // the address is hidden.
        if (state == 0) {//缺勤
            if(item.isHasBeyond24()){//未补卡
                tvDaka.setEnabled(false);
                tvDaka.setText("缺勤");
                tvDaka.setBackgroundResource(R.drawable.red_bg_no_line_corner_dp10);
            }else {
                if(!item.isReplace()){//没添加但未超过补卡时间：可以补卡
                    tvDaka.setEnabled(true);
                    tvDaka.setText("补卡");
                    tvDaka.setBackgroundResource(R.drawable.yellow_bg_no_line_corner_dp10);
                }else {//已添加未审核，超过补卡时间
                    tvDaka.setEnabled(false);
                    tvDaka.setText("缺勤");
                    tvDaka.setBackgroundResource(R.drawable.red_bg_no_line_corner_dp10);
                }
            }
            tvDaka.setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_daka_time, "--:--");

            tvDakaAddress.setVisibility(View.GONE);
        } else if (state == 1) {//正常
            // With no createTime, the button starts as a disabled grey "打卡". It becomes an enabled
            // blue "打卡" while now lies between start and end, inclusive. It stays grey before the
            // start, after the end, or when the window failed to parse, since no branch covers
            // those cases.
            if (TextUtils.isEmpty(item.getCreateTime())) {//未打卡，按时间范围判断是否可以打卡
                helper.setText(R.id.tv_daka_time, "--:--");
                tvDaka.setVisibility(View.VISIBLE);
                tvDakaAddress.setVisibility(View.GONE);
                tvDaka.setText("打卡");
                tvDaka.setEnabled(false);
                tvDaka.setBackgroundResource(R.drawable.color_939699_no_line_corner_dp10);

                if (startTime != null && endTime != null) {
                    if (new Date().getTime() >= startTime.getTime() && new Date().getTime() <= endTime.getTime()) {//在打卡时间范围内
                        tvDakaAddress.setVisibility(View.GONE);
                        tvDaka.setText("打卡");
                        tvDaka.setEnabled(true);
                        tvDaka.setBackgroundResource(R.drawable.blue_bg_no_line_corner_dp10);
                    } else if (new Date().getTime() < startTime.getTime()) {//未到打卡时间
                        tvDakaAddress.setVisibility(View.GONE);
                        tvDaka.setText("打卡");
                        tvDaka.setEnabled(false);
                        tvDaka.setBackgroundResource(R.drawable.color_939699_no_line_corner_dp10);
                    }
                }

            } else {//已打卡
                // With a createTime, the row shows the clock time and the address. Inside the
                // window the button is an enabled blue "打卡", as in the unclocked case. Outside the
                // window, or when the window failed to parse, it becomes a disabled green "正常".
                tvDakaAddress.setText(item.getAddress());

                helper.setText(R.id.tv_daka_time, StringUtil.unknownContent(item.getCreateTime()));
                tvDakaAddress.setVisibility(View.VISIBLE);

                if(startTime != null && endTime != null && new Date().getTime() >= startTime.getTime() && new Date().getTime() <= endTime.getTime()) {//在打卡时间范围内
                    tvDaka.setVisibility(View.VISIBLE);
                    tvDaka.setText("打卡");
                    tvDaka.setEnabled(true);
                    tvDaka.setBackgroundResource(R.drawable.blue_bg_no_line_corner_dp10);
                }else {
                    tvDaka.setVisibility(View.VISIBLE);
                    tvDaka.setText("正常");
                    tvDaka.setEnabled(false);
                    tvDaka.setBackgroundResource(R.drawable.green_bg_no_line_corner_dp10);
                }

            }
        } else if (state == 2) {//补卡待审核
            tvDaka.setVisibility(View.VISIBLE);
            tvDaka.setText("补卡待审核");
            tvDaka.setEnabled(false);
            tvDaka.setBackgroundResource(R.drawable.color_939699_no_line_corner_dp10);

            helper.setText(R.id.tv_daka_time, "--:--");
            tvDakaAddress.setVisibility(View.GONE);
        } else if (state == 3) {//休假
            tvDakaAddress.setVisibility(View.GONE);

            helper.setText(R.id.tv_daka_time, "--:--");


            tvDaka.setVisibility(View.VISIBLE);
            tvDaka.setText("休假");
            tvDaka.setEnabled(false);
            tvDaka.setBackgroundResource(R.drawable.yellow_bg_no_line_corner_dp10);
        }

        // Registered for every state, but a disabled view does not perform clicks, so the host
        // only receives taps when a branch above enabled the button.
        helper.addOnClickListener(R.id.tv_daka);
    }


    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
