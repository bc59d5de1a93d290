/*
 * Opens a server-sent-events request that sends one question as a URL query parameter and forwards
 * the streamed events to a StreamListener. startStream cancels any stream still held in
 * eventSource before it builds the new request, so one instance drives at most one stream at a
 * time, and cancel can also be called on its own. Events typed "complete" and the closing of the
 * stream both end in onComplete, failures end in onError, and every other event passes its data to
 * onMessage.
 */
package com.smart.dntz.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.Logger;
import com.smart.dntz.net.ServerConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class ChatStreamManager {
    /**
     * Static, so every instance shares one client and its connection pool; with no read timeout a
     * reply that pauses for a long time between events is not cut off.
     */
    private static final OkHttpClient httpClient = new OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)  // 0 表示不超时
            .connectTimeout(30, TimeUnit.SECONDS) // 连接超时（秒）
            .retryOnConnectionFailure(true) // 连接失败时重试
            .build();
    /**
     * Null until the first startStream gets past URL encoding, which is why cancel checks it
     * before use.
     */
    private EventSource eventSource;
    private StreamListener listener;

    public ChatStreamManager(StreamListener listener) {
        this.listener = listener;
    }

    public interface StreamListener {
        void onMessage(String data);

        void onComplete();

        void onError(String error);
    }

    //取消 SSE 连接
    public void cancel() {
        if (eventSource != null) {
            eventSource.cancel();
        }
    }

    public void startStream(String question) {
        try {
            // 关闭之前的连接
            cancel();

            // The question is percent-encoded as UTF-8, so spaces, ampersands and non-ASCII text
            // reach the server intact inside the query string.
            String url = ServerConfig.getApiBaseUrl() + "/agent/streamChat?message=" +
                    URLEncoder.encode(question, "UTF-8");

            // 创建请求
            Request request = new Request.Builder()
                    .url(url)
                    .header("GeneralParam", ServerConfig.getDeviceInfoJson())
                    .header("Authorization", UserManager.getInstance().getToken())
                    .header("Accept", "text/event-stream")
                    .build();

            // 创建EventSource监听器
            EventSourceListener eventSourceListener = new EventSourceListener() {
                @Override
                public void onEvent(@NonNull EventSource eventSource, @Nullable String id,
                                    @Nullable String type, @NonNull String data) {
                    // Comparing from the literal side keeps a null event type, which the callback
                    // allows, on the message path instead of throwing.
                    if ("complete".equals(type)) {
                        listener.onComplete();
                    } else {
                        // 更新消息内容
                        listener.onMessage(data);
                        Logger.d("ChatFragment", "更新消息内容: " + data);
                    }
                }

                @Override
                public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable t, @Nullable Response response) {
                    // The callback may arrive without a Throwable, so a fixed text is sent in that
                    // case and the listener always gets a non-null message.
                    listener.onError(t != null ? t.getMessage() : "Unknown error");
                }

                @Override
                public void onClosed(@NonNull EventSource source) {
                    listener.onComplete();
                }
            };

            // 创建并启动EventSource
            eventSource = EventSources.createFactory(httpClient)
                    .newEventSource(request, eventSourceListener);

        } catch (UnsupportedEncodingException e) {
            // Encoding failures use the same onError callback as stream failures, so callers
            // handle a single error path.
            listener.onError("URL编码失败：" + e.getMessage());
        }
    }

}
