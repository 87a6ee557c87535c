package com.pellezo.jlcloud.activity;

import android.os.Bundle;

import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.SewageStationElecEquipmentNumberBean;

import retrofit2.Callback;

/**
 * Picks the equipment of an operations job for OperationRegisterActivity by its station name and returns its number as
 * equipment_id / equipment_name: the picker of SelectElecEquipmentNumberActivity (views bound by its binding) on the equipment number list.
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

    /** The job stores the equipment number (the item's id), not the station name the list shows. */
    @Override
    String pickedName(SewageStationElecEquipmentNumberBean.ContentBean item) {
        return item.getId();
    }

    @Override
    void request(String token, String companyId, Callback<SewageStationElecEquipmentNumberBean> callback) {
        NetWork.newInstance().GetEquipmentNoList(token, companyId, callback);
    }
}
