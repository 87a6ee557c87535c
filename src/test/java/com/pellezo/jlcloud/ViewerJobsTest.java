package com.pellezo.jlcloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.ninegrid.ImageInfo;
import com.pellezo.jlcloud.activity.DrawOutRecordActivity;
import com.pellezo.jlcloud.activity.FileViewActivity;
import com.pellezo.jlcloud.activity.GYImageDetailActivity;
import com.pellezo.jlcloud.activity.ImageActivity;
import com.pellezo.jlcloud.activity.ShowImageActivity;
import com.pellezo.jlcloud.activity.ShowImageDialogAct;
import com.pellezo.jlcloud.activity.FuelRecordActivity;
import com.pellezo.jlcloud.activity.GridSelectActivity;
import com.pellezo.jlcloud.activity.MaintainRuleActivity;
import com.pellezo.jlcloud.activity.MyReportActivity;
import com.pellezo.jlcloud.activity.MyReportScreenActivity;
import com.pellezo.jlcloud.activity.PictureCheckActivity;
import com.pellezo.jlcloud.activity.RepairAddProjectActivity;
import com.pellezo.jlcloud.activity.RepairMaintainApplyActivity;
import com.pellezo.jlcloud.activity.UploadSuccessActivity;
import com.pellezo.jlcloud.data.bean.MaintainRuleListBean;
import com.pellezo.jlcloud.data.bean.RepairAddProjectBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Area 13: the shared pickers and viewers, started the way their callers start them. */
public class ViewerJobsTest extends AppTestCase {

    @Before
    public void freshStart() throws Exception {
        SalesJobsTest.leftoversCleared();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void pickAGridForTheEventFilter() {
        MyReportActivity reports = SalesJobsTest.menu("MyReportActivity", MyReportActivity.class);
        click(reports, R.id.toolbar_right);
        MyReportScreenActivity filter = awaitNext(MyReportScreenActivity.class);
        click(filter, R.id.tv_select_grid);
        GridSelectActivity grids = picker(filter, GridSelectActivity.class);
        waitUntil("grids", () -> find(grids.findViewById(R.id.iv_flowlayout), "东湖二网格") != null);
        click(find(grids.findViewById(R.id.iv_flowlayout), "东湖二网格"));
        assertEquals("东湖二网格", text(grids, R.id.first_level_tv));
        click(grids, R.id.toolbar_right);
        giveBack(filter, grids);
        assertEquals("东湖二网格", text(filter, R.id.tv_grid));
    }

    @Test
    public void pickMaintenanceRulesAndGreasingGoesAlone() {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaintainRuleActivity.class).putExtra("asset_spec", "XS-01");
        MaintainRuleActivity rules = Robolectric.buildActivity(MaintainRuleActivity.class, intent).setup().get();
        RecyclerView rv = rules.findViewById(R.id.rv_maintain_rule);
        SalesJobsTest.pick(rv, "打黄油");
        SalesJobsTest.pick(rv, "一级保养");
        click(rules, R.id.toolbar_right);
        assertEquals("打黄油不可与其他项目一起申请，请单项申请", lastToast());
        SalesJobsTest.pick(rv, "打黄油");
        click(rules, R.id.toolbar_right);
        assertTrue(rules.isFinishing());
        @SuppressWarnings("unchecked")
        List<MaintainRuleListBean.ContentBean> picked = (List<MaintainRuleListBean.ContentBean>) shadowOf(rules).getResultIntent().getSerializableExtra("rule_list");
        assertEquals(1, picked.size());
        assertEquals("一级保养", picked.get(0).getRuleName());
        assertEquals(2, picked.get(0).getType());
    }

    @Test
    public void addARepairLineWithAQuotePhotoToTheApplication() throws Exception {
        RepairMaintainApplyActivity apply = SalesJobsTest.menu("RepairMaintainApplyActivity", RepairMaintainApplyActivity.class);
        click(apply, R.id.tv_maintain_rule_add);
        assertEquals("请先选择资产名称", lastToast());
        click(apply, R.id.tv_add_project);
        RepairAddProjectActivity line = picker(apply, RepairAddProjectActivity.class);
        click(line, R.id.tv_save);
        assertEquals("请输入项目名称", lastToast());
        type(line, R.id.et_project_name, "刹车片");
        type(line, R.id.et_brand_name, "博世");
        type(line, R.id.et_unit_price, "0");
        type(line, R.id.et_quantity, "2");
        click(line, R.id.tv_save);
        assertEquals("单价要大于0", lastToast());
        type(line, R.id.et_unit_price, "600");
        click(line, R.id.tv_save);
        assertEquals("请上传询价单照片", lastToast());
        putPicture();
        int uploads = server.records("Upload").size();
        click(find(line.findViewById(R.id.add_image_iv1), "+"));
        giveBack(line, picker(line, ImageGridActivity.class));
        waitUntil("quote photo uploaded", () -> "上传成功".equals(lastToast()));
        assertEquals(uploads + 1, server.records("Upload").size());
        click(line, R.id.tv_save);
        RepairAddProjectBean bean = (RepairAddProjectBean) shadowOf(line).getResultIntent().getSerializableExtra("repairAddProjectBean");
        assertEquals("刹车片", bean.getPartName());
        assertEquals(server.records("Upload").get(uploads).get("RelationId"), bean.getImageStr());
        giveBack(apply, line);
        assertEquals("1200.0", text(apply, R.id.tv_project_total_money));
    }

