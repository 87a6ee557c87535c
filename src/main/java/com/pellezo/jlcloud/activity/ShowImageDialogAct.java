/*
 * Pages through the photos of a repair record, titled with the photo kind and the current index.
 * create decodes the "json" extra into one of two bean lists depending on "type" and keeps only
 * their resource URLs. It wraps each URL in an ImageInfo for NewPictureAdapter and shows the index
 * in the title. name must be set before showIndex runs, because the title is built from it.
 */
package com.pellezo.jlcloud.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.ninegrid.ImageInfo;
import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.NewPictureAdapter;
import com.pellezo.jlcloud.entitys.RepairRecordDetBean;
import com.pellezo.jlcloud.utils.GsonUtil;

import java.util.ArrayList;

/**
 * The photos of a car repair order (AndroidCarRepairView): "json" is the image list, type 1 the
 * repair photos, 2 the fault photos; opens at "position" and counts "n/totalCount" in the title.
 */
public class ShowImageDialogAct extends BaseActivity {

    @BindView(R.id.iv_view_pager)
    ViewPager ivViewPager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Set once in create to the photo kind and reused for every title update.
     */
    private String name;
    /**
     * Taken from the intent rather than from the decoded list size, so the shown total is whatever
     * the caller passed; a missing extra shows "/0".
     */
    private int totalCount;

    @Override
    protected int getContentView() {
        return R.layout.activity_picture_check;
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
        String json = getIntent().getStringExtra("json");
        totalCount = getIntent().getIntExtra("totalCount", 0);
        ArrayList<String> urls = new ArrayList<>();
        // "type" defaults to 1, so any value other than 2 decodes the repair-photo beans.
        if (getIntent().getIntExtra("type", 1) == 2) {
            name = "故障图片";
            for (RepairRecordDetBean.ContentBean.GuzhangImgListBean bean : GsonUtil.stringToListObject(json, RepairRecordDetBean.ContentBean.GuzhangImgListBean.class)) {
                urls.add(bean.getResourceUrl());
            }
        } else {
            name = "维修图片";
            for (RepairRecordDetBean.ContentBean.WeixiuImgListBean bean : GsonUtil.stringToListObject(json, RepairRecordDetBean.ContentBean.WeixiuImgListBean.class)) {
                // Only the resource URL is kept from each bean; its other fields are not used.
                urls.add(bean.getResourceUrl());
            }
        }
        ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
        for (String url : urls) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setBigImageUrl(url);
            imageInfo.setThumbnailUrl(url);
            imageInfoList.add(imageInfo);
        }
        ivViewPager.setAdapter(new NewPictureAdapter(imageInfoList, this));
        // The listener is added before setCurrentItem, so a jump to a different start page also
        // updates the title.
        ivViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        ivViewPager.setCurrentItem(position);
        // Called directly because ViewPager does not report a page that is already current;
        // opening at position 0 would otherwise leave the title blank.
        showIndex(position);
    }

    private void showIndex(int position) {
        // Shows the position one-based: position 2 with totalCount 5 gives "维修图片 3/5".
        toolbarTitle.setText(name + " " + (position + 1) + "/" + totalCount);
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        finish();
    }
}
