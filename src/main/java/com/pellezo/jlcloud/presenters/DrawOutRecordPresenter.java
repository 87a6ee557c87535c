/*
 * Presenter that loads one page of a vehicle's out-records for a year and month through NetWork's
 * Retrofit callbacks and hands the result bean to the view. Year and month arrive as strings and
 * are converted with IntegerUtil.parseInt; page and pageSize pass through unchanged. Failures only
 * toast a message. onDestory clears mView so that later callbacks skip the view.
 */
package com.pellezo.jlcloud.presenters;

import com.pellezo.jlcloud.constracts.DrawOutRecordConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.entitys.GetCarInOutRecordListBean;
import com.pellezo.jlcloud.utils.IntegerUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrawOutRecordPresenter implements DrawOutRecordConstract.Presenter {

    private DrawOutRecordConstract.View mView = null;
    private String TAG = getClass().getSimpleName();

    public DrawOutRecordPresenter(DrawOutRecordConstract.View view) {
        this.mView = view;
    }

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

    @Override
    public void getDrawOutList(String token,String carId,String year, String month,int page,int pageSize) {
        try {
            showLoading("加载中...");
            // Year and month strings become ints here, so what IntegerUtil.parseInt returns for
            // blank or non-numeric text decides what the server receives.
            NetWork.newInstance().getDrawOutList(token,carId,IntegerUtil.parseInt(year),IntegerUtil.parseInt(month),page,pageSize,new Callback<GetCarInOutRecordListBean>(){

                @Override
                public void onResponse(Call<GetCarInOutRecordListBean> call, Response<GetCarInOutRecordListBean> response) {
                    // A null body or a non-200 code toasts the HTTP reason phrase. Unlike the
                    // detail presenter, no failure path here calls onNetError; failures show only
                    // a toast.
                    if( response.body()!= null && response.code() ==  200){
                        GetCarInOutRecordListBean getCarInOutRecordListBean = response.body();
                        if(getCarInOutRecordListBean != null && getCarInOutRecordListBean.isResult()){

                            if(mView != null) mView.getDrawOutList(getCarInOutRecordListBean);
                        }else{
                            // A false result toasts the server's msg, and the view gets no list
                            // callback for this page.
                            hideLoading(getCarInOutRecordListBean != null ? getCarInOutRecordListBean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }else{
                        hideLoading((response != null)?response.message():"请求异常");
                    }
                    // Reached on every onResponse path, so the success branch also ends loading
                    // here.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<GetCarInOutRecordListBean> call, Throwable t) {
                    // Transport failures end loading and toast the throwable's message.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions thrown while starting the request end loading and toast their message.
            hideLoading(e.getMessage());
        }
    }
}
