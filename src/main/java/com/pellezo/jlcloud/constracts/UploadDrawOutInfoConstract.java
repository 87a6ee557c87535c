/*
 * Pairs a screen with its presenter. The presenter sends a ten-field record or an image upload,
 * and the screen shows loading, toasts and the result bean of each call. onDestory tells the
 * presenter the screen is gone.
 */
package com.pellezo.jlcloud.constracts;

import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.entitys.UploadCarImageParams;

public interface UploadDrawOutInfoConstract {
    interface View {
        void showLoading(String content);

        void hideLoading();

        void showToast(String content);

        void uploadDrawOutInfo(BaseBean bean);

        void uploadImage(UploadImageBean bean);
    }

    interface Presenter {
        /**
         * All ten fields are strings and go out in this order.
         */
        void uploadDrawOutInfo(String token, String carId, String carNo, String remark, String mileage, String type, String piclist, String lng, String lat, String address);

        void uploadImage(UploadCarImageParams p);

        void onDestory();
    }
}
