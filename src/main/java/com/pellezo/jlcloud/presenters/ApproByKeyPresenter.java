/*
 * Searches system users by keyword. keyWord goes to NetWork, the BaseBean reply is unwrapped, and
 * the user list is passed to the view; otherwise the HTTP or server message is toasted. mView
 * holds the view until onDestory clears it, and every helper checks it before calling the view.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.ApproByKeyConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.SysUserEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApproByKeyPresenter implements ApproByKeyConstract.Presenter {

    /**
     * Set by the constructor and cleared by onDestory; late callbacks then skip all view calls.
     */
    private ApproByKeyConstract.View mView = null;
    private String TAG = this.getClass().getSimpleName();

    public ApproByKeyPresenter(ApproByKeyConstract.View view) {
        mView = view;
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading("加载中...");
        }
    }

    /**
     * Closes the indicator and toasts errorInfo, but only while a view is attached.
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
        mView = null;
    }

    @Override
    public void requestApproUserByKeyList(Context context, String keyWord, boolean showLoading) {
        try {
            if (showLoading) {
                showLoading("加载中...");
            }
            NetWork.newInstance().requestApproUserByKeyList(context, keyWord, new Callback<BaseBean<List<SysUserEntity>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<SysUserEntity>>> call, Response<BaseBean<List<SysUserEntity>>> response) {
                    // A missing body or a non-200 status counts as failure, with the HTTP message
                    // as the toast.
                    if (null == response.body() || response.code() != 200) {
                        hideLoading(response != null ? response.message() : "请求异常");
                    } else {
                        BaseBean<List<SysUserEntity>> mBaseBean = response.body();
                        // On result true, getContent is passed on as returned, so a null list
                        // reaches the view as null.
                        if (mBaseBean != null && mBaseBean.isResult()) {
                            List<SysUserEntity> sysUserEntities = mBaseBean.getContent();
                            if (mView != null) {
                                mView.onSuccess(sysUserEntities);
                            } else {
                                hideLoading(mBaseBean != null ? mBaseBean.getMsg() : "请求异常");
                            }
                        } else {
                            // When result is false the toast shows the server msg.
                            hideLoading(mBaseBean != null ? mBaseBean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }
                    // Runs on every onResponse path, so the indicator is closed after both success
                    // and error toasts.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<SysUserEntity>>> call, Throwable t) {
                    // Network or parse failure: the throwable's message is toasted.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

}
