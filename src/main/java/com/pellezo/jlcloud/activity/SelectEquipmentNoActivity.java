package com.pellezo.jlcloud.activity;

import android.os.Bundle;

import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.SewageStationElecEquipmentNumberBean;

import retrofit2.Callback;

/**
 * Picks the equipment number of an operations job for OperationRegisterActivity and returns it as equipment_id /
 * equipment_name: the picker of SelectElecEquipmentNumberActivity (views bound by its binding) on the equipment number list.
 */
public class SelectEquipmentNoActivity extends SelectElecEquipmentNumberActivity {

    @Override
    protected void create(Bundle savedInstanceState) {
        super.create(savedInstanceState);
        toolbarTitle.setText("选择设备编号");
    }

    @Override
    String extraPrefix() {
        return "";
    }

    @Override
    void request(String token, String companyId, Callback<SewageStationElecEquipmentNumberBean> callback) {
        NetWork.newInstance().GetEquipmentNoList(token, companyId, callback);
    }
}
