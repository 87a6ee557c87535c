/*
 * Declares only loading, toast and teardown hooks; the Presenter has no request method, so nothing
 * here fetches data.
 */
package com.pellezo.jlcloud.constracts;

public interface FuelSchedulingConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        void showToast(String msg);
    }

    interface Presenter {
        void onDestory();
    }
}
