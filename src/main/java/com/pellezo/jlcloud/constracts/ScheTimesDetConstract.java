/*
 * Pairs a View that receives one ScheTimeDetEntity with a Presenter that requests it by an id
 * String and is torn down through onDestory.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.ScheTimeDetEntity;

public interface ScheTimesDetConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        void onSuccess(ScheTimeDetEntity scheTimeDetEntity);

        void showToast(String msg);
    }

    interface Presenter {
        void requestGetReportByScheduleId(Context context, String id);

        void onDestory();
    }
}
