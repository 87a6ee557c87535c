/*
 * Shows a bottom-anchored dialog for picking an entry from a tree of LeaveTypeListEntity nodes. A
 * horizontal breadcrumb list (menuDatas) holds the path from a root entry named "全部", and a
 * vertical list (contentDatas) holds the current level. Tapping a child with children goes one
 * level down, tapping a leaf records its Id and Name, tapping a breadcrumb cuts the path back, and
 * the confirm text reports the selection and dismisses. The same dialog can also hold action-sheet
 * rows collected by the add*Datas methods, which show() turns into TextViews. The call order is
 * the constructor, then builder(), then setWorkCaseDatas and the listeners, then show().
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.recy.CommonAdapter;
import com.pellezo.jlcloud.adapter.recy.base.ViewHolder;
import com.pellezo.jlcloud.data.bean.EventDicDataListBean;
import com.pellezo.jlcloud.data.bean.EventLossListBean;
import com.pellezo.jlcloud.entitys.CarInOutTypeEntity;
import com.pellezo.jlcloud.entitys.DepartmentEntity;
import com.pellezo.jlcloud.entitys.LeaveTypeListEntity;
import com.pellezo.jlcloud.entitys.WorkOutRegEntity;
import com.pellezo.jlcloud.utils.DisplayUtils;
import com.pellezo.jlcloud.view.CenterLayoutManager;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ActionWorkCaseDialog {
    private Context context;
    private Dialog dialog;
    /**
     * titlt_txt is the optional title, txt_menu resets the tree to its root, and txt_sure confirms
     * the current Id and Name.
     */
    private TextView txt_menu, txt_sure, titlt_txt;
    private LinearLayout content_layout;
    private Display display;
    private RecyclerView contentRecycle;
    private RecyclerView menuRecycle;
    private CenterLayoutManager menuCenterLayoutManager;
    private CenterLayoutManager contentCenterLayoutManager;
    /**
     * menuDatas always starts with the root entry and then each node the user stepped into.
     * contentDatas holds the items shown for the last node in that path, or the root-level list.
     */
    private List<LeaveTypeListEntity> menuDatas;
    private List<LeaveTypeListEntity> contentDatas;
    private CommonAdapter<LeaveTypeListEntity> menuDapter;
    private CommonAdapter<LeaveTypeListEntity> contentDapter;
    public OnDepartClickListener departClickListener;
    /**
     * Id and Name of the last leaf tapped. Both are empty strings until a leaf is picked, and
     * again after a reset to the root.
     */
    private String Id = "";
    private String Name = "";

    /**
     * Set by setTitle. setSheetItem reads it to choose row backgrounds, so setTitle must run
     * before show().
     */
    private boolean showTitle = false;
    private List<SheetItem> sheetItemList;
    private OnDismissListener onDismissListener;
    /**
     * 屏幕宽度的2/3
     */
    private int screenWidth;
    /**
     * Receives clicks from sheet rows built by the add*Datas methods. It is read when a row is
     * clicked, so it may be set after the rows are added.
     */
    private OntemClickListener listener;

    /**
     * The context is cast to Activity here and in builder(), so passing a non-Activity context
     * throws ClassCastException.
     */
    public ActionWorkCaseDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // Float division keeps precision before truncation. For example, a real width of 1080
        // gives 1080 / 3 * 2 = 720.
        screenWidth = (int) (((float) DisplayUtils.getScreenRealWidth((Activity) context) / 3) * 2);
    }

    /**
     * Must run before any other setter or show(), because it creates the views, both adapters and
     * the Dialog. Calling it again builds a fresh Dialog, which is the only way to reuse this
     * object after dismiss().
     */
    public ActionWorkCaseDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_depart_action, null);
        //选择部门tab
        view.setMinimumWidth(display.getWidth());
        titlt_txt = (TextView) view.findViewById(R.id.txt_title);
        txt_menu = (TextView) view.findViewById(R.id.txt_menu);
        txt_sure = (TextView) view.findViewById(R.id.txt_sure);
        txt_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (departClickListener != null) {
                    // Reports the last leaf picked. Resetting to the root clears Id and Name.
                    departClickListener.onDepartClickListener(Id, Name);
                }
                // dismiss() also nulls the dialog, so after confirming, show() does nothing until
                // builder() runs again.
                dismiss();
            }
        });

        txt_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the dialog back in its root state: a path holding only "全部" and the content
                // rebuilt from the datas list given to setWorkCaseDatas. Any exception, including
                // one from a datas list never set, is caught and only logged.
                try {
                    Id = "";
                    Name = "";
                    if (menuDatas == null) {
                        menuDatas = new LinkedList<>();
                    }
                    menuDatas.clear();
                    LeaveTypeListEntity d = new LeaveTypeListEntity();
                    d.setName("全部");
                    menuDatas.add(d);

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
        //选择部门recycle
        menuRecycle = (RecyclerView) view.findViewById(R.id.menu_recycle);
        // These fresh lists are the ones bound to the adapters below. Data passed to
        // setWorkCaseDatas before builder() is therefore never shown.
        menuDatas = new LinkedList<>();

        contentRecycle = (RecyclerView) view.findViewById(R.id.content_recycle);
        contentDatas = new LinkedList<>();

        // Binds each breadcrumb entry. The click handler closes over the entity and its position
        // at bind time.
        menuDapter = new CommonAdapter<LeaveTypeListEntity>(context, R.layout.item_expand, menuDatas) {
            @Override
            protected void convert(ViewHolder holder, final LeaveTypeListEntity departmentEntity, final int position) {
                TextView content_txt = (TextView) holder.getView(R.id.component_name_value);
                content_txt.setText(departmentEntity.getName());
                content_txt.setTextColor(ActionWorkCaseDialog.this.context.getResources().getColor(R.color.text_bg_color_1f83ec));

                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A breadcrumb with a non-empty id truncates the path. One with an empty
                        // or null id takes the else branch and resets to the root, as txt_menu
                        // does.
                        if (!TextUtils.isEmpty(departmentEntity.getId())) {
                            menuCenterLayoutManager.smoothScrollToPosition(menuRecycle, new RecyclerView.State(), position);
                            // 截取到被点击的层级为止
                            Iterator<LeaveTypeListEntity> iterator = menuDatas.iterator();
                            List<LeaveTypeListEntity> tmpDatas = new LinkedList<>();
                            while (iterator.hasNext()) {
                                LeaveTypeListEntity listEntity1 = iterator.next();
                                tmpDatas.add(listEntity1);
                                // Matches by reference, not equals, so the path is kept up to and
                                // including the tapped instance. For example, path [全部, A, B, C]
                                // with B tapped becomes [全部, A, B].
                                if (listEntity1 == departmentEntity) {
                                    break;
                                }
                            }
                            // Id and Name are not touched here, so a leaf picked deeper down stays
                            // selected after moving back to an ancestor.
                            menuDatas.clear();
                            menuDatas.addAll(tmpDatas);
                            menuDapter.notifyDataSetChanged();
                            contentDatas.clear();
                            LeaveTypeListEntity tmpData = null;
                            try {
                                // The tapped node is now last in the path, and its children fill
                                // the content list. If getChlidrenList returns null, addAll throws
                                // NullPointerException and the catch leaves the content empty.
                                tmpData = menuDatas.get(menuDatas.size() - 1);
                                contentDatas.addAll(tmpData.getChlidrenList());
                            } catch (Exception e) {
                                e.printStackTrace();
                                contentDatas.addAll(new LinkedList<LeaveTypeListEntity>());
                            }
                            contentDapter.notifyDataSetChanged();
                        } else {
                            // Same reset as txt_menu: it clears the selection and restores the
                            // root-level items from datas.
                            Id = "";
                            Name = "";
                            try {
                                if (menuDatas == null) {
                                    menuDatas = new LinkedList<>();
                                }
                                menuDatas.clear();
                                LeaveTypeListEntity d = new LeaveTypeListEntity();
                                d.setName("全部");
                                menuDatas.add(d);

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
                    }
                });
            }

        };
        // The breadcrumb scrolls horizontally. Taps on it call smoothScrollToPosition on this
        // manager.
        menuCenterLayoutManager = new CenterLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        menuRecycle.setLayoutManager(menuCenterLayoutManager);
        menuRecycle.setAdapter(menuDapter);


        // Binds each item of the current level. A tap either goes down a level or, for a node
        // without children, selects it.
        contentDapter = new CommonAdapter<LeaveTypeListEntity>(context, R.layout.item_depart_view, contentDatas) {
            @Override
            protected void convert(ViewHolder holder, final LeaveTypeListEntity departmentEntity, int position) {
                holder.setText(R.id.component_name_value, departmentEntity.getName());
                holder.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<LeaveTypeListEntity> tmpDatas = departmentEntity.getChlidrenList();
                        // A node with children replaces the content with those children and joins
                        // the path. Id and Name keep their previous values, so only leaves change
                        // the selection.
                        if (tmpDatas != null && tmpDatas.size() > 0) {
                            contentDatas.clear();
                            contentDatas.addAll(tmpDatas);
                            contentDapter.notifyDataSetChanged();

                            menuDatas.add(departmentEntity);
                            menuDapter.notifyDataSetChanged();
                        } else {
                            // A leaf empties the content list but still joins the path, so the
                            // breadcrumb ends with the picked leaf. Tapping that breadcrumb later
                            // shows its empty child list.
                            contentDatas.clear();
                            contentDatas.addAll(new LinkedList<LeaveTypeListEntity>());
                            contentDapter.notifyDataSetChanged();

                            menuDatas.add(departmentEntity);
                            menuDapter.notifyDataSetChanged();
                            Id = departmentEntity.getId();
                            Name = departmentEntity.getName();
                            Log.e("TAG", "Id:" + Id);
                        }
                        // The path always holds at least the root entry, so the target position is
                        // never negative. With path [全部, A, leaf], it scrolls to position 2.
                        menuCenterLayoutManager.smoothScrollToPosition(menuRecycle, new RecyclerView.State(), menuDatas.size() - 1);
                    }
                });
            }
        };
        contentCenterLayoutManager = new CenterLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        contentRecycle.setLayoutManager(contentCenterLayoutManager);
        contentRecycle.setAdapter(contentDapter);

        // root_view is the layout that gets resized below, and it is also where setSheetItem
        // appends its rows.
        content_layout = (LinearLayout) view.findViewById(R.id.root_view);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Runs for every way the Dialog closes: confirm, a sheet row, back, or an outside touch
        // when allowed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface arg0) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });

        dialog.setContentView(view);
        // Height is three sevenths of the real screen height. For example, 2340 / 7 * 3 =
        // 1002.857, which truncates to 1002 pixels.
        content_layout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                (int) ((float) DisplayUtils.getScreenRealHeight((Activity) context) / 7 * 3)));

        Window dialogWindow = dialog.getWindow();
        // Left-bottom gravity with zero x and y offsets pins the window to the bottom-left corner
        // of the screen.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;// 新位置X坐标
        lp.y = 0;// 新位置Y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }

    private void copyDatas(DepartmentEntity departmentEntity) {
    }

    /**
     * Needs builder() first, because titlt_txt is null until then. A null title shows as empty
     * text but still counts as a title for row backgrounds.
     */
    public ActionWorkCaseDialog setTitle(String title) {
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
     * The sheet list is created lazily and rows keep the order added. The color may be null, in
     * which case setSheetItem falls back to Blue.
     */
    public ActionWorkCaseDialog addSheetItem(String strItem,
                                             SheetItemColor color, OnSheetItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new LinkedList<SheetItem>();
        }
        sheetItemList.add(new SheetItem(strItem, listener, color));
        return this;
    }

    /**
     * Adds one row per string. The row forwards its 1-based index and the string itself to
     * OntemClickListener. A null or empty list adds nothing and still returns this for chaining.
     */
    public ActionWorkCaseDialog addCompanyListDatas(List<String> companys) {
        if (companys != null && companys.size() > 0) {
            if (sheetItemList == null) {
                sheetItemList = new LinkedList<SheetItem>();
            }
            for (String c : companys) {
                sheetItemList.add(new SheetItem(c, new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View v, int index) {
                        if (listener != null) {
                            listener.onClick(index, c, v);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }

    /**
     * Each row is labelled with the bean's name, and a click passes the bean object itself to
     * OntemClickListener.
     */
    public ActionWorkCaseDialog addEventLossListDatas(List<EventLossListBean.DataBean> companys) {
        if (companys != null && companys.size() > 0) {
            if (sheetItemList == null) {
                sheetItemList = new LinkedList<SheetItem>();
            }
            for (EventLossListBean.DataBean c : companys) {
                sheetItemList.add(new SheetItem(c.getName(), new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View v, int index) {
                        if (listener != null) {
                            listener.onClick(index, c, v);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }

    /**
     * Same as addEventLossListDatas, but for EventDicDataListBean entries. The label is getName()
     * and the click hands over the bean.
     */
    public ActionWorkCaseDialog addEventDicDataListDatas(List<EventDicDataListBean> companys) {
        if (companys != null && companys.size() > 0) {
            if (sheetItemList == null) {
                sheetItemList = new LinkedList<SheetItem>();
            }
            for (EventDicDataListBean c : companys) {
                sheetItemList.add(new SheetItem(c.getName(), new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View v, int index) {
                        if (listener != null) {
                            listener.onClick(index, c, v);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }

    /**
     * Builds rows exactly as addEventDicDataListDatas does. Both append to the same sheetItemList,
     * so calling both lists every entry twice over the two lists.
     */
    public ActionWorkCaseDialog addStatusListDatas(List<EventDicDataListBean> companys) {
        if (companys != null && companys.size() > 0) {
            if (sheetItemList == null) {
                sheetItemList = new LinkedList<SheetItem>();
            }
            for (EventDicDataListBean c : companys) {
                sheetItemList.add(new SheetItem(c.getName(), new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View v, int index) {
                        if (listener != null) {
                            listener.onClick(index, c, v);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }


    /**
     * @Title: setSheetItem
     * @Description: 设置条目布局
     */
    public void setSheetItem() {
        // With no sheet items, the layout is left untouched, including rows from an earlier
        // show().
        if (sheetItemList != null && sheetItemList.size() > 0) {
            // 移除上次show()添加的条目
            for (int i = content_layout.getChildCount() - 1; i >= 0; i--) {
                // Goes from last to first so that removeViewAt does not shift the indices still to
                // be checked. Only views tagged with a SheetItem are removed, so the tree views
                // inflated from the layout stay.
                if (content_layout.getChildAt(i).getTag() instanceof SheetItem) {
                    content_layout.removeViewAt(i);
                }
            }
            int size = sheetItemList.size();
            for (int i = 1; i <= sheetItemList.size(); i++) {
                final String name = sheetItemList.get(i - 1).name;
                final OnSheetItemClickListener listener = sheetItemList.get(i - 1).listener;
                final SheetItemColor color = sheetItemList.get(i - 1).color;
                // The index handed to listeners is 1-based. For example, the third row reports 3.
                final int index = i;
                TextView textView = new TextView(context);
                // The tag marks the view as a sheet row, so the removal loop above can find it on
                // the next show().
                textView.setTag(sheetItemList.get(i - 1));
                textView.setText(name);
                textView.setTextSize(18);
                textView.setGravity(Gravity.CENTER);
                // 背景图片
                if (size == 1) {
                    if (showTitle) {
                        textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                    } else {
                        textView.setBackgroundResource(R.drawable.actionsheet_single_selector);
                    }
                } else {
                    if (showTitle) {
                        // With a title, every row except the last uses the middle background and
                        // the last uses the bottom one. For example, 3 rows give middle, middle,
                        // bottom.
                        if (i >= 1 && i < size) {
                            textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                        } else {
                            textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                        }

                    } else {
                        // Without a title, the first row gets the top background, inner rows the
                        // middle one, and the last the bottom one. For example, 3 rows give top,
                        // middle, bottom, and 2 rows give top, bottom.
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
                    // The enum's hex string goes through Color.parseColor, which throws
                    // IllegalArgumentException for a string it cannot parse.
                    textView.setTextColor(Color.parseColor(SheetItemColor.Blue.getName()));
                } else {
                    textView.setTextColor(Color.parseColor(color.getName()));
                }

                // 高度
                float scale = context.getResources().getDisplayMetrics().density;
                // Converts 50dp to pixels with rounding. For example, density 3.0 gives 50 * 3 +
                // 0.5 = 150.5, which truncates to 150.
                int height = (int) (50 * scale + 0.5f);
                textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));

                // 点击事件
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClick(v, index);
                        }
                        if (dialog != null) {
                            // Calls dialog.dismiss() directly, not this class's dismiss(), so the
                            // dialog field stays set and a later show() can display it again.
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
     * 是否正在显示
     *
     * @return
     */
    public boolean isShow() {
        // Returns the same value as isShowing(), and false once dismiss() has nulled the dialog.
        return dialog != null && dialog.isShowing();
    }

    /**
     * 取消窗口
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Nulling the dialog turns show() and setCancelable into no-ops, and makes
        // setCanceledOnTouchOutside throw, until builder() runs again.
        dialog = null;
    }

    public boolean isShowing() {
        return dialog != null ? dialog.isShowing() : false;
    }

    /**
     * One pending action-sheet row: its label, its click callback and its text color. These are
     * turned into views only in setSheetItem.
     */
    private class SheetItem {
        String name;
        OnSheetItemClickListener listener;
        SheetItemColor color;

        public SheetItem(String name, OnSheetItemClickListener listener,
                         SheetItemColor color) {
            super();
            this.color = color;
            this.listener = listener;
            this.name = name;
        }

    }

    /**
     * 添加车辆进出类型
     *
     * @param carInOutTypes
     * @return
     */
    public ActionWorkCaseDialog addCarInOutTypeEntity(List<CarInOutTypeEntity> carInOutTypes) {
        // Adds one row per CarInOutTypeEntity, labelled by its name. A click passes the entity to
        // OntemClickListener with the row's 1-based index.
        if (carInOutTypes != null && carInOutTypes.size() > 0) {
            if (sheetItemList == null) {
                sheetItemList = new LinkedList<SheetItem>();
            }
            for (CarInOutTypeEntity c : carInOutTypes) {
                sheetItemList.add(new SheetItem(c.getName(), new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View v, int index) {
                        if (listener != null) {
                            listener.onClick(index, c, v);
                        }
                    }
                }, SheetItemColor.Blue));
            }
        }
        return this;
    }

    public ActionWorkCaseDialog addNameListDatas(List<WorkOutRegEntity> workOutRegEntities) {
        if (workOutRegEntities != null && workOutRegEntities.size() > 0) {
            if (sheetItemList == null) {
                sheetItemList = new LinkedList<SheetItem>();
            }

            for (WorkOutRegEntity c : workOutRegEntities) {
                // Rows here are labelled by getRealName(), not getName(), and a click hands over
                // the WorkOutRegEntity.
                sheetItemList.add(new SheetItem(c.getRealName(), new OnSheetItemClickListener() {
                    @Override
                    public void onClick(View v, int index) {
                        if (listener != null) {
                            listener.onClick(index, c, v);
                        }
                    }
                }, SheetItemColor.Blue));
            }

        }
        return this;
    }

    /**
     * The root-level list, kept by reference. The reset paths copy it back into contentDatas,
     * which is a separate list, so going down a level never empties it.
     */
    private List<LeaveTypeListEntity> datas;

    /**
     * 设置请休假类型
     *
     * @param datas
     * @return
     */
    public ActionWorkCaseDialog setWorkCaseDatas(List<LeaveTypeListEntity> datas) {
        // Must run after builder(). Before that the adapters are null, notifyDataSetChanged
        // throws, and the catch swallows it, leaving only this.datas set.
        try {
            if (menuDatas == null) {
                menuDatas = new LinkedList<>();
            }
            menuDatas.clear();
            LeaveTypeListEntity d = new LeaveTypeListEntity();
            d.setName("全部");
            menuDatas.add(d);

            if (contentDatas == null) {
                contentDatas = new LinkedList<>();
            }
            contentDatas.clear();
            this.datas = datas;
            // addAll copies the entries into contentDatas. A null argument makes addAll throw,
            // which the catch only logs.
            contentDatas.addAll(this.datas);

            menuDapter.notifyDataSetChanged();
            contentDapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public void show() {
        if (dialog != null) {
            // Rebuilds the sheet rows on every call, so rows added since the last show() appear.
            // After dismiss(), nothing is built or shown.
            setSheetItem();
            dialog.show();
        }
    }

    /**
     * 设置是否可取消
     *
     * @param cancelable
     * @return
     */
    public ActionWorkCaseDialog setCancelable(boolean cancelable) {
        if (dialog != null) {
            // Has no effect after dismiss() or before builder(), since the dialog is null then.
            dialog.setCancelable(cancelable);
        }
        return this;
    }

    public ActionWorkCaseDialog setCanceledOnTouchOutside(boolean cancel) {
        // Unlike setCancelable, this has no null check. It needs builder() first and must not
        // follow dismiss().
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * The selection is reported only through this listener, and only when txt_sure is tapped.
     */
    public ActionWorkCaseDialog setDepartClickListener(OnDepartClickListener departClickListener) {
        this.departClickListener = departClickListener;
        return this;
    }

    public ActionWorkCaseDialog setOntemClickListener(OntemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置dismiss事件的监听
     */
    public ActionWorkCaseDialog setOnDismissListener(final OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /**
     * Receives the Id and Name held when confirm is tapped. Both are empty strings if no leaf was
     * picked or the tree was reset.
     */
    public interface OnDepartClickListener {
        void onDepartClickListener(String id, String name);
    }

    public interface OnSheetItemClickListener {
        /**
         * index is the 1-based row position assigned in setSheetItem.
         */
        void onClick(View view, int index);
    }

    public interface OntemClickListener {
        /**
         * object is whatever source item built the row: a String, a bean or an entity, depending
         * on which add method created it.
         */
        void onClick(int index, Object object, View view);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public enum SheetItemColor {
        /**
         * Each constant holds the hex string that setSheetItem parses into a text color.
         */
        Blue("#037BFF"), Red("#FD4A2E");
        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        /**
         * Enum constants are single shared instances, so changing the string affects every later
         * row that uses this constant.
         */
        public void setName(String name) {
            this.name = name;
        }
    }
}
