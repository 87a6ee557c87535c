/*
 * Loads one page of gate operation records filtered by a start time and key and passes them to the
 * view. The request uses NetWork with a Retrofit callback. A body whose isResult() is true
 * delivers its content, while a false result, an empty body, a failed call or a setup exception
 * toasts a message and calls onFailure. No loading indicator is shown when the request starts,
 * though every response path still calls hideLoading. onDestory clears the view, so late callbacks
 * skip it.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.SearchRemoteRecordConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.GateOperateEntity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 查询开闸操作记录
 * Presenter
 */

public class SearchRemoteRecordPresenter implements SearchRemoteRecordConstract.Presenter {

    private SearchRemoteRecordConstract.View mView=null;
    private String TAG = getClass().getSimpleName();

    public SearchRemoteRecordPresenter(SearchRemoteRecordConstract.View view){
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
     * page, pageSize, startTime and key go to NetWork unchanged; the content list reaches
     * onSuccess as returned, including when it is null or empty.
     */
    @Override
    public void requestGetBaseGateOperatePageList(Context context,int page, int pageSize, String startTime, String key) {
        try {
            NetWork.newInstance().requestGetBaseGateOperatePageList(context, page, pageSize, startTime, key, new Callback<BaseBean<List<GateOperateEntity>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<GateOperateEntity>>> call, Response<BaseBean<List<GateOperateEntity>>> response) {
                    // Fallback toast text for a null bean or response.
                    String errmsg = "请求异常";
                    if(response.body() != null){

                        BaseBean<List<GateOperateEntity>> baseBeanEntity = response.body();
                        if(baseBeanEntity != null && baseBeanEntity.isResult()){
                            List<GateOperateEntity> entity = baseBeanEntity.getContent();

                            if(mView != null){
                                mView.onSuccess(entity);
                            }

                        }else {
                            hideLoading(baseBeanEntity != null ? baseBeanEntity.getMsg() : errmsg);
                            if(mView != null){
                                mView.onFailure();
                            }
                        }

                    }else{
                        // With no body, Retrofit's HTTP status message is toasted.
                        hideLoading(response != null ? response.message() : errmsg);
                        if(mView != null){
                            mView.onFailure();
                        }
                    }

                    // Closes the indicator on each onResponse path.
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<GateOperateEntity>>> call, Throwable t) {
                    // Transport or conversion failures toast the Throwable's message.
                    hideLoading(t.getMessage());

                    if(mView != null){
                        mView.onFailure();
                    }
                }
            });

        }catch (Exception ex){
            // Exceptions thrown while setting up the call are reported the same way as onFailure.
            ex.printStackTrace();
            hideLoading(ex.getMessage());
            if(mView != null){
                mView.onFailure();
            }
        }
    }
}
