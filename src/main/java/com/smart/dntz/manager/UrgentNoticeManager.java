/*
 * Looks for an urgent notice by fetching a JSON file from each url in noticeUrls in turn and
 * parsing it into UrgentNoticeInfo with Gson. The first notice that is enabled, has content and is
 * inside its valid time opens UrgentNoticeDialogActivity. checkNotice starts the chain,
 * requestNotice walks the urls from OkHttp callback threads, and showNoticeDialog runs on the main
 * thread 800 ms later. Three volatile flags gate new checks: isChecking while urls are being
 * tried, isDialogShowing until onDialogClosed is called, and isSuppressed, which nothing here
 * clears once it is set.
 */
package com.smart.dntz.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.smart.dntz.ui.activity.UrgentNoticeDialogActivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UrgentNoticeManager {

    private static final String TAG = "UrgentNoticeManager";

    // Tried in order; the next url is requested when one fails or has no valid notice
    private static final String[] noticeUrls = {
            "https://notice.example/appurl/notice.json",
            "https://notice-mirror.example/appurl/notice.json"
    };

    static {
        // -Dtrading.server: the notice file comes from the stand-in server (see ServerConfig).
        if (com.smart.dntz.net.ServerConfig.STUB_SERVER != null) {
            // When ServerConfig.STUB_SERVER is non-null, both entries become the same url under
            // that base, so the fallback step requests that one url a second time.
            noticeUrls[0] = com.smart.dntz.net.ServerConfig.STUB_SERVER + "/appurl/notice.json";
            noticeUrls[1] = noticeUrls[0];
        }
    }

    private static final UrgentNoticeManager INSTANCE = new UrgentNoticeManager();

    public static UrgentNoticeManager getInstance() {
        return INSTANCE;
    }

    /**
     * A request that takes longer than 8 seconds to connect or read ends in onFailure, which moves
     * on to the next url.
     */
    private final OkHttpClient client;
    private final Gson gson;
    /**
     * Posting through this handler starts the dialog activity on the main thread rather than on
     * the OkHttp callback thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private volatile boolean isChecking = false;
    private volatile boolean isDialogShowing = false;
    private volatile boolean isSuppressed = false;

    public UrgentNoticeManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(8, TimeUnit.SECONDS)
                .readTimeout(8, TimeUnit.SECONDS)
                .build();
        gson = new Gson();
    }

    /**
     * Synchronized so two callers cannot both pass the isChecking test before it is set; a skipped
     * call starts no request.
     */
    public synchronized void checkNotice(Activity activity) {
        if (activity == null || activity.isFinishing() || isChecking || isDialogShowing || isSuppressed) {
            Log.d(TAG, "skip check, activity invalid or busy");
            return;
        }
        Log.d(TAG, "start check");
        isChecking = true;
        requestNotice(activity, 0);
    }

    /**
     * The dialog side must call this when it closes, or isDialogShowing stays true and every later
     * checkNotice is skipped; passing true also blocks all later checks on this instance.
     */
    public void onDialogClosed(boolean isIgnoreToday) {
        isDialogShowing = false;
        if (isIgnoreToday) {
            isSuppressed = true;
        }
    }

    /**
     * Each failure path calls this again with index + 1, so when both urls fail the chain goes 0,
     * 1, 2 and stops here with isChecking cleared and nothing shown.
     */
    private void requestNotice(Activity activity, int index) {
        if (index >= noticeUrls.length) {
            Log.d(TAG, "all notice urls checked, no valid notice");
            isChecking = false;
            return;
        }
        Log.d(TAG, "request notice url: " + noticeUrls[index]);
        Request request = new Request.Builder().url(noticeUrls[index]).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "request failed: " + noticeUrls[index], e);
                requestNotice(activity, index + 1);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        Log.d(TAG, "request unsuccessful: " + noticeUrls[index] + ", code=" + response.code());
                        requestNotice(activity, index + 1);
                        return;
                    }
                    String json = response.body().string();
                    Log.d(TAG, "notice response: " + json);
                    // A null result is possible; isNoticeValid rejects it, which sends the chain
                    // on to the next url.
                    UrgentNoticeInfo info = gson.fromJson(json, UrgentNoticeInfo.class);
                    if (isNoticeValid(info)) {
                        isChecking = false;
                        handler.postDelayed(() -> showNoticeDialog(activity, info), 800);
                    } else {
                        requestNotice(activity, index + 1);
                    }
                } catch (Exception e) {
                    Log.d(TAG, "parse/show notice failed: " + noticeUrls[index], e);
                    requestNotice(activity, index + 1);
                } finally {
                    // Runs on every path, including the early return, so each response is closed
                    // once after any fallback request has been enqueued.
                    response.close();
                }
            }
        });
    }

    private boolean isNoticeValid(UrgentNoticeInfo info) {
        if (info == null) {
            Log.d(TAG, "notice invalid: info is null");
            return false;
        }
        if (!info.isEnable()) {
            Log.d(TAG, "notice invalid: enable=false");
            return false;
        }
        if (TextUtils.isEmpty(info.getContent())) {
            Log.d(TAG, "notice invalid: content empty");
            return false;
        }
        if (!info.isInValidTime()) {
            Log.d(TAG, "notice invalid: out of valid time");
            return false;
        }
        Log.d(TAG, "notice valid, will show");
        return true;
    }

    private void showNoticeDialog(Activity activity, UrgentNoticeInfo info) {
        // Checked again because the activity may have finished during the 800 ms delay.
        if (activity == null || activity.isFinishing() || isDialogShowing) {
            Log.d(TAG, "skip show, activity invalid or dialog showing");
            return;
        }
        Log.d(TAG, "show notice activity");
        // Set before the activity starts so that checkNotice stays blocked until onDialogClosed.
        isDialogShowing = true;
        UrgentNoticeDialogActivity.start(activity, info);
    }
}
