/*
 * Drives the asset screens under Robolectric and checks what they show and which records the test
 * server stores for them. scan() opens the scanner from the work menu, hands a code to the QR view
 * and returns the screen the scan leads to. Each test then fills a form, submits it, and reads
 * back the AssetCheck, AssetBind or InspectAsset records the server holds. tabList reaches the
 * list inside a platform Fragment of a tabbed screen once that fragment has a view. The tests
 * depend on assets, users, areas and plans the server already holds, such as as7, u2 and aa2.
 */
package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.pellezo.jlcloud.activity.AssetDetailFromInventoryRecordActivity;
import com.pellezo.jlcloud.activity.AssetDetailFromScanCodeActivity;
import com.pellezo.jlcloud.activity.AssetInventoryCommitActivity;
import com.pellezo.jlcloud.activity.AssetInventoryRecordActivity;
import com.pellezo.jlcloud.activity.BindCardAllTypeActivity;
import com.pellezo.jlcloud.activity.BindCardFromScanCodeActivity;
import com.pellezo.jlcloud.activity.BindCardRecordActivity;
import com.pellezo.jlcloud.activity.BindCardRecordDetailActivity;
import com.pellezo.jlcloud.activity.BindCardRecordSearchActivity;
import com.pellezo.jlcloud.activity.EditInfoToCommitBindActivity;
import com.pellezo.jlcloud.activity.InspectionRegisterActivity;
import com.pellezo.jlcloud.activity.InspectionRegisterCommitActivity;
import com.pellezo.jlcloud.activity.MyInspectionActivity;
import com.pellezo.jlcloud.activity.MyInspectionDetailActivity;
import com.pellezo.jlcloud.activity.RepairMaintainApplyActivity;
import com.pellezo.jlcloud.activity.ScanCodeInventoryActivity;
import com.pellezo.jlcloud.activity.UsePersonSearchActivity;
import com.pellezo.jlcloud.fragment.AllBindCardRecordFragment;
import com.pellezo.jlcloud.fragment.MyInspectionDoingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/** Assets – scanning QR labels for inventory and details, inventory records, bindings, inspection plans. */
public class AssetJobsTest extends ScreenJobsCase {

    /** Opens the scanner from the work menu and lets the camera (stand-in) decode this text. */
    static <T extends Activity> T scan(String key, String code, Class<T> next) {
        grantDevices();
        ScanCodeInventoryActivity scanner = menuScreen(key, ScanCodeInventoryActivity.class);
        // onScanned must return true; asserting it fails the test at once instead of letting
        // awaitNext wait for a screen that a refused code never opens.
        assertTrue(((QRCodeView) scanner.findViewById(R.id.zxingview)).onScanned(code));
        // Lets the work posted by the scan run, so the next activity has been started before
        // awaitNext looks for it.
        idle();
        return awaitNext(next);
    }

