/*
 * Reads and writes long values in the application's default SharedPreferences. The store is looked
 * up through ContextHolder on each call, and writes use apply(), which saves in the background.
 */
package cn.calmebex.base.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Values kept in the application's default SharedPreferences (separate from PrefsUtils' file).
 */
public class PreferenceUtils {

    @SuppressWarnings("deprecation")
    private static SharedPreferences prefs() {
        // Throws IllegalStateException, through ContextHolder, while no application exists yet.
        return PreferenceManager.getDefaultSharedPreferences(ContextHolder.get());
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
