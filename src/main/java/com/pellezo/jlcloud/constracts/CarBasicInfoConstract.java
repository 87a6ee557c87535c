/*
 * Declares a car info screen backed by two Presenter requests keyed by the same carId string, one
 * for car detail and one for insurance records. Each request has its own View callback, onSuccess
 * and onInsureSuccess.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.CarDetailEntity;
import com.pellezo.jlcloud.entitys.CarInsuranceInfoEntity;

public interface CarBasicInfoConstract {
    interface View{

        void showLoading(String content);

        void hideLoading();

        void showToast(String content);


        void onSuccess(CarDetailEntity carDetailEntity);

        void onInsureSuccess(CarInsuranceInfoEntity carInsuranceEntity);

    }
    interface Presenter{
        void requestGetCarModelByCarId(Context context,String carId);

        void requestGetCarInsuranceRecodeByCarId(Context context, String carId);

        void onDestory();

    }
}
