/*
 * Shows the notification-permission dialog at most once every seven days and keeps the last
 * display time in preferences.
 */
package com.smart.dntz.utils;

import android.content.Context;

import cn.calmebex.base.utils.PreferenceUtils;

import com.smart.dntz.ui.dialog.OpenNotificationDialog;

import java.util.concurrent.TimeUnit;

public class NotificationReminderHelper {
    /** 7天（毫秒） */
    private static final long INTERVAL_MILLIS = TimeUnit.DAYS.toMillis(7);

    /**
     * 检查并显示系统通知权限提醒（如果距离上次展示超过7天）
     *
     * @param context 上下文
     */
    public static void showReminderIfDue(Context context) {
        long lastShownTime = PreferenceUtils.getLong("lastShownTime", 0L);
        long now = System.currentTimeMillis();

        // With no stored time, the default 0 makes the first call always show; the timestamp is
        // saved only after showing.
        if (now - lastShownTime >= INTERVAL_MILLIS) {
            OpenNotificationDialog.start(context);
            PreferenceUtils.putLong("lastShownTime", now);
        }
    }
}
