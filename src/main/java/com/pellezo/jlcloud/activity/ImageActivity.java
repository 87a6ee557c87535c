package com.pellezo.jlcloud.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellezo.jlcloud.R;
import com.pellezo.jlcloud.adapter.NewPictureAdapter;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;

/**
 * @description: 查看图片
 */
public class ImageActivity extends BaseActivity {

    @BindView(R.id.iv_view_pager)
    ViewPager ivViewPager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    private ArrayList<ImageInfo> list = new ArrayList<>();
    private NewPictureAdapter pictureAdapter;
    private int position;

    /**
     * The extra keys must match the ones read in create. The index is the page shown first.
     */
    public static Intent getIntent(ArrayList<ImageInfo> list, int position) {
        Intent intent = IntentUtil.getIntent(ImageActivity.class);
        intent.putExtra("IMAGE_LIST", list);
        intent.putExtra("IMAGE_POSITION", position);
        return intent;
    }

    @Override
    protected void create(Bundle bundle) {
        // getSerializableExtra returns null when the extra is absent, and that null goes straight
        // into the adapter.
        list = (ArrayList<ImageInfo>) getIntent().getSerializableExtra("IMAGE_LIST");
        // Defaults to 0, the first image, when no position is passed.
        position = getIntent().getIntExtra("IMAGE_POSITION", 0);

        toolbarTitle.setText("查看图片");
        pictureAdapter = new NewPictureAdapter(list, this);
        ivViewPager.setAdapter(pictureAdapter);
        // Called after setAdapter so the pager has pages to move to.
        ivViewPager.setCurrentItem(position);
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            default:
                break;
        }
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
