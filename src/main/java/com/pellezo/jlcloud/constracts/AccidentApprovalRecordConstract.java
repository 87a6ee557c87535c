package com.pellezo.jlcloud.constracts;

import android.content.Context;
import android.widget.TextView;

import com.pellezo.jlcloud.data.bean.EventDicDataListBean;
import com.pellezo.jlcloud.entitys.AccidentApprovalEntity;

import java.util.List;

public interface AccidentApprovalRecordConstract {
    interface View {
        void showLoading(String content);

        void hideLoading();

        void onSuccess(List<AccidentApprovalEntity> accidentApprovalEntities);

        void showToast(String content);

        void onTimeSuccess();

        void onDictDataSuccess(List<EventDicDataListBean> eventDicDataListBeen);
    }

    interface Presenter {
        void selectTime(Context context, TextView tvTimeSelect);

        void requestEventDicDataList(Context context, int datacode);//0类型 1已办状态

        /**
         * status is a boxed Integer and may be null; pageNum is a primitive int and cannot be.
         * Both dates are strings, so their format is set by the caller.
         */
        void requestEventAuditedList(Context context, String searchTime, String userId, Integer status, int pageNum);

        void onDestory();

    }
}
