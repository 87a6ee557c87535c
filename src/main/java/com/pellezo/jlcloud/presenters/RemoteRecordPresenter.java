/*
 * Backs the remote-operation record screen with a paged query of gate operation records, a
 * year-month picker and an arrow rotation for an expandable header. The query shows a loading
 * dialog, and its Retrofit callback passes the list or a failure to the view and then closes the
 * dialog. The picker writes two forms of the chosen time into a TextView: year-month text for
 * display, and a full dash-separated date as its tag. onDestory clears the view, and every view
 * call is null-checked, so late callbacks and picker events do nothing.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.RemoteRecordConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.GateOperateEntity;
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

public class RemoteRecordPresenter implements RemoteRecordConstract.Presenter {
    /**
     * Cleared in onDestory; each use below checks for null.
     */
    private RemoteRecordConstract.View mView = null;
    private String TAG = getClass().getSimpleName();

    public RemoteRecordPresenter(RemoteRecordConstract.View view) {
        this.mView = view;
    }

    /**
     * 显示对话框
     */
    private void showLoading(String content) {
        // Always shows the fixed loading text; the content argument is not forwarded.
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

    /**
     * 旋转 箭头动画
     *
     * @param view       箭头view
     * @param isExpanded 是否是展开View
     */
    @Override
    public void rotateArrow(ImageView view, boolean isExpanded) {
        // The pivot is the view's centre in its own pixels; before layout, width and height are 0,
        // so the pivot falls at the top-left corner.
        float pivotX = view.getWidth() / 2f;
        float pivotY = view.getHeight() / 2f;

        float fromDegrees = 0f;
        float toDegrees = 0.0f;
        // Expanded turns 180 to 360, back to the start pose; collapsed turns 0 to 180. Two
        // alternating calls make one full turn in two half steps.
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

    /**
     * 选择时间
     *
     * @param context   上下文
     * @param timeValue 显示的时间
     */
    @Override
    public void selectTime(Context context, TextView timeValue) {
        try {
            new CardDatePickerDialog.Builder(context)
                    .setTitle("时间选择") // 最上方标题
                    .setDisplayType(new LinkedList<>()) //显示类型
                    .setOnChoose("选择", new Function1<Long, Unit>() {
                        @Override
                        public Unit invoke(Long aLong) {
                            // The picker passes the chosen instant as epoch milliseconds; the
                            // label shows only year and month, formatted in the default time zone.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
                            String time = sdf.format(aLong);
                            timeValue.setText(time);
                            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                            String time1 = sdf1.format(aLong);
                            // The tag keeps a yyyy-MM-dd form of the same instant, so code reading
                            // the tag gets a full date while the label shows only year and month.
                            timeValue.setTag(time1);
                            Log.e(TAG, "setOnChoose:" + time);
                            if (mView != null) {
                                mView.onTimeSuccess();
                            }
                            return null;
                        }
                    })
                    .setOnCancel("取消", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Log.e(TAG, "setOnCancel");
                            if (mView != null) {
                                // Cancelling also calls onTimeSuccess, so the view gets the same
                                // signal whether or not a time was chosen.
                                mView.onTimeSuccess();
                            }
                            return null;
                        }
                    })
                    // 不显示 ”返回跳转“ 按钮
                    .showBackNow(false)
                    // 滚轮循环展示
                    .setWrapSelectorWheel(true)
                    // 设置主题色(包括按钮和滚轮的选中项颜色)
                    .setThemeColor(Color.parseColor("#FF8000"))
                    // 自定义主体布局
                    .setPickerLayout(R.layout.layout_temp_date_picker_grid)
                    // 设置背景
                    .setBackGroundModel(R.drawable.shape_bg_dialog_custom)
                    .showDateLabel(true)
                    .showFocusDateInfo(true)
                    .build()
                    .show();
        } catch (Exception e) {
            // Failures while building or showing the dialog are only printed; the view gets no
            // callback.
            e.printStackTrace();
        }
    }

    @Override
    public void requestGetBaseGateOperatePageList(Context context, int pageIndex, int pageSize, String startTime, String key) {
        try {
            showLoading("加载中...");
            // Paging, start time and key arguments are passed through unchanged.
            NetWork.newInstance().requestGetBaseGateOperatePageList(context, pageIndex, pageSize, startTime, key, new Callback<BaseBean<List<GateOperateEntity>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<GateOperateEntity>>> call, Response<BaseBean<List<GateOperateEntity>>> response) {
                    if (response.body() != null) {
                        BaseBean<List<GateOperateEntity>> baseBean = response.body();
                        String message = "请求异常";
                        // Success needs the result flag and passes the list on unchanged; a
                        // refusal toasts the server msg and calls onFailure.
                        if (baseBean != null && baseBean.isResult()) {
                            List<GateOperateEntity> gateOperateEntities = baseBean.getContent();
                            if (mView != null) {
                                mView.onSuccess(gateOperateEntities);
                            }
                        } else {
                            hideLoading(baseBean != null ? baseBean.getMsg() : message);
                            if (mView != null) {
                                mView.onFailure();
                            }
                        }
                    } else {
                        // No body, as with a non-2xx status: the toast shows the HTTP reason
                        // phrase from response.message().
                        hideLoading(response != null ? response.message(): "请求异常");
                        if (mView != null) {
                            mView.onFailure();
                        }
                    }
                    // Closes the dialog on every response path, after any error toast above.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<GateOperateEntity>>> call, Throwable t) {
                    // Transport failure: toast the throwable's message, then onFailure.
                    hideLoading(t.getMessage());
                    if (mView != null) {
                        mView.onFailure();
                    }
                }
            });
        } catch (Exception e) {
            // A synchronous failure while starting the request takes the same route as a transport
            // failure.
            e.printStackTrace();
            hideLoading(e.getMessage());
            if (mView != null) {
                mView.onFailure();
            }
        }
    }
}
