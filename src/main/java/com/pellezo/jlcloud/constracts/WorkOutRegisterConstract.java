/*
 * Pairs View callbacks for a user list, a leave type list and a commit with a Presenter that
 * requests both lists into given RelativeLayouts, sets up an input with a TextView, picks a time
 * and saves a leave record from five Strings.
 */
package com.pellezo.jlcloud.constracts;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pellezo.jlcloud.entitys.LeaveTypeListEntity;
import com.pellezo.jlcloud.entitys.WorkOutRegEntity;

import java.util.List;

public interface WorkOutRegisterConstract {
    interface View {
        //展示Loading
        void showLoading(String msg);

        //隐藏Loading
        void hideLoading();

        void showToast(String msg);

        void onGetUserListByKeySuccess(List<WorkOutRegEntity> list);

        void onLeaveTypeListSuccess(List<LeaveTypeListEntity> entities);

        void CommitSuccess();
    }

    interface Presenter {

        //请假申请
        void requestSaveUserLeaveAdd(Context context, String leaveUserId, String leaveAppletDate, String
                leavePlanDate,
                                     String leaveType, String remark);

        void requestGetUserListByKey(Context context, RelativeLayout rlList);

        void requestGetLeaveTypeList(Context context, RelativeLayout rlType);

        void initFeedContentInput(Context context, EditText etUserLeaveDetail, TextView tvFeedContentInput);

        void selectTime(Context context, TextView text);

        void onDestory();
    }
}
