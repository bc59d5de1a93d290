/*
 * Tests the follow tab on the main screen against the stub server. It compares the rows for each
 * sort button and variety filter with standInOrders. It follows a row's buy button through the
 * risk warning and the optional anti-addiction reminder into PlaceOrderDialog, then checks the
 * trade the server records. It also covers the sign-in and open-market gates and opening a
 * master's page from a row. FollowScreens helpers open the tab and read rows as "|"-separated
 * texts and their keys. After each test, closeScreens sets the market stub back to open and signs
 * out, so a closed market or a signed-in user does not carry over.
 */
package com.smart.dntz.ui.fragment;

import static com.smart.dntz.ui.fragment.FollowScreens.followTab;
import static com.smart.dntz.ui.fragment.FollowScreens.keys;
import static com.smart.dntz.ui.fragment.FollowScreens.rows;
import static com.smart.dntz.ui.fragment.FollowScreens.standInOrders;
import static com.smart.dntz.ui.fragment.FollowScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.dialog.CreateOrderSuccessDialog;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.trading.AppRunner;
import com.smart.trading.MainActivity;
import com.smart.trading.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The follow tab: follow orders in each sort and variety, following an order, a master's page. */
@RunWith(RobolectricTestRunner.class)
// tall enough to lay out every follow order at once: six masters hold two positions each at most
@Config(qualifiers = "w360dp-h2400dp-xhdpi")
public class FindFragmentTest {

    @After
    public void closeScreens() throws Exception {
        AppRunner.closeAll();
        // Tests close the market through the stub, so it is reopened for the next test.
        AppRunner.stub("market?open=true");
        if (UserManager.getInstance().isLoggedIn()) {
            UserManager.getInstance().logout();
        }
        // Runs whatever the destroyed screens and the logout posted before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void followOrdersComeInEachSortAndVariety() throws Exception {
        // a closed market holds the masters' orders still while the lists are compared
        AppRunner.stub("market?open=false");
        AppRunner app = AppRunner.launch();
        MainActivity main = followTab(app);
        // the tab opens sorted by floating profit (the "overall" button)
        // (prices move on, so only the set is compared for this sort)
        assertEquals(sorted(standInOrders("FLOAT_AMOUNT", null)), sorted(keys(rows(main))));
        // For the other sorts, assertShows compares the rows in order against the server's answer
        // for that sort name.
        app.click(R.id.rb_sort_profitability);
        assertShows(app, main, "TIME", null);
        app.click(R.id.rb_sort_wins);
        assertShows(app, main, "WIN_STREAK", null);

        // a variety keeps only its orders (sorted by time); "all" (the first entry) brings the rest back
        String product = rows(main).get(0).split("\\|")[1];
        pickVariety(app, product);
        assertEquals(product, text(main.findViewById(R.id.rl_variety), R.id.tv_variety));
        // commodityId turns the shown name into the contract id that the server's filter takes.
        assertShows(app, main, "TIME", commodityId(product));
        for (String row : rows(main)) {
            assertEquals(row, product, row.split("\\|")[1]);
        }
        // Row count of the unfiltered time sort. Picking the first entry must bring the list back
        // to this many rows.
        int all = standInOrders("TIME", null).size();
        pickVariety(app, "全部");
        assertTrue(app.waitFor(() -> {
            // The refresh only finishes while the app's clock moves, so each poll advances it.
            app.pass(200);
            return rows(main).size() == all;
        }, 10000));
    }

