/*
 * Presenter for the daily vehicle-run list screen. It fetches run data and filter options through
 * NetManager's RxJava observables and builds the drop-down filter popup. Each request shows
 * loading, runs on the io scheduler and reports on the main thread to mView, which every callback
 * checks because onDestory clears it. showPopWindow rebuilds the PopupWindow through
 * initmPopupWindowView on each call, so that method must leave popupwindow non-null before
 * showAsDropDown runs. Popup rows report a choice through mView.onSelectTag and dismiss the popup,
 * and its dismiss listener turns the arrow back.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.recy.CommonAdapter;
import com.pellezo.jlcloud.adapter.recy.base.ViewHolder;
import com.pellezo.jlcloud.constracts.CarRunListConstract;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.CarRunListEntity;
import com.pellezo.jlcloud.entitys.CarStateEntity;
import com.pellezo.jlcloud.net.ConsumerMy;
import com.pellezo.jlcloud.net.NetManager;
import com.pellezo.jlcloud.utils.UIUtil;
import com.pellezo.jlcloud.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 运行详情列表页面 presenter
 */
public class CarRunListPresenter implements CarRunListConstract.Presenter {
    /**
     * Set by the constructor and nulled by onDestory; after that, pending callbacks skip every
     * view call.
     */
    private CarRunListConstract.View mView = null;
    private String TAG = getClass().getSimpleName();
    /**
     * The single popup this presenter owns. It is replaced on each showPopWindow and set to null
     * by the popup's own touch listener after it dismisses itself.
     */
    private PopupWindow popupwindow;;

    public CarRunListPresenter(CarRunListConstract.View view ) {
        this.mView = view;
    }

    /**
     * Whatever msg is passed, the view receives the fixed loading text.
     */
    private void showLoading(String msg){
        if(null != mView)mView.showLoading("加载中...");
    }
    private void showLoading(){
        if(null != mView)mView.showLoading("");
    }

    /**
     * Ends loading and then toasts msg, so a failure path can close the spinner and report in one
     * call.
     */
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
    /**
     * Toasts msg and then also closes loading, so the error paths below need no separate
     * hideLoading call.
     */
    private void showToast(String msg){
        if(null != mView){
            mView.showToast(msg);
        }
        hideLoading();
    }

