/*
 * Wraps the customer-service chat SDK: initApiKey passes the account keys through, and startChat
 * builds the user profile and opens a chat.
 */
package com.smart.dntz.manager;

import android.content.Context;
import android.text.TextUtils;

import cn.udesk.UdeskSDKManager;
import cn.udesk.config.UdeskConfig;

import java.util.HashMap;
import java.util.Map;

public class UdeskManager {
    private static UdeskManager instance;

    public static UdeskManager getInstance() {
        if (instance == null) {
            synchronized (UdeskManager.class) {
                if (instance == null) {
                    instance = new UdeskManager();
                }
            }
        }

        return instance;
    }

    public void initApiKey(Context context, String appKey, String domain, String appId) {
        UdeskSDKManager.getInstance().initApiKey(context, appKey, domain, appId);
    }

    public void startChat(Context context, String sdkToken, String nickName, String inviteCode, String phone) {
        // info holds the SDK's default user fields, while textField holds custom fields and is
        // passed to the builder even when empty.
        Map<String, String> info = new HashMap<>();
        Map<String, String> textField = new HashMap<>();

        info.put("sdk_token", sdkToken);
        // A blank nickname or phone number is left out of the map instead of being sent as an
        // empty string.
        if (!TextUtils.isEmpty(nickName)) {
            info.put("nick_name", nickName);
        }
        if (!TextUtils.isEmpty(phone)) {
            // The phone number is carried in the description field.
            info.put("description", phone);
        }

        UdeskConfig.Builder builder = new UdeskConfig.Builder();
        builder.setDefaultUserInfo(info);

        if (!TextUtils.isEmpty(inviteCode)) {
            // The invite code goes into a custom text field under a fixed key and is left out when
            // blank.
            textField.put("TextField_218331", inviteCode);
        }

        builder.setDefinedUserTextField(textField);
        UdeskConfig config = builder.build();
        // The same sdkToken is stored in the user info and also passed to entryChat.
        UdeskSDKManager.getInstance().entryChat(context, config, sdkToken);
    }
}
