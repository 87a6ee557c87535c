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
         * carType and gateType are Integer and may be null; pageNo and pageSize are primitive ints.
         */
        void requestCarInOutRecordPageList(Context context, int pageNo, int pageSize, String searchTime, Integer carType,Integer gateType);

        void requestCarInOutType(Context context);

        void requestCarOIType(Context context);

        /**
         * The turn direction is a boolean; true turns the arrow back, as expand states.
         */
        void rotateArrow(ImageView iv, boolean expand);

        void selectTime(Context mContext, TextView tvTimeSelect);

        void onDestory();

    }
}
