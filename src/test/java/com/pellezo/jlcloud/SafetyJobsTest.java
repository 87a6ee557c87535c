/*
 * Exercises the accident report, accident approval and safety meeting screens through the work
 * menu and checks the records the test server keeps; ReportJobsTest imports its static helpers
 * too. The helpers open a screen (menu), find rows in ListView, GridView or RecyclerView lists by
 * text or position, wait for visible text, and read stored records back (last, field).
 * fillAccident and reportAccident chain these: grant permissions, fill the form, feed two photos
 * through takePhoto, then send and wait for the server's count to grow. Tests then inspect or
 * change those stored maps and check what the detail, approval and history screens show.
 */
package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import androidx.recyclerview.widget.RecyclerView;

import com.pellezo.jlcloud.activity.AccidentApprovalActivity;
import com.pellezo.jlcloud.activity.AccidentApprovalDetActivity;
import com.pellezo.jlcloud.activity.AccidentApprovalRecordActivity;
import com.pellezo.jlcloud.activity.AccidentApprovalRecordDetActivity;
import com.pellezo.jlcloud.activity.AccidentReportActivity;
import com.pellezo.jlcloud.activity.AccidentReportDetActivity;
import com.pellezo.jlcloud.activity.AccidentReportRecordActivity;
import com.pellezo.jlcloud.activity.SecurityMeetingActivity;
import com.pellezo.jlcloud.activity.SysUserByKeyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Safety – accident reports, their approval and history, from the work menu to the server's records. */
public class SafetyJobsTest extends AppTestCase {

    static <T extends Activity> T menu(String key, Class<T> screen) {
        // Signs in before each menu visit, then returns the next started screen as the asked
        // class.
        openMenu(signIn(), key);
        return awaitNext(screen);
    }

    static boolean shows(Activity a, String part) {
        // Matches a part anywhere inside any text, so a name also matches a label such as "姓名: "
        // followed by it.
        return texts(a).stream().anyMatch(t -> t.contains(part));
    }

    static void waitText(Activity a, String part) {
        // The wait's label names the text and the screen class, for a readable failure.
        waitUntil(part + " on " + a.getClass().getSimpleName(), () -> shows(a, part));
    }

    static Map<String, Object> last(String kind) {
        List<Map<String, Object>> l = server.records(kind);
        // The newest record of a kind is the list's final element; with no records of that kind
        // this throws IndexOutOfBoundsException.
        return l.get(l.size() - 1);
    }

    /** A stored field, by name in any letter case (the app sends both reportDate and ReportDate). */
    static Object field(Map<String, Object> r, String name) {
        // The first key equal to name ignoring case wins; with no match null is returned, which
        // String.valueOf turns into "null" for callers.
        for (Map.Entry<String, Object> e : r.entrySet()) if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
        return null;
    }

