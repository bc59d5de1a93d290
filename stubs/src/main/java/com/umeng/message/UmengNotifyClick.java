// Stand-in for the Umeng SDK (not served by any registry here): only what this app calls; analytics and push accept and drop what they are given.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/** Reads the message JSON from the launching intent's "body" extra and hands it to onMessage. */
public abstract class UmengNotifyClick {

    public abstract void onMessage(UMessage message);

    public void onCreate(Activity activity, Intent intent) {
        onNewIntent(intent);
    }

    public void onNewIntent(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (TextUtils.isEmpty(body)) {
            return;
        }
        try {
            onMessage(new UMessage(new JSONObject(body)));
        } catch (Exception ignored) {
            // not a push message
        }
    }
}
