package cn.calmebex.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * The static helpers of this module (prefs, toasts, device id) are called without a Context, so
 * they take the application from the running ActivityThread.
 */
final class ContextHolder {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    private ContextHolder() {
    }

    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    static Context get() {
        if (appContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication")
                        .invoke(null);
                appContext = ((Context) app).getApplicationContext();
            } catch (Exception e) {
                throw new IllegalStateException("no application context yet", e);
            }
        }
        return appContext;
    }
}
