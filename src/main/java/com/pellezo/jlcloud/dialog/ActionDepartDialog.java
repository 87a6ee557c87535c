/*
 * Builds a bottom-anchored dialog for drilling down a department tree, and it can also append a
 * stack of tappable text rows. After the constructor, builder() must run first, because it
 * inflates the layout and creates the two RecyclerView adapters and the Dialog that every later
 * setter relies on. A horizontal breadcrumb list (menuDatas) and a vertical list of the current
 * level's departments (contentDatas) are kept in step by the click handlers. Those handlers also
 * update the shared Id and Name of the current selection. The confirm button hands that Id and
 * Name to OnDepartClickListener, while the add...Datas methods queue SheetItem rows that show()
 * turns into TextViews.
 */
package com.pellezo.jlcloud.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.recy.CommonAdapter;
import com.pellezo.jlcloud.adapter.recy.base.ViewHolder;
import com.pellezo.jlcloud.data.bean.EventDicDataListBean;
import com.pellezo.jlcloud.data.bean.EventLossListBean;
import com.pellezo.jlcloud.entitys.CarInOutTypeEntity;
import com.pellezo.jlcloud.entitys.DepartmentEntity;
import com.pellezo.jlcloud.entitys.WorkOutRegEntity;
import com.pellezo.jlcloud.utils.DisplayUtils;
import com.pellezo.jlcloud.view.CenterLayoutManager;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * 仿IOSActionSheet
 */
public class ActionDepartDialog {
    /**
     * Receives the selected Id and Name when the confirm button is tapped; it is public, so
     * callers may also assign it directly instead of through setDepartClickListener.
     */
    public OnDepartClickListener departClickListener;
    /**
     * Read at click time by the rows built in the add...Datas methods, so it can be set before or
     * after those rows are queued.
     */
    private OntemClickListener listener;
    private Context context;
    private Dialog dialog;
    private TextView titlt_txt, txt_menu, txt_sure;
    private LinearLayout content_layout;
    private RecyclerView menuRecycle, contentRecycle;
    private OnDismissListener onDismissListener;
    /**
     * Set by setTitle; setSheetItem uses it to choose row backgrounds, so it must be set before
     * show().
     */
    private boolean showTitle;
    /**
     * Rows queued by addSheetItem and the add...Datas methods; it stays null until the first row
     * is added, and setSheetItem does nothing while it is null or empty.
     */
    private LinkedList<SheetItem> sheetItems = null;
    private Display display;
    private int screenWidth;
    /**
     * menuDatas is the breadcrumb path, starting with a synthetic 全部 entry that has no id;
     * contentDatas holds the departments shown for the last entry in that path. Both are the live
     * lists the adapters render, so they are cleared and refilled in place.
     */
    private List<DepartmentEntity> menuDatas, contentDatas;
    /**
     * Top-level departments from setDatas, kept so that tapping 全部 or the menu text can rebuild
     * the first level.
     */
    private List<DepartmentEntity> datas;
    private CommonAdapter<DepartmentEntity> menuDapter, contentDapter;
    private CenterLayoutManager menuCenterLayoutManager, contentCenterLayoutManager;
    /**
     * Id and Name of the current selection; both are empty strings after a reset to 全部, and that
     * is what the confirm button reports in that case.
     */
    private String Id = "", Name = "";


