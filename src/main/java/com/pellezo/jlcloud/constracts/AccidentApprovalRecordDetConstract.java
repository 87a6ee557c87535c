/*
 * Pairs a View that shows loading, toasts and one AccidentDetBean with a Presenter that requests a
 * detail by eventId and has an onDestory teardown call.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.data.bean.AccidentDetBean;

public interface AccidentApprovalRecordDetConstract {
    interface View{
        void showLoading(String content);
        void hideLoading();
        void showToast(String content);
        void onSuccess(AccidentDetBean accidentDetBean);
    }
    interface Presenter{
        void requestEventDetail(Context context, String eventId);
        void onDestory();
    }
}
