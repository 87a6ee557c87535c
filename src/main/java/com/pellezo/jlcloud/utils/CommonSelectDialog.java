/*
 * Builds a bottom-anchored dialog that lists CommonSelectDialogBean rows in a vertical
 * RecyclerView, with a title and a cancel button. The private constructor runs all setup once.
 * Callers get an instance from getDialogInstance, adjust the title, cancel text or cancelability,
 * register an item listener and then call showDialog. Item taps pass through the adapter's own
 * click listener to the OnAdapterItemClickListener held in a field, while cancel just dismisses
 * the window. The dialog, its views and the adapter are shared fields that only initDialog sets.
 */
package com.pellezo.jlcloud.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.CommonSelectDialogAdapter;
import com.pellezo.jlcloud.data.bean.CommonSelectDialogBean;

import java.util.List;

/**
 * Bottom-anchored list picker. Each getDialogInstance call builds a new dialog, which the caller
 * holds.
 */
public class CommonSelectDialog {

    /**
     * Stays null when the constructor receives a null context; showDialog and dismissDialog check
     * for this and then do nothing.
     */
    private Dialog dialog;
    private TextView tvDialogTitle;
    private TextView tvCancel;
    private CommonSelectDialogAdapter commonSelectDialogAdapter;

    /**
     * Read when a tap happens rather than at setup, so a listener registered after construction,
     * or replaced later, still receives the taps.
     */
    private OnAdapterItemClickListener onAdapterItemClickListener;

    public static CommonSelectDialog getDialogInstance(Context context, List<CommonSelectDialogBean> list) {
        return new CommonSelectDialog(context, list);
    }

    private CommonSelectDialog(Context context, List<CommonSelectDialogBean> list) {
        initDialog(context, list);
    }

    /**
     * 设置标题
     *
     * @param titleStr
     */
    public void setDialogTitle(String titleStr) {
        // A null or empty title leaves whatever text the inflated layout already shows.
        if (!TextUtils.isEmpty(titleStr)) {
            tvDialogTitle.setText(titleStr);
        }
    }

    public void setCancelText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvCancel.setText(text);
        }
    }

    /**
     * Expects one of the View visibility constants, such as View.VISIBLE, View.INVISIBLE or
     * View.GONE.
     */
    public void setCancelVisible(int visible) {
        tvCancel.setVisibility(visible);
    }

    /**
     * 设置是否能点空白区域取消
     *
     * @param canceble
     */
    public void setCancelable(boolean canceble) {
        // Passing false makes both the back key and touches outside the window leave the dialog
        // open, so only the cancel button, an item handler or dismissDialog closes it.
        dialog.setCancelable(canceble);
    }


    /**
     * 初始化对话框
     *
     * @param context
     */
    private void initDialog(Context context, List<CommonSelectDialogBean> list) {
        if (context == null) {
            return;
        }
        dialog = new Dialog(context);
        // 填充对话框的布局
        View view = View.inflate(context, R.layout.dialog_common_select_layout, null);
        // 将布局设置给Dialog
        dialog.setContentView(view);
        // 获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 设置Dialog从哪个边弹出

        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle); // 添加动画

        // A transparent window background makes the layout's own background the only visible
        // surface, instead of the default dialog frame.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // 获取对话框当前的参数值
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Full display width in pixels, for example 1080 on a 1080 by 2340 screen; with bottom
        // gravity this makes the sheet span edge to edge.
        layoutParams.width = width; // 宽度
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(layoutParams);

        tvDialogTitle = dialog.findViewById(R.id.tv_dialog_title);
        tvCancel = dialog.findViewById(R.id.btn_cancel);
        RecyclerView rvCommon = dialog.findViewById(R.id.rv_common);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCommon.setLayoutManager(linearLayoutManager);

        commonSelectDialogAdapter = new CommonSelectDialogAdapter(list);

        rvCommon.setAdapter(commonSelectDialogAdapter);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel dismisses the window. The same object can be shown again with
                // showDialog.
                dialog.dismiss();
            }
        });

        // Selecting an item does not close the dialog; the registered listener decides whether to
        // call dismissDialog.
        commonSelectDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (onAdapterItemClickListener != null){
                    onAdapterItemClickListener.onItemClick(adapter, view, position);
                }
            }
        });
    }


    /**
     * 显示对话框
     */
    public void showDialog() {
        try {
            // The isShowing check makes a second show call on an already visible dialog do
            // nothing.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 隐藏对话框
     */
    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    public interface OnAdapterItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public void setOnItemClickListener(OnAdapterItemClickListener onAdapterItemClickListener) {
        this.onAdapterItemClickListener = onAdapterItemClickListener;
    }
}