    /**
     * The context is cast to Activity here and in builder(), so it has to be an Activity or a
     * ClassCastException is thrown.
     */
    public ActionDepartDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // Two thirds of the real screen width, e.g. a 1080 px wide screen gives 720.
        screenWidth = (int) (DisplayUtils.getScreenRealWidth((Activity) context) / 3f * 2);


    }

    /**
     * Must be called before any other setter or show(): it creates the views, adapters and Dialog
     * those methods use. Calling it again replaces them along with the menu and content lists, so
     * setDatas has to be repeated afterwards.
     */
    public ActionDepartDialog builder() {
        //获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_depart_action, null);


        //设置Dialog最小宽度为手机屏幕宽度
        view.setMinimumWidth(display.getWidth());

        //获取自定义Dialog布局中的控件
        titlt_txt = (TextView) view.findViewById(R.id.txt_title);
        txt_menu = (TextView) view.findViewById(R.id.txt_menu);
        txt_sure = (TextView) view.findViewById(R.id.txt_sure);
        // Reports the current Id and Name, possibly empty, then closes through dismiss(), which
        // also drops the Dialog reference.
        txt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (departClickListener != null) {
                    departClickListener.onDepartClickListener(Id, Name);
                }
                dismiss();
            }
        });
        // Resets the path to the single 全部 entry, shows the top level again and clears the
        // selection. If setDatas was never called, datas is null, addAll throws and the catch
        // swallows it, leaving the content list empty.
        txt_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Id = "";
                Name = "";
                try {
                    if (menuDatas == null) {
                        menuDatas = new LinkedList<>();
                    }

                    menuDatas.clear();
                    // Synthetic root with only a name; its empty id is how the menu click handler
                    // recognizes it.
                    DepartmentEntity departmentEntity = new DepartmentEntity();
                    departmentEntity.setName("全部");
                    menuDatas.add(departmentEntity);

                    if (contentDatas == null) {
                        contentDatas = new LinkedList<>();
                    }

                    contentDatas.clear();
                    contentDatas.addAll(datas);

                    menuDapter.notifyDataSetChanged();
                    contentDapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        menuRecycle = (RecyclerView) view.findViewById(R.id.menu_recycle);
        // The lists are created before the adapters so each adapter is bound to these exact
        // instances; all later code mutates them in place.
        menuDatas = new LinkedList<>();

        contentRecycle = (RecyclerView) view.findViewById(R.id.content_recycle);
        contentDatas = new LinkedList<>();

        //创建适配器
        menuDapter = new CommonAdapter<DepartmentEntity>(context, R.layout.item_expand, menuDatas) {


            // Every breadcrumb entry is drawn in the same colour; position is captured so that a
            // tap can scroll that entry to the centre.
            @Override
            protected void convert(ViewHolder holder, DepartmentEntity departmentEntity, final int position) {
                TextView value = holder.getView(R.id.component_name_value);
                value.setText(departmentEntity.getName());
                value.setTextColor(context.getResources().getColor(R.color.text_bg_color_1f83ec));
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Entries with an id are real departments, and the path is cut back to end
                        // at the tapped entry. The root 全部 entry has no id and takes the reset
                        // branch.
                        if (!TextUtils.isEmpty(departmentEntity.getId())) {
                            menuCenterLayoutManager.smoothScrollToPosition(menuRecycle, new RecyclerView.State(), position);
                            //点击后改变menuDatas的数据
                            Iterator<DepartmentEntity> iterator = menuDatas.iterator();
                            // Copies entries up to and including the tapped one, compared by
                            // reference. Example: with path [全部, A, B, C], tapping A keeps [全部,
                            // A], so the content list then shows A's children.
                            List<DepartmentEntity> keptMenuDatas = new LinkedList<DepartmentEntity>();
                            while (iterator.hasNext()) {
                                DepartmentEntity entity = iterator.next();

                                keptMenuDatas.add(entity);

                                if (entity == departmentEntity) {
                                    break;
                                }


                            }
                            // The adapter holds menuDatas itself, so the list is refilled in place
                            // instead of being reassigned.
                            menuDatas.clear();
                            menuDatas.addAll(keptMenuDatas);
                            menuDapter.notifyDataSetChanged();


                            //点击后改变contentDatas的数据
                            contentDatas.clear();
                            try {
                                // The last path entry is now the tapped one; if its getChildren()
                                // returns null, addAll throws and the catch leaves the content
                                // list empty.
                                contentDatas.addAll(menuDatas.get(menuDatas.size() - 1).getChildren());
                            } catch (Exception e) {
                                e.printStackTrace();
                                contentDatas.addAll(new LinkedList<>());
                            }
                            contentDapter.notifyDataSetChanged();
                            //返回当前组织的位置
                            Id = departmentEntity.getId();
                            Name = departmentEntity.getName();
                            Log.e("TAG", "Id:" + Id);
                        } else {
                            // Same reset as the menu text click: back to 全部 at the top level with
                            // an empty selection.
                            try {
                                if (menuDatas == null) {
                                    menuDatas = new LinkedList<>();
                                }

                                menuDatas.clear();
                                DepartmentEntity departmentEntity = new DepartmentEntity();
                                departmentEntity.setName("全部");
                                menuDatas.add(departmentEntity);

                                if (contentDatas == null) {
                                    contentDatas = new LinkedList<>();
                                }

                                contentDatas.clear();
                                contentDatas.addAll(datas);

                                menuDapter.notifyDataSetChanged();
                                contentDapter.notifyDataSetChanged();
                                Id = "";
                                Name = "";
                                Log.e("TAG", "Id:" + Id);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
            }
        };

        //给上面列表设置布局管理器
        menuCenterLayoutManager = new CenterLayoutManager(context, RecyclerView.HORIZONTAL, false);
        menuRecycle.setLayoutManager(menuCenterLayoutManager);
        //设置适配器
        menuRecycle.setAdapter(menuDapter);

        //创建适配器
        contentDapter = new CommonAdapter<DepartmentEntity>(context, R.layout.item_depart_view, contentDatas) {


            // Tapping a department always appends it to the path and makes it the selection; only
            // a department with at least one child replaces the list with that next level.
            @Override
            protected void convert(ViewHolder holder, final DepartmentEntity departmentEntity, int i) {
                holder.setText(R.id.component_name_value, departmentEntity.getName());
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        List<DepartmentEntity> children = departmentEntity.getChildren();
                        // A null or empty child list is treated as a leaf.
                        if (children != null && children.size() > 0) {

                            contentDatas.clear();
                            contentDatas.addAll(children);
                            contentDapter.notifyDataSetChanged();

                            menuDatas.add(departmentEntity);
                            menuDapter.notifyDataSetChanged();

                            //返回当前组织的位置
                            Id = departmentEntity.getId();
                            Name = departmentEntity.getName();

                            Log.e("TAG", "Id:" + Id);
                        } else {

                            // For a leaf the list is left empty, so no further department can be
                            // tapped until the user goes back through the path.
                            contentDatas.clear();
                            contentDatas.addAll(new LinkedList<DepartmentEntity>());
                            contentDapter.notifyDataSetChanged();

                            menuDatas.add(departmentEntity);
                            menuDapter.notifyDataSetChanged();

                            //返回当前组织的位置
                            Id = departmentEntity.getId();
                            Name = departmentEntity.getName();

                            Log.e("TAG", "Id:" + Id);
                        }

                        // Scrolls the breadcrumb so that the newly appended entry, now at index
                        // size minus one, is centred.
                        menuCenterLayoutManager.smoothScrollToPosition(menuRecycle, new RecyclerView.State(), menuDatas.size() - 1);
                    }
                });
            }
        };

        //给下面列表设置布局管理器
        contentCenterLayoutManager = new CenterLayoutManager(context, RecyclerView.VERTICAL, false);
        contentRecycle.setLayoutManager(contentCenterLayoutManager);
        //设置适配器
        contentRecycle.setAdapter(contentDapter);


        // The same root_view LinearLayout also receives the sheet rows that setSheetItem adds.
        content_layout = (LinearLayout) view.findViewById(R.id.root_view);
        //定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Forwarded to the caller's OnDismissListener however the dialog closes, including back
        // press or an outside touch when those are enabled.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        dialog.setContentView(view);
        // Fixes the panel at full width and three sevenths of the real screen height, e.g. 2100 px
        // gives 900 px.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (DisplayUtils.getScreenRealHeight((Activity) context) / 7f * 3));
        content_layout.setLayoutParams(layoutParams);

        //弹窗位于底部
        Window dialogWindow = dialog.getWindow();
        // Anchors the window bottom-left with no offset, so with the full-width layout it sits as
        // a bottom sheet.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        return this;
    }

    /**
     * Needs builder() first because it writes to the title view; a null title is shown as an empty
     * string but still marks the title as shown.
     */
    public ActionDepartDialog setTitle(String title) {
        showTitle = true;
        titlt_txt.setVisibility(View.VISIBLE);
        if (title == null) {
            titlt_txt.setText("");
        } else {
            titlt_txt.setText(title);
        }

        return this;
    }

    /**
     * The given listener receives the 1-based row position when the row is tapped.
     */
    public ActionDepartDialog addSheetItem(String strItem, SheetItemColor color,
                                           OnSheetItemClickListener listener) {
        if (sheetItems == null) {
            sheetItems = new LinkedList<SheetItem>();
        }
        sheetItems.add(new SheetItem(strItem, listener, color));
        return this;
    }

    /**
     * Each string becomes a blue row, and taps are forwarded to OntemClickListener with the
     * 1-based position and the string itself. A null or empty list adds nothing.
     */
    public ActionDepartDialog addCompanyListDatas(List<String> datas) {
        if (datas != null && datas.size() > 0) {
            if (sheetItems == null) {
                sheetItems = new LinkedList<SheetItem>();
            }
            for (String entity : datas) {
                sheetItems.add(new SheetItem(entity, new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View v, int which) {
                        if (listener != null) {
                            listener.onClick(which, entity, v);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }

    /**
     * Same pattern as addCompanyListDatas, labelled by getName() and passing the whole DataBean to
     * OntemClickListener.
     */
    public ActionDepartDialog addEventLossListDatas(List<EventLossListBean.DataBean> datas) {
        if (datas != null && datas.size() > 0) {
            if (sheetItems == null) {
                sheetItems = new LinkedList<SheetItem>();
            }
            for (EventLossListBean.DataBean entity : datas) {
                sheetItems.add(new SheetItem(entity.getName(), new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View v, int which) {
                        if (listener != null) {
                            listener.onClick(which, entity, v);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }

    /**
     * Rows labelled by getName(), each forwarding its EventDicDataListBean to OntemClickListener.
     */
    public ActionDepartDialog addEventDicDataListDatas(List<EventDicDataListBean> datas) {
        if (datas != null && datas.size() > 0) {
            if (sheetItems == null) {
                sheetItems = new LinkedList<SheetItem>();
            }
            for (EventDicDataListBean entity : datas) {
                sheetItems.add(new SheetItem(entity.getName(), new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View v, int which) {
                        if (listener != null) {
                            listener.onClick(which, entity, v);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }

    /**
     * Identical to addEventDicDataListDatas; both add rows to the same queue.
     */
    public ActionDepartDialog addStatusListDatas(List<EventDicDataListBean> datas) {
        if (datas != null && datas.size() > 0) {
            if (sheetItems == null) {
                sheetItems = new LinkedList<SheetItem>();
            }
            for (EventDicDataListBean entity : datas) {
                sheetItems.add(new SheetItem(entity.getName(), new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View v, int which) {
                        if (listener != null) {
                            listener.onClick(which, entity, v);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }

    /**
     * 设置条目布局
     */

    public void setSheetItem() {

        // Rebuilds the row views from sheetItems each time show() runs. Rows from earlier calls
        // are found by their SheetItem tag and removed from the end backwards, so a removal never
        // shifts indexes still to be visited; other children keep their place.
        if (sheetItems != null && sheetItems.size() > 0) {
            // 移除上次show()添加的条目
            for (int i = content_layout.getChildCount() - 1; i >= 0; i--) {
                if (content_layout.getChildAt(i).getTag() instanceof SheetItem) {
                    content_layout.removeViewAt(i);
                }
            }
            int size = sheetItems.size();
            // i is 1-based: it is both the position given to listeners and what the background
            // choice below compares against size.
            for (int i = 1; i <= sheetItems.size(); i++) {
                final int index = i;
                SheetItem sheetItem = sheetItems.get(i - 1);
                String strItem = sheetItem.name;
                final OnSheetItemClickListener listener = sheetItem.listener;
                SheetItemColor color = sheetItem.color;

                TextView textView = new TextView(context);
                textView.setTag(sheetItem);

                textView.setText(strItem);
                textView.setTextSize(18);
                textView.setGravity(Gravity.CENTER);

                // 背景图片
                if (size == 1) {
                    // With a single row, the bottom shape is used under a title, otherwise a
                    // standalone shape.
                    if (showTitle) {
                        textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                    } else {
                        textView.setBackgroundResource(R.drawable.actionsheet_single_selector);
                    }

                } else {
                    // With several rows and a title, every row but the last gets a middle shape;
                    // without a title the first gets a top shape. Example: three rows and no title
                    // give top, middle, bottom.
                    if (showTitle) {
                        if (i >= 1 && i < size) {
                            textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                        } else {
                            textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                        }
                    } else {
                        if (i == 1) {
                            textView.setBackgroundResource(R.drawable.actionsheet_top_selector);
                        } else if (i < size) {
                            textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                        } else {
                            textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                        }
                    }

                }

                // 字体颜色
                if (color == null) {
                    textView.setTextColor(Color.parseColor(SheetItemColor.Blue
                            .getName()));
                } else {
                    textView.setTextColor(Color.parseColor(color.getName()));
                }

                // 高度
                float scale = context.getResources().getDisplayMetrics().density;
                // Converts 50 dp to pixels with rounding, e.g. density 2.75 gives 50 × 2.75 + 0.5
                // = 138 px.
                int height = (int) (50 * scale + 0.5f);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));

                // 点击事件
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Calls the row's own listener, then closes the Dialog directly, which
                        // keeps the Dialog reference, unlike dismiss().
                        if (listener != null) {
                            listener.onClick(v, index);
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });

                // 添加Item
                content_layout.addView(textView);

            }

        }

    }

    /**
     * Gives the same result as isShowing().
     */
    public boolean isShow() {
        if (dialog != null && dialog.isShowing()) {
            return true;
        }
        return false;
    }


    /**
     * Nulls the Dialog after closing it, so show(), setCancelable and the row clicks do nothing
     * until builder() runs again.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * Rows labelled by getName(), each forwarding its CarInOutTypeEntity to OntemClickListener.
     */
    public ActionDepartDialog addCarInOutTypeEntity(List<CarInOutTypeEntity> datas) {
        if (datas != null && datas.size() > 0) {
            if (sheetItems == null) {
                sheetItems = new LinkedList<SheetItem>();
            }
            for (CarInOutTypeEntity entity : datas) {
                sheetItems.add(new SheetItem(entity.getName(), new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View v, int which) {
                        if (listener != null) {
                            listener.onClick(which, entity, v);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }

    /**
     * Rows labelled by getRealName(), each forwarding its WorkOutRegEntity to OntemClickListener.
     */
    public ActionDepartDialog addNameListDatas(List<WorkOutRegEntity> datas) {
        if (datas != null && datas.size() > 0) {
            if (sheetItems == null) {
                sheetItems = new LinkedList<SheetItem>();
            }
            for (WorkOutRegEntity entity : datas) {
                sheetItems.add(new SheetItem(entity.getRealName(), new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View v, int which) {
                        if (listener != null) {
                            listener.onClick(which, entity, v);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }

    /**
     * Call after builder(), which replaces both lists. The given list is kept by reference as the
     * top level used by every reset. A null list is stored, then addAll throws and the catch
     * leaves the content empty.
     */
    public ActionDepartDialog setDatas(List<DepartmentEntity> datas) {
        try {
            if (menuDatas == null) {
                menuDatas = new LinkedList<>();
            }

            menuDatas.clear();
            DepartmentEntity departmentEntity = new DepartmentEntity();
            departmentEntity.setName("全部");
            menuDatas.add(departmentEntity);

            if (contentDatas == null) {
                contentDatas = new LinkedList<>();
            }

            contentDatas.clear();
            this.datas=datas;
            contentDatas.addAll(datas);

            menuDapter.notifyDataSetChanged();
            contentDapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Row views are rebuilt just before showing, so rows added after an earlier show appear the
     * next time.
     */
    public void show() {
        if (dialog != null) {
            setSheetItem();
            dialog.show();
        }
    }

    public ActionDepartDialog setCancelable(boolean cancel) {
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
        return this;
    }

    public ActionDepartDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionDepartDialog setDepartClickListener(OnDepartClickListener onDepartClickListener) {
        this.departClickListener = onDepartClickListener;
        return this;
    }

    public ActionDepartDialog setOntemClickListener(OntemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置dialog 消失监听事件
     */
    public ActionDepartDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    private void copyDatas(DepartmentEntity departmentEntity) {
    }

    /**
     * Each constant holds a hex colour string parsed by Color.parseColor; setName changes the
     * shared constant, so it affects every row that uses that colour afterwards.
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

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * which is the 1-based position of the tapped row.
     */
    public interface OnSheetItemClickListener {
        void onClick(View v, int which);
    }

    /**
     * Receives the 1-based row position and the object the row was built from: a String, bean or
     * entity, depending on which add method created it.
     */
    public interface OntemClickListener {
        void onClick(int which, Object object, View view);
    }

    /**
     * Gets empty strings when nothing below 全部 is selected.
     */
    public interface OnDepartClickListener {
        void onDepartClickListener(String id, String name);
    }

    public interface OnDismissListener {
        void onDismiss();
    }


    /**
     * Pairs a row label with its click listener and colour; instances also serve as view tags, so
     * setSheetItem can find and remove its own rows.
     */
    private class SheetItem {
        public String name;
        public OnSheetItemClickListener listener;
        public SheetItemColor color;

        public SheetItem(String name,
                         OnSheetItemClickListener listener, SheetItemColor color) {
            this.color = color;
            this.listener = listener;
            this.name = name;
        }
    }
}
