/*
 * Typed get and put wrappers over one private SharedPreferences file, fetched through
 * ContextHolder's application on every call. Reads fall back to the given default, and writes go
 * through apply().
 */
package cn.calmebex.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store, one SharedPreferences file.
 */
public class PrefsUtils {

    /**
     * Renaming this file points every key, including the device ids DeviceUtils reads, at a new
     * empty store.
     */
    private static final String PREFS_NAME = "app_prefs";

    private static SharedPreferences prefs() {
        return ContextHolder.get().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A key that was never written reads as false.
     */
    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return prefs().getLong(key, defValue);
    }

    /**
     * Returns null when the key is absent.
     */
    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    /**
     * A null value removes the key, so a later get returns its default.
     */
    public static void putString(String key, String value) {
        // apply() updates the in-memory values at once, so a get right after sees the new value
        // while the disk write finishes later.
        prefs().edit().putString(key, value).apply();
    }
}
