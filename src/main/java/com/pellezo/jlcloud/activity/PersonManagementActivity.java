/*
 * Shows one month's per-person summary list for the company saved in SpUtils, filtered by month
 * and optionally by one chosen user. create reads the token and company id, sets the current month
 * as the search month and calls getAssetRecordData, which appends rows to assetRecordList and
 * passes them to setUIData to build the adapter and an optional title decoration. Picking a month
 * or confirming a user in the bottom sheet goes through refreshData, which clears the list before
 * fetching again. The sheet loads departments, then the users of the selected department, and a
 * user tap only records userId and searchUserName until confirm.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.PersonManagementAdapter;
import com.pellezo.jlcloud.adapter.SelectDepartmentSalerAdapter;
import com.pellezo.jlcloud.adapter.SelectUserSalerAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.DepartmentByCompanyIdBean;
import com.pellezo.jlcloud.data.bean.PersonManagementDataBean;
import com.pellezo.jlcloud.data.bean.UserByDepartmentIdBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.pellezo.jlcloud.view.TitleItemDecorationB;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Description: 人员管理
 */
public class PersonManagementActivity extends BaseActivity {
    private String TAG = getClass().getName();
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_user)
    TextView tvUser;
    /**
     * Views inside the user sheet; they are reassigned each time the sheet is built, so network
     * callbacks that finish later fill the lists of the newest sheet.
     */
    private RecyclerView rvDepartment, rvUser;
    private String token, companyId;
    /**
     * Shared by the adapter, the title decoration and the row click handler; responses are
     * appended to it, so a caller that wants fresh data must clear it first.
     */
    private List<PersonManagementDataBean.ContentBean> assetRecordList = new ArrayList<>();
    private PersonManagementAdapter personManagementAdapter;
    private Dialog selectDepartmentUserDialog;
    /**
     * An empty value means no user filter; selectStartTime asks for the title decoration only
     * while this is empty.
     */
    private String userId = "";
    /**
     * year is four digits and month is two, for example "05"; searchTime joins them with 年 and 月.
     * thisMonth keeps the start month so a row tap can tell whether the current month is shown.
     * searchUserName holds the tapped user until confirm.
     */
    private String year = "", month = "", searchTime = "", thisMonth, searchUserName = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_person_management;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // Every request made here sends the token and company id read at this point.
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");
        // year, month and searchTime are all sent with each month query, so they must be kept in
        // step whenever the month changes.
        year = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", new Date());
        month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", new Date());
        searchTime = year + "年" + month + "月";
        tvStartTime.setText(searchTime);
        thisMonth = searchTime;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // If the list view is not bound, the method stops here and nothing loads or gets retry
        // handlers.
        if (rvAssetInventoryRecord == null) return;
        rvAssetInventoryRecord.setLayoutManager(mLayoutManager);
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        // The first load passes true, so the unfiltered list gets the title decoration.
        getAssetRecordData(true);
        //空白页或者错误页刷新按钮的点击事件
        loadingLayout.setOnErrorClickListener(v -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                getAssetRecordData(true);
            }

        }).setOnEmptyClickListener(view -> {
            if (loadingLayout != null) {
                loadingLayout.showLoading();
                getAssetRecordData(true);
            }
        });
    }

    /**
     * Shows the loading view, clears old rows and refetches; it does nothing when loadingLayout is
     * null, so no stale rows are cleared in that case.
     */
    private void refreshData(boolean isTitle) {
        if (loadingLayout != null) {
            loadingLayout.showLoading();
            if (!ListUtil.isEmpty(assetRecordList))
                assetRecordList.clear();
            getAssetRecordData(isTitle);
        }

    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * Success requires HTTP 200, a body, isResult true and code "0". Non-empty content is appended
     * and shown; empty content or a failed result shows the empty view; a transport failure shows
     * the error view, and both views retry on click.
     */
    private void getAssetRecordData(boolean isTitle) {
        NetWork.newInstance().GetMonthCountData(token, companyId, searchTime, year, month, userId, new Callback<PersonManagementDataBean>() {
            @Override
            public void onResponse(Call<PersonManagementDataBean> call, Response<PersonManagementDataBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // addAll appends rather than replaces, which is why refreshData clears
                            // the list beforehand.
                            assetRecordList.addAll(response.body().getContent());
                            setUIData(isTitle);
                        } else {
                            if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                        }
                    } else {
                        if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<PersonManagementDataBean> call, Throwable t) {
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Builds a new adapter on every load. Removing every decoration before adding one keeps
     * repeated loads from stacking title headers, and passing false leaves the list with no
     * decoration.
     */
    private void setUIData(boolean isTitle) {
        personManagementAdapter = new PersonManagementAdapter(assetRecordList, this);
        rvAssetInventoryRecord.setAdapter(personManagementAdapter);
        // Removing index 0 until the count reaches zero clears all decorations, whatever their
        // number.
        while (rvAssetInventoryRecord.getItemDecorationCount() > 0) {
            rvAssetInventoryRecord.removeItemDecorationAt(0);
        }
        if (isTitle) {
            TitleItemDecorationB decoration = new TitleItemDecorationB(this, assetRecordList);
            //如果就是想要悬停效果的话，使用addItemDecoration
            rvAssetInventoryRecord.addItemDecoration(decoration);
        }
        personManagementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PersonManagementActivity.this, PersonManagementDetailActivity.class);
                // When the current month is shown, the detail screen gets today's date. For
                // another month it gets that month's first day; for example month "05" gives year
                // + "-05-01".
                if (TextUtils.equals(thisMonth, searchTime))
                    intent.putExtra("searchDay", SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", new Date()));
                else
                    intent.putExtra("searchDay", year + "-" + month + "-01");
                // The position indexes assetRecordList, the same list the adapter shows, so rows
                // and extras stay aligned.
                intent.putExtra("userName", assetRecordList.get(position).getRealName());
                intent.putExtra("userId", assetRecordList.get(position).getId());
                intent.putExtra("positionName", assetRecordList.get(position).getPositionName());
                intent.putExtra("departmentName", assetRecordList.get(position).getDepartmentName());
                intent.putExtra("telephone", assetRecordList.get(position).getPhoneNumber());
                startActivity(intent);
            }
        });
    }


    /**
     * Chooses the action by the clicked view's id: back closes through ActivityManager, the time
     * row opens the month picker, and the user row opens the sheet.
     */
    @OnClick({R.id.toolbar_back, R.id.ll_start_time, R.id.ll_user})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;

            case R.id.ll_start_time:
                //开始时间
                selectStartTime();
                break;
            case R.id.ll_user:
                selectDepartmentUser();
                break;
            default:
                break;
        }
    }

    /**
     * 选择人员
     */
    private void selectDepartmentUser() {
        //初始化Dialog
        if (selectDepartmentUserDialog != null) {
            // The previous sheet is dismissed before a new one is built, so only one sheet exists
            // at a time.
            selectDepartmentUserDialog.dismiss();
        }
        selectDepartmentUserDialog = new Dialog(this, R.style.BottomDialogTheme);
        //拿到Dialog的View
        View view = View.inflate(this, R.layout.layout_select_department_user, null);
        //将View添加到Dialog中
        selectDepartmentUserDialog.setContentView(view);
        Window dialogWindow = selectDepartmentUserDialog.getWindow();

        // The sheet sits at the bottom, spans the full screen width and takes three quarters of
        // the height.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setBackgroundDrawableResource(R.color.background_color);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        // 获取屏幕宽、高度
        wm.getDefaultDisplay().getMetrics(d);

        // 获取对话框当前的参数值
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // For example, a screen 1920 px high gives 1920 * 3.0 / 4.0 = 1440 px.
        p.height = (int) (d.heightPixels * 3.0 / 4.0);    // 高度
        p.width = d.widthPixels;    // 宽度设置为屏幕宽度
        dialogWindow.setAttributes(p);

        //设置可以取消
        selectDepartmentUserDialog.setCancelable(true);
        //初始化数据控件

        rvDepartment = view.findViewById(R.id.rv_department);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDepartment.setLayoutManager(mLayoutManager);

        rvUser = view.findViewById(R.id.rv_user);

        // Departments are fetched each time the sheet opens. Selection marks in the lists start
        // fresh, while userId and searchUserName keep their last values.
        getDepartmentData();
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm refreshes only once a user has been tapped in any sheet.
                // refreshData(false) drops the title decoration while a user filter is active.
                if (!TextUtils.isEmpty(searchUserName)) {
                    tvUser.setText(searchUserName);
                    refreshData(false);
                }
                // The dialog is hidden, not dismissed. Opening the sheet again or onDestroy
                // dismisses it.
                selectDepartmentUserDialog.hide();
            }
        });

        //显示
        selectDepartmentUserDialog.show();
    }

    /**
     * On a non-empty list, the first department is marked selected and its users are fetched at
     * once. A tap selects only that department and reloads the users. An empty list leaves the
     * department view without an adapter.
     */
    private void getDepartmentData() {
        showLoading("");
        NetWork.newInstance().salerGetDepartmentListByParentId(token, companyId, new Callback<DepartmentByCompanyIdBean>() {
            @Override
            public void onResponse(Call<DepartmentByCompanyIdBean> call, Response<DepartmentByCompanyIdBean> response) {
                // The loading view is hidden on every response or failure, because it was shown
                // just before the request.
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    List<DepartmentByCompanyIdBean.ContentBean> departmentList = response.body().getContent();
                    if (!ListUtil.isEmpty(departmentList)) {
                        departmentList.get(0).setSelect(true);
                        getUserDataByDepartmentId(departmentList.get(0).getId());
                        SelectDepartmentSalerAdapter selectDepartmentSalerAdapter = new SelectDepartmentSalerAdapter(departmentList, PersonManagementActivity.this);
                        rvDepartment.setAdapter(selectDepartmentSalerAdapter);
                        selectDepartmentSalerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Marks the tapped row and clears every other row, so only one
                                // department stays selected.
                                departmentList.get(position).setSelect(true);
                                for (int i = 0; i < departmentList.size(); i++) {
                                    if (position != i) {
                                        departmentList.get(i).setSelect(false);
                                    }
                                }
                                selectDepartmentSalerAdapter.notifyDataSetChanged();
                                getUserDataByDepartmentId(departmentList.get(position).getId());
                            }
                        });
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<DepartmentByCompanyIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * On a non-empty result, users appear in a three-column grid. An empty result removes the
     * adapter so no earlier users stay visible. A false result shows the server message.
     */
    private void getUserDataByDepartmentId(String id) {
        showLoading("");
        NetWork.newInstance().salerGetUsersByDepartMentId(token, companyId, id, new Callback<UserByDepartmentIdBean>() {
            @Override
            public void onResponse(Call<UserByDepartmentIdBean> call, Response<UserByDepartmentIdBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            List<UserByDepartmentIdBean.ContentBean> userList = response.body().getContent();
                            GridLayoutManager mLayoutManager = new GridLayoutManager(PersonManagementActivity.this, 3);
                            rvUser.setLayoutManager(mLayoutManager);

                            SelectUserSalerAdapter selectUserSalerAdapter = new SelectUserSalerAdapter(userList, PersonManagementActivity.this);
                            rvUser.setAdapter(selectUserSalerAdapter);

                            selectUserSalerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // As with departments, only the tapped user stays selected.
                                    userList.get(position).setSelect(true);
                                    for (int i = 0; i < userList.size(); i++) {
                                        if (position != i) {
                                            userList.get(i).setSelect(false);
                                        }
                                    }
                                    selectUserSalerAdapter.notifyDataSetChanged();
                                    // Only stores the choice; nothing reloads until confirm calls
                                    // refreshData.
                                    userId = userList.get(position).getUserId();
                                    searchUserName = userList.get(position).getUserName();
                                }
                            });
                        } else {
                            rvUser.setAdapter(null);
                        }

                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }

                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<UserByDepartmentIdBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    /**
     * The picker shows only year and month, since only the first two type flags are true.
     */
    private void selectStartTime() {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                year = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy", date);
                month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("MM", date);
                searchTime = year + "年" + month + "月";
                tvStartTime.setText(searchTime);
                // After a pick, the list reloads for the new month, with the title decoration only
                // when no user filter is set.
                refreshData(TextUtils.isEmpty(userId));
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .build().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a month query still pending under the name "GetMonthCountData". Dismissing the
        // dialog here also covers a sheet that confirm only hid.
        NetWork.newInstance().deleteCall("GetMonthCountData");
        if (selectDepartmentUserDialog != null) {
            selectDepartmentUserDialog.dismiss();
        }
    }
}
