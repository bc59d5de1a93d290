package com.smart.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import cn.calmebex.quotation.QuotationSocket;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smart.dntz.manager.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The background channels as the main screen sees them: prices moved at the server arrive over the
 * quotation socket, and messages pushed over MQTT open their pop-ups or update the session.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndSocketTest {

    private static final OkHttpClient HTTP = new OkHttpClient();

    @BeforeClass
    public static void startServer() {
        AppRunner.server();
    }

    @Before
    public void signOut() throws ReflectiveOperationException {
        restartEventBusMainPoster();
        UserManager.getInstance().logout();
    }

    /**
     * Robolectric drops the main looper's messages between tests; if one was EventBus's, its main-thread
     * poster believes a message is still on its way and delivers nothing more. One message restarts it.
     */
    private static void restartEventBusMainPoster() throws ReflectiveOperationException {
        Field poster = EventBus.class.getDeclaredField("mainThreadPoster");
        poster.setAccessible(true);
        ((Handler) poster.get(EventBus.getDefault())).sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The socket stops and what it posted to the main thread is delivered before the test ends:
     * EventBus would wait forever for a main-thread message the next test's looper no longer holds.
     */
    @After
    public void deliverPendingEvents() throws InterruptedException {
        QuotationSocket.getInstance().disconnect();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void priceMovedAtServerReachesQuotationTabThroughSocket() {
        AppRunner app = AppRunner.launch();
        StartApp.reachMainScreen(app);
        ((MainActivity) app.activity()).mTabHost.setCurrentTabByTag(MainActivity.TAB_QUOTATION_TAG);
        assertTrue("quotation list not shown", app.waitFor(() -> app.texts().contains("白银现货"), 10000));

        stub("/stub/price?id=AG&price=8888");
        assertTrue("moved price not shown: " + app.texts(), app.waitFor(() -> app.texts().contains("8888"), 5000));
    }

    @Test
    public void socketDroppedByServerReconnectsAndPricesFlowAgain() {
        AppRunner app = AppRunner.launch();
        StartApp.reachMainScreen(app);
        ((MainActivity) app.activity()).mTabHost.setCurrentTabByTag(MainActivity.TAB_QUOTATION_TAG);
        assertTrue(app.waitFor(() -> app.texts().contains("白银现货") && socketSessions() > 0, 10000));

        assertTrue(stub("/stub/dropSockets").get("data").getAsInt() > 0);
        assertTrue("socket not reopened", app.waitFor(() -> socketSessions() > 0, 10000));
        app.pass(1500);
        stub("/stub/price?id=AG&price=6666");
        assertTrue("moved price not shown: " + app.texts(), app.waitFor(() -> app.texts().contains("6666"), 5000));
    }

    /** MqttInfoTask connects only while no screen is shown, so the user signs in before the app opens. */
    @Test
    public void pushedMessageOpensItsPopupOnMainScreen() {
        String phone = "13920000001";
        AppRunner.signIn(phone);
        assertTrue("push not subscribed", waitForSubscription(phone, true));
        AppRunner app = AppRunner.launch();
        StartApp.reachMainScreen(app);

        publish(phone, "ACT_MSG", "{\"title\":\"周末活动\",\"content\":\"来参加\",\"link\":\"/app/main\"}");
        assertTrue("pop-up not shown: " + app.texts(), app.waitFor(() -> app.texts().contains("周末活动"), 8000));
    }

    @Test
    public void pushedFundUpdateRefreshesBalanceAndLogoutClosesPush() {
        String phone = "13920000002";
        AppRunner.signIn(phone);
        assertTrue("push not subscribed", waitForSubscription(phone, true));
        AppRunner app = AppRunner.launch();
        StartApp.reachMainScreen(app);
        assertTrue(app.waitFor(() -> UserManager.getInstance().getAccountBalance() != null, 5000));
        int before = UserManager.getInstance().getAccountBalance().getAmount().intValue();

        stub("/stub/credit?mobile=" + phone + "&amount=321");
        app.pass(500);
        assertEquals(before, UserManager.getInstance().getAccountBalance().getAmount().intValue());
        publish(phone, "FUND_UPDATE", "{}");
        assertTrue("balance not refreshed", app.waitFor(
                () -> UserManager.getInstance().getAccountBalance().getAmount().intValue() == before + 321, 8000));

        UserManager.getInstance().logout();
        assertTrue("push still subscribed after logout", waitForSubscription(phone, false));
    }

    /** MqttInfoTask's rule: push opens when the app goes to the background, which also reports the device offline. */
    @Test
    public void pushOpensWhenAppGoesToBackgroundWhichReportsDeviceOffline() {
        String phone = "13920000003";
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppRunner.signIn(phone);
        assertTrue(waitUntil(() -> calls("mqtt/connectInfo", phone) == 1));
        sleep(1000);
        assertFalse("push connected in the foreground", subscribed(phone));
        assertEquals(0, calls("onlineDevice/offline", phone));

        main.pause().stop();
        assertTrue("push not subscribed in the background", waitForSubscription(phone, true));
        assertEquals(1, calls("onlineDevice/offline", phone));
    }

    private static boolean waitForSubscription(String phone, boolean wanted) {
        return waitUntil(() -> subscribed(phone) == wanted);
    }

    /** Waits (idling the main looper) up to 10 s for the condition. */
    private static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(100);
        }
        return false;
    }

    private static boolean subscribed(String phone) {
        JsonObject state = stub("/stub/state").getAsJsonObject("data");
        String userId = state.getAsJsonObject("accounts").getAsJsonObject(phone).get("userId").getAsString();
        return state.getAsJsonArray("mqttSubscriptions").toString().contains("/" + userId + "/allMessageTopic");
    }

    private static int socketSessions() {
        return stub("/stub/state").getAsJsonObject("data").get("socketSessions").getAsInt();
    }

    private static int calls(String path, String phone) {
        return stub("/stub/calls?path=" + path + "&mobile=" + phone).get("data").getAsInt();
    }

    private static void publish(String phone, String type, String data) {
        stub("/stub/publish?mobile=" + phone + "&type=" + type + "&data=" + URLEncoder.encode(data, StandardCharsets.UTF_8));
    }

    private static JsonObject stub(String path) {
        try (Response response = HTTP.newCall(new Request.Builder().url(AppRunner.server().url() + path).build()).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(path + ": " + body, 200, body.get("code").getAsInt());
            return body;
        } catch (IOException e) {
            throw new AssertionError(path, e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
