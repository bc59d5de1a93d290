package cn.calmebex.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts on the main thread (callers post from Rx error handlers on any thread). Empty
 * texts are not shown.
 */
public class ToastUtils {

    public static void showText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // A Toast needs a thread with a Looper. Posting to the main looper covers calls from
        // worker threads.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ContextHolder.get(), text, Toast.LENGTH_SHORT).show();
        } else {
            // ContextHolder is read when the post runs on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ContextHolder.get(), text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showResource(int resId) {
        showText(ContextHolder.get().getString(resId));
    }
}
