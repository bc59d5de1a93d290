package cn.calmebex.base.utils;

import android.text.TextUtils;

import java.util.UUID;

/**
 * The id this installation reports as deviceId/aliasId, MQTT client id and trader number.
 * MainActivity stores the identifiers it can get in PrefsUtils ("imei", which may be a generated
 * "ac..." number, "oaid", "android_id"); the first one present is used. Before any exists a random
 * id is generated once and kept, so the value never changes between calls of one launch.
 */
public class DeviceUtils {

    private static final String KEY_FALLBACK_ID = "device_uuid";

    public static String getDeviceId() {
        // The order sets priority: imei before oaid, oaid before android_id.
        String[] keys = {"imei", "oaid", "android_id"};
        for (String key : keys) {
            String value = PrefsUtils.getString(key, "");
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        String id = PrefsUtils.getString(KEY_FALLBACK_ID, "");
        if (TextUtils.isEmpty(id)) {
            // 32 hex characters with the dashes removed.
            id = UUID.randomUUID().toString().replace("-", "");
            // Stored, so the same id comes back on later launches until one of the keys above gets
            // a value.
            PrefsUtils.putString(KEY_FALLBACK_ID, id);
        }
        return id;
    }
}
