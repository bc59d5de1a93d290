package cn.calmebex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import java.io.File;

/**
 * Small UI helpers: tap throttling, keyboard, app settings, download folder and progress.
 */
public class ClickUtils {

    /** Taps closer together than this count as one. */
    private static final long FAST_CLICK_INTERVAL_MS = 500;

    private static long lastClickTime;

    /**
     * True when called again within FAST_CLICK_INTERVAL_MS of the last call that returned false;
     * the caller then drops the tap. Shared by all buttons of the process.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // A lastClickTime of 0 means no tap yet. elapsedRealtime is used so that changing the wall
        // clock cannot block taps or let them through.
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_INTERVAL_MS) {
            return true;
        }
        // Only an accepted tap restarts the window. A steady run of rapid taps is therefore let
        // through again 500 ms after the last accepted one.
        lastClickTime = now;
        return false;
    }

    /**
     * Hides the keyboard shown for the focused view (or the activity's window when it is null).
     */
    public static void hideSoftKeyboard(Activity activity, View focused) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        // Any view attached to the window gives a usable token, so the decor view stands in when
        // nothing has focus.
        View target = focused != null ? focused : activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    /**
     * Shows the keyboard for the given view; nothing happens for a null view.
     */
    public static void showSoftInput(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view takes focus first, since the input method serves the focused view.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Opens the system page of this app's details, where permissions can be granted.
     */
    public static void openAppSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a context that is not an Activity needs NEW_TASK, otherwise
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Folder for downloaded installers: the app's external Download folder, or a "download"
     * folder in internal storage when no external storage is mounted. The folder is created.
     */
    public static File getDownloadDirectory(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // getExternalFilesDir returns null when external storage is unavailable.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        // The result of mkdirs is ignored, so a failure only shows up when a file is written
        // there.
        if (!dir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Shows current/total on the bar's own scale (its max). An unknown total (0 or less) shows 0.
     */
    public static void setProgress(ProgressBar progressBar, long current, long total) {
        if (progressBar == null) {
            return;
        }
        int max = progressBar.getMax();
        int progress = 0;
        if (total > 0) {
            // Multiplying before dividing keeps precision: 512 of 1024 on a max of 100 gives 51200
            // / 1024 = 50. The clamp keeps a current above total or below 0 inside 0..max.
            progress = (int) Math.min(max, Math.max(0, current * max / total));
        }
        progressBar.setProgress(progress);
    }
}
