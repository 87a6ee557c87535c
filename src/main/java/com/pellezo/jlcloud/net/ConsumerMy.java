/*
 * Base RxJava observer that sends stream values and stream errors to two hooks, _onSuccess and
 * _onError, which subclasses override. A BaseBean counts as success only when its code is the
 * string "0". Any other code is parsed as an int and passed with the bean's message. Transport and
 * parsing exceptions become fixed messages with code 0.
 */
package com.pellezo.jlcloud.net;

import android.net.ParseException;
import android.util.Log;

import com.pellezo.jlcloud.data.bean.BaseBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

public abstract class ConsumerMy<T> implements Observer<T> {
    private String TAG = "ConsumerMy";

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        if (t!=null&&t instanceof BaseBean){
            BaseBean baseBean=(BaseBean)t;
            // getCode must be non-null, and any value other than "0" must be numeric, or parseInt
            // throws NumberFormatException.
            if (baseBean!=null&&baseBean.getCode().equals("0")){
                _onSuccess(t);
            }else {
                _onError(Integer.parseInt(baseBean.getCode()), baseBean.getMsg());
            }
        }else {
            // Values that are not BaseBean pass straight to _onSuccess with no code check.
            _onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        String errorMsg;
        if (e instanceof JSONException || e instanceof ParseException) {
            errorMsg = "解析错误";
        } else if (e instanceof ConnectException) {
            errorMsg = "连接失败";
        } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException) {
            errorMsg = "连接超时";
        } else if (e instanceof HttpException) {
            // The HTTP status is appended to the message, for example 404 or 500.
            errorMsg = "连接服务器错误-" + ((HttpException) e).code();
        } else {
            Log.e("UnKnow", e.getLocalizedMessage() + "");
            errorMsg = "网络连接不可用，请检查网络";
        }
        // Every exception reports code 0; only the message tells the cases apart.
        _onError(0, errorMsg);
    }

    @Override
    public void onComplete() {

    }


    protected void _onSuccess(T data) {

    }

    protected void _onError(int code, String msg) {

    }
}
