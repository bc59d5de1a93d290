/*
 * Downloads an image by URL and saves it to the shared Pictures collection. saveImage checks its
 * input and then, on an RxJava io thread, fetches the bitmap through Glide and hands it to insert.
 * insert creates a MediaStore entry and writes JPEG bytes into it. The outcome comes back on the
 * main thread as a toast. An exception at any step reaches the error callback and shows the
 * failure toast.
 */
package com.smart.dntz.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import cn.calmebex.base.utils.ToastUtils;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.OutputStream;

/**
 * Downloads an image from a web page and stores it in the gallery (Pictures).
 */
public class ImageSaver {

    /**
     * Loads the image off the main thread and tells the user whether it was saved.
     */
    public static void saveImage(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        // The application context is used so the background work holds no reference to an
        // activity.
        Context appContext = context.getApplicationContext();
        Observable.fromCallable(() -> {
                    // submit().get() blocks until the bitmap is loaded. That is acceptable here
                    // only because the callable runs on the io scheduler.
                    Bitmap bitmap = Glide.with(appContext).asBitmap().load(url).submit().get();
                    return insert(appContext, bitmap);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> ToastUtils.showText(saved ? "图片已保存到相册" : "图片保存失败"),
                        throwable -> ToastUtils.showText("图片保存失败"));
    }

    private static boolean insert(Context context, Bitmap bitmap) throws Exception {
        ContentValues values = new ContentValues();
        // The current time in milliseconds gives each save its own name, in the form
        // IMG_<millis>.jpg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // This puts the new entry in the shared Pictures directory, not in an app-private folder.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        // insert returns null when no entry can be created, and that is reported as a failure
        // instead of being thrown.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        // try-with-resources closes the stream even if compress throws. The quality setting is 95
        // out of 100.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            return out != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }
}
