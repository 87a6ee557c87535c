/*
 * Reuses the asset search screen for binding a scanned QR code. create runs the parent setup,
 * retitles the screen, reads the scan type and starts a lookup of the scanned code's number. The
 * search calls a different list request through the request override. onPick starts
 * EditInfoToCommitBindActivity with the picked asset and the looked-up code number instead of
 * returning a result. The code number is kept in a field shared by the lookup callback and onPick.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.BaoJieAssetListByAssetCodeBean;
import com.pellezo.jlcloud.data.bean.QrcodeCodeModelByCodeBean;
import com.pellezo.jlcloud.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Binds a scanned QR code (extras scanType "9", scanId) to an asset of any type: the code's number
 * is looked up, the bindable assets are searched by keyword (the search of AssetNameSearchActivity),
 * and the picked one goes on to EditInfoToCommitBindActivity as BindCardFromScanCodeActivity hands it on.
 */
public class BindCardAllTypeActivity extends AssetNameSearchActivity {
    @BindView(R.id.tv_asset_scan_id)
    TextView tvAssetScanId;

    private String scanType;
    private String recodeCode;

    @Override
    protected void create(Bundle savedInstanceState) {
        // Must run first: it reads the token and company id that both requests here use, and it
        // already fires the first search through the overridden request.
        super.create(savedInstanceState);
        // Set after super.create, which sets its own title, so this one replaces it.
        toolbarTitle.setText("资产绑定");
        scanType = getIntent().getStringExtra("scanType");
        getRecodeCodeByQrCode(getIntent().getStringExtra("scanId"));
    }

    @Override
    void request(String key, Callback<BaoJieAssetListByAssetCodeBean> callback) {
        // The keyword is the only filter taken from the screen; the type argument is passed as an
        // empty string.
        NetWork.newInstance().GetAssetQrcodeBindAssetList(token, companyId, key, "", callback);
    }

    @Override
    void onPick(BaoJieAssetListByAssetCodeBean.ContentBean asset) {
        // The search screen stays open beneath the edit screen, since this method does not finish.
        Intent intent = new Intent(this, EditInfoToCommitBindActivity.class);
        intent.putExtra("scanType", scanType);
        // This is null if the lookup has not yet succeeded, and the extra then carries null.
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
                        // Stored for onPick and shown in the header view, which stays hidden
                        // unless this branch runs.
                        recodeCode = response.body().getContent().getRecodeCode();
                        tvAssetScanId.setVisibility(View.VISIBLE);
                        tvAssetScanId.setText("资产扫码编号：" + recodeCode);
                    } else {
                        // A 200 whose result is false or whose content is missing toasts the
                        // server's message and leaves recodeCode unset.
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
}
