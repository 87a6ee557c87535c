/*
 * Declares a car profile screen with four Presenter requests, each taking a Context and the same
 * carId string, and four matching View callbacks. The maintenance and repair requests share names
 * with their View callbacks and both deliver a RepairItemEntity, so only the callback name tells
 * the two results apart.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.CarDetailEntity;
import com.pellezo.jlcloud.entitys.CarRecordEntity;
import com.pellezo.jlcloud.entitys.RepairItemEntity;

public interface CarProfileConstract {
    interface View {
        void showLoading(String content);

        void hideLoading();

        void showToast(String content);


        void onSuccess(CarDetailEntity carDetailEntity);

        void onCarRecordSuccess(CarRecordEntity carRecordEntities);

        void RequestGetMaintainListByCarId(RepairItemEntity repairItemEntity);

        void RequestGetRepairListByCarId(RepairItemEntity repairItemEntity);
    }

    interface Presenter {
        void requestGetCarModelByCarId(Context context, String carId);

        void requestGetCarRecordInfo(Context context, String carId);

        void RequestGetMaintainListByCarId(Context context, String carId);

        void RequestGetRepairListByCarId(Context context, String carId);

        void onDestory();

    }
}
