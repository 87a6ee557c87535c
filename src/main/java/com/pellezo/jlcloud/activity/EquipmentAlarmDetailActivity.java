/*
 * Shows the details of one equipment alarm and leads on to the handling screen. create reads the
 * alarm id from the launching intent and the company id and token from SpUtils, then
 * getEquipmentAlarmDetail requests the detail. On success, setUIData fills the text views and
 * keeps the equipment number, manager name and manager phone in fields. Clicking the handle button
 * forwards those kept values and the id to EquipmentAlarmHandleActivity, so they carry data only
 * once the detail request has succeeded.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.EquipmentAlarmDetailBean;
import com.pellezo.jlcloud.utils.ActivityManager;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.StringUtil;
import com.pellezo.jlcloud.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 设备报警详情：显示报警详情，报警处理
 */
public class EquipmentAlarmDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_manager_name)
    TextView tvManagerName;
    @BindView(R.id.tv_manager_tel)
    TextView tvManagerTel;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.tv_alarm_type)
    TextView tvAlarmType;
    @BindView(R.id.tv_handle_username)
    TextView tvHandleUsername;
    @BindView(R.id.tv_handle_tel)
    TextView tvHandleTel;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    /**
     * Alarm id taken from the "Id" extra, or null if that extra is absent; it is sent with the
     * detail request and passed on to the handling screen.
     */
    private String id;
    private String companyId;
    private String token;
    /**
     * These three fields are set only by setUIData, so they stay null until a successful response
     * arrives; OnClick forwards them as extras.
     */
    private String managerName;
    private String managerTel;
    private String equipmentNo;

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("设备报警详情");
        // Read before the request is issued, because getEquipmentAlarmDetail sends it together
        // with the stored company id and token.
        id = getIntent().getStringExtra("Id");
        SpUtils mSpUtils = new SpUtils(this);
        companyId = mSpUtils.getString("COMPANY_ID");
        token = mSpUtils.getString("TOKEN");
        // The detail is requested once for each call to create, and nothing else in this class
        // asks for it again.
        getEquipmentAlarmDetail();
    }

    /**
     * 获取详情信息
     */
    private void getEquipmentAlarmDetail() {
        // Every path below, success, server error, bad HTTP status or transport failure, calls
        // hideLoading, so the indicator never stays on screen.
        showLoading("");
        NetWork.newInstance().GetAlarmDetailInfo(companyId, token, id, new Callback<EquipmentAlarmDetailBean>() {
            @Override
            public void onResponse(Call<EquipmentAlarmDetailBean> call, Response<EquipmentAlarmDetailBean> response) {
                hideLoading();
                // A parsed body with HTTP 200 is needed to go further; any other status, or a
                // missing body, shows the generic network error instead.
                if (response.body() != null && response.code() == 200) {
                    // Business success needs all three: result true, code exactly "0" and non-null
                    // content; in any other case the server's own message is shown.
                    if (response.body().isResult() && TextUtils.equals("0", response.body().getCode())
                            && response.body().getContent() != null) {
                        EquipmentAlarmDetailBean.ContentBean contentBean = response.body().getContent();
                        setUIData(contentBean);
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<EquipmentAlarmDetailBean> call, Throwable t) {
                // Reached when no HTTP response was received at all, for example when the device
                // is offline or the request times out.
                hideLoading();
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void setUIData(EquipmentAlarmDetailBean.ContentBean contentBean) {
        // Kept in a field as well as displayed, because OnClick later hands it to the handling
        // screen as "equipment_num".
        equipmentNo = contentBean.getEquipmentNo();
        //设备名称
        tvStationName.setText(StringUtil.unknownContent(equipmentNo));
        //报警时间
        tvCreateTime.setText(StringUtil.unknownContent(contentBean.getAlarmTime()));
        //报警状态
        tvAlarmState.setText(StringUtil.unknownContent(contentBean.getAlarmState()));
        //报警类型
        tvAlarmType.setText(StringUtil.unknownContent(contentBean.getAlarmType()));
        //处理人
        tvHandleUsername.setText(StringUtil.unknownContent(contentBean.getHandlerName()));
        //处理人电话
        tvHandleTel.setText(StringUtil.unknownContent(contentBean.getHandlerTel()));
        //报警原因
        tvReason.setText(StringUtil.unknownContent(contentBean.getAlarmReason()));
        //备注
        tvRemark.setText(StringUtil.unknownContent(contentBean.getRemark()));
        //管理人员
        managerName = contentBean.getManagerName();
        // The manager name and phone are stored raw, without unknownContent, so the handling
        // screen receives the server values, which may be null.
        tvManagerName.setText(StringUtil.unknownContent(managerName));
        managerTel = contentBean.getManagerTel();
        tvManagerTel.setText(StringUtil.unknownContent(managerTel));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_equipment_alarm_detail;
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
     * The binding class routes both the back arrow and the handle button here, and the clicked
     * view's id decides the action.
     */
    @OnClick({R.id.toolbar_back,R.id.btn_to_handle})
    public void OnClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.toolbar_back:
                ActivityManager.getInstance().finish(this);
                break;
            //前往处理页面
            case R.id.btn_to_handle:
                // If the button is pressed before the detail has loaded, the manager and equipment
                // extras below are null.
                Intent intent = new Intent(EquipmentAlarmDetailActivity.this, EquipmentAlarmHandleActivity.class);
                intent.putExtra("Id", id);
                intent.putExtra("manager_name", managerName);
                intent.putExtra("manager_tel", managerTel);
                intent.putExtra("equipment_num", equipmentNo);
                // This screen stays in the back stack; after a successful submit, the handling
                // screen closes it through ActivityManager by its class.
                startActivity(intent);
                break;
        }
    }

}
