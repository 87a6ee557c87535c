/*
 * Renders one attendance slot. It shows the time range, then picks the sign-time text, color,
 * status suffix and address row from the slot state. After that, an approved or rejected make-up
 * result overrides the sign-time and suffix. The order matters: the replaceState block runs last,
 * so it wins over whatever the state branch wrote. A state outside 0 to 3 skips the first block
 * and leaves those views as they were.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.TodayDakaInfoBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class DepartmentAttendanceChildAdapter extends BaseQuickAdapter<TodayDakaInfoBean.ContentBean.TimeObjBean, BaseViewHolder> {
    private Context mContext;

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public DepartmentAttendanceChildAdapter(List<TodayDakaInfoBean.ContentBean.TimeObjBean> data, Context context) {
        super(R.layout.adapter_department_attendance_child_item, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayDakaInfoBean.ContentBean.TimeObjBean item) {
        TextView tv_time_range = helper.getView(R.id.tv_time_range);
        TextView tv_sign_time = helper.getView(R.id.tv_sign_time);
        TextView tv_state = helper.getView(R.id.tv_state);
        LinearLayout ll_address = helper.getView(R.id.ll_address);
        TextView tv_address = helper.getView(R.id.tv_address);

        tv_time_range.setText(StringUtil.unknownContent(item.getDakaTimeRange()));
        int state = item.getState();//0缺卡  1   正常   2   补卡   3    请假
        boolean beyond24 = item.isHasBeyond24();
        boolean isReplace = item.isReplace();

        // State 0 marks a missing punch in red and hides both the address row and the status
        // suffix.
        if (state == 0) {
            ll_address.setVisibility(View.GONE);
            tv_sign_time.setText("缺卡");
            tv_sign_time.setTextColor(mContext.getResources().getColor(R.color.red));
            tv_state.setVisibility(View.GONE);
        } else if (state == 1) {
            tv_sign_time.setTextColor(mContext.getResources().getColor(R.color.text_color_black_222222));
            // A normal slot with no createTime shows "--:--" and no address. Otherwise it shows
            // the time and the address, with a fallback for missing text.
            if (TextUtils.isEmpty(item.getCreateTime())) {
                tv_sign_time.setText("--:--");
                ll_address.setVisibility(View.GONE);
            } else {
                tv_sign_time.setText(item.getCreateTime());
                ll_address.setVisibility(View.VISIBLE);
                tv_address.setText(StringUtil.unknownContent(item.getAddress()));
            }
            tv_state.setVisibility(View.GONE);
        } else if (state == 2) {
            tv_sign_time.setText("补");
            tv_sign_time.setTextColor(mContext.getResources().getColor(R.color.button_bg_color));
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("(待审批)");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.button_bg_color));
            ll_address.setVisibility(View.GONE);
        } else if (state == 3) {
            tv_sign_time.setText("请假");
            tv_sign_time.setTextColor(mContext.getResources().getColor(R.color.button_bg_color));
            tv_state.setVisibility(View.GONE);
            ll_address.setVisibility(View.GONE);
        }

        int replaceState = item.getReplaceState();//1是通过补卡   2是不通过补卡
        // For example, state 2 with replaceState 1 first shows the pending suffix, then this block
        // replaces it with the approved suffix in green. The address row is not touched here, so
        // it keeps what the state branch set.
        if (replaceState == 1) {
            tv_sign_time.setText("补");
            tv_sign_time.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("(通过)");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
        } else if (replaceState == 2) {
            tv_sign_time.setText("补");
            tv_sign_time.setTextColor(mContext.getResources().getColor(R.color.red));
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("(不通过)");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.red));
        }
    }

}
