package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.pellezo.jlcloud.activity.EquipmentMapActivity;
import com.pellezo.jlcloud.activity.PostStationInspectionActivity;
import com.pellezo.jlcloud.activity.RunParametersActivity;
import com.pellezo.jlcloud.activity.WaterInspectionStatisticsActivity;
import com.pellezo.jlcloud.activity.WaterStatisticsDetailActivity;

import com.pellezo.jlcloud.activity.WaterInputRecordActivity;
import com.pellezo.jlcloud.activity.WaterInputRecordDetailActivity;
import com.pellezo.jlcloud.activity.WaterQualityInputActivity;
import com.pellezo.jlcloud.activity.WaterSelectEquipmentActivity;

import com.pellezo.jlcloud.activity.InspectionRecordDetailActivity;
import com.pellezo.jlcloud.activity.ScanCodeInventoryActivity;
import com.pellezo.jlcloud.activity.SepticTankInspectionActivity;
import com.pellezo.jlcloud.activity.StationInspectionActivity;
import com.pellezo.jlcloud.activity.StationInspectionRecordActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Area 8: sewage stations, water, sanitation facilities. */
public class SewageJobsTest extends MenuJobsCase {

    @Test
    public void postStationInspectionList() {
        PostStationInspectionActivity a = openMenu("PostStationInspectionActivity", PostStationInspectionActivity.class);
        waitUntil("list", () -> texts(a).size() > 4);
        show(a);
        click(a, R.id.tv_day_before);
        waitUntil("list", () -> texts(a).size() > 4);
        show(a);
    }

    @Test
    public void runParameters() {
        RunParametersActivity a = openMenu("RunParametersActivity", RunParametersActivity.class);
        waitText(a, "东湖污水站");
        show(a);
    }

    @Test
    public void equipmentMap() {
        EquipmentMapActivity a = openMenu("EquipmentMapActivity", EquipmentMapActivity.class);
        AMap map = ((MapView) a.findViewById(R.id.map)).getMap();
        waitUntil("markers", () -> map.getMapScreenMarkers().size() == 3);
        show(a);
    }

    @Test
    public void waterStatistics() {
        WaterInspectionStatisticsActivity a = openMenu("WaterInspectionStatisticsActivity", WaterInspectionStatisticsActivity.class);
        waitText(a, "东湖污水站");
        show(a);
        clickRow(a, R.id.rv_asset_inventory_record, 0);
        WaterStatisticsDetailActivity d = awaitNext(WaterStatisticsDetailActivity.class);
        waitText(d, "今日");
        show(d);
    }

    @Test
    public void waterQualityCheckIsEnteredThenListedWithDetail() {
        WaterQualityInputActivity a = openMenu("WaterQualityInputActivity", WaterQualityInputActivity.class);
        click(a, R.id.btn_water_input_commit);
        assertEquals("请选择站点", lastToast());
        click(a, R.id.rl_select_station);
        pick(a, WaterSelectEquipmentActivity.class, p -> {
            waitText(p, "西山污水站");
            clickRow(p, R.id.rv_elec_equipment_number, 1);
        });
        assertTrue(shows(a, "西山污水站"));
        type(a, R.id.et_input_cod, "48.5");
        type(a, R.id.et_out_cod, "12.1");
        type(a, R.id.et_test_company, "示例检测所");
        click(a, R.id.btn_water_input_commit);
        clickInDialog("确定");
        waitUntil("saved", () -> "录入成功！".equals(lastToast()));
        Map<String, Object> r = lastRecord("WaterCheck");
        assertEquals("西山污水站", r.get("EquipmentNo"));
        assertEquals("48.5", r.get("COD"));

        click(a, R.id.toolbar_right);
        WaterInputRecordActivity list = awaitNext(WaterInputRecordActivity.class);
        waitText(list, "西山污水站");
        show(list);
        clickRow(list, R.id.rv_bind_card_record, 0);
        WaterInputRecordDetailActivity d = awaitNext(WaterInputRecordDetailActivity.class);
        waitText(d, "48.5");
        show(d);
    }

    /** Scan a station's code, fill its daily form (the purification-tank form for type "10"), then find it in the records. */
    @Test
    public void stationInspectionIsSavedAndShownInRecords() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ScanCodeInventoryActivity scan = openMenu("StationInspectionActivity", ScanCodeInventoryActivity.class);
        ((QRCodeView) scan.findViewById(R.id.zxingview)).onScanned("WS-001");
        StationInspectionActivity a = awaitNext(StationInspectionActivity.class);
        waitUntil("form of type 10", () -> a.findViewById(R.id.ll_jinghuacao).isShown());
        click(a, R.id.btn_commit);
        clickInDialog("确定");
        assertEquals("必须选择一个", lastToast());
        click(a, R.id.rb_jinghuacao_dianlu_normal);
        click(a, R.id.rb_dianqi_yuanjian_error);
        assertEquals("故障", ((android.widget.TextView) a.findViewById(R.id.tv_station_run_state)).getText().toString());
        type(a, R.id.et_remark, "电气元件松动");
        click(a, R.id.btn_commit);
        clickInDialog("确定");
        waitUntil("saved", () -> "提交成功！".equals(lastToast()));
        Map<String, Object> r = lastRecord("Inspection");
        assertEquals("WS-001", r.get("EquipmentNo"));
        assertEquals("10", r.get("InspectionTypeId"));
        show(a);

        StationInspectionRecordActivity list = openMenu("StationInspectionRecordActivity", StationInspectionRecordActivity.class);
        waitText(list, "WS-001");
        show(list);
        clickRow(list, R.id.rv_station_inspection_record, 0);
        InspectionRecordDetailActivity d = awaitNext(InspectionRecordDetailActivity.class);
        waitText(d, "电气元件松动");
        show(d);
    }

    @Test
    public void septicTankInspectionChecksCountsAndFaultChoice() {
        SepticTankInspectionActivity a = openMenu("SepticTankInspectionActivity", SepticTankInspectionActivity.class);
        click(a, R.id.btn_commit);
        assertEquals("请输入生态罐正常数量", lastToast());
        type(a, R.id.et_ecology_tank_normal_count, "4");
        click(a, R.id.btn_commit);
        assertEquals("请输入化粪池正常数量", lastToast());
        click(a, R.id.rb_equipment_error);
        click(a, R.id.btn_commit);
        assertEquals("请选择故障设备", lastToast());
        click(a, R.id.rb_septic_tank_error);
        click(a, R.id.btn_commit);
        clickInDialog("确定");
        waitUntil("saved", () -> "提交成功！".equals(lastToast()));
        Map<String, Object> r = lastRecord("Inspection");
        show(a);
        System.out.println(r);
        assertEquals("100", r.get("InspectionTypeId"));
    }
}
