// Stand-in for MVPArms (com.jess.arms), not served by any registry here: only what this app calls.
package com.jess.arms.utils;

import android.util.Log;

/**
 * Debug logging.
 */
public final class LogUtils {
    private static final String TAG = "MVPArms";

    private LogUtils() {
    }

    public static void debugInfo(String message) {
        // This stub always logs. MVPArms logs only while its debug switch is on.
        Log.d(TAG, String.valueOf(message));
    }
}
