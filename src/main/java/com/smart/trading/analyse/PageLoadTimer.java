/*
 * Measures how long a page takes until each named resource has reported done, then sends the
 * elapsed milliseconds once to ActionManager under pageName plus _bfsc. Call start with the
 * resource ids, then markResourceDone for each one. When the pending set empties, the report
 * fires, and later calls are ignored until the next start. A failed resource counts as done, so it
 * ends the wait just as a loaded one does.
 */
package com.smart.trading.analyse;

import android.os.SystemClock;
import android.text.TextUtils;

import com.smart.dntz.manager.ActionManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 页面加载耗时计时器
 * 使用方式：
 *   PageLoadTimer.TYPE_WEB - 网页类型
 *   PageLoadTimer.TYPE_NATIVE - 原生类型
 */
public class PageLoadTimer {
    public static final String TYPE_WEB = "web";
    public static final String TYPE_NATIVE = "native";

    private final String pageName;
    private final String pageType;
    /**
     * LinkedHashSet drops duplicates, so start("a", "a") waits for a single completion.
     */
    private final Set<String> pendingResources = new LinkedHashSet<>();
    private final Set<String> loadedResources = new LinkedHashSet<>();
    private final Map<String, String> extras = new HashMap<>();
    private boolean running;
    private boolean finished;
    private long startTimeMillis;

    /**
     * 构造函数
     * @param pageName 页面名称
     * @param pageType 页面类型，使用 TYPE_WEB 或 TYPE_NATIVE
     */
    public PageLoadTimer(String pageName, String pageType) {
        this.pageName = pageName;
        this.pageType = pageType;
    }

    private void reportLoadTime() {
        // Together, these flags make the report happen at most once per start.
        if (!running || finished) return;
        // elapsedRealtime is monotonic, so changing the wall clock does not affect the duration.
        long duration = SystemClock.elapsedRealtime() - startTimeMillis;
        ActionManager.getInstance().reportEventWithTimestamp(pageName + "_bfsc", duration);
        finished = true;
        running = false;
    }

    /**
     * reset stops timing without reporting, and extras and startTimeMillis keep their values.
     */
    public void reset() {
        running = false;
        finished = false;
        pendingResources.clear();
        loadedResources.clear();
    }

    public void markResourceDone(String resourceId, boolean isError) {
        // For example, after start("img", "api"), markResourceDone("img", true) leaves api
        // pending, and markResourceDone("api", false) empties the set and reports. An id that is
        // not in the set changes nothing.
        if (!running || finished || TextUtils.isEmpty(resourceId)) return;
        if (!isError) {
            loadedResources.add(resourceId);
        }
        pendingResources.remove(resourceId);
        if (pendingResources.isEmpty()) {
            reportLoadTime();
        }
    }

    /**
     * 添加扩展字段（预留）
     */
    public void putExtra(String key, String value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            extras.put(key, value);
        }
    }

    public void start(String... resourceIds) {
        pendingResources.clear();
        loadedResources.clear();
        finished = false;
        running = true;
        startTimeMillis = SystemClock.elapsedRealtime();
        if (resourceIds != null) {
            pendingResources.addAll(Arrays.asList(resourceIds));
        }
        // With no ids, or with a null array, the report fires at once with a near-zero duration.
        if (pendingResources.isEmpty()) {
            reportLoadTime();
        }
    }
}