    /** A row of a ListView/GridView as its adapter draws it. */
    static View item(AdapterView<?> list, int position) {
        // Waits until the adapter has more rows than position, since getView would fail on a row
        // that does not exist yet.
        waitUntil("rows", () -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        // Builds a fresh row view with no recycled view; it is not attached to the list, so clicks
        // rely on listeners the adapter set on it.
        View v = list.getAdapter().getView(position, null, list);
        // MeasureSpec 0 is UNSPECIFIED, letting the row size its children without a parent.
        v.measure(0, 0);
        return v;
    }

    /** The row of a ListView whose texts contain this part. */
    static View itemWith(AdapterView<?> list, String part) {
        // The wait rescans every row on each try, rebuilding each row view.
        waitUntil("row " + part, () -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                if (texts(item(list, i)).stream().anyMatch(t -> t.contains(part))) return true;
            }
            return false;
        });
        // No end condition is needed: the wait just proved a matching row exists, and the first
        // one found is returned.
        for (int i = 0; ; i++) {
            View v = item(list, i);
            if (texts(v).stream().anyMatch(t -> t.contains(part))) return v;
        }
    }

    /** The row of a RecyclerView whose texts contain this part. */
    static View rowWith(RecyclerView rv, String part) {
        // A one-element array lets the lambda hand out the matching view, since a lambda can only
        // use effectively final locals.
        View[] found = new View[1];
        waitUntil("row " + part, () -> {
            for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
                View v = rowAt(rv, i);
                if (texts(v).stream().anyMatch(t -> t.contains(part))) {
                    found[0] = v;
                    return true;
                }
            }
            return false;
        });
        // Holds the first matching row of the scan that ended the wait.
        return found[0];
    }

    /** The laid-out row view at an adapter position. */
    static View rowAt(RecyclerView rv, int p) {
        idle();
        // A 1080 by 20000 pixel layout makes the list bind rows far down the adapter; a position
        // still not laid out fails the assertion.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(p);
        assertNotNull("no row " + p, h);
        return h.itemView;
    }

    /** Confirms the latest DialogUtil dialog. */
    static void ok() {
        // Presses btn_ok of the most recently shown dialog.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
    }

    static android.widget.EditText editor(View v) {
        if (v instanceof android.widget.EditText) return (android.widget.EditText) v;
        // Searches children depth first and returns the first EditText in child order, or null
        // when the tree has none.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.widget.EditText e = editor(((android.view.ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return null;
    }

    /** The camera (PictureSelector, a device here) hands back one picture. */
    static void takePhoto() throws Exception {
        // nanoTime gives each photo its own file, since Files.copy throws when the target already
        // exists.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cam" + System.nanoTime() + ".png");
        // The picture comes from a png bundled with the test server's resources.
        try (InputStream in = stubserver.StubServer.class.getResourceAsStream("/server/icon.png")) {
            Files.copy(in, f.toPath());
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setRealPath(f.getPath());
        // A null static listener means no picture pick is waiting for a result.
        assertNotNull("camera not opened", PictureSelectionConfig.listener);
        // Delivers one picture as the pick's result, as the camera would.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(m));
        idle();
    }

    static void grantAll() {
        // Grants camera, storage, location and phone-state permissions up front so the form does
        // not stop to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** Fills and sends an accident report; returns the record list the app opens afterwards. */
    static AccidentReportRecordActivity reportAccident(String content) throws Exception {
        AccidentReportActivity form = fillAccident(content);
        // The count is taken just before sending, so the wait below expects exactly one new
        // accident.
        int before = server.records("Accident").size();
        click(form, R.id.commit_value);
        // Sending asks for confirmation, answered by the dialog's send button.
        clickInDialog("上报");
        waitUntil("accident stored", () -> server.records("Accident").size() == before + 1);
        return awaitNext(AccidentReportRecordActivity.class);
    }

    /** Fills an accident report with two photos, ready to send. */
    static AccidentReportActivity fillAccident(String content) throws Exception {
        grantAll();
        AccidentReportActivity form = menu("AccidentReport", AccidentReportActivity.class);
        // A tag on the refresh view marks that a location has arrived; the form is filled only
        // after that.
        waitUntil("location", () -> form.findViewById(R.id.refresh_value).getTag() != null);
        type(form, R.id.remark_value, content);
        click(form, R.id.yes_police_value);
        // The loss-type row is tapped only once its tag is set, meaning the types have loaded.
        waitUntil("loss types", () -> form.findViewById(R.id.rscc_rel).getTag() != null);
        click(form, R.id.rscc_rel);
        clickInDialog("人员受伤");
        GridView photos = form.findViewById(R.id.no_move_view);
        click(item(photos, 0).findViewById(R.id.default_rel));
        takePhoto();
        // The grid is expected to hold 2 cells after the first photo and 3 after the second; the
        // second tap uses position 1, the cell to add another.
        waitUntil("photo uploaded", () -> photos.getAdapter().getCount() == 2);
        click(item(photos, 1).findViewById(R.id.default_rel));
        takePhoto();
        waitUntil("second photo uploaded", () -> photos.getAdapter().getCount() == 3);
        return form;
    }

    @Test
    public void aReportTheServerRefusesIsNotAnnouncedAsSent() throws Exception {
        AccidentReportActivity form = fillAccident("配电箱冒烟");
        int before = server.records("Accident").size();
        // An expired token in the stored preferences makes the server refuse the send.
        ShellJobsTest.prefs().edit().putString("TOKEN", "T-expired").commit();
        click(form, R.id.commit_value);
        clickInDialog("上报");
        // The wait ends on either the error toast or the form closing, so the assertion below can
        // tell which happened.
        waitUntil("refusal", () -> "接口返回异常".equals(lastToast()) || form.isFinishing());
        assertFalse("a refused report closes the form as if sent", form.isFinishing());
        // A refused send must leave the stored accident count unchanged.
        assertEquals(before, server.records("Accident").size());
    }

    @Test
    public void reportAnAccidentThenSeeItInMyRecordsAndItsDetail() throws Exception {
        AccidentReportRecordActivity records = reportAccident("叉车倒车撞伤行人");
        Map<String, Object> a = last("Accident");
        assertEquals("叉车倒车撞伤行人", a.get("EventContent"));
        // The picked loss type must be stored as 11.
        assertEquals("11", String.valueOf(a.get("LossType")));
        // Dropping ".0" lets a police state stored as the number 1.0 compare equal to "1".
        assertEquals("1", String.valueOf(a.get("PoliceState")).replace(".0", ""));
        String[] photos = String.valueOf(a.get("ImageList")).split(",");
        // distinct plus the Upload lookup require two different ids that each match an upload
        // record; a repeated id counts once and fails the 2.
        assertEquals("two photos, each by its own upload", 2, java.util.Arrays.stream(photos).distinct().filter(id -> server.records("Upload").stream().anyMatch(u -> id.equals(u.get("Id")))).count());
        waitText(records, "叉车倒车撞伤行人");
        click(item((ListView) records.findViewById(R.id.listview), 0).findViewById(R.id.root_view));
        AccidentReportDetActivity det = awaitNext(AccidentReportDetActivity.class);
        waitText(det, "叉车倒车撞伤行人");
    }

    /** The report stage of an accident's detail shows the added details and the persons involved, each on its own line. */
    @Test
    public void anAccidentsReportStageShowsItsDetailsAndThePersonsInvolved() throws Exception {
        AccidentReportRecordActivity records = reportAccident("货架倒塌压伤员工");
        Map<String, Object> upload = new java.util.HashMap<>();
        upload.put("UploadContent", "货架超载");
        upload.put("EventHuman", "王强");
        // Added to the stored map after sending, so the detail screen can show it only if the
        // server serves this same map.
        last("Accident").put("UploadData", upload);
        waitText(records, "货架倒塌压伤员工");
        click(item((ListView) records.findViewById(R.id.listview), 0).findViewById(R.id.root_view));
        AccidentReportDetActivity det = awaitNext(AccidentReportDetActivity.class);
        waitText(det, "涉事人员: 王强");
        assertTrue(shows(det, "详情补充: 货架超载"));
    }

    @Test
    public void approveAnAccidentThenFindItInTheHistoryByReporter() throws Exception {
        reportAccident("仓库漏雨电线短路");
        Map<String, Object> a = last("Accident");
        AccidentApprovalActivity list = menu("AccidentApproval", AccidentApprovalActivity.class);
        ListView rows = list.findViewById(R.id.listview);
        click(itemWith(rows, "仓库漏雨电线短路").findViewById(R.id.root_view));
        // The approval detail is opened as a screen that hands a result back to the list.
        AccidentApprovalDetActivity det = picker(list, AccidentApprovalDetActivity.class);
        waitUntil("approval form", () -> editor(det.getWindow().getDecorView()) != null);
        // Sending without a remark must be refused by toast.
        click(det, R.id.commit_value);
        assertEquals("请填写备注信息", lastToast());
        editor(det.getWindow().getDecorView()).setText("线路老化需整改");
        click(det, R.id.no_police_value);
        click(det, R.id.commit_value);
        clickInDialog("确定");
        // The audit must set the stored EventState to 3 and close the detail screen.
        waitUntil("audit stored", () -> "3".equals(String.valueOf(a.get("EventState"))) && det.isFinishing());
        // Exactly two messages are expected for u1 about this event, the audit notice and then its
        // result, in this order.
        assertEquals(java.util.Arrays.asList("SafeEventAuditTip", "SafeEventAuditResult"), MessageJobsTest.routes("u1", a.get("EventId")));
        // Handing the detail's result back lets the list reload and drop the approved row.
        giveBack(list, det);
        waitUntil("row gone", () -> !shows(list, "仓库漏雨电线短路"));

        click(list, R.id.right_title_value);
        AccidentApprovalRecordActivity history = awaitNext(AccidentApprovalRecordActivity.class);
        click(history, R.id.name_rel);
        // The reporter filter opens a user search that hands the chosen user back to the history
        // screen.
        SysUserByKeyActivity users = picker(history, SysUserByKeyActivity.class);
        RecyclerView rv = users.findViewById(R.id.recycler_list);
        waitUntil("users", () -> rv.getAdapter().getItemCount() > 0);
        click(rowWith(rv, "姓名: 张伟").findViewById(R.id.root_view));
        giveBack(history, users);
        // The chosen user's name must fill the filter before the list is searched.
        assertEquals("张伟", ((android.widget.TextView) history.findViewById(R.id.name_value)).getText().toString());
        click(itemWith((ListView) history.findViewById(R.id.listview), "仓库漏雨电线短路").findViewById(R.id.root_view));
        waitText(awaitNext(AccidentApprovalRecordDetActivity.class), "线路老化需整改");
    }

    @Test
    public void safetyMeetingPlansAreListedAndAPlanWithoutPhotosSaysSo() {
        SecurityMeetingActivity plans = menu("SecurityMeetingActivity", SecurityMeetingActivity.class);
        RecyclerView rv = plans.findViewById(R.id.rv_asset_inventory_record);
        click(rowWith(rv, "年度安全大会"));
        // A meeting not yet started answers with a toast instead of opening.
        assertEquals("会议未开始", lastToast());
        click(rowWith(rv, "一月安全例会"));
        // A held meeting without photos answers with a toast too.
        waitUntil("answer", () -> "暂无会议照片".equals(lastToast()));
        assertTrue(shows(plans, "冬季作业安全"));
    }

    @Test
    public void aHeldMeetingShowsItsPhotosAndOneIsDeleted() {
        SecurityMeetingActivity plans = menu("SecurityMeetingActivity", SecurityMeetingActivity.class);
        click(rowWith(plans.findViewById(R.id.rv_asset_inventory_record), "二月安全例会"));
        // The photo dialog's first entry carries the meeting's date, place and photos.
        View upload = rowAt((RecyclerView) dialogWith(R.id.rv_select_vacation).findViewById(R.id.rv_select_vacation), 0);
        assertTrue(texts(upload).containsAll(java.util.Arrays.asList("2024-02-20", "三楼会议室")));
        RecyclerView photos = upload.findViewById(R.id.rv_image_panel);
        assertEquals(2, photos.getAdapter().getItemCount());
        // Deleting asks for confirmation before anything is sent.
        click(rowAt(photos, 0).findViewById(R.id.iv_delete));
        ok();
        waitUntil("photo deleted", () -> photos.getAdapter().getItemCount() == 1);
        // After the delete one upload remains stored for meeting mpl3.
        assertEquals(1, server.records("Upload").stream().filter(u -> "mpl3".equals(u.get("MeetingId"))).count());
    }
}
