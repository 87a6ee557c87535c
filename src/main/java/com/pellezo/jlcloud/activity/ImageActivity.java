package com.pellezo.jlcloud.activity;

import android.content.Intent;

import com.pellezo.jlcloud.App;
import com.lzy.ninegrid.ImageInfo;

import java.util.ArrayList;

/**
 * @description: 查看图片: the viewer of PictureCheckActivity (views bound by its binding), started by DrawOutImageAdapter.
 */
public class ImageActivity extends PictureCheckActivity {

    /** PictureCheckActivity's intent (the same extras), for this screen. */
    public static Intent getIntent(ArrayList<ImageInfo> list, int position) {
        return PictureCheckActivity.getIntent(list, position).setClass(App.getInstance(), ImageActivity.class);
    }
}
