/*
 * Contract for one report's detail: the Presenter fetches by dataId and the View receives an
 * AccidentDetBean, loading state and toasts.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.data.bean.AccidentDetBean;

public interface AccidentReportDetConstract{
    interface View{
        void showLoading(String content);
        void hideLoading();
        void showToast(String content);
        void onSuccess(AccidentDetBean accidentDetBean);
    }
    interface Presenter{
        void requestEventDetail(Context context, String dataId);
        void onDestory();
    }

}
