/*
 * Feeds a ViewPager one zoomable image page for each entry in the list, loading each page from the
 * entry's thumbnail URL. Each page view is created when the pager asks for it and is removed from
 * the container when the pager destroys it.
 */
package com.pellezo.jlcloud.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.pellezo.jlcloud.utils.ImageUtils;
import com.lzy.ninegrid.ImageInfo;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class NewPictureAdapter extends PagerAdapter {

    private List<ImageInfo> list;
    private Context mContext;

    public NewPictureAdapter(List<ImageInfo> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so a plain identity check is
        // enough to match a view to its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PhotoView mPhotoView = new PhotoView(mContext);
        mPhotoView.setScaleType(ImageView.ScaleType.FIT_XY);
        ImageUtils.loadImage(list.get(position).thumbnailUrl, mPhotoView);
        container.addView(mPhotoView);
        return mPhotoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
