package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.LeaveDetailEntity;

/**
 * Contract for a detail screen with a review action.
 */
public interface WorkOutDetConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        void onError();

        void onSuccess(LeaveDetailEntity detailEntity);

        void showToast(String msg);

        void onCommitSuccess(String msg);
    }

    interface Presenter {
        void onDestory();

        void requestUserLeaveDetail(Context context, String id);

        /**
         * checkResult is a plain int. remark and id are both String, so their order must be kept.
         */
        void requestSaveUserLeaveCheck(Context context, int checkResult, String remark, String id);
    }
}
