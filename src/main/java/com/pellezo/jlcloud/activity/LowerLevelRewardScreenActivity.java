/*
 * Reuses the parent's reward filter-and-list screen for cleaners. It overrides only the title, the
 * header labels, the person-search type and the call that fetches the reward list. Everything
 * else, paging and filtering included, stays in PerformanceAppraisalScreenActivity.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.ManagerRewardListBean;

import retrofit2.Callback;

/**
 * 下级(保洁员)考核奖励筛选与列表: the filter and list of PerformanceAppraisalScreenActivity for the rewards of cleaners
 * (views bound by its binding).
 */
public class LowerLevelRewardScreenActivity extends PerformanceAppraisalScreenActivity {

    @Override
    protected void create(Bundle savedInstanceState) {
        // Runs after super.create so that this title is the last one set.
        super.create(savedInstanceState);
        toolbarTitle.setText("下级考核");
    }

    @Override
    View headView(View head) {
        ((TextView) head.findViewById(R.id.tv_punish_cleaner)).setText("被处罚保洁员");
        // The manager column label is switched to the cleaner label for this variant.
        tvManagerTitle.setText("保洁员");
        return head;
    }

    @Override
    String personSearchType() {
        // This value is passed on as-is to the parent's person search; this screen does not read
        // it itself.
        return "4";
    }

    @Override
    void requestRewardList(String token, String companyId, String startDay, String endDay, String personId, int page, int size,
                           Callback<ManagerRewardListBean> callback) {
        // Forwards every paging and filter argument unchanged to the cleaner-reward endpoint, with
        // the caller's callback.
        NetWork.newInstance().GetSearchBJYRewardList(token, companyId, startDay, endDay, personId, page, size, callback);
    }
}