    @Test
    public void followOrderGoesThroughRiskWarningToPlacedFollowTrade() throws Exception {
        String phone = "13916000001";
        AppRunner.signIn(phone);
        // Credits 5000 to this account on the stub server. The refresh and the wait below make the
        // balance loaded before balance payment is chosen.
        AppRunner.stub("credit?mobile=" + phone + "&amount=5000");
        UserManager.getInstance().refreshAccountBalance();
        AppRunner app = AppRunner.launch();
        MainActivity main = followTab(app);
        app.waitFor(() -> UserManager.getInstance().getAccountBalance() != null, 10000);
        View row = FollowScreens.list(main).getChildAt(0);
        // The row's trader name, used later to find this order in the server's list.
        String trader = text(row, R.id.user_name_tv);
        row.findViewById(R.id.to_buy_tv).performClick();
        app.pass(300);
        // The tv_i_see button belongs to the risk warning, so finding it proves the warning came
        // first.
        assertNotNull("risk warning", app.find(R.id.tv_i_see));
        app.click(R.id.tv_i_see);
        passReminder(app);
        assertTrue("order screen in follow mode", app.reach(PlaceOrderDialog.class, 10000));
        PlaceOrderDialog dialog = (PlaceOrderDialog) app.activity();
        app.pass(1000);
        // followIntegral is shown only when the order screen opens in follow mode.
        assertTrue(dialog.followIntegral.isShown());
        app.click(R.id.rb_balance_payment);
        app.click(R.id.tv_place_order);
        assertTrue("placed", app.waitFor(() -> dialog.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof CreateOrderSuccessDialog), 10000));
        // calls gives the number of requests the server saw on /follow/trade for this phone, so
        // "1" means exactly one follow trade.
        assertEquals("1", calls("/follow/trade", phone));
        // the trader's order now counts this follower
        boolean followed = false;
        // The first page of up to 50 time-sorted orders, fetched directly as the signed-in user.
        java.util.Map<String, String> form = new java.util.HashMap<>();
        form.put("pageSize", "50");
        form.put("pageNo", "1");
        form.put("cattleSelectEnum", "TIME");
        for (com.google.gson.JsonElement e : AppRunner.post("/follow/list", form).getAsJsonObject("data").getAsJsonArray("list")) {
            // |= keeps the result true once any entry has the trader's nickname with a follow
            // count of 1.
            followed |= trader.equals(e.getAsJsonObject().get("nickname").getAsString()) && e.getAsJsonObject().get("followCount").getAsInt() == 1;
        }
        assertTrue(followed);

