/*
 * Receives the folder list built after a media query finishes.
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker;

import com.huawei.hms.mlplugin.card.bcr.imagepicker.bean.ImageFolder;

import java.util.List;

public interface ImageLoadCallback {

    void onImagesLoaded(List<ImageFolder> imageFolders);
}
