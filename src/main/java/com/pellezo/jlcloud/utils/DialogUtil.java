/*
 * Builds a centered confirmation dialog with a title, a cancel button and an OK button. The
 * private constructor inflates and sizes the window once. Callers get an instance from
 * getDialogInstance, set texts and a listener, then call showDialog. Both buttons only forward
 * their clicks to the onButtonClickListener field and never dismiss the window themselves, so the
 * caller closes it with dismissDialog inside those callbacks.
 */
package com.pellezo.jlcloud.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pellezo.jlcloud.R;

public class DialogUtil {

    private Dialog dialog;
    private TextView tvDialogTitle;
    private TextView tvCancel;
    private TextView tvOk;

    /**
     * Checked on every click, so it may be set before or after showDialog; with no listener the
     * buttons do nothing at all.
     */
    private onButtonClickListener buttonClickListener;

    public static DialogUtil getDialogInstance(Context context) {
        return new DialogUtil(context);
    }

    private DialogUtil(Context context) {
        initDialog(context);
    }

    /**
     * 设置标题
     *
     * @param titleStr
     */
    public void setDialogTitle(String titleStr) {
        // Null or empty titles are ignored, and the layout's own title text stays.
        if (!TextUtils.isEmpty(titleStr)) {
            tvDialogTitle.setText(titleStr);
        }
    }

    public void setCancelText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvCancel.setText(text);
        }
    }

    public void setCancelVisible(int visible) {
        tvCancel.setVisibility(visible);
    }

    public void setOkText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvOk.setText(text);
        }
    }
    /**
     * 设置是否能点空白区域取消
     *
     * @param canceble
     */
    public void setCancelable(boolean canceble) {
        dialog.setCancelable(canceble);
    }


    /**
     * 初始化对话框
     *
     * @param context
     */
    private void initDialog(Context context) {
        // With a null context no fields are set; showDialog and dismissDialog then skip their work
        // because dialog stays null.
        if (context == null) {
            return;
        }
        dialog = new Dialog(context);
        // 填充对话框的布局
        View view = View.inflate(context, R.layout.dialog_confirm_bind, null);
        // 将布局设置给Dialog
        dialog.setContentView(view);
        // 获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();

        // No gravity is set here, so the window keeps the default centered placement.
        dialogWindow.setWindowAnimations(R.style.AlertDialogStyle); // 添加动画

        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // 获取对话框当前的参数值
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // Seventy percent of the display width, truncated by integer division: a 1080 pixel wide
        // screen gives 1080 * 7 / 10 = 756 pixels, and multiplying before dividing keeps the
        // fraction from being lost.
        layoutParams.width = width * 7 / 10; // 宽度
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(layoutParams);

        tvDialogTitle = dialog.findViewById(R.id.tv_dialog_title);
        tvCancel = dialog.findViewById(R.id.btn_cancel);
        tvOk = dialog.findViewById(R.id.btn_ok);

        // Neither handler closes the dialog, so a listener that does not call dismissDialog leaves
        // it on screen.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickListener != null){
                    buttonClickListener.onBtnCancelClick(v);
                }
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClickListener != null){
                    buttonClickListener.onBtnOkClick(v);
                }
            }
        });
    }


    /**
     * 显示对话框
     */
    public void showDialog() {
        try {
            // Showing is skipped while the dialog is already visible, and dismissing below is
            // skipped while it is hidden, so both calls may be repeated.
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

    public interface onButtonClickListener{
        void onBtnCancelClick(View v);
        void onBtnOkClick(View v);
    }
    public void setOnButtonClickListener(onButtonClickListener buttonClickListener){
        this.buttonClickListener = buttonClickListener;
    }
}
