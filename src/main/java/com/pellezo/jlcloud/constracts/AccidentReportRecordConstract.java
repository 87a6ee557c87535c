package com.pellezo.jlcloud.constracts;

import android.content.Context;
import android.widget.TextView;

import com.pellezo.jlcloud.data.bean.AccidentReportRecordBean;
import com.pellezo.jlcloud.data.bean.EventDicDataListBean;

import java.util.List;

public interface AccidentReportRecordConstract {
    interface View{
        void showLoading(String content);
        void hideLoading();
        void showToast(String content);
        void onSuccess(List<AccidentReportRecordBean> accidentReportRecordEntity);
        void onTimeSuccess();
        void onDictDataSuccess(List<EventDicDataListBean> eventDicDataListBeen);
    }
    interface Presenter{
        void selectTime(Context context, TextView tvTimeSelect);
        /**
         * Only a start date is passed, while the approval record list takes start and end dates.
         * state is an Integer and may be null.
         */
        void requestRecordList(Context context, String time,Integer state,int pageIndex);
        void requestEventDicDataList(Context mContext, int datacode);//0类型 1已办状态
        void onDestory();

    }

}
