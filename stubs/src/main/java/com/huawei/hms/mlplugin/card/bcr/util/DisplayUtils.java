// Stand-in for HMS ML Kit bank-card capture (not served by any registry here): it finds no card, so the user types the number.
package com.huawei.hms.mlplugin.card.bcr.util;

import android.content.Context;

public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
