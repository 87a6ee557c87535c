/*
 * Backs the vehicle gate entry and exit record screen for a CarOutInRecordConstract.View. Two type
 * requests fetch option lists through Retrofit callbacks on NetWork, append an extra entry with id
 * -1, and pass the list on. requestCarInOutRecordPageList fetches one page of records for the
 * chosen filters. selectTime opens a date picker that writes a display string and a tag string
 * into a TextView, and rotateArrow animates the dropdown indicator. Every request shows a spinner
 * and then closes it on each outcome. onDestory clears the view, after which all view calls are
 * skipped.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.CarOutInRecordConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.CarInOutTypeEntity;
import com.pellezo.jlcloud.entitys.CarInOutTypeRecordEntity;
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

/**
 * 车辆进出道闸记录
 */

public class CarOutInRecordPresenter implements CarOutInRecordConstract.Presenter {

    /**
     * Cleared by onDestory; each helper and callback checks it, so callbacks arriving after
     * teardown do nothing.
     */
    private CarOutInRecordConstract.View mView = null;
    private String TAG = getClass().getSimpleName();

    public CarOutInRecordPresenter(CarOutInRecordConstract.View mView) {
        this.mView = mView;
    }

    /**
     * Always sends the same fixed loading text to the view.
     */
    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading("加载中...");
        }
    }

    /**
     * Closes the spinner and shows msg as a toast; used for every error outcome.
     */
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

    /**
     * Unlike hideLoading(String), this leaves the spinner as it is.
     */
    private void showToast(String msg) {
        if (mView != null) {
            mView.showToast(msg);
        }
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    /**
     * Rotates around the icon's centre for 500 ms. For a 48×48 icon the pivot is (24, 24);
     * collapsing runs 0→180 and expanding runs 180→360, so the icon ends at its original angle.
     * setFillAfter keeps the final angle once the animation ends; without it the icon would snap
     * back to 0.
     */
    @Override
    public void rotateArrow(ImageView iv, boolean expand) {
        float pivotX = iv.getWidth() / 2f;
        float pivotY = iv.getHeight() / 2f;
        float fromDegrees = 0f;
        float toDegrees = 0f;
        if (expand) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(500);
        animation.setFillAfter(true);
        iv.startAnimation(animation);
    }

    @Override
    public void selectTime(Context context, TextView tvTimeValue) {
        try {
            // The picker is built with an empty display-type list. Any exception while building or
            // showing it is only printed.
            new CardDatePickerDialog.Builder(context)
                    .setTitle("时间选择")
                    .setDisplayType(new LinkedList<>())
                    .setOnChoose("选择", new Function1<Long, Unit>() {
                        @Override
                        public Unit invoke(Long milliseconds) {
                            // The chosen time is formatted twice: a year-and-month string for
                            // display and a full year-month-day string kept in the view's tag for
                            // later requests. Both formats use the device's default locale and
                            // time zone.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
                            String format1 = format.format(milliseconds);
                            tvTimeValue.setText(format1);
                            SimpleDateFormat formatTag = new SimpleDateFormat("yyyy-MM-dd");
                            String formatTag1 = formatTag.format(milliseconds);
                            tvTimeValue.setTag(formatTag1);
                            Log.e(TAG, "setOnChoose:" + format1);
                            // Both choosing and cancelling call onTimeSuccess, so the view reacts
                            // whichever way the picker closes.
                            if (mView != null) {
                                mView.onTimeSuccess();
                            }
                            // Returns null to satisfy the Kotlin Unit return type from Java.
                            return null;
                        }
                    })
                    .setOnCancel("取消", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Log.e(TAG, "setOnCancel");
                            if (mView != null) {
                                mView.onTimeSuccess();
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
                    .build()
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void requestCarInOutType(Context context) {
        try {
            showLoading("加载中...");
            NetWork.newInstance()
                    .requestCarInOutType(context,
                            new Callback<BaseBean<List<CarInOutTypeEntity>>>() {
                                @Override
                                public void onResponse(Call<BaseBean<List<CarInOutTypeEntity>>> call, Response<BaseBean<List<CarInOutTypeEntity>>> response) {
                                    // There are three outcomes. With a body and a true result, the
                                    // content is delivered. With a body and a false result, the
                                    // server message is toasted. With no body, the HTTP message is
                                    // toasted.
                                    if (response.body() != null) {
                                        BaseBean<List<CarInOutTypeEntity>> body = response.body();
                                        if (body != null && body.isResult()) {
                                            List<CarInOutTypeEntity> data = body.getContent();
                                            if (mView != null && data != null && data.size() > 0) {
                                                // Only a non-empty list gets the extra entry with id
                                                // -1, added at the end. For example, three server
                                                // types become four, and the last has id -1. An
                                                // empty or null list produces no callback; the
                                                // spinner is simply closed.
                                                CarInOutTypeEntity entity = new CarInOutTypeEntity();
                                                entity.setId(-1);
                                                entity.setName("进出道闸(全部)");
                                                data.add(entity);
                                                mView.onTypeSuccess(data);
                                            }
                                        } else { //请求不成功
                                            hideLoading(body != null ? body.getMsg() : "请求异常");
                                        }
                                    } else {
                                        hideLoading(response != null ? response.message() : "请求异常");
                                    }
                                    // Runs after every branch above, so the spinner is closed on
                                    // every response, including the case where no callback was
                                    // made.
                                    hideLoading();
                                }

                                @Override
                                public void onFailure(Call<BaseBean<List<CarInOutTypeEntity>>> call, Throwable t) {
                                    // Network or conversion failures close the spinner and show
                                    // the throwable's message.
                                    hideLoading(t.getMessage());
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }


    @Override
    public void requestCarOIType(Context context) {
        try {
            showLoading("加载中...");
            NetWork.newInstance()
                    .requestGetCarOpenType(context,
                            new Callback<BaseBean<List<CarInOutTypeEntity>>>() {
                                @Override
                                public void onResponse(Call<BaseBean<List<CarInOutTypeEntity>>> call, Response<BaseBean<List<CarInOutTypeEntity>>> response) {
                                    if (response.body() != null) {
                                        BaseBean<List<CarInOutTypeEntity>> body = response.body();
                                        if (body != null && body.isResult()) {
                                            List<CarInOutTypeEntity> data = body.getContent();
                                            if (mView != null && data != null && data.size() > 0) {
                                                CarInOutTypeEntity entity = new CarInOutTypeEntity();
                                                entity.setId(-1);
                                                entity.setName("进出道闸(全部)");
                                                data.add(entity);
                                                mView.onTypeOISuccess(data);
                                            }
                                        } else { //请求不成功
                                            hideLoading(body != null ? body.getMsg() : "请求异常");
                                        }
                                    } else {
                                        hideLoading(response != null ? response.message() : "请求异常");
                                    }
                                    hideLoading();
                                }

                                @Override
                                public void onFailure(Call<BaseBean<List<CarInOutTypeEntity>>> call, Throwable t) {
                                    hideLoading(t.getMessage());
                                }
                            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    @Override
    public void requestCarInOutRecordPageList(Context context, int pageNo, int pageSize, String searchTime, Integer carType, Integer gateType) {
        try {
            showLoading("加载中...");
            NetWork.newInstance()
                    .requestCarInOutRecordPageList(context, pageNo, pageSize, searchTime, carType, gateType, "",
                            new Callback<BaseBean<List<CarInOutTypeRecordEntity>>>() {
                                @Override
                                public void onResponse(Call<BaseBean<List<CarInOutTypeRecordEntity>>> call, Response<BaseBean<List<CarInOutTypeRecordEntity>>> response) {
                                    if (response.body() != null) {
                                        BaseBean<List<CarInOutTypeRecordEntity>> body = response.body();
                                        if (body != null && body.isResult()) {
                                            List<CarInOutTypeRecordEntity> data = body.getContent();
                                            // The page content is delivered as-is, even when null
                                            // or empty, so the view handles the end of paging.
                                            if (mView != null) {
                                                mView.onSuccess(data);
                                            }
                                        } else {
                                            hideLoading(body != null ? body.getMsg() : "请求异常");
                                        }
                                    } else {
                                        hideLoading(response != null ? response.message() : "请求异常");
                                    }
                                    // Closes the spinner on every response path, after the success
                                    // or error handling above.
                                    hideLoading();
                                }

                                @Override
                                public void onFailure(Call<BaseBean<List<CarInOutTypeRecordEntity>>> call, Throwable t) {
                                    hideLoading(t.getMessage());
                                }
                            });
        } catch (Exception e) {
            // Only failures while the call is being set up reach here; they are reported the same
            // way as onFailure.
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }
}
