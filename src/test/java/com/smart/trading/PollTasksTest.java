package com.smart.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.calmebex.quotation.QuotationSocket;

import com.google.gson.JsonParser;
import com.smart.dntz.manager.UserManager;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * The polls the App starts call their endpoints on their periods: the online heartbeat every 30 s
 * while logged in, market status and SKUs every 60 s. RxJava's timers run on a test clock here.
 */
@RunWith(RobolectricTestRunner.class)
public class PollTasksTest {

    /**
     * Static so the scheduler handler set once in useTestClock hands out the same clock the tests
     * advance.
     */
    private static final TestScheduler CLOCK = new TestScheduler();
    private static final String PHONE = "13920000101";

    @BeforeClass
    public static void useTestClock() {
        // Every computation-scheduler lookup now returns CLOCK, so interval and timer periods pass
        // only when a test advances it; real time never moves them.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> CLOCK);
    }

    @AfterClass
    public static void useRealClock() {
        // Gives the real schedulers back, so other test classes in the same JVM do not stall on a
        // clock nobody advances.
        RxJavaPlugins.reset();
    }

    @Test
    public void pollsCallTheirEndpointsOnTheirPeriods() {
        // Starting signed out means signIn opens a fresh session, and the polls start from it.
        UserManager.getInstance().logout();
        AppRunner.signIn(PHONE);
        // Market and SKU calls are counted from here, since they may already have been made. The
        // heartbeat is checked as an absolute count, so PHONE must be used by no other test.
        int market = calls("market/status", PHONE);
        int sku = calls("sku/skuInfo", PHONE);
        // The first tick of each poll fires at once (the polls subscribe on an io thread).
        assertTrue(AppRunner.waitFor(() -> {
            // Runs the tasks due at time 0 without moving the clock. It repeats inside waitFor
            // because the polls subscribe later, from an io thread.
            CLOCK.triggerActions();
            return calls("onlineDevice/heartbeat", PHONE) == 1
                    && calls("market/status", PHONE) > market && calls("sku/skuInfo", PHONE) > sku;
        }, 10000));
        // These counts after the first tick are the base for the period checks below.
        int market1 = calls("market/status", PHONE);
        int sku1 = calls("sku/skuInfo", PHONE);

        // Ticks fall at 0, 30 and 60 s. At 29 s the heartbeat has not fired again; at 30 s it has.
        CLOCK.advanceTimeBy(29, TimeUnit.SECONDS);
        assertEquals(1, calls("onlineDevice/heartbeat", PHONE));
        CLOCK.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(2, calls("onlineDevice/heartbeat", PHONE));
        // The clock is now at 59 s, one second short of the 60 s market and SKU period.
        CLOCK.advanceTimeBy(29, TimeUnit.SECONDS);
        assertEquals(market1, calls("market/status", PHONE));
        assertEquals(sku1, calls("sku/skuInfo", PHONE));
        CLOCK.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(3, calls("onlineDevice/heartbeat", PHONE));
        assertEquals(market1 + 1, calls("market/status", PHONE));
        assertEquals(sku1 + 1, calls("sku/skuInfo", PHONE));

        // After logout, 60 more seconds would give two more heartbeats if the poll were still
        // running; the count must stay at 3.
        UserManager.getInstance().logout();
        CLOCK.advanceTimeBy(60, TimeUnit.SECONDS);
        assertEquals("heartbeat after logout", 3, calls("onlineDevice/heartbeat", PHONE));
    }

    /** A heartbeat the server refuses (402: the session ended elsewhere) logs the user out. */
    @Test
    public void heartbeatRefusedForEndedSessionLogsOut() {
        // A phone of its own, so its first heartbeat counts as exactly 1.
        String phone = "13920000102";
        UserManager.getInstance().logout();
        AppRunner.signIn(phone);
        assertTrue(AppRunner.waitFor(() -> {
            CLOCK.triggerActions();
            return calls("onlineDevice/heartbeat", phone) == 1;
        }, 10000));

        // The session ends on the server side only, while the app still holds it, so the next
        // heartbeat is refused.
        AppRunner.post("/user/auth/logout", new HashMap<>());
        // Thirty seconds bring the next heartbeat tick.
        CLOCK.advanceTimeBy(30, TimeUnit.SECONDS);
        // Waited for rather than checked at once, because the refused reply comes back on an io
        // thread.
        assertTrue("still logged in", AppRunner.waitFor(() -> !UserManager.getInstance().isLoggedIn(), 10000));
    }

    /**
     * The socket stops and what it and the polls posted from io threads to the main thread is
     * delivered before the test ends: EventBus would wait forever for a main-thread message the next
     * test's looper no longer holds.
     */
    @After
    public void deliverPendingEvents() {
        QuotationSocket.getInstance().disconnect();
        // The condition never holds; the call is used only for its 300 ms wait.
        AppRunner.waitFor(() -> false, 300);
    }

    private static int calls(String path, String phone) {
        // A null phone leaves out the mobile parameter altogether.
        String call = "calls?path=" + path + (phone == null ? "" : "&mobile=" + phone);
        // The reply's "data" field holds the count.
        return JsonParser.parseString(AppRunner.stub(call)).getAsJsonObject().get("data").getAsInt();
    }
}
