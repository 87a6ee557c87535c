/*
 * Declares a paged lookup of a car's rule-break records by carId plus string year and month. The
 * View has two result callbacks: onSuccessHead for a whole BreakRuleEntitys and onSuccess for a
 * list of its nested RecodeListBean.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.BreakRuleEntitys;

import java.util.List;

public interface BreakRuleConstract {
    interface View{
        void showLoading(String content);
        void hideLoading();
        void showToast(String content);
        void onSuccess(List<BreakRuleEntitys.RecodeListBean> recodeListBeen);
        void onSuccessHead(BreakRuleEntitys breakRuleEntitys);

    }
    interface Presenter{
        void requestGetCarBreakRuleListByCarId(Context context, String carId,String year,String month,int pageIndex,int pageSize);
        void onDestory();

    }

}
