package cn.calmebex.base.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import java.lang.reflect.Method;

/**
 * The static helpers of this module (prefs, toasts, device id) are called without a Context, so
 * they take the application of the running ActivityThread. It is looked up on every call rather
 * than kept, so a new Application instance (as each Robolectric test makes) is always the one
 * used.
 */
final class ContextHolder {

    /**
     * The reflected method is looked up once. Only the result of invoking it is fetched on every
     * call.
     */
    private static Method currentApplication;

    private ContextHolder() {
    }

    @SuppressLint({"PrivateApi", "DiscouragedPrivateApi"})
    static Context get() {
        try {
            if (currentApplication == null) {
                currentApplication = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            }
            Context app = (Context) currentApplication.invoke(null);
            if (app != null) {
                return app;
            }
        } catch (Exception e) {
            // Reflection failures surface as IllegalStateException, the same as a missing
            // application.
            throw new IllegalStateException("no application context", e);
        }
        // currentApplication returned null, so no application is running in this process yet.
        throw new IllegalStateException("no application context yet");
    }
}
