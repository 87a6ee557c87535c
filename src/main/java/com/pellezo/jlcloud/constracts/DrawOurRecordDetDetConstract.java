package com.pellezo.jlcloud.constracts;

import com.pellezo.jlcloud.entitys.GetCarInOutDetailBean;

public interface DrawOurRecordDetDetConstract {
    interface View {
        void showLoading(String content);

        void hideLoading();

        void showToast(String content);

        void getDrawOutDetails(GetCarInOutDetailBean getCarInOutDetailBean);
        void onNetError();
    }

    interface Presenter {
        /**
         * No Context is passed. token and taskId are both strings, so keep their order when
         * calling.
         */
        void getDrawOutDetails(String token,String taskId);

        void onDestory();

    }
}
