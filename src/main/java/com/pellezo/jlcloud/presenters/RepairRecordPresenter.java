/*
 * Runs the repair-record list screen with a monthly, paged query for repair orders and a
 * year-month picker whose opening and closing turn an arrow icon. For each query a token is read
 * from SpUtils under "TOKEN", and the Retrofit callback passes the content to the view or toasts
 * the reason, then closes the loading dialog. isArrow carries the arrow's state from the picker
 * opening to its dismissal. onDestory clears the view, and every view call is null-checked.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.pellezo.jlcloud.constracts.RepairRecordConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.entitys.RepairRecorBean;
import com.pellezo.jlcloud.utils.SpUtils;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RepairRecordPresenter implements RepairRecordConstract.Presenter {
    private RepairRecordConstract.View mView = null;
    private String TAG = getClass().getSimpleName();
    /**
     * Passed to rotateArrow: false makes the next turn 0 to 180, true makes it 180 to 360; it is
     * flipped after each turn.
     */
    private boolean isArrow = false;

    public RepairRecordPresenter(RepairRecordConstract.View view) {
        this.mView = view;
    }

    /**
     * 显示对话框
     */
    private void showLoading(String content) {
        if (mView != null) {
            mView.showLoading("加载中...");
        }
    }

    /**
     * 隐藏对话框并提示
     */
    private void hideLoading(String content) {
        if (mView != null) {
            mView.hideLoading();
            mView.showToast(content);
        }
    }

    private void hideLoading() {
        if (mView != null) {
            mView.hideLoading();
        }
    }

    private void showToast(String message) {
        if (mView != null) {
            mView.showToast(message);
        }
    }

    @Override
    public void onDestory() {
        this.mView = null;
    }

    @Override
    public void CarRepairOrderListByMonth(Context context, int pageIndex, int pageSize, String repairTime) {
        try {
            showLoading("加载中...");
            SpUtils spUtils = new SpUtils(context);
            // The token is read at call time, so each query uses the value stored at that moment.
            String token = spUtils.getString("TOKEN");
            // Argument order here is token, repairTime, pageIndex, pageSize, which differs from this method's
            // own parameter order.
            NetWork.newInstance().CarRepairOrderListByMonth(token, repairTime, pageIndex, pageSize, new Callback<RepairRecorBean>() {
                @Override
                public void onResponse(Call<RepairRecorBean> call, Response<RepairRecorBean> response) {
                    String message = "请求异常";
                    // Needs a body and status 200; any other response toasts the HTTP reason
                    // phrase from response.message().
                    if (response.body() != null && response.code() == 200) {
                        RepairRecorBean baseBean = response.body();
                        if (baseBean != null && baseBean.isResult()) {
                            if (mView != null) {
                                // Only getContent() goes to the view, not the whole bean.
                                mView.onSuccess(baseBean.getContent());
                            }
                        } else {
                            hideLoading(baseBean != null ? baseBean.getMsg() : message);
                        }
                    } else {
                        hideLoading(response != null ? response.message() : message);
                    }
                    // Closes the dialog on every response path; error branches above have already
                    // closed it and toasted.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<RepairRecorBean> call, Throwable t) {
                    // Transport failure only toasts; the view gets no failure callback.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    @Override
    public void showTimePickerView(Context context, ImageView arrowImageView) {
        try {
            // The six flags are year, month, day, hour, minute, second, so only the year and month
            // wheels are shown; the chosen Date goes to the view unchanged.
            TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (mView != null) {
                        mView.onTimeSelect(date, v);
                    }
                }
            }).setType(new boolean[]{true, true, false, false, false, false}).build();//只显示年、月
            pvTime.show();
            // On dismiss the arrow turns using the current isArrow, then the flag flips back for
            // the next opening.
            pvTime.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    rotateArrow(arrowImageView, isArrow);
                    isArrow = !isArrow;
                }
            });
            // Trace: isArrow starts false, so opening turns 0 to 180 and sets it true; dismissing
            // turns 180 to 360 and sets it false, leaving the arrow as it began.
            rotateArrow(arrowImageView, isArrow);
            isArrow = !isArrow;
        } catch (Exception e) {
            // Failures while building or showing the picker are only printed.
            e.printStackTrace();
        }
    }

    /**
     * 旋转 箭头动画
     *
     * @param view       箭头view
     * @param isExpanded 是否是展开View
     */
    public void rotateArrow(ImageView view, boolean isExpanded) {
        // The pivot is the view's centre; before layout both sizes are 0, so the turn happens
        // about the top-left corner.
        float pivotX = view.getWidth() / 2f;
        float pivotY = view.getHeight() / 2f;

        float fromDegrees = 0f;
        float toDegrees = 0.0f;
        if (isExpanded) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }

        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        rotateAnimation.setDuration(500);//动画执行时间
        rotateAnimation.setFillAfter(true);//动画结束时View会保持动画的最后一帧的效果
        view.startAnimation(rotateAnimation);
    }


}
