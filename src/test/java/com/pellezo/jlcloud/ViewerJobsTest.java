/*
 * Robolectric tests for the shared pickers and viewers, each opened the way its calling screen
 * opens it. Most tests seed or change records in the shared `server` first, then walk from a menu
 * screen to the picker or viewer. They check what comes back: toast text, the result intent, the
 * text on screen, or the pager's page count and shown page. Screens that load asynchronously are
 * polled with `waitUntil` before any tap. `collect`, `photos` and `pages` are the local helpers
 * for finding views, building picture records and reading a viewer's pager.
 */
package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pellezo.jlcloud.activity.DrawOutRecordActivity;
import com.pellezo.jlcloud.activity.FileViewActivity;
import com.pellezo.jlcloud.activity.AccidentReportDetActivity;
import com.pellezo.jlcloud.activity.AccidentReportRecordActivity;
import com.pellezo.jlcloud.activity.CarManageActivity;
import com.pellezo.jlcloud.activity.CarProfileActivity;
import com.pellezo.jlcloud.activity.MyReportDetailActivity;
import com.pellezo.jlcloud.activity.PersonManagerActivity;
import com.pellezo.jlcloud.activity.PersonManagerDetActivity;
import com.pellezo.jlcloud.activity.RepairAndMaintainListActivity;
import com.pellezo.jlcloud.activity.RepairRecordDetActivity;
import com.pellezo.jlcloud.activity.ShowImageActivity;
import com.pellezo.jlcloud.activity.ShowImageDialogAct;
import com.pellezo.jlcloud.activity.FuelRecordActivity;
import com.pellezo.jlcloud.activity.GridSelectActivity;
import com.pellezo.jlcloud.activity.MaintainRuleActivity;
import com.pellezo.jlcloud.activity.MyReportActivity;
import com.pellezo.jlcloud.activity.MyReportScreenActivity;
import com.pellezo.jlcloud.activity.PictureCheckActivity;
import com.pellezo.jlcloud.activity.ProjectManagementActivity;
import com.pellezo.jlcloud.activity.ProjectManagementDetailActivity;
import com.pellezo.jlcloud.activity.RepairAddProjectActivity;
import com.pellezo.jlcloud.activity.RepairMaintainApplyActivity;
import com.pellezo.jlcloud.activity.UploadSuccessActivity;
import com.pellezo.jlcloud.data.bean.MaintainRuleListBean;
import com.pellezo.jlcloud.data.bean.RepairAddProjectBean;
import com.pellezo.jlcloud.view.IdCardCameraView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The shared pickers and viewers, started the way their callers start them. */
public class ViewerJobsTest extends FleetJobsCase {

    /**
     * JUnit runs this before each test method, so the clearing done by
     * `SalesJobsTest.leftoversCleared` happens once per test, not once per class.
     */
    @Before
    public void freshStart() throws Exception {
        SalesJobsTest.leftoversCleared();
    }

    /**
     * Casts the view with that id to `TextView`. It throws `NullPointerException` if the activity
     * has no such id, and `ClassCastException` if the view is not a text view.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The grid picker is reached through the report list's filter. The chosen chip fills the
     * first-level label, and after confirming, the filter's grid field shows the same name.
     */
    @Test
    public void pickAGridForTheEventFilter() {
        MyReportActivity reports = SalesJobsTest.menu("MyReportActivity", MyReportActivity.class);
        click(reports, R.id.toolbar_right);
        MyReportScreenActivity filter = awaitNext(MyReportScreenActivity.class);
        click(filter, R.id.tv_select_grid);
        GridSelectActivity grids = picker(filter, GridSelectActivity.class);
        // The chips arrive asynchronously, so the test polls until the chip exists. The same
        // lookup is repeated on the next line to click it.
        waitUntil("grids", () -> find(grids.findViewById(R.id.iv_flowlayout), "东湖二网格") != null);
        click(find(grids.findViewById(R.id.iv_flowlayout), "东湖二网格"));
        assertEquals("东湖二网格", text(grids, R.id.first_level_tv));
        click(grids, R.id.toolbar_right);
        giveBack(filter, grids);
        assertEquals("东湖二网格", text(filter, R.id.tv_grid));
    }

