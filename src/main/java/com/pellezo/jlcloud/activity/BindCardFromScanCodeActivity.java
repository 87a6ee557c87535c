/*
 * Lets a user bind a scanned QR code to an asset picked from a server list, typed in, or left
 * without a frame number. On create it reads scanId and scanType from the launching intent and
 * loads the token and company id from SpUtils. It then resolves the scan id to a code shown at the
 * top, and fetches a candidate list from the endpoint that matches scanType. Every list endpoint
 * feeds showSNResultData, which builds a FrameNumberSearchAdapter that the search field filters
 * locally as the user types. Choosing an item, or pressing the bind button, copies the collected
 * fields into an intent for EditInfoToCommitBindActivity.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.FrameNumberSearchAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaoJieAssetListByAssetCodeBean;
import com.pellezo.jlcloud.data.bean.QrcodeCodeModelByCodeBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen class whose layout and status bar come from getContentView and whose setup runs in
 * create, both overriding BaseActivity methods.
 */
public class BindCardFromScanCodeActivity extends BaseActivity {
    private String TAG = "AssetBindFromScanCodeActivity ";

    /**
     * Shows recodeCode once the QR lookup succeeds; it is not set on any failure path.
     */
    @BindView(R.id.tv_asset_scan_id)
    TextView tvAssetScanId;
    //点击之后显示搜索、添加、无车架号哪三种方式。
    @BindView(R.id.rg_frame_number)
    RadioGroup rgFrameNumber;
    @BindView(R.id.rb_frame_number_search)
    RadioButton rbFrameNumberSearch;
    @BindView(R.id.rb_frame_number_add)
    RadioButton rbFrameNumberAdd;
    @BindView(R.id.rb_frame_number_no)
    RadioButton rbFrameNumberNo;

