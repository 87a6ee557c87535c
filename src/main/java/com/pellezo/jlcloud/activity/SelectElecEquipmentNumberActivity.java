/*
 * Shows a searchable list of electrical equipment and returns the tapped item to the caller as a
 * result. create issues one request through the overridable request, builds the adapter only from
 * a non-empty reply, and then lets the search box filter that adapter. On a tap, the result extras
 * are named from extraPrefix and filled from pickedName, both read at click time. This lets
 * SelectEquipmentNoActivity reuse the whole flow with its own list, keys and value.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.WaterSelectEquipmentAdapter;
import com.pellezo.jlcloud.data.NetWork;
import com.pellezo.jlcloud.data.bean.SewageStationElecEquipmentNumberBean;
import com.pellezo.jlcloud.utils.ListUtil;
import com.pellezo.jlcloud.utils.SpUtils;
import com.pellezo.jlcloud.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Picks an electrical equipment number and returns it as elec_equipment_id / elec_equipment_name. Both callers (from_type "1",
 * a station being registered in EditSewageStationInfoActivity, and "2", EquipmentControlActivity) get the equipment of the
 * "configcode" type they pass. The search box filters the list. SelectEquipmentNoActivity picks from another list.
 */
public class SelectElecEquipmentNumberActivity extends BaseActivity {
    @BindView(R.id.rv_elec_equipment_number)
    RecyclerView rvElecEquipmentNumber;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Stays null until a non-empty list arrives, and the search listener relies on that null to
     * ignore typing.
     */
    private WaterSelectEquipmentAdapter equipmentAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_select_elec_equipment_number;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("选择电控设备编号");
        SpUtils spUtils = new SpUtils(this);
        rvElecEquipmentNumber.setLayoutManager(new LinearLayoutManager(this));
        // One callback serves whichever request runs, so a subclass only changes the call, not the
        // handling of the reply.
        Callback<SewageStationElecEquipmentNumberBean> callback = new Callback<SewageStationElecEquipmentNumberBean>() {
            @Override
            public void onResponse(Call<SewageStationElecEquipmentNumberBean> call, Response<SewageStationElecEquipmentNumberBean> response) {
                hideLoading();
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().isResult()) {
                        // A successful but empty list leaves no adapter and shows nothing, not
                        // even a toast.
                        if (!ListUtil.isEmpty(response.body().getContent())) {
                            equipmentAdapter = new WaterSelectEquipmentAdapter(SelectElecEquipmentNumberActivity.this, response.body().getContent());
                            rvElecEquipmentNumber.setAdapter(equipmentAdapter);
                            equipmentAdapter.setOnItemClickListener((view, position, datas) -> {
                                Intent intent = new Intent();
                                // Keys come from extraPrefix at click time: here
                                // "elec_equipment_id" and "elec_equipment_name"; in
                                // SelectEquipmentNoActivity the prefix "" gives "equipment_id" and
                                // "equipment_name".
                                intent.putExtra(extraPrefix() + "equipment_id", datas.get(position).getId());
                                intent.putExtra(extraPrefix() + "equipment_name", pickedName(datas.get(position)));
                                setResult(RESULT_OK, intent);
                                finish();
                            });
                        }
                    } else {
                        ToastUtil.showShortToast(response.body().getMsg());
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<SewageStationElecEquipmentNumberBean> call, Throwable t) {
                hideLoading();
                ToastUtil.showShortToast("网络错误！");
            }
        };
        // The loading indicator is shown before the request; both callback paths hide it again.
        showLoading("");
        // Token and company id are read from preferences at call time and passed to the
        // overridable request.
        request(spUtils.getString("TOKEN"), spUtils.getString("COMPANY_ID"), callback);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing before the list has loaded is ignored; after it loads, each change
                // filters the full list by the whole box text.
                if (equipmentAdapter != null) {
                    equipmentAdapter.getFilter().filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** The start of the names of the picked equipment's extras. */
    String extraPrefix() {
        return "elec_";
    }

    /** What the picked equipment is handed back as under equipment_name. */
    String pickedName(SewageStationElecEquipmentNumberBean.ContentBean item) {
        return item.getName();
    }

    void request(String token, String companyId, Callback<SewageStationElecEquipmentNumberBean> callback) {
        // Forwards the caller's "configcode" extra unchanged; if the caller gave none, null is
        // passed on.
        NetWork.newInstance().GetElectronicEquipmentAll(token, companyId, getIntent().getStringExtra("configcode"), callback);
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            // Hides the keyboard before finishing, since the search box may still have focus.
            hideKeyboard(etSearch);
            finish();
        }
    }
}
