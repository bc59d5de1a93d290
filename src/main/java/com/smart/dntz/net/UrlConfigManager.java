/*
 * Checks that the current API, quotation and web servers answer a health GET. On failure, the
 * matching index in ServerConfig moves to the next address and the probe runs again on a fresh
 * thread. Each check uses its own counter, which starts at 1; once it exceeds the list length
 * times maxFailuresMultiplier, the manager downloads a URL configuration from configUrls, trying
 * each address in order on its own thread until one succeeds or the list runs out. A synchronized
 * fetching flag lets only one download chain run at a time, and the counters are reset when a
 * chain ends. Successful checks save the index, and successful downloads are handed to
 * ServerConfig.applyUrlConfig.
 */
package com.smart.dntz.net;

import android.util.Log;

import cn.calmebex.quotation.QuotationSocket;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.smart.trading.App;
import com.smart.dntz.bean.UrlConfigInfo;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器可用性检测与URL配置拉取
 */
public class UrlConfigManager {

    public static final String TAG = "b";

    // 单例实例
    private static volatile UrlConfigManager instance;


    // 分别为不同类型的服务器规划重试次数
    private int apiRetryCount = 1;
    /**
     * These counters start at 1 and are compared against the list length times
     * maxFailuresMultiplier. With two addresses and a multiplier of 3, a check gives up once its
     * counter passes 6, which is after six failed probes.
     */
    private int quotationRetryCount = 1;
    private int webRetryCount = 1;

    // 是否正在拉取URL配置
    private volatile boolean fetching = false;

    // 每个服务器地址最大失败次数
    private int maxFailuresMultiplier = 3;

    // 定义逻辑地址：检测地址
    private String apiCheckPath = "/monitor/check";
    /**
     * Appended to the chosen base address. The API and quotation checks share the monitor path,
     * while the web check probes a page path on the wap address.
     */
    private String quotationCheckPath = "/monitor/check";
    private String webExchangePath = "/mall/exchange-info";

    // 网络请求配置

    private static final int PROBE_CONNECT_TIMEOUT = 10;
    /**
     * All timeouts are in seconds; probes use shorter connect and write limits than config
     * downloads.
     */
    private static final int PROBE_READ_TIMEOUT = 15;
    private static final int PROBE_WRITE_TIMEOUT = 10;
    private static final int FETCH_CONNECT_TIMEOUT = 15;
    private static final int FETCH_READ_TIMEOUT = 20;

    // URL配置
    private String configUrl = "https://config.storage.example/appurl/url.json";
    /**
     * Declared after configUrl so that field is already set when this initializer runs;
     * fetchConfigFrom tries the list from index 0 upward.
     */
    private String[] configUrls = new String[]{configUrl, "https://config.backup.example/appurl/url.json"};

    {
        // -Dtrading.server: the config file comes from the stand-in server (see ServerConfig).
        if (ServerConfig.STUB_SERVER != null) {
            // This instance initializer runs after the field initializers above, so when the
            // trading.server property is set, both entries point at that server's
            // /appurl/url.json.
            configUrls = new String[]{ServerConfig.STUB_SERVER + "/appurl/url.json", ServerConfig.STUB_SERVER + "/appurl/url.json"};
        }
    }

    /**
     * Check-and-set under the monitor, so two checks that reach their limits at the same time
     * start only one download chain; the second caller gets false.
     */
    private synchronized boolean tryStartFetch() {
        if (fetching) return false;
        fetching = true;
        return true;
    }

    /**
     * Resets to 1, the value every check treats as meaning no earlier failure; the callbacks
     * compare against 1 to decide whether an address switch happened.
     */
    private void clearRetryCounters() {
        apiRetryCount = 1;
        quotationRetryCount = 1;
        webRetryCount = 1;
    }

    /**
     * Synchronized like tryStartFetch, so a clear made from a callback thread is seen by the next
     * check-and-set.
     */
    private synchronized void setFetching(boolean v) {
        fetching = v;
    }

