/*
 * Queries one page of a car's in and out records by plate number and passes the list to the view.
 * The request goes through NetWork with a Retrofit callback, and the remaining filter arguments
 * are passed as an empty string and two nulls. Every failure path toasts a message and calls the
 * view's onFailure. onDestory clears the view, so late callbacks skip it.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.SearchCarOutInRecordConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.CarInOutTypeRecordEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 查询车辆的出入场记录
 * Presenter
 */

public class SearchCarOutInRecordPresenter implements SearchCarOutInRecordConstract.Presenter {

    private SearchCarOutInRecordConstract.View mView=null;
    private String TAG = getClass().getSimpleName();

    public SearchCarOutInRecordPresenter(SearchCarOutInRecordConstract.View view){
        mView = view;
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

    /**
     * Success needs a non-null body with isResult() true; the content list goes to onSuccess
     * unchanged, even when it is null or empty.
     */
    @Override
    public void requestCarInOutRecordPageList(Context context, int page, int pageSize, String carNo) {
        try {
            showLoading("加载中...");

            NetWork.newInstance().requestCarInOutRecordPageList(context, page, pageSize, "", null, null, carNo, new Callback<BaseBean<List<CarInOutTypeRecordEntity>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<CarInOutTypeRecordEntity>>> call, Response<BaseBean<List<CarInOutTypeRecordEntity>>> response) {
                    // Fallback toast text, used when the bean or the response is null.
                    String errMsg = "请求异常";
                    if(response.body() != null){

                        BaseBean<List<CarInOutTypeRecordEntity>> baseBeanEntity = response.body();
                        if(baseBeanEntity != null && baseBeanEntity.isResult()){
                            List<CarInOutTypeRecordEntity> entity = baseBeanEntity.getContent();

                            if(mView != null){
                                mView.onSuccess(entity);
                            }

                        }else {
                            hideLoading(baseBeanEntity != null ? baseBeanEntity.getMsg() : errMsg);
                            if(mView != null){
                                mView.onFailure();
                            }
                        }

                    }else{
                        // An empty body, such as one from a non-success HTTP status, toasts
                        // Retrofit's status message.
                        hideLoading(response != null ? response.message() : errMsg);
                        if(mView != null){
                            mView.onFailure();
                        }
                    }
                    // Runs on every onResponse path, so the loading indicator always closes after
                    // a response.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<CarInOutTypeRecordEntity>>> call, Throwable t) {
                    // Transport or parse failures toast the Throwable's message and report
                    // onFailure.
                    hideLoading(t.getMessage());

                    if(mView != null){
                        mView.onFailure();
                    }
                }
            });

        }catch (Exception ex){
            // Exceptions thrown while setting up the call are handled the same way as onFailure.
            ex.printStackTrace();
            hideLoading(ex.getMessage());
            if(mView != null){
                mView.onFailure();
            }
        }
    }
}
