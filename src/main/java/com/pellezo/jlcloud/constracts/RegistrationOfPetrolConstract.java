/*
 * Pairs View callbacks for fuel types, a car list, car info and a submit result with a Presenter
 * that requests each of these and sets up a photo grid. The View also hands out latitude and
 * longitude as Strings.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.CarInfoBean;
import com.pellezo.jlcloud.entitys.CarListBean;
import com.pellezo.jlcloud.entitys.FuelTypeBean;
import com.pellezo.jlcloud.view.NOMoveGridview;

import java.util.List;

public interface RegistrationOfPetrolConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        void showToast(String msg);

        void getFuelType(List<FuelTypeBean.ContentBean> list);

        void getCarListByUser(CarListBean list);

        void getCarInfo(CarInfoBean result);

        void submitFuelCard(BaseBean baseBean);

        /**
         * Unlike the other View methods, this and getLng return values, so whoever holds the View
         * can pull coordinates from it.
         */
        String getLat();

        String getLng();
    }

    interface Presenter {
        void initTakePhotor(Context context, NOMoveGridview gvPhoto);

        void onDestory();

        /**
         * Takes a token String instead of a Context, unlike initTakePhotor.
         */
        void getCarListByUser(String token, int pageIndex, int pageSize, String key);

        void getCarInfo(String token, String carId);

        void getFuelType(String carId);

        //提交加油卡登记
        void submitFuelCard(String token, String no, String oilType, String
                oilNum, String oilAmount, String oilPrice, String unused, String fuelDate,
                            String carNo,
                            String mileage, String companyId, String addOilType, String piclist);
    }
}
