// Stand-in for MVPArms (com.jess.arms), not served by any registry here: only what this app calls.
package com.jess.arms.utils;

import android.content.Context;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

/**
 * Small helpers for the screens.
 */
public final class ArmsUtils {

    private ArmsUtils() {
    }

    /**
     * The AppComponent of the Application, which must implement {@link App}.
     */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context application = context.getApplicationContext();
        if (!(application instanceof App)) {
            throw new IllegalStateException("The Application must implement " + App.class.getName());
        }
        return ((App) application).getAppComponent();
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
