/*
 * Declares both sides of a paged list screen. The Presenter takes a Context and a page number to
 * request approval entries, and the View receives loading, toast and List<AccidentApprovalEntity>
 * callbacks.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.AccidentApprovalEntity;

import java.util.List;

public interface AccidentApprovalConstract {
    interface View {
        void showLoading(String content);

        void hideLoading();

        void onSuccess(List<AccidentApprovalEntity> accidentApprovalEntities);

        void showToast(String content);

    }

    interface Presenter {
        void requestApprovalList(Context context, int pageNum);//页码
        void onDestory();

    }
}
