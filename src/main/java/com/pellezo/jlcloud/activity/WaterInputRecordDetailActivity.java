/*
 * Shows one water check record. It reads the record id from the launching intent and the company
 * id and token from SpUtils, then requests the detail through NetWork.GetWatercheckInfo. On
 * success it copies each field of the returned content into a bound TextView. The loading
 * indicator shown before the request is hidden in both callbacks. Any failure shows only a short
 * toast, so the views keep whatever text the layout gives them.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.WaterCheckDetailBean;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WaterInputRecordDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Record id from the "Id" intent extra. It is sent to the request unchanged, and is null when
     * the launching intent lacks that extra.
     */
    private String id;
    /**
     * Read from preferences on every create and sent, together with token, with the detail
     * request.
     */
    private String companyId;
    private String token;
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.tv_input_cod)
    TextView tvInputCod;
    @BindView(R.id.tv_input_nh3n)
    TextView tvInputNh3n;
    @BindView(R.id.tv_input_tn)
    TextView tvInputTn;
    @BindView(R.id.tv_input_tp)
    TextView tvInputTp;
    @BindView(R.id.tv_input_ss)
    TextView tvInputSs;
    @BindView(R.id.tv_out_cod)
    TextView tvOutCod;
    @BindView(R.id.tv_out_nh3n)
    TextView tvOutNh3n;
    @BindView(R.id.tv_out_tn)
    TextView tvOutTn;
    @BindView(R.id.tv_out_tp)
    TextView tvOutTp;
    @BindView(R.id.tv_out_ss)
    TextView tvOutSs;
    @BindView(R.id.tv_result_cod)
    TextView tvResultCod;
    @BindView(R.id.tv_result_nh3n)
    TextView tvResultNh3n;
    @BindView(R.id.tv_result_tn)
    TextView tvResultTn;
    @BindView(R.id.tv_result_tp)
    TextView tvResultTp;
    @BindView(R.id.tv_result_ss)
    TextView tvResultSs;
    @BindView(R.id.tv_check_company)
    TextView tvCheckCompany;
    @BindView(R.id.tv_input_username)
    TextView tvInputUsername;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_mrr_cod)
    TextView tvMrrCod;
    @BindView(R.id.tv_mrr_nh3n)
    TextView tvMrrNh3n;
    @BindView(R.id.tv_mrr_tn)
    TextView tvMrrTn;
    @BindView(R.id.tv_mrr_tp)
    TextView tvMrrTp;
    @BindView(R.id.tv_mrr_ss)
    TextView tvMrrSs;

    @Override
    protected int getContentView() {
        return R.layout.activity_water_input_record_detail;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("Id");
        // create uses toolbarTitle and toolbarBack directly, so it depends on the view fields
        // already being bound when it runs.
        toolbarTitle.setText("检测详情");
        SpUtils mSpUtils = new SpUtils(this);
        companyId = mSpUtils.getString("COMPANY_ID");
        token = mSpUtils.getString("TOKEN");
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow only closes the screen; no result is returned to the caller.
                finish();
            }
        });
        //根据id获得详情
        getWaterCheckDetailById();
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * The screen fills only when four checks all pass: the body is non-null, the HTTP code is 200,
     * isResult is true and the code string equals "0". If the content is null, nothing is shown
     * and no toast appears, so the screen stays on its layout defaults.
     */
    private void getWaterCheckDetailById() {
        showLoading("");
        NetWork.newInstance().GetWatercheckInfo(companyId, token, id, new Callback<WaterCheckDetailBean>() {
            @Override
            public void onResponse(Call<WaterCheckDetailBean> call, Response<WaterCheckDetailBean> response) {
                hideLoading();
                // Both checks must pass before any getter is called on the body, because a non-200
                // reply can arrive without a parsed body.
                if (null != response.body() && response.code() == 200) {
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())) {
                        if (null != response.body().getContent()) {
                            WaterCheckDetailBean.ContentBean content = response.body().getContent();
                            setUIData(content);
                        }
                    } else {
                        // A parsed reply that the server marks as failed shows the server's own
                        // message instead of the generic network error.
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<WaterCheckDetailBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void setUIData(WaterCheckDetailBean.ContentBean content) {
        tvStationName.setText(StringUtil.unknownContent(content.getEquipmentNo()));
        tvInputCod.setText(StringUtil.zeroContent(content.getCOD()));
        tvInputNh3n.setText(StringUtil.zeroContent(content.getNH3N()));
        tvInputTn.setText(StringUtil.zeroContent(content.getTN()));
        tvInputTp.setText(StringUtil.zeroContent(content.getTP()));
        tvInputSs.setText(StringUtil.zeroContent(content.getSS()));
        tvOutCod.setText(StringUtil.zeroContent(content.getCODWaterOut()));
        tvOutNh3n.setText(StringUtil.zeroContent(content.getNH3NWaterOut()));
        tvOutTn.setText(StringUtil.zeroContent(content.getTNWaterOut()));
        tvOutTp.setText(StringUtil.zeroContent(content.getTPWaterOut()));
        tvOutSs.setText(StringUtil.zeroContent(content.getSSWaterOut()));
        tvMrrCod.setText(StringUtil.zeroContent(content.getCODmrr()));
        tvMrrNh3n.setText(StringUtil.zeroContent(content.getNH3Nmrr()));
        tvMrrTn.setText(StringUtil.zeroContent(content.getTNmrr()));
        tvMrrTp.setText(StringUtil.zeroContent(content.getTPmrr()));
        tvMrrSs.setText(StringUtil.zeroContent(content.getSSmrr()));
        tvResultCod.setText(StringUtil.unknownContent(content.getCODPYName()));
        tvResultNh3n.setText(StringUtil.unknownContent(content.getNH3NPYName()));
        tvResultTn.setText(StringUtil.unknownContent(content.getTNPYName()));
        tvResultTp.setText(StringUtil.unknownContent(content.getTPPYName()));
        tvResultSs.setText(StringUtil.unknownContent(content.getSSPYName()));
        tvInputUsername.setText(StringUtil.unknownContent(content.getCheckUserName()));
        tvCheckCompany.setText(StringUtil.unknownContent(content.getCheckCompany()));
        // The remark is the only field passed through StringUtil.noContent.
        tvRemark.setText(StringUtil.noContent(content.getRemark()));
    }
}
