/*
 * Stand-in for Flora (image compression): Flora.with().load(path).compress(callback) reads the picture
 * with BitmapFactory on a background thread, scales it down so its longer side is at most MAX_SIDE,
 * writes it as a JPEG into the cache folder (java.io.tmpdir, which Android points at the app's cache
 * dir) and hands that file's path to the callback on the main thread. A file that cannot be decoded
 * is handed back unchanged.
 */
package com.syranor.flora;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.syranor.flora.callback.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Flora {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private String path;

    public static Flora with() {
        return new Flora();
    }

    public Flora load(String path) {
        this.path = path;
        return this;
    }

    public void compress(final Callback<String> callback) {
        final String source = path;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String result = compressFile(source);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(result);
                    }
                });
            }
        }, "Flora").start();
    }

    private static String compressFile(String source) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return source;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source, options);
        if (bitmap == null) {
            return source;
        }
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        try {
            File out = File.createTempFile("flora_", ".jpg", new File(System.getProperty("java.io.tmpdir")));
            OutputStream os = new FileOutputStream(out);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            } finally {
                os.close();
            }
            return out.getAbsolutePath();
        } catch (IOException e) {
            return source;
        } finally {
            bitmap.recycle();
        }
    }
}
