/*
 * Drives an approval-detail view with two requests: requestUserEntryDetail fetches one entry by
 * id, and requestSaveUserEntryCheck submits a check result with a remark. Both go through NetWork
 * with Retrofit callbacks. Each shows a loading indicator first, then routes the outcome back to
 * the held view as onSuccess or onCommitSuccess, or as onError with a toast. All view access goes
 * through the mView field, which onDestory clears; inside the callbacks every view call is
 * null-checked directly or through the small private helpers, so replies arriving after teardown
 * skip the UI.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.EmployApprDetConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.EmployApprDetEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployApprDetPresenter implements EmployApprDetConstract.Presenter {

    /**
     * Target for all UI updates; it is null after onDestory, so each helper and callback checks it
     * before use.
     */
    private EmployApprDetConstract.View mView=null;
    private String TAG = getClass().getSimpleName();
    public EmployApprDetPresenter(EmployApprDetConstract.View view)
    {
        this.mView =view;
    }
    private void showLoading(String text)
    {
        if(this.mView!=null) {
            this.mView.showLoading("加载中...");
        }
    }
    /**
     * Error-path helper that dismisses the indicator and then toasts the given text, which may be
     * a server message or an exception message and can be null.
     */
    private void hideLoading(String text )
    {
        if( this.mView !=null) {
            this.mView.hideLoading();
            this.mView.showToast(text);
        }
    }
    /**
     * Dismisses without a toast; the response handlers call it at the end of each branch so the
     * indicator closes whatever the result was.
     */
    private void hideLoading()
    {
        if( this.mView !=null) {
            this.mView.hideLoading();
        }
    }
    private void showToast(String text)
    {
        if( this.mView !=null) {
            this.mView.showToast(text);
        }
    }
    @Override
    public void requestUserEntryDetail(Context context, String id) {
        try {
            showLoading("加载中...");
            // The outcome comes back through the Retrofit callback below, not as a return value,
            // so the view is updated from onResponse or onFailure.
            NetWork.newInstance()
                    .requestUserEntryDetail(context, id, new Callback<BaseBean<EmployApprDetEntity>>() {
                        @Override
                        public void onResponse(Call<BaseBean<EmployApprDetEntity>> call, Response<BaseBean<EmployApprDetEntity>> response) {
                            // Only a non-null body with HTTP 200 is examined; any other response
                            // reports an error, then the spinner is dismissed below.
                            if (response.body() != null && response.code() == 200) {
                                BaseBean<EmployApprDetEntity> bean = response.body();
                                String errMessage = "请求异常";
                                // isResult() false means the server rejected the request, so the
                                // toast shows the body's message.
                                if (bean != null && bean.isResult()) {
                                    // The parsed detail entity from the body's content is handed
                                    // to the view as is, with no null check.
                                    EmployApprDetEntity entity = bean.getContent();
                                    if (mView != null) {
                                       mView.onSuccess(entity);
                                    } else {
                                        hideLoading(bean != null ? bean.getMsg() : errMessage);
                                    }
                                } else {
                                    if (mView != null) {
                                        mView.onError();
                                    }
                                    hideLoading(bean != null ? bean.getMsg() : errMessage);
                                }
                                hideLoading();
                            } else {
                                if (mView != null) {
                                    mView.onError();
                                }
                                showToast("请求异常");
                            }
                            // This final dismissal also covers the non-200 branch, which only
                            // toasted.
                            hideLoading();

                        }

                        @Override
                        public void onFailure(Call<BaseBean<EmployApprDetEntity>> call, Throwable t) {
                            // Reached when no HTTP response was obtained; the throwable's message
                            // is toasted before the view is told of the error.
                            hideLoading(t.getMessage());
                            if (mView != null) {
                                mView.onError();
                            }
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions thrown synchronously by NetWork while setting up the request.
            e.printStackTrace();
            hideLoading(e.getMessage());
            mView.onError();
        }
    }

    @Override
    public void onDestory() {
        // Call when the view is torn down, so pending callbacks stop reaching it.
        this.mView=null;
    }

    @Override
    public void requestSaveUserEntryCheck(Context context, int checkResult,String id,String remark) {
        try{
            showLoading("加载中...");
            NetWork.newInstance()
                    .requestSaveUserEntryCheck(context, checkResult, id, remark, new Callback<BaseBean>() {
                        @Override
                        public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                            if(response.body()!=null&&response.code()==200) {
                                BaseBean bean =response.body();
                                String errMessage="请求异常";
                                if(bean!=null&&bean.isResult())
                                {
                                    if(mView!=null){
                                        // Success is reported to the view with a fixed message
                                        // rather than the server's msg.
                                        mView.onCommitSuccess("审批成功");
                                    } else {
                                        hideLoading(bean!=null?bean.getMsg():errMessage);
                                    }
                                } else {
                                    if(mView!=null){
                                        mView.onError();
                                    }
                                    hideLoading(bean!=null?bean.getMsg():errMessage);
                                }
                                hideLoading();;
                            } else {
                                if(mView!=null){
                                    mView.onError();
                                }
                                showToast("请求异常");
                            }
                            hideLoading();
                        }

                        @Override
                        public void onFailure(Call<BaseBean> call, Throwable t) {
                            // As with the detail request, a transport failure toasts the
                            // throwable's message and then signals onError.
                            hideLoading(t.getMessage());
                            if(mView!=null){
                                mView.onError();
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            hideLoading(e.getMessage());
            mView.onError();
        }
    }
}
