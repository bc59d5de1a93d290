package cn.calmebex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status bar look and the spacer views that stand in for it.
 */
public class StatusBarUtils {

    /**
     * light = true gives dark status bar icons (for light pages), false gives light icons.
     */
    public static void setLightStatusBar(Activity activity, boolean light) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        // Changes the icon colour only. The bar's background is not touched.
        new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
                .setAppearanceLightStatusBars(light);
    }

    /**
     * Makes a spacer view as tall as the part of the status bar that overlaps the page: the top
     * inset the window hands to the view. When the window is not drawn behind the status bar
     * that inset is 0 and the spacer collapses.
     */
    public static void setStatusBarPadding(Context context, View statusBarView) {
        if (statusBarView == null) {
            return;
        }
        // The listener runs again on every inset change, such as rotation or a change of window
        // mode, so the height stays current.
        ViewCompat.setOnApplyWindowInsetsListener(statusBarView, (v, insets) -> {
            int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            // The params are set only on a change, to avoid a layout pass on every dispatch. A
            // view without params is left as it is.
            if (lp != null && lp.height != top) {
                lp.height = top;
                v.setLayoutParams(lp);
            }
            // Returned unconsumed so the insets still reach other views.
            return insets;
        });
        // Asks for a dispatch now, since the listener would otherwise wait for the next one.
        ViewCompat.requestApplyInsets(statusBarView);
    }
}
