package com.smart.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.ApiService;
import cn.calmebex.quotation.QuotationSocket;

import com.jess.arms.utils.ArmsUtils;

import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.ServerConfig;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The api at the address the app starts with stops answering (its probe included) before the app
 * starts: the app's health probe fails over to the api the URL-config file names, and the app then
 * works against it.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlFailoverTest {

    private static final OkHttpClient HTTP = new OkHttpClient();

    @BeforeClass
    public static void stopApiAnswers() throws IOException {
        // The api stops answering in @BeforeClass, before Robolectric creates the application for
        // the test, so the app's startup probe already sees it failing.
        AppRunner.stub("apiDown?down=true");
    }

    @AfterClass
    public static void restoreApi() throws IOException {
        // The api answers again and both url slots point at the stub server, so later tests reach
        // it whichever index failover chose.
        AppRunner.stub("apiDown?down=false");
        String url = AppRunner.server().url();
        ServerConfig.apiUrls = new String[]{url, url};
        ServerConfig.saveApiIndex(0);
    }

    /**
     * The socket stops and what it posted to the main thread is delivered before the test ends:
     * EventBus would wait forever for a main-thread message the next test's looper no longer holds.
     */
    @After
    public void deliverPendingEvents() throws InterruptedException {
        QuotationSocket.getInstance().disconnect();
        // Gives the socket's thread time to post its last messages before the main looper is
        // drained.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void failedApiProbesSwitchToApiFromConfigFile() throws Exception {
        UserManager.getInstance().logout();
        String configApi = "http://127.0.0.1:" + AppRunner.server().port();
        // The probe runs off the test thread, so this waits up to 10 s; the assert below then
        // reports the url actually reached.
        long end = System.currentTimeMillis() + 10000;
        while (!configApi.equals(ServerConfig.getApiBaseUrl()) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(configApi, ServerConfig.getApiBaseUrl());

        // The app's calls now reach the api there (once Retrofit is re-pointed), while the old address
        // still refuses.
        ApiService api = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(ApiService.class);
        // Holds the last failure for the assert message; a success resets it to null.
        Throwable last = null;
        // Retried for up to 5 s, since Retrofit takes up the new base url only after the switch.
        for (end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            try {
                assertEquals(200, api.getMarketStatusList().blockingFirst().getCode());
                last = null;
                break;
            } catch (RuntimeException e) {
                last = e;
            }
        }
        assertNull("app's call still fails: " + last, last);
        // The first address still gets 503, so the success above came through the config file's
        // api and not from a recovered one.
        try (Response old = HTTP.newCall(new Request.Builder().url(AppRunner.server().url() + "/market/status")
                .post(new FormBody.Builder().build()).build()).execute()) {
            assertEquals(503, old.code());
        }
    }

}
