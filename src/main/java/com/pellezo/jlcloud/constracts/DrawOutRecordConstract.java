package com.pellezo.jlcloud.constracts;

import com.pellezo.jlcloud.entitys.GetCarInOutRecordListBean;

public interface DrawOutRecordConstract {
    interface View {
        void showLoading(String content);

        void hideLoading();

        void showToast(String content);

        void getDrawOutList(GetCarInOutRecordListBean getCarInOutRecordListBean);
    }

    interface Presenter {
        /**
         * All filters, including month, are strings. Only page and pageSize are
         * ints, and no Context is passed.
         */
        void getDrawOutList(String token, String carId,String year,String month,int page,int pageSize);

        void onDestory();

    }
}
