/*
 * Shows one repair record as a vertical stack of detail sections and, in its second entry point,
 * lets the user pick a repair way, an approval result and a remark, then confirm before approving.
 * Both showView overloads clear the view, inflate a fresh layout, and run the same init helpers on
 * it. Each helper finds views by id, fills one section from the ContentBean, and catches its own
 * exceptions, so one failing section does not stop the others. The list sections collapse and
 * expand through rotateArrow. The approval choices are kept as String tags on two TextViews, and
 * the approve button reads those tags back.
 */
package com.pellezo.jlcloud.view;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.activity.ShowImageDialogAct;
import com.pellezo.jlcloud.adapter.list.CommonAdapter;
import com.pellezo.jlcloud.adapter.list.ViewHolder;
import com.pellezo.jlcloud.dialog.ActionSheetDialog;
import com.pellezo.jlcloud.dialog.AlertIOSDialog;
import com.pellezo.jlcloud.entitys.RepairRecordDetBean;
import com.pellezo.jlcloud.presenters.RepairRecordDetPresenter;
import com.pellezo.jlcloud.utils.ImageUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.TimerUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.List;

/**
 * A vertical LinearLayout that owns no record state between calls: every showView call rebuilds
 * all children from the bean it is given, so the same instance can be reused for another record.
 */
public class AndroidCarRepairView extends LinearLayout {
    /**
     * Cached from the constructor's context and used both for the top-level layouts and for the
     * per-row items of the part and project lists.
     */
    private LayoutInflater inflater;

    /**
     * Kept for string lookups, toasts, adapters and starting the image activity from click
     * handlers that run long after showView returns. The approval overload takes its own context
     * parameter, which shadows this field inside that method's listeners.
     */
    private Context context;

    /**
     * Code-only constructor; it delegates through the attribute constructor to the three-argument
     * one so the setup runs in one place.
     */
    public AndroidCarRepairView(Context context) {
        this(context, null);
    }

    /**
     * Inflation constructor; it passes default style 0 on to the full constructor.
     */
    public AndroidCarRepairView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AndroidCarRepairView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Vertical orientation is required because showView adds one inflated child that is
        // expected to stack as a single column.
        this.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Read-only entry point: it fills every section but wires no approval controls. A null bean
     * leaves the view empty because the earlier children have already been removed.
     */
    public void showView(RepairRecordDetBean.ContentBean data) {
        // Clearing first keeps repeated calls from stacking a second copy of the detail layout
        // under the first.
        this.removeAllViews();
        if (data != null) {
            // Inflated with a null parent, so the root layout attributes of the XML are not
            // applied; addView gives it this LinearLayout's default layout params instead.
            View view = inflater.inflate(R.layout.view_repair_record_det_det, null);
            this.addView(view);
            initBaseDet(view, data);
            initProjectDet(view, data);
            initPartListDet(view, data);
            initRepairCaseDet(view, data);
            initGuZhangDet(view, data);
            initWeiXiuDet(view, data);
            initOpareRecordDet(view, data);
            // This layout is filled directly rather than through initRemark: the remark text view
            // is always kept and just shows an empty string when there is no check remark, instead
            // of hiding its container.
            TextView reamark_values = (TextView) view.findViewById(R.id.operator_check_value);
            reamark_values.setText(TextUtils.isEmpty(data.getCheckRemark()) ? "" : data.getCheckRemark());
        }
    }


    /**
     * Used only by the approval overload. An empty or null check remark hides the whole remark
     * row; otherwise the row is shown and the "" + turns the value into text.
     */
    private void initRemark(View view, RepairRecordDetBean.ContentBean data) {
        LinearLayout operator_check_linear = (LinearLayout) view.findViewById(R.id.operator_check_linear);
        TextView reamark_values = (TextView) view.findViewById(R.id.operator_check_value);
        if (TextUtils.isEmpty(data.getCheckRemark())) {
            operator_check_linear.setVisibility(GONE);
        } else {
            operator_check_linear.setVisibility(VISIBLE);
            reamark_values.setText("" + data.getCheckRemark());
        }
    }

