/*
 * Handles incoming push messages inside the push library's message service. The JSON in each
 * intent's "body" extra is parsed and routed by display_type. A "notification" message becomes a
 * system notification built here: tapping it opens MyCustomNotificationClickActivity with the raw
 * JSON, and dismissing it fires the library's default intent. A "custom" message is only logged,
 * and any other display_type is ignored. Exceptions thrown while parsing or posting are caught and
 * printed, so nothing is shown for a bad message.
 */
package com.smart.dntz.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.smart.trading.R;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengMessageService;
import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

// 处理自定义消息和展示通知栏的服务
public class MyCustomMessageService extends UmengMessageService {
    private static final String TAG = "MyCustomMessageService";
    @Override
    public void onMessage(Context context, Intent intent) {
        Log.i(TAG, "onMessage");
        try {
            // A missing or malformed body makes the JSON parse throw. That lands in the catch
            // below, so no notification appears.
            String message = intent.getStringExtra("body");
            UMessage uMessage = new UMessage(new JSONObject(message));
            if ("notification".equals(uMessage.display_type)) {
                // 此消息是通知栏消息
                showNotification(uMessage);
            }else if("custom".equals(uMessage.display_type)){
                //消息是自定义消息
                handleCustomMessage(uMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void handleCustomMessage(UMessage uMessage) {
        Log.i(TAG, "handleCustomMessage: " + uMessage.getRaw().toString());

    }
    private void showNotification(UMessage msg) {
        NotificationManager mNotificationManager;
        Notification.Builder builder = null;
        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // From Android 8.0 (API 26) a notification must name a channel, so the builder takes the
        // id of the library's default channel. Older versions use the constructor that has no
        // channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel importance = UPushNotificationChannel.getDefaultMode(this);
            builder = new Notification.Builder(this, importance.getId());
        }else {
            builder = new Notification.Builder(this);
        }
        builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.umeng_push_notification_default_small_icon)
                .setAutoCancel(true);

        // getNotification is the older name for build(). The click and delete intents are set
        // directly on the returned object's fields.
        Notification notification = builder.getNotification();
        //使用默认DismissIntent
        PendingIntent pi = createClickIntent(this, msg);
        notification.deleteIntent = createDismissIntent(this, msg);
        notification.contentIntent = pi;

        // The id is the milliseconds since boot, cast to int, so notifications posted at different
        // moments usually get different ids and stack instead of replacing each other. For
        // example, one hour after boot gives id 3600000.
        mNotificationManager.notify((int) SystemClock.elapsedRealtime(), notification);
        // 上报通知展示
        UTrack.getInstance().trackMsgShow(msg, notification);
    }

    /**
     * Builds the tap action: an explicit intent to MyCustomNotificationClickActivity, limited to
     * this package, that carries the full raw message JSON under EXTRA_BODY. NEW_TASK is needed
     * because the start comes from outside any activity.
     */
    public PendingIntent createClickIntent(Context context, UMessage msg) {
        Intent clickIntent = new Intent(context, MyCustomNotificationClickActivity.class);
        clickIntent.setPackage(context.getPackageName());
        clickIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        clickIntent.putExtra(MyCustomNotificationClickActivity.EXTRA_BODY, msg.getRaw().toString());

        int intentFlag = PendingIntent.FLAG_CANCEL_CURRENT;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            intentFlag |= PendingIntent.FLAG_IMMUTABLE;
        }
        // The request code comes from the current time, so each notification gets its own
        // PendingIntent. With a shared request code, intents that differ only in their extras
        // would match, and FLAG_CANCEL_CURRENT would cancel the earlier notification's intent.
        // FLAG_IMMUTABLE (API 23+) stops the holder from changing the extras.
        return PendingIntent.getActivity(context,
                (int) System.currentTimeMillis(),
                clickIntent,
                intentFlag);
    }

    // 创建删除事件消息对应的PendingIntent
    public PendingIntent createDismissIntent(Context context, UMessage msg) {
        UmengMessageHandler handler = new UmengMessageHandler();
        return handler.getDismissPendingIntent(context, msg);
    }
}
