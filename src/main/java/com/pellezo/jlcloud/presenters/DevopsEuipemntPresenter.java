/*
 * Presenter that loads the maintenance device list through NetWork's Retrofit callback API and
 * reports to the view held in mView. Loading is shown before the request and closed on each
 * response path, with a toast for failures. Error text goes through hideLoading(String), which
 * closes the indicator and toasts in one step.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.DevopsEuipmentConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.DevopsEuipEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 运维设备 presenter
 */
public class DevopsEuipemntPresenter  implements DevopsEuipmentConstract.Presenter{
    /**
     * Set once in the constructor; nothing in this class clears it.
     */
    private DevopsEuipmentConstract.View mView = null;
    private String TAG = getClass().getSimpleName();

    public DevopsEuipemntPresenter(DevopsEuipmentConstract.View view ) {
        this.mView = view;
    }

    /**
     * Sends the fixed loading text whatever msg is; the argument does not reach the view.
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
     * 获取运维设备列表
     */
    @Override
    public void requestDevopsEuipemnt(Context context){
        // Loads the device list through a Retrofit callback. Only HTTP 200 with a true result
        // passes content to the view; a false result toasts the body's msg. A null body throws
        // inside the try and is shown as an "Error:" toast.
        try {
            showLoading("加载中...");
            NetWork.newInstance().requestDevopsEuipemnt(context,new Callback<BaseBean<List<DevopsEuipEntity>>>(){

                @Override
                public void onResponse(Call<BaseBean<List<DevopsEuipEntity>>> call, Response<BaseBean<List<DevopsEuipEntity>>> response) {
                    try {
                        if(null != response){
                            if(response.code() == 200){
                                // Example: a 200 response with result false closes loading and
                                // toasts the server msg, then the hideLoading call below runs
                                // again.
                                if(!response.body().isResult()){
                                    hideLoading(response.body().getMsg());
                                }else if (mView != null){
                                    List<DevopsEuipEntity> entities = response.body().getContent();
                                    mView.onSuccess(entities);
                                }
                            }else{
                                // A non-200 code toasts a fixed error text without reading the
                                // body.
                                hideLoading("接口返回异常");
                            }
                        }else{
                            hideLoading("接口异常");
                        }
                        // Runs after each branch, including the success path, which has no other
                        // call that ends loading.
                        hideLoading();
                    } catch (Exception e) {
                        e.printStackTrace();
                        hideLoading("Error:"+e.getMessage());
                    }
                }

                @Override
                public void onFailure(Call<BaseBean<List<DevopsEuipEntity>>> call, Throwable t) {
                    // Transport-level failures arrive here instead of in onResponse and end
                    // loading with an "Error:" toast.
                    hideLoading("Error:"+t.getMessage());
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while starting the request end loading and toast their message
            // without a prefix.
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }
}
