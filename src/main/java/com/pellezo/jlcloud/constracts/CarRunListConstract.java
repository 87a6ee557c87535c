package com.pellezo.jlcloud.constracts;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellezo.jlcloud.entitys.CarRunListEntity;
import com.pellezo.jlcloud.entitys.CarStateEntity;

import java.util.List;

public interface CarRunListConstract {
    interface View {

        void showLoading(String content);

        void hideLoading();

        void showToast(String content);

        void onCarListSuccess(CarRunListEntity carRunListEntity);

        void onGetCarState(List<CarStateEntity> carStateEntities);

        void onGetDayCarListOrder(List<CarStateEntity> carListOrderEntities);

        /**
         * Unlike CarManageConstract.View.onSelectTag, this version carries an extra int typeId, so
         * the two View types are not interchangeable.
         */
        void onSelectTag(int popType, CarStateEntity carStateEntity, int typeId);


    }

    interface Presenter {

        /**
         * Nine arguments. pageIndex and pageSize page the result, and carTypeCode is a
         * string while type is an int.
         */
        void requestGetDayCarListByCarType(Context context, int type, String carTypeId, String carStateId, String carOrderId, String key, int pageIndex, int pageSize, String carTypeCode);

        void onDestory();

        void showPopWindow(Context mContext, int type, TextView textView, ImageView imageView, LinearLayout linearLayout);

        void requestGetCarState(Context mContext, LinearLayout tagview);

        void requestGetDayCarListOrder(Context mContext, LinearLayout tagview);

        void requestGetCarTypeInfoById(Context mContext, int carType, LinearLayout tagview);

    }
}
