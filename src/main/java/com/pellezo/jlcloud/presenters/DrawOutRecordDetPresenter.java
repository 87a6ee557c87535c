/*
 * Presenter that fetches the details of one vehicle out-record by token and taskId through
 * NetWork's Retrofit callbacks. Success passes the whole bean to the view's getDrawOutDetails.
 * Each failure path calls onNetError and toasts a message, and every path closes loading.
 * onDestory clears mView, after which callbacks skip the view.
 */
package com.pellezo.jlcloud.presenters;

import com.pellezo.jlcloud.constracts.DrawOurRecordDetDetConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.entitys.GetCarInOutDetailBean;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrawOutRecordDetPresenter implements DrawOurRecordDetDetConstract.Presenter {

    private DrawOurRecordDetDetConstract.View mView = null;
    private String TAG = getClass().getSimpleName();

    public DrawOutRecordDetPresenter(DrawOurRecordDetDetConstract.View view) {
        this.mView = view;
    }

    /**
     * Sends the fixed loading text whatever msg is.
     */
    private void showLoading(String msg){
        if(null != mView)mView.showLoading("加载中...");
    }

    private void hideLoading(String msg){
        if(null != mView){
            mView.hideLoading();
            mView.showToast(msg);
        }
    }
    private void hideLoading(){
        if(null != mView){
            mView.hideLoading();
        }
    }
    private void showToast(String msg){
        if(null != mView){
            mView.showToast(msg);
        }
    }

    /**
     * Drops the view so that a response arriving later skips all view calls.
     */
    @Override
    public void onDestory() {
        mView = null;
    }

    /**
     * The view learns the outcome in one of two ways: through getDrawOutDetails with the full
     * bean, or through onNetError.
     */
    @Override
    public void getDrawOutDetails(String token,String taskId) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().getDrawOutDetails(token,taskId,new Callback<GetCarInOutDetailBean>(){

                @Override
                public void onResponse(Call<GetCarInOutDetailBean> call, Response<GetCarInOutDetailBean> response) {
                    // A null body or a non-200 code gets onNetError and the HTTP status message.
                    if( response.body()!= null && response.code() ==  200){
                        GetCarInOutDetailBean getCarInOutDetailBean = response.body();
                        if(getCarInOutDetailBean != null && getCarInOutDetailBean.isResult()){

                            if(mView != null) mView.getDrawOutDetails(getCarInOutDetailBean);
                        }else{
                            // A body whose result flag is false counts as a failure. The view gets
                            // onNetError, then a toast with the body's message.
                            if(mView != null) mView.onNetError();
                            hideLoading((getCarInOutDetailBean != null)?getCarInOutDetailBean.getMsg():"请求异常");
                        }
                        hideLoading();
                    }else{
                        if(mView != null) mView.onNetError();
                        hideLoading((response != null)?response.message():"请求异常");
                    }
                    // Reached on every onResponse path, so the success branch also ends loading
                    // here.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<GetCarInOutDetailBean> call, Throwable t) {
                    // Transport failures toast the throwable's message first, then notify the
                    // view.
                    hideLoading(t.getMessage());
                    if(mView != null) mView.onNetError();
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while starting the request are handled like a network error:
            // onNetError first, then a toast.
            e.printStackTrace();
            mView.onNetError();
            hideLoading(e.getMessage());
        }
    }
}
