package com.smart.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.calmebex.quotation.QuotationSocket;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smart.dntz.manager.UserManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The background channels as the main screen sees them: prices moved at the server arrive over the
 * quotation socket, and messages pushed over MQTT open their pop-ups or update the session.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndSocketTest {

    @Before
    public void signOut() {
        UserManager.getInstance().logout();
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
        app.reachMainScreen();
        ((MainActivity) app.activity()).mTabHost.setCurrentTabByTag(MainActivity.TAB_QUOTATION_TAG);
        assertTrue("quotation list not shown", app.waitFor(() -> app.texts().contains("白银现货"), 10000));

        assertTrue("moved price not shown: " + app.texts(), movedPriceShown(app, "8888"));
    }

    @Test
    public void socketDroppedByServerReconnectsAndPricesFlowAgain() {
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        ((MainActivity) app.activity()).mTabHost.setCurrentTabByTag(MainActivity.TAB_QUOTATION_TAG);
        assertTrue(app.waitFor(() -> app.texts().contains("白银现货") && socketSessions() > 0, 10000));

        assertTrue(stub("dropSockets").get("data").getAsInt() > 0);
        assertTrue("socket not reopened", app.waitFor(() -> socketSessions() > 0, 10000));
        assertTrue("moved price not shown: " + app.texts(), movedPriceShown(app, "6666"));
    }

    /** MqttInfoTask connects only while no screen is shown, so the user signs in before the app opens. */
    @Test
    public void pushedMessageOpensItsPopupOnMainScreen() {
        String phone = "13920000001";
        AppRunner.signIn(phone);
        assertTrue("push not subscribed", waitForSubscription(phone, true));
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();

        publish(phone, "ACT_MSG", "{\"title\":\"周末活动\",\"content\":\"来参加\",\"link\":\"/app/main\"}");
        assertTrue("pop-up not shown: " + app.texts(), app.waitFor(() -> app.texts().contains("周末活动"), 10000));
    }

    @Test
    public void pushedFundUpdateRefreshesBalanceAndLogoutClosesPush() {
        String phone = "13920000002";
        AppRunner.signIn(phone);
        assertTrue("push not subscribed", waitForSubscription(phone, true));
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        assertTrue(app.waitFor(() -> UserManager.getInstance().getAccountBalance() != null, 10000));
        int before = UserManager.getInstance().getAccountBalance().getAmount().intValue();

        stub("credit?mobile=" + phone + "&amount=321");
        app.pass(500);
        assertEquals(before, UserManager.getInstance().getAccountBalance().getAmount().intValue());
        publish(phone, "FUND_UPDATE", "{}");
        assertTrue("balance not refreshed", app.waitFor(
                () -> UserManager.getInstance().getAccountBalance().getAmount().intValue() == before + 321, 10000));

        UserManager.getInstance().logout();
        assertTrue("push still subscribed after logout", waitForSubscription(phone, false));
    }

    /** MqttInfoTask's rule: push opens when the app goes to the background, which also reports the device offline. */
    @Test
    public void pushOpensWhenAppGoesToBackgroundWhichReportsDeviceOffline() {
        String phone = "13920000003";
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AppRunner.signIn(phone);
        assertTrue(AppRunner.waitFor(() -> calls("mqtt/connectInfo", phone) == 1, 10000));
        AppRunner.pass(1000);
        assertFalse("push connected in the foreground", subscribed(phone));
        assertEquals(0, calls("onlineDevice/offline", phone));

        main.pause().stop();
        assertTrue("push not subscribed in the background", waitForSubscription(phone, true));
        assertEquals(1, calls("onlineDevice/offline", phone));
    }

    /** Moves silver's price at the server until the quotation tab shows it (the socket subscribes a moment after it opens). */
    private static boolean movedPriceShown(AppRunner app, String price) {
        return app.waitFor(() -> {
            stub("price?id=100200018&price=" + price);
            app.pass(300);
            return app.texts().contains(price);
        }, 15000);
    }

    private static boolean waitForSubscription(String phone, boolean wanted) {
        return AppRunner.waitFor(() -> subscribed(phone) == wanted, 10000);
    }

    private static boolean subscribed(String phone) {
        JsonObject state = stub("state").getAsJsonObject("data");
        String userId = state.getAsJsonObject("accounts").getAsJsonObject(phone).get("userId").getAsString();
        return state.getAsJsonArray("mqttSubscriptions").toString().contains("/" + userId + "/allMessageTopic");
    }

    private static int socketSessions() {
        return stub("state").getAsJsonObject("data").get("socketSessions").getAsInt();
    }

    private static int calls(String path, String phone) {
        return stub("calls?path=" + path + "&mobile=" + phone).get("data").getAsInt();
    }

    private static void publish(String phone, String type, String data) {
        stub("publish?mobile=" + phone + "&type=" + type + "&data=" + URLEncoder.encode(data, StandardCharsets.UTF_8));
    }

    private static JsonObject stub(String call) {
        JsonObject body = JsonParser.parseString(AppRunner.stub(call)).getAsJsonObject();
        assertEquals(call + ": " + body, 200, body.get("code").getAsInt());
        return body;
    }

}
