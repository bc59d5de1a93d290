/*
 * Runs RechargePresenter against a MockWebServer that serves the api host, answering
 * /capital/recharge with whatever JSON rechargeAnswer holds when the request arrives. The
 * presenter is built by hand from the App's repository manager and error handler, with a proxy
 * view that records each call as its name followed by its arguments. Each test sets a result code,
 * submits a recharge, then polls the recorded calls or the latest toast while idling the main
 * looper.
 */
package com.smart.dntz.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.UrlConfigInfo;
import com.smart.dntz.mvp.model.RechargeModel;
import com.smart.dntz.net.ServerConfig;
import com.smart.trading.App;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import app.contract.RechargeContract;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The server's ResultBean code, as the recharge presenter reads it through the App's network
 * layer: codes it knows get their own view call, other codes show the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargePresenterTest {

    private final MockWebServer server = new MockWebServer();
    private final BlockingQueue<RecordedRequest> requests = new LinkedBlockingQueue<>();
    private final List<List<Object>> calls = new ArrayList<>();
    private final String[] apiUrls = ServerConfig.apiUrls;
    private RechargePresenter presenter;
    /**
     * Volatile because the test thread writes it and the server's dispatch thread reads it; it
     * must be set before submitRecharge.
     */
    private volatile String rechargeAnswer;

    @Before
    public void setUp() throws Exception {
        // Set before start: the App's own tasks call other endpoints meanwhile and must not wait.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (!"/capital/recharge".equals(request.getPath())) {
                    // Other paths get a 404 so the App's background calls never receive the
                    // recharge answer or show up in requests.
                    return new MockResponse().setResponseCode(404);
                }
                // Recording the request before answering lets a test read back the exact form body
                // that was sent.
                requests.add(request);
                return new MockResponse().setBody(rechargeAnswer);
            }
        });
        server.start();
        // The App starts on the configured hosts; move its api to the local server as a url config does.
        ServerConfig.applyUrlConfig(new UrlConfigInfo(server.url("").toString().replaceAll("/$", ""), null, null));
        AppComponent appComponent = ((App) RuntimeEnvironment.getApplication()).getAppComponent();
        RechargeContract.RechargeView view = (RechargeContract.RechargeView) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{RechargeContract.RechargeView.class},
                (proxy, method, args) -> {
                    // Index 0 holds the method name and the arguments follow from 1, so
                    // showMinimumAmount's amount is at 1 and its pay way at 2.
                    List<Object> call = new ArrayList<>();
                    call.add(method.getName());
                    if (args != null) {
                        call.addAll(Arrays.asList(args));
                    }
                    calls.add(call);
                    return null;
                });
        presenter = new RechargePresenter(new RechargeModel(appComponent.repositoryManager()), view);
        // Set directly because the presenter is built here with new rather than through a
        // component.
        presenter.errorHandler = appComponent.rxErrorHandler();
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.apiUrls = apiUrls;
        server.shutdown();
    }

    @Test
    public void code901ShowsMinimumAmountInsteadOfResult() throws Exception {
        rechargeAnswer = "{\"code\":901,\"msg\":\"too small\",\"data\":null}";

        // The amount is given in scientific form; the body below shows it is sent as plain
        // "amount=100".
        presenter.submitRecharge(new BigDecimal("1E+2"), "ALIPAY");

        List<Object> call = await("showMinimumAmount");
        // BigDecimal.equals also compares scale, so this holds only if the view gets 1E+2 itself
        // and not 100.
        assertEquals(new BigDecimal("1E+2"), call.get(1));
        assertEquals("ALIPAY", call.get(2));
        assertEquals("amount=100&payWayType=ALIPAY", requests.take().getBody().readUtf8());
        // A known code gets its own view call: no result call and no toast with the server's
        // message.
        assertFalse(names().contains("showRechargeResult"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownCodeShowsServerMessage() throws Exception {
        rechargeAnswer = "{\"code\":500,\"msg\":\"busy\",\"data\":null}";

        presenter.submitRecharge(new BigDecimal("100"), "WECHAT");

        // Poll up to 250 rounds of about 20 ms for the toast that carries the server's message.
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
        }
        assertEquals("busy", ShadowToast.getTextOfLatestToast());
        // Code 500 leaves only the two calls made when the submit starts; no result or
        // minimum-amount call follows.
        assertEquals(Arrays.asList("showPayLoading", "showRechargeStart"), names());
    }

    private List<Object> await(String name) throws InterruptedException {
        // About 5 s at most; the whole recorded call is returned so its arguments can be checked.
        for (int i = 0; i < 250; i++) {
            idle();
            for (List<Object> call : calls) {
                if (call.get(0).equals(name)) {
                    return call;
                }
            }
        }
        throw new AssertionError(name + " not called; calls " + names());
    }

    /**
     * Runs due main-looper work, then sleeps so network threads can move on before the next check.
     */
    private void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    private List<Object> names() {
        // Only the names are kept, so a list of them can be compared to an expected order or
        // searched.
        List<Object> names = new ArrayList<>();
        for (List<Object> call : calls) {
            names.add(call.get(0));
        }
        return names;
    }
}