    /**
     * Picking a grid and then tapping the zero level returns the picker to the top. Confirming
     * from there hands back empty strings for both id and name.
     */
    @Test
    public void aGridPickTakenBackToTheTopReturnsNoGridName() {
        MyReportActivity reports = SalesJobsTest.menu("MyReportActivity", MyReportActivity.class);
        click(reports, R.id.toolbar_right);
        MyReportScreenActivity filter = awaitNext(MyReportScreenActivity.class);
        click(filter, R.id.tv_select_grid);
        GridSelectActivity grids = picker(filter, GridSelectActivity.class);
        waitUntil("grids", () -> find(grids.findViewById(R.id.iv_flowlayout), "东湖二网格") != null);
        click(find(grids.findViewById(R.id.iv_flowlayout), "东湖二网格"));
        click(grids, R.id.zero_level_ll);
        click(grids, R.id.toolbar_right);
        // back at the top no grid is chosen: the name handed back goes with the empty id
        Intent result = shadowOf(grids).getResultIntent();
        assertEquals("", result.getStringExtra("grid_id"));
        assertEquals("", result.getStringExtra("grid_name"));
    }

    @Test
    public void pickMaintenanceRulesAndGreasingGoesAlone() {
        // The rule list is built straight from an intent carrying `asset_spec`, so the sign-in is
        // done by hand first. `setup()` drives the activity through create, start and resume.
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintainRuleActivity.class).putExtra("asset_spec", "XS-01");
        MaintainRuleActivity rules = Robolectric.buildActivity(MaintainRuleActivity.class, intent).setup().get();
        RecyclerView rv = rules.findViewById(R.id.rv_maintain_rule);
        // Picking greasing together with a level-one service makes confirmation fail with a toast.
        // The activity stays open, and picking greasing again at the later step clears it, as the
        // one-item result shows.
        SalesJobsTest.pick(rv, "打黄油");
        SalesJobsTest.pick(rv, "一级保养");
        click(rules, R.id.toolbar_right);
        assertEquals("打黄油不可与其他项目一起申请，请单项申请", lastToast());
        SalesJobsTest.pick(rv, "打黄油");
        click(rules, R.id.toolbar_right);
        assertTrue(rules.isFinishing());
        // `getSerializableExtra` returns `Serializable`, so the cast to the rule list is
        // unchecked.
        @SuppressWarnings("unchecked")
        List<MaintainRuleListBean.ContentBean> picked = (List<MaintainRuleListBean.ContentBean>) shadowOf(rules).getResultIntent().getSerializableExtra("rule_list");
        assertEquals(1, picked.size());
        assertEquals("一级保养", picked.get(0).getRuleName());
        // The picked level-one rule comes back with type 2, as the rule screen supplies it.
        assertEquals(2, picked.get(0).getType());
    }

    /**
     * Saving a repair line is checked in a fixed order: name first, then a unit price above zero,
     * then a quote photo. Each failure is a toast, and only a save that passes all three returns a
     * bean to the application.
     */
    @Test
    public void addARepairLineWithAQuotePhotoToTheApplication() throws Exception {
        RepairMaintainApplyActivity apply = SalesJobsTest.menu("RepairMaintainApplyActivity", RepairMaintainApplyActivity.class);
        click(apply, R.id.tv_maintain_rule_add);
        // Adding a maintenance rule before any asset is chosen is refused with a toast.
        assertEquals("请先选择资产名称", lastToast());
        click(apply, R.id.tv_add_project);
        RepairAddProjectActivity line = picker(apply, RepairAddProjectActivity.class);
        click(line, R.id.tv_save);
        assertEquals("请输入项目名称", lastToast());
        type(line, R.id.et_project_name, "刹车片");
        type(line, R.id.et_brand_name, "博世");
        // A price of "0" with quantity 2 passes the name check but fails the price check.
        type(line, R.id.et_unit_price, "0");
        type(line, R.id.et_quantity, "2");
        click(line, R.id.tv_save);
        assertEquals("单价要大于0", lastToast());
        type(line, R.id.et_unit_price, "600");
        click(line, R.id.tv_save);
        assertEquals("请上传询价单照片", lastToast());
        putPicture();
        // Uploads are counted first, so the test can check that exactly one was added, whatever
        // records were seeded before.
        int uploads = server.records("Upload").size();
        click(find(line.findViewById(R.id.add_image_iv1), "+"));
        giveBack(line, picker(line, ImageGridActivity.class));
        waitUntil("quote photo uploaded", () -> "上传成功".equals(lastToast()));
        assertEquals(uploads + 1, server.records("Upload").size());
        click(line, R.id.tv_save);
        RepairAddProjectBean bean = (RepairAddProjectBean) shadowOf(line).getResultIntent().getSerializableExtra("repairAddProjectBean");
        assertEquals("刹车片", bean.getPartName());
        // Index `uploads` is the first record appended after the count, meaning the quote photo's
        // upload. Its `RelationId` must be the bean's image string.
        assertEquals(server.records("Upload").get(uploads).get("RelationId"), bean.getImageStr());
        giveBack(apply, line);
        // The project total is 600 × 2 = 1200, shown with a decimal part as "1200.0".
        assertEquals("1200.0", text(apply, R.id.tv_project_total_money));
    }

    /**
     * A price of only "." counts as zero for the running cost. Saving then asks for the price
     * again and leaves the line screen open.
     */
    @Test
    public void aPriceOfOnlyADecimalPointIsAskedForAgain() {
        RepairMaintainApplyActivity apply = SalesJobsTest.menu("RepairMaintainApplyActivity", RepairMaintainApplyActivity.class);
        click(apply, R.id.tv_add_project);
        RepairAddProjectActivity line = picker(apply, RepairAddProjectActivity.class);
        type(line, R.id.et_project_name, "刹车片");
        type(line, R.id.et_brand_name, "博世");
        type(line, R.id.et_quantity, "2");
        type(line, R.id.et_unit_price, ".");
        // The cost field updates while typing. Quantity 2 times the "." price gives "0.0".
        assertEquals("0.0", text(line, R.id.tv_project_cost));
        click(line, R.id.tv_save);
        assertEquals("请输入单价", lastToast());
        assertTrue(!line.isFinishing());
    }

    /** Pictures as the server keeps an upload's: {"ResourceUrl": url} each. */
    static List<Map<String, Object>> photos(String... names) {
        // Each name becomes one map. The name is both the `ResourceId` and the query string of the
        // URL, so every picture gets a distinct URL.
        List<Map<String, Object>> list = new ArrayList<>();
        for (String name : names) {
            Map<String, Object> photo = new HashMap<>();
            photo.put("ResourceId", name);
            photo.put("ResourceUrl", "https://127.0.0.1:9300/icon.png?" + name);
            list.add(photo);
        }
        return list;
    }

    /** The pager of a picture viewer: its page count and the page shown. */
    static String pages(Activity viewer) {
        // Returns "count@index" with a zero-based index. Two pages showing the second gives "2@1".
        // A pager without an adapter throws.
        ViewPager pager = viewer.findViewById(R.id.iv_view_pager);
        return pager.getAdapter().getCount() + "@" + pager.getCurrentItem();
    }

    /** An event reported today with two photos: its detail opens the picture viewer at the tapped one. */
    @Test
    public void anEventsPhotosOpenInTheViewerAtTheTappedOne() {
        Map<String, Object> event = new HashMap<>();
        event.put("Id", "ev-photos");
        event.put("EventState", 1);
        event.put("IsYouxiao", 1);
        event.put("ReportFrom", "1");
        event.put("Problem", "路面塌陷两处");
        event.put("GpsAddress", "路面塌陷两处");
        event.put("CreateUserId", "u1");
        event.put("CreateUserName", "张伟");
        // The creation time is formatted when the test runs, so the event's timestamp is the
        // current moment.
        event.put("CreateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        event.put("CompanyId", "c1");
        event.put("GridId", "g1");
        event.put("BeginImageList", photos("a", "b"));
        server.insert("Event", event);
        MyReportActivity reports = menu("MyReportActivity", MyReportActivity.class);
        waitRow(reports, "路面塌陷两处");
        MenuJobsCase.clickRowShowing(reports, R.id.rv_my_report, "路面塌陷两处");
        MyReportDetailActivity detail = next(MyReportDetailActivity.class);
        RecyclerView shown = detail.findViewById(R.id.rv_event_report_image);
        // The test waits until the adapter holds both photos, then taps row 1, the second photo.
        waitUntil("photos", () -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 2);
        click(row(shown, 1));
        PictureCheckActivity viewer = next(PictureCheckActivity.class);
        assertEquals("2@1", pages(viewer));
        assertEquals("查看图片", text(viewer, R.id.toolbar_title));
    }

    /** A repair order of car1 with three fault photos (from the car list's profile): the third opens the fault viewer on it. */
    @Test
    public void aRepairOrdersFaultPhotosOpenInTheirViewer() {
        // The existing repair record `cr1` is changed in place before any screen loads it. `get()`
        // throws if no such record exists.
        server.records("CarRepair").stream().filter(r -> "cr1".equals(r.get("Id"))).findFirst().get().put("GuzhangImgList", photos("a", "b", "c"));
        CarManageActivity cars = menu("WorkCarActivity", CarManageActivity.class);
        waitText(cars, "沪A12345");
        click(inRow(cars, "沪A12345", R.id.root_view));
        CarProfileActivity profile = next(CarProfileActivity.class);
        click(profile, R.id.repair_record_ll);
        RepairAndMaintainListActivity repairs = next(RepairAndMaintainListActivity.class);
        waitText(repairs, "维修项目：更换刹车片");
        click(inRow(repairs, "维修项目：更换刹车片", R.id.repain_ll));
        RepairRecordDetActivity order = next(RepairRecordDetActivity.class);
        // The fault section may not exist yet, or may be hidden, so both presence and visibility
        // are polled.
        waitUntil("fault photos", () -> order.findViewById(R.id.guzhang_root_view) != null && order.findViewById(R.id.guzhang_root_view).isShown());
        click(order, R.id.guzhang_linea);
        GridView grid = order.findViewById(R.id.guzhang_content);
        // The view for position 2, the third photo, is built from the adapter with no recycled
        // view. Its root is then clicked.
        click(grid.getAdapter().getView(2, null, grid).findViewById(R.id.root_view));
        ShowImageDialogAct faults = next(ShowImageDialogAct.class);
        assertEquals("3@2", pages(faults));
        // The title numbers photos from 1, so index 2 reads "3/3". Moving the pager to index 0
        // shows that the title follows page changes, giving "1/3".
        assertEquals("故障图片 3/3", text(faults, R.id.toolbar_title));
        ((ViewPager) faults.findViewById(R.id.iv_view_pager)).setCurrentItem(0);
        assertEquals("故障图片 1/3", text(faults, R.id.toolbar_title));
    }

    /** 王强's ID card (portrait side) with two photos: "查看图片" on the second opens the viewer on it. */
    @Test
    public void aStaffMembersIdCardPhotosOpenInTheViewer() {
        // Each photo is tied to user `u3` and the portrait-side relation type before it goes into
        // the upload records.
        for (Map<String, Object> photo : photos("front1", "front2")) { // as uploaded for 王强
            photo.put("AppUserID", "u3");
            photo.put("RelationType", "身份证(人像面)");
            server.insert("Upload", photo);
        }
        ScreenJobsCase.grantDevices();
        PersonManagerActivity staff = ScreenJobsCase.menuScreen("PersonManageActivity", PersonManagerActivity.class);
        ScreenJobsCase.pickRow(staff.findViewById(R.id.recycler_list), "王强", R.id.root_view);
        PersonManagerDetActivity det = awaitNext(PersonManagerDetActivity.class);
        List<IdCardCameraView> views = new ArrayList<>();
        // Each poll starts from an empty list, collects every `IdCardCameraView` on screen, and
        // keeps those whose text includes the portrait-side label. The wait ends once at least one
        // remains.
        waitUntil("ID card photos", () -> {
            views.clear();
            collect(det.getWindow().getDecorView(), IdCardCameraView.class, views);
            views.removeIf(v -> !texts(v).contains("身份证(人像面)"));
            return !views.isEmpty();
        });
        GridView grid = find(views.get(0), GridView.class);
        // Position 1 is the second photo. Its tap opens a dialog whose "查看图片" choice opens the
        // viewer.
        click(grid.getAdapter().getView(1, null, grid).findViewById(R.id.image_value));
        clickInDialog("查看图片");
        ShowImageActivity viewer = next(ShowImageActivity.class);
        assertEquals("2@1", pages(viewer));
    }

    /** A reported accident's photo, in the report's detail, opens the single-picture viewer. */
    @Test
    public void anAccidentsPhotoOpensInTheViewer() throws Exception {
        // The accident is reported first. A file entry is then attached to the newest accident
        // record, so the detail screen finds a photo when it loads.
        AccidentReportRecordActivity records = SafetyJobsTest.reportAccident("货架倒塌砸伤员工");
        Map<String, Object> file = new HashMap<>();
        file.put("FileName", "现场.png");
        file.put("FileUrl", "https://127.0.0.1:9300/icon.png");
        last("Accident").put("DataFiles", java.util.Collections.singletonList(file)); // the photo as the server files it
        waitText(records, "货架倒塌砸伤员工");
        click(SafetyJobsTest.item((ListView) records.findViewById(R.id.listview), 0).findViewById(R.id.root_view));
        AccidentReportDetActivity det = awaitNext(AccidentReportDetActivity.class);
        List<GridView> grids = new ArrayList<>();
        waitUntil("report photo", () -> {
            grids.clear();
            collect(det.getWindow().getDecorView(), GridView.class, grids);
            // Grids that are hidden or whose adapters are missing or empty are dropped. The first
            // remaining grid holds the report photo.
            grids.removeIf(g -> !g.isShown() || g.getAdapter() == null || g.getAdapter().getCount() == 0);
            return !grids.isEmpty();
        });
        click(grids.get(0).getAdapter().getView(0, null, grids.get(0)).findViewById(R.id.root_view));
        ShowImageActivity viewer = next(ShowImageActivity.class);
        // "1@0" means the viewer holds a single page and shows it.
        assertEquals("1@0", pages(viewer));
    }

    /**
     * Walks the tree depth first, parent before children. The root itself is included if it
     * matches, and matching views nested inside other matches are collected too.
     */
    static <V extends View> void collect(View root, Class<V> type, List<V> out) {
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) collect(((android.view.ViewGroup) root).getChildAt(i), type, out);
        }
    }

    /** A project whose progress carries an attachment (as the server keeps a progress change): its file name opens the file. */
    @Test
    public void aProjectProgressAttachmentOpensInTheWebView() {
        // The progress entry carries its attachment under `ResourceList`. It is wrapped in a
        // mutable list before being stored on the project record found by name, and `get()` throws
        // if no such project exists.
        String name = SalesJobsTest.aProject();
        Map<String, Object> file = new HashMap<>();
        file.put("fileName", "投标书.png");
        file.put("androidfileURL", "https://127.0.0.1:9300/icon.png");
        Map<String, Object> progress = new HashMap<>();
        progress.put("ContentType", "2");
        progress.put("Remark", "提交投标文件");
        progress.put("ResourceList", java.util.Collections.singletonList(file));
        server.records("Project").stream().filter(p -> name.equals(p.get("ProjectName"))).findFirst().get()
                .put("resultKeyWorkWeekList", new ArrayList<>(java.util.Collections.singletonList(progress)));
        ProjectManagementActivity projects = menu("ProjectManagementActivity", ProjectManagementActivity.class);
        SalesJobsTest.pick(projects.findViewById(R.id.rv_asset_inventory_record), name);
        ProjectManagementDetailActivity detail = next(ProjectManagementDetailActivity.class);
        waitText(detail, "投标书.png");
        click(find(detail.getWindow().getDecorView(), "投标书.png"));
        FileViewActivity viewer = next(FileViewActivity.class);
        // The web view must have loaded the attachment's URL exactly as it was stored.
        assertEquals("https://127.0.0.1:9300/icon.png", shadowOf((android.webkit.WebView) viewer.findViewById(R.id.file_web_view)).getLastLoadedUrl());
        assertEquals("附件", text(viewer, R.id.toolbar_title));
    }

    /**
     * `getIntent(3, ...)` builds the fuel confirmation, which leads to the fuel records.
     * `getIntent(4, ...)` builds the vehicle-return confirmation, which leads to the draw-out
     * records and carries the car id.
     */
    @Test
    public void uploadConfirmationLeadsToTheMatchingRecordList() {
        UploadSuccessActivity fuel = Robolectric.buildActivity(UploadSuccessActivity.class, UploadSuccessActivity.getIntent(3, "car1")).setup().get();
        assertEquals("提交成功", text(fuel, R.id.success_type_tv));
        click(fuel, R.id.success_btn);
        assertTrue(fuel.isFinishing());
        // `getNextStartedActivity` takes the intent off Robolectric's queue, so the later call
        // sees only the second screen's start.
        assertEquals(FuelRecordActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        UploadSuccessActivity drawOut = Robolectric.buildActivity(UploadSuccessActivity.class, UploadSuccessActivity.getIntent(4, "car1")).setup().get();
        assertEquals("收车成功", text(drawOut, R.id.success_type_tv));
        click(drawOut, R.id.success_btn);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DrawOutRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("car1", next.getStringExtra("CAR_ID"));
    }
}
