/*
 * Drives the sewage, water and sanitation screens end to end through the app's menu, checking each
 * screen's text, toasts and the records the server keeps. Most tests follow the same order: open a
 * screen, press submit early to see each validation toast in turn, fill the form (often through a
 * picker screen or a dialog), confirm, wait for the success toast, then read the newest stored
 * record and sometimes follow on into a records list and its detail screen. Some tests first
 * insert records straight into the server so that a list or statistics screen has data to show.
 * Map tests wait for marker counts and tap markers to reach a station's info.
 */
package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.pellezo.jlcloud.activity.BucketMapActivity;
import com.pellezo.jlcloud.activity.EditSewageStationInfoActivity;
import com.pellezo.jlcloud.activity.EquipmentControlActivity;
import com.pellezo.jlcloud.activity.EquipmentControlRecordActivity;
import com.pellezo.jlcloud.activity.EquipmentMapActivity;
import com.pellezo.jlcloud.activity.InspectionRecordDetailActivity;
import com.pellezo.jlcloud.activity.KitchenActivity;
import com.pellezo.jlcloud.activity.MyBucketActivity;
import com.pellezo.jlcloud.activity.PostStationInspectionActivity;
import com.pellezo.jlcloud.activity.RubbishStageLoactionActivity;
import com.pellezo.jlcloud.activity.RunParametersActivity;
import com.pellezo.jlcloud.activity.ScanCodeInventoryActivity;
import com.pellezo.jlcloud.activity.SelectElecEquipmentNumberActivity;
import com.pellezo.jlcloud.activity.SelectRubbishStageActivity;
import com.pellezo.jlcloud.activity.SepticTankInspectionActivity;
import com.pellezo.jlcloud.activity.SewageStationRecordActivity;
import com.pellezo.jlcloud.activity.SewageStationRegistActivity;
import com.pellezo.jlcloud.activity.StationInspectionActivity;
import com.pellezo.jlcloud.activity.StationInspectionRecordActivity;
import com.pellezo.jlcloud.activity.WaterInputRecordActivity;
import com.pellezo.jlcloud.activity.WaterInputRecordDetailActivity;
import com.pellezo.jlcloud.activity.WaterInspectionStatisticsActivity;
import com.pellezo.jlcloud.activity.WaterQualityInputActivity;
import com.pellezo.jlcloud.activity.WaterSelectEquipmentActivity;
import com.pellezo.jlcloud.activity.WaterStatisticsDetailActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** Sewage stations, water, sanitation facilities. */
public class SewageJobsTest extends MenuJobsCase {

    @Test
    public void postStationInspectionListFollowsTheDay() {
        PostStationInspectionActivity a = openMenu("PostStationInspectionActivity", PostStationInspectionActivity.class);
        waitText(a, "东湖污水站");
        assertTrue(shows(a, "未巡查"));
        // The day label is read before stepping back so the test can check afterwards that the
        // label no longer shows it.
        String day = ((android.widget.TextView) a.findViewById(R.id.tv_select_day)).getText().toString();
        click(a, R.id.tv_day_before);
        waitText(a, "东湖污水站");
        // Stepping back one day must replace the label's text while the station list reloads for
        // the new day.
        assertTrue(!shows(a, day));
    }