    @Test
    public void inventoryScannedAndCommittedThenListed() {
        // The menu key picks where the same scanner leads: the inventory key opens the commit form
        // for the scanned asset.
        AssetInventoryCommitActivity commit = scan("ScanCodeInventoryActivity", "q7", AssetInventoryCommitActivity.class);
        waitShown(commit, "笔记本电脑");
        click(commit, R.id.rl_use_person);
        UsePersonSearchActivity who = picker(commit, UsePersonSearchActivity.class);
        RecyclerView people = who.findViewById(R.id.rv_user_person);
        // The person list must be loaded with all five people before searching, so that the drop
        // to one row proves the search filtered it.
        waitUntil("people", () -> people.getAdapter() != null && people.getAdapter().getItemCount() == 5);
        click(who, R.id.iv_title_right);
        type(who, R.id.et_search_title, "李");
        waitUntil("search", () -> people.getAdapter().getItemCount() == 1);
        pickRow(people, "李娜", 0);
        // Returns the picker's result to the commit form, which then shows the chosen person.
        giveBack(commit, who);
        assertTrue(showsText(commit.getWindow().getDecorView(), "李娜"));
        click(commit, R.id.rl_save_area);
        // The storage area is chosen from a list inside a dialog, not from another screen.
        pickRow(inDialog(R.id.rv_select_children), "二号仓库", 0);
        waitUntil("area", () -> "二号仓库".contentEquals(((TextView) commit.findViewById(R.id.tv_asset_save_area_select)).getText()));
        click(commit, R.id.btn_commit_inventory);
        waitUntil("done", () -> find(topDialog(), "关闭") != null);
        // The newest AssetCheck record is the one this submit added, since it is read only after
        // the completion dialog is shown.
        Map<String, Object> saved = server.records("AssetCheck").get(server.records("AssetCheck").size() - 1);
        // as7, u2 and aa2 are the ids behind the scanned code, the searched person and the chosen
        // area.
        assertEquals("as7", saved.get("UpdateAssetId"));
        assertEquals("u2", saved.get("UpdateAssetUserId"));
        assertEquals("aa2", saved.get("UpdateAssetAreaId"));
        clickInDialog("关闭");
        AssetInventoryRecordActivity records = awaitNext(AssetInventoryRecordActivity.class);
        RecyclerView rv = records.findViewById(R.id.rv_asset_inventory_record);
        waitUntil("records", () -> rv.getAdapter().getItemCount() > 0);
        // The click goes to the row's ll_parent_asset child, which opens the detail from the
        // record list.
        pickRow(rv, "笔记本电脑", R.id.ll_parent_asset);
        AssetDetailFromInventoryRecordActivity det = awaitNext(AssetDetailFromInventoryRecordActivity.class);
        waitShown(det, "笔记本电脑");
        for (String shown : new String[]{"(办公设备)", "编号：LC-0007", "二号仓库"}) assertTrue(shown, showsText(det.getWindow().getDecorView(), shown));
    }

    /** The asset's current location typed on the inventory form is what the inventory saves. */
    @Test
    public void inventoryTakesTheTypedCurrentLocation() {
        AssetInventoryCommitActivity commit = scan("ScanCodeInventoryActivity", "q7", AssetInventoryCommitActivity.class);
        waitShown(commit, "笔记本电脑");
        // Nothing else on the form is changed, so the saved address can come only from this typed
        // text.
        type(commit, R.id.tv_asset_current_area, "三楼会议室");
        click(commit, R.id.btn_commit_inventory);
        waitUntil("done", () -> find(topDialog(), "关闭") != null);
        assertEquals("三楼会议室", server.records("AssetCheck").get(server.records("AssetCheck").size() - 1).get("UpdateAssetAddress"));
    }

    @Test
    public void scannedAssetDetailShown() {
        // Same scanner, another menu key: this one leads to a read-only detail of the scanned
        // asset.
        AssetDetailFromScanCodeActivity det = scan("ScanCodeCheckAssetDetailActivity", "q7", AssetDetailFromScanCodeActivity.class);
        waitShown(det, "笔记本电脑");
        waitShown(det, "ZC-0007");
    }

    @Test
    public void unknownLabelScannedForInventoryIsTurnedBack() {
        // An unknown code still opens the commit screen; the refusal comes as a dialog on top of
        // it.
        AssetInventoryCommitActivity commit = scan("ScanCodeInventoryActivity", "QR-UNKNOWN", AssetInventoryCommitActivity.class);
        waitUntil("refusal", () -> ShadowDialog.getLatestDialog() != null && find(topDialog(), "返回") != null);
        assertNotNull(find(topDialog(), "未找到该二维码对应的资产"));
        clickInDialog("返回");
        // Dismissing the refusal finishes the commit screen, so no inventory is made for the
        // unknown code.
        assertTrue(commit.isFinishing());
    }

    /** The list of the (platform) fragment of this class that a tabbed screen shows. */
    static RecyclerView tabList(Activity a, Class<? extends Fragment> tab, int id) {
        // Waits until a fragment of that class both exists and has its view, because findViewById
        // on a fragment without a view would fail.
        waitUntil("tab " + tab.getSimpleName(), () -> a.getFragmentManager().getFragments().stream().anyMatch(f -> tab.isInstance(f) && f.getView() != null));
        // Returns the list of the first matching fragment.
        for (Fragment f : a.getFragmentManager().getFragments()) if (tab.isInstance(f)) return f.getView().findViewById(id);
        // Reached only if the fragment went away after the wait.
        return null;
    }

