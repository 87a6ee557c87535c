/* Stand-in for ImagePicker's ImageLoader: how the picker's screens draw a picture file (the app supplies a Glide one). */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
