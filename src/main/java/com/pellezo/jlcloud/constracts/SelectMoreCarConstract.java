package com.pellezo.jlcloud.constracts;

import com.pellezo.jlcloud.entitys.CarListBean;

/**
 * Contract for a car list screen. The presenter takes no Context.
 */
public interface SelectMoreCarConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        //加载数据成功、展示数据
        void getAllCarListByUser(CarListBean list);

        void showToast(String msg);
    }

    interface Presenter {
        void onDestory();

        /**
         * token and key are both String, so their order must be kept.
         */
        void getAllCarListByUser(String token, int pageIndex, int pageSize, String key);
    }
}
