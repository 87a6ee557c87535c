package com.pellezo.jlcloud.constracts;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellezo.jlcloud.entitys.CarManageEntity;
import com.pellezo.jlcloud.entitys.CarStateEntity;

import java.util.List;

public interface CarManageConstract {
    interface View{

        void showLoading(String content);

        void hideLoading();

        void showToast(String content);

        void onListSuccess(List<CarManageEntity> carManageEntities);

        void onGetCarState(List<CarStateEntity> licensePlateStatusList);

        void onCarTypeSuc(List<CarStateEntity> carTypeEntities);

        void onGetCarListOrder(List<CarStateEntity> carListOrderEntities);

        void onSelectTag(int position, CarStateEntity tagentity);
    }
    interface Presenter{

        /**
         * popType, carState and pageCount are ints. startDate, endDate, businessNo and
         * licensePlateNo are strings whose format is set by the caller.
         */
        void requestGetCarListByCarType(Context context,int popType,String startDate,String endDate,String businessNo,String licensePlateNo,int carState,int pageCount);
        void onDestory();

        void showPopWindow(Context mContext, int type, TextView textView, ImageView imageView, LinearLayout linearLayout);

        /**
         * The presenter receives the tag LinearLayout directly, so it is handed View widgets in
         * addition to the View callbacks.
         */
        void requestGetCarState(Context mContext, LinearLayout tagview);

        void requestGetCarListOrder(Context mContext, LinearLayout tagview);

        void requestGetCarTypeInfoById(Context mContext, int carType, LinearLayout tagview);
    }
}