    /**
     * Drops the view reference so that late network callbacks, which all check mView, stop
     * touching a finished screen.
     */
    @Override
    public void onDestory() {
        mView = null;
    }
    /**
     * Passes every filter and paging argument straight to the request. Only the first list element
     * reaches the view; an empty list, null content or a null bean all reach onCarListSuccess as
     * null, so the view must treat null as no data.
     */
    @Override
    public void requestGetDayCarListByCarType(Context context, int type, String carTypeId, String carStateId, String carOrderId, String key, int pageIndex, int pageSize, String carTypeCode){
        try {
            showLoading();
            NetManager.getNet().requestGetDayCarListByCarType(context, type,carTypeId,
                    carStateId, carOrderId, key, pageIndex, pageSize, carTypeCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<List<CarRunListEntity>>>(){
                        @Override
                        protected void _onSuccess(BaseBean<List<CarRunListEntity>> bean) {
                            super._onSuccess(bean);
                            hideLoading();
                            if(bean != null){
                                List<CarRunListEntity> carRunListEntity= bean.getContent();
                                if(carRunListEntity != null && carRunListEntity.size() > 0){
                                    // Example: content with three entries delivers only entry 0 to
                                    // the view; the other two are not passed on.
                                    CarRunListEntity carRunListEntity1 = carRunListEntity.get(0);
                                    if (mView != null) mView.onCarListSuccess(carRunListEntity1);
                                }else{
                                    if (mView != null) mView.onCarListSuccess(null);
                                }
                            }else{
                                if (mView != null) mView.onCarListSuccess(null);
                            }

                        }
                        @Override
                        protected void _onError(int code, String msg) {
                            super._onError(code, msg);
                            // Errors toast the server message and, through showToast, also close
                            // the loading indicator.
                            showToast(msg);
                        }
                    });
        } catch (Exception e) {
            // Covers exceptions thrown while building or subscribing to the request; they are
            // toasted and close loading.
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    /**
     * Loads the sort options and hands a non-empty list to onGetDayCarListOrder.
     */
    @Override
    public void requestGetDayCarListOrder(Context context, LinearLayout select_order_ll){
        try {
            showLoading();
            NetManager.getNet().requestGetDayCarListOrder(context)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<List<CarStateEntity>>>(){
                        @Override
                        protected void _onSuccess(BaseBean<List<CarStateEntity>> bean) {
                            super._onSuccess(bean);
                            List<CarStateEntity> carStateEntity = bean.getContent();
                            hideLoading();
                            // Null and empty lists both take the else branch and show the no-data
                            // toast instead of calling the view; one element is enough to call it.
                            if(carStateEntity != null && carStateEntity.size() != 0){

                                if (mView != null) mView.onGetDayCarListOrder(carStateEntity);

                            }else{
                                showToast("无数据");
                            }
                        }
                        @Override
                        protected void _onError(int code, String msg) {
                            super._onError(code, msg);
                            showToast(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    /**
     * Any popup still showing is dismissed before a new one is built, so only one is on screen at
     * a time. rotateArrow is called with false after showing and with true from the dismiss
     * listener, so the arrow flips back whenever the popup closes.
     */
    @Override
    public void showPopWindow(Context context, int type, TextView textView, ImageView imageView, LinearLayout select_type_ll){
        if(popupwindow != null && popupwindow.isShowing()){
            popupwindow.dismiss();
        }
        // Cleared so that initmPopupWindowView always builds a fresh window; the next two lines
        // rely on it having assigned popupwindow again.
        popupwindow = null;
        initmPopupWindowView(context,type,textView,imageView,select_type_ll);
        // Anchors the popup below select_type_ll, the same view whose tag supplies the option list
        // for types 2 and 3.
        popupwindow.showAsDropDown(select_type_ll);
        Utils.rotateArrow(imageView,false);
    }

    /**
     * Loads vehicle-state options and hands a non-empty list to onGetCarState; null or empty
     * content shows the no-data toast.
     */
    @Override
    public void requestGetCarState(Context context,LinearLayout select_state_ll){
        try {
            showLoading();
            NetManager.getNet().requestGetCarState(context)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<List<CarStateEntity>>>(){
                        @Override
                        protected void _onSuccess(BaseBean<List<CarStateEntity>> bean) {
                            super._onSuccess(bean);
                            List<CarStateEntity> carStateEntity = bean.getContent();
                            hideLoading();
                            if(carStateEntity != null && carStateEntity.size() != 0 ){

                                if (mView != null) mView.onGetCarState(carStateEntity);

                            }else{
                                showToast("无数据");
                            }
                        }
                        @Override
                        protected void _onError(int code, String msg) {
                            super._onError(code, msg);
                            showToast(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    /**
     * Same flow as requestGetCarState but fetches by typeid. Its result also goes to
     * onGetCarState, so the view cannot tell the two sources apart by callback.
     */
    @Override
    public void requestGetCarTypeInfoById(Context context, int typeid,LinearLayout select_state_ll){
        try {
            showLoading();
            NetManager.getNet().requestGetCarTypeInfoById(context,typeid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<List<CarStateEntity>>>(){
                        @Override
                        protected void _onSuccess(BaseBean<List<CarStateEntity>> bean) {
                            super._onSuccess(bean);
                            List<CarStateEntity> carStateEntity = bean.getContent();
                            hideLoading();
                            if(carStateEntity != null && carStateEntity.size() != 0 ){

                                if (mView != null) mView.onGetCarState(carStateEntity);

                            }else{
                                showToast("无数据");
                            }
                        }
                        @Override
                        protected void _onError(int code, String msg) {
                            super._onError(code, msg);
                            showToast(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    /**
     * Inflates the popup layout and wires it by type. Type 1 shows a left menu with three entries;
     * types 2 and 3 fill the list from select_type_ll's tag. Any other type value leaves the list
     * empty, but the window is still created and configured below.
     */
    public void initmPopupWindowView(Context context, int type, TextView textView, ImageView imageView, LinearLayout select_type_ll) {
        View customView = LayoutInflater.from(context).inflate(R.layout.popview_item, null, false);
        // The final true makes the window focusable, so it receives touch and key input while
        // shown; it spans the full width and wraps its content height.
        popupwindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView title_value = (TextView) customView.findViewById(R.id.title_value);
        RecyclerView recycle_value = (RecyclerView) customView.findViewById(R.id.recycle_value);
        LinearLayout left_menu_value = (LinearLayout) customView.findViewById(R.id.left_menu_value);

        TextView type_value = (TextView) customView.findViewById(R.id.type_value);
        TextView state_value = (TextView) customView.findViewById(R.id.state_value);
        TextView order_value = (TextView) customView.findViewById(R.id.order_value);

        // Type 1 highlights the first menu entry and greys the other two; each entry's click
        // listener repeats this highlighting for itself.
        if(type == 1){
            title_value.setText("请选择车辆类型：");
            type_value.setTextColor(UIUtil.getColor(R.color.app_main_color));
            state_value.setTextColor(UIUtil.getColor(R.color.status_bar_color));
            order_value.setTextColor(UIUtil.getColor(R.color.status_bar_color));
            left_menu_value.setVisibility(View.VISIBLE);

            type_value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    type_value.setTextColor(UIUtil.getColor(R.color.app_main_color));
                    state_value.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                    order_value.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                    // The first entry resets the label to the "all" text, reports a newly
                    // constructed CarStateEntity with tag 1 and closes the popup without any
                    // request.
                    textView.setText("全部");
                    CarStateEntity carStateEntity = new CarStateEntity();
                    if(mView != null){ mView.onSelectTag(1,carStateEntity,type); }
                    if( popupwindow != null) popupwindow.dismiss();
                }
            });
            state_value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    state_value.setTextColor(UIUtil.getColor(R.color.app_main_color));
                    type_value.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                    order_value.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                    // The second and third entries load their option lists into the same
                    // RecyclerView through requestGetCarType with ids 2 and 3; the popup stays
                    // open until a row is picked.
                    requestGetCarType(context,2,type,recycle_value,textView);
                }
            });
            order_value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    order_value.setTextColor(UIUtil.getColor(R.color.app_main_color));
                    state_value.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                    type_value.setTextColor(UIUtil.getColor(R.color.status_bar_color));
                    requestGetCarType(context,3,type,recycle_value,textView);
                }
            });

        } else if(type == 2 || type == 3){
            if(type== 2)title_value.setText("请选择车辆状态：");
            if(type== 3)title_value.setText("请选择车辆排序：");
            // Unchecked cast: the caller must already have stored a List<CarStateEntity> as
            // select_type_ll's tag. A tag of any other type throws ClassCastException here.
            List<CarStateEntity> carStateEntities = (List<CarStateEntity>)select_type_ll.getTag();
            recycle_value.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            recycle_value.setAdapter(new CommonAdapter<CarStateEntity>(context,R.layout.item_select_tag,carStateEntities) {
                @Override
                protected void convert(ViewHolder holder, final CarStateEntity carStateEntity, int position) {
                    holder.setText(R.id.base_tv,carStateEntity.getName());
                    holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            textView.setText(carStateEntity.getName());
                            // Passes type both as the selection tag and as the third argument,
                            // while rows built by requestGetCarType pass the menu id as the third
                            // argument.
                            if(mView != null){ mView.onSelectTag(type,carStateEntity,type); }
                            if( popupwindow != null) popupwindow.dismiss();
                        }
                    });

                }
            });
        }
        popupwindow.setAnimationStyle(R.style.popup_animation);
        // Touches outside the window dismiss it; a background drawable is set because older
        // platform versions need one for that outside dismissal to work.
        popupwindow.setOutsideTouchable(true);
        popupwindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // With clipping off, the window may extend past the screen edges instead of being fitted
        // inside them.
        popupwindow.setClippingEnabled(false);

        // A touch reaching the popup's root view closes it and clears popupwindow. Returning false
        // leaves the event unconsumed.
        customView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //如果窗口正在显示，则关闭
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                    // After this, the click handlers' null checks skip dismiss, and the next
                    // showPopWindow builds a new window.
                    popupwindow = null;
                }
                return false;
            }
        });
        // Runs on every dismissal path, whether a row click, an outside touch or showPopWindow
        // replacing the window, so the arrow is restored each time.
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.rotateArrow(imageView, true);
            }
        });
    }

    /**
     * Fetches the option list for menu id 2 or 3 and installs a new adapter in recycle_value. A
     * row click writes the row name into textView, reports onSelectTag(type, entity, id) and
     * closes the popup. There is no empty-list check here; whatever content arrives goes to the
     * adapter.
     */
    private void requestGetCarType(Context context , int id , int type, RecyclerView recycle_value,TextView textView){
        try {
            showLoading();
            NetManager.getNet().requestGetCarTypeInfoById(context,id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<List<CarStateEntity>>>(){
                        @Override
                        protected void _onSuccess(BaseBean<List<CarStateEntity>> bean) {
                            super._onSuccess(bean);
                            List<CarStateEntity> carStateEntity = bean.getContent();
                            hideLoading();
                            // Each response sets a fresh layout manager and adapter, replacing the
                            // list shown by the previous menu click.
                            recycle_value.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                            recycle_value.setAdapter(new CommonAdapter<CarStateEntity>(context,R.layout.item_select_tag,carStateEntity) {
                                @Override
                                protected void convert(ViewHolder holder, final CarStateEntity carStateEntity, int position) {
                                    holder.setText(R.id.base_tv,carStateEntity.getName());
                                    holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            textView.setText(carStateEntity.getName());
                                            if(mView != null){ mView.onSelectTag(type,carStateEntity,id); }
                                            if( popupwindow != null) popupwindow.dismiss();
                                        }
                                    });

                                }
                            });
                        }
                        @Override
                        protected void _onError(int code, String msg) {
                            super._onError(code, msg);
                            showToast(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }
}
