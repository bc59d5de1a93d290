// Stand-in for the Umeng SDK (not served by any registry here): only what this app calls; analytics and push accept and drop what they are given.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

/** Hands out no device token: register() keeps the callback and never calls it. */
public class PushAgent {
    private static PushAgent instance;
    private UmengMessageHandler messageHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    public void setPushIntentServiceClass(Class<? extends UmengMessageService> serviceClass) {
    }

    public void register(UPushRegisterCallback callback) {
    }
}
