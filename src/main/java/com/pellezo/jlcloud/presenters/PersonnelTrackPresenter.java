/*
 * Fetches a list of user GPS records over the network, shows them in a JazzyListView through a
 * CommonAdapter, and filters them by name as the user types. The `datas` list backs the adapter,
 * and `json` holds a Gson snapshot of the last full list that every search is run against.
 * initAdapter must run before updateAdapter has any effect, and before any text is typed into the
 * editor set up by initSearchEditor. Once onDestoryView clears the view, network and search
 * callbacks skip their view updates.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.WebH5Activity;
import com.pellezo.jlcloud.adapter.list.CommonAdapter;
import com.pellezo.jlcloud.adapter.list.ViewHolder;
import com.pellezo.jlcloud.constracts.PersonnelTrackConstract;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.UserGpsListEntity;
import com.pellezo.jlcloud.utils.GsonUtil;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.SlideInEffect;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonnelTrackPresenter implements PersonnelTrackConstract.Presenter{
    /**
     * Created in initAdapter. updateAdapter does nothing while it is null, and the search watcher
     * calls it without a null check.
     */
    private CommonAdapter<UserGpsListEntity> adapter = null;
    /**
     * The adapter keeps this same list instance, so the list is always cleared and refilled in
     * place, never replaced.
     */
    private List<UserGpsListEntity> datas = null;
    private PersonnelTrackConstract.View mView = null;
    private String TAG = this.getClass().getSimpleName();
    /**
     * Subscription of the most recent filter run. It is disposed before a new run starts, so an
     * older keystroke's result cannot overwrite a newer one.
     */
    private Disposable mDisposable;
    /**
     * Full-list snapshot written by updateAdapter. Searches parse it again each time, so each
     * filter runs against the whole list rather than the current filtered rows.
     */
    private String json = "";
    public PersonnelTrackPresenter(PersonnelTrackConstract.View mView){
        this.mView = mView;
        datas = new LinkedList<>();
    }

    private void showLoading(String msg){
        if(mView != null){
            mView.showLoading("加载中...");
        }
    }

    /**
     * Hides the indicator and toasts the message, but only while a view is still attached.
     */
    private void hideLoading(String msg){
        if(mView != null){
            mView.hideLoading();
            ToastUtil.showShortToast(msg);
        }
    }

    private void hideLoading(){
        if(mView != null){
            mView.hideLoading();
        }
    }

    private void showToast(String msg){
        if(mView != null){
            ToastUtil.showShortToast(msg);
        }
    }

    @Override
    public void onDestoryView() {
        // Dropping the reference lets callbacks that arrive late skip their UI work, because every
        // helper and callback checks mView first.
        mView = null;
    }

    @Override
    public void requestGetChildUserGPSList(Context mContext) {
        try {

            showLoading("加载中...");

            // The request is asynchronous. The list reaches the view through onSuccess, and the
            // loading indicator is hidden in the callback.
            NetWork.newInstance().requestGetChildUserGPSList(mContext, new Callback<BaseBean<List<UserGpsListEntity>>>() {
                @Override
                public void onResponse(Call<BaseBean<List<UserGpsListEntity>>> call, Response<BaseBean<List<UserGpsListEntity>>> response) {
                    // Only an HTTP 200 response with a body is parsed. Any other response just
                    // hides the indicator.
                    if (response.body() != null && response.code() == 200) {
                        BaseBean<List<UserGpsListEntity>> result = response.body();
                        String msg = "请求异常";
                        // If the server reports no success, its message is toasted. "请求异常" is used
                        // only when the result object is null.
                        if(result != null && result.isResult()){
                            List<UserGpsListEntity> list = result.getContent();
                            if(mView != null){
                                mView.onSuccess(list);
                            }else{
                                msg = result != null ? result.getMsg() : msg;
                                hideLoading(msg);
                            }
                        }else{
                            msg = result != null ? result.getMsg() : msg;
                            hideLoading(msg);
                        }
                        hideLoading();
                    }
                    hideLoading();
                }

                @Override
                public void onFailure(Call<BaseBean<List<UserGpsListEntity>>> call, Throwable t) {
                    // A transport-level failure toasts the throwable's message.
                    hideLoading(t.getMessage());
                }
            });
        }catch (Exception e){
            // Catches synchronous errors raised while starting the request, not errors inside the
            // callbacks.
            e.printStackTrace();
            hideLoading(e.getMessage());
        }
    }

    @Override
    public void initAdapter(Context mContext, JazzyListView listview) {
        try {
            // Each row binds one entity to item_person_track_view. For example, a gpsDay of 3
            // shows the badge "GPS异常3天" with the no-online background and hides the normal label.
            adapter = new CommonAdapter<UserGpsListEntity>(mContext, datas, R.layout.item_person_track_view) {
                @Override
                public void convert(ViewHolder holder, final UserGpsListEntity item, int position) {
                    holder.setText(R.id.name_value, item.getRealName());
                    TextView gps_value = holder.getView(R.id.gps_value);
                    TextView normal_value = holder.getView(R.id.normal_value);
                    int day = item.getGpsDay();
                    // A gpsDay of 0 or 1 shows the normal label, a negative value shows the "无GPS"
                    // badge, and a value above 1 shows the day count in the badge text.
                    switch (day){
                        case 0:
                        case 1:
                            gps_value.setText(String.format("正常"));
                            gps_value.setBackgroundResource(R.drawable.shape_gps_status_normal_bg);
                            gps_value.setVisibility(View.GONE);
                            normal_value.setVisibility(View.VISIBLE);
                            break;
                        default:
                            if(day < 0){
                                gps_value.setText(String.format("无GPS"));
                                gps_value.setBackgroundResource(R.drawable.shape_gps_status_online_bg);
                                gps_value.setVisibility(View.VISIBLE);
                                normal_value.setVisibility(View.GONE);
                            }else{
                                gps_value.setText(String.format("GPS异常%s天", day));
                                gps_value.setBackgroundResource(R.drawable.shape_gps_status_no_online_bg);
                                gps_value.setVisibility(View.VISIBLE);
                                normal_value.setVisibility(View.GONE);
                            }
                            break;
                    }
                    TextView position_value = holder.getView(R.id.position_value);
                    String jobName = item.getJobName();
                    if(TextUtils.isEmpty(jobName)){
                        // INVISIBLE rather than GONE keeps the job-title slot's space, so the row
                        // layout does not shift.
                        position_value.setVisibility(View.INVISIBLE);
                    }else{
                        position_value.setVisibility(View.VISIBLE);
                        position_value.setText(jobName);
                    }
                    holder.setText(R.id.phone_value, String.format("手机号码: %s", item.getPhoneNumber()));
                    holder.setText(R.id.electro_value, String.format("电子工牌: %s", item.getLocatorId()));
                    holder.setText(R.id.last_gps_time_value, String.format("最后GPS时间: %s", item.getGpsTime()));
                    holder.setText(R.id.last_addr_value, String.format("最后GPS地址: %s", item.getLastGpsAddress()));
                    // The listener is set again on every convert because row views are recycled.
                    // It captures the item for this position.
                    holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            // Playback opens only for a gpsDay of 0 or 1, matching the rows shown
                            // as normal. Every other value, including negatives, toasts "暂无回放记录"
                            // instead.
                            int day = item.getGpsDay();
                            switch (day){
                                case 0:
                                case 1:
                                    mContext.startActivity(WebH5Activity.getIntent(item.getGpsPlayBackUrl()));
                                    break;
                                default:
                                    showToast(String.format("暂无回放记录"));
                                    break;
                            }
                        }
                    });
                }
            };
            listview.setTransitionEffect(new SlideInEffect());
            listview.setAdapter(adapter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void updateAdapter(List<UserGpsListEntity> list) {
        if(adapter != null){
            datas.clear();
            if(list != null && list.size() > 0){
                datas.addAll(list);
                json = GsonUtil.objectToString(list);
            }else{
                json = "[]";
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initSearchEditor(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String word = s.toString();
                // For non-empty text, the visible rows are cleared right away and any earlier
                // filter still running is cancelled before the new one starts.
                if (!TextUtils.isEmpty(word)) {
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    if (mDisposable != null && !mDisposable.isDisposed()) {
                        mDisposable.dispose();
                    }
                    Observable.create(new ObservableOnSubscribe<List<UserGpsListEntity>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<UserGpsListEntity>> emitter) throws Exception {
                            try {
                                // Parsing and matching run on the io scheduler. Results are
                                // delivered on the main thread, where datas and the adapter are
                                // touched.
                                List<UserGpsListEntity> dets = GsonUtil.stringToListObject(json, UserGpsListEntity.class);
                                List<UserGpsListEntity> matched = new LinkedList<>();
                                if (dets != null && dets.size() > 0) {
                                    for (UserGpsListEntity det : dets) {
                                        String aqzsbh = det.getRealName();
                                        if (!TextUtils.isEmpty(aqzsbh)) {
                                            // The match is a case-sensitive substring test on the
                                            // real name. For example, the word "张" matches "张三"
                                            // but not a record whose name is empty.
                                            if (aqzsbh.contains(word)) {
                                                matched.add(det);
                                            }
                                        }
                                    }
                                    // The result is emitted only when the snapshot has entries.
                                    // With an empty snapshot nothing is emitted and onComplete is
                                    // never called, so the list stays cleared and the view gets no
                                    // count.
                                    emitter.onNext(matched);
                                    emitter.onComplete();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })

                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<List<UserGpsListEntity>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    Log.e(TAG, "onSubscribe");
                                    // The handle is stored here so the next keystroke can cancel
                                    // this run.
                                    mDisposable = d;
                                }

                                @Override
                                public void onNext(List<UserGpsListEntity> value) {
                                    Log.e(TAG, "onNext");
                                    datas.clear();
                                    // onNext only refills datas. The redraw and the count report
                                    // wait for onComplete.
                                    datas.addAll(value);

                                }

                                @Override
                                public void onError(Throwable e) {
                                    Log.e(TAG, "onError:" + e.getMessage());
                                }

                                @Override
                                public void onComplete() {
                                    Log.e(TAG, "onComplete");
                                    // Redraws with the matched rows and reports how many there
                                    // are. For example, two matches lead to onComplete(2) on the
                                    // view.
                                    adapter.notifyDataSetChanged();
                                    if(mView != null){
                                        mView.onComplete(adapter.getCount());
                                    }
                                }
                            });
                } else {
                    // When the text is cleared, the full list is restored from the snapshot
                    // synchronously on the main thread, without going through the Observable.
                    datas.clear();
                    List<UserGpsListEntity> _dets = GsonUtil.stringToListObject(json, UserGpsListEntity.class);
                    datas.addAll(_dets);
                    adapter.notifyDataSetChanged();
                    if(mView != null){
                        mView.onComplete(adapter.getCount());
                    }
                }
            }
        });
    }
}
