/*
 * Presents the vehicle management screen, forwarding server responses and dropdown selections to a
 * CarManageConstract.View. Each request method shows a spinner, runs a NetManager RxJava call on
 * the io scheduler, observes on the Android main thread, and either hands the content to a view
 * callback or shows a toast. The vehicle type, state and order lists are shown through one shared
 * PopupWindow: showPopWindow discards any open popup, builds a new one in initmPopupWindowView,
 * and anchors it below the filter bar. The popup's options come from the tag of that filter bar,
 * and a chosen option is reported back through onSelectTag. onDestory clears the view, and every
 * helper and callback checks for null first, so responses that arrive after teardown are dropped.
 */
package com.pellezo.jlcloud.presenters;

import android.content.Context;
import android.graphics.Color;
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
import com.pellezo.jlcloud.constracts.CarManageConstract;
import com.pellezo.jlcloud.data.bean.BaseBean;
import com.pellezo.jlcloud.entitys.CarManageEntity;
import com.pellezo.jlcloud.entitys.CarStateEntity;
import com.pellezo.jlcloud.net.ConsumerMy;
import com.pellezo.jlcloud.net.NetManager;
import com.pellezo.jlcloud.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 车辆管理
 */

public class CarManagePresenter implements CarManageConstract.Presenter {


    /**
     * Set to null by onDestory; every path that touches the view checks it first, so a late
     * network response cannot call into a destroyed screen.
     */
    private CarManageConstract.View mView = null;

    private String TAG = getClass().getSimpleName();

    public CarManagePresenter(CarManageConstract.View mView) {
        this.mView = mView;
    }

    private void showLoading(String msg) {
        if (mView != null) {
            mView.showLoading("加载中...");
        }
    }

    /**
     * Used by all three request methods; the view receives an empty message and decides what to
     * display.
     */
    private void showLoading() {
        if (mView != null) {
            mView.showLoading("");
        }
    }

    /**
     * Hides the spinner and shows msg in one step.
     */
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

    /**
     * Shows the toast and then always hides the spinner, so each error or empty-data path can end
     * loading with a single call.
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
    public void requestGetCarListByCarType(Context context, int type, String carTypeId, String carStateId
            , String carOrderId, String key, int pageIndex, int pageSize) {
        // Only exceptions thrown while the chain is being built are caught here; errors during the
        // request itself arrive in _onError instead.
        try {
            showLoading();
            // The request runs on the io scheduler and the callbacks run on the main thread, so
            // the view methods below are called on the UI thread.
            NetManager.getNet()
                    .requestGetCarListByCarType(context, type, carTypeId, carStateId, carOrderId, key, pageIndex, pageSize)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<List<CarManageEntity>>>() {
                        @Override
                        protected void _onSuccess(BaseBean<List<CarManageEntity>> data) {
                            super._onSuccess(data);
                            // The content goes to onListSuccess unchecked, so an empty page still
                            // reaches the view and the view decides how to show it.
                            List<CarManageEntity> content = data.getContent();
                            if (mView != null) {
                                mView.onListSuccess(content);
                            }
                            // The spinner is closed only after the list has been delivered.
                            hideLoading();
                        }

                        @Override
                        protected void _onError(int code, String msg) {
                            super._onError(code, msg);
                            // showToast also hides the spinner, so a failed request does not leave
                            // loading on screen.
                            showToast(msg);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    @Override
    public void requestGetCarTypeInfoById(Context context, int type, LinearLayout recyPopUp) {
        try {
            showLoading();
            NetManager.getNet()
                    .requestGetCarTypeInfoById(context, type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<List<CarStateEntity>>>() {
                        @Override
                        protected void _onSuccess(BaseBean<List<CarStateEntity>> data) {
                            super._onSuccess(data);
                            List<CarStateEntity> content = data.getContent();
                            // The spinner is hidden before the empty check, so both branches below
                            // leave it closed.
                            hideLoading();
                            // onCarTypeSuc only ever receives a list with at least one entry; null
                            // or empty content produces a toast instead.
                            if (content != null && content.size() != 0) {
                                if (mView != null) {
                                    mView.onCarTypeSuc(content);
                                }
                            } else {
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
     * The dropdown currently shown, if any. showPopWindow replaces it, a touch on its content view
     * sets it to null, and the listeners created in initmPopupWindowView use it to dismiss.
     */
    private PopupWindow popupwindow;