    @Test
    public void toiletBoundToScannedCodeThenListedWithDetail() {
        BindCardFromScanCodeActivity bind = scan("ToiletBindCardActivity", "QR0005", BindCardFromScanCodeActivity.class);
        waitShown(bind, "ZC-0005");
        // Picking the facility row opens the edit screen that commits the binding.
        pickRow(bind.findViewById(R.id.rv_frame_number), "东湖公厕", 0);
        EditInfoToCommitBindActivity edit = awaitNext(EditInfoToCommitBindActivity.class);
        click(edit, R.id.btn_commit_bind);
        // Submitting asks for confirmation; btn_ok in that dialog sends the binding.
        click(topDialog().findViewById(R.id.btn_ok));
        waitUntil("bound", () -> find(topDialog(), "关闭") != null);
        Map<String, Object> saved = server.records("AssetBind").get(server.records("AssetBind").size() - 1);
        assertEquals("as5", saved.get("AssetId"));
        // The bound QR id is the one the scanned code resolved to, as shown on the bind screen.
        assertEquals("ZC-0005", saved.get("AssetQrcodeId"));
        clickInDialog("关闭");
        BindCardRecordActivity records = awaitNext(BindCardRecordActivity.class);
        pickRow(tabList(records, AllBindCardRecordFragment.class, R.id.rv_bind_card_record), "东湖公厕", 0);
        BindCardRecordDetailActivity det = awaitNext(BindCardRecordDetailActivity.class);
        waitShown(det, "东湖公厕");
        for (String shown : new String[]{"环卫设施", "ZC-0005", "东湖公园北门"}) assertTrue(shown, showsText(det.getWindow().getDecorView(), shown));
    }

    @Test
    public void anyAssetFoundByKeywordAndBound() {
        // This menu key leads to the binding screen for any asset type, where the asset is found
        // by keyword instead of by a fixed list.
        BindCardAllTypeActivity bind = scan("ScanCodeBindCardActivity", "QR0007", BindCardAllTypeActivity.class);
        waitShown(bind, "ZC-0007");
        type(bind, R.id.et_search_frame_number, "笔记本");
        click(bind, R.id.tv_search);
        pickRow(bind.findViewById(R.id.rv_frame_number), "笔记本电脑", 0);
        EditInfoToCommitBindActivity edit = awaitNext(EditInfoToCommitBindActivity.class);
        // Taken before the submit so the wait below can require exactly one new binding.
        int before = server.records("AssetBind").size();
        click(edit, R.id.btn_commit_bind);
        click(topDialog().findViewById(R.id.btn_ok));
        waitUntil("bound", () -> server.records("AssetBind").size() == before + 1);
        // Looks up the binding by its QR id rather than by position, and checks it points at the
        // searched asset.
        assertEquals("as7", stored("AssetBind", "AssetQrcodeId", "ZC-0007").get("AssetId"));
        waitUntil("done", () -> find(topDialog(), "关闭") != null);
        clickInDialog("关闭");
        BindCardRecordActivity records = awaitNext(BindCardRecordActivity.class);
        // The records screen's right title icon opens the record search.
        click(records, R.id.iv_title_right);
        BindCardRecordSearchActivity search = awaitNext(BindCardRecordSearchActivity.class);
        type(search, R.id.et_search_key, "ZC-0007");
        click(search, R.id.tv_search);
        pickRow(search.findViewById(R.id.rv_bind_card_record), "笔记本电脑", 0);
        waitShown(awaitNext(BindCardRecordDetailActivity.class), "ZC-0007");
    }

