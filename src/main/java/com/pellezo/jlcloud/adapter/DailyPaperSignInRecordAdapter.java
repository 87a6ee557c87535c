/*
 * Binds each attendance entry of a daily report, such as a morning or afternoon sign-in, to one
 * row. The row is first laid out from the entry's state: missing, signed, retro-signed or on
 * leave, with the type deciding whether a retro sign-in or approve button appears. A second pass
 * then overrides that layout whenever a retro sign-in has been reviewed, showing the reviewer, the
 * result and the remark. Taps on the action button are passed on as child clicks to any listener
 * on this adapter.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.TodayDakaInfoBean;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

/**
 * 日报我的:和写人 上午 下午
 */

public class DailyPaperSignInRecordAdapter extends BaseQuickAdapter<TodayDakaInfoBean.ContentBean.TimeObjBean, BaseViewHolder> {
    /**
     * Used only to resolve colour resources during binding.
     */
    private Context mContext;

    public DailyPaperSignInRecordAdapter(List<TodayDakaInfoBean.ContentBean.TimeObjBean> data, Context context) {
        super(R.layout.adapter_daily_paper_sign_in_record_item, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TodayDakaInfoBean.ContentBean.TimeObjBean item) {
        TextView tvCount = (TextView) helper.getView(R.id.tv_count);
        TextView tvSignInTime = (TextView) helper.getView(R.id.tv_sign_in_time);
        TextView tvBuKaReason = (TextView) helper.getView(R.id.tv_bu_ka_reason);
        RelativeLayout rlBuKaRight = (RelativeLayout) helper.getView(R.id.rl_bu_ka_right);

        TextView btnBuKa = (TextView) helper.getView(R.id.btn_bu_ka);
        TextView tvBuKaState = (TextView) helper.getView(R.id.tv_bu_ka_state);
        LinearLayout llBuKaCheck = (LinearLayout) helper.getView(R.id.ll_bu_ka_check);
        TextView tvCheckUser = (TextView) helper.getView(R.id.tv_check_user);
        TextView tvBuKaResult = (TextView) helper.getView(R.id.tv_bu_ka_result);
        TextView tvBuKaCheckRemark = (TextView) helper.getView(R.id.tv_bu_ka_check_remark);

        LinearLayout llAddress = (LinearLayout) helper.getView(R.id.ll_address);
        TextView tvAddress = (TextView) helper.getView(R.id.tv_address);

        tvCount.setText(StringUtil.unknownContent(item.getInfoCountDescription()));

        int normal = item.getState();//缺卡是0 已打卡是1  补卡是2 休假是3
        int common = item.getType();//类型
        // For a missing entry, the reason text is made INVISIBLE rather than GONE, so it keeps its
        // space. The retro sign-in button shows only when type is 1, the day-work write state is
        // -1 and the miss is within 24 hours; every other combination hides it.
        if (normal == 0) {
            llAddress.setVisibility(View.GONE);
            tvSignInTime.setText("缺卡");
            tvSignInTime.setTextColor(mContext.getResources().getColor(R.color.red));
            tvBuKaReason.setVisibility(View.INVISIBLE);
            rlBuKaRight.setVisibility(View.VISIBLE);
            tvBuKaState.setVisibility(View.GONE);
            if (common == 1) {
                if (item.getHasDayWorkWriteState() == -1) {
                    if (item.isHasBeyond24()) {
                        //缺卡超过24小时,不让补卡
                        btnBuKa.setVisibility(View.GONE);
                    } else {
                        btnBuKa.setVisibility(View.VISIBLE);
                        btnBuKa.setBackgroundResource(R.drawable.red_bg_no_line_corner_dp10);
                        btnBuKa.setText("补卡");
                    }
                } else {
                    btnBuKa.setVisibility(View.GONE);
                }
            } else {
                btnBuKa.setVisibility(View.GONE);
            }
            llBuKaCheck.setVisibility(View.GONE);
        } else if (normal == 1) {
            tvSignInTime.setTextColor(mContext.getResources().getColor(R.color.text_color_black_222222));
            // A signed entry with no creation time shows "--:--" and leaves the address row's
            // visibility as it was. With a time, the address row is shown and filled in.
            if (TextUtils.isEmpty(item.getCreateTime())) {
                tvSignInTime.setText("--:--");
            } else {
                llAddress.setVisibility(View.VISIBLE);
                tvAddress.setText(StringUtil.unknownContent(item.getAddress()));
                tvSignInTime.setText(item.getCreateTime());
            }
            tvBuKaReason.setVisibility(View.GONE);
            rlBuKaRight.setVisibility(View.GONE);
            llBuKaCheck.setVisibility(View.GONE);
        } else if (normal == 2) {
            llAddress.setVisibility(View.GONE);
            //补卡
            tvSignInTime.setText("补");
            tvSignInTime.setTextColor(mContext.getResources().getColor(R.color.red));
            if (TextUtils.isEmpty(item.getReplaceRemark())) {
                tvBuKaReason.setVisibility(View.GONE);
            } else {
                tvBuKaReason.setVisibility(View.VISIBLE);
                tvBuKaReason.setText(item.getReplaceRemark());
            }
            rlBuKaRight.setVisibility(View.VISIBLE);
            llBuKaCheck.setVisibility(View.GONE);
            // For retro entries, types 1 and 3 show the status text in place of the button. Type 2
            // shows the button relabelled "审批" on a blue background. Any other type leaves both
            // views as they were.
            if (common == 1 || common == 3) {
                btnBuKa.setVisibility(View.GONE);
                tvBuKaState.setVisibility(View.VISIBLE);
            } else if (common == 2) {
                btnBuKa.setVisibility(View.VISIBLE);
                btnBuKa.setText("审批");
                btnBuKa.setBackgroundResource(R.drawable.blue_bg_no_line_corner_dp10);
                tvBuKaState.setVisibility(View.GONE);
            }
        } else if (normal == 3) {
            llAddress.setVisibility(View.GONE);
            //休假
            tvSignInTime.setTextColor(mContext.getResources().getColor(R.color.text_color_grey));
            tvSignInTime.setText("休假");
            tvBuKaReason.setVisibility(View.GONE);
            rlBuKaRight.setVisibility(View.GONE);
            llBuKaCheck.setVisibility(View.GONE);
        }

        //补卡审核结果：1：通过   2：不通过
        int replaceState = item.getReplaceState();
        // This check runs after the state branches and overrides them, so a reviewed retro sign-in
        // always shows "补", its reason and the review block. For example, state 0 with replace
        // state 2 ends with the right panel INVISIBLE and "不通过" in red.
        if (replaceState == 1 || replaceState == 2) {
            //有补卡记录的
            //补卡
            tvSignInTime.setText("补");
            tvSignInTime.setTextColor(mContext.getResources().getColor(R.color.red));
            if (TextUtils.isEmpty(item.getReplaceRemark())) {
                tvBuKaReason.setVisibility(View.GONE);
            } else {
                tvBuKaReason.setVisibility(View.VISIBLE);
                tvBuKaReason.setText(item.getReplaceRemark());
            }
            // INVISIBLE keeps the panel's space in the layout while hiding the button and status
            // inside it.
            rlBuKaRight.setVisibility(View.INVISIBLE);
            //审批人
            llBuKaCheck.setVisibility(View.VISIBLE);
            tvCheckUser.setText(StringUtil.unknownContent(item.getReplaceCheckUserName()) + "：");

            if (replaceState == 1) {
                //通过
                if (TextUtils.isEmpty(item.getReplaceCheckRemark())) {
                    tvBuKaCheckRemark.setText("通过");
                } else {
                    tvBuKaCheckRemark.setText(StringUtil.noContent(item.getReplaceCheckRemark()));
                }
                tvBuKaResult.setText("通过");
                tvBuKaResult.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
            } else {
                //不通过
                tvBuKaResult.setText("不通过");
                tvBuKaResult.setTextColor(mContext.getResources().getColor(R.color.red));
                tvBuKaCheckRemark.setText(StringUtil.noContent(item.getReplaceCheckRemark()));
            }
        }


        // Registered on every bind so that taps on the button reach any OnItemChildClickListener
        // set on this adapter, along with the row position.
        helper.addOnClickListener(R.id.btn_bu_ka);
    }

    /**
     * Each position gets its own view type, as in the other daily report adapters.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
