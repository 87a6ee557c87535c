/*
 * Shows one asset's details for a scan id taken from the launching Intent. create reads that id,
 * plus a token and company id from SpUtils, then calls getAssetDetail to request the record
 * through NetWork. A reply that passes every check goes to setUIData, which fills the bound
 * TextViews, and every other outcome shows a toast. ButterKnife fills the view fields from the
 * @BindView ids, and a tap on the back button is handed to ActivityManager.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.IMMovableAssetDetailBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssetDetailFromScanCodeActivity extends BaseActivity {

    /**
     * token, companyId and scanId are all set in create before getAssetDetail runs and are sent
     * unchanged; none is checked for null or empty here.
     */
    private String token;

    private String companyId;

    private String scanId;

    private String TAG = "AssetDetailFromScanCodeActivity ";

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_asset_name)
    TextView tvAssetName;
    @BindView(R.id.tv_asset_type_name)
    TextView tvAssetTypeName;
    @BindView(R.id.tv_assset_exist_state)
    TextView tvAsssetExistState;
    @BindView(R.id.tv_asset_username)
    TextView tvAssetUsername;
    @BindView(R.id.tv_asset_user_number)
    TextView tvAssetUserNumber;
    @BindView(R.id.tv_asset_number)
    TextView tvAssetNumber;
    @BindView(R.id.tv_sn_number)
    TextView tvSnNumber;
    @BindView(R.id.tv_unit_of_measurement)
    TextView tvUnitOfMeasurement;
    @BindView(R.id.tv_source)
    TextView tvSource;
    @BindView(R.id.tv_buy_money)
    TextView tvBuyMoney;
    @BindView(R.id.tv_buy_date)
    TextView tvBuyDate;
    @BindView(R.id.tv_service_life)
    TextView tvServiceLife;
    @BindView(R.id.tv_depreciation)
    TextView tvDepreciation;
    @BindView(R.id.tv_ownership_company)
    TextView tvOwnershipCompany;
    @BindView(R.id.tv_manager_name)
    TextView tvManagerName;
    @BindView(R.id.tv_use_company)
    TextView tvUseCompany;
    @BindView(R.id.tv_use_department)
    TextView tvUseDepartment;
    @BindView(R.id.tv_save_area)
    TextView tvSaveArea;
    @BindView(R.id.tv_inventory_time)
    TextView tvInventoryTime;
    @BindView(R.id.tv_inventory_person)
    TextView tvInventoryPerson;

    @Override
    protected int getContentView() {
        return R.layout.activity_asset_detail_from_scan_code;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        // This is null if the Intent carries no scanId extra, and it is still passed to the
        // request as is.
        scanId = getIntent().getStringExtra("scanId");
        toolbarTitle.setText("资产详情");
        SpUtils sp = new SpUtils(this);
        // These must be read before getAssetDetail, which reads the fields when building the
        // request.
        token = sp.getString("TOKEN");
        companyId = sp.getString("COMPANY_ID");
        getAssetDetail();
    }

    private void getAssetDetail() {
        NetWork.newInstance()
                .getAssetDetailByScanId(scanId, token, companyId,
                        new Callback<IMMovableAssetDetailBean>() {
                            @Override
                            public void onResponse(Call<IMMovableAssetDetailBean> call,
                                                   Response<IMMovableAssetDetailBean> response) {
                                // A missing body or any status other than 200, for example a 500
                                // reply, falls to the generic toast below.
                                if (null != response.body() && response.code() == 200) {
                                    // A 200 reply counts as success only when result is true, the
                                    // code equals the string 0 and content is non-null.
                                    // TextUtils.equals returns false for a null code rather than
                                    // throwing.
                                    if (response.body().isResult() && TextUtils
                                            .equals("0", response.body().getCode())
                                            && response.body().getContent() != null) {
                                        IMMovableAssetDetailBean.ContentBean contentBean =
                                                response.body().getContent();
                                        Log.e(TAG, "getAssetDetail: " + contentBean.toString());
                                        setUIData(contentBean);
                                    } else {
                                        // A readable reply that fails the logical checks shows the
                                        // server's own msg from the body.
                                        ToastUtil.showShortToast(response.body().getMsg());
                                    }
                                } else {
                                    ToastUtil.showShortToast("网络错误");
                                }
                            }

                            @Override
                            public void onFailure(Call<IMMovableAssetDetailBean> call, Throwable t) {
                                // Retrofit calls this when no HTTP response was obtained or
                                // handling it threw, and the user sees the same text as for a bad
                                // HTTP reply.
                                ToastUtil.showShortToast("网络错误");
                            }
                        });
    }

    private void setUIData(IMMovableAssetDetailBean.ContentBean bean) {
        // Text values pass through StringUtil.unknownContent before display; the type name is
        // wrapped in parentheses and the flow code follows a fixed prefix.
        tvAssetName.setText(StringUtil.unknownContent(bean.getAssetName()));
        tvAssetTypeName.setText("(" + StringUtil.unknownContent(bean.getAssetTypeName()) + ")");
        tvAssetUsername.setText(StringUtil.unknownContent(bean.getAssetUserName()));
        tvAssetUserNumber.setText(StringUtil.unknownContent(bean.getAssetUserPhone()));
        tvAssetNumber.setText("编号：" + StringUtil.unknownContent(bean.getAssetFlowCode()));
        tvAsssetExistState.setText(StringUtil.unknownContent(bean.getAssetStateStr()));
        tvSnNumber.setText(StringUtil.unknownContent(bean.getAssetCode()));
        tvUnitOfMeasurement.setText(StringUtil.unknownContent(bean.getAssetUnit()));
        tvSource.setText(StringUtil.unknownContent(bean.getAssetFromStr()));
        // The amount skips unknownContent and is concatenated directly with a fixed suffix.
        tvBuyMoney.setText(bean.getAssetMoney() + "元");
        tvBuyDate.setText(StringUtil.unknownContent(bean.getAssetGetTime()));
        tvOwnershipCompany.setText(
                StringUtil.unknownContent(bean.getAssetCompanyName()));
        tvUseCompany.setText(
                StringUtil.unknownContent(bean.getAssetUserCompanyName()));
        tvUseDepartment.setText(
                StringUtil.unknownContent(bean.getAssetUserDepartmentName()));
        tvSaveArea.setText(StringUtil.unknownContent(bean.getAssetAreaName()));
        tvInventoryTime.setText(StringUtil.unknownContent(bean.getLastCheckTime()));
        tvInventoryPerson.setText(StringUtil.unknownContent(bean.getLastCheckUserName()));

    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View v) {
        // Only toolbar_back is registered through @OnClick; any other id reaches the empty default
        // branch.
        switch (v.getId()) {
            case R.id.toolbar_back:
                // The activity is passed to the app's ActivityManager to be finished, rather than
                // calling finish on itself.
                ActivityManager.getInstance().finish(this);
                break;
            default:
                break;
        }
    }
}
