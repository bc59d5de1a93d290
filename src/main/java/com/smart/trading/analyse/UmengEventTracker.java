package com.smart.trading.analyse;

import android.content.Context;

import com.smart.dntz.manager.ActionManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends each event both to Umeng and to ActionManager's first-event channel, so one call counts in
 * two systems.
 */
public class UmengEventTracker {
    
    /**
     * 上报无参数事件
     * 同时上报到友盟和 ActionManager
     * @param context 上下文
     * @param eventName 事件名称
     */
    public static void logEvent(Context context, String eventName) {
        // 上报到友盟
        MobclickAgent.onEvent(context.getApplicationContext(), eventName);
        // 同时上报到 ActionManager
        ActionManager.getInstance().reportFirstEvent(eventName);
    }

    /**
     * 上报带参数事件（单个参数）
     * 同时上报到友盟和 ActionManager
     * @param context 上下文
     * @param eventName 事件名称
     * @param key 参数键
     * @param value 参数值
     */
    public static void logEventWithParam(Context context, String eventName,
                                         String key, String value) {
        // One-entry map built per call, then passed to the multi-parameter path.
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        logEventWithParams(context, eventName, params);
    }

    /**
     * 上报带参数事件（多个参数）
     * 同时上报到友盟和 ActionManager
     * @param context 上下文
     * @param eventName 事件名称
     * @param params 参数 Map
     */
    public static void logEventWithParams(Context context, String eventName,
                                          Map<String, String> params) {
        // 上报到友盟
        MobclickAgent.onEvent(context.getApplicationContext(), eventName, params);
        // 同时上报到 ActionManager
        ActionManager.getInstance().reportFirstEventWithParams(eventName, params);
    }
}