    @Override
    public void showPopWindow(Context context, int type, TextView tabValue, ImageView imageView, LinearLayout recyPopUp) {
        // Closing the old popup first means at most one dropdown is visible. Its dismiss listener
        // still runs and rotates its own arrow back.
        if (popupwindow != null && popupwindow.isShowing()) {
            popupwindow.dismiss();
        }
        popupwindow = null;
        // initmPopupWindowView assigns popupwindow, so it must run before showAsDropDown or the
        // call below would use null.
        initmPopupWindowView(context, type, tabValue, imageView, recyPopUp);
        popupwindow.showAsDropDown(recyPopUp);
        // Turns the arrow into its expanded position; the popup's dismiss listener turns it back.
        Utils.rotateArrow(imageView, false);
    }

    @Override
    public void requestGetCarState(Context context, LinearLayout recyPopUp) {
        try {
            showLoading();
            NetManager.getNet()
                    .requestGetCarState(context)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<List<CarStateEntity>>>() {
                        @Override
                        protected void _onSuccess(BaseBean<List<CarStateEntity>> data) {
                            super._onSuccess(data);
                            List<CarStateEntity> content = data.getContent();
                            // Same order as the type request: hide the spinner first, then deliver
                            // a non-empty list or toast.
                            hideLoading();
                            if (content != null && content.size() != 0) {
                                if (mView != null) {
                                    mView.onGetCarState(content);
                                }
                            } else {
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

    @Override
    public void requestGetCarListOrder(Context context, LinearLayout recyPopUp) {
        try {
            showLoading();
            NetManager.getNet()
                    .requestGetCarListOrder(context)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseBean<List<CarStateEntity>>>() {
                        @Override
                        protected void _onSuccess(BaseBean<List<CarStateEntity>> data) {
                            super._onSuccess(data);
                            List<CarStateEntity> content = data.getContent();
                            // The order options follow the same rule: only a non-empty list
                            // reaches onGetCarListOrder.
                            hideLoading();
                            if (content != null && content.size() != 0) {
                                if (mView != null) {
                                    mView.onGetCarListOrder(content);
                                }
                            } else {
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
     * 筛选条件下拉弹窗（1-车辆类型 2-车辆状态 3-车辆排序）
     */
    public void initmPopupWindowView(Context context, int type, TextView tabValue, ImageView ivTypeArrow, LinearLayout recyPopUp) {

        // Inflated without a parent; the PopupWindow constructor sets full width and content
        // height, and its last argument makes the popup focusable.
        View customView = LayoutInflater.from(context).inflate(R.layout.popview_item, null, false);
        popupwindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView title = customView.findViewById(R.id.title_value);
        RecyclerView recy_value = customView.findViewById(R.id.recycle_value);
        // Selects the title for the filter kind; any type other than 1, 2 or 3 keeps the title
        // text from the layout.
        if (type == 1) {
            title.setText("请选择车辆类型：");
        } else if (type == 2) {
            title.setText("请选择车辆状态：");
        } else if (type == 3) {
            title.setText("请选择车辆排序：");
        }
        // The options are read from the anchor's tag, so the caller must have stored a
        // List<CarStateEntity> there before showing the popup. The cast is unchecked, and any
        // other non-list object fails with a ClassCastException here.
        List<CarStateEntity> list = (List<CarStateEntity>) recyPopUp.getTag();
        recy_value.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recy_value.setAdapter(new CommonAdapter<CarStateEntity>(context, R.layout.item_select_tag, list) {
            @Override
            protected void convert(ViewHolder holder, CarStateEntity carStateEntity, int position) {
                holder.setText(R.id.base_tv, carStateEntity.getName());
                // A row click writes the chosen name into the tab, reports type and entity so the
                // view knows which filter changed, and closes the popup.
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tabValue.setText(carStateEntity.getName());
                        if (mView != null) {
                            mView.onSelectTag(type, carStateEntity);
                        }
                        // The field may already be null if the content-view touch handler
                        // dismissed it first.
                        if (popupwindow != null) {
                            popupwindow.dismiss();
                        }
                    }
                });
            }
        });
        //设置动画
        popupwindow.setAnimationStyle(R.style.popup_animation);
        //设置popupwindow外部可点击
        popupwindow.setOutsideTouchable(true);
        //设置Pop的背景颜色
        popupwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Turning clipping off lets the popup extend past the screen edges.
        popupwindow.setClippingEnabled(false);
        customView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Dismisses on touch and clears the field; returning false leaves the event
                // unconsumed.
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                    popupwindow = null;
                }
                return false;
            }
        });
        popupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs however the popup closes (row click, outside touch or replacement by
                // showPopWindow), so the arrow always returns to its collapsed position.
                Utils.rotateArrow(ivTypeArrow, true);
            }
        });

    }

}
