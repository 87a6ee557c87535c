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

        void onGetCarState(List<CarStateEntity> licensePlateStatusList);

        void onGetDayCarListOrder(List<CarStateEntity> carListOrderEntities);

        /**
         * Unlike CarManageConstract.View.onSelectTag, this version carries an extra int type, so
         * the two View types are not interchangeable.
         */
        void onSelectTag(int position, CarStateEntity carStateEntity, int type);


    }

    interface Presenter {

        /**
         * Nine arguments. currentPage and pageItem page the result, and operationTypeId is a
         * string while popType is an int.
         */
        void requestGetDayCarListByCarType(Context context, int popType, String startDate, String endDate, String businessNo, String licensePlateNo, int currentPage, int pageItem, String operationTypeId);

        void onDestory();

        void showPopWindow(Context mContext, int type, TextView textView, ImageView imageView, LinearLayout linearLayout);

        void requestGetCarState(Context mContext, LinearLayout tagview);

        void requestGetDayCarListOrder(Context mContext, LinearLayout tagview);

        void requestGetCarTypeInfoById(Context mContext, int carType, LinearLayout tagview);

    }
}
