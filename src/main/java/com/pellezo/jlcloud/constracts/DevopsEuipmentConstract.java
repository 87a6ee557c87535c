/*
 * Declares a single-request contract: the Presenter fetches a DevopsEuipEntity list with only a
 * Context and, unlike the other contracts, has no onDestory method.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;

import com.pellezo.jlcloud.entitys.DevopsEuipEntity;

import java.util.List;

public interface DevopsEuipmentConstract {
    interface View {
        void showLoading(String content);

        void hideLoading();

        void showToast(String content);

        void onSuccess(List<DevopsEuipEntity> objects);
    }

    interface Presenter {
        void requestDevopsEuipemnt(Context context);
    }
}
