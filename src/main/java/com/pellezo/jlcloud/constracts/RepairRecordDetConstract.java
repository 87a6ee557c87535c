/*
 * Pairs a View that receives one detail bean with a Presenter that requests it by repairNo.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.RepairRecordDetBean;

public interface RepairRecordDetConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        void onSuccess(RepairRecordDetBean detBean);

        void showToast(String msg);
    }

    interface Presenter {
        void onDestory();

        /**
         * Declared on Presenter rather than View, so error text is handed to the presenter.
         */
        void onError(String msg);

        void GetCarRepairAppletInfo(Context context, String repairNo);
    }
}
