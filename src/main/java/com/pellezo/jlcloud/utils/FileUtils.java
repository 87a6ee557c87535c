/*
 * Gathers file helpers for downloads and media. They build target File paths on external or cache
 * storage, stream a Retrofit response body to disk while reporting progress through HttpCallBack,
 * delete an image by its path through MediaStore or directly, and sort a path by extension into
 * numeric type codes. The createFile methods only build File objects and never create anything on
 * disk; writeFile2Disk is what actually writes the bytes. The methods share no state.
 */
package com.pellezo.jlcloud.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.pellezo.jlcloud.impl.HttpCallBack;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class FileUtils {

    public static File createFile(Context context) {
        File file = null;
        try {
            String string;
            // Above Android 10 the app-specific external directory is used; on Android 10 and
            // below the file goes to the root of shared external storage. Any exception, such as
            // one caused by getExternalFilesDir returning null, is caught and the method returns
            // null.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                string = context.getExternalFilesDir(null).getAbsolutePath() + "/JLCloud.apk";
            } else {
                string = Environment.getExternalStorageDirectory().getPath() + "/JLCloud.apk";
            }
            file = new File(string);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 创建文件
     *
     * @param fileName
     */
    public static File createFile(Context context, String fileName) {
        String filePath;
        // Falls back to the app's internal cache directory when external storage is not mounted,
        // for example a name of "a.jpg" becomes cacheDir/a.jpg.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" +
                    fileName;
        } else {
            filePath = context.getCacheDir().getAbsolutePath() + "/" + fileName;
        }
        return new File(filePath);
    }


    /**
     * 写文件到磁盘
     *
     * @param response
     */
    public static void writeFile2Disk(Response<ResponseBody> response, File file,
                                      HttpCallBack callback) {
        OutputStream os = null;
        InputStream is = response.body().byteStream();
        // OkHttp reports -1 when the length is unknown, and that value is passed to onLoading
        // unchanged as the total.
        long totalLength = response.body().contentLength();
        try {
            os = new FileOutputStream(file);
            int len;
            // Reads up to 2048 bytes per pass, so a 5000-byte body typically gives progress calls
            // at 2048, 4096 and 5000; a read may return fewer bytes, which adds more calls.
            byte[] buff = new byte[2048];
            long currentLength = 0;
            while ((len = is.read(buff)) != -1) {
                os.write(buff, 0, len);
                currentLength += len;
                callback.onLoading(currentLength, totalLength);
            }
        } catch (FileNotFoundException e) {
            // I/O errors end the loop and are only printed; the method then returns normally after
            // the finally block closes both streams.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean deleteLocalImage(Context context, String path) {
        boolean result;
        ContentResolver resolver = context.getContentResolver();
        //设置查询条件
        String[] projection = {MediaStore.Images.Media._ID};
        //查询外部存储的图片
        Cursor cursor = MediaStore.Images.Media.query(resolver, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Images.ImageColumns.DATA + "=?", new String[]{path}, null);
        // The query matches the MediaStore DATA column against the exact path and asks only for
        // _ID.
        try {
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                Uri baseUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                //删除媒体库中对应的图片
                int count = resolver.delete(baseUri, null, null);
                // True only when exactly one MediaStore row was deleted.
                result = (count == 1);
            } else {
                //从文件删除
                File file = new File(path);
                // With no MediaStore entry for the path, the file is deleted directly; this gives
                // false if it does not exist or cannot be removed.
                result = file.delete();
            }
        } finally {
            // Closing in finally releases the cursor even if the delete throws.
            cursor.close();
        }
        return result;
    }

    /**
     * 检测文件类型：图片、文档、视频、压缩包、pdf、表格
     *
     * @param path
     * @return
     */
    public static int checkFileType(String path) {
        // Returns 1 for an image, 2 for a Word document, 3 for a video, 4 for zip, 5 for pdf and 6
        // for a spreadsheet. It returns -1 for empty paths or any other extension. Matching
        // ignores case, so "photo.JPG" returns 1.
        try {
            if (!TextUtils.isEmpty(path)) {
                // 获取后缀名
                String postfix = path.substring(path.lastIndexOf(".") + 1, path.length());

                if (postfix.equalsIgnoreCase("jpg") || postfix.equalsIgnoreCase("gif")
                        || postfix.equalsIgnoreCase("bmp") || postfix.equalsIgnoreCase("jpeg")
                        || postfix.equalsIgnoreCase("png")) {
                    return 1;
                } else if (postfix.equalsIgnoreCase("doc") || postfix.equalsIgnoreCase("docx")) {
                    return 2;
                } else if (postfix.equalsIgnoreCase("3gp") || postfix.equalsIgnoreCase("mp4")
                        || postfix.equalsIgnoreCase("rmvb") || postfix.equalsIgnoreCase("mov")
                        || postfix.equalsIgnoreCase("avi") || postfix.equalsIgnoreCase("m4v")) {
                    return 3;
                } else if (postfix.equalsIgnoreCase("zip")) {
                    return 4;
                } else if (postfix.equalsIgnoreCase("pdf")) {
                    return 5;
                } else if (postfix.equalsIgnoreCase("xls") || postfix.equalsIgnoreCase("xlsx")) {
                    return 6;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }
}