    @Test
    public void inspectionPlanAssetRegisteredWithPhoto() throws Exception {
        MyInspectionActivity plans = menuScreen("MyInspectionActivity", MyInspectionActivity.class);
        pickRow(tabList(plans, MyInspectionDoingFragment.class, R.id.rv_pending_event), "一月安全巡检", 0);
        InspectionRegisterActivity assets = awaitNext(InspectionRegisterActivity.class);
        pickRow(assets.findViewById(R.id.rv_pending_event), "东湖公厕", 0);
        InspectionRegisterCommitActivity reg = awaitNext(InspectionRegisterCommitActivity.class);
        click(reg, R.id.btn_register);
        // Registering without a photo is refused with a toast, before any upload is made.
        assertEquals("请上传巡检图片", lastToast());
        putPicture();
        click(find(reg.findViewById(R.id.add_image_iv), "+"));
        giveBack(reg, picker(reg, ImageGridActivity.class));
        // Waits for the upload's success toast, because registering needs the uploaded image.
        waitUntil("photo uploaded", () -> "上传成功".equals(lastToast()));
        type(reg, R.id.et_inspection_advise, "门锁损坏");
        click(reg, R.id.btn_register);
        // Registering asks for confirmation; btn_ok sends it and the register screen then
        // finishes.
        click(topDialog().findViewById(R.id.btn_ok));
        waitUntil("registered", () -> reg.isFinishing());
        Map<String, Object> r = stored("InspectAsset", "Id", "ia2");
        // Numbers may come back as doubles, so ".0" is stripped: a stored 1.0 reads "1.0" and
        // compares as "1".
        assertEquals("1", String.valueOf(r.get("State")).replace(".0", ""));
        assertNotNull(r.get("ImageList"));
        // The registered asset's row now shows the typed advice, and opening it leads to the
        // detail of the inspection.
        pickRow(assets.findViewById(R.id.rv_pending_event), "门锁损坏", 0);
        waitShown(awaitNext(MyInspectionDetailActivity.class), "东湖公厕");
        // the plan's list draws the registered asset in blue
        RecyclerView again = tabList(menuScreen("MyInspectionActivity", MyInspectionActivity.class), MyInspectionDoingFragment.class, R.id.rv_pending_event);
        waitUntil("registered asset marked", () -> {
            // Measuring and laying out by hand makes the list create its row views; the
            // 20000-pixel height lets every row be laid out at once.
            again.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            again.layout(0, 0, 1080, 20000);
            for (int i = 0; i < again.getChildCount(); i++) {
                CharSequence t = ((TextView) again.getChildAt(i).findViewById(R.id.tv_inspection_station)).getText();
                int at = t.toString().indexOf("东湖公厕");
                // Only the span over the first character of the name is checked, and only a
                // ForegroundColorSpan with exactly this colour value counts.
                if (at >= 0 && t instanceof android.text.Spanned) for (android.text.style.ForegroundColorSpan c : ((android.text.Spanned) t).getSpans(at, at + 1, android.text.style.ForegroundColorSpan.class)) if (c.getForegroundColor() == 0xFF1F83EC) return true;
            }
            return false;
        });
    }

    @Test
    public void inspectedAssetNeedingMaintenanceIsRegisteredAsSuch() throws Exception {
        MyInspectionActivity plans = menuScreen("MyInspectionActivity", MyInspectionActivity.class);
        pickRow(tabList(plans, MyInspectionDoingFragment.class, R.id.rv_pending_event), "一月安全巡检", 0);
        InspectionRegisterActivity assets = awaitNext(InspectionRegisterActivity.class);
        // A different asset of the same plan from the one the photo test registers, so its record
        // ia1 is checked here.
        pickRow(assets.findViewById(R.id.rv_pending_event), "东湖路垃圾桶站", 0);
        InspectionRegisterCommitActivity reg = awaitNext(InspectionRegisterCommitActivity.class);
        putPicture();
        click(find(reg.findViewById(R.id.add_image_iv), "+"));
        giveBack(reg, picker(reg, ImageGridActivity.class));
        waitUntil("photo uploaded", () -> "上传成功".equals(lastToast()));
        // not normal, needing maintenance; then normal and back to not normal: maintenance is still the advice shown
        click(reg, R.id.rb_not_normal);
        click(reg, R.id.rb_advise_maintain);
        click(reg, R.id.rb_normal);
        click(reg, R.id.rb_not_normal);
        assertTrue(((android.widget.RadioButton) reg.findViewById(R.id.rb_advise_maintain)).isChecked());
        type(reg, R.id.et_inspection_advise, "桶身破损");
        click(reg, R.id.btn_register);
        click(topDialog().findViewById(R.id.btn_ok));
        waitUntil("registered", () -> reg.isFinishing());
        // RegistResult is read with ".0" stripped, as numbers may be stored as doubles.
        assertEquals("3", String.valueOf(stored("InspectAsset", "Id", "ia1").get("RegistResult")).replace(".0", ""));
        RepairMaintainApplyActivity apply = awaitNext(RepairMaintainApplyActivity.class);
        // The maintenance advice leads on to the repair application, opened with type 2; the
        // default 0 marks a missing extra.
        assertEquals(2, apply.getIntent().getIntExtra("repairMaintainType", 0));
    }
}