    //显示搜索车架号框
    @BindView(R.id.ll_add_frame_number)
    LinearLayout llAddFrameNumber;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.btn_to_add)
    Button btnToAdd;

    //显示搜索出来的车架号列表的框
    @BindView(R.id.ll_rv_and_empty)
    LinearLayout llRvAndEmpty;
    @BindView(R.id.rv_frame_number)
    RecyclerView rvFrameNumber;
    @BindView(R.id.ll_empty_content)
    LinearLayout llEmptyContent;

    //执行添加操作的框
    @BindView(R.id.rl_frame_number_search)
    RelativeLayout rlFrameNumberSearch;
    @BindView(R.id.tv_search_left)
    TextView tvSearchLeft;
    @BindView(R.id.et_search_frame_number)
    EditText etSearchFrameNumber;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.btn_to_bind_person)
    Button btnToBindPerson;

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Filled asynchronously by getRecodeCodeByQrCode; it stays null if the lookup fails or has not
     * yet returned, and is then passed on as null.
     */
    private String recodeCode;
    private String token;
    private String defaultCompanyId;
    private String scanId;
    private String scanType;
    /**
     * Details of the chosen list item, set only by the item click in showSNResultData; assetUserId
     * and assetUserName are also cleared by the add and no-frame modes.
     */
    private String assetId, assetName, assetTypeId, assetTypeName, assetUserId, assetUserName, assetSpes, assetSupplier;
    /**
     * 车架号选择方式，1表示输入，0表示选择
     */
    private int selectType = 0;
    /**
     * 各个类型的车都有一个车架号的标示字段，选择车架号之后记录在这里
     */
    private String selectFrameNumber;

    /**
     * Null until the first non-empty list arrives, and replaced by a new instance on every
     * successful list response; the text watcher skips filtering while it is null.
     */
    private FrameNumberSearchAdapter frameNumberSearchAdapter;

    @Override
    protected int getContentView() {
        // The status bar is set up here, before the layout id is returned: dark icons on a white
        // bar, with a separate font color for Flyme devices.
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.black_font)
                .init();
        return R.layout.activity_bind_card_from_scan_code;
    }

    @Override
    protected void create(Bundle bundle) {
        // Either extra may be null if the launcher omitted it; a null scanType takes the else
        // branch below and matches no case in searchFrameNumberByType, so no list is fetched.
        scanId = getIntent().getStringExtra("scanId");
        scanType = getIntent().getStringExtra("scanType");
        //2表示是保洁资产，其他值表示其他资产
        if ("2".equals(scanType)) {
            // Both branches hide the radio group and the search/add bar; they differ only in the
            // field label and hint, frame number for type 2 and an SN or name keyword otherwise.
            rgFrameNumber.setVisibility(View.GONE);
            llAddFrameNumber.setVisibility(View.GONE);
            tvSearchLeft.setText("车架号: ");
            etSearchFrameNumber.setHint("请输入车架号");
        } else {
            rgFrameNumber.setVisibility(View.GONE);
            llAddFrameNumber.setVisibility(View.GONE);
            tvSearchLeft.setText("关键字: ");
            etSearchFrameNumber.setHint("请输入SN号、名称");
        }

        toolbarTitle.setText("资产绑定");
        // The token and company id must be read before the first request below, because every
        // NetWork call sends them.
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        defaultCompanyId = spUtils.getString("COMPANY_ID");
        getRecodeCodeByQrCode(scanId);
        // The group is hidden at this point, so this listener fires mainly when the add button
        // checks rbFrameNumberAdd in code; it does not fire if that button is already checked.
        rgFrameNumber.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                changeUIByGroupId(checkedId);
            }
        });

        // A vertical list holds the candidate assets returned by the list request.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvFrameNumber.setLayoutManager(linearLayoutManager);

        //获取列表数据
        searchFrameNumberByType();

        // The list is fetched once in create; after that, typing only filters the fetched list and
        // makes no new request.
        etSearchFrameNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The raw, untrimmed text becomes the frame number sent on bind, while the adapter
                // filter gets the trimmed text: typing "AB " filters on "AB" but would send "AB ".
                selectFrameNumber = s.toString();
                if (frameNumberSearchAdapter != null) {
                    frameNumberSearchAdapter.getFilter().filter(s.toString().trim());
                }
                // The delete icon is visible only while the field has text.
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
     * 根据不同类型请求获取车架号/SN号的网络访问方法
     */
    private void searchFrameNumberByType() {
        // Picks one list endpoint by scanType, covering types 2 to 8, each sending the field's
        // current text as the key; any other value, including null, makes no request.
        if ("2".equals(scanType)) {
            getBaoJieCarFrameNumberData(etSearchFrameNumber.getText().toString());
        } else if ("3".equals(scanType)) {
            getGarbageCanStationByKey(etSearchFrameNumber.getText().toString());
        } else if ("4".equals(scanType)) {
            getDeepBuryCanStationByKey(etSearchFrameNumber.getText().toString());
        } else if ("5".equals(scanType)) {
            getLargeTransferStationByKey(etSearchFrameNumber.getText().toString());
        } else if ("6".equals(scanType)) {
            getMedAndSmallStationByKey(etSearchFrameNumber.getText().toString());
        } else if ("7".equals(scanType)) {
            getBoatListByKey(etSearchFrameNumber.getText().toString());
        } else if ("8".equals(scanType)) {
            getToiletListByKey(etSearchFrameNumber.getText().toString());
        }

    }

    /**
     * 根据二维码获取二维码编号
     *
     * @param qrCode
     */
    private void getRecodeCodeByQrCode(String qrCode) {
        // Success needs HTTP 200, a body, isResult true and non-null content. Result false or
        // empty content shows the server's msg, a non-200 code or missing body shows a generic
        // network-error toast, and a transport failure shows the same text ending in a full-width
        // exclamation mark.
        NetWork
                .newInstance()
                .GetQrcodeCodeModelByCode(token, defaultCompanyId, qrCode, new Callback<QrcodeCodeModelByCodeBean>() {
                    @Override
                    public void onResponse(Call<QrcodeCodeModelByCodeBean> call, Response<QrcodeCodeModelByCodeBean> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && response.body().getContent() != null) {
                                recodeCode = response.body().getContent().getRecodeCode();
                                tvAssetScanId.setText(recodeCode);
                            } else {
                                ToastUtil.showShortToast(response.body().getMsg());
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<QrcodeCodeModelByCodeBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    /**
     * 获取保洁资产关于车架号的数据
     */
    private void getBaoJieCarFrameNumberData(String frameDesc) {
        // The loading dialog is shown before the call and hidden first thing in both callbacks, so
        // every outcome dismisses it.
        showLoading("");
        NetWork
                .newInstance()
                .GetBaoJieAssetListByAssetCode(token, defaultCompanyId, frameDesc, new Callback<BaoJieAssetListByAssetCodeBean>() {
                    @Override
                    public void onResponse(Call<BaoJieAssetListByAssetCodeBean> call, Response<BaoJieAssetListByAssetCodeBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            // A list is shown only when content is non-empty and isResult is true;
                            // an empty list and result false both show the empty view instead,
                            // with no toast.
                            if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {
                                // Building the adapter goes through runOnUiThread so it happens on
                                // the main thread, whichever thread delivers the callback.
                                BindCardFromScanCodeActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showSNResultData(response.body().getContent());
                                    }
                                });
                            } else {
                                // The bound views may be null if the response arrives after they
                                // are released; returning here avoids a NullPointerException and
                                // shows nothing.
                                if (llEmptyContent == null || rvFrameNumber == null) {
                                    return;
                                }
                                rvFrameNumber.setVisibility(View.GONE);
                                llEmptyContent.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaoJieAssetListByAssetCodeBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    /**
     * RadioGroup 选择事件
     *
     * @param checkedId
     */
    private void changeUIByGroupId(int checkedId) {
        // Search mode shows the search bar, list area and search button, hides the bind button,
        // and marks the choice as selected from the list (0).
        if (checkedId == rbFrameNumberSearch.getId()) {//表示搜索，
            btnToBindPerson.setVisibility(View.GONE);
            btnSearch.setVisibility(View.VISIBLE);
            rlFrameNumberSearch.setVisibility(View.VISIBLE);
            llRvAndEmpty.setVisibility(View.VISIBLE);
            llAddFrameNumber.setVisibility(View.VISIBLE);
            selectType = 0;
        } else if (checkedId == rbFrameNumberAdd.getId()) {//表示添加
            // Add mode hides the list and search button, keeps the text field, and shows the bind
            // button. The current text becomes the frame number to submit, and the previous item's
            // user is cleared so it is not sent with a typed value.
            llRvAndEmpty.setVisibility(View.GONE);
            btnSearch.setVisibility(View.GONE);
            rlFrameNumberSearch.setVisibility(View.VISIBLE);
            btnToBindPerson.setVisibility(View.VISIBLE);
            llAddFrameNumber.setVisibility(View.GONE);
            selectFrameNumber = etSearchFrameNumber.getText().toString();
            assetUserName = "";
            assetUserId = "";
            selectType = 1;
        } else if (checkedId == rbFrameNumberNo.getId()) {//表示无车架号
            // The keyboard is closed first because the field is about to be hidden; this mode
            // submits an empty frame number and no user.
            hideSoftInput();
            llAddFrameNumber.setVisibility(View.GONE);
            llRvAndEmpty.setVisibility(View.GONE);
            rlFrameNumberSearch.setVisibility(View.GONE);
            btnToBindPerson.setVisibility(View.VISIBLE);
            selectFrameNumber = "";
            assetUserName = "";
            assetUserId = "";
            selectType = 1;
        }
    }

    /**
     * One handler serves four views wired by ButterKnife; each case is chosen by the clicked
     * view's id.
     */
    @OnClick({R.id.toolbar_back, R.id.btn_to_add, R.id.btn_to_bind_person, R.id.iv_search_delete})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back://返回
                ActivityManager.getInstance().finish(this);
                break;
            case R.id.btn_to_add:
                // Repeats the add-mode layout. Checking rbFrameNumberAdd then runs
                // changeUIByGroupId, which also clears the user fields and sets selectType to 1
                // when the check state changes.
                llRvAndEmpty.setVisibility(View.GONE);
                btnSearch.setVisibility(View.GONE);
                rlFrameNumberSearch.setVisibility(View.VISIBLE);
                btnToBindPerson.setVisibility(View.VISIBLE);
                llAddFrameNumber.setVisibility(View.GONE);
                selectFrameNumber = etSearchFrameNumber.getText().toString();
                rbFrameNumberAdd.setChecked(true);
                break;
            case R.id.btn_to_bind_person:
                // Binds with whatever fields are set at this moment; if no list item was chosen,
                // the asset fields are null.
                toStartPersonBind();
                break;
            case R.id.iv_search_delete:
                // Clearing the text also triggers onTextChanged, which resets the filter to the
                // whole list and hides this icon again.
                selectFrameNumber = "";
                etSearchFrameNumber.setText("");
                ivSearchDelete.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * 获取垃圾桶站点网络访问
     *
     * @param key
     */
    private void getGarbageCanStationByKey(String key) {
        // Same request and response handling as getBaoJieCarFrameNumberData, with only the
        // endpoint different; it runs for scanType 3.
        showLoading("");
        NetWork
                .newInstance()
                .GetStation1003ListByKey(token, defaultCompanyId, key, new Callback<BaoJieAssetListByAssetCodeBean>() {
                    @Override
                    public void onResponse(Call<BaoJieAssetListByAssetCodeBean> call, Response<BaoJieAssetListByAssetCodeBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {
                                BindCardFromScanCodeActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showSNResultData(response.body().getContent());
                                    }
                                });
                            } else {
                                if (llEmptyContent == null || rvFrameNumber == null) {
                                    return;
                                }
                                rvFrameNumber.setVisibility(View.GONE);
                                llEmptyContent.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaoJieAssetListByAssetCodeBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    /**
     * 获取深埋站网络访问
     *
     * @param key
     */
    private void getDeepBuryCanStationByKey(String key) {
        // Same flow as the other list requests against another endpoint; it runs for scanType 4,
        // and every outcome hides the loading dialog first.
        showLoading("");
        NetWork
                .newInstance()
                .GetStation1004ListByKey(token, defaultCompanyId, key, new Callback<BaoJieAssetListByAssetCodeBean>() {
                    @Override
                    public void onResponse(Call<BaoJieAssetListByAssetCodeBean> call, Response<BaoJieAssetListByAssetCodeBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {
                                BindCardFromScanCodeActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showSNResultData(response.body().getContent());
                                    }
                                });
                            } else {
                                if (llEmptyContent == null || rvFrameNumber == null) {
                                    return;
                                }
                                rvFrameNumber.setVisibility(View.GONE);
                                llEmptyContent.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaoJieAssetListByAssetCodeBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    /**
     * 获取大型中转站网络访问
     *
     * @param key
     */
    private void getLargeTransferStationByKey(String key) {
        // Same flow as the other list requests against another endpoint; it runs for scanType 5,
        // and an empty or unsuccessful result shows the empty view.
        showLoading("");
        NetWork
                .newInstance()
                .GetStation1002ListByKey(token, defaultCompanyId, key, new Callback<BaoJieAssetListByAssetCodeBean>() {
                    @Override
                    public void onResponse(Call<BaoJieAssetListByAssetCodeBean> call, Response<BaoJieAssetListByAssetCodeBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {
                                BindCardFromScanCodeActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showSNResultData(response.body().getContent());
                                    }
                                });
                            } else {
                                if (llEmptyContent == null || rvFrameNumber == null) {
                                    return;
                                }
                                rvFrameNumber.setVisibility(View.GONE);
                                llEmptyContent.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaoJieAssetListByAssetCodeBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    /**
     * 获取中小型中转站网络访问
     *
     * @param key
     */
    private void getMedAndSmallStationByKey(String key) {
        // Same flow as the other list requests against another endpoint; it runs for scanType 6,
        // and a non-empty successful result goes to showSNResultData.
        showLoading("");
        NetWork
                .newInstance()
                .GetStation1001ListByKey(token, defaultCompanyId, key, new Callback<BaoJieAssetListByAssetCodeBean>() {
                    @Override
                    public void onResponse(Call<BaoJieAssetListByAssetCodeBean> call, Response<BaoJieAssetListByAssetCodeBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {
                                BindCardFromScanCodeActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showSNResultData(response.body().getContent());
                                    }
                                });
                            } else {
                                if (llEmptyContent == null || rvFrameNumber == null) {
                                    return;
                                }
                                rvFrameNumber.setVisibility(View.GONE);
                                llEmptyContent.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaoJieAssetListByAssetCodeBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    /**
     * 获取船舶网络访问
     *
     * @param key
     */
    private void getBoatListByKey(String key) {
        // Same flow as the other list requests against another endpoint; it runs for scanType 7,
        // with the same null-view guard before touching the list area.
        showLoading("");
        NetWork
                .newInstance()
                .GetBoatListByKey(token, defaultCompanyId, key, new Callback<BaoJieAssetListByAssetCodeBean>() {
                    @Override
                    public void onResponse(Call<BaoJieAssetListByAssetCodeBean> call, Response<BaoJieAssetListByAssetCodeBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {
                                BindCardFromScanCodeActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showSNResultData(response.body().getContent());
                                    }
                                });
                            } else {
                                if (llEmptyContent == null || rvFrameNumber == null) {
                                    return;
                                }
                                rvFrameNumber.setVisibility(View.GONE);
                                llEmptyContent.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaoJieAssetListByAssetCodeBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    /**
     * 获取移动厕所网络访问
     *
     * @param key
     */
    private void getToiletListByKey(String key) {
        // Same flow as the other list requests against another endpoint; it runs for scanType 8,
        // the last case in searchFrameNumberByType.
        showLoading("");
        NetWork
                .newInstance()
                .GetToiletListByKey(token, defaultCompanyId, key, new Callback<BaoJieAssetListByAssetCodeBean>() {
                    @Override
                    public void onResponse(Call<BaoJieAssetListByAssetCodeBean> call, Response<BaoJieAssetListByAssetCodeBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (!ListUtil.isEmpty(response.body().getContent()) && response.body().isResult()) {
                                BindCardFromScanCodeActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showSNResultData(response.body().getContent());
                                    }
                                });
                            } else {
                                if (llEmptyContent == null || rvFrameNumber == null) {
                                    return;
                                }
                                rvFrameNumber.setVisibility(View.GONE);
                                llEmptyContent.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtil.showShortToast("网络错误");
                        }
                    }

                    @Override
                    public void onFailure(Call<BaoJieAssetListByAssetCodeBean> call, Throwable t) {
                        hideLoading();
                        ToastUtil.showShortToast("网络错误！");
                    }
                });
    }

    /**
     * Creates a fresh adapter for each response, then reapplies the current search text, so a list
     * that arrives after the user has typed is already narrowed.
     */
    private void showSNResultData(List<BaoJieAssetListByAssetCodeBean.ContentBean> contentBeans) {
        // When the views are null, no new adapter is made, and the filter and click listener below
        // go to the previous adapter if one exists.
        if (llEmptyContent != null && rvFrameNumber != null) {
            llEmptyContent.setVisibility(View.GONE);
            rvFrameNumber.setVisibility(View.VISIBLE);
            frameNumberSearchAdapter = new FrameNumberSearchAdapter(this, contentBeans);
            rvFrameNumber.setAdapter(frameNumberSearchAdapter);
        }

        if (frameNumberSearchAdapter != null && etSearchFrameNumber != null) {
            frameNumberSearchAdapter.getFilter().filter(etSearchFrameNumber.getText().toString());
        }
        if (frameNumberSearchAdapter != null) {
            frameNumberSearchAdapter.setOnItemClickListener(new FrameNumberSearchAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, List<BaoJieAssetListByAssetCodeBean.ContentBean> listBean) {
                    // position indexes the list the adapter passes in, so the fields come from
                    // that list. The asset code becomes the frame number, and the screen moves on
                    // at once without a bind button press; selectType is left unchanged.
                    assetId = listBean.get(position).getAssetId();
                    assetName = listBean.get(position).getAssetName();
                    selectFrameNumber = listBean.get(position).getAssetCode();
                    assetTypeId = listBean.get(position).getAssetTypeId();
                    assetTypeName = listBean.get(position).getAssetTypeName();
                    assetUserId = listBean.get(position).getAssetUserId();
                    assetUserName = listBean.get(position).getAssetUserName();
                    assetSpes = listBean.get(position).getAssetSpecs();
                    assetSupplier = listBean.get(position).getAssetSupplier();
                    toStartPersonBind();
                }
            });
        }
    }

    /**
     * 跳转至人员绑定
     */
    private void toStartPersonBind() {
        // The next screen is started without finishing this one, so back navigation returns here
        // with the same state and fields.
        Intent bindPersonAssetIntent = new Intent(BindCardFromScanCodeActivity.this, EditInfoToCommitBindActivity.class);
        bindPersonAssetIntent.putExtra("scanType", scanType);
        // recodeCode goes as null if the QR lookup has not succeeded; asset fields never set, as
        // in add or no-frame mode, also go as null extras.
        bindPersonAssetIntent.putExtra("recode_code", recodeCode);
        bindPersonAssetIntent.putExtra("frame_number", selectFrameNumber);//车架号/添加的SN号/关键字
        bindPersonAssetIntent.putExtra("assetId", assetId);//资产ID
        bindPersonAssetIntent.putExtra("assetName", assetName);  //资产名称
        bindPersonAssetIntent.putExtra("asset_type_id", assetTypeId);//资产类型ID
        bindPersonAssetIntent.putExtra("asset_type_name",  assetTypeName);//资产类型名称
        bindPersonAssetIntent.putExtra("asset_user_id",  assetUserId);//使用人ID
        bindPersonAssetIntent.putExtra("asset_user_name",  assetUserName);//使用人名称
        bindPersonAssetIntent.putExtra("asset_spes",  assetSpes);//资产规格
        bindPersonAssetIntent.putExtra("asset_supplier",  assetSupplier);//资产供应商
        // Sent as an int extra, unlike the others, so the receiver must read it with an int
        // getter.
        bindPersonAssetIntent.putExtra("select_type", selectType);
        startActivity(bindPersonAssetIntent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the keyboard whenever the screen is paused, including when the bind screen is
        // started.
        hideSoftInput();
    }

    private void hideSoftInput() {
        // Uses the search field's window token; flags 0 hide the keyboard even if it was shown
        // explicitly.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearchFrameNumber.getWindowToken(), 0);
    }

    @Override
    protected boolean isNeedEventBus() {
        // Returns false for the base class's EventBus option, so this screen takes no part in it.
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        // Returns false for the base class's isTranslateBar option; the status bar colors are set
        // in getContentView instead.
        return false;
    }
}
