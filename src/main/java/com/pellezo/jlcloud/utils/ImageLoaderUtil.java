/*
 * Loads thumbnails from a URL, a byte array or a resource id, each through the same Glide chain.
 * centerCrop fills the view and cuts off overflow, so every thumbnail covers its cell whatever the
 * picture's proportions.
 */
package com.pellezo.jlcloud.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pellezo.jlcloud.impl.ImageLoaderInterface;

/**
 * Glide loader handed to view.ImageUploadView for its thumbnails.
 */
public class ImageLoaderUtil implements ImageLoaderInterface {

    @Override
    public void displayImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    @Override
    public void displayImage(Context context, byte[] bytes, ImageView imageView) {
        // Glide decodes the byte array directly, as with a URL.
        Glide.with(context).load(bytes).centerCrop().into(imageView);
    }

    @Override
    public void displayImage(Context context, Integer resId, ImageView imageView) {
        Glide.with(context).load(resId).centerCrop().into(imageView);
    }
}
