/*
 * Shows the single picture named by the imageUrl extra in a ViewPager: the URL serves as both
 * thumbnail and full image of one ImageInfo, and NewPictureAdapter renders that one-item list.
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
 * The picture of an inside/outside check event of the workstation (extras eventId, imageUrl),
 * full screen and zoomable.
 */
public class GYImageDetailActivity extends BaseActivity {
    @BindView(R.id.iv_view_pager)
    ViewPager ivViewPager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void create(Bundle bundle) {
        toolbarTitle.setText("图片详情");
        // Both URLs come from the same extra, so the pager has exactly one page and nothing to
        // swipe to; a missing extra gives null URLs.
        ImageInfo imageInfo = new ImageInfo();
        imageInfo.setThumbnailUrl(getIntent().getStringExtra("imageUrl"));
        imageInfo.setBigImageUrl(getIntent().getStringExtra("imageUrl"));
        List<ImageInfo> list = new ArrayList<>();
        list.add(imageInfo);
        ivViewPager.setAdapter(new NewPictureAdapter(list, this));
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        finish();
    }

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
}
