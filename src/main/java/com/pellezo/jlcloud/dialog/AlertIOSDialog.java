/*
 * Shows an alert with an optional title and message and up to two buttons, two thirds of the
 * screen wide. Callers must call the constructor, then builder(), then setters, then show().
 * builder() inflates the layout and hides the title, message, buttons and divider. The setters
 * store text and set flags. show() calls setLayout() to reveal what was asked for. Button handlers
 * run the caller's listener and then dismiss, and each dismissal reaches the optional
 * IOSDismissListener.
 */
package com.pellezo.jlcloud.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.utils.DisplayUtils;

public class AlertIOSDialog {
    private Display display;
    private Dialog dialog;
    private Context context;
    private boolean showTitle;
    private boolean showMsg;

    private boolean showPoBtn;
    private boolean showNeBtn;
    private TextView dialogTitle;
    private TextView dialogMsg;
    private Button neBtn;
    private Button poBtn;
    private LinearLayout dialogLayout;
    private IOSDismissListener listener;
    private View line;


    /**
     * Width in pixels, e.g. 1440 / 3.0 * 2 = 960.
     */
    private int screenWidth = 0;

    /**
     * The context must be an Activity, or the cast throws ClassCastException.
     */
    public AlertIOSDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        screenWidth = (int) (DisplayUtils.getScreenRealWidth((Activity) context) / 3.0f * 2);
    }

    /**
     * Must precede every other method, which all use the views and dialog made here. Everything
     * starts hidden so that setLayout() alone decides visibility.
     */
    public AlertIOSDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alert_ios_dialog, null);
        // 获取
        dialogTitle = (TextView) view.findViewById(R.id.alert_title);
        dialogTitle.setVisibility(View.GONE);
        dialogMsg = (TextView) view.findViewById(R.id.alert_msg);
        dialogMsg.setVisibility(View.GONE);
        poBtn = (Button) view.findViewById(R.id.alert_right_btn);
        poBtn.setVisibility(View.GONE);
        neBtn = (Button) view.findViewById(R.id.alert_left_btn);
        neBtn.setVisibility(View.GONE);
        dialogLayout = (LinearLayout) view.findViewById(R.id.dialog_alert_layout);
        line = view.findViewById(R.id.btn_line);
        line.setVisibility(View.GONE);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The listener is read at dismiss time, so it may be set before or after builder().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {

                    listener.onDismiss(dialog);
                }
            }
        });

        // The dialog_alert_layout view is then forced to screenWidth wide with wrap-content
        // height.
        dialog.setContentView(view);
        // 调整dialog背景大小
        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(
                screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * A null title becomes empty text, but the flag is still set, so an empty title row is shown.
     */
    public AlertIOSDialog setTitle(String title) {
        showTitle = true;
        if (title == null) {
            dialogTitle.setText("");
        } else {
            dialogTitle.setText(title);
        }
        return this;
    }

    /**
     * Same rule as setTitle: null gives empty text, and the message view is still shown.
     */
    public AlertIOSDialog setMsg(String msg) {
        showMsg = true;
        if (msg == null) {
            dialogMsg.setText("");
        } else {
            dialogMsg.setText(msg);
        }
        return this;
    }

    /**
     * A click runs the listener and then dismisses. With a null listener no handler is attached,
     * and setLayout() adds no default handler because showPoBtn is set.
     */
    public AlertIOSDialog setPoBtn(String poBtnText, final View.OnClickListener onClickListener) {
        showPoBtn = true;
        if (poBtnText == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(poBtnText);
        }
        if (onClickListener != null) {
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(v);
                    dialog.dismiss();
                }
            });
        }

        return this;
    }

    /**
     * Text only; the button keeps whatever handler it already has.
     */
    public AlertIOSDialog setPoBtn(String poBtnText) {
        showPoBtn = true;
        if (poBtnText == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(poBtnText);
        }
        return this;
    }

    /**
     * Call after any overload that attaches a listener, since setOnClickListener makes the button
     * clickable again.
     */
    public AlertIOSDialog setPoBtnClickEnable(boolean click) {
        if (poBtn != null) {
            poBtn.setClickable(click);
        }
        return this;
    }

    /**
     * The dialog closes after the listener only when isDismiss is true.
     */
    public AlertIOSDialog setPoBtn(String poBtnText, final View.OnClickListener onClickListener, final boolean isDismiss) {
        showPoBtn = true;
        if (poBtnText == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(poBtnText);
        }
        if (onClickListener != null) {
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(v);
                    if (isDismiss) {
                        dialog.dismiss();
                    }
                }
            });
        }

        return this;
    }

    /**
     * Also sets showPoBtn. Color.parseColor throws IllegalArgumentException on a string it does
     * not recognise.
     */
    public AlertIOSDialog setPosBtnColor(String color) {
        showPoBtn = true;
        if (poBtn != null) {
            poBtn.setTextColor(Color.parseColor(color));
        }
        return this;
    }



    public AlertIOSDialog setPosBtnBackGroundColor(String color) {
        showPoBtn = true;
        if (poBtn != null) {
            poBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }



    /**
     * Null text becomes empty, and a non-null listener runs before the dialog is dismissed.
     */
    public AlertIOSDialog setNeBtn(String neBtnText,
                                final View.OnClickListener onClickListener) {
        showNeBtn = true;
        if (neBtnText == null) {
            neBtn.setText("");
        } else {
            neBtn.setText(neBtnText);
        }
        if (onClickListener != null) {
            neBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(v);
                    dialog.dismiss();
                }
            });
        }
        return this;
    }



    /**
     * Sets showNeBtn as a side effect, so the negative button will be shown.
     */
    public AlertIOSDialog setNeBtnColor(String color) {
        showNeBtn = true;
        if (neBtn != null) {
            neBtn.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertIOSDialog setNeBtnBackGroundColor(String color) {
        showNeBtn = true;
        if (neBtn != null) {
            neBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }


    /**
     * Both spellings need builder() first. When false, neither the back key nor an outside touch
     * closes the dialog.
     */
    public AlertIOSDialog setCancelable(boolean isTouch) {
        dialog.setCancelable(isTouch);
        return this;
    }

    public AlertIOSDialog setCancleAble(boolean isTouch) {
        dialog.setCancelable(isTouch);
        return this;
    }

    /**
     * 判断后底层设置，方便调用
     */
    public void setLayout() {
        //标题和内容全部隐藏的情况
        if (!showTitle && !showMsg) {
            // With neither title nor message set, a fixed placeholder title is shown so the dialog
            // is not blank.
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText("标题");
        }

        //是否显示标题的情况
        if (showTitle) {
            dialogTitle.setVisibility(View.VISIBLE);
        }

        //是否显示内容的情况
        if (showMsg) {
            dialogMsg.setVisibility(View.VISIBLE);
        }

        //设置弹窗默认显示
        if (!showPoBtn && !showNeBtn) {
            // With no button requested, a default positive button is shown that only dismisses.
            poBtn.setText("确定");
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }

        //设置只显示一个按钮的情况
        if (showPoBtn && !showNeBtn) {
            // One button alone gets the single-button background.
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
        if (!showPoBtn && showNeBtn) {
            neBtn.setVisibility(View.VISIBLE);
            neBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        //设置有二个按钮的情况
        if (showNeBtn && showPoBtn) {
            // With two buttons, each gets its side's background and the divider is shown; e.g.
            // setPoBtn plus setNeBtn lands only here.
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);

            line.setVisibility(View.VISIBLE);
            neBtn.setVisibility(View.VISIBLE);
            neBtn.setBackgroundResource(R.drawable.alertdialog_left_selector);
        }


    }

    /**
     * Runs setLayout() on every call, so flags set between shows apply next time.
     */
    public void show() {
        setLayout();
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * cancel() also triggers dismissal, so the dismiss listener fires.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    public boolean isShow() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 设置底部确定按钮的点击事件状态
     *
     * @param isClick true是可点击
     *                false是不可点击
     */
    public void setPoBtnClick(boolean isClick) {
        // Non-chaining form of setPoBtnClickEnable; a later listener makes the button clickable
        // again.
        if (poBtn != null) {
            poBtn.setClickable(isClick);
        }

    }

    /**
     * 设置弹窗类型
     */
    public void setType() {
        // Needs the system overlay permission; call before show() so the window is added with this
        // type.
        if (dialog != null) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    /**
     * Receives the DialogInterface from the platform's dismiss callback.
     */
    public interface IOSDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    /**
     * May be changed at any time; the dismiss callback uses the current value.
     */
    public void setOnDismissListener(IOSDismissListener listener) {
        this.listener = listener;
    }

    /**
     * TextView.setTextSize treats the value as sp. It does nothing before builder(), when
     * dialogMsg is still null.
     */
    public AlertIOSDialog setMsgTextSize(int size) {
        if (dialogMsg != null) {
            dialogMsg.setTextSize(size);
        }
        return this;
    }

}
