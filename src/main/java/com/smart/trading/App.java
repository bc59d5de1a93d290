package com.smart.trading;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.app.AppModule;
import com.smart.dntz.app.DaggerAppComponent;
import com.smart.dntz.event.LoginStatusChangeEvent;
import com.smart.dntz.event.MqttMessageEvent;
import com.smart.dntz.manager.CommodityPriceManager;
import com.smart.dntz.manager.FloatImgManager;
import com.smart.dntz.manager.MqttManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.HeaderInterceptor;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import okhttp3.OkHttpClient;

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
        // getInstance and getContext return null until this line runs, so it comes before any
        // other setup.
        instance = this;
        registerActivityLifecycleCallbacks(this);

        // Retrofit needs a base url ending in a slash, hence the appended "/". The same
        // OkHttpClient, wrapped by RetrofitUrlManager and carrying the HeaderInterceptor, is
        // handed to the quotation socket below.
        appComponent = new AppComponent.Builder()
                .application(this)
                .baseUrl(ServerConfig.getApiBaseUrl() + "/")
                .okHttpClient(RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                        .addInterceptor(new HeaderInterceptor()).build())
                .responseErrorListener(this::onResponseError)
                .converterFactory(ResultConverterFactory.create(new Gson()))
                .build();
        // Runs once the client goes through RetrofitUrlManager and before any task sends a
        // request, so the first calls already reach the configured api server. Call it again
        // whenever ServerConfig's api url changes.
        onApiDomainChanged();
        initRouter();
        // Fills the @Inject task fields. Every task call below, and the event handlers registered
        // next, need this to have run first, or they would meet null fields.
        DaggerAppComponent.builder().appModule(new AppModule(this)).build().inject(this);
        EventBus.getDefault().register(this);

        // The socket must have its url and client before connect is called.
        QuotationSocket.getInstance().initStomp(ServerConfig.getQuotationSocketUrl(), appComponent.okHttpClient());
        QuotationSocket.getInstance().connect();
        // The api, quotation and web servers are each probed once at start (each fails over on its own).
        UrlConfigManager.getInstance().startApiCheck();
        UrlConfigManager.getInstance().checkQuotationServer();
        UrlConfigManager.getInstance().checkWebServer();

        // These public data tasks run whether or not a user is logged in; the balance and the
        // heartbeat below need one.
        contractInfoTask.fetchContracts();
        contractPriceTask.fetchPrices();
        // The commodity list of the landscape chart (QuotCommodityListDialog) reads these prices as it opens.
        CommodityPriceManager.getInstance().loadPrices();
        // The home tab's floating image reads this as it opens.
        FloatImgManager.getInstance().fetchFloatImg();
        pollingMarketStatusTask.startPolling();
        pollingGetSkuTask.startPolling();
        mqttInfoTask.fetchMqttInfo();
        // When logged out at start, these begin later, from onLoginStatusChangeEvent.
        if (UserManager.getInstance().isLoggedIn()) {
            accountInfoTask.fetchAccountBalance();
            pollingHeartBeatTask.startPolling();
        }
    }

    /**
     * Stops what onCreate started (only test runners and emulators end an app this way).
     */
    @Override
    public void onTerminate() {
        // Unregistered first, so no event handler runs against tasks that are being stopped.
        EventBus.getDefault().unregister(this);
        QuotationSocket.getInstance().disconnect();
        contractInfoTask.dispose();
        contractPriceTask.dispose();
        pollingMarketStatusTask.dispose();
        pollingGetSkuTask.stopPolling();
        pollingHeartBeatTask.stopPolling();
        mqttInfoTask.dispose();
        accountInfoTask.dispose();
        super.onTerminate();
    }

    /**
     * The tasks that need a user start on login and stop on logout; the push connection goes with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
        // Logging in fetches fresh push info; logging out drops any pending fetch and closes the
        // connection, so no messages arrive for the user who left.
        if (event.isLoggedIn()) {
            pollingHeartBeatTask.startPolling();
            mqttInfoTask.fetchMqttInfo();
        } else {
            pollingHeartBeatTask.stopPolling();
            mqttInfoTask.dispose();
            MqttManager.getInstance().disconnect();
        }
    }

    /**
     * Every push message also goes to MqttManager, which keeps balance, positions and coupons in step
     * (the pop-ups are MainActivity's).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttMessageEvent(MqttMessageEvent event) {
        MqttManager.getInstance().handleMessage(this, event.getMessage());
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
        // Counts activities between onStart and onStop, not resumed ones, so a screen partly
        // covered by a dialog still counts as foreground.
        return startedActivities > 0;
    }

    private void initRouter() {
        try {
            // The installed version is stored with the route list, so ARouter takes the cache as
            // written for this build.
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            getSharedPreferences("SP_AROUTER_CACHE", MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList(ROUTE_TABLES)))
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .apply();
        } catch (PackageManager.NameNotFoundException e) {
            // Without the package info the cache is left as it was, and ARouter.init still runs.
            Log.e(TAG, "own package not found", e);
        }
        // apply updates the in-memory preferences at once, so ARouter reads the route list even
        // before it reaches disk.
        ARouter.init(this);
    }

    /**
     * Server refusals carry the message to show; other failures (network, parsing) are logged.
     * Some tasks observe on io threads, so the toast is posted to the main thread.
     */
    private void onResponseError(Context context, Throwable t) {
        if (t instanceof ApiException) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show());
        } else {
            Log.w(TAG, "request failed", t);
        }
    }

    /**
     * The first screen shown (at start or back from the background) opens push again.
     */
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Post-increment: the test sees the count from before this start, so only the step from 0
        // to 1 fetches.
        if (startedActivities++ == 0 && UserManager.getInstance().isLoggedIn()) {
            mqttInfoTask.fetchMqttInfo();
        }
    }

    /**
     * When the last screen goes, the device is reported offline and push closes: the info fetched
     * anew replaces the client, and MqttInfoTask connects only while a screen is shown (the pop-ups
     * that pushes open need one).
     */
    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities--;
        // Decremented before the test, so this runs once per trip to the background, when the
        // count reaches 0.
        if (startedActivities == 0 && UserManager.getInstance().isLoggedIn()) {
            deviceOfflineTask.takeDeviceOffline();
            mqttInfoTask.fetchMqttInfo();
        }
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
