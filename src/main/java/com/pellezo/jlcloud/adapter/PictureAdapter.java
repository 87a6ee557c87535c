/*
 * Pages through a list of images, building a new zoomable PhotoView for each page. The page view
 * itself serves as the key that ViewPager uses to match and remove pages.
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

public class PictureAdapter extends PagerAdapter {

    private List<ImageInfo> list;

    private Context mContext;

    public PictureAdapter(List<ImageInfo> list, Context context) {
        this.list = list;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Pages are not recycled: every instantiate builds a fresh view, and destroyItem removes
        // it.
        PhotoView photoView = new PhotoView(mContext);
        photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Only the thumbnail URL is loaded, and FIT_XY stretches it to fill the page.
        ImageUtils.loadImage(list.get(position).thumbnailUrl, photoView);
        container.addView(photoView);

        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Keys are the views themselves, so identity comparison is enough.
        return view == object;
    }
}
