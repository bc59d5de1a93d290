package cn.calmebex.base.utils;

import android.content.res.Resources;

/**
 * dp to pixel conversion with the display density; dp, dp2px and dpToPx are the same conversion
 * under the names the app uses. Results are rounded to the nearest pixel, at least 1 for a
 * positive size, so 0.5dp hairlines stay visible at density 1.
 */
public class DensityUtils {

    public static int dp(float dp) {
        return dp2px(dp);
    }

    public static int dp2px(float dp) {
        // Uses the system resources, so no Context is needed.
        float px = dp * Resources.getSystem().getDisplayMetrics().density;
        // 0.3dp at density 1 would round to 0 px, so any positive size under a pixel becomes 1.
        if (px > 0 && px < 1) {
            return 1;
        }
        return Math.round(px);
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }
}