    /**
     * Sets up the collapsible image grid for the first picture list. The header click is always
     * wired, even when the list is empty, so the user still gets a toast explaining that there is
     * nothing to expand.
     */
    private void initGuZhangDet(View view, RepairRecordDetBean.ContentBean contentBean) {
        try {
            // Captured as final so the header listener and the per-item click listeners can read
            // the same list after this method returns.
            final List<RepairRecordDetBean.ContentBean.GuzhangImgListBean> guzhangImgList = contentBean.getGuzhangImgList();
            LinearLayout root_view = (LinearLayout) view.findViewById(R.id.guzhang_root_view);
            LinearLayout guzhang_linea = (LinearLayout) view.findViewById(R.id.guzhang_linea);
            final ImageView guZhangArrow = (ImageView) view.findViewById(R.id.guzhang_arrow);
            final NOMoveGridview guZhangContent = (NOMoveGridview) view.findViewById(R.id.guzhang_content);
            // Toggle rule: a visible grid collapses and the arrow turns 0→180 degrees; a hidden
            // grid expands and the arrow turns 180→360. The arrow's drawn angle therefore follows
            // the grid's visibility.
            guzhang_linea.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (guzhangImgList != null && guzhangImgList.size() > 0) {
                        if (guZhangContent.getVisibility() == VISIBLE) {
                            rotateArrow(guZhangArrow, false);
                            guZhangContent.setVisibility(GONE);
                        } else {
                            rotateArrow(guZhangArrow, true);
                            guZhangContent.setVisibility(VISIBLE);

                        }
                    } else {
                        ToastUtil.showLongToast(context.getString(R.string.no_more_guzhang_date));
                    }
                }
            });
            // Only a non-empty list makes the section root visible and attaches an adapter. With a
            // null or empty list the root keeps whatever visibility the layout XML gives it.
            if (guzhangImgList != null && guzhangImgList.size() > 0) {
                root_view.setVisibility(VISIBLE);
                // CommonAdapter calls convert for each cell, with the list element and its index,
                // and inflates item_show_image as the cell layout.
                CommonAdapter<RepairRecordDetBean.ContentBean.GuzhangImgListBean> madapter = new CommonAdapter<RepairRecordDetBean.ContentBean.GuzhangImgListBean>(context, guzhangImgList, R.layout.item_show_image) {
                    @Override
                    public void convert(ViewHolder holder, RepairRecordDetBean.ContentBean.GuzhangImgListBean s, int position) {
                        // The image URL is handed to ImageUtils, which does the loading into the
                        // cell's image_value view.
                        ImageUtils.loadImage(s.getResourceUrl(), (ImageView) holder.getView(R.id.image_value));
                        // A listener is set on each bind. Since convert can run again for a
                        // recycled cell, this replaces the earlier listener, so the captured
                        // position always matches the image currently shown.
                        holder.getView(R.id.root_view).setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The viewer gets the whole list as Gson JSON plus the tapped
                                // index, so it can open on that image and page through the rest.
                                // For example, tapping the third of five images sends position 2
                                // and totalCount 5.
                                Intent intent = new Intent(context, ShowImageDialogAct.class);
                                intent.putExtra("position", position);
                                intent.putExtra("totalCount", guzhangImgList.size());
                                // This list sends viewer type 2, and the second picture list in
                                // initWeiXiuDet sends type 1.
                                intent.putExtra("type", 2);
                                intent.putExtra("json", new Gson().toJson(guzhangImgList));
                                context.startActivity(intent);
                            }
                        });
                    }
                };
                guZhangContent.setAdapter(madapter);
            }

        } catch (Exception e) {
            // The exception is only printed, so a failure here leaves this section partly filled
            // and the later sections still run.
            e.printStackTrace();
        }

    }

    /**
     * Same structure as initGuZhangDet, applied to the second picture list and its own header,
     * arrow and grid ids. The only difference in the intent is viewer type 1.
     */
    private void initWeiXiuDet(View view, RepairRecordDetBean.ContentBean contentBean) {
        try {
            final List<RepairRecordDetBean.ContentBean.WeixiuImgListBean> weiXiuImgList = contentBean.getWeixiuImgList();
            LinearLayout root_view = (LinearLayout) view.findViewById(R.id.weixiu_root_view);
            LinearLayout weixiu_linea = (LinearLayout) view.findViewById(R.id.weixiu_linea);
            final ImageView weiXiuArrow = (ImageView) view.findViewById(R.id.weixiu_arrow);
            final NOMoveGridview weiXiuContent = (NOMoveGridview) view.findViewById(R.id.weixiu_content);
            // The empty-list branch uses the same toast text resource as the first picture
            // section.
            weixiu_linea.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (weiXiuImgList != null && weiXiuImgList.size() > 0) {
                        if (weiXiuContent.getVisibility() == VISIBLE) {
                            rotateArrow(weiXiuArrow, false);
                            weiXiuContent.setVisibility(GONE);
                        } else {
                            rotateArrow(weiXiuArrow, true);
                            weiXiuContent.setVisibility(VISIBLE);

                        }
                    } else {
                        ToastUtil.showLongToast(context.getString(R.string.no_more_guzhang_date));
                    }
                }
            });


            // A non-empty list makes the root visible and binds the grid; an empty one leaves the
            // layout's default visibility.
            if (weiXiuImgList != null && weiXiuImgList.size() > 0) {
                root_view.setVisibility(VISIBLE);
                CommonAdapter<RepairRecordDetBean.ContentBean.WeixiuImgListBean> madapter = new CommonAdapter<RepairRecordDetBean.ContentBean.WeixiuImgListBean>(context, weiXiuImgList, R.layout.item_show_image) {
                    @Override
                    public void convert(ViewHolder holder, RepairRecordDetBean.ContentBean.WeixiuImgListBean s, int position) {
                        ImageUtils.loadImage(s.getResourceUrl(), (ImageView) holder.getView(R.id.image_value));
                        holder.getView(R.id.root_view).setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, ShowImageDialogAct.class);
                                intent.putExtra("position", position);
                                intent.putExtra("totalCount", weiXiuImgList.size());
                                intent.putExtra("type", 1);
                                intent.putExtra("json", new Gson().toJson(weiXiuImgList));
                                context.startActivity(intent);
                            }
                        });
                    }
                };
                weiXiuContent.setAdapter(madapter);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * This section is always hidden. The bean is not read, so the operation-record container never
     * shows, whatever the data holds.
     */
    private void initOpareRecordDet(View view, RepairRecordDetBean.ContentBean contentBean) {
        try {
            LinearLayout ori_content = (LinearLayout) view.findViewById(R.id.oparetion_record_content);
            ori_content.setVisibility(GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The repair-case text is the bean's remark passed straight to setText, with no empty-value
     * fallback.
     */
    private void initRepairCaseDet(View view, RepairRecordDetBean.ContentBean contentBean) {
        try {
            TextView repair_case_value = (TextView) view.findViewById(R.id.repair_case_value);
            repair_case_value.setText(contentBean.getRemark());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the part list by adding one inflated row per part into part_list_content, and shows
     * the summed cost. The rows are appended, not replaced, so this relies on showView having
     * inflated a fresh layout just before.
     */
    private void initPartListDet(View view, RepairRecordDetBean.ContentBean contentBean) {
        try {
            final List<RepairRecordDetBean.ContentBean.PartListBean> partListBeans = contentBean.getPartList();
            final LinearLayout part_list_content = (LinearLayout) view.findViewById(R.id.part_list_content);
            LinearLayout peijianmingxi_line = (LinearLayout) view.findViewById(R.id.peijianmingxi_line);
            final ImageView peijianmingxiArrow = (ImageView) view.findViewById(R.id.peijianmingxi_arrow);
            // The header toggles the whole part container with the same arrow rule as the picture
            // sections. An empty list shows a toast about having no part data.
            peijianmingxi_line.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (partListBeans != null && partListBeans.size() > 0) {
                        if (part_list_content.getVisibility() == VISIBLE) {
                            rotateArrow(peijianmingxiArrow, false);
                            part_list_content.setVisibility(GONE);
                        } else {
                            rotateArrow(peijianmingxiArrow, true);
                            part_list_content.setVisibility(VISIBLE);

                        }
                    } else {
                        ToastUtil.showLongToast(context.getString(R.string.no_more_peijian_date));
                    }
                }
            });


            // The container is made visible only when there are parts. In that case it starts
            // expanded, so the first header tap collapses it.
            if (partListBeans != null && partListBeans.size() > 0) {
                // The running total is a double built by adding each row's cost. For example,
                // costs 12.5 and 30 give 42.5, shown as "42.5元"; a whole total such as 42 shows as
                // "42.0元" because a double is being concatenated.
                double cose_price_count = 0.0;
                TextView cost_value = (TextView) view.findViewById(R.id.cost_value);
                part_list_content.setVisibility(VISIBLE);
                for (RepairRecordDetBean.ContentBean.PartListBean partListBean : partListBeans) {
                    // Each row is inflated with a null parent and then added, so the row XML's
                    // root layout attributes are not applied.
                    View itemView = inflater.inflate(R.layout.item_car_repair_part_list, null);
                    part_list_content.addView(itemView);
                    TextView part_name_value = (TextView) itemView.findViewById(R.id.part_name_value);
                    TextView spec_value = (TextView) itemView.findViewById(R.id.spec_value);
                    TextView unit_price_value = (TextView) itemView.findViewById(R.id.unit_price_value);
                    TextView cose_price_value = (TextView) itemView.findViewById(R.id.cose_price_value);
                    TextView reamark_value = (TextView) itemView.findViewById(R.id.reamark_value);
                    cose_price_count += partListBean.getCost();
                    String partName = partListBean.getPartName();
                    // Name and spec fall back to an empty string when null or empty, so the label
                    // prefix always shows with nothing after it.
                    partName = TextUtils.isEmpty(partName) ? "" : partName;
                    part_name_value.setText("配件名称："+partName);
                    spec_value.setText("规格："+(TextUtils.isEmpty(partListBean.getSpec())?"":partListBean.getSpec()));
                    // Unit price and quantity share one line. For example, price 12.5 and quantity
                    // 2 give "单价 : 12.5元    数量 : 2".
                    unit_price_value.setText("单价 : "+partListBean.getUnitPrice()+"元    数量 : " +
                            ""+partListBean.getQuantity());
                    cose_price_value.setText(partListBean.getCost()+"元");
                    // Plain string concatenation turns a null remark into the literal text null,
                    // unlike the name and spec fields above.
                    reamark_value.setText("备注 : "+partListBean.getRemark());
                }
                // The total is written only after the loop, so it covers every part row that was
                // added before any exception.
                cost_value.setText(cose_price_count+"元");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds the repair-project table: one title row, then one row per project. It shows the
     * summed project cost and uses the same collapsible header pattern as the part list.
     */
    private void initProjectDet(View view, RepairRecordDetBean.ContentBean contentBean) {
        try {
            final List<RepairRecordDetBean.ContentBean.ProjectListBean> projectListBeans = contentBean.getProjectList();
            final LinearLayout repair_project_content = (LinearLayout) view.findViewById(R.id.repair_project_content);
            final ImageView repair_project_arrow = (ImageView) view.findViewById(R.id.repair_project_arrow);
            LinearLayout repair_project_linea = (LinearLayout) view.findViewById(R.id.repair_project_linea);
            repair_project_linea.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (projectListBeans != null && projectListBeans.size() > 0) {
                        if (repair_project_content.getVisibility() == VISIBLE) {
                            rotateArrow(repair_project_arrow, false);
                            repair_project_content.setVisibility(GONE);
                        } else {
                            rotateArrow(repair_project_arrow, true);
                            repair_project_content.setVisibility(VISIBLE);

                        }
                    } else {
                        ToastUtil.showLongToast(context.getString(R.string.no_more_project_date));
                    }
                }
            });

            // With a non-empty list, the container opens expanded. The title row is added once,
            // before the items, so the column headings sit above the first project.
            if (projectListBeans != null && projectListBeans.size() > 0) {
                double cose_price_count = 0.0;
                TextView project_cose_value = (TextView) view.findViewById(R.id.project_cose_value);
                repair_project_content.setVisibility(VISIBLE);
                // The header row is inflated only in this branch, so an empty project list shows
                // no headings at all.
                View repairView = inflater.inflate(R.layout.view_android_car_repair_project_title, null);
                repair_project_content.addView(repairView);
                for (RepairRecordDetBean.ContentBean.ProjectListBean partListBean : projectListBeans) {
                    View itemView = inflater.inflate(R.layout.item_car_repair_project_list, null);
                    repair_project_content.addView(itemView);
                    TextView project_name_value = (TextView) itemView.findViewById(R.id.project_name_value);
                    TextView project_cost_value = (TextView) itemView.findViewById(R.id.project_cost_value);
                    TextView project_time_value = (TextView) itemView.findViewById(R.id.project_time_value);

                    // Costs add up into a double in the same way as the part total. For example,
                    // project costs 100 and 50.5 show as "150.5元".
                    cose_price_count += partListBean.getCost();
                    project_name_value.setText(partListBean.getProjectName());
                    // The + "" makes the number text. An int passed straight to setText would be
                    // taken as a string resource id rather than displayed.
                    project_cost_value.setText(partListBean.getCost() + "");
                    project_time_value.setText(partListBean.getUseTime() + "");
                }
                // The footer gets the total with the currency suffix, while each row shows its
                // bare cost number without one.
                project_cose_value.setText(cose_price_count + "元");
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Fills the header fields: car image, names, version, cost, company, type, state, times,
     * mileage, master and repair company. One try block covers all of them, so the first failure
     * skips every field after it.
     */
    private void initBaseDet(View view, RepairRecordDetBean.ContentBean contentBean) {
        try {
            ImageView car_image_value = (ImageView) view.findViewById(R.id.car_image_value);
            ImageUtils.loadImage(contentBean.getCarPng(), car_image_value);
            TextView car_name_value = (TextView) view.findViewById(R.id.car_name_value);
            car_name_value.setText(contentBean.getCarTypeName());
            TextView car_plat_value = (TextView) view.findViewById(R.id.car_plat_value);
            car_plat_value.setText(contentBean.getAssetName());
            TextView type_no_value = (TextView) view.findViewById(R.id.type_no_value);
            type_no_value.setText(contentBean.getVersion());
            TextView blance_value = (TextView) view.findViewById(R.id.blance_value);
            // The record's cost gets the "元" suffix. A zero cost still shows, as "0.0元" or "0元"
            // depending on the getter's numeric type.
            blance_value.setText(contentBean.getCost() + "元");
            TextView company_name_value = (TextView) view.findViewById(R.id.company_name_value);
            company_name_value.setText(contentBean.getCompanyName());
            TextView project_company_value = (TextView) view.findViewById(R.id.project_company_value);
            // The same company name fills two different views, one in the base block and one in
            // the project block of the layout.
            project_company_value.setText(contentBean.getCompanyName());
            TextView applet_type_value = (TextView) view.findViewById(R.id.applet_type_value);
            applet_type_value.setText(contentBean.getAppletTypeName());
            TextView check_pending_value = (TextView) view.findViewById(R.id.check_pending_value);
            check_pending_value.setText(contentBean.getApplyStateStr());

            TextView start_time_value = (TextView) view.findViewById(R.id.start_time_value);
            // TimerUtils.dealDateToStr formats the raw begin and end values for display; the view
            // shows whatever string it returns.
            start_time_value.setText(TimerUtils.dealDateToStr(contentBean.getBeginTime()));
            TextView finish_time_value = (TextView) view.findViewById(R.id.finish_time_value);
            finish_time_value.setText(TimerUtils.dealDateToStr(contentBean.getEndTime()));
            TextView current_mileage_value = (TextView) view.findViewById(R.id.current_mileage_value);
            current_mileage_value.setText(contentBean.getMileage() + "km");
            TextView before_mileage_value = (TextView) view.findViewById(R.id.before_mileage_value);
            // The last mileage is typed as Object. Null shows "未知"; any other value is
            // concatenated with "km", so 12000 or "12000" both display "12000km".
            Object lastMileage = contentBean.getLastMileage();
            if (lastMileage == null) {
                before_mileage_value.setText("未知");
            } else if (lastMileage instanceof String) {
                before_mileage_value.setText(contentBean.getLastMileage() + "km");
            } else {
                before_mileage_value.setText(contentBean.getLastMileage() + "km");
            }
            LinearLayout mileage_linear = (LinearLayout) view.findViewById(R.id.mileage_linear);
            View mileage_line = view.findViewById(R.id.mileage_line);
            LinearLayout project_use_time_linear = (LinearLayout) view.findViewById(R.id.project_company_value_use_linear);
            // When the asset type id is the string "2", the mileage row and its divider are
            // removed from the layout. The project use-time row is made INVISIBLE instead, so it
            // keeps its space. Nothing here sets them visible again; a fresh inflate is what
            // restores them.
            if ("2".equals(contentBean.getAssetTypeId())) {
                mileage_linear.setVisibility(GONE);
                mileage_line.setVisibility(GONE);
                project_use_time_linear.setVisibility(View.INVISIBLE);
            }

            TextView repair_master_value = (TextView) view.findViewById(R.id.repair_master_value);
            repair_master_value.setText(contentBean.getManagerName());
            TextView repair_factory_value = (TextView) view.findViewById(R.id.repair_factory_value);
            repair_factory_value.setText(contentBean.getRepairCompanyName());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Spins an arrow half a turn. Expanding runs 180→360 degrees and collapsing runs 0→180
     * degrees, so each direction ends where the other starts, and the arrow stays continuous
     * across toggles.
     */
    public void rotateArrow(ImageView v, boolean bottom2Up) {
        // The pivot is the view's centre, measured at call time. Before layout the width and
        // height are 0, which would put the pivot at the top-left corner.
        float pivotX = v.getWidth() / 2f;//设置旋转中心点为控件中心点
        float pivotY = v.getHeight() / 2f;
        float fromDegrees;
        float toDegrees;
        if (bottom2Up) {
            fromDegrees = 180f;
            toDegrees = 360f;
        } else {
            fromDegrees = 0f;
            toDegrees = 180f;
        }
        // These pivot values are absolute pixel offsets within the view, because this
        // RotateAnimation constructor takes plain coordinates, not fractions.
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees, pivotX, pivotY);
        animation.setDuration(500);
        animation.setFillAfter(true);  //动画终止时停留在最后一帧，不然会回到没有执行前的状态
        v.startAnimation(animation);  //开始动画
    }

    //入场动画
    private Animator getInAnim() {
        // Enter animation: the view slides 100px in from the right to its place while fading in
        // from transparent. The Y translation stays 0 throughout.
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", 0f, 0f);
        PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", 100f, 0f);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        // This view is only the initial target. When LayoutTransition runs the animator, it clones
        // it and sets the appearing child as the target.
        return ObjectAnimator.ofPropertyValuesHolder(this, translationY, alpha, translationX);
    }

    //出场动画
    private Animator getOutAnim() {
        // Exit animation: the view moves 100px up while fading out, and the X translation stays 0.
        PropertyValuesHolder translationY = PropertyValuesHolder.ofFloat("translationY", 0f, -100f);
        PropertyValuesHolder translationX = PropertyValuesHolder.ofFloat("translationX", 0f, 0f);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        return ObjectAnimator.ofPropertyValuesHolder(this, translationY, alpha, translationX);
    }


    /**
     * Attaches a LayoutTransition to the given layout so that adding or removing children
     * animates. Children entering and leaving use getInAnim and getOutAnim, and their siblings
     * shift with the change animations.
     */
    private void initAnim(LinearLayout lin) {
        // Times are in milliseconds. Appearing children take 2000 and disappearing ones 1000,
        // while siblings shifting take 1000 when a child appears and 2000 when one disappears.
        LayoutTransition mTransitioner = new LayoutTransition();
        //设置view位移时长
        mTransitioner.setDuration(LayoutTransition.CHANGE_APPEARING, 1000);
        mTransitioner.setDuration(LayoutTransition.CHANGE_DISAPPEARING, 2000);
        //设置view入场时长
        mTransitioner.setDuration(LayoutTransition.APPEARING, 2000);
        //设置view出场时长
        mTransitioner.setDuration(LayoutTransition.DISAPPEARING, 1000);
        //为入场动画添加动画
        mTransitioner.setAnimator(LayoutTransition.APPEARING, getInAnim());
        //为出场添加动画
        mTransitioner.setAnimator(LayoutTransition.DISAPPEARING, getOutAnim());
        //入场延时
        mTransitioner.setStartDelay(LayoutTransition.APPEARING, 0);
        mTransitioner.setStartDelay(LayoutTransition.CHANGE_APPEARING, 0);
        //出场延时
        mTransitioner.setStartDelay(LayoutTransition.DISAPPEARING, 0);
        // Only the sibling shift after a removal waits, 50 ms, before starting; every other phase
        // starts at once.
        mTransitioner.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 50);
        //为 LinearLayout 指定动画
        lin.setLayoutTransition(mTransitioner);
    }

    /**
     * Approval entry point: it fills the same sections as the read-only overload into a different
     * layout, then shows the remark row through initRemark. It reveals and wires the approval
     * controls only for the five identifier and type combinations below, and only when
     * apply_status is 0. Any other combination leaves the button and the repair-way block at their
     * layout visibility with no listeners.
     */
    public void showView(final Context context, final RepairRecordDetPresenter presenter, RepairRecordDetBean.ContentBean contentBean, String applyIdentifier, int apply_status, int type) {
        // Clearing first means the approval listeners from an earlier call are dropped along with
        // their views.
        this.removeAllViews();
        if (contentBean != null) {
            // This layout must hold every id used by the shared init helpers. A missing id returns
            // null from findViewById, and the resulting exception ends only that helper's section.
            View view = inflater.inflate(R.layout.view_android_car_repair_base_det, null);
            this.addView(view);
            initBaseDet(view, contentBean);
            initProjectDet(view, contentBean);
            initPartListDet(view, contentBean);
            initRepairCaseDet(view, contentBean);
            initGuZhangDet(view, contentBean);
            initWeiXiuDet(view, contentBean);
            initOpareRecordDet(view, contentBean);
            initRemark(view, contentBean);
            // These lookups are captured as final because the nested click listeners read and
            // write them after this method returns.
            final Button btn = (Button) view.findViewById(R.id.approve_btn);
            final LinearLayout repair_way_content = (LinearLayout) view.findViewById(R.id.repair_way_content_);
            View line = view.findViewById(R.id.line);
            final RelativeLayout repair_way_value_rel = (RelativeLayout) view.findViewById(R.id.repair_way_value_rel);
            final RelativeLayout approve_status_value_rel = (RelativeLayout) view.findViewById(R.id.approve_status_value_rel);
            final TextView repair_way_value = (TextView) view.findViewById(R.id.repair_way_value);
            final TextView approveStatus = (TextView) view.findViewById(R.id.approve_status);
            View line_remark = view.findViewById(R.id.line_remark);

            final EditText remark = (EditText) view.findViewById(R.id.reamark_values);
            // The identifier is compared as an exact string, so any other value, or null, wires
            // nothing.
            if ("ExamineAndApprove".equals(applyIdentifier)) {
                if (type == 0) {
                    // Only a zero apply_status makes the approve button and the repair-way block
                    // visible and interactive. Each branch below repeats this same wiring with its
                    // own listeners.
                    if (apply_status == 0) {
                        //显示下一步操作
                        btn.setVisibility(VISIBLE);
                        repair_way_content.setVisibility(VISIBLE);
                        // Tapping the repair-way value opens a two-item action sheet. The chosen
                        // label is shown, and its code is stored as the view's tag: "0" for the
                        // first item, "1" for the second.
                        repair_way_value.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ActionSheetDialog(context)
                                        .builder()
                                        .setCancelable(true)
                                        .setCanceledOnTouchOutside(true)
                                        .setTitle("维修方式")
                                        .addSheetItem("定点维修", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        repair_way_value.setText("定点维修");
                                                        repair_way_value.setTag("0");
                                                    }
                                                })
                                        .addSheetItem("集团维修", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        repair_way_value.setText("集团维修");
                                                        repair_way_value.setTag("1");
                                                    }
                                                }).show();
                            }
                        });
                        // The approval status picker uses the same tag pattern: the first item
                        // stores "1" and the second stores "0". The button reads this tag instead
                        // of the shown text.
                        approveStatus.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ActionSheetDialog(context)
                                        .builder()
                                        .setCancelable(true)
                                        .setCanceledOnTouchOutside(true)
                                        .setTitle("审核状态")
                                        .addSheetItem("审核通过", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        approveStatus.setText("审核通过");
                                                        approveStatus.setTag("1");
                                                    }
                                                })
                                        .addSheetItem("审核不通过", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        approveStatus.setText("审核不通过");
                                                        approveStatus.setTag("0");
                                                    }
                                                }).show();
                            }
                        });
                        // Submit check order: repair way, then approval status, then remark. The
                        // first empty value goes to presenter.onError and the check stops there,
                        // so the user sees one message at a time. With a null presenter a tap does
                        // nothing.
                        btn.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An unset tag reads as null, which TextUtils.isEmpty counts as
                                // empty, so skipping a picker fails validation. The cast holds
                                // because only String tags are set here.
                                String apprveStatus = (String) approveStatus.getTag();
                                String reapirWay = (String) repair_way_value.getTag();
                                String remark_value = remark.getText().toString();
                                String msg = "是否审批?";
                                if (presenter != null) {
                                    if (TextUtils.isEmpty(reapirWay)) {
                                        presenter.onError("请选择维修方式");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(apprveStatus)) {
                                        presenter.onError("请选择审核状态");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(remark_value)) {
                                        presenter.onError("请填写备注信息");
                                        return;
                                    }
                                    // The confirm dialog opens only after all three checks pass.
                                    // In this branch its title is empty; the other branches use
                                    // "审批". Its cancel handler has an empty body.
                                    new AlertIOSDialog(context).builder().setTitle("")
                                            .setMsg(msg)
                                            .setNeBtn("取消", new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            })
                                            .setPoBtn("审批", new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //读取当前用户 ID
                                                    new SpUtils(context).getString("U_ID");
                                                }
                                            })
                                            .show();
                                }
                            }
                        });
                    }
                } else if (type == 1) {
                    // Same wiring as type 0 under this identifier, with the same tag codes: repair
                    // way "0"/"1", status "1"/"0". The only difference is the confirm dialog
                    // title.
                    if (apply_status == 0) {
                        btn.setVisibility(VISIBLE);
                        repair_way_content.setVisibility(VISIBLE);
                        repair_way_value.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ActionSheetDialog(context)
                                        .builder()
                                        .setCancelable(true)
                                        .setCanceledOnTouchOutside(true)
                                        .setTitle("维修方式")
                                        .addSheetItem("定点维修", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        repair_way_value.setText("定点维修");
                                                        repair_way_value.setTag("0");
                                                    }
                                                })
                                        .addSheetItem("集团维修", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        repair_way_value.setText("集团维修");
                                                        repair_way_value.setTag("1");
                                                    }
                                                }).show();
                            }
                        });
                        approveStatus.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ActionSheetDialog(context)
                                        .builder()
                                        .setCancelable(true)
                                        .setCanceledOnTouchOutside(true)
                                        .setTitle("审核状态")
                                        .addSheetItem("审核通过", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        approveStatus.setText("审核通过");
                                                        approveStatus.setTag("1");
                                                    }
                                                })
                                        .addSheetItem("审核不通过", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        approveStatus.setText("审核不通过");
                                                        approveStatus.setTag("0");
                                                    }
                                                }).show();
                            }
                        });
                        // Same validation chain as the type 0 button: repair way, status, remark,
                        // each reported through the presenter.
                        btn.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String apprveStatus = (String) approveStatus.getTag();
                                String reapirWay = (String) repair_way_value.getTag();
                                String remark_value = remark.getText().toString();
                                String msg = "是否审批?";
                                //审核通过 或者 审核不通过
                                if (presenter != null) {
                                    if (TextUtils.isEmpty(reapirWay)) {
                                        presenter.onError("请选择维修方式");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(apprveStatus)) {
                                        presenter.onError("请选择审核状态");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(remark_value)) {
                                        presenter.onError("请填写备注信息");
                                        return;
                                    }
                                    // Shown only after validation passes. From here on, every
                                    // branch titles the dialog "审批".
                                    new AlertIOSDialog(context).builder().setTitle("审批")
                                            .setMsg(msg)
                                            .setNeBtn("取消", new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            })
                                            .setPoBtn("审批", new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //读取当前用户 ID
                                                    new SpUtils(context).getString("U_ID");
                                                }
                                            })
                                            .show();
                                }
                            }
                        });
                    }
                }
            } else if ("Examine-Approve".equals(applyIdentifier)) {
                // The second identifier repeats the first identifier's type 0 wiring, tag codes
                // included.
                if (type == 0) {
                    if (apply_status == 0) {
                        btn.setVisibility(VISIBLE);
                        repair_way_content.setVisibility(VISIBLE);
                        repair_way_value.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ActionSheetDialog(context)
                                        .builder()
                                        .setCancelable(true)
                                        .setCanceledOnTouchOutside(true)
                                        .setTitle("维修方式")
                                        .addSheetItem("定点维修", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        repair_way_value.setText("定点维修");
                                                        repair_way_value.setTag("0");
                                                    }
                                                })
                                        .addSheetItem("集团维修", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        repair_way_value.setText("集团维修");
                                                        repair_way_value.setTag("1");
                                                    }
                                                }).show();
                            }
                        });
                        approveStatus.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ActionSheetDialog(context)
                                        .builder()
                                        .setCancelable(true)
                                        .setCanceledOnTouchOutside(true)
                                        .setTitle("审核状态")
                                        .addSheetItem("审核通过", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        approveStatus.setText("审核通过");
                                                        approveStatus.setTag("1");
                                                    }
                                                })
                                        .addSheetItem("审核不通过", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        approveStatus.setText("审核不通过");
                                                        approveStatus.setTag("0");
                                                    }
                                                }).show();
                            }
                        });
                        btn.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String apprveStatus = (String) approveStatus.getTag();
                                String reapirWay = (String) repair_way_value.getTag();
                                String remark_value = remark.getText().toString();
                                String msg = "是否审批?";
                                if (presenter != null) {
                                    if (TextUtils.isEmpty(reapirWay)) {
                                        presenter.onError("请选择维修方式");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(apprveStatus)) {
                                        presenter.onError("请选择审核状态");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(remark_value)) {
                                        presenter.onError("请填写备注信息");
                                        return;
                                    }
                                    new AlertIOSDialog(context).builder().setTitle("审批")
                                            .setMsg(msg)
                                            .setNeBtn("取消", new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            })
                                            .setPoBtn("审批", new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //读取当前用户 ID
                                                    new SpUtils(context).getString("U_ID");
                                                }
                                            })
                                            .show();
                                }
                            }
                        });
                    }
                } else if (type == 1) {
                    // Type 1 under the second identifier also keeps the "1"/"0" status codes.
                    if (apply_status == 0) {
                        btn.setVisibility(VISIBLE);
                        repair_way_content.setVisibility(VISIBLE);
                        repair_way_value.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ActionSheetDialog(context)
                                        .builder()
                                        .setCancelable(true)
                                        .setCanceledOnTouchOutside(true)
                                        .setTitle("维修方式")
                                        .addSheetItem("定点维修", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        repair_way_value.setText("定点维修");
                                                        repair_way_value.setTag("0");
                                                    }
                                                })
                                        .addSheetItem("集团维修", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        repair_way_value.setText("集团维修");
                                                        repair_way_value.setTag("1");
                                                    }
                                                }).show();
                            }
                        });
                        approveStatus.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ActionSheetDialog(context)
                                        .builder()
                                        .setCancelable(true)
                                        .setCanceledOnTouchOutside(true)
                                        .setTitle("审核状态")
                                        .addSheetItem("审核通过", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        approveStatus.setText("审核通过");
                                                        approveStatus.setTag("1");
                                                    }
                                                })
                                        .addSheetItem("审核不通过", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        approveStatus.setText("审核不通过");
                                                        approveStatus.setTag("0");
                                                    }
                                                }).show();
                            }
                        });
                        btn.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String apprveStatus = (String) approveStatus.getTag();
                                String reapirWay = (String) repair_way_value.getTag();
                                String remark_value = remark.getText().toString();
                                String msg = "是否审批?";
                                //审核通过 或者 审核不通过
                                if (presenter != null) {
                                    if (TextUtils.isEmpty(reapirWay)) {
                                        presenter.onError("请选择维修方式");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(apprveStatus)) {
                                        presenter.onError("请选择审核状态");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(remark_value)) {
                                        presenter.onError("请填写备注信息");
                                        return;
                                    }
                                    new AlertIOSDialog(context).builder().setTitle("审批")
                                            .setMsg(msg)
                                            .setNeBtn("取消", new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            })
                                            .setPoBtn("审批", new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //读取当前用户 ID
                                                    new SpUtils(context).getString("U_ID");
                                                }
                                            })
                                            .show();
                                }
                            }
                        });
                    }
                } else if (type == 2) {
                    // Type 2 appears only under the second identifier. Its repair-way codes match
                    // the other branches, but its status picker uses different labels and codes.
                    if (apply_status == 0) {
                        btn.setVisibility(VISIBLE);
                        repair_way_content.setVisibility(VISIBLE);
                        repair_way_value.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ActionSheetDialog(context)
                                        .builder()
                                        .setCancelable(true)
                                        .setCanceledOnTouchOutside(true)
                                        .setTitle("维修方式")
                                        .addSheetItem("定点维修", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        repair_way_value.setText("定点维修");
                                                        repair_way_value.setTag("0");
                                                    }
                                                })
                                        .addSheetItem("集团维修", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        repair_way_value.setText("集团维修");
                                                        repair_way_value.setTag("1");
                                                    }
                                                }).show();
                            }
                        });
                        // In this picker the first item stores status tag "2" and the second
                        // stores "1", so a caller reading the tag sees 2 or 1 here, and 1 or 0
                        // elsewhere.
                        approveStatus.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new ActionSheetDialog(context)
                                        .builder()
                                        .setCancelable(true)
                                        .setCanceledOnTouchOutside(true)
                                        .setTitle("审核状态")
                                        .addSheetItem("审核通过", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        approveStatus.setText("审核通过");
                                                        approveStatus.setTag("2");
                                                    }
                                                })
                                        .addSheetItem("驳回", ActionSheetDialog.SheetItemColor.Blue,
                                                new ActionSheetDialog.OnSheetItemClickListener() {
                                                    @Override
                                                    public void onClick(View view, int which) {
                                                        approveStatus.setText("驳回");
                                                        approveStatus.setTag("1");
                                                    }
                                                }).show();
                            }
                        });
                        // Validation is the same as in the other branches. Because the status
                        // codes are non-empty strings, either choice passes the status check.
                        btn.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String apprveStatus = (String) approveStatus.getTag();
                                String reapirWay = (String) repair_way_value.getTag();
                                String remark_value = remark.getText().toString();
                                String msg = "是否审批?";
                                //审核通过(2) 或者 驳回(1)
                                if (presenter != null) {
                                    if (TextUtils.isEmpty(reapirWay)) {
                                        presenter.onError("请选择维修方式");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(apprveStatus)) {
                                        presenter.onError("请选择审核状态");
                                        return;
                                    }
                                    if (TextUtils.isEmpty(remark_value)) {
                                        presenter.onError("请填写备注信息");
                                        return;
                                    }
                                    // After validation, the same confirm dialog is shown with the
                                    // "审批" title.
                                    new AlertIOSDialog(context).builder().setTitle("审批")
                                            .setMsg(msg)
                                            .setNeBtn("取消", new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                }
                                            })
                                            .setPoBtn("审批", new OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //读取当前用户 ID
                                                    new SpUtils(context).getString("U_ID");
                                                }
                                            })
                                            .show();
                                }
                            }
                        });
                    }
                }
            }
        }


    }

}
