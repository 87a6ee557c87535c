/*
 * Builds a bottom sheet of text rows with a cancel button and an optional title. The add methods
 * only record SheetItem entries. No row view exists until show() rebuilds contentLayout from
 * sheetItems, so items added after show() appear on the next show(). builder() creates the views
 * and the Dialog that the setters, show() and the click handlers use, so it must be called before
 * any of them. Typed list adders route the chosen object to the single itemListener, while plain
 * items call their own listener with the row's 1-based index.
 */
package com.pellezo.jlcloud.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.EventDicDataListBean;
import com.pellezo.jlcloud.data.bean.EventLossListBean;
import com.pellezo.jlcloud.entitys.CarInOutTypeEntity;
import com.pellezo.jlcloud.entitys.FuelTypeBean;
import com.pellezo.jlcloud.entitys.WorkOutRegEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * iOS-style bottom action sheet, built by chaining: construct, builder(), add items, show().
 * Item listeners get the item's 1-based index as which; the list adders report the chosen object
 * through the OntemClickListener. Same sheet layout as ActionSheetCaseDialog.
 */
public class ActionSheetDialog {
    private final Context context;
    /**
     * Taken once in the constructor. builder() uses it for the sheet's minimum width and show()
     * for the half-screen cap.
     */
    private final Display display;
    /**
     * Null until builder() runs, which is why isShowing() and dismiss() check it.
     */
    private Dialog dialog;
    private TextView titleTxt;
    private TextView cancelTxt;
    private ScrollView contentScroll;
    private LinearLayout contentLayout;
    /**
     * Keeps insertion order, which fixes both row order and the index passed to listeners.
     */
    private final List<SheetItem> sheetItems = new ArrayList<>();
    /**
     * Read at click time, not when an item is added, so the listener may be set after the list
     * adders have run.
     */
    private OntemClickListener itemListener;
    private OnDismissListener onDismissListener;

