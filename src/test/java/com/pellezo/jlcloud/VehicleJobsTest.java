/*
 * Covers the fleet screens: the car list and a car's profile with its sub-pages, run lists and run
 * profiles, fuel records and fill-ups, trips started and ended by scanning, and gate opening,
 * registration and records. Most tests open a screen through a work menu key, a scan passed
 * straight to the QRCodeView, or the activity built with the intent its caller would pass. They
 * then assert on the texts shown and on the records the server holds. Tests that insert daily
 * reports or schedules do so before the screen's first request, so it sees them. plotted records
 * what a chart draws and is also used by TaskJobsTest for its pie.
 */
package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.pellezo.jlcloud.activity.BreakRegulationActivity;
import com.pellezo.jlcloud.activity.BreakRuleActivity;
import com.pellezo.jlcloud.activity.CarBasicInfoActivity;
import com.pellezo.jlcloud.activity.CarManageActivity;
import com.pellezo.jlcloud.activity.RepairRecordActivity;
import com.pellezo.jlcloud.activity.RepairRecordDetActivity;
import com.pellezo.jlcloud.activity.SelectMoreCarActivity;
import com.pellezo.jlcloud.activity.CarOutInRecordActivity;
import com.pellezo.jlcloud.activity.CarRegisterActivity;
import com.pellezo.jlcloud.activity.RemoteOpeningActivity;
import com.pellezo.jlcloud.activity.RemoteRecordActivity;
import com.pellezo.jlcloud.activity.SCodeOpenDoorActivity;
import com.pellezo.jlcloud.activity.ScodeRemtOpenActivity;
import com.pellezo.jlcloud.activity.SearchCarOutInRecordActivity;
import com.pellezo.jlcloud.activity.SearchRemoteRecordActivity;
import com.pellezo.jlcloud.activity.CarRunListActivity;
import com.pellezo.jlcloud.activity.CarRunProfileActivity;
import com.pellezo.jlcloud.activity.DrawOutActivity;
import com.pellezo.jlcloud.activity.DrawOutRecordActivity;
import com.pellezo.jlcloud.activity.DrawOutRecordDetailsActivity;
import com.pellezo.jlcloud.activity.FuelRecordActivity;
import com.pellezo.jlcloud.activity.RegistrationOfPetrolActivity;
import com.pellezo.jlcloud.activity.ScanCodeActivity;
import com.pellezo.jlcloud.activity.ScheTimesActivity;
import com.pellezo.jlcloud.activity.UploadDrawOutInfoActivity;
import com.pellezo.jlcloud.activity.UploadSuccessActivity;
import com.pellezo.jlcloud.activity.CarProfileActivity;
import com.pellezo.jlcloud.activity.FuelSchedulingActivity;
import com.pellezo.jlcloud.activity.RepairAndMaintainListActivity;
import com.pellezo.jlcloud.activity.SafeRecordActivity;
import com.pellezo.jlcloud.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Cars, fuel, trips and gates, each started as its users start it (work menu, scan, a screen before it). */
public class VehicleJobsTest extends FleetJobsCase {

