/*
 * Runnable that queries the media store for JPEG and PNG images, groups them with
 * ImageFolderBuilder and passes the folders to the callback. Everything, the callback included,
 * runs on whichever thread executes run().
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker;

import android.content.Context;

import com.huawei.hms.mlplugin.card.bcr.imagepicker.bean.ImageFolder;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.bean.ImageItem;

import java.util.List;

public class MediaLoadTask implements Runnable {

    private MediaStoreQuery query;

    private Context context;

    private ImageLoadCallback imageLoadCallback;

    public MediaLoadTask(Context context, ImageLoadCallback loadCallback) {
        this.context = context;
        this.imageLoadCallback = loadCallback;
        // The query is built once, from the same context, when the task is constructed.
        this.query = new MediaStoreQuery(context);
    }

    @Override
    public void run() {
        List<ImageItem> allImages = query.queryAll();
        List<ImageFolder> imageFolders = ImageFolderBuilder.buildFolders(context, allImages);
        // Called on the worker thread, so any view update must be posted to the main thread.
        imageLoadCallback.onImagesLoaded(imageFolders);
    }

}
