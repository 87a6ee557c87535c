/*
 * Builds a bottom-anchored Android action-sheet dialog whose rows come from plain strings or from
 * several entity lists. Callers run the constructor, then builder() to inflate the layout and
 * create the Dialog, then setters and add methods that only queue SheetItem records in sheetItems.
 * show() turns that queue into row views through setSheetItem. In those rows every title toggles
 * its ExpandLayout, and tapping one of the children added for a LeaveTypeListEntity reports that
 * child to the OntemClickListener and dismisses the dialog. dismiss() drops the Dialog, so the
 * instance needs builder() again before it can be shown.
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
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.bean.EventDicDataListBean;
import com.pellezo.jlcloud.data.bean.EventLossListBean;
import com.pellezo.jlcloud.entitys.CarInOutTypeEntity;
import com.pellezo.jlcloud.entitys.LeaveTypeListEntity;
import com.pellezo.jlcloud.entitys.WorkOutRegEntity;
import com.pellezo.jlcloud.view.ExpandLayout;

import java.util.LinkedList;
import java.util.List;

public class ActionSheetCaseDialog {

    private Context context;
    private Dialog dialog;
    /**
     * Default display captured in the constructor; its width sets the sheet's minimum width and
     * its height caps the list once it holds seven or more items.
     */
    private Display display;

    private LinearLayout content_layout;
    private TextView titlt_txt;
    private TextView cancel_txt;
    private ScrollView content_scroll;
    /**
     * Queue of pending rows, created by the first add call that has data; it is never cleared in
     * this class, so rows added before one show() remain for the next.
     */
    private LinkedList<SheetItem> sheetItems = null;
    /**
     * Called from the Dialog's own dismiss callback, so it fires for the cancel button, a child
     * tap and dismiss() alike.
     */
    private OnDismissListener onDismissListener;


    private LayoutInflater layoutInflater;

    /**
     * For child entries, position is the child's index within its parent's list rather than a row
     * index, and object is the child LeaveTypeListEntity, so callers should tell entries apart by
     * object.
     */
    public interface OntemClickListener {
        void onClick(int position, Object object, View view);
    }

    /**
     * Shared by every wrapper created in the add methods; the wrappers read this field when they
     * run, so it can be set before or after items are added.
     */
    private OntemClickListener listener;
    private boolean showTitle;

    /**
     * Only captures the inflater and display; no views or Dialog exist until builder() runs, so
     * setTitle and setSheetItem cannot be used before it.
     */
    public ActionSheetCaseDialog(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Must run before any other configuration call because the view fields and dialog are assigned
     * only here; calling it again replaces both, discarding any title or color set on the old
     * views.
     */
    @SuppressWarnings("deprecation")
    public ActionSheetCaseDialog builder() {

        View view = LayoutInflater.from(context).inflate(
                R.layout.view_case_actionsheet, null);

        // Forces the sheet to span the full screen width; Display.getWidth is deprecated, which
        // the annotation above suppresses.
        view.setMinimumWidth(display.getWidth());

        titlt_txt = (TextView) view.findViewById(R.id.txt_title);
        cancel_txt = (TextView) view.findViewById(R.id.txt_cancel);

        cancel_txt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // dismiss() sets dialog to null, so the guard keeps a late click from throwing.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        // 获取自定义Dialog布局中的控件
        content_scroll = (ScrollView) view.findViewById(R.id.slayout_content);
        content_layout = (LinearLayout) view.findViewById(R.id.llayout_content);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Anchors the window to the bottom-left corner with zero offsets, so together with the
        // full-width minimum the sheet sits flush along the bottom edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;

        dialogWindow.setAttributes(lp);

        return this;
    }

    /**
     * Requires builder() first, since titlt_txt is only found there; a null title still shows the
     * title view, with empty text.
     */
    public ActionSheetCaseDialog setTitle(String title) {
        this.showTitle = true;
        titlt_txt.setVisibility(View.VISIBLE);
        if (title == null) {
            titlt_txt.setText("");
        } else {
            titlt_txt.setText(title);
        }
        return this;
    }

    /**
     * 取消按钮文字颜色
     *
     * @param color
     */
    public ActionSheetCaseDialog setCancleText(String color) {
        // The string goes through Color.parseColor, which accepts forms such as "#RRGGBB" and
        // throws IllegalArgumentException for unknown values; before builder() the call is
        // silently ignored.
        if (cancel_txt != null) {
            cancel_txt.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    /**
     * Only queues the row with its own listener and color; views are built later by show().
     */
    public ActionSheetCaseDialog addSheetItem(String strItem,
                                              SheetItemColor color, OnSheetItemClickListener listener) {
        if (sheetItems == null) {
            sheetItems = new LinkedList<>();
        }
        sheetItems.add(new SheetItem(
                strItem, listener, color));
        return this;
    }

    /**
     * Null or empty lists add nothing; each string becomes a blue row whose wrapper passes the
     * string itself as the object to OntemClickListener.
     */
    public ActionSheetCaseDialog addCompanyListDatas(List<String> list) {
        if (list != null && list.size() > 0) {
            if (sheetItems == null) {
                sheetItems = new LinkedList<>();
            }
            for (String entity : list) {
                sheetItems.add(new SheetItem(
                        entity, new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View view, int which) {
                        if (listener != null) {
                            listener.onClick(which, entity, view);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }


    /**
     * Same pattern as addCompanyListDatas, but the row shows DataBean.getName() and the wrapper
     * passes the whole DataBean.
     */
    public ActionSheetCaseDialog addEventLossListDatas(List<EventLossListBean.DataBean> list) {
        if (list != null && list.size() > 0) {
            if (sheetItems == null) {
                sheetItems = new LinkedList<>();
            }
            for (EventLossListBean.DataBean entity : list) {
                sheetItems.add(new SheetItem(
                        entity.getName(), new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View view, int which) {
                        if (listener != null) {
                            listener.onClick(which, entity, view);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }

    /**
     * Rows show each bean's getName() and the wrapper passes the EventDicDataListBean itself.
     */
    public ActionSheetCaseDialog addEventDicDataListDatas(List<EventDicDataListBean> list) {
        if (list != null && list.size() > 0) {
            if (sheetItems == null) {
                sheetItems = new LinkedList<>();
            }
            for (EventDicDataListBean entity : list) {
                sheetItems.add(new SheetItem(
                        entity.getName(), new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View view, int which) {
                        if (listener != null) {
                            listener.onClick(which, entity, view);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }


    /**
     * 状态
     */
    public ActionSheetCaseDialog addStatusListDatas(List<EventDicDataListBean> list) {
        // Queues EventDicDataListBean rows exactly as addEventDicDataListDatas does.
        if (list != null && list.size() > 0) {
            if (sheetItems == null) {
                sheetItems = new LinkedList<>();
            }
            for (EventDicDataListBean entity : list) {
                sheetItems.add(new SheetItem(
                        entity.getName(), new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View view, int which) {
                        if (listener != null) {
                            listener.onClick(which, entity, view);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }


    /**
     * 动态设置Item(根据sheetItems数据)
     */
    public void setSheetItem() {
        // Does nothing when no items were queued; it appends to content_layout without clearing
        // it, so calling it directly rather than through show() adds duplicate rows.
        if (!(sheetItems == null || sheetItems.size() <= 0)) {
            // From seven items on, the scroll area is fixed to half the screen height, e.g. 960 px
            // on a 1920 px tall display; the cast requires the ScrollView's layout params to be
            // LinearLayout.LayoutParams.
            if (sheetItems.size() >= 7) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) content_scroll
                        .getLayoutParams();
                params.height = display.getHeight() / 2;
                content_scroll.setLayoutParams(params);
            }

            // Counts from 1 so get(i - 1) covers indexes 0 to size-1; each item inflates its own
            // row holding a title and a collapsed ExpandLayout.
            for (int i = 1; i <= sheetItems.size(); i++) {
                View view = layoutInflater.inflate(R.layout.view_case_item_layout, null);
                final TextView nameView = (TextView) view.findViewById(R.id.part_name_value);
                final ExpandLayout expand_layout = (ExpandLayout) view.findViewById(R.id.expand_layout);
                expand_layout.collapse();//默认收起
                LinearLayout expand_content_value = (LinearLayout) view.findViewById(R.id.expand_content_value);
                // 显示名称
                final SheetItem item = sheetItems.get(i - 1);
                // Only LeaveTypeListEntity objects, queued by addCaseDatas, supply their own name
                // and children; items built with the string constructor use their name field and
                // get an empty expand area.
                final LeaveTypeListEntity object = item.object instanceof LeaveTypeListEntity
                        ? (LeaveTypeListEntity) item.object : null;
                String name = object != null ? object.getName() : item.name;
                List<LeaveTypeListEntity> chlidrenList = object != null ? object.getChlidrenList() : null;
                // 动态添加子项
                if (chlidrenList != null && chlidrenList.size() > 0) {
                    // Each child gets its own view inside the expand area, with the entity also
                    // stored as that view's tag.
                    for (int j = 0; j < chlidrenList.size(); j++) {
                        LeaveTypeListEntity chlidrenListBean = chlidrenList.get(j);
                        View childView = layoutInflater.inflate(R.layout.item_expand, null);// 加载动态内容
                        childView.setTag(chlidrenListBean);
                        TextView component_name_value = (TextView) childView.findViewById(R.id.component_name_value);
                        component_name_value.setText(chlidrenListBean.getName());
                        // Copied to a final local so the click handler captures this child's
                        // index, e.g. the third child reports position 2 whichever top-level row
                        // holds it.
                        final int position = j;
                        component_name_value.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (listener != null) {
                                    // listener here is the dialog-level field; after reporting,
                                    // the dialog closes, which also triggers onDismissListener.
                                    listener.onClick(position, chlidrenListBean, v);
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
                        expand_content_value.addView(childView);
                    }
                }


                // This local shadows the field named listener for the rest of the loop body; the
                // child click handlers above were created earlier and still use the field.
                OnSheetItemClickListener listener = item.listener;
                SheetItemColor color = item.color;

                nameView.setText(name);
                nameView.setTextSize(18);
                nameView.setGravity(Gravity.CENTER);
                // A null color falls back to Blue.
                if (color == null) {

                    nameView.setTextColor(Color.parseColor(SheetItemColor.Blue
                            .getName()));
                } else {
                    nameView.setTextColor(Color.parseColor(color.getName()));
                }

                // 高度
                float scale = context.getResources().getDisplayMetrics().density;
                // Converts 45 dp to pixels with rounding: at density 2.0 that is (int)(90 + 0.5) =
                // 90 px, at 1.5 it is (int)(67.5 + 0.5) = 68 px.
                int height = (int) (45 * scale + 0.5f);
                nameView.setLayoutParams(new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                // 点击监听
                nameView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Tapping a title only opens or closes its children; it neither reports to
                        // OntemClickListener nor dismisses the dialog.
                        expand_layout.toggleExpand();
                    }
                });

                // 添加Item
                content_layout.addView(view);
            }
        }
    }

    /**
     * Each constant carries a hex color string that Color.parseColor decodes when rows are styled.
     */
    public enum SheetItemColor {
        Blue("#037BFF"), Red("#FD4A2E");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Changes the constant for every dialog in the process, because each enum constant is a
         * single shared instance.
         */
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Closes the dialog if visible and then drops it, so show() and setCancelable do nothing and
     * isShowing returns false until builder() runs again; the cancel button dismisses without
     * dropping it, so that instance can be shown again.
     */
    public void dismiss() {
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Same result as isShowing: false before builder() and after dismiss().
     */
    public boolean isShow() {
        if (null != dialog && dialog.isShowing()) {
            return true;
        }
        return false;
    }

    /**
     * 弹窗是否正在显示
     */
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * 进出类型集合数据
     */
    public ActionSheetCaseDialog addCarInOutTypeEntity(List<CarInOutTypeEntity> list) {
        // Rows show each entity's getName() and the wrapper passes the CarInOutTypeEntity.
        if (list != null && list.size() > 0) {
            if (sheetItems == null) {
                sheetItems = new LinkedList<>();
            }
            for (CarInOutTypeEntity entity : list) {
                sheetItems.add(new SheetItem(
                        entity.getName(), new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View view, int which) {
                        if (listener != null) {
                            listener.onClick(which, entity, view);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }


    /**
     * 设置选人集合数据
     */
    public ActionSheetCaseDialog addNameListDatas(List<WorkOutRegEntity> list) {
        // Rows show getRealName() rather than a name field, and the wrapper passes the
        // WorkOutRegEntity.
        if (list != null && list.size() > 0) {
            if (sheetItems == null) {
                sheetItems = new LinkedList<>();
            }
            for (WorkOutRegEntity entity : list) {
                sheetItems.add(new SheetItem(
                        entity.getRealName(), new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View view, int which) {
                        if (listener != null) {
                            listener.onClick(which, entity, view);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }

    /**
     * 设置可展开的分类数据集合
     */
    public ActionSheetCaseDialog addCaseDatas(List<LeaveTypeListEntity> list) {
        // Uses the object constructor so setSheetItem can read the entity's name and children; the
        // row's own listener is empty, and selection happens through the child rows.
        if (list != null && list.size() > 0) {
            if (sheetItems == null) {
                sheetItems = new LinkedList<>();
            }
            for (LeaveTypeListEntity entity : list) {
                sheetItems.add(new SheetItem(
                        entity, new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View view, int which) {
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }


    /**
     * Rows are built here rather than in the add methods, and each call rebuilds them in
     * content_layout. Does nothing before builder() or after dismiss().
     */
    public void show() {
        if (dialog != null) {
            content_layout.removeAllViews();
            setSheetItem();
            dialog.show();
        }
    }

    /**
     * Ignored when dialog is null, that is before builder() or after dismiss().
     */
    public ActionSheetCaseDialog setCancelable(boolean cancel) {
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
        return this;
    }

    public ActionSheetCaseDialog setCanceledOnTouchOutside(boolean cance) {
        // Must be called between builder() and dismiss(), since dialog is used here without a null
        // check.
        dialog.setCanceledOnTouchOutside(cance);
        return this;
    }

    /**
     * Each constructor sets either name or object and leaves the other null; setSheetItem looks at
     * object first and falls back to name.
     */
    private class SheetItem {
        public String name;
        public OnSheetItemClickListener listener;
        public SheetItemColor color;
        public Object object;

        public SheetItem(String name, OnSheetItemClickListener listener,
                         SheetItemColor color) {
            this.color = color;
            this.listener = listener;
            this.name = name;
        }

        // 携带任意数据对象
        public SheetItem(Object object, OnSheetItemClickListener listener,
                         SheetItemColor color) {
            this.color = color;
            this.listener = listener;
            this.object = object;
        }

    }

    /**
     * Replaces the single shared listener; passing null silences every report, because each caller
     * checks it first.
     */
    public ActionSheetCaseDialog setOntemClickListener(OntemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置dismiss事件监听器
     *
     * @param dismissListener
     */
    public ActionSheetCaseDialog setOnDismissListener(OnDismissListener dismissListener) {
        this.onDismissListener = dismissListener;
        return this;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Per-item callback; the wrappers created by the add methods forward which and their entity to
     * the dialog-level OntemClickListener.
     */
    public interface OnSheetItemClickListener {
        void onClick(View view, int which);
    }

}
