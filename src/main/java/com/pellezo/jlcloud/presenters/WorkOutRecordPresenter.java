/*
 * Supports a record screen with three jobs: rotating an expand arrow, choosing a month in a date
 * dialog, and loading a page of WorkOutRecordEntity items. The month picker writes a display text
 * and a yyyy-MM tag onto the same TextView, then tells the view through onTimeSuccess whether a
 * month was chosen. The list request follows the same pattern as the other presenters, with a
 * loading indicator and a view that is checked for null. onDestory clears the view so late
 * callbacks skip it. The arrow and picker methods act directly on the widgets they are given.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.WorkOutRecordConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.WorkOutRecordEntity;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkOutRecordPresenter implements WorkOutRecordConstract.Presenter {
    private WorkOutRecordConstract.View mView = null;

    private String TAG = getClass().getSimpleName();

    public WorkOutRecordPresenter(WorkOutRecordConstract.View mView) {
        this.mView = mView;
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading("加载中...");
        }
    }

    private void hideLoading(String msg) {
        if (mView != null) {
            mView.hideLoading();
            mView.showToast(msg);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    private void showToast(String msg) {
        if (mView != null) {
            mView.showToast(msg);
        }
    }

    @Override
    public void onDestory() {
        mView = null;
    }


    @Override
    public void rotateArrow(ImageView it, boolean isExpanded) {
        float fromDegrees = 0f;
        float toDegrees = 0f;
        // The pivot is taken from the current size, so a view that has not been laid out yet, with
        // width and height 0, rotates about its top-left corner.
        float pivotX = it.getWidth() / 2.0f;
        float pivotY = it.getHeight() / 2.0f;

        if (isExpanded) {
            // 展开动画：从180度旋转到360（0度）
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            // 收起动画：从0度旋转到180度
            fromDegrees = 0f;
            toDegrees = 180f;
        }

        RotateAnimation rotateAnimation = new RotateAnimation(
                fromDegrees, toDegrees,
                pivotX, pivotY
        );

        rotateAnimation.setDuration(500); // 动画持续时间（毫秒）
        rotateAnimation.setFillAfter(true); // 保持动画结束时的状态

        it.startAnimation(rotateAnimation);
    }

    @Override
    public void selectTime(Context mContext, TextView timeValue) {
        try {
            CardDatePickerDialog dpd = new CardDatePickerDialog.Builder(mContext)
                    .setTitle("时间选择")
                    .setDisplayType(new LinkedList<>())
                    .setOnChoose("选择", new Function1<Long, Unit>() {
                        @Override
                        public Unit invoke(Long aLong) {
                            // aLong is handled as epoch milliseconds, which DateFormat.format
                            // accepts as a Number. Both formatters use the device's default time
                            // zone and locale, and the display form is yyyy年MM月.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
                            timeValue.setText(simpleDateFormat.format(aLong));
                            SimpleDateFormat simpleDateFormatTag = new SimpleDateFormat("yyyy-MM");
                            // The tag holds the same month as a yyyy-MM string, so getTag returns
                            // a value that is separate from the display text.
                            timeValue.setTag(simpleDateFormatTag.format(aLong));
                            Log.e(TAG, "setOnChoose:" + simpleDateFormat.format(aLong));

                            if (mView != null) {
                                mView.onTimeSuccess(true);
                            }
                            // The Kotlin Function1 type expects a Unit result, and returning null
                            // satisfies the Java signature.
                            return null;
                        }
                    })
                    .setOnCancel("取消", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // Cancelling reports false so the view can tell a dismissal apart from
                            // a choice; the TextView is left unchanged.
                            Log.e(TAG, "setOnCancel");
                            if (mView != null) {
                                mView.onTimeSuccess(false);
                            }
                            return null;
                        }
                    })
                    .showBackNow(false)
                    .setWrapSelectorWheel(true)
                    .setThemeColor(Color.parseColor("#FF8000"))
                    .setPickerLayout(R.layout.layout_temp_date_picker_grid)
                    .setBackGroundModel(R.drawable.shape_bg_dialog_custom)
                    .showDateLabel(true)
                    .showFocusDateInfo(true)
                    .build();
            dpd.show();
        } catch (Exception e) {
            // An exception while building or showing the dialog is only printed, and onTimeSuccess
            // is not called in that case.
            e.printStackTrace();
        }
    }

    @Override
    public void requestGetUserLeavePageList(Context context, String year, String month, int page, int size) {
        try {
            showLoading("加载中...");
            // The year, month, page and size values are passed through unchanged. No range is
            // checked here.
            NetWork.newInstance().requestGetUserLeavePageList(context, year, month, page, size, new Callback<BaseBean<List<WorkOutRecordEntity>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<WorkOutRecordEntity>>> call, Response<BaseBean<List<WorkOutRecordEntity>>> response) {
                    // A null body or non-200 status closes the indicator without a toast, and
                    // onSuccess is not called.
                    if (response.body() != null && response.code() == 200) {
                        BaseBean<List<WorkOutRecordEntity>> bean = response.body();
                        if (bean != null && bean.isResult()) {
                            // The content list is passed on without a null or empty check.
                            List<WorkOutRecordEntity> results = bean.getContent();
                            if (mView != null) {
                                mView.onSuccess(results);
                            } else {
                                // Reached only with a detached view, so hideLoading does nothing
                                // here.
                                hideLoading(bean != null ? bean.getMsg() : "请求异常");
                            }
                        } else {
                            // The toast shows the bean's message.
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<WorkOutRecordEntity>>> call, Throwable t) {
                    // A transport failure closes the indicator and toasts the throwable's message,
                    // and the view gets no onSuccess call.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            // Exceptions raised while starting the request are printed and then toasted.
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }
}
