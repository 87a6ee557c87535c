/*
 * Shows one or more images in a ViewPager under a fixed title. The image URLs come from the
 * launching intent, either as a list or as a single URL. Each URL is wrapped in an ImageInfo and
 * handed to NewPictureAdapter. The back button only finishes the activity.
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

import java.util.ArrayList;
import java.util.List;

/**
 * 查看图片: Type 1 pages through the "Link" list of image URLs from "Position" on
 * (PersonManagerDetActivity); otherwise shows the single image of the "Url" extra
 * (AccidentReportDetView).
 */
public class ShowImageActivity extends BaseActivity {

    @BindView(R.id.iv_view_pager)
    ViewPager ivViewPager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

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
        toolbarTitle.setText("查看图片");
        List<String> links = new ArrayList<>();
        // Any Type other than 1, including a missing extra (default 0), takes the single-URL path.
        if (getIntent().getIntExtra("Type", 0) == 1) {
            // This replaces the empty list, and the result is null if "Link" is absent; the null
            // check below then leaves the pager empty.
            links = getIntent().getStringArrayListExtra("Link");
        } else {
            // A missing "Url" extra still adds one entry, so the pager gets one page whose URL is
            // null.
            links.add(getIntent().getStringExtra("Url"));
        }
        ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
        if (links != null) {
            for (String link : links) {
                ImageInfo imageInfo = new ImageInfo();
                // The same URL is used for both the large image and the thumbnail; no separate
                // thumbnail is derived.
                imageInfo.setBigImageUrl(link);
                imageInfo.setThumbnailUrl(link);
                imageInfoList.add(imageInfo);
            }
        }
        // Pages follow the list order, so "Position" is an index into "Link".
        ivViewPager.setAdapter(new NewPictureAdapter(imageInfoList, this));
        // The pager clamps a position past the end to the last image.
        ivViewPager.setCurrentItem(getIntent().getIntExtra("Position", 0));
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        finish();
    }
}
