/*
 * Backs an approval-record list screen: it loads the audited events page by page with a month,
 * user and status filter, and loads the dictionary entries for the status filter. It also opens a
 * month picker and runs the animations that drop a filter panel down or slide it away. Network
 * calls show loading, deliver the BaseBean content to the view on an HTTP 200 reply with a true
 * result flag, and otherwise hide loading with a toast. The picker reports a choice by writing
 * into the passed TextView and then calling onTimeSuccess. The view is the only shared state;
 * onDestory nulls it, and each view call checks it first.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.AccidentApprovalRecordConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.data.bean.EventDicDataListBean;
import com.pellezo.jlcloud.entitys.AccidentApprovalEntity;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccidentApprovalRecordPresenter implements AccidentApprovalRecordConstract.Presenter{

    /**
     * Set by the constructor and cleared by onDestory; the picker and network callbacks check it
     * before every use.
     */
    private AccidentApprovalRecordConstract.View mView = null;

    private String TAG = getClass().getSimpleName();

    public AccidentApprovalRecordPresenter(AccidentApprovalRecordConstract.View mView) {
        this.mView = mView;
    }

    private void showLoading(String msg){
        if(mView != null){
            mView.showLoading("加载中...");
        }
    }

    private void hideLoading(String msg){
        if(mView != null){
            mView.hideLoading();
            mView.showToast(msg);
        }
    }

    private void hideLoading(){
        if(mView != null){
            mView.hideLoading();
        }
    }

    private void showToast(String msg){
        if(mView != null){
            mView.showToast(msg);
        }
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void selectTime(Context mContext, TextView timeValue) {
        try {
            new CardDatePickerDialog.Builder(mContext)
                    .setTitle("时间选择")
                    .setDisplayType(new LinkedList<>())
                    .setOnChoose("选择", timeStamp -> {
                        // The visible text uses the "yyyy年MM月" pattern, so only year and month of
                        // the chosen timestamp are shown.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月");
                        String timeStr = sdf.format(timeStamp);
                        timeValue.setText(timeStr);
                        // The tag keeps the same month in "yyyy-MM" form, so callers can read a
                        // plain value from the tag while the text stays in the display form.
                        sdf = new SimpleDateFormat("yyyy-MM");
                        timeValue.setTag(sdf.format(timeStamp));
                        Log.e(TAG,"setOnChoose:"+timeStr);
                        // Runs after text and tag are both set, so the view can read the new value
                        // when it is notified.
                        if(mView != null){
                            mView.onTimeSuccess();
                        }
                        // The picker's callback must return a value, so the lambda ends by
                        // returning null.
                        return null;
                    })

                    .setOnCancel("取消", () -> {
                        Log.e(TAG,"setOnCancel");
                        return null;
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
    public void requestEventAuditedList(Context mContext, String searchTime,String userId,Integer status, int pageNum) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().requestEventAuditedList(mContext, searchTime, userId, status, pageNum,
                    new Callback<BaseBean<List<AccidentApprovalEntity>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<AccidentApprovalEntity>>> call, Response<BaseBean<List<AccidentApprovalEntity>>> response) {
                    // A null body or any non-200 status toasts the HTTP reason phrase instead.
                    if (response.body() != null && response.code() == 200) {
                        BaseBean<List<AccidentApprovalEntity>> baseBean = response.body();
                        if (baseBean != null && baseBean.isResult()) {
                            List<AccidentApprovalEntity> mData = baseBean.getContent();
                            if(mView != null){
                                mView.onSuccess(mData);
                            }else{
                                hideLoading(baseBean != null ? baseBean.getMsg() : "请求异常");
                            }
                        }else{
                            hideLoading(baseBean != null ? baseBean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }else{
                        hideLoading(response != null ? response.message() : "请求异常");
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<AccidentApprovalEntity>>> call, Throwable t) {
                    // Transport failures toast the exception text.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    @Override
    public void requestEventDicDataList(Context mContext, int type) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().requestEventDicDataList(mContext, type, new Callback<BaseBean<List<EventDicDataListBean>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<EventDicDataListBean>>> call, Response<BaseBean<List<EventDicDataListBean>>> response) {
                    if (response.body() != null && response.code() == 200) {
                        BaseBean<List<EventDicDataListBean>> baseBean = response.body();
                        if (baseBean != null && baseBean.isResult()) {
                            List<EventDicDataListBean> mData = baseBean.getContent();
                            if(mView != null) {
                                // Append an "all statuses" option to the filter list
                                EventDicDataListBean mBean = new EventDicDataListBean();
                                mBean.setName("状态(全部)");
                                // The added entry has id -1 and comes last, after every entry the
                                // server sent.
                                mBean.setId(-1);
                                // Requires getContent to return a non-null list that accepts add;
                                // otherwise this line throws.
                                mData.add(mBean);
                                mView.onDictDataSuccess(mData);
                            }else{
                                hideLoading(baseBean != null ? baseBean.getMsg() : "请求异常");
                            }
                        }else{
                            hideLoading(baseBean != null ? baseBean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }else{
                        hideLoading(response != null ? response.message() : "请求异常");
                    }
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
     * Turns the arrow half a turn about its own center over 500 ms; isExpanded picks which half.
     */
    public void rotateArrow(ImageView imageView, boolean isExpanded) {
        // The pivot is the view's center in pixels, so a 48 by 48 view turns about (24, 24).
        float centerX = imageView.getWidth() / 2f;

        float centerY = imageView.getHeight() / 2f;

        float toDegrees = 180;

        float fromDegrees = 0;

        // Expanded runs 180 to 360, which ends at the same look as 0, so the arrow returns to its
        // starting orientation after the collapsed turn of 0 to 180.
        if(isExpanded){
            fromDegrees = 180;
            toDegrees = 360;
        }
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, centerX, centerY);

        rotateAnimation.setDuration(500);

        // Keeps the final angle after the animation ends; without it the arrow would jump back to
        // 0.
        rotateAnimation.setFillAfter(true);

        imageView.startAnimation(rotateAnimation);
    }

    /**
     * Shows content and slides it down into place over 300 ms, then turns v from 0 to 180; v must
     * be an ImageView.
     */
    public void moveToViewBottom(View v, View content) {
        try {
            content.setVisibility(View.VISIBLE);
            // The slide starts one full own height above: a panel 200 px tall begins 200 px higher
            // and ends at its laid-out position.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, -1f,
                    Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Log.e(TAG,"onAnimationStart");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Log.e(TAG,"onAnimationEnd");
                    // Repeats the visibility set at the start so the panel is sure to stay shown
                    // once the slide ends.
                    content.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Log.e(TAG,"onAnimationRepeat");

                }
            });
            content.startAnimation(animation);
            // A v that is not an ImageView fails this cast; the exception is caught below after
            // the slide has already started.
            rotateArrow((ImageView) v,false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slides content upward by its own height over 300 ms, then hides it, and turns the arrow from
     * 180 to 360.
     */
    public void moveToViewLocation(View v, View content) {
        try {
            // content stays visible while the slide is drawn; it becomes GONE when the animation ends.
            content.setVisibility(View.VISIBLE);
            // The slide runs from the panel's place to one own height above it, the reverse of
            // moveToViewBottom.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f, Animation.RELATIVE_TO_SELF,
                    -1f);
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Log.e(TAG,"onAnimationStart");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Log.e(TAG,"onAnimationEnd");
                    content.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Log.e(TAG,"onAnimationRepeat");

                }
            });
            // As in moveToViewBottom, startAnimation starts the animation at once.
            content.startAnimation(animation);
            // As in moveToViewBottom, v must be an ImageView; a failed cast is caught below.
            rotateArrow((ImageView) v,true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
