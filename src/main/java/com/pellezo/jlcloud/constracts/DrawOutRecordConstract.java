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
         * All filters, including approvalStatus, are strings. Only pageIndex and pageSize are
         * ints, and no Context is passed.
         */
        void getDrawOutList(String startEndTime, String endEndTime,String approvalStatus,String keywords,int pageIndex,int pageSize);

        void onDestory();

    }
}
