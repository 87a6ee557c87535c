package com.pellezo.jlcloud.constracts;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellezo.jlcloud.entitys.CarInOutTypeEntity;
import com.pellezo.jlcloud.entitys.CarInOutTypeRecordEntity;

import java.util.List;

public interface CarOutInRecordConstract {
    interface View{

        void showLoading(String content);

        void hideLoading();

        void showToast(String content);

        void onSuccess(List<CarInOutTypeRecordEntity> entities);

        void onTypeSuccess(List<CarInOutTypeEntity> carInOutTypeEntities);

        void onTypeOISuccess(List<CarInOutTypeEntity> carInOutTypeEntities);

        void onTimeSuccess();
    }
    interface Presenter{

        /**
         * status and type are Integer and may be null; pageNo and pageSize are primitive ints.
         */
        void requestCarInOutRecordPageList(Context context, int pageNo, int pageSize, String beginTime, Integer status,Integer type);

        void requestCarInOutType(Context context);

        void requestCarOIType(Context context);

        /**
         * The sort direction is a boolean; true means ascending, as sortAsc states.
         */
        void rotateArrow(ImageView ivSortIcon, boolean sortAsc);

        void selectTime(Context mContext, TextView tvTimeSelect);

        void onDestory();

    }
}
