/*
 * Loads the break-rule records of one car for a given year and month and page, using an RxJava
 * call from NetManager. The request runs on an io thread and the result is observed on the main
 * thread through a ConsumerMy subscriber. On success, the first returned entity feeds the view's
 * header and the record lists of all entities are joined into one list for the body. Errors go
 * through showToast, which here also closes the loading indicator. onDestory clears mView so late
 * results skip the view.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;

import com.pellezo.jlcloud.constracts.BreakRuleConstract;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.BreakRuleEntitys;
import com.pellezo.jlcloud.net.ConsumerMy;
import com.pellezo.jlcloud.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

public class BreakRulePresenter implements BreakRuleConstract.Presenter {

    /**
     * Null after onDestory; both callbacks check it before touching the view.
     */
    private BreakRuleConstract.View mView = null;
    private String TAG = this.getClass().getSimpleName();

    public BreakRulePresenter(BreakRuleConstract.View view) {
        mView = view;
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading("加载中...");
        }
    }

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

    /**
     * Unlike the other helpers, this one also closes the indicator, so the error paths need only
     * this call.
     */
    private void showToast(String msg) {
        if (mView != null) {
            mView.showToast(msg);
        }
        hideLoading();
    }

    @Override
    public void onDestory() {
        mView = null;
    }

    @Override
    public void requestGetCarBreakRuleListByCarId(Context context, String carId, String year, String month, int pageIndex, int pageSize) {
        try {
            showLoading("加载中...");
            // subscribeOn(io) keeps the request off the main thread; observeOn(mainThread) makes
            // _onSuccess and _onError run where view calls are allowed.
            NetManager.getNet().requestGetCarBreakRuleListByCarId(context, carId, year, month, pageIndex, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<List<BreakRuleEntitys>>>() {
                        @Override
                        protected void _onSuccess(BaseBean<List<BreakRuleEntitys>> breakRuleEntitys) {
                            // The base handler runs first; the indicator is closed before any data
                            // is handed over.
                            super._onSuccess(breakRuleEntitys);
                            hideLoading();
                            if (mView != null) {
                                // Records from every entity are joined in response order. For
                                // example, two entities with 2 and 3 records give a 5-item list,
                                // and an entity with a null or empty record list adds nothing.
                                List<BreakRuleEntitys.RecodeListBean> ranksBeansAll = new LinkedList<BreakRuleEntitys.RecodeListBean>();
                                List<BreakRuleEntitys> ranksBeans = breakRuleEntitys.getContent();
                                if (ranksBeans != null && ranksBeans.size() > 0) {
                                    // Only the first entity supplies the header, even when several
                                    // are returned.
                                    mView.onSuccessHead(ranksBeans.get(0));
                                    for (BreakRuleEntitys rankBean : ranksBeans) {
                                        List<BreakRuleEntitys.RecodeListBean> records = rankBean.getRecodeList();
                                        if (records != null && records.size() > 0) {
                                            ranksBeansAll.addAll(records);
                                        }
                                    }
                                    mView.onSuccess(ranksBeansAll);
                                } else {
                                    // Null or empty content sends null, not an empty list, to both
                                    // view methods.
                                    mView.onSuccessHead(null);
                                    mView.onSuccess(null);
                                }
                            }
                        }

                        @Override
                        protected void _onError(int code, String msg) {
                            super._onError(code, msg);
                            // Server or network error: shows msg and, through showToast, closes
                            // the indicator.
                            showToast(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Only errors raised while building the subscription land here.
            showToast(e.getMessage());
        }
    }
}
