/*
 * Process-wide singleton that holds the picker's enabled flag and image loader, and opens the
 * picker screen for a result. Its setters return the same instance so calls can be chained.
 */
package com.huawei.hms.mlplugin.card.bcr.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.mlplugin.card.bcr.MLBcrCaptureConfig;
import com.huawei.hms.mlplugin.card.bcr.imagepicker.activity.ImagePickerActivity;

public final class ImagePicker {
    private boolean enabled;
    private MLBcrCaptureConfig.IImageLoader imageLoader;

    /**
     * The holder class is initialized on the first getInstance call, so the instance is created
     * lazily, and the JVM's class initialization makes that creation thread-safe.
     */
    public static final class InstanceHolder {
        public static ImagePicker INSTANCE = new ImagePicker();
    }

    public static final ImagePicker getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public final boolean getEnabled() {
        return enabled;
    }

    public final ImagePicker setImageLoader(MLBcrCaptureConfig.IImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public final MLBcrCaptureConfig.IImageLoader getImageLoader() {
        return imageLoader;
    }

    private ImagePicker() {
    }

    public final ImagePicker setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Does not read enabled or imageLoader. The picked result comes back through the caller's
     * onActivityResult under the given requestCode.
     */
    public void launch(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }
}