    public ActionSheetDialog(Context context) {
        this.context = context;
        // The context must supply the window service, since its display is read here.
        display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    @SuppressWarnings("deprecation")
    public ActionSheetDialog builder() {
        // Passing null as parent leaves the root without parent layout params; the minimum width
        // set next makes it span the screen.
        View view = LayoutInflater.from(context).inflate(R.layout.view_case_actionsheet, null);
        // Uses the deprecated Display width, hence the warning suppression on the method.
        view.setMinimumWidth(display.getWidth());
        titleTxt = view.findViewById(R.id.txt_title);
        cancelTxt = view.findViewById(R.id.txt_cancel);
        contentScroll = view.findViewById(R.id.slayout_content);
        contentLayout = view.findViewById(R.id.llayout_content);
        cancelTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing here also triggers the dismiss listener registered below.
                dialog.dismiss();
            }
        });
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Wraps the nullable OnDismissListener, which is read when the dialog closes, so it may be
        // set after builder().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Anchors the window to the bottom-left corner with zero offsets, so the sheet sits flush
        // at the bottom.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);
        return this;
    }

    public ActionSheetDialog setTitle(String title) {
        // Shows the title view on every call. A null title shows as an empty line rather than
        // staying hidden.
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText(title == null ? "" : title);
        return this;
    }

    /** Colour of the cancel button's text, e.g. "#FD4A2E". */
    public ActionSheetDialog setCancleText(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        cancelTxt.setTextColor(Color.parseColor(color));
        return this;
    }

    /**
     * Same as setCancleText under a correctly spelled name.
     */
    public ActionSheetDialog setCancelColor(String color) {
        return setCancleText(color);
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        // Forwards to the Dialog, so it must follow builder().
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog setOntemClickListener(OntemClickListener listener) {
        itemListener = listener;
        return this;
    }

    public ActionSheetDialog setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
        // A null color falls back to Blue in show(), and a null listener makes the row only close
        // the sheet.
        sheetItems.add(new SheetItem(name, color, listener));
        return this;
    }

    /** Adds the item only when show is true. */
    public ActionSheetDialog addSheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener, boolean show) {
        // Skipped items take no index, so later rows shift down. With show false on the second of
        // three, the third reports which = 2.
        if (show) {
            addSheetItem(name, color, listener);
        }
        return this;
    }

    /**
     * Every fuel entry shares one listener, which tells them apart only by the 1-based which. A
     * null list adds nothing.
     */
    public ActionSheetDialog addFuelTypeDatas(List<FuelTypeBean.ContentBean> list, SheetItemColor color, OnSheetItemClickListener listener) {
        if (list != null) {
            for (FuelTypeBean.ContentBean bean : list) {
                addSheetItem(bean.getName(), color, listener);
            }
        }
        return this;
    }

    /** An item for the object; choosing it reports the object to the OntemClickListener. */
    private void addObjectItem(String name, final Object object) {
        addSheetItem(name, SheetItemColor.Blue, new OnSheetItemClickListener() {
            @Override
            public void onClick(View view, int which) {
                if (itemListener != null) {
                    // which counts all rows, not just this list. One plain item followed by a list
                    // of three makes the first list object arrive as position 2.
                    itemListener.onClick(which, object, view);
                }
            }
        });
    }

    /**
     * A null list adds nothing. Each entry becomes a Blue row that reports the entry object
     * itself.
     */
    public ActionSheetDialog addStatusListDatas(List<EventDicDataListBean> list) {
        if (list != null) {
            for (EventDicDataListBean bean : list) {
                addObjectItem(bean.getName(), bean);
            }
        }
        return this;
    }

    public ActionSheetDialog addEventLossListDatas(List<EventLossListBean.DataBean> list) {
        if (list != null) {
            for (EventLossListBean.DataBean bean : list) {
                addObjectItem(bean.getName(), bean);
            }
        }
        return this;
    }

    /**
     * Rows show the real name, and the reported object is the whole WorkOutRegEntity.
     */
    public ActionSheetDialog addNameListDatas(List<WorkOutRegEntity> list) {
        if (list != null) {
            for (WorkOutRegEntity bean : list) {
                addObjectItem(bean.getRealName(), bean);
            }
        }
        return this;
    }

    /**
     * Same pattern as the other typed adders, labelled by getName().
     */
    public ActionSheetDialog addCarInOutTypeEntity(List<CarInOutTypeEntity> list) {
        if (list != null) {
            for (CarInOutTypeEntity bean : list) {
                addObjectItem(bean.getName(), bean);
            }
        }
        return this;
    }

    /** Builds the rows (list capped at half the screen from seven items on) and shows the sheet. */
    @SuppressWarnings("deprecation")
    public void show() {
        if (sheetItems.size() >= 7) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentScroll.getLayoutParams();
            // With a 1920 px display the list area becomes 960 px, and extra rows scroll. This
            // height is not restored for later calls.
            params.height = display.getHeight() / 2;
            contentScroll.setLayoutParams(params);
        }
        // Clearing first means calling show() again rebuilds the rows instead of appending
        // duplicates.
        contentLayout.removeAllViews();
        // Converts 45 dp to pixels, rounding to nearest: density 2.0 gives 90.5, cast to 90;
        // density 3.0 gives 135.
        int height = (int) (45 * context.getResources().getDisplayMetrics().density + 0.5f);
        // Starts at 1, so index is the 1-based position handed to listeners, and the item is read
        // at i - 1.
        for (int i = 1; i <= sheetItems.size(); i++) {
            final int index = i;
            final SheetItem item = sheetItems.get(i - 1);
            TextView textView = new TextView(context);
            textView.setText(item.name);
            textView.setTextSize(18);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundColor(Color.WHITE);
            // A null item color falls back to Blue's "#037BFF".
            textView.setTextColor(Color.parseColor((item.color == null ? SheetItemColor.Blue : item.color).getName()));
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.listener != null) {
                        // The item's listener runs before dismiss(), so the sheet is still showing
                        // while it executes.
                        item.listener.onClick(v, index);
                    }
                    // Every row closes the sheet after a tap, whether or not it has a listener.
                    dialog.dismiss();
                }
            });
            contentLayout.addView(textView);
        }
        dialog.show();
    }

    /**
     * Same as isShowing().
     */
    public boolean isShow() {
        return isShowing();
    }

    public boolean isShowing() {
        // Returns false before builder() has created the dialog.
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        // Does nothing before builder() or while the sheet is hidden.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * An immutable record of one row, turned into a TextView only by show().
     */
    private static class SheetItem {
        final String name;
        final SheetItemColor color;
        final OnSheetItemClickListener listener;

        SheetItem(String name, SheetItemColor color, OnSheetItemClickListener listener) {
            this.name = name;
            this.color = color;
            this.listener = listener;
        }
    }

    public enum SheetItemColor {
        /**
         * The only color offered; show() passes this string to Color.parseColor.
         */
        Blue("#037BFF");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public interface OnSheetItemClickListener {
        /**
         * which is the row's 1-based position in the whole sheet.
         */
        void onClick(View view, int which);
    }

    public interface OntemClickListener {
        /**
         * Used by the typed list adders. position is the same 1-based row index, and object is the
         * entry that row was built from.
         */
        void onClick(int position, Object object, View view);
    }

    public interface OnDismissListener {
        /**
         * Called from the Dialog's own dismiss callback, after a row tap, cancel, or dismiss().
         */
        void onDismiss();
    }
}
