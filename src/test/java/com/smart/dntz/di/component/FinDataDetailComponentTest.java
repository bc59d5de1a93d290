/*
 * Builds the financial data detail screen's Dagger component on the running App's component,
 * points the App's api host at a MockWebServer, and drives the injected presenter through a view
 * made with a dynamic proxy. The dispatcher records each detail request and holds its answer on
 * the answer latch, so the second test can destroy the view's lifecycle while a request is in
 * flight. View calls land in calls, and both tests idle the main looper while polling, since the
 * answer comes back on another thread.
 */
package com.smart.dntz.di.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.smart.dntz.bean.DataDetailBean;
import com.smart.dntz.bean.UrlConfigInfo;
import com.smart.dntz.mvp.presenter.FinDataDetailPresenter;
import com.smart.dntz.net.ServerConfig;
import com.smart.dntz.ui.activity.FinDataDetailActivity;
import com.smart.trading.App;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.contract.DataDetailContract;
import app.di.FinDataDetailModule;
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

/**
 * The financial data detail screen's component injects a presenter whose model calls the api
 * through the App's repository manager; the answer of a local server reaches the view, unless the
 * screen was closed first.
 */
@RunWith(RobolectricTestRunner.class)
public class FinDataDetailComponentTest {

    private final MockWebServer server = new MockWebServer();
    /**
     * Each entry holds a view method's name and its first argument, or null when the method took
     * no arguments.
     */
    private final List<Object[]> calls = new ArrayList<>();
    private LifecycleRegistry lifecycle;
    /**
     * A count of zero lets the dispatcher answer at once; the late-answer test swaps in a count of
     * 1. Volatile because the server's thread reads it.
     */
    private volatile CountDownLatch answer = new CountDownLatch(0);
    /**
     * Filled on the server's thread; take blocks until the presenter's request has reached the
     * server.
     */
    private final BlockingQueue<RecordedRequest> detailRequests = new LinkedBlockingQueue<>();
    /**
     * ServerConfig.apiUrls is static, so the hosts in place before the url config are saved here
     * and restored in tearDown to keep later tests on them.
     */
    private final String[] apiUrls = ServerConfig.apiUrls;
    private App app;

    @Before
    public void setUp() throws Exception {
        // Set before start: the App's own tasks call other endpoints meanwhile and must not wait.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (!"/app/news/finDataDetail".equals(request.getPath())) {
                    // Other paths get an immediate 404 so the App's own background calls neither
                    // wait on the latch nor show up as detail requests.
                    return new MockResponse().setResponseCode(404);
                }
                detailRequests.add(request);
                // The wait is capped at 5 s and its result is ignored, so an answer is always
                // sent, at the latest when the timeout runs out.
                answer.await(5, TimeUnit.SECONDS);
                // The value 12345 with offset 2 is what the view later shows as 123.45.
                return new MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":"
                        + "{\"categoryName\":\"CPI\",\"actualValue\":{\"value\":12345,\"offset\":2}}}");
            }
        });
        server.start();
        // The App starts on the configured hosts; move its api to the local server as a url config does.
        ServerConfig.applyUrlConfig(new UrlConfigInfo(server.url("").toString().replaceAll("/$", ""), null, null));
        app = (App) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        ServerConfig.apiUrls = apiUrls;
        server.shutdown();
    }

    @Test
    public void injectedPresenterLoadsDetailIntoView() throws Exception {
        FinDataDetailPresenter presenter = inject(view());
        // Id 7 travels as the form body "id=7", checked below.
        presenter.loadDetail(7);

        DataDetailBean bean = (DataDetailBean) awaitCall("showDataDetail");
        RecordedRequest request = detailRequests.take();
        assertEquals("id=7", request.getBody().readUtf8());
        // The Domain-Name header only picks the host; it is not sent.
        assertNull(request.getHeader("Domain-Name"));
        assertEquals("CPI", bean.getCategoryName());
        assertEquals("123.45", bean.getActualValue().getValueDisplay());
        // The first two recorded calls must be showLoading and then hideLoading.
        assertEquals("showLoading", calls.get(0)[0]);
        assertEquals("hideLoading", calls.get(1)[0]);
    }

    @Test
    public void closedScreenGetsNoLateAnswer() throws Exception {
        // Holding the answer lets the screen be closed while the request is still pending.
        answer = new CountDownLatch(1);
        inject(view()).loadDetail(7);
        // Waiting for the server to receive the request makes sure the screen closes after the
        // call went out, not before.
        detailRequests.take();
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
        answer.countDown();
        // About half a second (25 × 20 ms) of idling gives a late answer time to reach the main
        // looper if it were still delivered.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Only showLoading is recorded: neither hideLoading nor showDataDetail reaches a destroyed
        // view.
        assertEquals(1, calls.size());
        assertEquals("showLoading", calls.get(0)[0]);
    }

    /** The screen's own wiring: its component injects the presenter into the activity. */
    private FinDataDetailPresenter inject(DataDetailContract.DataDetailView view) {
        // The activity is only constructed, never created; after injection its presenter field is
        // all the test uses.
        FinDataDetailActivity activity = new FinDataDetailActivity();
        DaggerFinDataDetailComponent.builder()
                .appComponent(app.getAppComponent())
                .module(new FinDataDetailModule(view))
                .build()
                .inject(activity);
        return activity.presenter;
    }

    /** An open screen's view that records the presenter's calls. */
    private DataDetailContract.DataDetailView view() {
        // The proxy also implements LifecycleOwner so the presenter can tie its work to the view's
        // lifecycle; the Object methods are answered directly so they are never recorded.
        Object view = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DataDetailContract.DataDetailView.class, LifecycleOwner.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLifecycle":
                            return lifecycle;
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "equals":
                            return proxy == args[0];
                        case "toString":
                            return "view";
                        default:
                            calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
                            return null;
                    }
                });
        // Each call to view() replaces the shared lifecycle field, and the proxy's getLifecycle
        // reads that field, so it returns this registry; RESUMED marks the screen as open.
        lifecycle = new LifecycleRegistry((LifecycleOwner) view);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        return (DataDetailContract.DataDetailView) view;
    }

    private Object awaitCall(String name) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s; the first matching call's argument is returned and
        // must not be null.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Object[] call : calls) {
                if (call[0].equals(name)) {
                    assertNotNull(call[1]);
                    return call[1];
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError(name + " not called; calls " + calls.size());
    }
}
