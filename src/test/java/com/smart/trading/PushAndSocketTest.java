/*
 * Drives MainActivity through AppRunner and checks each effect at the stub server: its "state"
 * (open socket sessions, MQTT subscriptions, accounts by phone), per-endpoint call counts, and
 * control calls that move a price, credit a balance, publish a push or drop sockets. Every stub
 * call goes through stub(), which fails the test unless the reply's code is 200. Each test starts
 * logged out, and each ends by stopping the quotation socket and draining the main looper.
 * Subscription and socket state change asynchronously, so the helpers poll instead of checking
 * once.
 */
package com.smart.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.calmebex.base.widget.FragmentTabHost;
import cn.calmebex.quotation.QuotationSocket;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;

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
 * quotation socket, and messages pushed over MQTT open their pop-ups, mark a tab or update the session.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndSocketTest {

    /**
     * Logging out first means no session left by an earlier test leaks into this one.
     */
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
        // The sleep gives io threads time to post their last events after the disconnect; idling
        // before it could miss posts that arrive meanwhile.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void priceMovedAtServerReachesQuotationTabThroughSocket() {
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        ((MainActivity) app.activity()).mTabHost.setCurrentTabByTag(MainActivity.TAB_QUOTATION_TAG);
        // The list must already show before the price is moved, or there is no row for the socket
        // update to change.
        assertTrue("quotation list not shown", app.waitFor(() -> app.texts().contains("白银现货"), 10000));

        assertTrue("moved price not shown: " + app.texts(), movedPriceShown(app, "8888"));
    }

    @Test
    public void socketDroppedByServerReconnectsAndPricesFlowAgain() {
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        ((MainActivity) app.activity()).mTabHost.setCurrentTabByTag(MainActivity.TAB_QUOTATION_TAG);
        // Waiting for an open socket session ensures dropSockets below has something to drop,
        // which the next line checks as a count above zero.
        assertTrue(app.waitFor(() -> app.texts().contains("白银现货") && socketSessions() > 0, 10000));

        assertTrue(stub("dropSockets").get("data").getAsInt() > 0);
        // A session appears again at the server only once the app reconnects by itself.
        assertTrue("socket not reopened", app.waitFor(() -> socketSessions() > 0, 10000));
        assertTrue("moved price not shown: " + app.texts(), movedPriceShown(app, "6666"));
    }

    /** A user who signs in on screen (from the trade tab's sign-in button) gets the pushes at once. */
    @Test
    public void pushAfterSigningInOnScreenOpensItsPopup() {
        String phone = "13920000001";
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        MainActivity main = (MainActivity) app.activity();
        openTab(app, MainActivity.TAB_TRANSACTION_TAG);
        app.click(R.id.btn_login);
        assertTrue(app.reach(LoginActivity.class, 10000));
        app.type(R.id.phone_et, phone);
        app.click(R.id.verification_code_send_view);
        // The verification code is read from the server's log of sent codes, since no real SMS is
        // sent.
        assertTrue("no SMS code logged", app.waitFor(() -> AppRunner.server().smsCode(phone) != null, 10000));
        app.type(R.id.verification_code_et, AppRunner.server().smsCode(phone));
        app.click(R.id.agreement_cb);
        app.click(R.id.login_btn);
        // The method reference binds app.activity() once, when it is evaluated here, so this keeps
        // polling the login screen itself until it finishes.
        assertTrue("login did not finish", app.waitFor(app.activity()::isFinishing, 10000));
        // The push must be subscribed before publishing, or the message below would reach no one.
        assertTrue("push not subscribed", waitForSubscription(phone, true));

        publish(phone, "ACT_MSG", "{\"title\":\"周末活动\",\"content\":\"来参加\",\"link\":\"/app/main\"}");
        FragmentManager fm = main.getSupportFragmentManager();
        // Looks in the fragment manager of the main screen captured before sign-in, since the
        // pop-up opens there and not on the finished login screen.
        assertTrue("pop-up not shown", AppRunner.waitFor(() -> {
            Fragment popup = fm.findFragmentByTag("ConfirmCancelDialog");
            return popup != null && popup.getView() != null && AppRunner.find(popup.getView(),
                    v -> v instanceof TextView && "周末活动".equals(((TextView) v).getText().toString())) != null;
        }, 10000));
    }

    @Test
    public void pushedFundUpdateRefreshesBalanceAndLogoutClosesPush() {
        String phone = "13920000002";
        AppRunner.signIn(phone);
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        assertTrue("push not subscribed", waitForSubscription(phone, true));
        assertTrue(app.waitFor(() -> UserManager.getInstance().getAccountBalance() != null, 10000));
        int before = UserManager.getInstance().getAccountBalance().getAmount().intValue();

        // The server balance is raised by 321 with no push; the next check proves the app does not
        // pick it up by itself. For example, a balance of 1000 must stay 1000 until FUND_UPDATE,
        // then become 1321.
        stub("credit?mobile=" + phone + "&amount=321");
        app.pass(500);
        assertEquals(before, UserManager.getInstance().getAccountBalance().getAmount().intValue());
        publish(phone, "FUND_UPDATE", "{}");
        assertTrue("balance not refreshed", app.waitFor(
                () -> UserManager.getInstance().getAccountBalance().getAmount().intValue() == before + 321, 10000));

        UserManager.getInstance().logout();
        // Logout must remove the user's topic from the server's subscriptions, checked by polling
        // for false.
        assertTrue("push still subscribed after logout", waitForSubscription(phone, false));
    }

    /** Push is open only while a screen shows: going to the background closes it (and reports the device offline), coming back opens it. */
    @Test
    public void pushClosesInTheBackgroundWhichReportsDeviceOfflineAndOpensOnReturn() {
        String phone = "13920000003";
        AppRunner.signIn(phone);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue("push not subscribed", waitForSubscription(phone, true));
        // The offline report is counted only from here, so exactly one call is expected after
        // going to the background.
        assertEquals(0, calls("onlineDevice/offline", phone));

        // Pausing and stopping the only activity puts the app in the background.
        main.pause().stop();
        assertTrue("push still subscribed in the background", waitForSubscription(phone, false));
        assertEquals(1, calls("onlineDevice/offline", phone));
        main.start().resume();
        assertTrue("push not subscribed on return", waitForSubscription(phone, true));
    }

    /**
     * Logging out keeps the tabs: a user on Markets stays there, one on Trade goes home, and the
     * trade tab signs in again; an unread push after logging in again marks the Mine tab.
     */
    @Test
    public void logoutKeepsTheTabsAndAnUnreadPushAfterSigningInAgainMarksMine() {
        String phone = "13920000004";
        AppRunner.signIn(phone);
        AppRunner app = AppRunner.launch();
        app.reachMainScreen();
        FragmentTabHost tabs = ((MainActivity) app.activity()).mTabHost;
        openTab(app, MainActivity.TAB_TRANSACTION_TAG);
        openTab(app, MainActivity.TAB_QUOTATION_TAG);
        UserManager.getInstance().logout();
        // The pause lets the logout's handling run before the current tab is read.
        app.pass(300);
        assertEquals(MainActivity.TAB_QUOTATION_TAG, tabs.getCurrentTabTag());

        openTab(app, MainActivity.TAB_TRANSACTION_TAG);
        assertTrue("sign-in button not shown", app.shows(R.id.btn_login));
        AppRunner.signIn(phone);
        assertTrue("trade pages not shown", app.waitFor(() -> app.shows(R.id.layout_trade_pages), 10000));
        assertTrue("push not subscribed", waitForSubscription(phone, true));
        publish(phone, "TASK_CENTER", "{}");
        // The unread badge lives in the fifth tab view (index 4) of the tab widget.
        View badge = tabs.getTabWidget().getChildTabViewAt(4).findViewById(R.id.iv_unread);
        assertTrue("unread badge not shown", app.waitFor(badge::isShown, 10000));

        UserManager.getInstance().logout();
        app.pass(300);
        // The last tab opened was Trade (at the earlier openTab), so logging out from it sends the
        // user to Home.
        assertEquals(MainActivity.TAB_HOME_TAG, tabs.getCurrentTabTag());
    }

    private static void openTab(AppRunner app, String tag) {
        ((MainActivity) app.activity()).mTabHost.setCurrentTabByTag(tag);
        app.pass(300);
    }

    /** Moves silver's price at the server until the quotation tab shows it (the socket subscribes a moment after it opens). */
    private static boolean movedPriceShown(AppRunner app, String price) {
        // The price is set again on every attempt, 300 ms apart for up to 15 s, because a move
        // made before the socket subscribes is never delivered.
        return app.waitFor(() -> {
            stub("price?id=100200018&price=" + price);
            app.pass(300);
            return app.texts().contains(price);
        }, 15000);
    }

    /**
     * Subscribing and unsubscribing happen asynchronously; wanted set to false waits for the topic
     * to disappear.
     */
    private static boolean waitForSubscription(String phone, boolean wanted) {
        return AppRunner.waitFor(() -> subscribed(phone) == wanted, 10000);
    }

    private static boolean subscribed(String phone) {
        JsonObject state = stub("state").getAsJsonObject("data");
        // Topics are keyed by user id, so the phone is first mapped to its userId; the match is a
        // substring search in the subscriptions array's JSON text.
        String userId = state.getAsJsonObject("accounts").getAsJsonObject(phone).get("userId").getAsString();
        return state.getAsJsonArray("mqttSubscriptions").toString().contains("/" + userId + "/allMessageTopic");
    }

    private static int socketSessions() {
        return stub("state").getAsJsonObject("data").get("socketSessions").getAsInt();
    }

    /**
     * The stub server returns the number of calls to the path for that phone in "data".
     */
    private static int calls(String path, String phone) {
        return stub("calls?path=" + path + "&mobile=" + phone).get("data").getAsInt();
    }

    private static void publish(String phone, String type, String data) {
        // Only the data is URL-encoded, because it holds quotes, braces and non-ASCII text; phone
        // and type are passed as they are.
        stub("publish?mobile=" + phone + "&type=" + type + "&data=" + URLEncoder.encode(data, StandardCharsets.UTF_8));
    }

    /**
     * The call and the whole reply go into the failure message, so a failing control call shows
     * what the server answered.
     */
    private static JsonObject stub(String call) {
        JsonObject body = JsonParser.parseString(AppRunner.stub(call)).getAsJsonObject();
        assertEquals(call + ": " + body, 200, body.get("code").getAsInt());
        return body;
    }

}
