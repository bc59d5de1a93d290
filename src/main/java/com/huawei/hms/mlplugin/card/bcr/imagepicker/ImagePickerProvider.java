package com.huawei.hms.mlplugin.card.bcr.imagepicker;

import android.content.Context;

import androidx.core.content.FileProvider;

/**
 * FileProvider that hands the camera app a content uri for the photo file; its own class so the
 * manifest entry does not clash with another FileProvider of the host.
 */
public class ImagePickerProvider extends FileProvider {

    /**
     * Must match android:authorities of this provider in the manifest.
     */
    public static String getAuthority(Context context) {
        // For example, package com.example.app gives com.example.app.mlkit.imagepicker.provider;
        // the package prefix keeps it unique per installed app.
        return context.getPackageName() + ".mlkit.imagepicker.provider";
    }
}
