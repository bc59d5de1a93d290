// Stand-in for the UnionPay payment control (a payment service, not served by any registry here): it
// answers unpaid, returning "fail" to the calling activity as the real control returns its result.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;

    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        Intent result = new Intent().putExtra("pay_result", "fail");
        new Handler(Looper.getMainLooper()).post(() -> deliver(activity, result));
        return PLUGIN_VALID;
    }

    private static void deliver(Activity activity, Intent result) {
        try {
            // onActivityResult is protected in Activity; the control calls it as the system would.
            java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, 10, Activity.RESULT_OK, result);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
