/*
 * Declares a filterable car list. The Presenter loads filter tag data (states, list orders, types
 * by carType) into LinearLayouts it is given, opens popup filters and pages the list by type and
 * string filters. The View receives each list, plus a chosen tag as an int tagType with a
 * CarStateEntity.
 */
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

        void onGetCarState(List<CarStateEntity> carStateEntities);

        void onCarTypeSuc(List<CarStateEntity> carTypeEntities);

        void onGetCarListOrder(List<CarStateEntity> carListOrderEntities);

        void onSelectTag(int tagType, CarStateEntity tagentity);
    }
    interface Presenter{

        /**
         * type, pageIndex and pageSize are ints. carTypeId, carStateId, carOrderId and
         * key are strings whose format is set by the caller.
         */
        void requestGetCarListByCarType(Context context,int type,String carTypeId,String carStateId,String carOrderId,String key,int pageIndex,int pageSize);
        void onDestory();

        /**
         * Takes a TextView, ImageView and LinearLayout directly, so implementations work on
         * Android widgets here rather than only through View callbacks.
         */
        void showPopWindow(Context mContext, int type, TextView textView, ImageView imageView, LinearLayout linearLayout);

        void requestGetCarState(Context mContext, LinearLayout tagview);

        void requestGetCarListOrder(Context mContext, LinearLayout tagview);

        /**
         * carType is an int here, while the list request takes carTypeId as a String, so callers
         * convert between the two forms.
         */
        void requestGetCarTypeInfoById(Context mContext, int carType, LinearLayout tagview);
    }
}
