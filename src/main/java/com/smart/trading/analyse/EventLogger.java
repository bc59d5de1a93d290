package com.smart.trading.analyse;

import com.smart.dntz.manager.DecideLinkManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件日志工具类
 * 负责将事件上报到 DecideLinkManager
 */
public class EventLogger {

    /**
     * 上报无参数事件
     * @param eventName 事件名称
     */
    public static void logEvent(String eventName) {
        // A null map marks an event with no parameters; the single-parameter overload always sends
        // a non-null map.
        DecideLinkManager.getInstance().submitDecision(eventName, null);
    }

    /**
     * 上报带参数事件（单个参数）
     * @param eventName 事件名称
     * @param key 参数键
     * @param value 参数值
     */
    public static void logEventWithParam(String eventName, String key, String value) {
        // A fresh one-entry map per call, so the caller's key and value are not shared with other
        // events.
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        logEventWithParams(eventName, params);
    }

    /**
     * 上报带参数事件（多个参数）
     * @param eventName 事件名称
     * @param params 参数 Map
     */
    public static void logEventWithParams(String eventName, Map<String, String> params) {
        // All parameterised events go through this method, so both overloads reach the backend the
        // same way.
        DecideLinkManager.getInstance().submitDecision(eventName, params);
    }
}
