/*
 * Holds the base addresses the app uses for its REST API, its quotation WebSocket and its web
 * pages, and picks one entry of each list through a per-kind index. Each index is read lazily from
 * PrefsUtils on first use and written back whenever it is saved. Callers read addresses through
 * getApiBaseUrl, getWebBaseUrl and getQuotationSocketUrl. Probe code moves the public index fields
 * and calls the save methods once a server answers. applyUrlConfig swaps a list for a downloaded
 * address and pushes it into RetrofitUrlManager, the quotation socket or the page paths in
 * UrlPaths, and the class also builds and caches the device-information JSON.
 */
package com.smart.dntz.net;

import android.os.Build;

import cn.calmebex.base.utils.ChannelUtils;
import cn.calmebex.base.utils.DeviceUtils;
import cn.calmebex.base.utils.PhoneUtils;
import cn.calmebex.base.utils.PrefsUtils;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.smart.trading.App;
import com.smart.dntz.bean.UrlConfigInfo;
import com.smart.dntz.ui.activity.UrgentNoticeActivity;

import cn.calmebex.quotation.QuotationSocket;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerConfig {
    // URL 配置常量
    public static final String API_DOMAIN_NAME = "api";

    /**
     * Sent as the eCode field of the device-information JSON built by getDeviceInfoJson.
     */
    public static final String eCode = "9";

    // API服务器列表
    public static String[] apiUrls = new String[]{"https://api.primary.example", "https://api.backup.example"};

    // 行情服务器列表
    public static String[] quotationUrls = new String[]{"https://quotation.primary.example", "https://quotation.backup.example"};

    //web地址
    public static String[] wapUrls = new String[]{"https://wap.web.example", "https://wap.web.example"};

    // -Dtrading.server=http://localhost:PORT points api, quotation and wap at the stand-in server (stubs/server).
    public static final String STUB_SERVER = System.getProperty("trading.server");
    static {
        // Runs once at class load, before any getter. When the trading.server system property is
        // set, every list holds only that address, so rotating between slots always lands on it.
        if (STUB_SERVER != null) {
            apiUrls = new String[]{STUB_SERVER, STUB_SERVER};
            quotationUrls = new String[]{STUB_SERVER, STUB_SERVER};
            wapUrls = new String[]{STUB_SERVER, STUB_SERVER};
        }
    }


    // 调试模式，强制使用调试配置URL
    private static boolean debugMode = false;

    // 存储键名
    private static final String apiServerIndexKey = "api_server_index";
    private static final String quotationServerIndexKey = "quotation_server_index";
    private static final String webServerIndexKey = "web_server_index";

    // 当前服务器索引（默认0）
    public static int apiServerIndex = 0;
    public static int quotationServerIndex = 0;
    public static int webServerIndex = 0;

    // 缓存标志来跟踪是否已加载
    private static boolean apiIndexLoaded = false;
    private static boolean quotationIndexLoaded = false;
    private static boolean webIndexLoaded = false;

    /**
     * Reads the stored API index only on the first call, or after the load flag is cleared, and
     * then indexes apiUrls with it. When debugMode is true, a fixed debug address replaces the
     * list entry whatever the index.
     */
    public static String getApiBaseUrl() {
        // 从SharedPreferences获取之前成功连接的API索引
        loadApiIndex();
        return debugMode ? "http://api.debug.backup.example" : apiUrls[apiServerIndex];
    }

    /**
     * Builds the JSON once and returns the cached string afterwards. The values read from
     * PrefsUtils here (mac, imei, oaid, android_id) are frozen at the first call, and later
     * changes to those preferences are not reflected until deviceInfoCache is made empty.
     */
    public static String getDeviceInfoJson() {
        // 缓存为空时构建设备信息JSON
        if (PhoneUtils.isEmpty(deviceInfoCache)) {
            JSONObject deviceInfo = new JSONObject();
            try {
                deviceInfo.put("apiVersion", "1.2");
                deviceInfo.put("appVersion", "4.3.0");
                deviceInfo.put("origin", "ANDROID");
                deviceInfo.put("os", "ANDROID");
                deviceInfo.put("osVersion", Build.VERSION.RELEASE);
                deviceInfo.put("deviceId", DeviceUtils.getDeviceId());
                deviceInfo.put("aliasId", DeviceUtils.getDeviceId());
                // Reads the channel through App.getInstance(); the same value fills both the
                // channel and appChannel fields.
                String channel = ChannelUtils.getChannel(App.getInstance());
                deviceInfo.put("channel", channel);
                deviceInfo.put("appChannel", channel);
                deviceInfo.put("appType", "QMDG");
                deviceInfo.put("manufacturer", Build.BRAND);
                deviceInfo.put("model", Build.MODEL);
                deviceInfo.put("macAddress", PrefsUtils.getString("mac", ""));
                deviceInfo.put("eCode", ServerConfig.eCode);
                deviceInfo.put("mac", PrefsUtils.getString("mac", ""));
                deviceInfo.put("imei", PrefsUtils.getString("imei", ""));
                deviceInfo.put("oaid", PrefsUtils.getString("oaid", ""));
                deviceInfo.put("androidId", PrefsUtils.getString("android_id", ""));

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Assigned after the try block, so if any put throws, the partly filled object is
            // still cached and returned on every later call.
            deviceInfoCache = deviceInfo.toString();
        }

        return deviceInfoCache;
    }

    public static String deviceInfoCache;


    // 加载API索引
    private static int loadApiIndex() {
        // The flag makes this a one-time read. Both success and any exception mark it loaded, so a
        // failed read leaves index 0 in place until reloadServerIndexes or resetServerIndexes
        // clears the flag.
        if (!apiIndexLoaded) {
            try {
                // 检查PrefsUtils是否已初始化
                if (isPrefsAvailable()) {
                    apiServerIndex = PrefsUtils.getInt(apiServerIndexKey, 0);
                } else {
                    apiServerIndex = 0;
                }
                apiIndexLoaded = true;
            } catch (Exception e) {
                // 如果PrefsUtils不可用，使用默认值
                apiServerIndex = 0;
                apiIndexLoaded = true;
            }
        }
        return apiServerIndex;
    }

    // 加载Quotation索引
    private static int loadQuotationIndex() {
        // Same one-time pattern as loadApiIndex, for the quotation list; only
        // getQuotationSocketUrl and reloadServerIndexes call it.
        if (!quotationIndexLoaded) {
            try {
                // 检查PrefsUtils是否已初始化
                if (isPrefsAvailable()) {
                    quotationServerIndex = PrefsUtils.getInt(quotationServerIndexKey, 0);
                } else {
                    quotationServerIndex = 0;
                }
                quotationIndexLoaded = true;
            } catch (Exception e) {
                // 如果PrefsUtils不可用，使用默认值
                quotationServerIndex = 0;
                quotationIndexLoaded = true;
            }
        }
        return quotationServerIndex;
    }

    // 加载Web索引
    private static int loadWebIndex() {
        // Same one-time pattern for the web list; only getWebBaseUrl and reloadServerIndexes call
        // it.
        if (!webIndexLoaded) {
            try {
                // 检查PrefsUtils是否已初始化
                if (isPrefsAvailable()) {
                    webServerIndex = PrefsUtils.getInt(webServerIndexKey, 0);
                } else {
                    webServerIndex = 0;
                }
                webIndexLoaded = true;
            } catch (Exception e) {
                // 如果PrefsUtils不可用，使用默认值
                webServerIndex = 0;
                webIndexLoaded = true;
            }
        }
        return webServerIndex;
    }

    /**
     * UrlPaths calls this at class initialisation and in refreshUrls, so the page URLs reflect the
     * web index at those moments only.
     */
    public static String getWebBaseUrl() {
        loadWebIndex();
        return debugMode ? "http://wap.debug.backup.example" : wapUrls[webServerIndex];
    }

    /**
     * Takes the quotation HTTP address at the current index, converts its scheme to the WebSocket
     * equivalent and appends the fixed endpoint path.
     */
    public static String getQuotationSocketUrl() {
        // 从SharedPreferences获取之前成功连接的quotation索引
        loadQuotationIndex();

        String rawUrl = quotationUrls[quotationServerIndex];
        String socketUrl;

        // 处理协议替换逻辑
        if (rawUrl.contains("https://")) {
            socketUrl = rawUrl.replaceFirst("https://", "wss://");
        } else if (rawUrl.contains("http://")) {
            // 支持http到ws的转换
            socketUrl = rawUrl.replaceFirst("http://", "ws://");
        } else {
            // 如果URL没有协议前缀，保持原样
            socketUrl = rawUrl;
        }

        String baseUrl = debugMode ? "ws://quotation.debug.backup.example" : socketUrl;
        return baseUrl + "/webSocket/quotation";
    }


    // 检查PrefsUtils是否可用
    private static boolean isPrefsAvailable() {
        // Any exception from this throwaway read is taken to mean PrefsUtils cannot be used yet;
        // the value read is discarded.
        try {
            // 尝试调用一个方法来检查PrefsUtils是否已初始化
            PrefsUtils.getString("test_key", "default");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // 重新加载所有索引（在服务器切换后调用）
    public static void reloadServerIndexes() {
        // Clearing the flags first forces the three loaders to read PrefsUtils again instead of
        // returning the in-memory values.
        apiIndexLoaded = false;
        quotationIndexLoaded = false;
        webIndexLoaded = false;

        // 立即重新加载
        loadApiIndex();
        loadQuotationIndex();
        loadWebIndex();
    }

    // 重置所有服务器索引到默认值（0）
    public static void resetServerIndexes() {
        // 重置内存中的索引值
        apiServerIndex = 0;
        // Memory and flags are reset even when PrefsUtils is unavailable. In that case the stored
        // values stay, but the next load still yields 0 because isPrefsAvailable returns false.
        quotationServerIndex = 0;
        webServerIndex = 0;

        // 重置加载标志
        apiIndexLoaded = false;
        quotationIndexLoaded = false;
        webIndexLoaded = false;

        // 清除SharedPreferences中的旧索引值
        try {
            // Failures while writing are swallowed, so callers get no signal that the stored
            // indexes were not cleared.
            if (isPrefsAvailable()) {
                PrefsUtils.putInt(apiServerIndexKey, 0);
                PrefsUtils.putInt(quotationServerIndexKey, 0);
                PrefsUtils.putInt(webServerIndexKey, 0);
            }
        } catch (Exception e) {

        }

    }

    // 保存索引，同时更新内存值
    public static void saveApiIndex(int index) {
        // Setting the loaded flag stops a later loadApiIndex from overwriting this value with an
        // older stored one. The memory value changes even when the write to PrefsUtils cannot
        // happen.
        apiServerIndex = index;  // 同时更新内存值
        apiIndexLoaded = true;

        try {
            if (isPrefsAvailable()) {
                PrefsUtils.putInt(apiServerIndexKey, index);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same memory-first, then-store order as saveApiIndex, for the quotation index.
     */
    public static void saveQuotationIndex(int index) {
        quotationServerIndex = index;  // 同时更新内存值
        quotationIndexLoaded = true;

        try {
            if (isPrefsAvailable()) {
                PrefsUtils.putInt(quotationServerIndexKey, index);
            }
        } catch (Exception e) {

        }
    }

    /**
     * Same memory-first, then-store order as saveApiIndex, for the web index.
     */
    public static void saveWebIndex(int index) {
        webServerIndex = index;  // 同时更新内存值
        webIndexLoaded = true;

        try {
            if (isPrefsAvailable()) {
                PrefsUtils.putInt(webServerIndexKey, index);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 从服务器获取的URL配置，应用到当前设置
     * @param urlConfigInfo 包含URL配置信息的对象
     */
    public static void applyUrlConfig(UrlConfigInfo urlConfigInfo) {
        // A null config is ignored. Otherwise each non-empty field is applied on its own, so a
        // config carrying only wapUrl leaves the API and quotation settings untouched.
        if (urlConfigInfo == null) {
            return;
        }

        // 如果有警告页面URL，加载紧急通知页面
        if (urlConfigInfo.getWarningPage() != null && !urlConfigInfo.getWarningPage().isEmpty()) {
            // A non-empty warning page wins: the notice screen is launched, and no address in the
            // same config is applied.
            UrgentNoticeActivity.launch(urlConfigInfo.getWarningPage(), null);
            return;
        }

        // 更新API URL
        if (urlConfigInfo.getApiUrl() != null && !urlConfigInfo.getApiUrl().isEmpty()) {
            // 更新apiUrls数组以使用新URL
            apiUrls = new String[]{urlConfigInfo.getApiUrl(), urlConfigInfo.getApiUrl()};
            // Both slots get the same address, so rotating between index 0 and 1 afterwards keeps
            // using it. Saving index 0 also sets the loaded flag, so getApiBaseUrl below returns
            // the new entry instead of reloading from PrefsUtils.
            apiServerIndex = 0; // 重置索引为主服务器
            saveApiIndex(apiServerIndex); // 保存索引
            // 更新Retrofit URL管理器中使用的域名
            RetrofitUrlManager.getInstance().putDomain(ServerConfig.API_DOMAIN_NAME, getApiBaseUrl());
            // The domain is registered with RetrofitUrlManager before the application is told
            // about the change, so code reacting to the notice already sees the new address.
            App.getInstance().onApiDomainChanged();
        }

        // 更新Quotation URL
        if (urlConfigInfo.getQuotationUrl() != null && !urlConfigInfo.getQuotationUrl().isEmpty()) {
            // 更新quotationUrls数组以使用新URL
            quotationUrls = new String[]{urlConfigInfo.getQuotationUrl(), urlConfigInfo.getQuotationUrl()};
            quotationServerIndex = 0; // 重置索引为主服务器
            saveQuotationIndex(quotationServerIndex); // 保存索引

            // 重新初始化QuotationSocket连接以使用新URL
            AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
            // The list is replaced before getQuotationSocketUrl runs here, so the socket is set up
            // with the new address; the OkHttp client comes from the application component.
            QuotationSocket.getInstance().initStomp(getQuotationSocketUrl(), appComponent.okHttpClient());
            QuotationSocket.getInstance().connect();
        }

        // 更新WAP URL
        if (urlConfigInfo.getWapUrl() != null && !urlConfigInfo.getWapUrl().isEmpty()) {
            // 更新wapUrls数组以使用新URL
            wapUrls = new String[]{urlConfigInfo.getWapUrl(), urlConfigInfo.getWapUrl()};
            // After the web list changes, UrlPaths.refreshUrls rebuilds every page URL, because
            // those fields hold concatenated strings rather than reading the base on each use.
            webServerIndex = 0; // 重置索引为主服务器
            saveWebIndex(webServerIndex); // 保存索引
            // 刷新动态URL路径配置
            UrlPaths.refreshUrls();
        }
    }

    /**
     * Static fields are computed once, when the class is first used, from whatever getWebBaseUrl
     * returns at that moment. refreshUrls repeats every assignment, so a field added here needs a
     * matching line there.
     */
    public static class UrlPaths {
        // 基于当前Web地址拼接的页面URL
        
        public static String baseUrl = getWebBaseUrl();
        /**
         * Fields containing %s or %d are format templates; callers fill the placeholders in the
         * order they appear.
         */
        public static String newTradeInfoUrl = baseUrl + "/commodity/new-trade-info/?skuId=%s";
        public static String couponMallUrl = baseUrl + "/coupon-mall/";
        public static String expertViewDetailUrl = baseUrl + "/expert-view/detail/?id=%d&commodityId=%s";
        public static String userAgreementUrl = baseUrl + "/protocol/user-agreement.html";
        public static String privacyStatementUrl = baseUrl + "/protocol/privacy-statement.html";
        public static String disclaimerUrl = baseUrl + "/protocol/disclaimer.html";
        public static String updateAddressUrl = baseUrl + "/update-address/";
        public static String taskCenterUrl = "investment://zt/app/browser?url= " + baseUrl + "/task-center/";
        public static String ruleCallUrl = baseUrl + "/rule/call/";
        public static String helpUrl = baseUrl + "/help/";
        public static String beginnerGuideUrl = baseUrl + "/beginner-guide/";


        public static String preOrderUrl = baseUrl + "/mall/pre-order/";
        public static String orderListUrl = baseUrl + "/mall/order-list/";
        public static String expCenterUrl = baseUrl + "/exp-center";
        public static String investEncyRuleUrl = baseUrl + "/beginner-guide/#/invest-ency/rule/3";
        public static String preOrderDetailUrl = baseUrl + "/mall/pre-order/#/detail/%s";

        public static String skuInfoUrl = baseUrl + "/sku-info/?sku=%s";
        /**
         * Takes eight arguments in this order: three strings (userName, skuName, skuId), two
         * integers (num, tradeType), then three strings (amount, commodityId, prePay).
         */
        public static String orderAgreementUrl = baseUrl + "/commodity/order-agreement/?userName=%s&skuName=%s&skuId=%s&num=%d&tradeType=%d&amount=%s&commodityId=%s&prePay=%s";
        public static String inviteBeInvitedUrl = baseUrl + "/invite/#/be-invited";
        public static String inviteHomeUrl = baseUrl + "/invite/#/home";
        public static String riseAndFallGuessUrl = baseUrl + "/activity/rise-and-fall-guess";
        public static String versionUpgradeUrl = baseUrl + "/version-upgrade/?version=%s";

        public static String antiAddictionUrl = baseUrl + "/activity/anti-addiction";
        public static String aiTradeAdviceDetailUrl = baseUrl + "/ai-trade-advice/detail/?commodityId=%s&resultId=%s";

        /**
         * 刷新所有URL路径配置
         * 当WAP服务器索引发生变化时调用此方法
         */
        public static void refreshUrls() {
            // Reads the base again, loading the web index if its flag was cleared, and reassigns
            // each field with the same expressions as the declarations above.
            baseUrl = getWebBaseUrl();
            newTradeInfoUrl = baseUrl + "/commodity/new-trade-info/?skuId=%s";
            couponMallUrl = baseUrl + "/coupon-mall/";
            expertViewDetailUrl = baseUrl + "/expert-view/detail/?id=%d&commodityId=%s";
            userAgreementUrl = baseUrl + "/protocol/user-agreement.html";
            privacyStatementUrl = baseUrl + "/protocol/privacy-statement.html";
            disclaimerUrl = baseUrl + "/protocol/disclaimer.html";
            updateAddressUrl = baseUrl + "/update-address/";
            taskCenterUrl = "investment://zt/app/browser?url= " + baseUrl + "/task-center/";
            ruleCallUrl = baseUrl + "/rule/call/";
            helpUrl = baseUrl + "/help/";
            beginnerGuideUrl = baseUrl + "/beginner-guide/";


            preOrderUrl = baseUrl + "/mall/pre-order/";
            orderListUrl = baseUrl + "/mall/order-list/";
            expCenterUrl = baseUrl + "/exp-center";
            investEncyRuleUrl = baseUrl + "/beginner-guide/#/invest-ency/rule/3";
            preOrderDetailUrl = baseUrl + "/mall/pre-order/#/detail/%s";
            skuInfoUrl = baseUrl + "/sku-info/?sku=%s";
            orderAgreementUrl = baseUrl + "/commodity/order-agreement/?userName=%s&skuName=%s&skuId=%s&num=%d&tradeType=%d&amount=%s&commodityId=%s&prePay=%s";
            inviteBeInvitedUrl = baseUrl + "/invite/#/be-invited";
            inviteHomeUrl = baseUrl + "/invite/#/home";
            riseAndFallGuessUrl = baseUrl + "/activity/rise-and-fall-guess";
            versionUpgradeUrl = baseUrl + "/version-upgrade/?version=%s";

            antiAddictionUrl = baseUrl + "/activity/anti-addiction";
            aiTradeAdviceDetailUrl = baseUrl + "/ai-trade-advice/detail/?commodityId=%s&resultId=%s";
        }
    }
}
