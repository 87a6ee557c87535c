/*
 * Drives an accident-report record screen. It asks NetWork for a page of records or for a
 * dictionary of event states, unwraps the BaseBean reply and hands the list to the view, and
 * otherwise shows the HTTP or server message as a toast. It also opens a month picker that writes
 * the chosen month into a TextView, and it animates an arrow icon. Every view call goes through
 * mView, which onDestory clears, so callbacks that arrive after that leave the view alone. Each
 * request opens the loading indicator first, and every callback path closes it again.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.AccidentReportRecordConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.AccidentReportRecordBean;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.data.bean.EventDicDataListBean;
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

public class AccidentReportRecordPresenter implements AccidentReportRecordConstract.Presenter {

    /**
     * The only link to the screen. It is null after onDestory, and each helper checks it before
     * use, so late network callbacks skip the view.
     */
    private AccidentReportRecordConstract.View mView = null;
    /**
     * Log tag, used by the picker callbacks in selectTime.
     */
    private String TAG = this.getClass().getSimpleName();

    public AccidentReportRecordPresenter(AccidentReportRecordConstract.View view) {
        mView = view;
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading("加载中...");
        }
    }

    /**
     * Error path: closes the indicator and shows errorInfo as a toast. Both steps are skipped once
     * the view is detached.
     */
    private void hideLoading(String errorInfo) {
        if (mView != null) {
            mView.hideLoading();
            mView.showToast(errorInfo);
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
        // Nothing here cancels a request in flight; its callback still runs later but finds mView
        // null.
        mView = null;
    }

    @Override
    public void requestRecordList(Context context, String time, Integer state, int pageIndex) {
        // The request runs asynchronously, so only errors raised while setting it up reach the
        // catch below; later failures arrive in onFailure.
        try {
            showLoading("加载中...");
            NetWork.newInstance().requestRecordList(context, time, state, pageIndex, new Callback<BaseBean<List<AccidentReportRecordBean>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<AccidentReportRecordBean>>> call, Response<BaseBean<List<AccidentReportRecordBean>>> response) {
                    // A missing body or any status other than 200 counts as failure, and the HTTP
                    // message becomes the toast.
                    if (null == response.body() || response.code() != 200) {
                        hideLoading(response != null ? response.message() : "请求异常");
                    } else {
                        BaseBean<List<AccidentReportRecordBean>> mBaseBean = response.body();
                        // A 200 reply can still carry result false; then the server msg is toasted
                        // instead of passing data on.
                        if (mBaseBean != null && mBaseBean.isResult()) {
                            List<AccidentReportRecordBean> orderBeans = mBaseBean.getContent();
                            if (mView != null) {
                                mView.onSuccess(orderBeans);
                            }
                        } else {
                            hideLoading(mBaseBean != null ? mBaseBean.getMsg() : "请求异常");
                        }
                    }
                    // Runs on every onResponse path, so the indicator closes after success as well
                    // as after the error toasts above.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<AccidentReportRecordBean>>> call, Throwable t) {
                    // Network or parse failure: the throwable's message becomes the toast.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    @Override
    public void selectTime(Context context, TextView timeValue) {
        try {
            // On choose, the picked month is written into timeValue twice: as the visible text
            // and, in a separate numeric pattern, as the view's tag.
            new CardDatePickerDialog.Builder(context)
                    .setTitle("时间选择")
                    .setDisplayType(new LinkedList())
                    .setOnChoose("选择", new Function1<Long, Unit>() {
                        @Override
                        public Unit invoke(Long dateTime) {
                            // dateTime is epoch milliseconds from the picker. DateFormat.format
                            // accepts the Long as a Number and formats that instant in the default
                            // time zone.
                            String time = new SimpleDateFormat("yyyy年MM月").format(dateTime);
                            timeValue.setText(time);
                            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM");
                            // The tag holds year and month joined by a hyphen, so code that reads
                            // the tag gets a value that does not depend on the displayed text.
                            timeValue.setTag(timeFormat.format(dateTime));
                            Log.e(TAG, "setOnChoose:" + time);
                            if (mView != null) {
                                // Called only after both the text and the tag are set, so the view
                                // can read either one.
                                mView.onTimeSuccess();
                            }

                            return null;
                        }
                    })
                    .setOnCancel("取消", new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            Log.e(TAG, "setOnCancel");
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
    public void requestEventDicDataList(Context context, int dicId) {
        try {
            showLoading("加载中...");
            // Passes dicId unchanged; the reply is handled with the same status, result and
            // loading rules as requestRecordList.
            NetWork.newInstance().requestEventDicDataList(context, dicId, new Callback<BaseBean<List<EventDicDataListBean>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<EventDicDataListBean>>> call, Response<BaseBean<List<EventDicDataListBean>>> response) {
                    if (null == response.body() || response.code() != 200) {
                        hideLoading(response != null ? response.message() : "请求异常");
                    } else {
                        BaseBean<List<EventDicDataListBean>> mBaseBean = response.body();
                        if (mBaseBean != null && mBaseBean.isResult()) {
                            List<EventDicDataListBean> dataListBeans = mBaseBean.getContent();
                            if (mView != null) {
                                // Adds one extra entry, named as the all-states option with id -1.
                                // It goes at the end of the server list, so a list of 4 states
                                // reaches the view as 5 items with the option last.
                                EventDicDataListBean all = new EventDicDataListBean();
                                all.setName("状态(全部)");
                                all.setId(-1);
                                dataListBeans.add(all);
                                mView.onDictDataSuccess(dataListBeans);
                            } else {
                                hideLoading(mBaseBean != null ? mBaseBean.getMsg() : "请求异常");
                            }
                        } else {
                            // When result is false the toast shows the server msg.
                            hideLoading(mBaseBean != null ? mBaseBean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }
                    // Runs on every onResponse path, so the indicator is closed whichever branch
                    // ran.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<EventDicDataListBean>>> call, Throwable t) {
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    /**
     * 向上 180 向下 360
     */
    public void rotateArrow(ImageView ivArrow, boolean flag) {
        // The pivot is the centre in the view's own pixels; before layout, getWidth and getHeight
        // are 0 and the pivot falls on the top-left corner.
        float px = ivArrow.getWidth() / 2.0f;
        float py = ivArrow.getHeight() / 2.0f;
        float fromDegrees = 0f;
        float toDegrees = 0f;
        // flag true turns from 180 to 360, which ends at the same position as 0. flag false turns
        // from 0 to 180, a half turn. Calling with false and then true flips the arrow and brings
        // it back.
        if (flag) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, px, py);
        animation.setDuration(500);
        // fillAfter keeps the end angle once the 500 ms run is over, so the arrow stays turned.
        animation.setFillAfter(true);
        ivArrow.startAnimation(animation);
    }
}
