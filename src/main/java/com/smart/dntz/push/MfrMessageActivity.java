/*
 * Opens when a notification is tapped and the intent is delivered to this activity. The intent
 * goes to a click listener, whose onMessage gets the parsed message. onMessage posts the raw JSON
 * to the UI thread. There handleMessage rebuilds the message, reports the click and passes its url
 * to MainActivity.navigateToUrl, then closes the activity. onCreate and onNewIntent both feed the
 * same listener.
 */
package com.smart.dntz.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.smart.trading.MainActivity;
import com.smart.trading.R;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * 接收通知栏消息点击的Intent，解析消息后跳转到消息中的链接
 */
public class MfrMessageActivity extends Activity {
    private static final String TAG = "MfrMessageActivity";

    /**
     * Static entry used by the listener's Runnable. It only forwards to the private handleMessage.
     */
    public static void dispatchMessage(MfrMessageActivity activity, final String msg) {
        activity.handleMessage(msg);
    }

    private void handleMessage(String msg) {
        String message = msg;
        try {
            if (message != null) {
                UMessage uMessage = new UMessage(new JSONObject(message));
                UTrack.getInstance().trackMsgClick(uMessage);
                MainActivity.navigateToUrl(uMessage.url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after a successful navigation, after a caught parse or navigation failure, and for
        // a null message, so the activity closes once handling is done.
        finish();
    }




    private final UmengNotifyClick notifyClickListener = new UmengNotifyClick() {
        @Override
        public void onMessage(UMessage msg) {
            // The message is turned back into a JSON string so the Runnable can capture it as a
            // final value. An empty string is dropped without dispatch.
            final String body = msg.getRaw().toString();
            Log.d(TAG, "body: " + body);

            if (!TextUtils.isEmpty(body)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dispatchMessage(MfrMessageActivity.this, body);
                    }
                });
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mfr_message_layout);
        // Passes the launching intent to the listener. A message found in it arrives in onMessage
        // above.
        notifyClickListener.onCreate(this, getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Follows the same path when an intent reaches an instance that is already running.
        notifyClickListener.onNewIntent(intent);
    }
}