        // "I see" does not stop the warning next time; "never remind" does
        AppRunner app2 = AppRunner.launch();
        MainActivity main2 = followTab(app2);
        FollowScreens.list(main2).getChildAt(0).findViewById(R.id.to_buy_tv).performClick();
        app2.pass(300);
        app2.click(R.id.tv_never_notice);
        passReminder(app2);
        assertTrue(app2.reach(PlaceOrderDialog.class, 10000));
        AppRunner app3 = AppRunner.launch();
        MainActivity main3 = followTab(app3);
        FollowScreens.list(main3).getChildAt(0).findViewById(R.id.to_buy_tv).performClick();
        app3.pass(300);
        // On the third launch the warning no longer appears, so its "never remind" button is
        // absent.
        assertNull(app3.find(R.id.tv_never_notice));
        passReminder(app3);
        assertTrue(app3.reach(PlaceOrderDialog.class, 10000));
    }

    @Test
    public void followNeedsSignInAndAnOpenMarket() throws Exception {
        AppRunner app = AppRunner.launch();
        MainActivity main = followTab(app);
        FollowScreens.list(main).getChildAt(0).findViewById(R.id.to_buy_tv).performClick();
        // A signed-out tap on buy leads to the login screen instead of the warning.
        assertTrue("signed out: login", app.reach(LoginActivity.class, 10000));

        AppRunner.signIn("13916000002");
        AppRunner.stub("market?open=false");
        AppRunner app2 = AppRunner.launch();
        MainActivity main2 = followTab(app2);
        FollowScreens.list(main2).getChildAt(0).findViewById(R.id.to_buy_tv).performClick();
        app2.pass(300);
        // With the market closed, the warning and the reminder still come first; the market check
        // follows them.
        app2.click(R.id.tv_i_see);
        passReminder(app2);
        app2.pass(1000);
        String closed = main2.getString(R.string.closed_market_title);
        assertTrue(app2.texts().toString(), app2.texts().contains(closed));
        // && short-circuits, so this passes when no activity was started, and also when the
        // started one is not the order screen.
        assertFalse(app2.followStartedActivity() && app2.activity() instanceof PlaceOrderDialog);
    }

    @Test
    public void masterPageOpensFromAFollowOrder() throws Exception {
        AppRunner app = AppRunner.launch();
        MainActivity main = followTab(app);
        View row = FollowScreens.list(main).getChildAt(0);
        String trader = text(row, R.id.user_name_tv);
        row.findViewById(R.id.user_name_tv).performClick();
        // The tap routes on a worker thread, and routed waits for the intent it started. Starting
        // that intent from main records it on main's shadow, where reach finds it and launches the
        // page.
        main.startActivity(AppRunner.routed());
        assertTrue(app.reach(MasterInfoActivity.class, 10000));
        MasterInfoActivity master = (MasterInfoActivity) app.activity();
        // The nickname loads asynchronously, so the header is polled until it matches the row's
        // trader.
        assertTrue(app.waitFor(() -> trader.equals(text(master.getWindow().getDecorView(), R.id.tv_nick_name)), 10000));
        // the master's open orders are listed under the header
        RecyclerView orders = master.findViewById(R.id.recycler_view);
        assertTrue(app.waitFor(() -> orders.getChildCount() > 0, 10000));
        // The master's first listed order must be in the trader's own name.
        assertEquals(trader, text(orders.getChildAt(0), R.id.user_name_tv));
    }

    // ------------------------------------------------------------------ helpers

    /** The anti-addiction reminder, when the app has it on, comes before a trade; "cancel" goes on to it. */
    private static void passReminder(AppRunner app) {
        app.pass(300);
        // The check compares against the manager's current message, so it follows whatever rule
        // text the app shows. When the message is absent nothing is clicked.
        if (app.texts().contains(com.smart.dntz.manager.AntiAddictionManager.getIndulgeRuleMessage())) {
            app.click(R.id.base_confirm_cancel_tv);
        }
    }

    /** Waits until the list shows the stand-in's follow orders for this sort and variety. */
    private static void assertShows(AppRunner app, MainActivity main, String sort, String commodityId) throws Exception {
        // waitFor's result is not used; the assertEquals below then fails with the sort name and
        // both lists.
        app.waitFor(() -> {
            // the list refreshes through its pull-down animation, which runs on the app's clock
            app.pass(200);
            try {
                // BooleanSupplier cannot throw checked exceptions, so an IOException from
                // standInOrders is rethrown unchecked.
                return keys(rows(main)).equals(standInOrders(sort, commodityId));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }, 10000);
        assertEquals(sort, standInOrders(sort, commodityId), keys(rows(main)));
        // the pull-down header settles before the next refresh can start
        app.pass(1000);
    }

    /** Opens the variety drop-down and taps the entry with this name. */
    private static void pickVariety(AppRunner app, String name) {
        app.click(R.id.rl_variety);
        app.pass(300);
        // The drop-down shows as a PopupWindow, not a dialog, so it is taken from the
        // application's latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView entries = (RecyclerView) popup.getContentView();
        View hit = null;
        for (int i = 0; i < entries.getChildCount(); i++) {
            // When several entries share the name, the last one matching wins.
            if (name.equals(text(entries.getChildAt(i), R.id.tv_text))) {
                hit = entries.getChildAt(i);
            }
        }
        assertNotNull(name + " not offered", hit);
        hit.performClick();
        // Picking an entry must also close the drop-down.
        assertFalse(popup.isShowing());
    }

    private static List<String> sorted(List<String> list) {
        // Sorts a copy, so the caller's list keeps its order.
        List<String> out = new java.util.ArrayList<>(list);
        java.util.Collections.sort(out);
        return out;
    }

    private static String commodityId(String name) {
        for (ContractBean c : ContractManager.getInstance().getDisplayContracts()) {
            if (name.equals(c.getShopName())) {
                return c.getCommodityId();
            }
        }
        // Fails when no displayed contract has this shop name.
        throw new AssertionError("no contract " + name);
    }

    private static String calls(String path, String phone) throws Exception {
        // The stub endpoint answers JSON; its data field, read as a string, is the call count.
        return com.google.gson.JsonParser.parseString(AppRunner.stub("calls?path=" + path + "&mobile=" + phone))
                .getAsJsonObject().get("data").getAsString();
    }
}
