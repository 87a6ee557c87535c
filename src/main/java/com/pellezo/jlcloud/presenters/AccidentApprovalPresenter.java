/*
 * Loads one page of accident approvals for a list view. requestApprovalList shows loading, asks
 * NetWork for page pageNum, and passes the BaseBean's list content to the view's onSuccess when
 * the HTTP status is 200 and the result flag is set. Any other outcome hides the loading indicator
 * and shows a toast with the body message, the HTTP reason phrase or the exception message.
 * onDestory clears the view, after which later helper calls and success deliveries do nothing.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.AccidentApprovalConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.AccidentApprovalEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccidentApprovalPresenter implements AccidentApprovalConstract.Presenter{

    /**
     * Held until onDestory sets it to null; each use below checks it first.
     */
    private AccidentApprovalConstract.View mView = null;

    private String TAG = getClass().getSimpleName();

    public AccidentApprovalPresenter(AccidentApprovalConstract.View mView) {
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
    public void requestApprovalList(Context mContext, int pageNum) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().requestApprovalList(mContext, pageNum,
                    new Callback<BaseBean<List<AccidentApprovalEntity>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<AccidentApprovalEntity>>> call, Response<BaseBean<List<AccidentApprovalEntity>>> response) {
                    // A null body or any status other than 200 goes to the else branch and toasts
                    // response.message().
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
                            // On a false result flag, the toast shows the body's message.
                            hideLoading(baseBean != null ? baseBean.getMsg() : "请求异常");
                        }
                        // Hides the indicator after either outcome of the result check.
                        hideLoading();
                    }else{
                        hideLoading(response != null ? response.message() : "请求异常");
                    }
                }

                @Override
                public void onFailure(Call<BaseBean<List<AccidentApprovalEntity>>> call, Throwable t) {
                    // Transport failures toast the Throwable's message.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            // A failure while starting the request is printed and toasted instead of being
            // rethrown.
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

}
