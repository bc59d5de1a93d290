package cn.calmebex.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * The distribution channel of this build, read from the manifest meta-data UMENG_CHANNEL (the
 * same name is handed to Umeng and sent in the device info). Never null: without the entry the
 * channel is "official".
 */
public class ChannelUtils {

    private static final String META_KEY = "UMENG_CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";

    /**
     * Cached after the first read because the manifest does not change while the process runs, so
     * later calls skip the package lookup.
     */
    private static String channel;

    public static String getChannel(Context context) {
        if (channel == null) {
            String value = null;
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    Object raw = metaData.get(META_KEY);
                    // String.valueOf also keeps a meta-data value that is not a string, such as a
                    // channel written as a number, instead of dropping it.
                    value = raw == null ? null : String.valueOf(raw);
                }
            } catch (PackageManager.NameNotFoundException ignored) {
                // falls back to the default below
            }
            // An entry that is present but empty also falls back to the default.
            channel = TextUtils.isEmpty(value) ? DEFAULT_CHANNEL : value;
        }
        return channel;
    }
}
