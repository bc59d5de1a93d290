package com.belnelor.fusedpay.utils;

import android.util.Log;

/**
 * Log lines of the payment SDK, under one tag.
 */
public class LogUtil {

    /**
     * Filtering logcat on this one tag shows every line the SDK writes.
     */
    private static final String TAG = "FusedPay";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
