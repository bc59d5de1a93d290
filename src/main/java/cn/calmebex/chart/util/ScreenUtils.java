package cn.calmebex.chart.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.github.mikephil.charting.charts.CombinedChart;

/**
 * Screen sizes and dp conversion for the chart views.
 */
public class ScreenUtils {

    public static int dp2px(Context context, int dp) {
        // Rounds rather than truncates, so 3dp at density 2.625 (7.875) gives 8px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Same as dp2px.
     */
    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Zooms the chart so that about visibleCount of its count entries fill the width; with fewer
     * entries the whole data shows.
     */
    public static void setChartWidth(CombinedChart chart, int count, int visibleCount) {
        if (chart == null) {
            return;
        }
        // Resets the zoom first, so repeated calls do not multiply the scale.
        chart.fitScreen();
        if (visibleCount > 0 && count > visibleCount) {
            // For example, 200 entries with 50 visible gives a scaleX of 4. The pivot is the
            // chart's top-left corner.
            chart.zoom(count / (float) visibleCount, 1f, 0f, 0f);
        }
    }
}
