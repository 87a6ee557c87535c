/*
 * Lets the user pick an asset from a server-side keyword search. create reads the session token
 * and company id from SpUtils and the filters from the intent, then runs one search while the box
 * is still empty. searchAsset sends the trimmed box text through the overridable request hook, and
 * a non-empty result gets a new adapter. After that, keystrokes only filter the loaded rows
 * locally. Tapping a row passes the asset to the overridable onPick hook, which here returns it to
 * the caller and finishes.
 */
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
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Picks the asset of a repair or maintenance request (RepairMaintainApplyActivity, for result):
 * the assets of the chosen type (extra asset_type_id) that can be repaired (repair_maintain_type
 * 1) or maintained (0), searched by keyword on the server and filtered locally while typing. The
 * result carries asset_id, asset_name, asset_spec, asset_type_name and last_mileage. BindCardAllTypeActivity searches
 * the bindable assets of every type the same way.
 */
public class AssetNameSearchActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_search_frame_number)
    EditText etSearchFrameNumber;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.rv_frame_number)
    RecyclerView rvFrameNumber;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;

    private FrameNumberSearchAdapter frameNumberSearchAdapter;
    /**
     * Package-private so a subclass's request override can send the same session values. Both are
     * set in create before the first search runs.
     */
    String token;
    String companyId;
    private String assetTypeId;
    /**
     * Read from the extra with 0 as the default and passed unchanged to the list request.
     */
    private int repairMaintainType;

    @Override
    protected int getContentView() {
        return R.layout.activity_asset_name_search;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("选择资产");
        SpUtils spUtils = new SpUtils(this);
        token = spUtils.getString("TOKEN");
        companyId = spUtils.getString("COMPANY_ID");
        assetTypeId = getIntent().getStringExtra("asset_type_id");
        repairMaintainType = getIntent().getIntExtra("repair_maintain_type", 0);
        rvFrameNumber.setLayoutManager(new LinearLayoutManager(this));
        etSearchFrameNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter exists only after a search returned assets, so typing before that
                // filters nothing. After it, keystrokes narrow the rows already loaded without a
                // new request.
                if (frameNumberSearchAdapter != null) {
                    frameNumberSearchAdapter.getFilter().filter(s.toString().trim());
                }
                // This also fires when the delete icon empties the box, which hides the icon again
                // and resets the filter to an empty key.
                ivSearchDelete.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The keyboard's search action runs a server search. Returning true marks it handled, and
        // other actions fall through to the default behaviour.
        etSearchFrameNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAsset();
                return true;
            }
            return false;
        });
        // The first search goes out with an empty box. In a subclass it already reaches the
        // subclass's request override, so that override may only rely on state set before this
        // call.
        searchAsset();
    }

    private void searchAsset() {
        // The keyboard is hidden and the loading dialog shown before the call; both callback paths
        // call hideLoading first.
        hideKeyboard(etSearchFrameNumber);
        showLoading("");
        request(etSearchFrameNumber.getText().toString().trim(), new Callback<BaoJieAssetListByAssetCodeBean>() {
            @Override
            public void onResponse(Call<BaoJieAssetListByAssetCodeBean> call, Response<BaoJieAssetListByAssetCodeBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    // A 200 whose result is false, or whose content list is empty, shows the
                    // empty-text view in place of the list.
                    if (response.body().isResult() && !ListUtil.isEmpty(response.body().getContent())) {
                        showAssetList(response.body().getContent());
                    } else {
                        tvEmptyContent.setVisibility(View.VISIBLE);
                        rvFrameNumber.setVisibility(View.GONE);
                    }
                } else {
                    // A non-200 or bodiless response only toasts, so the list and empty view keep
                    // whatever state they had.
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
        // Each successful search gets a fresh adapter, which drops any local filter applied to the
        // old one. The new adapter is not filtered again until the next keystroke.
        frameNumberSearchAdapter = new FrameNumberSearchAdapter(this, contentBeans);
        rvFrameNumber.setAdapter(frameNumberSearchAdapter);
        // The clicked position is looked up in the list handed to the listener, not in
        // contentBeans.
        frameNumberSearchAdapter.setOnItemClickListener((view, position, listBean) -> onPick(listBean.get(position)));
    }

    /** The assets of the type that can be repaired or maintained, searched by key. */
    void request(String key, Callback<BaoJieAssetListByAssetCodeBean> callback) {
        // Uses the token and company id read in create, so it must not run before create has read
        // them.
        NetWork.newInstance().GetAssetQrcodeBindAssetList1(token, companyId, key, assetTypeId, repairMaintainType, callback);
    }

    /**
     * Copies five fields of the picked asset into the result Intent under these exact keys.
     */
    void onPick(BaoJieAssetListByAssetCodeBean.ContentBean asset) {
        Intent intent = new Intent();
        intent.putExtra("asset_id", asset.getAssetId());
        intent.putExtra("asset_name", asset.getAssetName());
        intent.putExtra("asset_spec", asset.getAssetSpecs());
        intent.putExtra("asset_type_name", asset.getAssetTypeName());
        intent.putExtra("last_mileage", asset.getLastMileage());
        // RESULT_OK and the data are set before finish so that the starting activity receives them
        // as its result.
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.toolbar_back, R.id.iv_search_delete, R.id.tv_search})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.iv_search_delete:
                // Clearing the text goes through the TextWatcher, which resets the local filter
                // and hides this icon. No server search is made.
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
