/*
 * Renders one entertainment request per row: the planned spending form, an optional actual
 * spending form, and under each a nested list of review records drawn by
 * EntertainCheckContentAdapter. A single button view and a state label share one slot. Which of
 * the two is visible, and the button's label, depend on three values: the plan's check state, the
 * actual form's check state, and the row's type (1 is the plan creator, 2 is the next approver, as
 * the inline comments say). Taps on the button go out through BaseQuickAdapter's child click
 * listener.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.EntertainRecordListBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.StringUtil;

import java.util.List;

public class EntertainRecordAdapter extends BaseQuickAdapter<EntertainRecordListBean.ContentBean, BaseViewHolder> {

    private Context mContext;

    public EntertainRecordAdapter(List<EntertainRecordListBean.ContentBean> data, Context mContext) {
        super(R.layout.adapter_entertain_record_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, EntertainRecordListBean.ContentBean item) {
        // The plan form and the actual form are dereferenced without null checks, so every item
        // must carry both objects, even if the actual one is empty.
        EntertainRecordListBean.SalerFormBean salerPlanForms = item.getSaler_plan_forms();

        helper.setText(R.id.tv_entertain_user, StringUtil.unknownContent(salerPlanForms.getCreateUserName()));
        helper.setText(R.id.tv_entertain_time, StringUtil.unknownContent(salerPlanForms.getEntertainDate()));

        TextView tvState = helper.getView(R.id.tv_comment_state);
        TextView tvRevoke = helper.getView(R.id.tv_entertain_revoke);
        int checkState = salerPlanForms.getCheckState();
        int newActualCheckState = salerPlanForms.getActualCheckState();
        int stateType = item.getType();
        // Plan state 0 shows the button: "撤销" (revoke) for the creator, type 1, and "审批" (approve)
        // for the next approver, type 2. For any other type the button is made visible with
        // whatever text it already had.
        if (checkState == 0) {
            tvState.setVisibility(View.GONE);
            tvRevoke.setVisibility(View.VISIBLE);

            if (stateType == 1) {//1 计划的创建者
                tvRevoke.setText("撤销");
            } else if (stateType == 2) {//  2  下一审批人
                tvRevoke.setText("审批");
            }

        } else if (checkState == 1) {
            if (stateType == 2) {
                tvState.setVisibility(View.GONE);
                tvRevoke.setVisibility(View.VISIBLE);
                tvRevoke.setText("审批");
            } else {
                tvRevoke.setVisibility(View.GONE);
                tvState.setVisibility(View.VISIBLE);
                tvState.setText(StringUtil.unknownContent(salerPlanForms.getCheckStateStr()));
                tvState.setTextColor(mContext.getResources().getColor(R.color.button_bg_color));
            }
        } else if (checkState == 2) {
            if (newActualCheckState == 0) {
                if (stateType == 1) {//显示填报按钮
                    tvState.setVisibility(View.GONE);
                    tvRevoke.setVisibility(View.VISIBLE);
                    tvRevoke.setText("填报");
                } else if (stateType == 3) {
                    tvRevoke.setVisibility(View.GONE);
                    tvState.setVisibility(View.VISIBLE);
                    tvState.setText(StringUtil.unknownContent(salerPlanForms.getCheckStateStr()));
                    tvState.setTextColor(mContext.getResources().getColor(R.color.button_bg_color));
                }
            } else if (newActualCheckState == 1) {
                if (stateType == 2) {
                    tvState.setVisibility(View.GONE);
                    tvRevoke.setVisibility(View.VISIBLE);
                    tvRevoke.setText("审批");
                } else {
                    tvRevoke.setVisibility(View.GONE);
                    tvState.setVisibility(View.VISIBLE);
                    tvState.setText(StringUtil.unknownContent(salerPlanForms.getActualCheckStateStr()));
                    tvState.setTextColor(mContext.getResources().getColor(R.color.button_bg_color));
                }
            } else if (newActualCheckState == 2) {
                tvRevoke.setVisibility(View.GONE);
                tvState.setVisibility(View.VISIBLE);
                tvState.setText(StringUtil.unknownContent(salerPlanForms.getActualCheckStateStr()));
                tvState.setTextColor(mContext.getResources().getColor(R.color.text_bg_color_29a439));
            } else if (newActualCheckState == 3) {
                tvRevoke.setVisibility(View.GONE);
                tvState.setVisibility(View.VISIBLE);
                tvState.setText(StringUtil.unknownContent(salerPlanForms.getActualCheckStateStr()));
                tvState.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        } else if (checkState == 3) {
            if (stateType == 1) {
                tvState.setVisibility(View.GONE);
                tvRevoke.setVisibility(View.VISIBLE);
                tvRevoke.setText("撤销");
            } else if (stateType == 3) {
                tvRevoke.setVisibility(View.GONE);
                tvState.setVisibility(View.VISIBLE);
                tvState.setText(StringUtil.unknownContent(salerPlanForms.getCheckStateStr()));
                tvState.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        }

        // Concatenating with "" turns each number into a String, so the CharSequence overload of
        // setText is used rather than an int overload.
        helper.setText(R.id.tv_eat_money, "" + salerPlanForms.getEatCost());
        helper.setText(R.id.tv_cigarette_money, "" + salerPlanForms.getSmokeCost());
        helper.setText(R.id.tv_wine_money, "" + salerPlanForms.getDrinkCost());
        helper.setText(R.id.tv_tea_money, "" + salerPlanForms.getTeaCost());
        helper.setText(R.id.tv_other_money, "" + salerPlanForms.getOtherCost());
        helper.setText(R.id.tv_person_count, "" + salerPlanForms.getEntertainMenCount());
        helper.setText(R.id.tv_total_money, "" + salerPlanForms.getAllCost());
        helper.setText(R.id.tv_entertain_content, StringUtil.unknownContent(salerPlanForms.getRemark()));
        helper.setText(R.id.tv_commit_time, StringUtil.unknownContent(salerPlanForms.getCreateTime()));
        helper.setText(R.id.tv_entertain_place, StringUtil.unknownContent(salerPlanForms.getEntertainAddress()));
//  计划审核
        LinearLayout llPlanComment = helper.getView(R.id.ll_plan_comment);
        RecyclerView rvCheckList = helper.getView(R.id.rv_entertain_check);
        // The plan's review list is hidden when empty. Otherwise each bind creates a new vertical
        // layout manager and a new EntertainCheckContentAdapter for the nested RecyclerView.
        if (ListUtil.isEmpty(item.getSaler_plan_entertainRecords())) {
            llPlanComment.setVisibility(View.GONE);
        } else {
            llPlanComment.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvCheckList.setLayoutManager(layoutManager);
            rvCheckList.setAdapter(new EntertainCheckContentAdapter(item.getSaler_plan_entertainRecords(), mContext));
        }

//        实际消费内容
        LinearLayout llActualContent = helper.getView(R.id.ll_actual_content);
        EntertainRecordListBean.SalerFormBean salerActualForms = item.getSaler_actual_forms();
        // An empty or missing id on the actual form is how this code decides that no actual
        // spending was submitted. The whole actual section is then hidden and its fields are not
        // filled.
        if (TextUtils.isEmpty(salerActualForms.getId())) {
            llActualContent.setVisibility(View.GONE);
        } else {
            llActualContent.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_actual_eat_money, "" + salerActualForms.getEatCost());
            helper.setText(R.id.tv_actual_cigarette_money, "" + salerActualForms.getSmokeCost());
            helper.setText(R.id.tv_actual_wine_money, "" + salerActualForms.getDrinkCost());
            helper.setText(R.id.tv_actual_tea_money, "" + salerActualForms.getTeaCost());
            helper.setText(R.id.tv_actual_other_money, "" + salerActualForms.getOtherCost());
            helper.setText(R.id.tv_actual_person_count, "" + salerActualForms.getEntertainMenCount());
            helper.setText(R.id.tv_actual_total_money, "" + salerActualForms.getAllCost());
            helper.setText(R.id.tv_actual_entertain_content, StringUtil.unknownContent(salerActualForms.getRemark()));
            helper.setText(R.id.tv_actual_commit_time, StringUtil.unknownContent(salerActualForms.getCreateTime()));
            helper.setText(R.id.tv_actual_entertain_place, StringUtil.unknownContent(salerActualForms.getEntertainAddress()));
        }

        LinearLayout llActualComment = helper.getView(R.id.ll_actual_comment);
        RecyclerView rvActualCheckList = helper.getView(R.id.rv_actual_entertain_check);
        // The actual form's review records follow the same show-or-hide and nested-adapter steps
        // as the plan's review list above.
        if (ListUtil.isEmpty(item.getSaler_actual_entertainRecords())) {
            llActualComment.setVisibility(View.GONE);
        } else {
            llActualComment.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            rvActualCheckList.setLayoutManager(layoutManager);
            rvActualCheckList.setAdapter(new EntertainCheckContentAdapter(item.getSaler_actual_entertainRecords(), mContext));
        }

        // Registers the button so the adapter's item-child click listener receives taps on it. The
        // listener has to use the same state rules to know what the tap means.
        helper.addOnClickListener(R.id.tv_entertain_revoke);

    }

    /**
     * BaseQuickAdapter's special types (header, loading, footer, empty) pass through unchanged.
     * Each data row gets EMPTY_VIEW + 1 + position, so position 0 maps to EMPTY_VIEW + 1. Every
     * row then has its own type offset past EMPTY_VIEW, and holders are not shared between rows.
     */
    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == HEADER_VIEW || type == LOADING_VIEW || type == FOOTER_VIEW || type == EMPTY_VIEW) {
            return type;
        }
        return EMPTY_VIEW + 1 + position;
    }
}