    /** A day of last year picked with the date picker shows that day's visits (a clock-in at 东湖污水站), not this year's. */
    @Test
    public void postStationInspectionOfADayLastYear() {
        // One year before today, so the day can only be reached through the picker and not with
        // the previous-day button alone.
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.YEAR, -1);
        Map<String, Object> sign = new java.util.HashMap<>();
        sign.put("CreateUserId", "u1");
        // The clock-in time is written as date plus time, for example one year back from a 15 June
        // gives that year's 15 June followed by 09:00:00.
        sign.put("CreateTime", new java.text.SimpleDateFormat("yyyy-MM-dd").format(day.getTime()) + " 09:00:00");
        sign.put("Lat", 31.235);
        sign.put("Lng", 121.475);
        server.insert("Sign", sign);
        PostStationInspectionActivity a = openMenu("PostStationInspectionActivity", PostStationInspectionActivity.class);
        waitText(a, "东湖污水站");
        click(a, R.id.ll_select_day);
        // Calendar.MONTH counts from 0, so 1 is added to give the month the picker expects: June
        // is 5 in Calendar and is passed as 6.
        pick(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1, day.get(java.util.Calendar.DAY_OF_MONTH));
        // The visit row is checked as 已巡查, which differs from the 未巡查 state that today's list
        // shows in the previous test.
        waitRow(a, R.id.rv_my_report, "已巡查");
    }

    /** Each station shows its own state, its controller's channels and power use (E2 of 西山: valve open, 240 W x 8 h). */
    @Test
    public void runParametersOfStations() {
        RunParametersActivity a = openMenu("RunParametersActivity", RunParametersActivity.class);
        waitText(a, "东湖污水站");
        androidx.recyclerview.widget.RecyclerView rv = a.findViewById(R.id.rv_asset_inventory_record);
        // The first row is 东湖污水站 with its running state, power figure and start time; containsAll
        // ignores the order of the row's texts.
        assertTrue(texts(row(rv, 0)).containsAll(java.util.Arrays.asList("东湖污水站", "运行", "2.41", "启动时间：06:00")));
        // The second row also carries the E2 controller's channel states, one open and one closed.
        assertTrue(texts(row(rv, 1)).containsAll(java.util.Arrays.asList("西山污水站", "运行", "1.92", "开启", "关闭", "启动时间：07:00")));
    }

    @Test
    public void equipmentMapShowsStationsAndTheirInfo() {
        EquipmentMapActivity a = openMenu("EquipmentMapActivity", EquipmentMapActivity.class);
        AMap map = ((MapView) a.findViewById(R.id.map)).getMap();
        // The markers load asynchronously, so the test waits until all three stations are on the
        // map before tapping one.
        waitUntil("markers", () -> map.getMapScreenMarkers().size() == 3);
        waitText(a, "南湖一体化站");
        // The first marker's tap must show 东湖污水站 together with its date of entering service.
        map.performMarkerClick(map.getMapScreenMarkers().get(0));
        idle();
        waitText(a, "东湖污水站");
        assertTrue(shows(a, "投入使用时间：2023-06-01"));
    }

    @Test
    public void waterStatisticsListAndStationDetail() {
        // two checks of 东湖污水站 today as the input screen stores them: outlet COD 30.5 keeps to the limit (60), 72 does not
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        // Each pair is inlet COD, outlet COD; the outlet values 30.5 and 72 give one check within
        // the limit and one above it.
        for (String[] cod : new String[][]{{"80", "30.5"}, {"90", "72"}}) {
            Map<String, Object> check = new java.util.HashMap<>();
            check.put("EquipmentNo", "东湖污水站");
            check.put("COD", cod[0]);
            check.put("CODWaterOut", cod[1]);
            check.put("CreateTime", now);
            check.put("CheckTime", now);
            check.put("CreateUserId", "u1");
            check.put("CreateUserName", "张伟");
            server.insert("WaterCheck", check);
        }
        WaterInspectionStatisticsActivity a = openMenu("WaterInspectionStatisticsActivity", WaterInspectionStatisticsActivity.class);
        waitText(a, "东湖污水站");
        // The expected texts, in order, are the station, the time of the checks, two section
        // labels and the counts: 2 today and 2 this week, since both checks were stored now, then
        // 1 within the limit and 1 above it.
        assertEquals(java.util.Arrays.asList("东湖污水站", now, "净化槽：", "净化槽：", "今日2", "本周2", "达标1", "不达标1"),
                texts(row((androidx.recyclerview.widget.RecyclerView) a.findViewById(R.id.rv_asset_inventory_record), 0)));
        clickRow(a, R.id.rv_asset_inventory_record, 0);
        WaterStatisticsDetailActivity d = awaitNext(WaterStatisticsDetailActivity.class);
        waitText(d, "今日2");
        assertTrue(shows(d, "达标1"));
        // The removal rate is (90 - 72) / 90 = 20.0%, and 72 above the limit of 60 marks the
        // latest check 超标.
        assertTrue(shows(d, "COD  进水：90  出水：72  去除率：20.0%  超标")); // the latest check
    }

    @Test
    public void waterQualityCheckIsEnteredThenListedWithDetail() {
        WaterQualityInputActivity a = openMenu("WaterQualityInputActivity", WaterQualityInputActivity.class);
        click(a, R.id.btn_water_input_commit);
        // Submitting before a station is picked is refused with a toast, so the later submit
        // proves that the station was carried back from the picker.
        assertEquals("请选择站点", lastToast());
        click(a, R.id.rl_select_station);
        pick(a, WaterSelectEquipmentActivity.class, p -> {
            waitText(p, "西山污水站");
            // Row 1 of the picker is 西山污水站, the station the stored record must name.
            clickRow(p, R.id.rv_elec_equipment_number, 1);
        });
        assertTrue(shows(a, "西山污水站"));
        type(a, R.id.et_input_cod, "48.5");
        type(a, R.id.et_out_cod, "12.1");
        type(a, R.id.et_test_company, "示例检测所");
        click(a, R.id.btn_water_input_commit);
        // Submitting asks for confirmation first; nothing is saved until 确定 is pressed.
        clickInDialog("确定");
        waitUntil("saved", () -> "录入成功！".equals(lastToast()));
        // The newest WaterCheck record must hold the picked station and the inlet COD as typed,
        // kept as the text "48.5".
        Map<String, Object> r = lastRecord("WaterCheck");
        assertEquals("西山污水站", r.get("EquipmentNo"));
        assertEquals("48.5", r.get("COD"));

        // The toolbar's right button opens the input records, where the new check is the first
        // row.
        click(a, R.id.toolbar_right);
        WaterInputRecordActivity list = awaitNext(WaterInputRecordActivity.class);
        waitText(list, "西山污水站");
        clickRow(list, R.id.rv_bind_card_record, 0);
        WaterInputRecordDetailActivity d = awaitNext(WaterInputRecordDetailActivity.class);
        waitText(d, "48.5");
    }

    /** Scan a station's code, fill its daily form (the purification-tank form for type "10"), then find it in the records. */
    @Test
    public void stationInspectionIsSavedAndShownInRecords() {
        // The scan screen is opened with the camera permission already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ScanCodeInventoryActivity scan = openMenu("StationInspectionActivity", ScanCodeInventoryActivity.class);
        ((QRCodeView) scan.findViewById(R.id.zxingview)).onScanned("WS-001");
        StationInspectionActivity a = awaitNext(StationInspectionActivity.class);
        // WS-001 is a type "10" station, so the purification-tank section must be shown before the
        // form is used.
        waitUntil("form of type 10", () -> a.findViewById(R.id.ll_jinghuacao).isShown());
        click(a, R.id.btn_commit);
        clickInDialog("确定");
        // An untouched form, even once confirmed, is refused until a choice is made in the
        // required group.
        assertEquals("必须选择一个", lastToast());
        click(a, R.id.rb_jinghuacao_dianlu_normal);
        click(a, R.id.rb_dianqi_yuanjian_error);
        // Marking an electrical component faulty turns the station's run state to 故障 on the spot,
        // before anything is saved.
        assertEquals("故障", ((android.widget.TextView) a.findViewById(R.id.tv_station_run_state)).getText().toString());
        type(a, R.id.et_remark, "电气元件松动");
        click(a, R.id.btn_commit);
        clickInDialog("确定");
        waitUntil("saved", () -> "提交成功！".equals(lastToast()));
        Map<String, Object> r = lastRecord("Inspection");
        assertEquals("WS-001", r.get("EquipmentNo"));
        // The stored type is the station's type, "10", as read after the scan.
        assertEquals("10", r.get("InspectionTypeId"));

        StationInspectionRecordActivity list = openMenu("StationInspectionRecordActivity", StationInspectionRecordActivity.class);
        waitText(list, "WS-001");
        // The record list's first row is the new inspection and shows its 故障 state.
        assertTrue(texts(row((androidx.recyclerview.widget.RecyclerView) list.findViewById(R.id.rv_station_inspection_record), 0)).contains("故障"));
        clickRow(list, R.id.rv_station_inspection_record, 0);
        InspectionRecordDetailActivity d = awaitNext(InspectionRecordDetailActivity.class);
        waitText(d, "电气元件松动");
        // The detail screen shows the remark typed on the form and the same 故障 state.
        assertEquals("故障", ((android.widget.TextView) d.findViewById(R.id.tv_station_state_name)).getText().toString());
    }

    /** An integrated machine (type "20") gets the other form and is saved through the other endpoint. */
    @Test
    public void integratedMachineStationGetsItsOwnForm() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ScanCodeInventoryActivity scan = openMenu("StationInspectionActivity", ScanCodeInventoryActivity.class);
        ((QRCodeView) scan.findViewById(R.id.zxingview)).onScanned("WS-003");
        StationInspectionActivity a = awaitNext(StationInspectionActivity.class);
        // Both halves are required: the integrated-machine section shown and the purification-tank
        // section hidden, so that one form is proven to replace the other.
        waitUntil("form of type 20", () -> a.findViewById(R.id.ll_yitiji).isShown() && !a.findViewById(R.id.ll_jinghuacao).isShown());
        click(a, R.id.rb_grid_pool_error);
        click(a, R.id.btn_commit);
        clickInDialog("确定");
        waitUntil("saved", () -> "提交成功！".equals(lastToast()));
        Map<String, Object> r = lastRecord("Inspection");
        assertEquals("WS-003", r.get("EquipmentNo"));
        // Type "20" is stored for WS-003, unlike the "10" stored for WS-001.
        assertEquals("20", r.get("InspectionTypeId"));
    }

    @Test
    public void septicTankInspectionChecksCountsAndFaultChoice() {
        SepticTankInspectionActivity a = openMenu("SepticTankInspectionActivity", SepticTankInspectionActivity.class);
        click(a, R.id.btn_commit);
        // The checks run in order: the ecology-tank count first.
        assertEquals("请输入生态罐正常数量", lastToast());
        type(a, R.id.et_ecology_tank_normal_count, "4");
        click(a, R.id.btn_commit);
        // With the ecology count typed as 4, the next toast asks for the septic-tank count.
        assertEquals("请输入化粪池正常数量", lastToast());
        click(a, R.id.rb_equipment_error);
        click(a, R.id.btn_commit);
        // Once the fault option is picked, the next toast asks which device is faulty rather than
        // for the septic count.
        assertEquals("请选择故障设备", lastToast());
        click(a, R.id.rb_septic_tank_error);
        click(a, R.id.btn_commit);
        clickInDialog("确定");
        waitUntil("saved", () -> "提交成功！".equals(lastToast()));
        Map<String, Object> r = lastRecord("Inspection");
        // Septic-tank inspections are stored with type "100".
        assertEquals("100", r.get("InspectionTypeId"));
        // the records show it with its fault, and its detail marks the septic tank (not the ecology tank) faulty
        StationInspectionRecordActivity list = openMenu("StationInspectionRecordActivity", StationInspectionRecordActivity.class);
        // The records list is waited on until a row with the septic-tank fault text is shown, and
        // that same row is opened.
        waitRow(list, R.id.rv_station_inspection_record, "化粪池故障");
        clickRowShowing(list, R.id.rv_station_inspection_record, "化粪池故障");
        InspectionRecordDetailActivity d = awaitNext(InspectionRecordDetailActivity.class);
        waitUntil("septic tank marked", () -> ((android.widget.RadioButton) d.findViewById(R.id.rb_septic_tank_error)).isChecked());
        // Only the septic-tank fault button may be checked in the detail; the ecology-tank one
        // stays unchecked.
        assertTrue(!((android.widget.RadioButton) d.findViewById(R.id.rb_ecology_tank_error)).isChecked());
    }

    /** Pick a facility type and a rubbish stage, and store the map position under the camera as its place. */
    @Test
    public void rubbishStageGetsTheMapPosition() {
        RubbishStageLoactionActivity a = openMenu("RubbishStageLoactionActivity", RubbishStageLoactionActivity.class);
        click(a, R.id.submit_loaction_btn);
        // Submitting with no station picked is refused with this toast.
        assertEquals("请选择垃圾驿站", lastToast());
        click(a, R.id.menu_rel);
        waitUntil("types", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        // The facility types come up in a popup window rather than a dialog, so the popup's
        // content view is searched for the type's text.
        clickText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "垃圾桶站");
        click(a, R.id.menu_info_rel);
        SelectRubbishStageActivity s = awaitNext(SelectRubbishStageActivity.class);
        waitText(s, "东湖路垃圾桶站");
        clickRowShowing(s, R.id.rubbish_location_rv, "东湖路垃圾桶站");
        // Picking the stage carries its number back to the location screen, and the latitude label
        // shows the map position.
        waitText(a, "编号:GS-001");
        waitText(a, "地平纬度：31.2304");
        click(a, R.id.submit_loaction_btn);
        clickButtonInDialog("提交");
        waitUntil("saved", () -> "提交成功".equals(lastToast()));
        // The stored latitude must equal the 31.2304 shown on screen.
        assertEquals("31.2304", String.valueOf(sanitation("san1").get("Lat")));
    }

    /** The kitchen-waste screen has its facility type fixed: pick the point and store the map position as its place. */
    @Test
    public void kitchenPointGetsTheMapPosition() {
        KitchenActivity a = openMenu("KitchenActivity", KitchenActivity.class);
        click(a, R.id.menu_info_rel);
        SelectRubbishStageActivity s = awaitNext(SelectRubbishStageActivity.class);
        waitText(s, "东湖餐厨收集点");
        // With the type fixed to kitchen waste, the picker lists kitchen points and not the bucket
        // station of the previous test.
        assertTrue(!shows(s, "东湖路垃圾桶站"));
        clickRowShowing(s, R.id.rubbish_location_rv, "东湖餐厨收集点");
        waitText(a, "编号:CC-001");
        waitText(a, "地平纬度：31.2304");
        click(a, R.id.submit_loaction_btn);
        clickButtonInDialog("提交");
        waitUntil("saved", () -> "提交成功".equals(lastToast()));
        // The longitude stored for san3 must be the map position's 121.4737.
        assertEquals("121.4737", String.valueOf(sanitation("san3").get("Lng")));
    }

    /**
     * Finds the Sanitation record by its Id; findFirst().get() throws NoSuchElementException when
     * no record matches, so a missing record fails the test at once.
     */
    private static Map<String, Object> sanitation(String id) {
        return server.records("Sanitation").stream().filter(r -> id.equals(r.get("Id"))).findFirst().get();
    }

    /** Register a station: type, number and controller on the info screen, back on the map screen to submit; then it is listed. */
    @Test
    public void registerASewageStationThenFindItInTheRecords() {
        SewageStationRegistActivity a = openMenu("SewageStationRegistActivity", SewageStationRegistActivity.class);
        click(a, R.id.submit_location_btn);
        // The registration screen refuses to submit before a station's info has been filled in.
        assertEquals("请选择污水站", lastToast());
        click(a, R.id.rl_select_sewage_location);
        EditSewageStationInfoActivity e = awaitNext(EditSewageStationInfoActivity.class);
        click(e, R.id.btn_confirm_sewage_station_info);
        // The info form is checked in order: equipment type, then equipment number, then
        // electronic device number, each with its own toast.
        assertEquals("请选择设备类型！", lastToast());
        click(e, R.id.rl_equipment_type);
        // The equipment types come up in a dialog, whose rows are waited on before one is picked.
        android.app.Dialog types = dialogWith(R.id.rv_select_equipment_type);
        waitUntil("types", () -> find(types.getWindow().getDecorView(), "一体化设备") != null);
        clickRowShowing((androidx.recyclerview.widget.RecyclerView) types.findViewById(R.id.rv_select_equipment_type), "一体化设备");
        click(e, R.id.btn_confirm_sewage_station_info);
        assertEquals("请填写设备编号！", lastToast());
        type(e, R.id.et_input_equipment_number, "0009");
        click(e, R.id.btn_confirm_sewage_station_info);
        assertEquals("请选择电子设备编号！", lastToast());
        click(e, R.id.rl_elec_equipment_number);
        pick(e, SelectElecEquipmentNumberActivity.class, p -> {
            waitText(p, "一体机Y1");
            clickRowShowing(p, R.id.rv_elec_equipment_number, "一体机Y1");
        });
        click(e, R.id.btn_confirm_sewage_station_info);
        // A complete form finishes the info screen and returns to the registration screen.
        assertTrue(e.isFinishing());
        // The number shown is built from the type and the typed number: 一体化设备 with 0009 gives
        // YTJ0009, which is also the number stored.
        waitText(a, "YTJ0009");
        click(a, R.id.submit_location_btn);
        clickInDialog("确定");
        waitUntil("saved", () -> "提交成功".equals(lastToast()));
        Map<String, Object> r = lastRecord("Station");
        assertEquals("YTJ0009", r.get("EquipmentNo"));

        // The toolbar's right button opens the registered stations list, where the new station
        // must appear.
        click(a, R.id.tv_toolbar_right);
        SewageStationRecordActivity list = awaitNext(SewageStationRecordActivity.class);
        waitText(list, "YTJ0009");
    }

    /** The location row tapped before the first fix or a map tap asks for a place instead of crashing; once located it opens the form. */
    @Test
    public void selectingTheLocationWaitsForAPlace() {
        // The activity is built directly with getIntent("1") and only created, not opened through
        // the menu.
        SewageStationRegistActivity a = org.robolectric.Robolectric.buildActivity(SewageStationRegistActivity.class, SewageStationRegistActivity.getIntent("1")).create().get();
        click(a, R.id.rl_select_sewage_location);
        // The first tap, with no place known yet, gives the toast instead of opening the form.
        assertEquals("请先定位或点击地图选择位置", lastToast());
        click(a, R.id.rl_select_sewage_location);
        // The second tap opens the info form.
        awaitNext(EditSewageStationInfoActivity.class);
    }

    /** The driver 王强's buckets; his stations on the map, a tap on a station's marker shows its bucket counts. */
    @Test
    public void myBucketsAndMyStationsOnTheMap() {
        // The extra first argument opens the menu for that driver, so the list holds only his
        // buckets.
        MyBucketActivity a = openMenu("13800000003", "MyBucketActivity", MyBucketActivity.class);
        waitText(a, "东湖路垃圾桶站");
        // The counts add up to his three buckets: 2 normal and 1 warning.
        assertTrue(shows(a, "正常：2  预警：1  满桶：0  无效：0")); // his two stations' three buckets
        click(a, R.id.toolbar_right);
        BucketMapActivity m = awaitNext(BucketMapActivity.class);
        AMap map = ((MapView) m.findViewById(R.id.bucket_map)).getMap();
        // each location fix clears the map and loads the station markers again: tap what is on the map until a station answers
        waitUntil("bucket counts", () -> {
            for (com.amap.api.maps.model.Marker k : map.getMapScreenMarkers()) map.performMarkerClick(k);
            // A station's panel is shown only after a tap, and 正常：1 is a count that one of his
            // stations has.
            return m.findViewById(R.id.guide_rl).isShown() && shows(m, "正常：1");
        });
    }

    /** His two stations, one with two buckets and one with one, get one marker each beside his own position's. */
    @Test
    public void eachOfMyStationsHasOneMarkerOnTheMap() {
        MyBucketActivity a = openMenu("13800000003", "MyBucketActivity", MyBucketActivity.class);
        waitText(a, "东湖路垃圾桶站");
        click(a, R.id.toolbar_right);
        BucketMapActivity m = awaitNext(BucketMapActivity.class);
        AMap map = ((MapView) m.findViewById(R.id.bucket_map)).getMap();
        // Three markers: his own position plus one per station, so the station with two buckets
        // still has a single marker.
        waitUntil("his position and his two stations on the map", () -> map.getMapScreenMarkers().size() == 3);
    }

    /** A valve/pump controller: pick type and device, see its state, switch the valve on over the socket gateway. */
    @Test
    public void switchAStationValveOverTheGateway() {
        EquipmentControlActivity a = openMenu("EquipmentControlActivity", EquipmentControlActivity.class);
        click(a, R.id.rl_elec_equipment_number);
        // The device picker refuses to open before an equipment type is chosen.
        assertEquals("请先选择设备类型", lastToast());
        click(a, R.id.rl_equipment_type);
        android.app.Dialog types = dialogWith(R.id.rv_select_equipment_type);
        waitUntil("types", () -> find(types.getWindow().getDecorView(), "微动力设备") != null);
        clickRowShowing((androidx.recyclerview.widget.RecyclerView) types.findViewById(R.id.rv_select_equipment_type), "微动力设备");
        click(a, R.id.rl_elec_equipment_number);
        pick(a, SelectElecEquipmentNumberActivity.class, p -> {
            waitText(p, "控制器E1");
            assertFalse(shows(p, "一体机Y1")); // the devices of the picked type only
            clickRowShowing(p, R.id.rv_elec_equipment_number, "控制器E1");
        });
        // The device's state is loaded after the pick; the valve starts closed.
        waitText(a, "(关闭)");
        click(a, R.id.switch_globe_valve);
        clickInDialog("确定");
        // The toast confirms that the order was sent; the valve label only changes after the order
        // is handled.
        waitUntil("order", () -> "指令已发送".equals(lastToast()));
        waitUntil("valve on", () -> shows(a, "(开启)"));
        // The newest Order record must name the picked device E1.
        assertEquals("E1", lastRecord("Order").get("EquipmentNo"));
        click(a, R.id.toolbar_right);
        EquipmentControlRecordActivity log = awaitNext(EquipmentControlRecordActivity.class);
        // The control records are waited on until the device's report at this time is listed.
        waitRow(log, R.id.rv_asset_inventory_record, "2024-01-02 08:00:00");
        // the device's report of the switch is its newest run record
        assertTrue(texts(row((androidx.recyclerview.widget.RecyclerView) log.findViewById(R.id.rv_asset_inventory_record), 0)).contains("开启"));
    }

    /** An integrated machine's list switch tapped on, then again before the list reloads, is switched off. */
    @Test
    public void aListSwitchTappedTwiceIsSwitchedOnThenOff() {
        EquipmentControlActivity a = openMenu("EquipmentControlActivity", EquipmentControlActivity.class);
        click(a, R.id.rl_equipment_type);
        android.app.Dialog types = dialogWith(R.id.rv_select_equipment_type);
        waitUntil("types", () -> find(types.getWindow().getDecorView(), "一体化设备") != null);
        clickRowShowing((androidx.recyclerview.widget.RecyclerView) types.findViewById(R.id.rv_select_equipment_type), "一体化设备");
        click(a, R.id.rl_elec_equipment_number);
        pick(a, SelectElecEquipmentNumberActivity.class, p -> clickRowShowing(p, R.id.rv_elec_equipment_number, "一体机Y1"));
        // The device's switch list is loaded once 提升泵 is shown, and row 0 is that pump's switch.
        waitText(a, "提升泵");
        androidx.recyclerview.widget.RecyclerView switches = a.findViewById(R.id.rv_switch);
        click(row(switches, 0).findViewById(R.id.iv_switch));
        // The first tap must store 1 as the pump's point value before the second tap is made.
        waitUntil("lift pump on", () -> "1".equals(String.valueOf(server.records("YtjPoint").get(0).get("Data"))));
        click(row(switches, 0).findViewById(R.id.iv_switch));
        // The second tap comes before the list reloads and must still store 0, not send on again.
        waitUntil("lift pump off", () -> "0".equals(String.valueOf(server.records("YtjPoint").get(0).get("Data"))));
    }

    /** Fault with the septic tank, back to normal, then fault again: tapping the septic tank again reports it. */
    @Test
    public void septicTankFaultIsPickedAgainAfterSwitchingBack() {
        // The fault choice is set, cleared by going back to normal, then set again, so the second
        // septic-tank tap must still count as a choice.
        SepticTankInspectionActivity a = openMenu("SepticTankInspectionActivity", SepticTankInspectionActivity.class);
        click(a, R.id.rb_equipment_error);
        click(a, R.id.rb_septic_tank_error);
        click(a, R.id.rb_equipment_normal);
        click(a, R.id.rb_equipment_error);
        click(a, R.id.rb_septic_tank_error);
        click(a, R.id.btn_commit);
        clickInDialog("确定");
        waitUntil("saved", () -> "提交成功！".equals(lastToast()));
        // The save goes through and stores the septic-tank inspection type "100".
        assertEquals("100", lastRecord("Inspection").get("InspectionTypeId"));
    }
}
