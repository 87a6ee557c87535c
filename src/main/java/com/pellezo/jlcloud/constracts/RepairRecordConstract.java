/*
 * Pairs View callbacks for repair list content with a Presenter that opens a time picker and
 * requests paged records by a repairTime String.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;
import android.widget.ImageView;

import com.pellezo.jlcloud.entitys.RepairRecorBean;

import java.util.Date;
import java.util.List;

public interface RepairRecordConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        //加载数据成功、展示数据
        void onSuccess(List<RepairRecorBean.ContentBean> list);

        void showToast(String msg);

        /**
         * Fully qualifies android.view.View because the nested View interface shadows that simple
         * name.
         */
        void onTimeSelect(Date date, android.view.View v);
    }

    interface Presenter {
        void showTimePickerView(Context context, ImageView ivTimeSelect);

        void CarRepairOrderListByMonth(Context context, int pageIndex, int pageSize, String repairTime);

        void onDestory();
    }
}
