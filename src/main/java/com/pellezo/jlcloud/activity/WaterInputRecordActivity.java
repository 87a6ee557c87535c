/*
 * Shows a paged list of input records for one month, filtered by a search key, and opens a detail
 * screen for a tapped row. Every load goes through getAssetRecordData, which appends server rows
 * to waterInputRecordList (the list the adapter displays) and switches LoadingLayout between
 * loading, content, empty and error. Searching, picking a month, pull-to-refresh and the error or
 * empty taps clear the list, reset mPage to 1 and load page 1 with the stored token, companyId,
 * month and key. Pull-up increments mPage and loads the next page. requestSeq ties each reply to
 * the page-1 load it belongs to, so replies to a superseded query are dropped.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.WaterInputRecordAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.WaterCheckRecordBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SimpleDateFormatUtils;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.LoadingLayout;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaterInputRecordActivity extends BaseActivity {

    private String TAG = "WaterInputRecordActivity ";

    /**
     * Tells BaseActivity this screen takes no EventBus events.
     */
    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_water_input_record;
    }

    @BindView(R.id.rv_bind_card_record)
    RecyclerView rvBindCardRecord;
    @BindView(R.id.bind_card_refresh)
    SmartRefreshLayout bindCardRefresh;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.et_search_title)
    EditText etSearchTitle;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.tv_record_month)
    TextView tvRecordMonth;
    @BindView(R.id.tv_month_count)
    TextView tvMonthCount;


    private WaterInputRecordAdapter waterInputRecordAdapter;
    /**
     * One-based number of the last page requested; reset to 1 by every fresh query and moved back
     * by one when a later page fails or comes back empty.
     */
    private int mPage = 1;
    /**
     * Shared by reference with the adapter and the item-click handler, so row positions index
     * straight into this list.
     */
    private List<WaterCheckRecordBean.ContentBean.ChildBean> waterInputRecordList = new ArrayList<>();

    //查询条件
    private String token; //token
    private String companyId; //公司编号
    /**
     * A "yyyy-MM" string such as "2024-03", sent as the month filter of every request.
     */
    private String month; //当前月份



    //默认全部数据
    private String key = "";
    // 每页条数
    private int pageSize = 10;
    /**
     * Bumped once per page-1 request; later pages reuse the current value, so a reply counts only
     * while no newer page-1 load has started.
     */
    private int requestSeq;

    @Override
    protected void create(Bundle savedInstanceState) {
        // Credentials are read before the first request, which sends them as parameters.
        SpUtils spUtils = new SpUtils(this);
        companyId = spUtils.getString("COMPANY_ID");
        token = spUtils.getString("TOKEN");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBindCardRecord.setLayoutManager(linearLayoutManager);
        // The adapter must exist before initRefresh runs, because the item-click listener there is
        // attached only when the adapter is non-null.
        waterInputRecordAdapter = new WaterInputRecordAdapter(waterInputRecordList);
        rvBindCardRecord.setAdapter(waterInputRecordAdapter);

        // The screen opens on the current month.
        month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", new Date());
        tvRecordMonth.setText(month);

        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        getAssetRecordData(key, mPage, pageSize);
        initRefresh();

        // Both the error view and the empty view retry by clearing the list and reloading page 1
        // with the current month and key.
        loadingLayout.setOnErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                    waterInputRecordList.clear();
                    waterInputRecordAdapter.notifyDataSetChanged();
                    mPage = 1;
                    getAssetRecordData(key, mPage, pageSize);
                }

            }
        })
                .setOnEmptyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (loadingLayout != null) {
                            loadingLayout.showLoading();
                            waterInputRecordList.clear();
                            waterInputRecordAdapter.notifyDataSetChanged();
                            mPage = 1;
                            getAssetRecordData(key, mPage, pageSize);
                        }

                    }
                });

        etSearchTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search; other editor actions return
                // false so the system handles them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideSoftInput();
                    startSearch();
                    return true;
                }
                return false;
            }
        });

        // 根据输入内容显示或隐藏删除按钮
        etSearchTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the box has text; clearing it does not reload
                // the list.
                if (TextUtils.isEmpty(s)) {
                    ivSearchDelete.setVisibility(View.GONE);
                } else {
                    ivSearchDelete.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Starts a new query from page 1 with the text now in the search box, dropping the rows
     * already shown.
     */
    private void startSearch() {
        hideSoftInput();
        if (loadingLayout != null) {
            loadingLayout.showLoading();
        }
        key = etSearchTitle.getText().toString();
        if (!ListUtil.isEmpty(waterInputRecordList)) {
            waterInputRecordList.clear();
            if (waterInputRecordAdapter != null) {
                waterInputRecordAdapter.notifyDataSetChanged();
            }
        }
        mPage = 1;
        getAssetRecordData(key, mPage, pageSize);

    }


    /**
     * 页面刷新
     */
    private void initRefresh() {
        bindCardRefresh.setRefreshHeader(new WaterDropHeader(this));//自定义头部
        bindCardRefresh.setRefreshFooter(new ClassicsFooter(this));//自定义底部
        // Pull-down reloads page 1 of the current month and key.
        bindCardRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                //刷新的时候
                if (!ListUtil.isEmpty(waterInputRecordList)) {
                    waterInputRecordList.clear();
                    if (waterInputRecordAdapter != null) {
                        waterInputRecordAdapter.notifyDataSetChanged();
                    }
                }

                mPage = 1;
                getAssetRecordData(key, mPage, pageSize);

                // The header closes after two seconds whatever the reply, so the spinner does not
                // track the request.
                bindCardRefresh.finishRefresh(2000);
            }
        });

        //上拉加载
        bindCardRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; getAssetRecordData moves it back if
                // that page fails or returns no rows, so the next pull asks for the same page
                // again.
                mPage++;


                //上拉加载下一页
                getAssetRecordData(key, mPage, pageSize);
                bindCardRefresh.finishLoadMore(2000);
            }
        });


        if (waterInputRecordAdapter != null) {
            waterInputRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(WaterInputRecordActivity.this, WaterInputRecordDetailActivity.class);
                    // The Id of the tapped row is passed to the detail screen, which loads the
                    // record itself.
                    intent.putExtra("Id", waterInputRecordList.get(position).getId());
                    startActivity(intent);
                }
            });
        }

    }


    /**
     * 获取水表录入记录
     *
     * @param searchKey
     * @param page
     * @param size
     */
    private void getAssetRecordData(String searchKey, int page, int size) {
        // Example: a search sends page 1 with requestSeq going from 3 to 4; pull-up then sends
        // page 2 also tagged 4. If the month is changed before either reply arrives, requestSeq
        // becomes 5 and both earlier replies are ignored.
        final int seq = page == 1 ? ++requestSeq : requestSeq;
        // Outcomes: rows returned means content view and append. No rows on page 1 means empty
        // view. No rows on a later page keeps the existing rows and undoes the page increment. A
        // server failure or a non-200 status shows the empty view and a toast. A transport failure
        // shows the error view. A failed later page only undoes the page increment.
        NetWork.newInstance().GetWatercheckRecordList(token, companyId, month, searchKey, page, size, new Callback<WaterCheckRecordBean>() {
            @Override
            public void onResponse(Call<WaterCheckRecordBean> call, Response<WaterCheckRecordBean> response) {
                // A stale reply would append rows from an older query to the list of the newer
                // one.
                if (seq != requestSeq) {
                    return;
                }
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        WaterCheckRecordBean.ContentBean content = response.body().getContent();
                        if (content != null && !ListUtil.isEmpty(content.getChildList())) {
                            if (loadingLayout != null) {
                                loadingLayout.showContent();
                            }
                            // The count shown is the server's total for the month, not the number
                            // of rows loaded so far.
                            tvMonthCount.setText("本月录入记录：" + content.getTotalCount());
                            // Rows are appended, so page 2 follows page 1; fresh queries clear the
                            // list beforehand.
                            waterInputRecordList.addAll(content.getChildList());
                        } else {
                            // With mPage above 1 this was a later page with nothing more, so the
                            // page number steps back and the rows already shown stay.
                            if (mPage - 1 != 0) {
                                mPage--;
                            } else {
                                if (loadingLayout != null) {
                                    loadingLayout.showEmpty();
                                }
                                tvMonthCount.setText("本月维护记录：0");
                            }
                        }

                        if (waterInputRecordAdapter != null) {
                            Log.e(TAG, "assetBindRecordList size: " + waterInputRecordList.size());
                            // Passing the same list object again makes the adapter redraw with
                            // every row collected so far.
                            waterInputRecordAdapter.setNewData(waterInputRecordList);
                        }
                    } else {
                        // A rejected later page is asked for again on the next pull and keeps
                        // the rows already shown.
                        if (page > 1) {
                            // The page is undone only if no newer pull has moved mPage since this
                            // request; for example page 3 failing while mPage is 3 sets it to 2.
                            if (mPage == page) {
                                mPage--;
                            }
                        } else {
                            if (loadingLayout != null) {
                                loadingLayout.showEmpty();
                            }
                            tvMonthCount.setText("本月维护记录：0");
                        }
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    // Reached on any HTTP status other than 200 or on an empty body.
                    if (page > 1) {
                        if (mPage == page) {
                            mPage--;
                        }
                    } else {
                        if (loadingLayout != null) {
                            loadingLayout.showEmpty();
                        }
                        tvMonthCount.setText("本月维护记录：0");
                    }
                    ToastUtil.showShortToast("网络错误");
                }

            }

            @Override
            public void onFailure(Call<WaterCheckRecordBean> call, Throwable t) {
                if (seq != requestSeq) {
                    return;
                }
                // A transport failure on a later page keeps the shown rows; on page 1 the error
                // view offers a retry.
                if (page > 1) {
                    if (mPage == page) {
                        mPage--;
                    }
                } else if (loadingLayout != null) {
                    loadingLayout.showError();
                }
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    /**
     * One handler for the four clickable views; each click reaches it through the binding's
     * debounced listeners.
     */
    @OnClick({R.id.tv_right_search, R.id.iv_search_delete, R.id.tv_record_month, R.id.toolbar_back})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                hideSoftInput();
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.tv_right_search:
                startSearch();
                break;
            case R.id.iv_search_delete:
                // Clearing resets the key but leaves the listed rows until the next search,
                // refresh or month change.
                key = "";
                etSearchTitle.setText("");
                ivSearchDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_record_month:
                selectDay();
                break;
            default:
                break;
        }

    }

    /**
     * Opens a picker with only year and month columns; a chosen date becomes the new month filter
     * and reloads page 1.
     */
    private void selectDay() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the year and month of the picked date are kept.
                month = SimpleDateFormatUtils.getFormatStrByPatternAndDate("yyyy-MM", date);
                tvRecordMonth.setText(month);
                if (loadingLayout != null) {
                    loadingLayout.showLoading();
                }

                if (!ListUtil.isEmpty(waterInputRecordList)) {
                    waterInputRecordList.clear();
                    if (waterInputRecordAdapter != null) {
                        waterInputRecordAdapter.notifyDataSetChanged();
                    }
                }

                mPage = 1;
                getAssetRecordData(key, mPage, pageSize);

            }
        }).setType(new boolean[]{true, true, false, false, false, false}).build();

        pvTime.show(); //弹出时间选择器
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInput() {
        // Hides the keyboard opened for the search box, using that box's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearchTitle.getWindowToken(), 0);
    }
}
