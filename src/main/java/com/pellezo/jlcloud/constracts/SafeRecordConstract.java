package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.SafeRecordEntity;

import java.util.List;

/**
 * Contract for a paged list screen filtered by car, year and month.
 */
public interface SafeRecordConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        //加载数据成功、展示数据
        void onSuccess(List<SafeRecordEntity> list);

        void showToast(String msg);
    }

    interface Presenter {
        /**
         * Takes a pageIndex, which goes to the request as it is.
         */
        void requestGetAccidentRecodeListByCarId(Context context, String carId, String year, String
                month, int pageIndex, int pageSize);

        void onDestory();
    }
}
