package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Binds a scanned QR code (extras scanType "9", scanId) to an asset of any type: the code's number
 * is looked up, the bindable assets are searched by keyword, and the picked one goes on to
 * EditInfoToCommitBindActivity as BindCardFromScanCodeActivity hands it on.
 */
public class BindCardAllTypeActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_asset_scan_id)
    TextView tvAssetScanId;
    @BindView(R.id.et_search_frame_number)
    EditText etSearchFrameNumber;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.rv_frame_number)
    RecyclerView rvFrameNumber;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;

    private FrameNumberSearchAdapter frameNumberSearchAdapter;
    private String token;
    private String companyId;
    private String scanType;
    private String recodeCode;

    @Override
    protected int getContentView() {
        return R.layout.activity_asset_name_search;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("资产绑定");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        scanType = getIntent().getStringExtra("scanType");
        getRecodeCodeByQrCode(getIntent().getStringExtra("scanId"));
        rvFrameNumber.setLayoutManager(new LinearLayoutManager(this));
        etSearchFrameNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (frameNumberSearchAdapter != null) {
                    frameNumberSearchAdapter.getFilter().filter(s.toString().trim());
                }
                ivSearchDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etSearchFrameNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAsset();
                return true;
            }
            return false;
        });
        searchAsset();
    }

    private void searchAsset() {
        hideKeyboard(etSearchFrameNumber);
        showLoading("");
        NetWork.newInstance().GetAssetQrcodeBindAssetList(token, companyId, etSearchFrameNumber.getText().toString().trim(),
                "", new Callback<BaoJieAssetListByAssetCodeBean>() {
                    @Override
                    public void onResponse(Call<BaoJieAssetListByAssetCodeBean> call, Response<BaoJieAssetListByAssetCodeBean> response) {
                        hideLoading();
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().isResult() && !ListUtil.isEmpty(response.body().getContent())) {
                                showAssetList(response.body().getContent());
                            } else {
                                tvEmptyContent.setVisibility(View.VISIBLE);
                                rvFrameNumber.setVisibility(View.GONE);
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

    private void showAssetList(List<BaoJieAssetListByAssetCodeBean.ContentBean> contentBeans) {
        tvEmptyContent.setVisibility(View.GONE);
        rvFrameNumber.setVisibility(View.VISIBLE);
        frameNumberSearchAdapter = new FrameNumberSearchAdapter(this, contentBeans);
        rvFrameNumber.setAdapter(frameNumberSearchAdapter);
        frameNumberSearchAdapter.setOnItemClickListener((view, position, listBean) -> {
            BaoJieAssetListByAssetCodeBean.ContentBean asset = listBean.get(position);
            Intent intent = new Intent(this, EditInfoToCommitBindActivity.class);
            intent.putExtra("scanType", scanType);
            intent.putExtra("recode_code", recodeCode);
            intent.putExtra("frame_number", asset.getAssetCode());
            intent.putExtra("assetId", asset.getAssetId());
            intent.putExtra("assetName", asset.getAssetName());
            intent.putExtra("asset_type_id", asset.getAssetTypeId());
            intent.putExtra("asset_type_name", asset.getAssetTypeName());
            intent.putExtra("asset_user_id", asset.getAssetUserId());
            intent.putExtra("asset_user_name", asset.getAssetUserName());
            intent.putExtra("asset_spes", asset.getAssetSpecs());
            intent.putExtra("asset_supplier", asset.getAssetSupplier());
            intent.putExtra("select_type", 0);
            startActivity(intent);
        });
    }

    /**
     * The scanned code's number (RecodeCode), shown above the search and sent with the bind.
     */
    private void getRecodeCodeByQrCode(String qrCode) {
        NetWork.newInstance().GetQrcodeCodeModelByCode(token, companyId, qrCode, new Callback<QrcodeCodeModelByCodeBean>() {
            @Override
            public void onResponse(Call<QrcodeCodeModelByCodeBean> call, Response<QrcodeCodeModelByCodeBean> response) {
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult() && response.body().getContent() != null) {
                        recodeCode = response.body().getContent().getRecodeCode();
                        tvAssetScanId.setVisibility(View.VISIBLE);
                        tvAssetScanId.setText("资产扫码编号：" + recodeCode);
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

    @OnClick({R.id.toolbar_back, R.id.iv_search_delete, R.id.tv_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_search_delete:
                etSearchFrameNumber.setText("");
                break;
            case R.id.tv_search:
                searchAsset();
                break;
            default:
                break;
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
