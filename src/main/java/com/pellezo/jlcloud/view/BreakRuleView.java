/*
 * Renders rule-break records as stacked rows in a vertical LinearLayout, inflating one item layout
 * per record. Callers pass each page of records to setDataBreakRule: a flag of 1 clears the rows
 * first, and any other value appends below the rows already shown. The constructors keep the
 * context, which the lazily created inflater then uses for every row.
 */
package com.pellezo.jlcloud.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.entitys.BreakRuleEntitys;

import java.util.List;

public class BreakRuleView extends LinearLayout {

    private LayoutInflater mLayoutInflater;

    /**
     * Creates the inflater once from the first non-null context and reuses it after that; a null
     * context returns whatever was cached, which is null if no inflater was ever made.
     */
    public LayoutInflater getmLayoutInflater(Context context) {
        if (context != null) {
            if (mLayoutInflater == null) {
                mLayoutInflater = LayoutInflater.from(context);
            }
        }
        return mLayoutInflater;
    }

    private Context mContext;

    public BreakRuleView(Context context) {
        this(context, null);
    }

    public BreakRuleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BreakRuleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;

        // Vertical orientation stacks each added row under the previous one.
        setOrientation(VERTICAL);
    }

    //set data
    public void setDataBreakRule(List<BreakRuleEntitys.RecodeListBean> datas, int loadMore) {
        // a value of 1 starts over, replacing the items shown so far
        if (loadMore == 1) {
            removeAllViews();
        }
        if (datas != null && datas.size() > 0) {
            for (BreakRuleEntitys.RecodeListBean data : datas) {
                // Inflating with a null parent leaves the item unattached here; addView at the end
                // of the loop attaches it.
                View itemView = getmLayoutInflater(mContext).inflate(R.layout.item_break_rules, null);
                TextView title = (TextView) itemView.findViewById(R.id.break_rule_reason_tv);
                title.setText(data.getCarNo());
                TextView recodeState = (TextView) itemView.findViewById(R.id.break_rule_state_tv);
                // A record state of 0 gets one label; every other value, including negatives, gets
                // the other.
                recodeState.setText("状态:  " + (data.getRecodeState() == 0 ? "未处理" : "已处理"));
                TextView breakRuleTypeName = (TextView) itemView.findViewById(R.id.driver_name_value);
                breakRuleTypeName.setText("驾驶人员:  " + data.getDriverName());
                TextView driverName = (TextView) itemView.findViewById(R.id.break_rule_type_value);
                driverName.setText("违章类型:  " + data.getBreakRuleTypeName());
                TextView happyTime = (TextView) itemView.findViewById(R.id.happy_time_value);
                happyTime.setText("违章日期:  " + data.getHappenTime());
                TextView punishScore = (TextView) itemView.findViewById(R.id.punish_score_value);
                punishScore.setText("违章扣分:  " + data.getPunishScore() + "分");
                TextView punishFee = (TextView) itemView.findViewById(R.id.punish_fee_value);
                punishFee.setText("处罚金额:  " + data.getPunishFee() + "元");
                TextView remark = (TextView) itemView.findViewById(R.id.remark_value);
                remark.setText("处罚详情:  " + data.getRemark());
                TextView breakRuleRemark = (TextView) itemView.findViewById(R.id.break_rule_remark_value);
                breakRuleRemark.setText("违章详情:  " + data.getBreakRuleRemark());
                // Rows append in list order, so a later page lands below earlier ones.
                addView(itemView);
            }
        } else {
            // Null or empty data adds no rows; the rows already shown are cleared only when
            // loadMore is 1.
            if (loadMore == 1) {
                removeAllViews();
            }
        }
    }
}