    @Test
    public void picturesOpenAtTheTappedOne() {
        ArrayList<ImageInfo> list = new ArrayList<>();
        for (String name : new String[]{"a", "b", "c"}) {
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl("http://127.0.0.1:9300/icon.png?" + name);
            info.setThumbnailUrl("http://127.0.0.1:9300/icon.png?" + name);
            list.add(info);
        }
        PictureCheckActivity pictures = Robolectric.buildActivity(PictureCheckActivity.class, PictureCheckActivity.getIntent(list, 2)).setup().get();
        ViewPager pager = pictures.findViewById(R.id.iv_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        assertEquals("查看图片", text(pictures, R.id.toolbar_title));
    }

    /** The pager of a picture viewer: its page count and the page shown. */
    static String pages(Activity viewer) {
        ViewPager pager = viewer.findViewById(R.id.iv_view_pager);
        return pager.getAdapter().getCount() + "@" + pager.getCurrentItem();
    }

    @Test
    public void theOtherViewersShowWhatTheirCallersHandThem() {
        ArrayList<String> links = new ArrayList<>(java.util.Arrays.asList("http://127.0.0.1:9300/icon.png?1", "http://127.0.0.1:9300/icon.png?2"));
        Intent person = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class).putExtra("Type", 1).putExtra("Position", 1).putStringArrayListExtra("Link", links);
        assertEquals("2@1", pages(Robolectric.buildActivity(ShowImageActivity.class, person).setup().get()));
        Intent one = new Intent(RuntimeEnvironment.getApplication(), ShowImageActivity.class).putExtra("Url", links.get(0));
        assertEquals("1@0", pages(Robolectric.buildActivity(ShowImageActivity.class, one).setup().get()));

        Intent repair = new Intent(RuntimeEnvironment.getApplication(), ShowImageDialogAct.class).putExtra("position", 2).putExtra("totalCount", 3).putExtra("type", 2)
                .putExtra("json", "[{\"ResourceUrl\":\"a.png\"},{\"ResourceUrl\":\"b.png\"},{\"ResourceUrl\":\"c.png\"}]");
        ShowImageDialogAct faults = Robolectric.buildActivity(ShowImageDialogAct.class, repair).setup().get();
        assertEquals("3@2", pages(faults));
        assertEquals("故障图片 3/3", text(faults, R.id.toolbar_title));
        ((ViewPager) faults.findViewById(R.id.iv_view_pager)).setCurrentItem(0);
        assertEquals("故障图片 1/3", text(faults, R.id.toolbar_title));

        Intent station = new Intent(RuntimeEnvironment.getApplication(), GYImageDetailActivity.class).putExtra("eventId", "e1").putExtra("imageUrl", links.get(1));
        GYImageDetailActivity detail = Robolectric.buildActivity(GYImageDetailActivity.class, station).setup().get();
        assertEquals("1@0", pages(detail));
        assertEquals("图片详情", text(detail, R.id.toolbar_title));

        ArrayList<ImageInfo> list = new ArrayList<>();
        list.add(new ImageInfo());
        list.add(new ImageInfo());
        assertEquals("2@1", pages(Robolectric.buildActivity(ImageActivity.class, ImageActivity.getIntent(list, 1)).setup().get()));
    }

    @Test
    public void aProjectAttachmentOpensInTheWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileViewActivity.class).putExtra("url", "http://127.0.0.1:9300/icon.png");
        FileViewActivity file = Robolectric.buildActivity(FileViewActivity.class, intent).setup().get();
        assertEquals("http://127.0.0.1:9300/icon.png", shadowOf((android.webkit.WebView) file.findViewById(R.id.file_web_view)).getLastLoadedUrl());
        assertEquals("附件", text(file, R.id.toolbar_title));
    }

    @Test
    public void uploadConfirmationLeadsToTheMatchingRecordList() {
        UploadSuccessActivity fuel = Robolectric.buildActivity(UploadSuccessActivity.class, UploadSuccessActivity.getIntent(3, "car1")).setup().get();
        assertEquals("提交成功", text(fuel, R.id.success_type_tv));
        click(fuel, R.id.success_btn);
        assertTrue(fuel.isFinishing());
        assertEquals(FuelRecordActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        UploadSuccessActivity drawOut = Robolectric.buildActivity(UploadSuccessActivity.class, UploadSuccessActivity.getIntent(4, "car1")).setup().get();
        assertEquals("收车成功", text(drawOut, R.id.success_type_tv));
        click(drawOut, R.id.success_btn);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DrawOutRecordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("car1", next.getStringExtra("CAR_ID"));
    }
}
