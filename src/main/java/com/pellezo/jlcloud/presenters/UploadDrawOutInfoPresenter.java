/*
 * Sends a draw-out record and uploads car images for a view, each as a separate Retrofit request
 * wrapped in a loading indicator. Unlike the sibling presenters, showLoading forwards its message,
 * so the two requests show different texts. On success the whole response bean goes to the
 * matching view method. A rejected result toasts the server's message, and failures or exceptions
 * toast their own message. onDestory clears the shared view field, after which callbacks leave the
 * view alone.
 */
package com.pellezo.jlcloud.presenters;

import com.pellezo.jlcloud.constracts.UploadDrawOutInfoConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.data.bean.UploadImageBean;
import com.pellezo.jlcloud.entitys.UploadCarImageParams;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadDrawOutInfoPresenter implements UploadDrawOutInfoConstract.Presenter {

    private UploadDrawOutInfoConstract.View mView = null;
    private String TAG = getClass().getSimpleName();

    public UploadDrawOutInfoPresenter(UploadDrawOutInfoConstract.View mView) {
        this.mView = mView;
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading(msg);
        }
    }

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
    public void uploadDrawOutInfo(String token, String carId, String carNo, String remark, String mileage, String type, String piclist, String lng, String lat, String address) {
        try {
            showLoading("加载中...");
            NetWork.newInstance().uploadDrawOutInfo(token, carId, carNo, remark, mileage, type, piclist, lng, lat, address, new Callback<BaseBean>() {
                @Override
                public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                    // A null body or a non-200 status produces no toast; the indicator is simply
                    // closed by the final hideLoading.
                    if (response.body() != null && response.code() == 200) {
                        BaseBean bean = response.body();
                        if (bean != null && bean.isResult()) {
                            // The view is notified first, and the hideLoading calls that follow
                            // close the indicator afterwards.
                            if (mView != null) mView.uploadDrawOutInfo(bean);
                        } else {
                            // The toast shows the bean's message.
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean> call, Throwable t) {
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    @Override
    public void uploadImage(UploadCarImageParams p) {
        try {
            showLoading("上传中...");
            NetWork.newInstance().uploadImage(p.getRequestParams(), new Callback<UploadImageBean>() {
                @Override
                public void onResponse(Call<UploadImageBean> call, Response<UploadImageBean> response) {
                    if (response.body() != null && response.code() == 200) {
                        UploadImageBean bean = response.body();
                        if (bean != null && bean.isResult()) {
                            // The view receives the full UploadImageBean and has to read any
                            // upload details from it itself.
                            if (mView != null) mView.uploadImage(bean);
                        } else {
                            hideLoading(bean != null ? bean.getMsg() : "请求异常");
                        }
                        hideLoading();
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<UploadImageBean> call, Throwable t) {
                    // A failed upload closes the indicator and toasts the throwable's message; the
                    // view method is not called.
                    hideLoading(t.getMessage());
                }
            });
        } catch (Exception e) {
            // Exceptions raised while starting the upload, including those from getRequestParams,
            // are printed and then toasted.
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }
}