    /**
     * 构建拉取URL配置时使用的HTTP客户端
     */
    private OkHttpClient createFetchClient() {
        // Builds a new client per download; the write timeout reuses FETCH_READ_TIMEOUT, which is
        // 20 seconds.
        return new OkHttpClient.Builder()
                .connectTimeout(FETCH_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(FETCH_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(FETCH_READ_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 构建服务器健康检查专用的HTTP客户端
     */
    private OkHttpClient createProbeClient() {
        // Builds a new client for every probe, so no connection pool is shared between attempts.
        return new OkHttpClient.Builder()
                .connectTimeout(PROBE_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(PROBE_READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(PROBE_WRITE_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 拉取URL配置信息，依次尝试每个配置地址；任一失败则尝试下一个
     */
    private void fetchUrlConfiguration() {
        // Checks reach this when they exceed their limit. A second caller while a chain is running
        // only logs and returns.
        if (!tryStartFetch()) {
            Log.d(TAG, "fetchUrlConfiguration skipped, already fetching");
            return;
        }
        // Starts the chain at the first config address; the flag stays set until the chain ends.
        fetchConfigFrom(0);
    }

    /**
     * 依次尝试从列表中的每个 URL 拉取配置
     */
    private void fetchConfigFrom(int index) {
        // Ends the chain once every address has been tried. With two addresses, the call with
        // index 2 clears the flag and counters, so the next check round starts again from 1
        // without any config applied.
        if (index >= configUrls.length) {
            setFetching(false);
            clearRetryCounters();
            return;
        }
        // Each attempt runs on a new thread that only builds the request and enqueues it; the
        // callback decides whether to call this again with the next index.
        new Thread(new UrlFetchTask(this, index)).start();
    }

    /**
     * Uses double-checked locking; the volatile field makes the fully constructed instance visible
     * to other threads.
     */
    public static UrlConfigManager getInstance() {
        if (instance == null) {
            synchronized (UrlConfigManager.class) {
                if (instance == null) {
                    instance = new UrlConfigManager();
                }
            }
        }
        return instance;
    }



    /**
     * 检查 API 服务器是否正常运行
     */
    private void checkApiServer() {
        // Unlike the quotation and web checks, reaching the limit here returns without starting a
        // download; only the callbacks below start one for the API.
        if (apiRetryCount > ServerConfig.apiUrls.length * maxFailuresMultiplier) {
            return;
        }
        // 确保已加载保存的API索引
        ServerConfig.getApiBaseUrl();

        // The call is enqueued, so this thread returns at once and the result arrives on an OkHttp
        // thread.
        OkHttpClient client = createProbeClient();
        Request request = new Request.Builder()
                .url(ServerConfig.apiUrls[ServerConfig.apiServerIndex] + apiCheckPath)
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Counts first, then rotates. With two addresses, index 0 becomes (0+1)%2 = 1 and
                // index 1 becomes 0. The rotated index is not persisted until a probe succeeds.
                apiRetryCount++;
                ServerConfig.apiServerIndex = (ServerConfig.apiServerIndex + 1) % ServerConfig.apiUrls.length;
                if (apiRetryCount > ServerConfig.apiUrls.length * maxFailuresMultiplier) {
                    fetchUrlConfiguration();
                    return;
                }
                // Retries on a new thread through startApiCheck instead of probing from the
                // callback thread.
                startApiCheck();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is read before the status check because it can be consumed only
                    // once, and the finally block closes the response.
                    String responseData = response.body() == null ? "" : response.body().string();
                    if (response.code() == 200) {
                        // Persists the working index, so later reads of the stored value begin
                        // with this address.
                        ServerConfig.saveApiIndex(ServerConfig.apiServerIndex);

                        // 解析API返回的JSON，提取data字段
                        try {
                            // Expects an envelope whose code is 200 and whose data field holds the
                            // configuration; a missing or null data field means no address change.
                            JSONObject jsonObject = new JSONObject(responseData);

                            // 检查API是否返回code:200和data字段
                            if (jsonObject.has("code") && jsonObject.getInt("code") == 200 &&
                                    jsonObject.has("data")) {

                                // getString returns the text of a nested object, and a JSON null
                                // becomes the string "null", which the next check treats like an
                                // empty value.
                                String dataString = jsonObject.getString("data");

                                // 检查data字段是否为空
                                if (dataString != null && !dataString.isEmpty() && !"null".equals(dataString)) {
                                    // 解析data字段为URL配置对象
                                    JSONObject urlConfigJson = new JSONObject(dataString);

                                    // 创建URL配置信息对象
                                    UrlConfigInfo urlConfigInfo = new UrlConfigInfo();

                                    // Only keys present in the object are copied. UrlFetchCallback
                                    // reads the same four keys from the downloaded file, but there
                                    // without an envelope.
                                    if (urlConfigJson.has("warningPage")) {
                                        urlConfigInfo.setWarningPage(urlConfigJson.getString("warningPage"));
                                    }

                                    if (urlConfigJson.has("apiUrl")) {
                                        urlConfigInfo.setApiUrl(urlConfigJson.getString("apiUrl"));
                                    }

                                    if (urlConfigJson.has("quotationUrl")) {
                                        urlConfigInfo.setQuotationUrl(urlConfigJson.getString("quotationUrl"));
                                    }

                                    if (urlConfigJson.has("wapUrl")) {
                                        urlConfigInfo.setWapUrl(urlConfigJson.getString("wapUrl"));
                                    }

                                    ServerConfig.applyUrlConfig(urlConfigInfo);

                                    Log.d(TAG, "URL configuration updated successfully: " + urlConfigInfo.toString());
                                } else {
                                    // 之前有失败重试，切换到当前可用的API地址
                                    if (apiRetryCount > 1) {
                                        // Without a new config, a probe that succeeded after
                                        // earlier failures sits on a different address than the
                                        // one Retrofit uses, so the domain is re-registered with
                                        // the current entry.
                                        RetrofitUrlManager.getInstance().putDomain(ServerConfig.API_DOMAIN_NAME, ServerConfig.getApiBaseUrl());
                                        App.getInstance().onApiDomainChanged();
                                    }

                                    Log.d(TAG, "Data field is empty or null, no URL updates performed");
                                }
                            } else {
                                Log.d(TAG, "No valid data field in API response or code != 200");
                            }
                        } catch (JSONException e) {
                            Log.e(TAG, "Error parsing API response JSON: " + e.getMessage());
                        }

                        // Reached for any 200 reply, even when parsing fails, so the next check
                        // round starts with a fresh count.
                        clearRetryCounters();
                    } else {
                        // A non-200 status is handled like a network failure: count, rotate, then
                        // retry or download.
                        apiRetryCount++;
                        ServerConfig.apiServerIndex = (ServerConfig.apiServerIndex + 1) % ServerConfig.apiUrls.length;
                        if (apiRetryCount <= ServerConfig.apiUrls.length * maxFailuresMultiplier) {
                            startApiCheck();
                        } else {
                            fetchUrlConfiguration();
                        }
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * 重置所有服务器检测的重试计数，为新一轮检测做准备
     */
    public void resetAllCounters() {
        Log.d(TAG, "resetAllCounters() called - Preparing for fresh detection cycle");

        clearRetryCounters();
        // 不重置服务器索引，保持当前可用的索引值
    }

    /**
     * 开启 API 服务器检查
     */
    public void startApiCheck() {
        // 不在这里重置计数器，只在真正需要重新配置时重置
        new Thread(this::checkApiServer).start();
    }

    /**
     * Checks the availability of the quotation server.
     */
    public void checkQuotationServer() {
        // Runs on its own thread. If the limit is already exceeded, it starts a download right
        // away instead of probing.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 检查是否超过重试次数
                if (webRetryCount > ServerConfig.quotationUrls.length * maxFailuresMultiplier) {
                    fetchUrlConfiguration();
                    return;
                }

                // 使用带有超时配置的OKHttp客户端
                OkHttpClient client = createProbeClient();
                Request request = new Request.Builder()
                        .url(ServerConfig.quotationUrls[ServerConfig.quotationServerIndex] + quotationCheckPath)
                        .get()
                        .build();

                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d(TAG, "checkQuotationServer onFailure: ");


                        webRetryCount++;
                        // Same rotation as the API check, over quotationUrls. This callback thread
                        // ends, and the next probe runs on a new thread.
                        ServerConfig.quotationServerIndex = (ServerConfig.quotationServerIndex + 1) % ServerConfig.quotationUrls.length;

                        if (webRetryCount > ServerConfig.quotationUrls.length * maxFailuresMultiplier) {
                            fetchUrlConfiguration();
                        } else {
                            checkQuotationServer(); // 检测下一个地址
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            if (response.code() == 200) {
                                // 成功连接，保存当前索引（保持不变，确保第一次循环成功时使用正确的索引）
                                ServerConfig.saveQuotationIndex(ServerConfig.quotationServerIndex);
                                Log.d(TAG, "Quotation server successful, saved index: " + ServerConfig.quotationServerIndex);

                                // A counter above 1 means the index moved during this round, so
                                // the socket is rebuilt with the converted address of the new
                                // entry.
                                if (webRetryCount > 1) {
                                    // 之前有失败重试，使用当前可用的地址重新连接行情
                                    String quotationSocketUrl = ServerConfig.getQuotationSocketUrl();
                                    AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
                                    QuotationSocket.getInstance().initStomp(quotationSocketUrl, appComponent.okHttpClient());
                                    QuotationSocket.getInstance().connect();
                                }
                            } else {
                                // Non-200 follows the same count, rotate, then retry-or-download
                                // path as a network failure.
                                webRetryCount++;
                                ServerConfig.quotationServerIndex = (ServerConfig.quotationServerIndex + 1) % ServerConfig.quotationUrls.length;

                                if (webRetryCount <= ServerConfig.quotationUrls.length * maxFailuresMultiplier) {
                                    checkQuotationServer(); // 检测下一个地址
                                } else {
                                    fetchUrlConfiguration();
                                }
                            }
                        } finally {
                            response.close(); // 确保关闭响应释放连接
                        }
                    }
                });
            }
        }).start();
    }



    public void checkWebServer() {
        // Loads the saved web index before probing, then follows the same count, rotate and retry
        // pattern as the other checks.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 检查是否超过重试次数
                if (quotationRetryCount > ServerConfig.wapUrls.length * maxFailuresMultiplier) {
                    fetchUrlConfiguration();
                    return;
                }
                // 确保已加载保存的Web索引
                ServerConfig.getWebBaseUrl();

                // 使用带有超时配置的OKHttp客户端
                OkHttpClient client = createProbeClient();
                Request request = new Request.Builder()
                        .url(ServerConfig.wapUrls[ServerConfig.webServerIndex] + webExchangePath)
                        .get()
                        .build();

                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d(TAG, "onFailure: ");
                        quotationRetryCount++;
                        // Every rotation refreshes UrlPaths at once, so page URLs follow the index
                        // even before a probe succeeds.
                        ServerConfig.webServerIndex = (ServerConfig.webServerIndex + 1) % ServerConfig.wapUrls.length;
                        Log.d(TAG, "NetConstants.webUrlIndex: " + ServerConfig.webServerIndex);
                        // 刷新动态URL路径配置
                        ServerConfig.UrlPaths.refreshUrls();
                        if (quotationRetryCount > ServerConfig.wapUrls.length * maxFailuresMultiplier) {
                            fetchUrlConfiguration();
                        } else {
                            checkWebServer(); // 检测下一个地址
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        try {
                            // Logging consumes the body, and it is not read again below.
                            Log.d(TAG, "onResponse: " + (response.body() == null ? "" : response.body().string()));
                            if (response.code() == 200) {
                                // 成功连接，保存当前索引（保持不变，确保第一次循环成功时使用正确的索引）
                                ServerConfig.saveWebIndex(ServerConfig.webServerIndex);
                                
                                // 刷新动态URL路径配置
                                if (quotationRetryCount > 1) {
                                    ServerConfig.UrlPaths.refreshUrls();
                                }
                                
                                Log.d(TAG, "Web server successful, saved index: " + ServerConfig.webServerIndex);
                            } else {
                                quotationRetryCount++;
                                ServerConfig.webServerIndex = (ServerConfig.webServerIndex + 1) % ServerConfig.wapUrls.length;
                                Log.d(TAG, "NetConstants.webUrlIndex: " + ServerConfig.webServerIndex);
                                // 刷新动态URL路径配置
                                ServerConfig.UrlPaths.refreshUrls();
                                
                                if (quotationRetryCount <= ServerConfig.wapUrls.length * maxFailuresMultiplier) {
                                    checkWebServer(); // 检测下一个地址
                                } else {
                                    fetchUrlConfiguration();
                                }
                            }
                        } finally {
                            response.close(); // 确保关闭响应释放连接
                        }
                    }
                });
            }
        }).start();
    }

    // 静态内部类处理URL配置获取的逻辑
    static class UrlFetchTask implements Runnable {
        /**
         * Holds the manager, to reach its client factory, address list and chain methods, and the
         * position in configUrls this attempt uses.
         */
        private final UrlConfigManager manager;
        private final int index;

        public UrlFetchTask(UrlConfigManager manager, int index) {
            this.manager = manager;
            this.index = index;
        }

        @Override
        public void run() {
            OkHttpClient client = manager.createFetchClient();
            Request request = new Request.Builder()
                    .url(manager.configUrls[index])
                    .get()
                    .build();

            // Enqueued asynchronously; the callback carries this task so it knows which index to
            // advance from.
            client.newCall(request).enqueue(new UrlFetchCallback(this));
        }

        // 静态内部类处理网络请求回调
        static class UrlFetchCallback implements okhttp3.Callback {
            private final UrlFetchTask task;

            public UrlFetchCallback(UrlFetchTask task) {
                this.task = task;
            }

            @Override
            public void onFailure(okhttp3.Call call, java.io.IOException e) {
                // Any network error moves on to the next address, and fetchConfigFrom ends the
                // chain past the last one.
                Log.e(TAG, "fetchUrlConfiguration onFailure: " + task.manager.configUrls[task.index] + ", " + e.getMessage());
                task.manager.fetchConfigFrom(task.index + 1);
            }

            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response response) throws java.io.IOException {
                try {
                    // A non-200 reply also moves on. The return still runs the finally block,
                    // which closes the response.
                    if (response.code() != 200) {
                        Log.e(TAG, "fetchUrlConfiguration failed with code: " + response.code() + ", url: " + task.manager.configUrls[task.index]);
                        task.manager.fetchConfigFrom(task.index + 1);
                        return;
                    }

                    if (response.body() != null) {
                        String responseData = response.body().string();
                        Log.d(TAG, "fetchUrlConfiguration response from " + task.manager.configUrls[task.index] + ": " + responseData);

                        // The file is parsed as a plain object holding the four optional keys,
                        // unlike the API check reply, where they sit inside a data envelope.
                        JSONObject jsonObject = new JSONObject(responseData);

                        UrlConfigInfo urlConfigInfo = new UrlConfigInfo();

                        if (jsonObject.has("warningPage")) {
                            urlConfigInfo.setWarningPage(jsonObject.getString("warningPage"));
                        }

                        if (jsonObject.has("apiUrl")) {
                            urlConfigInfo.setApiUrl(jsonObject.getString("apiUrl"));
                        }

                        if (jsonObject.has("quotationUrl")) {
                            urlConfigInfo.setQuotationUrl(jsonObject.getString("quotationUrl"));
                        }

                        if (jsonObject.has("wapUrl")) {
                            urlConfigInfo.setWapUrl(jsonObject.getString("wapUrl"));
                        }

                        // Applied before the flag is cleared, so another check reaching its limit
                        // while the config is being applied cannot start a second download.
                        ServerConfig.applyUrlConfig(urlConfigInfo);

                        Log.d(TAG, "URL configuration updated successfully: " + urlConfigInfo.toString());
                        // Only this success path and the end of the list clear the flag; every
                        // failure path calls fetchConfigFrom with the next index instead.
                        task.manager.setFetching(false);
                        task.manager.clearRetryCounters();
                    } else {
                        Log.e(TAG, "fetchUrlConfiguration empty body: " + task.manager.configUrls[task.index]);
                        task.manager.fetchConfigFrom(task.index + 1);
                    }
                } catch (JSONException e) {
                    // Parse errors, and any other exception, including one thrown while applying
                    // the config, lead to the next address being tried.
                    Log.e(TAG, "fetchUrlConfiguration JSON parsing error: " + task.manager.configUrls[task.index] + ", " + e.getMessage());
                    task.manager.fetchConfigFrom(task.index + 1);
                } catch (Exception e) {
                    Log.e(TAG, "fetchUrlConfiguration error: " + task.manager.configUrls[task.index] + ", " + e.getMessage());
                    task.manager.fetchConfigFrom(task.index + 1);
                } finally {
                    response.close();
                }
            }
        }
    }
}
