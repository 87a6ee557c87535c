package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.EmployApprDetEntity;

/**
 * Contract for one screen. View holds the callbacks the presenter reports to, and Presenter holds
 * the calls the view makes.
 */
public interface EmployApprDetConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        //加载数据成功、展示数据
        void onSuccess(EmployApprDetEntity entity);

        //加载异常
        void onError();

        void showToast(String msg);

        //操作成功
        void onCommitSuccess(String msg);
    }

    interface Presenter {
        void requestUserEntryDetail(Context context, String id);

        /**
         * checkResult is a plain int, so callers must pass the code the presenter expects.
         */
        void requestSaveUserEntryCheck(Context context, int checkResult, String id,
                                       String remark);

        void onDestory();
    }
}
