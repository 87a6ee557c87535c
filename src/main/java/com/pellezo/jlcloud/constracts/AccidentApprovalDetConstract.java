package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.data.bean.AccidentDetBean;

public interface AccidentApprovalDetConstract {
    interface View{
        void showLoading(String content);
        void hideLoading();
        void showToast(String content);
        void onSuccess(AccidentDetBean accidentDetBean);
        void onCommitSuccess(String content);
    }
    interface Presenter{
        void requestEventDetail(Context context, String eventId);
        /**
         * auditType and auditResult are raw int codes. No allowed values are fixed here, so
         * callers and the implementation must share their meaning.
         */
        void requestSaveEventAudit(Context context, String eventId, int auditType, int auditResult, String remark) ;
        void onDestory();
    }
}
