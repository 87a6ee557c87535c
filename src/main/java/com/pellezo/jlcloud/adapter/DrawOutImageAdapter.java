/*
 * Shows a nine-grid of images. Tapping one opens ImageActivity at the tapped index with the full
 * image list.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;

import com.pellezo.jlcloud.activity.ImageActivity;
import com.pellezo.jlcloud.utils.IntentUtil;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

public  class DrawOutImageAdapter extends NineGridViewAdapter {


    public DrawOutImageAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
    }
    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        super.onImageItemClick(context, nineGridView, index, imageInfo);
        // The cast requires imageInfo to be an ArrayList. Any other List type throws
        // ClassCastException here.
        IntentUtil.startActivity(context, ImageActivity.getIntent((ArrayList<ImageInfo>)imageInfo, index));
    }
    }
