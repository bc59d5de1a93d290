// Stand-in for the Umeng SDK (not served by any registry here): only what this app calls; analytics and push accept and drop what they are given.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> params) {
    }
}
