package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.SafeRecordEntity;

import java.util.List;

/**
 * Contract for a paged list screen filtered by type, car and keyword.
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
         * Takes startNum rather than a pageIndex, so callers must pass what this presenter
         * expects.
         */
        void requestGetAccidentRecodeListByCarId(Context context, String accidentType, String carId, String
                keyword, int startNum, int pageSize);

        void onDestory();
    }
}
