/*
 * Loads an image into an ImageView from a URL string, raw bytes, or a resource id.
 */
package com.pellezo.jlcloud.impl;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoaderInterface {

    void displayImage(Context context, String url, ImageView imageView);

    void displayImage(Context mContext, byte[] bytes, ImageView imageView);

    void displayImage(Context context, Integer resId, ImageView imageView);

}
