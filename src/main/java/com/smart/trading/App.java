package com.smart.trading;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.app.AppModule;
import com.smart.dntz.app.DaggerAppComponent;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.net.UrlConfigManager;
import com.smart.dntz.task.AccountBalanceTask;
import com.smart.dntz.task.ContractTask;
import com.smart.dntz.task.DeviceOfflineTask;
import com.smart.dntz.task.LogoutCheckTask;
import com.smart.dntz.task.MarketStatusPollTask;
import com.smart.dntz.task.MqttInfoTask;
import com.smart.dntz.task.PriceTask;
import com.smart.dntz.task.SkuPollTask;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Inject;

import cn.calmebex.base.net.ResultConverterFactory;
import cn.calmebex.base.net.exception.ApiException;
import cn.calmebex.quotation.QuotationSocket;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * The Application: builds the framework's AppComponent once, points Retrofit at the api server,
 * registers the routes, opens the quotation socket and starts the background tasks it holds.
 */
public class App extends Application implements com.jess.arms.base.App, Application.ActivityLifecycleCallbacks {

    private static final String TAG = "App";

    /**
     * The route tables, in the class list ARouter caches after scanning the apk: the tables are
     * fixed classes here, so the cache is filled with them before ARouter reads it.
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi"};

    private static App instance;

    private AppComponent appComponent;

    private int startedActivities;

    @Inject
    MqttInfoTask mqttInfoTask;
    @Inject
    LogoutCheckTask pollingHeartBeatTask;
    @Inject
    DeviceOfflineTask deviceOfflineTask;
    @Inject
    PriceTask contractPriceTask;
    @Inject
    MarketStatusPollTask pollingMarketStatusTask;
    @Inject
    SkuPollTask pollingGetSkuTask;
    @Inject
    ContractTask contractInfoTask;
    @Inject
    AccountBalanceTask accountInfoTask;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);

        appComponent = new AppComponent.Builder()
                .application(this)
                .baseUrl(ServerConfig.getApiBaseUrl() + "/")
                .responseErrorListener(this::onResponseError)
                .converterFactory(ResultConverterFactory.create(new Gson()))
                .build();
        onApiDomainChanged();
        initRouter();
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);

        QuotationSocket.getInstance().initStomp(ServerConfig.getQuotationSocketUrl(), appComponent.okHttpClient());
        QuotationSocket.getInstance().connect();
        UrlConfigManager.getInstance().startApiCheck();

        contractInfoTask.fetchContracts();
        contractPriceTask.fetchPrices();
        pollingMarketStatusTask.startPolling();
        pollingGetSkuTask.startPolling();
        mqttInfoTask.fetchMqttInfo();
        if (UserManager.getInstance().isLoggedIn()) {
            accountInfoTask.fetchAccountBalance();
            pollingHeartBeatTask.startPolling();
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * Calls with the api Domain-Name header and those without it both go to the current api server.
     */
    public void onApiDomainChanged() {
        RetrofitUrlManager.getInstance().putDomain(ServerConfig.API_DOMAIN_NAME, ServerConfig.getApiBaseUrl());
        RetrofitUrlManager.getInstance().setGlobalDomain(ServerConfig.getApiBaseUrl());
    }

    public boolean isInForeground() {
        return startedActivities > 0;
    }

    private void initRouter() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTE_TABLES)))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "own package not found", e);
        }
        ARouter.init(this);
    }

    /**
     * Server refusals carry the message to show; other failures (network, parsing) are logged.
     */
    private void onResponseError(Context context, Throwable t) {
        if (t instanceof ApiException) {
            Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
            Log.w(TAG, "request failed", t);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedActivities++;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
