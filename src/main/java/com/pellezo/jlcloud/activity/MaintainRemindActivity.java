/*
 * Shows the company's maintenance reminders in a pull-to-refresh list loaded ten per page, with a
 * keyword search box and a slide-down filter panel for start date, end date and asset type. The
 * token and company id are read from shared preferences once, in create, and sent with every
 * request. Each change of query goes through refreshData, which empties the list and asks for page
 * 1, while pull-up asks for the next page and appends it. A request sequence number drops answers
 * that belong to a query since replaced, so rows of two queries never mix.
 */
package com.pellezo.jlcloud.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.BottomSelectAssetTypeAdapter;
import com.pellezo.jlcloud.adapter.MaintainRemindAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaoJieCarAssetTypeBean;
import com.pellezo.jlcloud.data.bean.MaintainRemindListBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Maintenance reminders (保养提醒), page by page, searched by keyword and filtered by a date range
 * and an asset type in the panel that "筛选" opens.
 */
public class MaintainRemindActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_asset_inventory_record)
    RecyclerView rvAssetInventoryRecord;
    @BindView(R.id.work_mag_refresh)
    SmartRefreshLayout workMagRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.et_search_frame_number)
    EditText etSearchFrameNumber;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_asset_type)
    TextView tvAssetType;
    @BindView(R.id.rl_asset_type)
    RelativeLayout rlAssetType;
    @BindView(R.id.ll_screen_layout)
    LinearLayout llScreenLayout;

    /**
     * Backing list handed to the adapter: pages are appended here, and refreshData empties it.
     */
    private List<MaintainRemindListBean.ContentBean> remindList = new ArrayList<>();
    private MaintainRemindAdapter maintainRemindAdapter;
    /**
     * Last page asked for. Load-more raises it before the request; a failure or an empty page
     * lowers it back.
     */
    private int mPage = 1;
    private int pageSize = 10;
    /**
     * Raised by every page-1 request. A callback whose captured number differs belongs to an older
     * query and returns at once.
     */
    private int requestSeq;
    private String token;
    private String companyId;
    /**
     * The query values sent with every request. The filter panel changes the last three, but they
     * take effect only on the next reload.
     */
    private String key = "";
    private String beginTime = "";
    private String endTime = "";
    private String assetTypeId = "";
    private Dialog selectAssetTypeDialog;

    @Override
    protected int getContentView() {
        return R.layout.activity_maintain_remind;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("保养提醒");
        toolbarRight.setText("筛选");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvAssetInventoryRecord.setLayoutManager(layoutManager);
        maintainRemindAdapter = new MaintainRemindAdapter(remindList);
        rvAssetInventoryRecord.setAdapter(maintainRemindAdapter);
        workMagRefresh.setRefreshHeader(new WaterDropHeader(this));
        workMagRefresh.setRefreshFooter(new ClassicsFooter(this));
        // finishRefresh(2000) closes the header after two seconds whatever the request does; the
        // list updates when the answer arrives.
        workMagRefresh.setOnRefreshListener(refreshLayout -> {
            refreshData();
            workMagRefresh.finishRefresh(2000);
        });
        // mPage is raised before the call so that the callback can compare it with its own page
        // and tell whether a later load-more has moved on.
        workMagRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getRemindData(mPage);
            workMagRefresh.finishLoadMore(2000);
        });
        loadingLayout.setOnErrorClickListener(v -> refreshData()).setOnEmptyClickListener(v -> refreshData());
        // The watcher only shows the clear icon while there is text; typing alone never changes
        // key.
        etSearchFrameNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivSearchDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // key is read, trimmed, only when the keyboard's search action fires, and the list then
        // reloads from page 1.
        etSearchFrameNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                key = etSearchFrameNumber.getText().toString().trim();
                hideKeyboard(v);
                refreshData();
                return true;
            }
            return false;
        });
        refreshData();
    }

    /**
     * Starts a new query by emptying the list, showing the loading view and resetting mPage before
     * asking for page 1.
     */
    private void refreshData() {
        remindList.clear();
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        mPage = 1;
        getRemindData(1);
    }

    private void getRemindData(int page) {
        // Example: a refresh takes seq 5, and a load-more of page 2 also carries 5. If the user
        // searches before that page answers, requestSeq becomes 6, and the page-2 answer is
        // dropped at the check below.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        NetWork.newInstance().GetMaintainAlarmList(token, companyId, page, pageSize, beginTime, endTime, assetTypeId, key, new Callback<MaintainRemindListBean>() {
            @Override
            public void onResponse(Call<MaintainRemindListBean> call, Response<MaintainRemindListBean> response) {
                if (seq != requestSeq) return;
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        // An empty later page means the end was reached, so mPage goes back and
                        // the next pull-up asks for the same page again. An empty page 1 shows the
                        // empty view instead.
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            remindList.addAll(response.body().getContent());
                        } else if (mPage > 1) {
                            mPage--;
                        } else if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        // The same remindList is passed every time, so the adapter shows the whole
                        // accumulated list.
                        if (maintainRemindAdapter != null) {
                            maintainRemindAdapter.setNewData(remindList);
                        }
                    } else {
                        // Rolls back only if no newer load-more has moved mPage. For example, page
                        // 3 failing with mPage at 3 returns it to 2; if mPage is already 4, it
                        // stays.
                        if (page > 1 && mPage == page) {
                            mPage--;
                        }
                        // Only a refused first page switches to the empty view; a refused later
                        // page keeps the rows already shown.
                        if (page == 1 && loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    if (page > 1 && mPage == page) {
                        mPage--;
                    }
                    if (page == 1 && loadingLayout != null) {
                        loadingLayout.showEmpty();
                    }
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<MaintainRemindListBean> call, Throwable t) {
                if (seq != requestSeq) return;
                if (page > 1 && mPage == page) {
                    mPage--;
                }
                if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.toolbar_right, R.id.iv_search_delete, R.id.tv_start_time, R.id.tv_end_time,
            R.id.rl_asset_type, R.id.tv_reset, R.id.tv_confirm, R.id.rl_empty})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.toolbar_right:
                // The 筛选 button toggles the filter panel open and shut.
                llScreenLayout.setVisibility(llScreenLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_search_delete:
                // Clearing the box also clears key and reloads at once, unlike typing.
                etSearchFrameNumber.setText("");
                key = "";
                refreshData();
                break;
            case R.id.tv_start_time:
                // Both pickers show only year, month and day (setType's flags are year, month,
                // day, hour, minute, second). The pick is stored as yyyy-MM-dd text, and nothing
                // reloads until 确定 is tapped.
                new TimePickerBuilder(this, (date, v) -> {
                    beginTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvStartTime.setText(beginTime);
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
                break;
            case R.id.tv_end_time:
                new TimePickerBuilder(this, (date, v) -> {
                    endTime = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM-dd", date);
                    tvEndTime.setText(endTime);
                }).setType(new boolean[]{true, true, true, false, false, false}).build().show();
                break;
            case R.id.rl_asset_type:
                selectAssetType();
                break;
            // Reset empties the three filters and restores the placeholder labels but does not
            // reload; 确定 applies it.
            case R.id.tv_reset:
                beginTime = "";
                endTime = "";
                assetTypeId = "";
                tvStartTime.setText("开始时间");
                tvEndTime.setText("结束时间");
                tvAssetType.setText("全部");
                break;
            case R.id.tv_confirm:
                // yyyy-MM-dd strings are fixed width and zero padded, so comparing them as text
                // orders them by date. The check runs only when both ends are set, and a reversed
                // range keeps the panel open without reloading.
                if (!TextUtils.isEmpty(beginTime) && !TextUtils.isEmpty(endTime) && beginTime.compareTo(endTime) > 0) {
                    ToastUtil.showShortToast("开始时间不能大于结束时间");
                    return;
                }
                llScreenLayout.setVisibility(View.GONE);
                refreshData();
                break;
            // Tapping the area outside the panel closes it without applying anything.
            case R.id.rl_empty:
                llScreenLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Bottom list of asset types, as EditInfoToCommitBindActivity picks one.
     */
    private void selectAssetType() {
        // A new dialog is made each time and replaces the field; onDestroy dismisses only the one
        // opened last.
        selectAssetTypeDialog = new Dialog(this, R.style.BottomDialogTheme);
        View contentView = View.inflate(this, R.layout.dialog_select_company, null);
        selectAssetTypeDialog.setContentView(contentView);
        ((TextView) contentView.findViewById(R.id.tv_dialog_title)).setText("请选择资产类型");
        Window menuWindow = selectAssetTypeDialog.getWindow();
        menuWindow.setGravity(Gravity.BOTTOM);
        menuWindow.setWindowAnimations(R.style.main_menu_animStyle);
        menuWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The dialog is shown before the types load, so its list stays empty until the answer
        // comes. It also stays empty on an error, with a toast.
        selectAssetTypeDialog.show();
        RecyclerView rvSelect = contentView.findViewById(R.id.rv_select_company);
        rvSelect.setLayoutManager(new LinearLayoutManager(this));
        NetWork.newInstance().GetBaoJieCarAssetTypeList(token, companyId, new Callback<BaoJieCarAssetTypeBean>() {
            @Override
            public void onResponse(Call<BaoJieCarAssetTypeBean> call, Response<BaoJieCarAssetTypeBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && !ListUtil.isEmpty(response.body().getContent())) {
                        List<BaoJieCarAssetTypeBean.ContentBean> typeList = response.body().getContent();
                        BottomSelectAssetTypeAdapter adapter = new BottomSelectAssetTypeAdapter(MaintainRemindActivity.this, typeList);
                        rvSelect.setAdapter(adapter);
                        // Picking a type only sets assetTypeId and its label and closes the
                        // dialog; the reminder list reloads when 确定 is tapped.
                        adapter.setOnItemClickListener((v, position) -> {
                            assetTypeId = typeList.get(position).getId();
                            tvAssetType.setText(typeList.get(position).getTypeName());
                            selectAssetTypeDialog.dismiss();
                        });
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<BaoJieCarAssetTypeBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the last asset-type dialog so that it does not outlive the activity.
        if (selectAssetTypeDialog != null) {
            selectAssetTypeDialog.dismiss();
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
