/*
 * Records one maintenance job. Tapping the equipment name opens DevopsEquipmentActivity; the
 * picked name and id go to the presenter, and checkSuccess is where they are stored and shown. The
 * presenter also owns the location permission request, the remark input with its word counter and
 * the photo grid, so create sets it up before anything else runs. commit sends the equipment, the
 * trimmed remark and the presenter's image list in one request, and commitSuccess closes the
 * screen.
 */
package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.constracts.EquipmentMaintConstract;
import com.pellezo.jlcloud.presenters.EquipmentMaintPresenter;
import com.pellezo.jlcloud.utils.ToastUtil;
import com.pellezo.jlcloud.view.NOMoveGridview;

import java.util.HashMap;
import java.util.Map;

/**
 * Equipment maintenance (设备维护) record: the equipment (picked from the devops equipment list and
 * checked on the server), what was done and photos taken on site (uploaded with the location).
 */
public class EquipmentMaintActivity extends BaseActivity implements EquipmentMaintConstract.View {
    /**
     * Request code for the equipment picker; results carrying any other code are ignored.
     */
    private static final int REQUEST_CODE_EQUIPMENT = 0x51;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_equipment_name)
    TextView tvEquipmentName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_content_word)
    TextView tvContentWord;
    @BindView(R.id.gv_image)
    NOMoveGridview gvImage;

    private EquipmentMaintPresenter presenter;
    /**
     * Both stay null until checkSuccess runs, so commit cannot send before an equipment has been
     * confirmed.
     */
    private String equipmentName;
    private String equipmentId;

    @Override
    protected int getContentView() {
        return R.layout.activity_equipment_maint;
    }

    @Override
    protected void create(Bundle savedInstanceState) {
        toolbarTitle.setText("设备维护");
        presenter = new EquipmentMaintPresenter(this);
        presenter.requestLocationPermission(this);
        presenter.initFeedContentInput(this, etContent, tvContentWord);
        presenter.initGridView(this, gvImage);
    }

    @OnClick({R.id.toolbar_back, R.id.tv_equipment_name, R.id.btn_commit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_equipment_name:
                startScanCode();
                break;
            case R.id.btn_commit:
                commit();
                break;
            default:
                break;
        }
    }

    private void commit() {
        // Checks the equipment before the remark and reports only the first gap; a remark of only
        // spaces counts as empty.
        if (TextUtils.isEmpty(equipmentId)) {
            ToastUtil.showShortToast("请选择设备");
            return;
        }
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtil.showShortToast("请填写维护内容");
            return;
        }
        // EquipmentNo carries the display name, not the id. Example: name A1, id 7 and remark '
        // oiled ' send EquipmentId 7, EquipmentNo A1 and Remark oiled.
        Map<String, Object> map = new HashMap<>();
        map.put("EquipmentId", equipmentId);
        map.put("EquipmentNo", equipmentName);
        map.put("Remark", etContent.getText().toString().trim());
        map.put("ImageList", presenter.getImageListStr());
        presenter.requestCommit(this, map);
    }

    /**
     * The equipment comes back from the devops equipment list (equipment_id, equipment_name).
     */
    @Override
    public void startScanCode() {
        startActivityForResult(new Intent(this, DevopsEquipmentActivity.class), REQUEST_CODE_EQUIPMENT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result with no data keeps the earlier choice; the extras go to the
        // presenter, not straight into the fields.
        if (requestCode == REQUEST_CODE_EQUIPMENT && resultCode == RESULT_OK && data != null) {
            presenter.requestEquipmentInfo(this, data.getStringExtra("equipment_name"), data.getStringExtra("equipment_id"));
        }
    }

    @Override
    public void checkSuccess(String equipmentName, String equipmentId) {
        this.equipmentName = equipmentName;
        this.equipmentId = equipmentId;
        tvEquipmentName.setText(equipmentName);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShortToast(msg);
    }

    @Override
    public void commitSuccess() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is still null if create never ran.
        if (presenter != null) {
            presenter.onDestroy();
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
