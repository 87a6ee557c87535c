/*
 * Stand-in for ImagePicker's gallery screen. The gallery and camera are devices that are not here:
 * the pictures are the image files in the app's external Pictures folder (or the folder named by the
 * system property "stub.gallery.dir"), newest first. With EXTRAS_TAKE_PICKERS (take a photo) the
 * newest one is the photo; otherwise as many as the picker's mode allows are picked. They come back
 * with result code RESULT_CODE_ITEMS as an ArrayList of ImageItem; no pictures = RESULT_CANCELED.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class ImageGridActivity extends Activity {
    public static final String EXTRAS_TAKE_PICKERS = "TAKE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePicker picker = ImagePicker.getInstance();
        boolean take = getIntent().getBooleanExtra(EXTRAS_TAKE_PICKERS, false);
        int limit = take || !picker.isMultiMode() ? 1 : picker.getSelectLimit();
        String dir = System.getProperty("stub.gallery.dir");
        File folder = dir != null ? new File(dir) : getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = folder == null ? null : folder.listFiles();
        ArrayList<ImageItem> items = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File f : files) {
                if (items.size() < limit && f.isFile() && f.getName().toLowerCase().matches(".*\\.(jpe?g|png|webp|gif|bmp)")) {
                    ImageItem item = new ImageItem();
                    item.name = f.getName();
                    item.path = f.getAbsolutePath();
                    items.add(item);
                }
            }
        }
        if (items.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
            setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        }
        finish();
    }
}