    /** Signs in and opens car1's profile the way the car list does. */
    private static CarProfileActivity profile() {
        // Signs in first so the profile's requests run as the signed-in user. It then builds the
        // profile with the extras the car list puts (Type 1, CarId car1) and returns only after
        // the plate has appeared.
        signIn();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CarProfileActivity.class)
                .putExtra("Type", 1).putExtra("CarId", "car1");
        CarProfileActivity profile = Robolectric.buildActivity(CarProfileActivity.class, intent).setup().get();
        waitText(profile, "沪A12345");
        return profile;
    }

    @Test
    public void workCarListFiltersByStateAndOpensTheCarProfile() {
        // Opened from the work menu key WorkCarActivity. car1 and car2 are work cars and must be
        // listed; the official car car3 must not.
        CarManageActivity list = menu("WorkCarActivity", CarManageActivity.class);
        waitText(list, "沪A12345");
        shows(list, "作业车");
        waitRow(list, "沪A67890");
        assertFalse("the official car among the work cars", rows(list).contains("沪B11111"));

        click(list, R.id.select_car_insurance_ll);
        // Sorting by mileage must put car2 above car1, so car2 must hold the higher mileage in the
        // server's data.
        click(popupRow("按里程排序"));
        waitUntil("the car with the higher mileage first", () -> rows(list).indexOf("沪A67890") >= 0 && rows(list).indexOf("沪A67890") < rows(list).indexOf("沪A12345"));

        click(list, R.id.select_car_status_ll);
        click(popupRow("停驶"));
        // No car is stopped, so that filter must show the no-data layout. Switching to running
        // must bring car2 back, as it is out on a trip.
        waitUntil("no car in state 停驶", () -> list.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        click(list, R.id.select_car_status_ll);
        click(popupRow("运行"));
        waitText(list, "沪A67890"); // out on its trip

        click(list, R.id.select_car_type_ll);
        // The type popup must not offer the sedan type, and picking the compactor type must leave
        // car1 out.
        assertNull("an official car type among the work car types", find(popup("压缩车"), "轿车"));
        click(popupRow("压缩车"));
        waitUntil("only the compactor", () -> !rows(list).contains("沪A12345"));

        // Tapping car2's row root opens the profile with CarId car2 as its extra.
        click(inRow(list, "沪A67890", R.id.root_view));
        CarProfileActivity profile = next(CarProfileActivity.class);
        assertEquals("car2", profile.getIntent().getStringExtra("CarId"));
    }

    @Test
    public void aCarInRepairKeepsItsStateBadgeWhenTheListIsSorted() {
        CarManageActivity list = menu("WorkCarActivity", CarManageActivity.class);
        waitText(list, "沪A12345"); // the one row on screen: the car in use, without a badge
        // Sorting puts car2, which is in short repair, above car1, so the rows must be bound again
        // with each car's own state.
        click(list, R.id.select_car_insurance_ll);
        click(popupRow("按里程排序"));
        waitUntil("the car with the higher mileage first", () -> rows(list).indexOf("沪A67890") >= 0 && rows(list).indexOf("沪A67890") < rows(list).indexOf("沪A12345"));
        // the row that showed the car in use (no badge) now shows the car in short repair
        waitText(list, "短期维修");
    }

    @Test
    public void carProfileShowsDriversLatestRepairAndDueReminders() {
        CarProfileActivity profile = profile();
        // The maintenance company, the latest repair cost and the due reminder are each waited for
        // in turn.
        waitText(profile, "保养厂商：示例汽修厂");
        waitText(profile, "1200.0元");
        waitText(profile, "保养到期提醒：车辆保养有30天到期，请尽快处理");
        shows(profile, "王强", "13800000003", "李娜", "洗扫车1号");
        // maintenance due in 30 days (< 60) is reminded, insurance due in 120 days is not
        assertEquals(View.VISIBLE, profile.findViewById(R.id.maintain_end_time_rl).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.insurance_end_time_rl).getVisibility());
        // Dismissing the reminder must hide its row at once, without a reload.
        click(profile, R.id.remove_maintain_noti);
        assertEquals(View.GONE, profile.findViewById(R.id.maintain_end_time_rl).getVisibility());
    }

    @Test
    public void carProfileShowsTheLatestRepairsCompany() {
        // Only the repair company line of the latest repair is checked here.
        waitText(profile(), "维修厂商：示例汽修厂");
    }

    @Test
    public void carBasicInfoShowsTheCarAndItsInsurances() {
        // The fuel card row opens the car's basic info, which must show the policy numbers,
        // premium and period of its insurances.
        click(profile(), R.id.fuel_card_rl);
        CarBasicInfoActivity info = next(CarBasicInfoActivity.class);
        waitText(info, "QX-2024-001");
        waitText(info, "沪A12345");
        shows(info, "950.00元", "2024-01-01至2024-12-31", "SY-2024-001");
    }

    @Test
    public void violationsAreListedByThePickedMonth() {
        click(profile(), R.id.refuse_record_ll);
        BreakRuleActivity rules = next(BreakRuleActivity.class);
        // The month shown on opening holds no violation, so the no-data layout must show before
        // the past month with a parking violation is picked.
        loaded(rules);
        assertEquals("this month, no violation", View.VISIBLE, rules.findViewById(R.id.no_data_layout).getVisibility());
        click(rules, R.id.break_rule_month_tv);
        pick(2023, 12);
        waitText(rules, "违章类型:  违规停车");
        shows(rules, "处罚金额:  200.0元", "罚款:200.0元");
    }

    @Test
    public void overSpeedRecordsAreListedByThePickedMonth() {
        click(profile(), R.id.break_rule_ll);
        BreakRegulationActivity speeding = next(BreakRegulationActivity.class);
        waitText(speeding, "违规次数:0次");
        // The month picker sits in the summary row found by its zero-count text. Picking the month
        // with a record must change the count to one and show the top speed.
        click(inRow(speeding, "违规次数:0次", R.id.select_time_ll));
        pick(2023, 12);
        waitText(speeding, "最大速度: 68km/h");
        shows(speeding, "违规次数:1次");
    }

    @Test
    public void safetyRecordsAreListedByThePickedMonth() {
        click(profile(), R.id.safe_record_ll);
        SafeRecordActivity safety = next(SafeRecordActivity.class);
        // Same month pattern as the violations: the picked month must show one accident and its
        // cost.
        click(safety, R.id.month_ll);
        pick(2023, 12);
        waitText(safety, "刮擦");
        shows(safety, "事故记录次数:1次", "产生费用:500.00元");
    }

    @Test
    public void repairAndMaintenanceHistoriesOfTheCar() {
        CarProfileActivity profile = profile();
        click(profile, R.id.repair_record_ll);
        RepairAndMaintainListActivity repairs = next(RepairAndMaintainListActivity.class);
        // Both histories open the same activity class, and the title text tells which list is
        // shown. The profile stays open to start the second list.
        waitText(repairs, "维修记录");
        waitText(repairs, "维修项目：更换刹车片");
        click(profile, R.id.maintain_record_ll);
        RepairAndMaintainListActivity upkeep = next(RepairAndMaintainListActivity.class);
        waitText(upkeep, "保养记录");
        waitText(upkeep, "保养项目：更换机油、机滤");
    }

    @Test
    public void fuelAndMileageChartsForThePickedPeriod() {
        click(profile(), R.id.fuel_scheduling_ll);
        FuelSchedulingActivity charts = next(FuelSchedulingActivity.class);
        waitText(charts, "沪A12345");
        // Equal begin and end months must be refused with a toast. Moving the end one month later
        // lets the query run.
        click(charts, R.id.oil_begin_tv);
        pick(2023, 12);
        click(charts, R.id.oil_end_tv);
        pick(2023, 12);
        click(charts, R.id.oil_btn);
        assertEquals("起始时间不能等于结束时间！", lastToast());
        click(charts, R.id.oil_end_tv);
        pick(2024, 1);
        click(charts, R.id.oil_btn);
        LineChart oil = charts.findViewById(R.id.oil_cost_chart);
        // The chart must hold three data sets, and the first must have seven entries for this
        // range.
        waitUntil("oil chart", () -> oil.getData() != null && oil.getData().getDataSets().size() == 3);
        assertEquals(7, ((com.github.mikephil.charting.data.LineDataSet) oil.getData().getDataSets().get(0)).getEntries().size());
        // car, company and group lines each join their 7 months: 6 segments in the line's colour
        List<String> drawn = plotted(oil);
        // Collections.frequency counts the line calls of each colour that plotted recorded. Seven
        // points joined give six segments per data set.
        assertEquals(Arrays.asList(6, 6, 6), Arrays.asList(Collections.frequency(drawn, "line " + Color.RED),
                Collections.frequency(drawn, "line " + Color.GREEN), Collections.frequency(drawn, "line " + Color.YELLOW)));
    }

    @Test
    public void mileageChartForAPickedDayRangeThenForDaysWithoutReports() {
        click(profile(), R.id.fuel_scheduling_ll);
        FuelSchedulingActivity charts = next(FuelSchedulingActivity.class);
        waitText(charts, "沪A12345");
        // the mileage pickers ask for the day too: a range within one month
        click(charts, R.id.milage_begin_tv);
        // The mileage pickers include the day, and the begin field shows it as yyyy-MM-dd. Days 2
        // to 5 inclusive give the four entries checked below.
        pick(2024, 1, 2);
        click(charts, R.id.milage_end_tv);
        pick(2024, 1, 5);
        assertEquals("2024-01-02", ((android.widget.TextView) charts.findViewById(R.id.milage_begin_tv)).getText().toString());
        click(charts, R.id.milage_btn);
        LineChart mileage = charts.findViewById(R.id.mileage_line_chart);
        waitUntil("mileage chart", () -> mileage.getData() != null);
        assertEquals(4, ((com.github.mikephil.charting.data.LineDataSet) mileage.getData().getDataSets().get(0)).getEntries().size());
        // days without reports take the curve away and show the no-data text again
        click(charts, R.id.milage_begin_tv);
        pick(2024, 2, 1);
        click(charts, R.id.milage_end_tv);
        pick(2024, 2, 5);
        click(charts, R.id.milage_btn);
        // A range with no daily reports must set the chart data back to null rather than keep the
        // earlier curve.
        waitUntil("mileage chart emptied", () -> mileage.getData() == null);
    }

    /** What a chart draws: "line colour", "rect colour" and "arc colour sweep" in drawing order. */
    static List<String> plotted(View chart) {
        // Draws the chart onto a bitmap-less Canvas whose three overridden calls only record.
        // Every other drawing call, text included, goes to Canvas and is not listed. Entries keep
        // call order and hold the paint colour as a signed int; Color.RED gives "line -65536", and
        // an arc adds its float sweep, as in "arc -65536 270.0".
        List<String> drawn = new ArrayList<>();
        chart.draw(new Canvas() {
            @Override
            public void drawLine(float x0, float y0, float x1, float y1, Paint p) {
                drawn.add("line " + p.getColor());
            }

            @Override
            public void drawRect(float l, float t, float r, float b, Paint p) {
                drawn.add("rect " + p.getColor());
            }

            @Override
            public void drawArc(RectF oval, float start, float sweep, boolean center, Paint p) {
                drawn.add("arc " + p.getColor() + " " + sweep);
            }
        });
        return drawn;
    }

    @Test
    public void pathReplayOpensTheCarsPlaybackPage() {
        click(profile(), R.id.path_repaly_ll);
        WebViewActivity web = next(WebViewActivity.class);
        shows(web, "轨迹回放");
        // The path replay row opens the web screen titled for replay, and the last URL loaded must
        // end with car1's playback path.
        assertTrue(shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith("/playback/car1"));
    }

    /** From a car's out/in screen: its form (button label) filled with the mileage and submitted, then confirmed. */
    private static UploadDrawOutInfoActivity mileage(DrawOutActivity car, String label, String km) {
        // The form must first show the button's label, out or back; then the mileage is typed,
        // submitted and confirmed with the dialog's right button. The form is returned so the
        // caller can wait for it to finish.
        click(car, R.id.draw_out_ll);
        UploadDrawOutInfoActivity form = next(UploadDrawOutInfoActivity.class);
        shows(form, label);
        type(form, R.id.et_mileage, km);
        click(form, R.id.btn_commit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.call_phone_btn_right));
        return form;
    }

    /** Stores a day's report (mileage, litres) of a car. */
    private static void daily(String carId, String day, int km, int litres) {
        Map<String, Object> d = new HashMap<>();
        // The Id joins the car id and the day, so each car and day gets its own Id. Mileage and
        // litres are stored as strings.
        d.put("Id", "cd-" + carId + day);
        d.put("CarId", carId);
        d.put("ReportDate", day);
        d.put("Mileage", String.valueOf(km));
        d.put("Oil", String.valueOf(litres));
        server.insert("CarDaily", d);
    }

    private static String day(int daysAgo) {
        // Uses the default time zone. day(0) is today and day(40) the date forty days earlier,
        // both in the yyyy-MM-dd form of the stored ReportDate.
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.add(java.util.Calendar.DATE, -daysAgo);
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
    }

    @Test
    public void todaysRunListSumsTheCarsAndOpensTheRunProfile() {
        // car2 gets 25 km today, so its row shows 25.00KM. The loop adds every row text shaped as
        // digits and dots followed by KM, and the total line must start with that sum to two
        // decimals.
        daily("car2", day(0), 25, 3);
        CarRunListActivity runs = menu("TodayRunActivity", CarRunListActivity.class);
        waitText(runs, "沪A12345");
        shows(runs, "今日运行");
        waitRow(runs, "25.00KM"); // 沪A67890's day
        double sum = 0;
        for (String t : rows(runs)) sum += t.matches("[\\d.]+KM") ? Double.parseDouble(t.replace("KM", "")) : 0;
        assertTrue(((android.widget.TextView) runs.findViewById(R.id.sum_mileage_tv)).getText().toString().startsWith(String.format("总里程：%.2fKM", sum)));
        click(inRow(runs, "沪A12345", R.id.root_view));
        CarRunProfileActivity profile = next(CarRunProfileActivity.class);
        // The run list passes 1 as CAR_RUN_TIME_TYPE for its rows.
        assertEquals(1, profile.getIntent().getIntExtra("CAR_RUN_TIME_TYPE", 0));
        // the car's details arrive here, not in the next test
        waitUntil("car details", () -> texts(profile).stream().anyMatch(t -> t.startsWith("姓名:")));
    }

    @Test
    public void runProfileShowsThePeriodsMileageFuelAndWork() {
        daily("car3", day(0), 30, 4);
        // The report forty days back must fall outside the week the profile shows for 2, so only
        // 30 km and 4 L count. 4 L over 30 km taken per 100 km gives 13.33, and the 07:00 to 09:30
        // schedule gives 2.50H and one run.
        daily("car3", day(40), 500, 60); // before this week
        Map<String, Object> plan = new HashMap<>();
        plan.put("Id", "sc-car3");
        plan.put("CarId", "car3");
        plan.put("ReportDateStr", day(0));
        plan.put("ActionStartTime", "07:00");
        plan.put("ActionEndTime", "09:30");
        server.insert("Schedule", plan);
        signIn();
        CarRunProfileActivity profile = Robolectric.buildActivity(CarRunProfileActivity.class, CarRunProfileActivity.getIntent("car3", 2)).setup().get();
        waitText(profile, "本周车辆档案");
        waitText(profile, "30.00KM");
        waitText(profile, "姓名:王强");
        shows(profile, "电话:13800000002", "4.00L", "13.33L", "07:00", "09:30", "2.50H", "1次");
    }

    @Test
    public void schedulesOfTheCarTodayAndOneSchedulesDetail() {
        Map<String, Object> plan = new HashMap<>();
        plan.put("Id", "sc-today");
        plan.put("ScheduleId", "sch-today");
        plan.put("ScheduleName", "今日中班清运");
        plan.put("ScheduleTypeName", "清运");
        plan.put("CarId", "car1");
        plan.put("CarNo", "沪A12345");
        plan.put("UserName", "王强");
        plan.put("LineItemName", "东湖路全线");
        // ReportDateStr is today in yyyy-MM-dd, so car1's profile for 1 counts this schedule as
        // its one run.
        plan.put("ReportDateStr", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        server.insert("Schedule", plan);
        signIn();
        CarRunProfileActivity profile = Robolectric.buildActivity(CarRunProfileActivity.class, CarRunProfileActivity.getIntent("car1", 1)).setup().get();
        waitText(profile, "1次");
        // The schedule count row opens the schedule list, and tapping one must open a dialog
        // showing its name.
        click(profile, R.id.scheduling_count_ll);
        ScheTimesActivity plans = next(ScheTimesActivity.class);
        waitText(plans, "今日中班清运");
        tap(plans, "今日中班清运");
        waitUntil("schedule detail", () -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "今日中班清运") != null);
    }

    @Test
    public void fuelRecordsOfThePickedMonth() {
        FuelRecordActivity records = menu("SumAddFuelActivity", FuelRecordActivity.class);
        // The month row is awaited before clicking, as it is found only once the screen has built
        // it.
        waitUntil("month row", () -> records.findViewById(R.id.select_time_ll) != null);
        click(records, R.id.select_time_ll);
        pick(2024, 1);
        // The picked month holds one fill-up, shown with its mileage, litres, amount, fuel kind,
        // unit price and time.
        waitText(records, "11800.0KM");
        shows(records, "加油量：40.0L", "加油金额：¥300.0", "0号柴油", "单价：¥7.5/L", "2024-01-05 09:00");
    }

    /** Waits until the fill-up form shows car1's last fill-up mileage as the server holds it; returns it. */
    private static int lastFillUp(RegistrationOfPetrolActivity fill) {
        // Reads OilMileage from the first Car record, taken to be car1. The text uses the number's
        // toString, so a stored 12000.0 is awaited as 12000.0km, and the returned int drops any
        // fraction.
        Object km = server.records("Car").get(0).get("OilMileage");
        waitText(fill, "上次加油里程：" + km + "km");
        return ((Number) km).intValue();
    }

    @Test
    public void fuelFillUpIsRegisteredForTheOwnCarAndListed() {
        RegistrationOfPetrolActivity fill = menu("RegistrationOfPetrolActivity", RegistrationOfPetrolActivity.class);
        waitText(fill, "上次加油里程：12000.0km");
        waitText(fill, "0号柴油");
        type(fill, R.id.road_mile_et, "40");
        type(fill, R.id.fuel_price_et, "7.5");
        // The amount fills itself from litres and unit price before submitting: 40 × 7.5 gives
        // 300.00.
        assertEquals("300.00", ((android.widget.TextView) fill.findViewById(R.id.fuel_money_et)).getText().toString());
        type(fill, R.id.current_mile_et, "12100");
        click(fill, R.id.fuel_submit_tv);
        tapInDialog("提交");
        UploadSuccessActivity done = awaitNext(UploadSuccessActivity.class);
        // The newest FuelPay must carry car1's plate, the typed mileage and the computed amount,
        // all as strings.
        Map<String, Object> pay = last("FuelPay");
        assertEquals("沪A12345", pay.get("CarNo"));
        assertEquals("12100", pay.get("Mileage"));
        assertEquals("300.00", pay.get("CostMoney"));
        click(done, R.id.success_btn);
        FuelRecordActivity records = next(FuelRecordActivity.class);
        waitText(records, "12100.0KM");
        waitText(records, "平均油耗：0.13L/KM"); // 40 L over the 300 km since the fill-up at 11800 km
        // A new fill-up form must now read 12100 as the last fill-up mileage.
        waitText(menu("RegistrationOfPetrolActivity", RegistrationOfPetrolActivity.class), "上次加油里程：12100.0km");
    }

    @Test
    public void fuelFillUpRules() {
        RegistrationOfPetrolActivity fill = menu("RegistrationOfPetrolActivity", RegistrationOfPetrolActivity.class);
        int last = lastFillUp(fill);
        waitText(fill, "0号柴油");
        // The mileage must be greater than the last fill-up, so an equal value is refused. A
        // higher value without litres and price is then refused as incomplete.
        type(fill, R.id.current_mile_et, String.valueOf(last));
        click(fill, R.id.fuel_submit_tv);
        assertEquals("当前里程数必须大于上次里程数", lastToast());
        type(fill, R.id.current_mile_et, String.valueOf(last + 100));
        click(fill, R.id.fuel_submit_tv);
        assertEquals("请将信息填写完整！", lastToast());
        // more than 2000 yuan asks for a confirmation first; declining clears the amounts
        type(fill, R.id.road_mile_et, "300");
        type(fill, R.id.fuel_price_et, "7.5");
        // 300 L at 7.5 gives 2250, above 2000, so submitting asks to confirm, and the left cancel
        // button declines.
        click(fill, R.id.fuel_submit_tv);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.call_cancel_btn_left));
        assertEquals("", ((android.widget.TextView) fill.findViewById(R.id.fuel_money_et)).getText().toString());
    }

    @Test
    public void scanningACarStartsATripAndBringingItBackEndsIt() {
        ScanCodeActivity unknown = menu("AndroidScanDriverOut", ScanCodeActivity.class);
        // An id unknown to the server must end at the not-found toast.
        find(unknown.getWindow().getDecorView(), cn.bingoogolapple.qrcode.core.QRCodeView.class).onScanned("https://example.invalid/car?id=car404");
        waitUntil("unknown car turned back", () -> "未找到该车辆".equals(lastToast()));
        // car1 is out on its open trip: scanned, it is brought back
        ScanCodeActivity first = menu("AndroidScanDriverOut", ScanCodeActivity.class);
        find(first.getWindow().getDecorView(), cn.bingoogolapple.qrcode.core.QRCodeView.class).onScanned("https://example.invalid/car?id=car1");
        DrawOutActivity outCar = awaitNext(DrawOutActivity.class);
        waitText(outCar, "沪A12345");
        shows(outCar, "收车");
        mileage(outCar, "收车", "12045");
        shows(awaitNext(UploadSuccessActivity.class), "收车成功");
        // car1's open trip is trip2. Bringing it back at 12045 must store 45.0 as UseMileage,
        // which implies the trip started at 12000.
        assertEquals("45.0", String.valueOf(server.records("DrawOut").stream().filter(t -> "trip2".equals(t.get("Id"))).findFirst().get().get("UseMileage")));

        // car3 is parked: scanned, it is taken out and then brought back
        ScanCodeActivity scan = menu("AndroidScanDriverOut", ScanCodeActivity.class);
        find(scan.getWindow().getDecorView(), cn.bingoogolapple.qrcode.core.QRCodeView.class).onScanned("https://example.invalid/car?id=car3");
        DrawOutActivity car = awaitNext(DrawOutActivity.class);
        waitText(car, "沪B11111");
        // A parked car's button offers going out. After the out form finishes, the newest DrawOut
        // must hold StartMileage 12010 and the button must offer the return.
        assertEquals("出车", ((android.widget.TextView) car.findViewById(R.id.draw_out_tv)).getText().toString());
        UploadDrawOutInfoActivity out = mileage(car, "出车", "12010");
        waitUntil("trip started", () -> out.isFinishing());
        assertEquals("12010", String.valueOf(last("DrawOut").get("StartMileage")));
        shows(car, "收车");

        mileage(car, "收车", "12040");
        UploadSuccessActivity done = awaitNext(UploadSuccessActivity.class);
        shows(done, "收车成功");
        // Returned at 12040 after starting at 12010, the trip's UseMileage is 30.0, and the trip
        // list reached from the success screen shows it again.
        assertEquals("30.0", String.valueOf(last("DrawOut").get("UseMileage")));
        click(done, R.id.success_btn);
        DrawOutRecordActivity trips = next(DrawOutRecordActivity.class);
        waitText(trips, "30.0KM");
    }

    @Test
    public void tripRecordsOfThePickedMonthAndATripsDetail() {
        DrawOutRecordActivity trips = menu("DrawOutRecordActivity", DrawOutRecordActivity.class);
        loaded(trips);
        // The toolbar's right button picks the month. The 60.0 km trip then opens its detail,
        // which shows the mileage before return.
        click(trips, R.id.toolbar_right);
        pick(2024, 1);
        waitText(trips, "60.0KM");
        tap(trips, "60.0KM");
        DrawOutRecordDetailsActivity detail = next(DrawOutRecordDetailsActivity.class);
        waitText(detail, "收车前里程:11960.0km");
    }

    @Test
    public void drawOutRules() {
        signIn();
        // Built for car3 with a last mileage of 12000. An empty mileage and then 11999 must each
        // be refused with their own toast.
        UploadDrawOutInfoActivity out = Robolectric.buildActivity(UploadDrawOutInfoActivity.class,
                UploadDrawOutInfoActivity.getIntent("car3", "0", "沪B11111", "12000")).setup().get();
        click(out, R.id.btn_commit);
        assertEquals("请输入当前里程", lastToast());
        type(out, R.id.et_mileage, "11999");
        click(out, R.id.btn_commit);
        assertEquals("当前里程不能小于上次里程", lastToast());
    }

    @Test
    public void gatesAreOpenedRemotelyAndAVehicleIsRegisteredAtTheEntrance() {
        RemoteOpeningActivity gates = menu("RemoteOpeningActivity", RemoteOpeningActivity.class);
        waitText(gates, "东门出口");
        int before = server.records("GateOperate").size();
        // The exit gate opens with no dialog and adds one GateOperate record naming it. The screen
        // then reloads, seen as the success toast with the latest dialog closed.
        click(inRow(gates, "东门出口", R.id.op_btn));
        waitUntil("exit opened", () -> server.records("GateOperate").size() == before + 1);
        assertEquals("东门出口", last("GateOperate").get("EquipmentName"));
        waitUntil("gates reloaded", () -> "开闸出口成功".equals(lastToast()) && !ShadowDialog.getLatestDialog().isShowing());

        click(inRow(gates, "东门入口", R.id.op_btn));
        // The entrance gate instead asks to confirm and then needs the vehicle form. The stored
        // record must carry the typed plate, the driver and the entrance's equipment number
        // GATE-01.
        tapInDialog("开闸");
        CarRegisterActivity register = next(CarRegisterActivity.class);
        shows(register, "东门入口", "入闸");
        type(register, R.id.car_no_value, "沪D24680");
        type(register, R.id.car_person_phone_value, "13900000010");
        type(register, R.id.car_person_name_value, "周杰");
        type(register, R.id.remark_value, "访客");
        click(register, R.id.commit_value);
        tapInDialog("开闸");
        RemoteRecordActivity records = awaitNext(RemoteRecordActivity.class);
        Map<String, Object> entry = last("GateOperate");
        assertEquals("沪D24680", entry.get("CarNo"));
        assertEquals("周杰", entry.get("DriverName"));
        assertEquals("GATE-01", entry.get("EquipmentNo"));
        waitText(records, "沪D24680");
    }

    @Test
    public void theGateScreenHeadShowsMyJobAsMyPosition() {
        RemoteOpeningActivity gates = menu("RemoteOpeningActivity", RemoteOpeningActivity.class);
        waitText(gates, "13800000001");
        // The position field must show the signed-in user's job title.
        assertEquals("总经理", ((android.widget.TextView) gates.findViewById(R.id.position_value)).getText().toString());
    }

    @Test
    public void vehicleRegistrationNeedsEveryField() {
        signIn();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CarRegisterActivity.class)
                .putExtra("EquipmentNo", "GATE-01").putExtra("GateName", "东门入口").putExtra("InOutTypeName", "入场").putExtra("InOutType", 1);
        CarRegisterActivity register = Robolectric.buildActivity(CarRegisterActivity.class, intent).setup().get();
        click(register, R.id.commit_value);
        assertEquals("请填写车牌号码", lastToast());
        type(register, R.id.car_no_value, "沪D24680");
        click(register, R.id.commit_value);
        assertEquals("请填写手机号码", lastToast());
        type(register, R.id.car_person_phone_value, "13900000010");
        click(register, R.id.commit_value);
        assertEquals("请填写车主姓名", lastToast());
        type(register, R.id.car_person_name_value, "周杰");
        click(register, R.id.commit_value);
        assertEquals("请填写备注", lastToast());
        // a gate handed over without its name closes the form
        CarRegisterActivity broken = Robolectric.buildActivity(CarRegisterActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CarRegisterActivity.class)).setup().get();
        // Built with no extras at all, the form must finish at once and show the parameter error
        // toast.
        assertTrue(broken.isFinishing());
        assertEquals("参数传递错误", lastToast());
    }

    @Test
    public void gateOperationRecordsFromADayOnAndTheirSearch() {
        RemoteOpeningActivity gates = menu("RemoteOpeningActivity", RemoteOpeningActivity.class);
        click(gates, R.id.right_title_value);
        RemoteRecordActivity records = next(RemoteRecordActivity.class);
        loaded(records);
        click(records, R.id.time_rel);
        // Records are listed from the picked day on. The search screen starts with all records and
        // narrows as text is typed, with no search button pressed.
        pick(2024, 1, 10);
        waitRow(records, "沪C55555");
        click(records, R.id.right_title_value);
        SearchRemoteRecordActivity search = next(SearchRemoteRecordActivity.class);
        waitUntil("all records", () -> ((android.widget.ListView) search.findViewById(R.id.listview)).getAdapter().getCount() > 1);
        type(search, R.id.et_search_title, "沪C55555");
        waitUntil("only the searched car", () -> ((android.widget.ListView) search.findViewById(R.id.listview)).getAdapter().getCount() == 1);
        waitText(search, "沪C55555");
    }

    @Test
    public void gateInOutRecordsOfADayByOpeningTypeAndSearchedByCarNumber() {
        CarOutInRecordActivity records = menu("CarInOutRecordActivity", CarOutInRecordActivity.class);
        loaded(records);
        click(records, R.id.time_rel);
        pick(2024, 1, 10);
        waitText(records, "沪C55555");
        shows(records, "刘洋", "东门入口");
        click(records, R.id.type_rel);
        // Filtering the day's records by remote opening leaves none, so the no-data layout shows.
        // This search screen needs its search button pressed.
        tapInDialog("远程开闸");
        waitUntil("no gate opened remotely that day", () -> records.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        click(records, R.id.right_title_value);
        SearchCarOutInRecordActivity search = next(SearchCarOutInRecordActivity.class);
        loaded(search);
        type(search, R.id.et_search_title, "沪C55555");
        click(search, R.id.tv_right_search);
        waitText(search, "刘洋");
    }

    @Test
    public void scanningAGatesCodeOpensIt() {
        // The camera permission is granted before the scanner screen opens.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        SCodeOpenDoorActivity scan = menu("SCodeOpenDoorActivity", SCodeOpenDoorActivity.class);
        // A gate's code is passed as a plain string. Opening the gate from its screen must store
        // that code as Qrcode and the gate's equipment number GATE-02.
        find(scan.getWindow().getDecorView(), cn.bingoogolapple.qrcode.core.QRCodeView.class).onScanned("GQR02");
        ScodeRemtOpenActivity gate = awaitNext(ScodeRemtOpenActivity.class);
        waitText(gate, "东门出口");
        int before = server.records("GateOperate").size();
        click(inRow(gate, "东门出口", R.id.op_btn));
        tapInDialog("开闸");
        waitUntil("gate opened and reloaded", () -> "开闸出口成功".equals(lastToast()) && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before + 1, server.records("GateOperate").size());
        assertEquals("GQR02", last("GateOperate").get("Qrcode"));
        assertEquals("GATE-02", last("GateOperate").get("EquipmentNo"));

        CarOutInRecordActivity records = menu("CarInOutRecordActivity", CarOutInRecordActivity.class);
        loaded(records);
        click(records, R.id.type_rel);
        // Filtering by scan opening must list the new exit record with its type names.
        tapInDialog("扫码开闸");
        loaded(records);
        waitText(records, "东门出口");
        shows(records, "出场", "扫码开闸");
    }

    @Test
    public void fuelFillUpForAnotherCarPickedFromAllCars() {
        RegistrationOfPetrolActivity fill = menu("RegistrationOfPetrolActivity", RegistrationOfPetrolActivity.class);
        lastFillUp(fill);
        click(fill, R.id.change_car_tv);
        // Choosing more lists every car. Tapping one closes that list and loads the car's fuel
        // card number into the form.
        tapInDialog("选择更多");
        SelectMoreCarActivity cars = awaitNext(SelectMoreCarActivity.class);
        waitText(cars, "沪A67890");
        tap(cars, "沪A67890");
        assertTrue(cars.isFinishing());
        waitText(fill, "OC-0002");
        shows(fill, "沪A67890");
    }

    @Test
    public void scanningACarsCodeForFuelOpensTheFillUpOfThatCar() {
        ScanCodeActivity scan = menu("AndroidScanAddOil", ScanCodeActivity.class);
        // The fuel scanner takes a bare car id, where the trip scanner takes a link. The scanner
        // screen finishes, and the form opens for car2 with its own last fill-up mileage.
        find(scan.getWindow().getDecorView(), cn.bingoogolapple.qrcode.core.QRCodeView.class).onScanned("car2");
        RegistrationOfPetrolActivity fill = awaitNext(RegistrationOfPetrolActivity.class);
        shows(fill, "沪A67890", "张伟   13800000001");
        assertTrue(scan.isFinishing());
        waitText(fill, "上次加油里程：15600.0km");
        waitText(fill, "0号柴油");
        type(fill, R.id.road_mile_et, "40");
        type(fill, R.id.fuel_price_et, "7.5");
        type(fill, R.id.current_mile_et, "15700");
        click(fill, R.id.fuel_submit_tv);
        tapInDialog("提交");
        awaitNext(UploadSuccessActivity.class);
        assertEquals("沪A67890", last("FuelPay").get("CarNo")); // the scanned car, not the first of the user's cars
    }

    @Test
    public void carRepairOrdersOfThePickedMonthAndAnOrdersDetail() {
        signIn();
        // Built with 5 and car1, the success screen's button leads to the repair orders, where the
        // picked month holds car1's order and its detail.
        UploadSuccessActivity done = Robolectric.buildActivity(UploadSuccessActivity.class, UploadSuccessActivity.getIntent(5, "car1")).setup().get();
        click(done, R.id.success_btn);
        RepairRecordActivity orders = next(RepairRecordActivity.class);
        loaded(orders);
        click(orders, R.id.rel_time_arrow);
        pick(2024, 1);
        waitRow(orders, "沪A12345");
        click(inRow(orders, "沪A12345", R.id.root_view));
        RepairRecordDetActivity detail = next(RepairRecordDetActivity.class);
        waitText(detail, "示例汽修厂");
    }

    @Test
    public void anUnknownCarsCodeLeavesTheScannerReadyForTheNextCode() {
        ScanCodeActivity scan = menu("AndroidScanDriverOut", ScanCodeActivity.class);
        // The same QRCodeView gets both codes. After refusing the unknown id, it must still take
        // the next scan and open car3.
        cn.bingoogolapple.qrcode.core.QRCodeView view = find(scan.getWindow().getDecorView(), cn.bingoogolapple.qrcode.core.QRCodeView.class);
        view.onScanned("https://example.invalid/car?id=car404");
        waitUntil("unknown car turned back", () -> "未找到该车辆".equals(lastToast()));
        view.onScanned("https://example.invalid/car?id=car3");
        DrawOutActivity car = awaitNext(DrawOutActivity.class);
        waitText(car, "沪B11111");
    }
}
